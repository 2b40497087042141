/*
 * Describes the statistics event for a refresh-button click. It fixes the event's category and id,
 * and carries status, page type, channel id and channel name fields set by the caller.
 */
package com.heytap.pictorial.slidepicture.doublestream.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 点击刷新按钮
 */
class FlowRefreshClickUnit : BaseStatUnit() {

    override val category: String get() {
        return "10001"
    }

    override val statId: String get() {
        return "flow_refresh_click"
    }

    // 组合状态
    var status by int()
    // 首页模板类型
    var page_type by int()
    // 模板id
    var channel_id by long()
    // 模板位置名称
    var channel_name by string()
}
