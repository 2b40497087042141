package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * <b>category id: </b>10001
 * <b>stat id: </b>card_button_click
 * <b>描述: </b>卡片内按钮点击
 */
open class CardButtonClickUnit : BaseStatUnit() {

    /**
     * The statId and category pair is what the event is reported under, so changing either moves
     * the event to a different report.
     */
    override val statId: String = "card_button_click"
    override val category: String = "10001"

    /**
     * TYPE_ and CASE_ constants are separate code sets. TYPE_ values go in type and CASE_ values
     * go in case, so the same number can mean different things in each.
     */
    companion object {

        /**
         * THEME_CONTENT shares no value with the TYPE_ constants, and its use is not shown here.
         */
        const val THEME_CONTENT = 6

        //卡片内点击类型：图集
        const val TYPE_ATLAS = 1
        //卡片内点击类型：视频
        const val TYPE_MEDIA = 2
        //卡片内点击类型：探索
        const val TYPE_EXPLORE = 3
        //卡片内点击类型：关注
        const val TYPE_FOCUS = 4
        //卡片内点击类型：服务
        const val TYPE_SERVICE = 5
        //卡片内点击类型：内容生命周期
        const val TYPE_LIFE_CYCLE_CARD = 7

        //点击类型：刷新
        const val CASE_REFRESH = 1
        //点击类型：更多按钮
        const val CASE_MORE = 2
        //点击类型：点击卡片
        const val CASE_CLICK_CARD = 4
        //点击类型：上滑
        const val CASE_SLIDE = 5
        //点击类型：关注全部
        const val CASE_FOCUS_ALL = 6
        //点击类型：more里面-观看
        const val CASE_WATCH = 7
        //点击类型：more里面-不喜欢
        const val CASE_DISLIKE = 8
        //点击类型：探索-马上应用
        const val CASE_EXPLORE_APPLY = 9
        //点击类型：探索-浏览预览
        const val CASE_EXPLORE_PREVIEW = 10

        //当前item类型 10:评价卡片
        const val TYPE_EVALUATION_CARD = 10
        //点击类型 12:评价卡片
        const val CASE_EVALUATION_CARD = 12

        //专题-通用分组
        const val TYPE_GENERAL_GROUP = 8

        //专题-小游戏
        const val TYPE_MINI_GAME = 9
        //点击类型：游戏点赞
        const val CASE_MINI_GAME = 11
    }

    ///当前item类型
    var type by int()
    /**
     * Holds one of the CASE_ constants. The numbers are not contiguous because 3 is unused, and
     * they run through 12.
     */
    var case by int()
    var pit_num by int()

    ///透传字段
    var transparent by string()

    //图集专题卡片，资源id
    var atlas_id by string()

    //视频专题卡片，资源id
    var media_id by string()

    //卡片的groupId或contentId
    var group_id by string()
    /**
     * Set group_id or content_id depending on what the card carries.
     */
    var content_id by string()

    var operation_type by int()

    //平台服务id
    var service_id by long()
    //平台服务功能点id
    var service_goal by int()
    //专题id
    var theme_id by long()
    //专题类型
    var theme_type by int()
    //原始专题类型
    var theme_origin_type by int()
    //生命周期类型
    var lifecycle_type by int()
    //生命周期id
    var lifecycle_id by int()

    //推荐分组id
    var recommend_groupid by string()

    //账号平台订阅id
    var subscription_id by long()

    //专题-小游戏 ID
    var game_id by string()

    /**
     * Has no comment, so what it identifies is not stated here.
     */
    var pic_id by string()
}
