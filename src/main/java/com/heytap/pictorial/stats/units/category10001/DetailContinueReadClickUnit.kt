/*
 * Click event for the detail page's keep-browsing waterfall, filed under category 10001 as
 * keep_browser_click, where status records which action occurred.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * desc   : 详情页仅看此瀑布流点击事件上报
 */
class DetailContinueReadClickUnit : BaseStatUnit() {
    companion object {
        // 点击展开
        const val STATUS_CLICK_EXPAND = 0
        // 点击关闭
        const val STATUS_CLICK_CLOSE = 1
        // 点击跳转详情
        const val STATUS_CLICK_JUMP_TO_DETAIL = 2
    }

    var id by string()
    var groupid by string()
    /**
     * browser_id and browser_groupid form a second pair of identifiers alongside id and groupid.
     */
    var browser_id by string()
    var browser_groupid by string()
    var status by int_()

    override val category: String
        get() {
            return "10001"
        }

    override val statId: String
        get() {
            return "keep_browser_click"
        }
}
