/*
 * Resource ID constant for the app name string. The private constructor blocks instances.
 */
package com.heytap.epona;

public final class R$string {
    public static final int app_name = 2131034216;

    private R$string() {
    }

}
