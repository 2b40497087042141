/*
 * Holds the integer resource id of the app_name string; it cannot be instantiated.
 */
package com.nearme.download.platform;

public final class R$string {
    public static final int app_name = 2131034216;

    private R$string() {
    }
}
