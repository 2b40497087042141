package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.video.utils.VideoAutoPlayUtil

/** The slide screen's settings that other parts read. */
object SlideSettingUtils {
    /** Downloads over mobile data follow the user's mobile-data switch (and the server's). */
    @JvmStatic
    fun isMobileDownloadAllowed(): Boolean = VideoAutoPlayUtil.canUseMobileData()
}
