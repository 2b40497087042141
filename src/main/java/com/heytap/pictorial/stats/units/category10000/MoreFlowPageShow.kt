/*
 * Declares the moreflow_page_show statistic in category 10000, recording source, tags, status and
 * timings through BaseStatUnitV10 delegates.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.BaseStatUnitV10

/***
 *描述/更多Flow页面展示统计
 */
class MoreFlowPageShow : BaseStatUnitV10() {

    /**
     * These are Int codes 0 to 2. No field in this class is tied to them, so callers decide where
     * they are written.
     */
    companion object {
        const val ACTION_SLIDE = 0
        const val ACTION_CLICK = 1
        const val ACTION_CHANGE_TAB = 2
    }

    /**
     * This is a getter, while category is a stored value. Both yield a fixed string.
     */
    override val statId: String
        get() = "moreflow_page_show"

    override val category: String = "10000"
    /**
     * 当前flow的id
     */
    var from_picid: String? by string()

    /**
     * 当前展示的瀑布长度
     */
    var from_show_num: String? by string()

    /**
     * 当前页面的来源标签
     */
    var from_tag: String? by string()

    /**
     * 页面展示的来源类型
     */
    var from_type: Int by int()

    /**
     * 当前页面的标签
     */
    var tag: String? by string()

    /**
     * 瀑布流页面状态
     */
    var status: Int by int()

    /**
     * 页面加载耗时
     */
    var loading_duration: Long by long()

    /**
     * 页面停留时间
     */
    var stay_duration: Long by long()

    /**
     * flow页面的分组ID
     */
    var from_groupid: String? by string()

    /*
    * 渐变背景色
    */
    var transparent: String? by string()
}
