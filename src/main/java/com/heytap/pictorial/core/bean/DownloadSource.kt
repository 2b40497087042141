/*
 * Lists the download source constants, with INVALID first, so its ordinal is zero.
 */
package com.heytap.pictorial.core.bean

enum class DownloadSource {
    INVALID,
    MEDIA_HOME,
    IMAGE_BOTTOM_BUTTON,
    TITLE_BOX_BUTTON,
    DETAIL_BOTTOM_BUTTON,
}
