/*
 * Defines the act_window_show event in category 10000 for the dialog shown on collecting, with
 * image, album, activity and card ids.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 收藏时弹框曝光统计
 */
class CollectPopWindowShowUnit : BaseStatUnit() {

    companion object {
        const val DIALOG_TYPE_FIRST = 0       //当日首次
        const val DIALOG_TYPE_DONE = 1        //专辑完成
    }

    var id by string()        //浏览的图片id
    var groupid by string()   //浏览的图片对用的专辑groupId
    var activity_id by string()
    var cards_id by string()
    var type by int_()  //弹框类型0:当日第一张图，1: 专辑完成
    var new_show_num by string()

    /**
     * category and statId are getters that return fixed strings, so every instance reports the
     * same event key.
     */
    override val category: String
        get() = "10000"
    override val statId: String
        get() = "act_window_show"
}
