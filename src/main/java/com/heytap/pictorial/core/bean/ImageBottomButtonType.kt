/*
 * Enumerates bottom-button kinds for an image, each paired with an integer code; TYPE_INVALID uses
 * -999, and the others run 1 to 11.
 */
package com.heytap.pictorial.core.bean

enum class ImageBottomButtonType(val intType: Int) {
    TYPE_INVALID(-999),
    TYPE_DOWNLOAD_AD(1),
    TYPE_LINK(2),
    TYPE_RESERVATION_BRAND_AD(3),
    TYPE_DOWNLOAD_GAME(4),
    TYPE_RESERVATION_GAME(5),
    TYPE_ACTIVITY_RESERVATION(6),
    TYPE_INTERACTIVE_DESKTOP(7),
    TYPE_RESERVATION_VIDEO(8),
    TYPE_ADD_DESKTOP_WIDGET(9),
    TYPE_RESERVATION_PERF_AD_GAME(10),
    TYPE_RESERVATION_BRAND_AD_ACTIVITY(11),
}
