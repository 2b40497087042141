/*
 * A stat unit, adcard_download_result, with one Int result; AdCardBaseUnit supplies the category.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdCardBaseUnit

class AdCardDownloadResultUnit : AdCardBaseUnit() {

    override val statId: String get() = "adcard_download_result"

    var result: Int by int()
}
