/*
 * Builds one event's id, code and params and hands them to StatisticsReporter on report. The
 * shared INSTANCE keeps its fields between events. statistics.EventTracker.commit holds that
 * instance's lock across begin, the params and report, so another caller's event cannot
 * interleave.
 */
package com.heytap.pictorial.stat;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;

/**
 * Builds one stat event (begin, event code, params) and reports it through StatisticsReporter.
 */
public class EventTracker {
    /**
     * A process-wide builder whose fields carry over from one event to the next until begin resets
     * them.
     */
    private static final EventTracker INSTANCE = new EventTracker();

    private String eventId;
    private String eventCode;
    private Map<String, Object> params = new HashMap<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** A tracker of its own for one event (the older screens' form): id, category and params. */
    public static EventTracker create() {
        return new EventTracker();
    }

    public synchronized EventTracker setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public synchronized EventTracker setCategory(String category) {
        // setCategory and setEventCode write the same field, which report passes as the event
        // code.
        this.eventCode = category;
        return this;
    }

    public synchronized EventTracker put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public synchronized EventTracker put(String key, long value) {
        params.put(key, value);
        return this;
    }

    /**
     * Assigning a new map instead of clearing the old one leaves the map passed to the previous
     * report untouched.
     */
    public synchronized EventTracker begin(String eventId) {
        this.eventId = eventId;
        this.eventCode = null;
        this.params = new HashMap<>();
        return this;
    }

    public synchronized EventTracker setEventCode(String code) {
        this.eventCode = code;
        return this;
    }

    public synchronized EventTracker addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public synchronized void report() {
        StatisticsReporter.INSTANCE.report(eventCode, eventId, params);
    }
}
