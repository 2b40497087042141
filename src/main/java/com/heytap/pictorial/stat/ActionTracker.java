package com.heytap.pictorial.stat;

import com.heytap.pictorial.ui.media.PictureInfo;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;

/**
 * Reports the follows made on the older detail screens as stat events.
 */
public class ActionTracker {
    /** How the detail page was left (drop_down: dragged down to close). */
    public void reportExit(String exitMode) {
        Map<String, Object> values = new HashMap<>();
        values.put("exit_mode", exitMode);
        StatisticsReporter.INSTANCE.report("10001", "detail_exit", values);
    }

    public void reportFollow(String refer, String mediaId, String mediaName, String source, PictureInfo info) {
        Map<String, Object> values = new HashMap<>();
        values.put("refer", refer);
        values.put("media_id", mediaId);
        values.put("media_name", mediaName);
        values.put("media_source", source);
        if (info != null) {
            values.put("pic_id", info.getImageId());
            values.put("group_id", info.getGroupId());
        }
        StatisticsReporter.INSTANCE.report("10006", "media_follow", values);
    }
}
