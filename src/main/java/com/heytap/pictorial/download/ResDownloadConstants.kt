/*
 * Holds the download states as an enum nested in an otherwise empty class: DEFAULT, REQUESTING,
 * then paired DOWNLOADING and FINISH constants.
 */
package com.heytap.pictorial.download

class ResDownloadConstants {

    enum class ResDownloadState {
        DEFAULT,

        REQUESTING,

        DOWNLOADING_IMAGE, DOWNLOAD_IMAGE_FINISH,
        DOWNLOADING_OPERATION_IMAGE, DOWNLOAD_OPERATION_IMAGE_FINISH,
        DOWNLOADING_KEYGUARD_IMAGE_GROUP, DOWNLOAD_KEYGUARD_IMAGE_GROUP_FINISH,
        DOWNLOADING_HOT_NEWS, DOWNLOAD_HOT_NEWS_FINISH,

        DOWNLOADING_SLOT_IMAGE, DOWNLOAD_SLOT_IMAGE_FINISH
    }
}
