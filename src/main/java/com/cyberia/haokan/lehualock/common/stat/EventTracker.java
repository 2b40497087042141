package com.cyberia.haokan.lehualock.common.stat;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * Page events of the module's screens (shown, hidden, stay time), fired through StatEventBuilder.
 */
public class EventTracker<T> {

    private static final String CATEGORY = "lehualock_page";

    private String page;
    private long stayTime;
    private int other;
    private long uid;
    private long duration;

    public EventTracker<T> setPage(String page) {
        this.page = page;
        return this;
    }

    public EventTracker<T> setStayTime(long stayTime) {
        this.stayTime = stayTime;
        return this;
    }

    /** 1 when the page shows another user's content, 0 for the signed-in user's own. */
    public EventTracker<T> setOther(int other) {
        this.other = other;
        return this;
    }

    public EventTracker<T> setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public EventTracker<T> setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void reportHide() {
        StatEventBuilder.of(CATEGORY, "page_hide").putString("page", page).putInt("other", other)
                .putLong("uid", uid).putLong("duration", duration).fire();
    }

    public void reportShow() {
        StatEventBuilder.of(CATEGORY, "page_show").putString("page", page).putInt("other", other).putLong("uid", uid).fire();
    }

    public void reportStay() {
        StatEventBuilder.of(CATEGORY, "page_stay").putString("page", page).putLong("stay_time", stayTime).fire();
    }
}
