/*
 * Reads Build.BOARD on each call; instances can't be made.
 */
package com.heytap.browser.tools.util;

import android.os.Build;

/**
 * The device's board name.
 */
public final class AdRetCodeHandler {
    private AdRetCodeHandler() {
    }

    public static String getBoard() {
        return Build.BOARD;
    }
}
