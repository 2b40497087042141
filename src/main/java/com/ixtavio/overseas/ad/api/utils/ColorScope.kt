package com.ixtavio.overseas.ad.api.utils

/**
 * The hue bands (degrees on the colour wheel, 0..360) that PaletteUtils.findColor maps a picture's
 * main hue to, each with the colour the ad's backdrop takes for it. Entry order decides overlaps.
 */
enum class ColorScope(val color: String, private val from: Int, private val to: Int) {
    RED("#B23A3A", 0, 15),
    ORANGE("#B2663A", 16, 45),
    YELLOW("#A68F2E", 46, 70),
    GREEN("#3F8F4A", 71, 160),
    CYAN("#2E8F8F", 161, 200),
    BLUE("#3A5FB2", 201, 260),
    PURPLE("#6E3AB2", 261, 300),
    PINK("#B23A7A", 301, 344),
    RED_END("#B23A3A", 345, 360);

    fun findColor(scope: Int): Boolean = scope in from..to
}
