/*
 * Mutable weather entrance settings with strings defaulting to empty and the close icon hidden.
 */
package com.nearme.pictorialview.bean

data class TaboolaWeatherEntranceConfig(
    var region: String? = "",
    var templateUrl: String? = "",
    var coloredIconUrl: String? = "",
    var widgetName: String? = "",
    var publisherName: String? = "",
    var clickEventUrl: String? = "",
    var showsCloseIcon: Boolean = false,
)
