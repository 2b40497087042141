/*
 * Records the wallpaper collection view being shown in category 10000, with content id, case,
 * count, referrer and tab details.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperCollectShowUnit : BaseStatUnit(){
	var content_id by string()
	/**
	 * Case takes CASE_DAILY or CASE_ATLAS.
	 */
	var case by int() // 案例：1 - 每日推荐，2 - 合集
	var num by int() // 	操作数量
	var referer by int()
	var tab_name by string()
	/**
	 * tab_num is a string field, not an int.
	 */
	var tab_num by string()
	companion object{
		const val CASE_DAILY = 1
		const val CASE_ATLAS = 2
	}


	override val category: String get() = "10000"
	override val statId: String get() = "wallpaper_collect_show"
}
