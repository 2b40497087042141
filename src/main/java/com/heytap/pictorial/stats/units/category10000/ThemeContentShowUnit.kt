/*
 * Card-show stat from PicCardShowUnit with theme type, id and source fields added.
 */
package com.heytap.pictorial.stats.units.category10000

class ThemeContentShowUnit : PicCardShowUnit(){
	var theme_type by int() // 主题类型
	var theme_id by long() // 主题id
	var theme_origin_type by int() // 主题来源
}
