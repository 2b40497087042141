/*
 * Exposes one constant int, app_name, in a final holder class that cannot be instantiated.
 */
package com.ixtavio.acei;

public final class R$string {
    private R$string() {
    }

    public static final int app_name = 0x7f050068;
}
