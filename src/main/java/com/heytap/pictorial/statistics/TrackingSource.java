package com.heytap.pictorial.statistics;

/**
 * Where the current page of the older screens came from: the page being timed and its referer.
 */
public class TrackingSource {
    public static class ReferrerInfo {
        public static volatile String current;
        public static volatile String referer;
    }
}
