/*
 * Holds the int resource IDs of the app's named colors as compile-time constants.
 */
package com.pribera.belverel;

public final class R$color {
    public static final int black = 2131296592;
    public static final int purple_200 = 2131299507;
    public static final int purple_500 = 2131299508;
    public static final int purple_700 = 2131299509;
    public static final int teal_200 = 2131299759;
    public static final int teal_700 = 2131299760;
    public static final int white = 2131300019;

    /**
     * The private constructor keeps the class from being instantiated, so its constants are only
     * used statically.
     */
    private R$color() {
    }
}
