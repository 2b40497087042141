/*
 * Holds the int resource IDs of the launcher icon's background and foreground drawables.
 */
package com.pribera.belverel;

public final class R$drawable {
    public static final int ic_launcher_background = 2130839674;
    public static final int ic_launcher_foreground = 2130839675;

    private R$drawable() {
    }
}
