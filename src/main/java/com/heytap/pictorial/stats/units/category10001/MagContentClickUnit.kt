/*
 * Holds one "mag_content_click" event in category "10001". It carries the item's ids and the
 * picture's ids, each with its group, along with num, position and url. Its type field takes one
 * of the string constants defined below.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class MagContentClickUnit : BaseStatUnit() {

    override val statId: String = "mag_content_click"
    override val category: String = "10001"
    var id: String? by string()
    var groupid: String? by string()
    var pic_id: String? by string()
    var pic_groupid: String? by string()
    var num: Int by int_()
    var position: Int by int_()
    var url: String? by string()
    var showtype: Int by int_()
    /**
     * Set to one of the TYPE_ strings. The Int field showtype, by contrast, has no named values
     * here.
     */
    var type: String? by string()

    companion object {
        /**  查看壁纸  */
        const val TYPE_WALLPAPER = "wallpaper"
        /**  加入壁纸收藏  */
        const val TYPE_FAVOR = "favor"
        /**  取消壁纸收藏  */
        const val TYPE_UNFAVOR = "unfavor"
        /**  查看壁纸历史记录  */
        const val TYPE_HISTORY = "history"
        /**  查看壁纸更多  */
        const val TYPE_MORE = "more"
        /**  选择图片创建壁纸  */
        const val TYPE_PIC = "pic"
    }
}
