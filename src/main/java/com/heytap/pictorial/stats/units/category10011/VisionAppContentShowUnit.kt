/*
 * Describes the category 10011 "visionapp_content_show" event, which records one shown content
 * item. It carries the topic fields and their codes, the content id and location, and subscription
 * details.
 */
package com.heytap.pictorial.stats.units.category10011

import com.heytap.pictorial.stats.base.BaseStatUnit

class VisionAppContentShowUnit: BaseStatUnit() {
    override val statId: String
        get() = "visionapp_content_show"
    override val category: String
        get() = "10011"

    var page_name by string()
    var topic_id by string()
    //0:首页推荐 1：热点栏目
    var topic_location by int()
    //0:图组 1：长文 2：长视频 3：短视频
    var topic_type by int()
    var content_id by string()
    //0:无订阅 1:已订阅
    var subscription_state by int()
    var subscription_id by string()

    /**
     * These three fields have no code table. is_subscribed keeps the subscription as a Boolean
     * next to the integer subscription_state.
     */
    var content_location by int()
    var is_subscribed: Boolean by boolean()
    var wallpaper_id: String? by string()
}
