/*
 * Holds a generated string resource id, and the private constructor blocks instances.
 */
package com.heytap.msp.sdk.base;

public final class R$string {
    public static final int app_name = 2131034216;

    private R$string() {
    }
}
