/*
 * Defines the page_start_duration stat event in category 10014. It carries a page's total
 * duration, its launch_type, and long durations for each stage from process creation to the first
 * frame.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class PageStartDurationUnit: BaseStatUnit() {
    override val category: String
        get() = "10014"
    override val statId: String
        get() = "page_start_duration"

    var page_name by string()
    var duration by long()
    var launch_type by int()
    /**
     * Each stage duration is its own field, and nothing here adds them into duration.
     */
    var process_create_duration by long()
    var application_init_duration by long()
    var application_attach_duration by long()
    var application_oncreate_duration by long()
    var page_init_duration by long()
    var page_attach_duration by long()
    var page_oncreate_duration by long()
    var page_super_oncreate_duration by long()
    var page_first_frame_duration by long()
}
