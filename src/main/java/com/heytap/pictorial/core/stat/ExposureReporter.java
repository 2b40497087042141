package com.heytap.pictorial.core.stat;

import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.ui.slide.SlideStatistics;

/**
 * Reports that a picture came into view on a slide screen: the exposure starts the picture's
 * exposure stat (with the slide direction), the show is logged.
 */
public final class ExposureReporter {
    private static final String TAG = "ExposureReporter";

    private ExposureReporter() {
    }

    public static void reportExpose(PictureInfo info, int direction) {
        if (info == null) {
            return;
        }
        SlideStatistics.getInstance().onExposeStart(info, direction);
    }

    public static void reportShow(PictureInfo info) {
        if (info == null) {
            return;
        }
        Logger2.INSTANCE.i(TAG, "show " + info.getImageId());
    }
}
