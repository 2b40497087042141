/*
 * Holds process-wide settings in static fields read through static getters. Only the debug and
 * overseas flags have setters. Every other getter returns its field's initializer, since no member
 * of the class assigns those fields.
 */
package com.heytap.browser.export.extension;

public class ObSdkConfig {
    private static boolean sDebug = false;
    private static boolean sIsOverseas = false;
    private static boolean sRemoteConfigForbidden = false;
    private static boolean sConfigRequestNoDelay = false;
    private static boolean sNetRequestDelay = false;
    /**
     * No member of this class assigns it, so getRemoteConfigUrl returns null.
     */
    private static String sRemoteConfigUrl;
    /**
     * No member of this class assigns it, so getDexPaths returns null.
     */
    private static String[] sDexPaths;
    /**
     * Six hours in milliseconds: 6 × 60 × 60 × 1000 = 21,600,000, with the L suffix making the
     * product a long.
     */
    private static long sConfigRequestLoopInterval = 6 * 60 * 60 * 1000L;
    /**
     * Twelve hours in milliseconds, 43,200,000, which is twice the loop interval.
     */
    private static long sConfigRequestMinInterval = 12 * 60 * 60 * 1000L;
    /**
     * Thirty minutes in milliseconds, 1,800,000, well within int range.
     */
    private static int sConfigRequestMaxDelayMillis = 30 * 60 * 1000;

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isIsOverseas() {
        return sIsOverseas;
    }

    public static void setIsOverseas(boolean isOverseas) {
        sIsOverseas = isOverseas;
    }

    public static boolean isRemoteConfigForbidden() {
        return sRemoteConfigForbidden;
    }

    public static boolean isConfigRequestNoDelay() {
        return sConfigRequestNoDelay;
    }

    public static boolean isNetRequestDelay() {
        return sNetRequestDelay;
    }

    public static String getRemoteConfigUrl() {
        return sRemoteConfigUrl;
    }

    public static String[] getDexPaths() {
        return sDexPaths;
    }

    public static long getConfigRequestLoopInterval() {
        return sConfigRequestLoopInterval;
    }

    public static long getConfigRequestMinInterval() {
        return sConfigRequestMinInterval;
    }

    public static int getConfigRequestMaxDelayMillis() {
        return sConfigRequestMaxDelayMillis;
    }
}
