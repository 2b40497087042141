/*
 * Maps a picture's id, type, categories, tags, media id, scene and platform to the
 * pic_detail_expose event under code 10001.
 */
package com.heytap.pictorial.stat;

import com.heytap.pictorial.ui.media.PictureInfo;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;

/** Reports that a picture's details were exposed on the older slide screen. */
public final class ImageDetailExposedEventTracker {
    /**
     * The constructor is private because only the static method is used.
     */
    private ImageDetailExposedEventTracker() {
    }

    public static void onExposed(String imageId, int imageType, String categories, String tags,
                                 PictureInfo info, int scene, int platform) {
        Map<String, Object> values = new HashMap<>();
        values.put("pic_id", imageId);
        values.put("pic_type", imageType);
        values.put("category", categories);
        values.put("tags", tags);
        // A null info still puts a media_id key, with a null value, so the map has the same keys
        // on every call.
        values.put("media_id", info != null ? info.getMediaId() : null);
        values.put("scene", scene);
        values.put("platform", platform);
        StatisticsReporter.INSTANCE.report("10001", "pic_detail_expose", values);
    }
}
