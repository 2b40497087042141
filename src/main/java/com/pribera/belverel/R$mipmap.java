/*
 * Holds the int resource IDs of the app's two launcher mipmap icons.
 */
package com.pribera.belverel;

public final class R$mipmap {
    public static final int ic_launcher = 2131755013;
    public static final int ic_launcher_round = 2131755014;

    private R$mipmap() {
    }
}
