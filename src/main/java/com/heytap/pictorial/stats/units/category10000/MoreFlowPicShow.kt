/*
 * Describes the moreflow_pic_show statistics event in category 10000 as a BaseStatUnitV10
 * subclass. Each field is a mutable property delegated to string(), int() or double(), and callers
 * fill in the ones they know about a picture shown in the more flow.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class MoreFlowPicShow : BaseStatUnitV10() {

    /**
     * statId and category are fixed overrides, so every instance reports under the same event name
     * and category.
     */
    override val statId = "moreflow_pic_show"
    override val category = "10000"
    /**
     * 触发更多流的咪图id（即竖滑前一个咪图id）
     */
    var from_picid by string()
    /**
     * 返回推荐咪图的数量
     */
    var num by int()
    /**
     * 第几屏，从0开始
     */
    var position by int()
    /**
     * 竖滑触发页，即更多页面的第几页
     */
    var pages by int()
    /**
     * 咪图id
     */
    var pic_id by string()
    /**
     * 图组id
     */
    var pic_groupid by string()
    /**
     * 0 会员 1 开发者
     */
    var pictype by int()
    var transparent by string()

    var is_recommend_ad_mix by int()
    var requestId by string()
    /**
     * recallType为3che 则为图id
     */
    var parevtid by string()
    var picset_id by string()
    var picset_groupid by string()
    /**
     * 为图片和视频提供相关性打分，得分范围 [0,1],得分0.9表示该内容目前站内相关性位列前10%
     */
    var score by double()
}
