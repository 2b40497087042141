package com.ixtavio.cmn.biz.web.base.activity;

/**
 * Holds the style resource ID for AdWebLightOrDarkTheme used by this package.
 */
public final class R$style {
    public static final int AdWebLightOrDarkTheme = 2131951619;

    /**
     * Private constructor, so this class only holds constants.
     */
    private R$style() {
    }
}
