/*
 * Defines the flow_refresh_click event in category 10001, which records a refresh status, the page
 * type and the channel. Constants holds 0/1 codes for the refresh kind and for the outcome.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.BaseStatUnitV10

/**
 * 描述：刷新点击上报
 */
class FlowRefreshClickUnit: BaseStatUnitV10() {
    override val statId: String
        get() = "flow_refresh_click"

    override val category: String
        get() = "10001"


    /**刷新类型值*/
    var status by int_()
    /**刷新页面值*/
    var page_type by int_()

    var channel_id by string()
    var channel_name by string()

    object Constants{
        //轮播：0  加载更多：1
        const val TYPE_SLIDE_DOUBLE = 0
        const val TYPE_MORE_DOUBLE = 1

        //失败：1  成功：0
        const val SUCCESS = 0
        const val FAILURE = 1
    }
}
