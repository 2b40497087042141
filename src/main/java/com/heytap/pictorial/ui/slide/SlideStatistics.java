package com.heytap.pictorial.ui.slide;

import android.app.Activity;

import com.heytap.pictorial.ui.media.PictureInfo;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;

/**
 * The older slide screen's stat events: a picture's exposure (start, then end with its duration and
 * end type), favor state and clicks, unlocks and the opening of details.
 */
public final class SlideStatistics {
    private static final SlideStatistics INSTANCE = new SlideStatistics();

    /** Exposures started and not yet ended, by image id (the value is the start time). */
    private final Map<String, Long> exposing = new HashMap<>();

    private SlideStatistics() {
    }

    public static SlideStatistics getInstance() {
        return INSTANCE;
    }

    /** Drops the exposures started and not yet ended. */
    public synchronized void clearExpose() {
        exposing.clear();
    }

    public synchronized void onExposeStart(PictureInfo info, int direction) {
        if (info == null) {
            return;
        }
        exposing.put(info.getImageId(), System.currentTimeMillis());
        Map<String, Object> values = values(info);
        values.put("slide_direction", direction);
        StatisticsReporter.INSTANCE.report("10001", "pic_expose_start", values);
    }

    /** Ends the picture's exposure; an exposure never started is not reported. */
    public synchronized void onExposeEnd(PictureInfo info, int direction, long durationMillis, int endType) {
        if (info == null || exposing.remove(info.getImageId()) == null) {
            return;
        }
        Map<String, Object> values = values(info);
        values.put("slide_direction", direction);
        values.put("duration", durationMillis);
        values.put("end_type", endType);
        StatisticsReporter.INSTANCE.report("10001", "pic_expose_end", values);
    }

    public void reportFavorState(PictureInfo info, int scene, boolean favored) {
        Map<String, Object> values = values(info);
        values.put("scene", scene);
        values.put("favor_state", favored ? 1 : 0);
        StatisticsReporter.INSTANCE.report("10001", "pic_favor_state", values);
    }

    public void reportFavorClick(PictureInfo info, int scene, int position, String action) {
        Map<String, Object> values = values(info);
        values.put("scene", scene);
        values.put("position", position);
        values.put("action", action);
        StatisticsReporter.INSTANCE.report("10001", "pic_favor_click", values);
    }

    public void record(int unlockType, int scene) {
        reportUnlock(unlockType, scene);
    }

    public void reportUnlock(int unlockType, int scene) {
        Map<String, Object> values = new HashMap<>();
        values.put("unlock_type", unlockType);
        values.put("scene", scene);
        StatisticsReporter.INSTANCE.report("10001", "slide_unlock", values);
    }

    /**
     * Reports the click and opens the details through the callback; the callback hears of the
     * success once the opening ran without error.
     */
    public void openDetails(Activity activity, String source, PictureInfo info, OpenDetailsCallback callback) {
        Map<String, Object> values = values(info);
        values.put("source", source);
        StatisticsReporter.INSTANCE.report("10001", "pic_details_open", values);
        if (callback == null || activity == null || activity.isFinishing()) {
            return;
        }
        callback.onClearTopActivity(false);
        callback.doOpenDetailsActivity();
        callback.onOpenSuccess();
    }

    private static Map<String, Object> values(PictureInfo info) {
        Map<String, Object> values = new HashMap<>();
        if (info != null) {
            values.put("pic_id", info.getImageId());
            values.put("pic_type", info.getImageType());
            values.put("media_id", info.getMediaId());
        }
        return values;
    }
}
