/*
 * A fluent builder for analytics events. It collects an event code, a name and string attributes,
 * and fire hands them to one static StatReporter2. Typical use is of or create, then a chain of
 * put calls, then fire. Each value stored through putString or putAll passes through escapeValue,
 * so null becomes an empty string and newlines and tabs become spaces. The attribute map is
 * created lazily on the first write.
 */
package com.heytap.pictorial.stats;

import android.util.Pair;

import com.heytap.pictorial.common.PictorialLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder class to support generate an stat event.
 *
 */

public final class StatEventBuilder {

    public static StatEventBuilder create() {
        return new StatEventBuilder();
    }

    /**
     * Same as {@link #create()}.
     */
    public static StatEventBuilder newStat() {
        return create();
    }

    /**
     * create, newStat and obtain can be swapped for one another; each returns a new empty builder.
     */
    public static StatEventBuilder obtain() {
        return create();
    }

    public static StatEventBuilder of(String eventCode, String eventName) {
        return new StatEventBuilder()
                .setEventCode(eventCode)
                .setEventName(eventName);
    }

    /**
     * This is process-wide: every builder fires to the listener set last, and until one is set,
     * fire does nothing.
     */
    public static void setEventListener(StatReporter2 listener) {
        eventListener = listener;
    }

    public StatEventBuilder setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    /**
     * setStatId and setCategory are aliases of setEventCode, so whichever of the three is called
     * last decides the code.
     */
    public StatEventBuilder setStatId(String statId) {
        return setEventCode(statId);
    }

    /**
     * The category of a stat ("10000", "10001", ...) is its event code.
     */
    public StatEventBuilder setCategory(String category) {
        return setEventCode(category);
    }

    public String getEventName() {
        return eventName;
    }

    public StatEventBuilder setEventName(String name) {
        eventName = name;
        return this;
    }

    public StatEventBuilder putString(String key, String value) {
        if (attributes == null) {
            attributes = new HashMap<>();
        }

        // Null or empty values are only logged; they are still stored, with null stored as an
        // empty string.
        if (value == null || value.isEmpty()) {
            PictorialLog.logError("ModelStat", "value is null for key: " + key);
        }

        // 过滤掉所有的换行符号和Tab制表符号
        attributes.put(key, escapeValue(value));
        return this;
    }

    public StatEventBuilder addParam(String key, String value) {
        return putString(key, value);
    }

    public StatEventBuilder putLong(String key, long value) {
        return putString(key, String.valueOf(value));
    }

    public StatEventBuilder putInt(String key, int value) {
        return putString(key, String.valueOf(value));
    }

    public StatEventBuilder putBoolean(String key, boolean value) {
        return putString(key, String.valueOf(value));
    }

    public StatEventBuilder addItem(PairItemSource source) {
        if (source != null) {
            Pair<String, String> pair = source.getItem();
            if (pair != null) {
                putString(pair.first, pair.second);
            }
        }
        return this;
    }

    /**
     * Removing a key that was never added changes nothing beyond creating the empty map.
     */
    public StatEventBuilder removeAttribute(String key) {
        if (attributes == null) {
            attributes = new HashMap<>();
        }
        if (attributes.containsKey(key)) {
            attributes.remove(key);
        }
        return this;
    }

    /**
     * A null map is ignored. Keys are stored as given, values are escaped, and existing keys are
     * overwritten. Unlike putString, empty values are not logged.
     */
    public StatEventBuilder putAll(Map<String, String> params) {
        if (params != null) {
            if (attributes == null) {
                attributes = new HashMap<>();
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                attributes.put(entry.getKey(), escapeValue(entry.getValue()));
            }
        }

        return this;
    }

    /**
     * Returns a copy, so the caller's edits never change what fire sends.
     */
    public Map<String, String> getAttributes() {
        if (attributes == null) {
            return new HashMap<>();
        } else {
            // avoid change underlying data.
            return new HashMap<>(attributes);
        }
    }

    public Map<String, String> getParams() {
        return getAttributes();
    }

    /**
     * The builder stays usable after firing; later puts appear in the next fire.
     */
    public void fire() {
        if (eventListener != null) {
            eventListener.fireEvent(eventCode, eventName, attributes);
        }
    }

    /**
     * For example, "a\nb\tc" becomes "a b c"; carriage returns are left unchanged.
     */
    public static String escapeValue(String value) {
        if (value == null) {
            return "";
        } else {
            return value.replace('\n', ' ').replace('\t', ' ');
        }
    }

//    ****** Member Variables ******
    public static StatReporter2 eventListener;

    public String eventCode;
    public String eventName;
    /**
     * Null until the first put or removeAttribute. fire passes it on as it is, so the listener can
     * receive null.
     */
    public HashMap<String, String> attributes;

    /**
     * Lets an object supply one attribute as a pair; addItem skips a null source or a null pair.
     */
    public interface PairItemSource {

        /**
         * Get the key/value pair.
         */
        Pair<String, String> getItem();
    }

}
