package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 系列壁纸的详情的点击事件统计
 */
class SeriesWallpaperDetailClickUnit : BaseStatUnit() {

    override val statId: String = "wallpaper_detail_click"

    override val category: String = "10001"

    companion object {
        //点击操作
        val CLICK_APPLY = 0
        /**
         * Click actions and referer sources share numbers; CLICK_IMAGE and
         * REFER_SLIDE_EXPLORE_CARD are both 2, so read each by its field.
         */
        val CLICK_FIND_MORE = 1
        val CLICK_IMAGE = 2

        //场景来源
        val REFER_SLIDE_OPERATION = 0
        val REFER_PAGE_BACK = 1
        val REFER_SLIDE_EXPLORE_CARD = 2 //普通壁纸在专辑里的操作，参数为marker id
        /**
         * Value 3 is not defined here; the next free referer number is 5.
         */
        val REFER_NEW_WALLPAPER_LIST_CLICK = 4 //新壁纸推荐列表页点击进入系列壁纸详情页
    }

    // 点击详情页壁纸 从百度或其它搜索引擎搜索到壁纸 分享链接到开屏app 点击后跳转链接的壁纸 此时该壁纸id则为cpId
    var content_id by string()

    // 场景 1为返回键返回上一层
    var case by int()

    // 找相似上报 详情页id
    var id by string()

    // 找相似上报 场景来源
    var referer by int()

    //应用美化上报 图片id 是指用户壁纸的uuid
    var pic_id by string()
}
