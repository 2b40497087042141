/*
 * Called with any Long, it pushes two ad pull rule keys through the config change handler.
 */
package com.heytap.pictorial.config

val TestCallback: (Long) -> Unit = {
    ServerConfigObserver.configListener.onConfigChange(
        mutableListOf(
            "AdPullRuleForBright",
            "AdPullRuleForSlide"
        )
    )
}
