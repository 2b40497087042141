/*
 * Declares one string resource identifier, named for a loading button's dots.
 */
package com.support.button;

public final class R$string {
    public static final int loading_button_dots = 2131035703;

    private R$string() {}
}
