package com.heytap.pictorial.tracking;

import statistics.StatisticsReporter;

/**
 * Reports a user gesture or action by name (e.g. "LRslid", "drop_down") as an event of the
 * action category.
 */
public class ActionTracker {
    private static final String CATEGORY = "user_action";

    public void track(String action) {
        StatisticsReporter.onEvent(CATEGORY, action, null);
    }
}
