/*
 * Describes the "external_page_show" event of category "10000" as a BaseStatUnit subclass. The
 * page's source, case, loading status, column and group ids are properties backed by the base
 * class's int(), string() and long() delegates. The loading and stay durations use long(), unlike
 * the other numeric fields.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class AssistantScreenPageShowStat : BaseStatUnit() {

    override val statId: String
        get() = "external_page_show"
    override val category: String
        get() = "10000"

    /**
     * 来源页面
     */
    var show_from: Int by int()

    /**
     * 页面case
     */
    var case: String? by string()

    /**
     * 加载状态
     */
    var loading_status: Int by int()

    /**
     * 页面加载耗时
     */
    var loading_duration: Long by long()

    /**
     * 停留时间
     */
    var stay_duration: Long by long()

    /**
     * 专题name
     */
    var column_name: String? by string()

    /**
     * 专题ID
     */
    var column_id: String? by string()

    /**
     * 图片列表id
     */
    var group_id: String? by string()

    /**
     * 相关埋点的id
     */
    var id: String? by string()
}
