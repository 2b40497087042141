/*
 * Declares the download_use stat record in category 10003 as delegated properties on BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * The private constructor blocks creation from outside this class.
 */
class DownloadUseUnit private constructor() : BaseStatUnit() {
    override val statId = "download_use"
    override val category = "10003"
    var adid by string()
    var scene by int()
    var position by int()
    var ad_class by int()
    var channleID by string()
}
