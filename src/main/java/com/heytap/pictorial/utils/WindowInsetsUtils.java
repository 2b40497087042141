package com.heytap.pictorial.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Lets a full-screen page draw under the system bars. */
public final class WindowInsetsUtils {
    private WindowInsetsUtils() {
    }

    /** The content view lays itself out over the whole window and gets the insets again. */
    public static void applyInsets(View view) {
        if (view == null) {
            return;
        }
        view.setFitsSystemWindows(false);
        view.requestApplyInsets();
    }

    /** The window's decor no longer fits the system bars (Android 11, API 30, on). */
    public static void applyInsets(Window window) {
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        }
    }

    public static void applyContentInsets(View view) {
        applyInsets(view);
    }

    public static void applyWindowInsets(Window window) {
        applyInsets(window);
    }

    /** Before a dialog shows: its decor lays out over the whole window. */
    public static void prepareWindow(Window window) {
        if (window != null) {
            applyInsets(window.getDecorView());
        }
    }

    /** After a dialog shows: its decor gets the insets again. */
    public static void onWindowShown(Window window) {
        if (window != null && window.peekDecorView() != null) {
            window.getDecorView().requestApplyInsets();
        }
    }
}
