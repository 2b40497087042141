/*
 * Reports display of the download confirmation dialog using only base fields.
 */
package com.heytap.pictorial.stats.units.category10003

/**
 * 下载提醒框显示事件上报
 */
class DownloadConfirmShowUnit : DownloadConfirmBaseUnit() {

    override val statId: String = "download_confirm_show"
}
