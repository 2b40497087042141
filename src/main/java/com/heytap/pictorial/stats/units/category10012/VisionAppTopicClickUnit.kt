/*
 * Describes a topic click event with id visionapp_topic_click in category 10012. Its delegated
 * properties carry topic, content, subscription and wallpaper details.
 */
package com.heytap.pictorial.stats.units.category10012

import com.heytap.pictorial.stats.base.BaseStatUnit

class VisionAppTopicClickUnit : BaseStatUnit() {
    override val statId: String
        get() = "visionapp_topic_click"
    override val category: String
        get() = "10012"

    var page_name: String? by string()
    var topic_id: String? by string()
    var topic_location: Int by int()
    var topic_type: Int by int()
    var content_id: String? by string()
    /**
     * Subscription appears twice, as this Int state and as the Boolean is_subscribed below, and
     * each is set on its own.
     */
    var subscription_state: Int by int()
    var subscription_id: String? by string()
    var content_location: Int by int()
    var action: Int by int()
    var is_subscribed: Boolean by boolean()
    var wallpaper_id: String? by string()
}
