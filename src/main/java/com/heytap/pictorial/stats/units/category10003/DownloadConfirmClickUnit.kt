/*
 * Reports a click in the download confirmation dialog, adding which button was pressed.
 */
package com.heytap.pictorial.stats.units.category10003

/**
 * 下载提醒框点击事件上报
 */
class DownloadConfirmClickUnit : DownloadConfirmBaseUnit() {

    override val statId: String = "download_confirm_click"

    /**
     * 按钮点击
     */
    var button_click by string()
}
