package com.heytap.pictorial.data;

import com.heytap.pictorial.PicImageActionInfo;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;

/**
 * Reports a picture action of the older screens (event type, picture, group, refer, page and stay
 * time) as a stat event in category 10000.
 */
public class ActionReporter {
    public void report(PicImageActionInfo info) {
        Map<String, Object> values = new HashMap<>();
        values.put("pic_id", info.imageId);
        values.put("group_id", info.groupId);
        values.put("group_type", info.groupType);
        values.put("category", info.category);
        values.put("style_id", info.picType);
        values.put("topic_id", info.atlasId);
        values.put("refer", info.referer);
        values.put("page_type", info.listType);
        values.put("duration", info.stayDuration);
        if (info.ad) {
            values.put("ad_info", info.extraInfo);
        }
        StatisticsReporter.INSTANCE.report("10000", String.valueOf(info.type), values);
    }
}
