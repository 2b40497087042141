/*
 * Adds a group id string and an evaluation type int to PicCardShowUnit's fields.
 */
package com.heytap.pictorial.stats.units.category10000

class EvaluationCardShowUnit : PicCardShowUnit() {
     var group_id by string()
     var evaluation_type by int()
}
