/*
 * Records the video reminder being shown in category 10000, with scene set to SCENE_SLIDE or
 * SCENE_OTHER.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class VideoRemindShowUnit : BaseStatUnit() {
	/**
	 * Here statId and category are stored values, not getters.
	 */
	override val statId: String = "video_remind_show"
	override val category: String = "10000"

	var scene by int() //位置 1-划屏时弹出 2-其他
	var case by int() //动态视频案例
	var clicktype by int() //点击去向


	companion object{
		const val  SCENE_SLIDE = 1
		const val  SCENE_OTHER = 2
	}
}
