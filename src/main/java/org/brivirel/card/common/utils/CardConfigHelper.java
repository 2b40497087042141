package org.brivirel.card.common.utils;

import android.content.Context;

/**
 * Where the card engine comes from: the instant platform's package, whose signature the card
 * app must share.
 */
public class CardConfigHelper {
    private static final String PLATFORM_PACKAGE = "com.nearme.instant.platform";

    public static String getPlatform(Context context) {
        return PLATFORM_PACKAGE;
    }
}
