/*
 * Topic button show stat keyed by topic_button_show. It shares most fields with the click unit,
 * adds reason, content_id and link_type, and drops stay_duration and click_task_id.
 */
package com.heytap.pictorial.stats.units.category10001

class TopicButtonShowUnit : TopicButtonBaseUnit() {
    override val statId: String = "topic_button_show"

    /**
     * Sets category to 10001, which the click unit leaves to its base class.
     */
    override val category: String = "10001"

    var url by string()

    var adid by string()

    var app_name by string()

    var apk_name by string()

    var out_transparent by string()

    var entrance_url by int()

    var transparent by string()

    var reason by int()

    var sceneid by string()

    var card_period by int()

    var show_style by int()

    var content_id by string()

    var link_type by int()

    var video_source by int()
}
