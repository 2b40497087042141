/*
 * Describes the subscribe_content_show event in category 10000. Its fields are stored through the
 * int(), string() and long() delegates of BaseStatUnit, and category and statId are fixed getters.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SubscribeContentShowUnit : BaseStatUnit() {

    var refer by int()
    //推荐回传转换轨迹Id
    var groupId: String? by string()
    //订阅对象Id
    var subscription_id by long()
    //订阅对象名称
    var name: String? by string()
    //订阅栏目类型：全部、壁纸、插画（和客户端订阅管理页面内容的分栏保持一致）
    var column_type: String? by string()

    override val category: String get() {
        return "10000"
    }

    override val statId: String get() {
        return "subscribe_content_show"
    }
}
