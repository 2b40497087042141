/*
 * Records a top banner being shown, with its source, jump link and banner id, under topbanner_show
 * in category 10000.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class TopBannerShowUnit : BaseStatUnit(){
	var way by int() // 来源
	var url by string() // 跳转链接
	var topbanner_id by string() // topbanner id

	override val statId: String get() = "topbanner_show"
	override val category: String get() = "10000"
}
