package com.dalreren.perftest.lib.util;

/**
 * Performance facts of the device.
 */
public final class PerformanceUtil {

    private PerformanceUtil() {
    }

    /** The number of CPU cores. */
    public static int getNumCores() {
        return Runtime.getRuntime().availableProcessors();
    }
}
