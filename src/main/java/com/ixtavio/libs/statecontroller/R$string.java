/*
 * Holds the generated integer resource id for the app_name string.
 */
package com.ixtavio.libs.statecontroller;

public final class R$string {
    public static final int app_name = 2131034216;

    private R$string() {
    }
}
