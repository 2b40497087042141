package com.heytap.pictorial.feature.slide.bean

import com.heytap.pictorial.core.data.DisLikeInfo

/**
 * @desc 通用图集
 */
class SlideCommonData {

    var type = 0
    var updateTime = 0L
    var lastDislikeTime = 0L
    var startTime = 0L
    var endTime = 0L
    var reasonCode = 0
    /** The click type (scene) of the page the picture is shown on, for stats. */
    var clickType = 0
    /** The stat source code of where the slide page was opened from (its share/click source). */
    var source = 0
    /**
     * Starts as an empty list, so readers never see null.
     */
    var dislikeInfos: List<DisLikeInfo> = mutableListOf()

    /** The dislike case code the page's long-press panel opens with (0: the ordinary case). */
    var cas = 0

    /** When the long press on the page began, in ms, for the panel's load-duration stat (0: unknown, no stat). */
    var touchDownTime = 0L

    /** The adapter position of the card the stats are recorded for. */
    var position = 0

    /** When the page was last double-tapped, in ms (0: never); a single tap right after it is swallowed. */
    var lastDoubleTapTime = 0L

    /** How long the current picture has been shown, in ms, for stats (reset to 0 on a new page). */
    var duration = 0L

    fun updateDuration(duration: Long) {
        this.duration = duration
    }

    fun updateStartTime(startTime: Long) {
        this.startTime = startTime
    }
}
