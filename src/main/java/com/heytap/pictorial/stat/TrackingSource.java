package com.heytap.pictorial.stat;

/**
 * Where the user came from: the page and action (close, return) of the last screen left, read by
 * the next screen's stats.
 */
public class TrackingSource {

    public static class ReferrerInfo {
        public static String action;
        public static String pageName;
        /** The kind of the last screen left ("other" for the detail pages). */
        public static String type;
    }
}
