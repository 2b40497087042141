/*
 * Holds the int resource ID of the app's name string.
 */
package com.pribera.belverel;

public final class R$string {
    public static final int app_name = 2131034216;

    private R$string() {
    }
}
