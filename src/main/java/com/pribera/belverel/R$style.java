package com.pribera.belverel;

/**
 * Generated style resource id for the app theme.
 */
public final class R$style {
    public static final int Theme_PlayMusicDemo = 2131952769;

    private R$style() {
    }
}
