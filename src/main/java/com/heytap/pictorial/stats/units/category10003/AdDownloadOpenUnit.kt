/*
 * A stat unit, ad_download_open, built on AdDownloadBaseUnit with an inherited category. It adds
 * three Int fields and two nullable String fields through the int() and string() delegates.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdDownloadBaseUnit

/**
 * Description:下载完成之后，点击“打开”
 *
 */
class AdDownloadOpenUnit : AdDownloadBaseUnit() {
    override val statId: String get() = "ad_download_open"
    var openfrom: Int by int()
    var openresult: Int by int()
    var originGroupId: String? by string()
    var frame_later: Int by int()
    var url: String? by string()
}
