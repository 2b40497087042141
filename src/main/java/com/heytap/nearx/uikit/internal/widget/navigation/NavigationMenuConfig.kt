package com.heytap.nearx.uikit.internal.widget.navigation

/** Limits of the bottom navigation menus: a menu lays out at most five items. */
object NavigationMenuConfig {
    private const val MAX_ITEM_COUNT = 5

    @JvmStatic
    fun itemCount(): Int = MAX_ITEM_COUNT
}
