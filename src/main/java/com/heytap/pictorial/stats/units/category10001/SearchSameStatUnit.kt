/*
 * Declares the search_same stat unit in category 10001, with statId and category returned by
 * getters and delegate-backed fields describing the original image and its context.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *    desc  : 搜图列表查看相似图统计
 */
class SearchSameStatUnit : BaseStatUnit() {

    override val statId: String
        get() = "search_same"

    override val category: String
        get() = "10001"


    //原图id
    var id by string()
    //原图所属组id
    var groupid by string()
    //实验参数
    var case by int()
    //从哪里看相似图
    var from by int()
    //原图url
    var url by string()
    //text_id
    var text_id by string()
    //原图关键字
    var text by string()
    //广告id
    var adid by string()
    //是否有效
    var effective by int()
    //是否是点击查看任务id
    var click_task_id by string()

    companion object {

        // These constants are the values for the from field, naming where similar images were
        // opened.
        const val FROM_MORE_PANEL = 1
        const val FROM_LONG_PRESS = 2
        const val FROM_PIC_CLICK = 3//点击图片
    }
}
