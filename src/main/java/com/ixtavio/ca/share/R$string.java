/*
 * Holds one int constant, app_name, in a class that cannot be instantiated.
 */
package com.ixtavio.ca.share;

public final class R$string {

    public static final int app_name = 0x7f050068;

    private R$string() {
    }
}
