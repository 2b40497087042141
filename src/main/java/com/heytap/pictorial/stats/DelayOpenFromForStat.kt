package com.heytap.pictorial.stats

/** Where a delayed open (a jump that waits for unlock) was started, as reported in stats. */
enum class DelayOpenFromForStat(val value: Int) {
    DELAY_OPEN_FROM_OTHER(0),
    DELAY_OPEN_FROM_TITLE_BOX(1),
    DELAY_OPEN_FROM_BOTTOM_BAR(2),
    DELAY_OPEN_FROM_SNACK_BAR(3),
    DELAY_OPEN_FROM_INSIDE_DETAIL(4),
    DELAY_OPEN_FROM_SLIDE_OR_BROWSER(5),
    DELAY_OPEN_FROM_SDK(6),
    DELAY_OPEN_FROM_LIGHT_EXPOSED(7)
}
