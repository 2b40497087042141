package com.cyberia.haokan.lehualock.common.track;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * Enter/leave events of the editing pages and named events with a duration, fired through
 * StatEventBuilder.
 */
public class EventTracker<T> {

    private static final String CATEGORY = "lehualock_page";

    private String pageName;
    private String event;
    private long duration;

    public EventTracker<T> setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public EventTracker<T> setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public EventTracker<T> event(String event) {
        this.event = event;
        return this;
    }

    public EventTracker<T> duration(long duration) {
        return setDuration(duration);
    }

    /** The page the event is about (the feeds' show and hide). */
    public EventTracker<T> page(String pageName) {
        return setPageName(pageName);
    }

    /** The page was left, with how long it showed. */
    public void report() {
        reportLeave();
    }

    public void reportEnter() {
        StatEventBuilder.of(CATEGORY, "page_enter").putString("page", pageName).fire();
    }

    public void reportLeave() {
        StatEventBuilder.of(CATEGORY, "page_leave").putString("page", pageName).putLong("duration", duration).fire();
    }

    /** The named event starts (e.g. the page shows). */
    public void send() {
        if (event == null) {
            // No named event: the page itself shows.
            reportEnter();
            return;
        }
        StatEventBuilder.of(CATEGORY, event).fire();
    }

    /** The named event ends, with how long it lasted. */
    public void finish() {
        StatEventBuilder.of(CATEGORY, event + "_end").putLong("duration", duration).fire();
    }
}
