/*
 * Treats every network type except TYPE_NONE (0) as connected.
 */
package com.nearme.utils;

public class NetworkUtils {
    public static final int TYPE_NONE = 0;

    public static boolean isConnected(int networkType) {
        return networkType != TYPE_NONE;
    }
}
