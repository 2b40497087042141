/*
 * Fires "page_show" and "page_stay" events in category "lehualock_page" through StatEventBuilder.
 * The chained page and duration setters fill fields that are read at report time, and reportStay
 * sends the duration under the key "stay_time".
 */
package com.cyberia.haokan.lehualock.common.tracker;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * Page show and stay events of the release screens, fired through StatEventBuilder.
 */
public class EventTracker<T> {

    private static final String CATEGORY = "lehualock_page";

    private String page;
    private long duration;

    public EventTracker<T> page(String page) {
        this.page = page;
        return this;
    }

    public EventTracker<T> duration(long duration) {
        this.duration = duration;
        return this;
    }

    public void reportShow() {
        StatEventBuilder.of(CATEGORY, "page_show").putString("page", page).fire();
    }

    public void reportStay() {
        StatEventBuilder.of(CATEGORY, "page_stay").putString("page", page).putLong("stay_time", duration).fire();
    }
}
