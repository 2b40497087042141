package com.cyberia.haokan.lehualock.common.stat;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * Page events of the module's screens (shown, stay time), fired through StatEventBuilder.
 */
public class EventTracker<T> {

    private static final String CATEGORY = "lehualock_page";

    private String page;
    private long stayTime;

    public EventTracker<T> setPage(String page) {
        this.page = page;
        return this;
    }

    public EventTracker<T> setStayTime(long stayTime) {
        this.stayTime = stayTime;
        return this;
    }

    public void reportShow() {
        StatEventBuilder.of(CATEGORY, "page_show").putString("page", page).fire();
    }

    public void reportStay() {
        StatEventBuilder.of(CATEGORY, "page_stay").putString("page", page).putLong("stay_time", stayTime).fire();
    }
}
