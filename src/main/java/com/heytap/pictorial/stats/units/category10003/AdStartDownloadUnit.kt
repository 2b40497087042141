/*
 * Reports the start of a download ad's download, adding the contentId of the parent exposure to
 * the download base unit.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdDownloadBaseUnit

/**
 * 下载贩卖广告在开始下载时的打点上报
 */
class AdStartDownloadUnit : AdDownloadBaseUnit() {

    override val statId: String = "ad_start_download"

    /**
     * 上级曝光的contentId
     */
    var originGroupId by string()
}
