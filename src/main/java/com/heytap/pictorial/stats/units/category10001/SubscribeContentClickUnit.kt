/*
 * Describes one subscribe_content_click event in category 10001. Its four properties are declared
 * through BaseStatUnit's delegates.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SubscribeContentClickUnit : BaseStatUnit() {
    var subscription_id: Long by long_()
    var groupId: String? by string()
    var refer: Int by int_()
    var subscription_type: String? by string()

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "subscribe_content_click"
}
