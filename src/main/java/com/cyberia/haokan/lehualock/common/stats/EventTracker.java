/*
 * Fires "page_start" and "page_end" events in category "lehualock_page" through StatEventBuilder.
 * Both reports read the fields as they stand at call time, so set the page, and for reportEnd the
 * duration, before firing.
 */
package com.cyberia.haokan.lehualock.common.stats;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * Start/end events of a page's visible period, fired through StatEventBuilder.
 */
public class EventTracker<T> {

    private static final String CATEGORY = "lehualock_page";

    private String page;
    private long duration;

    public EventTracker<T> setPage(String page) {
        this.page = page;
        return this;
    }

    public EventTracker<T> setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void reportStart() {
        StatEventBuilder.of(CATEGORY, "page_start").putString("page", page).fire();
    }

    public void reportEnd() {
        StatEventBuilder.of(CATEGORY, "page_end").putString("page", page).putLong("duration", duration).fire();
    }
}
