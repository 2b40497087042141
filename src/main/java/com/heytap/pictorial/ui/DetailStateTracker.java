package com.heytap.pictorial.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers which detail pages have been shown, by key (the page's time flag and image id): a
 * closed detail page puts its key here.
 */
public final class DetailStateTracker {
    private final Map<String, Boolean> states = new ConcurrentHashMap<>();

    private DetailStateTracker() {
    }

    public void put(String key, boolean value) {
        if (key != null) {
            states.put(key, value);
        }
    }

    public boolean get(String key) {
        Boolean value = key != null ? states.get(key) : null;
        return value != null && value;
    }

    public static final class Holder {
        private static final DetailStateTracker INSTANCE = new DetailStateTracker();

        private Holder() {
        }

        public static DetailStateTracker get() {
            return INSTANCE;
        }
    }
}
