/*
 * Holds the download_confirmation_show record in category 10000: three delegated string fields and
 * one delegated int field.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class DownLoadConfirMationShow : BaseStatUnit() {
    override val statId: String = "download_confirmation_show"

    override val category: String = "10000"
    var id by string()
    var groupId by string()
    var adid by string()
    var from by int()
}
