package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.common_ui.view.TitleBar

/**
 * Title bar styles of the past page's collapsing header. Expanded: the header image and its own
 * large title are shown, so the bar's title stays hidden. Collapsed: the header is scrolled away
 * (scrims shown) and the bar shows the column name. Colours are set apart with setForceDarkMode.
 */
internal fun TitleBar.setExpandedStyle() {
    hideTitle()
}

internal fun TitleBar.setCollapsedStyle() {
    showTitle()
}
