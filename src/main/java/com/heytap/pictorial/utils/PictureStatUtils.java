package com.heytap.pictorial.utils;

import com.heytap.pictorial.ui.media.PictureInfo;

/** Stat values read off a picture. */
public final class PictureStatUtils {
    private PictureStatUtils() {
    }

    /** The platform a picture is reported under: 1 for an ad, 0 for the magazine's own content. */
    public static int getPlatform(PictureInfo info) {
        return info != null && info.isAd() ? 1 : 0;
    }
}
