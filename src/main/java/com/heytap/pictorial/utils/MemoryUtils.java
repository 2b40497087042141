package com.heytap.pictorial.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * Whether the data partition has room for a download: at least 100 MB free.
 */
public final class MemoryUtils {
    private static final long MIN_FREE_BYTES = 100L * 1024 * 1024;

    private MemoryUtils() {
    }

    public static boolean isMemoryAvailable() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getAvailableBytes() >= MIN_FREE_BYTES;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
