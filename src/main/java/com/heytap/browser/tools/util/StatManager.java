/*
 * A process-wide statistics switch that starts enabled and is read through isEnable.
 */
package com.heytap.browser.tools.util;

public final class StatManager {
    private static volatile boolean sEnable = true;

    private StatManager() {
    }

    public static boolean isEnable() {
        return sEnable;
    }
}
