/*
 * Extends PicCardShowUnit with a lifecycle type, a lifecycle id and an optional recommend group
 * id.
 */
package com.heytap.pictorial.stats.units.category10000

class LifeCycleCardShowUnit : PicCardShowUnit() {
    var lifecycle_type: Int by int()
    var lifecycle_id: Int by int()
    var recommend_groupid: String? by string()
}
