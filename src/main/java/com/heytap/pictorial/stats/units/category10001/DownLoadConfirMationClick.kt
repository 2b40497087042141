/*
 * Describes one click event in category 10001, named download_confirmation_click, with string and
 * int fields held through delegates from the base unit. The companion constants give the allowed
 * codes for from and status.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class DownLoadConfirMationClick : BaseStatUnit() {
    override val statId: String
        get() = "download_confirmation_click"
    override val category: String
        get() = "10001"

    /**
     * id
     */
    var id by string()

    /**
     * id组
     */
    var groupId by string()

    /**
     * adid
     */
    var adid by string()

    /**
     * 来源
     */
    var from by int_()

    /**
     * 状态
     */
    var status by int_()

    companion object {
        /**
         * 来源
         */
        const val DOWN_LOAD_BAR_BUTTON = 0 // 下载条按钮
        const val GAME_OPERATIONS_DOWN_LOAD_BUTTON = 1 // 游戏运营位下载按钮
        const val LABELE_FFECT_DOWN_LOAD_BUTTON = 2 // 标签效果下载按钮

        // These codes are for status. They reuse 0 and 1, as the source codes above do, so the
        // field decides how a value is read.
        const val CONFIRM_DOWNLOAD = 0  // 确定下载
        const val CANCEL_DOWNLOAD = 1   // 取消下载
    }
}
