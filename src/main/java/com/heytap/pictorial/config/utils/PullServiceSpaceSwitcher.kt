package com.heytap.pictorial.config.utils

import app.poll.ServerConfigManager

/**
 *  Server switch for the pull service space, read once and cached.
 */
object PullServiceSpaceSwitcher {

    /**
     * Read once per process; a server change takes effect only after restart. Only the value 1
     * means open.
     */
    private val isOpenLazy = lazy {
        val value = ServerConfigManager.getInstance().getIntConfig("pull_service_space_switcher", 0)
        value == 1
    }


    val isOpen: Boolean
        get() = isOpenLazy.value
}
