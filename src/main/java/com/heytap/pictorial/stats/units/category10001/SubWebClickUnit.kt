package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SubWebClickUnit : BaseStatUnit() {
    override val statId: String
        get() = "sub_web_click"
    override val category: String
        get() = "10001"

    /**
     * These are plain vals rather than const, so callers read them through the companion at
     * runtime instead of having them inlined.
     */
    companion object {
        //结果 0 失败 1 成功
        val RESULT_FAILED = 0
        val RESULT_SUCCESS = 1
        //操作类型 1 点击style 2 点击已下载标签 3 点击已应用标签 4 点击部落名称跳详情页 5 点击查看全部
        val POSITION_SUB = 1
        val POSITION_CANCEL_DOWNLOAD = 2
        val POSITION_CANCEL_APPLIED = 3
        val POSITION_DETAIL = 4
        val POSITION_LOOK_OVER_ALL = 5

        /**
         * These four constants match the referer codes 1 to 4 listed on that field.
         */
        val EXPLORE_DETAIL_CLICK = 1
        val EXPLORE_CARD_CLICK = 2
        val EXPLORE_SERIES_CLICK = 3
        val NEW_WALLPAPER_LIST_CLICK = 4
    }

    //部落ID
    var content_id by string()
    //操作类型 1 点击style 2 点击已下载标签 3 点击已应用标签 4 点击部落名称跳详情页  5 点击查看全部
    var position by int()
    //结果 0 失败 1 成功
    var result by int()
    var type by int()
    //来源 1 详情页 2 探索卡片 3 系列推荐  4 新壁纸美图列表
    var referer by int()
}
