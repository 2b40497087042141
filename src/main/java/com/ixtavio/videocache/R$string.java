/*
 * Holds one integer resource id, for the app name string.
 */
package com.ixtavio.videocache;

public final class R$string {
    public static final int app_name = 0x7f050068;

    private R$string() {
    }
}
