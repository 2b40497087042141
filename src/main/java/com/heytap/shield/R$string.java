/*
 * Holds the integer resource ID of the app name string; never instantiated.
 */
package com.heytap.shield;

public final class R$string {

    public static final int app_name = 0x7f050068;

    private R$string() {

    }
}
