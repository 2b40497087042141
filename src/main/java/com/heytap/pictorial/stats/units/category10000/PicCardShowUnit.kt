/*
 * Abstract base for pic_card_show events in category 10000. Subclasses inherit the fixed statId
 * and category along with these shared delegated fields, and only a subclass can be instantiated.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class PicCardShowUnit : BaseStatUnit() {

    override val statId: String
        get() = "pic_card_show"
    override val category: String
        get() = "10000"

    var type by int_()          // 曝光类型（0=自研 1=插件视频开屏 2=ugc 3=gif壁纸）
    var change_count by int_()  // 切换图片次数
    var pit_num by int_()       // 展示过多少张图片，自动切换图片不算，手势切换算
    var new_show_num by string()       // 新插入有效曝光图新ID，第一张不用写，只记录插入的图片
    var transparent by string()        // wps 白天黑夜
    var id by string()                 // covery 传递
}
