/*
 * Holds the integer resource id of the app_name string; the class cannot be instantiated.
 */
package com.heytap.msp.opos.cmn;

public final class R$string {
    public static final int app_name = 2131034216;

    private R$string() {
    }
}
