/*
 * Topic button click stat keyed by topic_button_click; every field is a delegated property built
 * by string(), int() or long(), and stay_duration is the only long.
 */
package com.heytap.pictorial.stats.units.category10001

class TopicButtonClickUnit : TopicButtonBaseUnit() {
    /**
     * No category override here, so the category comes from TopicButtonBaseUnit or above.
     */
    override val statId: String = "topic_button_click"

    var url by string()

    var adid by string()

    var app_name by string()

    var apk_name by string()

    var out_transparent by string()

    var entrance_url by int()

    var transparent by string()

    var stay_duration by long()

    var sceneid by string()

    var card_period by int()

    var show_style by int()

    var click_task_id by string()

    var video_source by int()
}
