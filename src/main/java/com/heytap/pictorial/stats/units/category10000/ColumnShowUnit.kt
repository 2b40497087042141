/*
 * Defines the brightscreen_column_show event in category 10000, pairing the viewed image and its
 * group with a long column_id and an int show_result.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 栏目是否展示到屏幕上
 */
class ColumnShowUnit : BaseStatUnit() {

    var id by string()        //浏览的图片id
    var groupid by string()   //浏览的图片对用的专辑groupId
    var column_id by long_()
    var show_result by int_()

    override val category: String
        get() = "10000"

    override val statId: String
        get() = "brightscreen_column_show"
}
