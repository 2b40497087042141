package com.cyberia.haokan.lehualock.common.stat;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * A tap on the upload button, with the tab it came from (follow, recommend, choiceness, message,
 * homepage_works, homepage_like; none when no tab matched).
 */
public class UploadStatEvent {

    private static final String CATEGORY = "lehualock_event";

    private String source;

    public UploadStatEvent setSource(String source) {
        this.source = source;
        return this;
    }

    public void report() {
        StatEventBuilder.of(CATEGORY, "upload_click").putString("source", source).fire();
    }
}
