/*
 * Holds one volatile, process-wide id and returns it as decimal text; it reads "0" until setBuuid
 * is called.
 */
package com.heytap.browser.tools.util;

public final class DownloadAddress {
    private static volatile long sBuuid;

    private DownloadAddress() {
    }

    public static void setBuuid(long buuid) {
        sBuuid = buuid;
    }

    public static String getBuuid() {
        return String.valueOf(sBuuid);
    }
}
