/*
 * Describes the category 10011 "visionapp_topic_show" event. It has the same four topic fields and
 * codes as the content-show event, but no content or subscription fields.
 */
package com.heytap.pictorial.stats.units.category10011

import com.heytap.pictorial.stats.base.BaseStatUnit

class VisionAppTopicShowUnit: BaseStatUnit() {
    override val statId: String
        get() = "visionapp_topic_show"
    override val category: String
        get() = "10011"

    var page_name by string()
    var topic_id by string()
    //0:首页推荐 1：热点栏目
    var topic_location by int()
    //0:图组 1：长文 2：长视频 3：短视频
    var topic_type by int()
}
