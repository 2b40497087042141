package com.oplus.nearx.track.internal.utils;

/**
 * Stand-in for the NearX track SDK's internal app-id holder (shrunk name b_2): b(appId) records the
 * app id that events go under by default.
 */
public class b_2 {
    private static volatile long appId;

    public static void b(long id) {
        appId = id;
    }

    public static long a() {
        return appId;
    }
}
