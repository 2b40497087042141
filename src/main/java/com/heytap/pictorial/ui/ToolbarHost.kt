package com.heytap.pictorial.ui

/**
 * A screen whose toolbar BaseAppCompatActivity.setupToolbar sets up: whether the toolbar shows and
 * whether it carries the up (home) button.
 */
interface ToolbarHost {
    fun getToolbarVisible(): Boolean

    fun getHomeEnabled(): Boolean
}
