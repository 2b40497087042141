/*
 * Defines the enter-wallpaper-preview stat event, which records the previewed id and a case
 * string; its category and stat id are fixed getters.
 */
package com.heytap.pictorial.stats.units.category10005

import com.heytap.pictorial.stats.base.BaseStatUnit

class EnterWallPaperPreviewUnit : BaseStatUnit(){
    var id by string()
    var case by string()
    override val category: String get() = "10005"
    override val statId: String get() = "enter_wallpaper_preview"
}
