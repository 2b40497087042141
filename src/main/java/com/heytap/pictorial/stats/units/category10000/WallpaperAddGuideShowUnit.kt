/*
 * Records the add-wallpaper guide being shown, and type names the entry point: pull space, add
 * wallpaper or pull explore mode.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperAddGuideShowUnit : BaseStatUnit() {
	override val statId: String = "wallpaper_add_guide_show"
	override val category: String = "10000"

	var type by int()
	companion object{
		const val  TYPE_PULL_SPACE_ENTRY = 1
		const val  TYPE_ADD_WALLPAPER_ENTRY = 2
		const val  TYPE_PULL_EXPLORE_MODE_ENTRY = 3
	}
}
