/*
 * Packs the picture's ids, type, categories, tags, web url, scene and vertical into one map and
 * sends it to StatisticsReporter under code 10002.
 */
package com.heytap.pictorial.stat;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;

/** Reports that a picture's comment entry was shown on the older slide screen. */
public final class CommentStatTracker {
    /**
     * The constructor is private because the class only holds a static method.
     */
    private CommentStatTracker() {
    }

    public static void onCommentEntryShow(String imageId, String docId, int imageType, String categories,
                                          String tags, String webUrl, int scene, int vertical) {
        // A new map is built for each call, so calls share no state. Null strings go in as they
        // are.
        Map<String, Object> values = new HashMap<>();
        values.put("pic_id", imageId);
        values.put("doc_id", docId);
        values.put("pic_type", imageType);
        values.put("category", categories);
        values.put("tags", tags);
        values.put("url", webUrl);
        values.put("scene", scene);
        values.put("vertical", vertical);
        StatisticsReporter.INSTANCE.report("10002", "comment_entry_show", values);
    }
}
