package com.heytap.pictorial.stats

import com.heytap.pictorial.utils.TimeSpan

/**
 * Shared time spans for click, show and show end events.
 */
object AgentAccountClient {

    /**
     * Shared singletons, so every caller times the same click, show and show_end spans.
     */
    val CLICK_SPAN = TimeSpan.create("click")
    val SHOW_SPAN = TimeSpan.create("show")
    val SHOW_END_SPAN = TimeSpan.create("show_end")
}
