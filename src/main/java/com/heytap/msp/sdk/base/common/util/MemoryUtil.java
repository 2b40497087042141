package com.heytap.msp.sdk.base.common.util;

/**
 * Memory the SDK may still allocate in this process.
 */
public class MemoryUtil {
    /** Bytes the heap can still grow by: its limit less what is in use. */
    public static long getAvailableMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
