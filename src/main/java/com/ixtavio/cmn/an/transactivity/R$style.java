/*
 * Holds one int constant, OposAdTransTheme; the private constructor blocks instances.
 */
package com.ixtavio.cmn.an.transactivity;

public final class R$style {
    public static final int OposAdTransTheme = 2131952271;

    private R$style() {
    }
}
