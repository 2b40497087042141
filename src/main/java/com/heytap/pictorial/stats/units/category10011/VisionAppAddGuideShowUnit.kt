/*
 * Describes the category 10011 "visionapp_add_guide_show" event, which records when the add guide
 * is shown, with its business category, the triggering case code and the caller's openfrom value.
 */
package com.heytap.pictorial.stats.units.category10011

import com.heytap.pictorial.stats.base.BaseStatUnit

class VisionAppAddGuideShowUnit: BaseStatUnit() {
    /**
     * Each getter returns a fixed literal.
     */
    override val statId: String
        get() = "visionapp_add_guide_show"
    override val category: String
        get() = "10011"
    //event值 business_category
    var business_category by int()
    //0正常页面展示 1搜索结果页 2‘关注’默认页触发（无关注或关注不足4个） 3“注册”时显示引导弹窗后出现
    var case by int()
    //openfrom入参 String（pic,application,pushmessage）
    var openfrom by string()
}
