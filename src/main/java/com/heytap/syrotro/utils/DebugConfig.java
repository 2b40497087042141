/*
 * Singleton holding a debug-only fast-gap switch. Because DEBUG is a compile-time false constant,
 * isFastGap always returns false and setFastGap has no effect in this build.
 */
package com.heytap.syrotro.utils;

public class DebugConfig {
    public static final boolean DEBUG = false;
    private static DebugConfig sConfig;
    private boolean mFastGap = true;

    private DebugConfig() {
    }

    public static DebugConfig getInstance() {
        if (sConfig == null) {
            synchronized (DebugConfig.class) {
                if (sConfig == null) {
                    sConfig = new DebugConfig();
                }
            }
        }
        return sConfig;
    }

    public boolean isFastGap() {
        return DEBUG && this.mFastGap;
    }

    public void setFastGap(boolean fastGap) {
        if (DEBUG) {
            this.mFastGap = fastGap;
        }
    }
}
