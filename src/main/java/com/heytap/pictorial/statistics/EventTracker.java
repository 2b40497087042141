/*
 * Collects the page, event id and ordered values, then on commit copies them into the shared
 * stat.EventTracker and reports them, with the page becoming the event code.
 */
package com.heytap.pictorial.statistics;

import com.heytap.pictorial.common.Logger2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One stat event of the older screens: page, event id and values, handed to the app's stat log
 * on commit.
 */
public class EventTracker {
    private String page;
    private String eventId;
    /**
     * LinkedHashMap keeps insertion order, so the params are added and logged in the order they
     * were put.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public static EventTracker create() {
        return new EventTracker();
    }

    public EventTracker setPage(String page) {
        this.page = page;
        return this;
    }

    public EventTracker setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public EventTracker putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public EventTracker putLong(String key, long value) {
        values.put(key, value);
        return this;
    }

    public void commit() {
        com.heytap.pictorial.stat.EventTracker reporter = com.heytap.pictorial.stat.EventTracker.getInstance();
        // Each call on the reporter takes and releases its lock on its own. Holding the lock
        // across begin, the params and report keeps another thread's event from being mixed into
        // this one.
        synchronized (reporter) {
            reporter.begin(eventId).setEventCode(page);
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                reporter.addParam(entry.getKey(), entry.getValue());
            }
            reporter.report();
        }
        Logger2.d("EventTracker", "commit " + eventId + " page=" + page + " " + values, new Object[0]);
    }
}
