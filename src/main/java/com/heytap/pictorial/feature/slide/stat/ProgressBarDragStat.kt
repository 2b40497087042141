package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * The video progress bar was dragged (page 10001, event video_progress): type says how ("drag").
 */
class ProgressBarDragStat : BaseStatUnit() {

    var type by string()

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "video_progress"
}
