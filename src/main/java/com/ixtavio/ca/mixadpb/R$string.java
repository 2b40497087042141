/*
 * Holds the integer resource id constant for the app name string.
 */
package com.ixtavio.ca.mixadpb;

public final class R$string {
    public static final int app_name = 2131034216;

    private R$string() {
    }
}
