/*
 * Holds one int constant, app_name; the private constructor prevents instances.
 */
package com.heytap.nearx.cloudconfig.domain;

public final class R$string {
    public static final int app_name = 2131034216;

    private R$string() {
    }
}
