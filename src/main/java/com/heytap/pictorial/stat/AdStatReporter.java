package com.heytap.pictorial.stat;

import com.heytap.pictorial.ui.media.PictureInfo;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;

/**
 * Stat events of the download confirm dialog on ad pages (shown, confirmed, cancelled, "no more
 * asking"), each with the picture, its source, the ad and the app.
 */
public final class AdStatReporter {
    private AdStatReporter() {
    }

    /** The ad's id: the picture's image id when it is an ad, else empty. */
    public static String getAdId(PictureInfo info) {
        return info != null && info.isAd() ? info.getImageId() : "";
    }

    /** 1 for an ad picture, 0 otherwise. */
    public static int getAdType(PictureInfo info) {
        return info != null && info.isAd() ? 1 : 0;
    }

    public static void reportDialogShow(String imageId, String source, String adId, int adType, String appName) {
        report("download_dialog_show", imageId, source, adId, adType, appName);
    }

    public static void reportDialogConfirm(String imageId, String source, String adId, int adType, String appName) {
        report("download_dialog_confirm", imageId, source, adId, adType, appName);
    }

    public static void reportDialogCancel(String imageId, String source, String adId, int adType, String appName) {
        report("download_dialog_cancel", imageId, source, adId, adType, appName);
    }

    public static void reportDialogNoMoreAsk(String imageId, String source, String adId, int adType, String appName) {
        report("download_dialog_no_more_ask", imageId, source, adId, adType, appName);
    }

    private static void report(String eventId, String imageId, String source, String adId, int adType, String appName) {
        Map<String, Object> values = new HashMap<>();
        values.put("pic_id", imageId);
        values.put("source", source);
        values.put("ad_id", adId);
        values.put("ad_type", adType);
        values.put("app_name", appName);
        StatisticsReporter.INSTANCE.report("10001", eventId, values);
    }
}
