package com.heytap.pictorial.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Window helpers of the settings-style screens.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Light bar icons on the view's window in night mode, dark ones otherwise. */
    public static void applyViewNightMode(View view, boolean night) {
        if (view == null) {
            return;
        }
        int flags = view.getSystemUiVisibility();
        int bars = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(night ? flags & ~bars : flags | bars);
    }

    /** A black navigation bar in night mode, a white one otherwise. */
    public static void applyActivityNightMode(Activity activity, boolean night) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().setNavigationBarColor(night ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
    }

    /** Light status bar icons in night mode, dark ones otherwise, on the given decor view. */
    public static void updateStatusBar(View decor, boolean night) {
        if (decor == null) {
            return;
        }
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(night ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Pads a page's content view below the status bar while the page draws under it. */
    public static void applyOverlayPadding(View content) {
        if (content == null) {
            return;
        }
        int id = content.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = id > 0 ? content.getResources().getDimensionPixelSize(id) : 0;
        content.setPadding(content.getPaddingLeft(), top, content.getPaddingRight(), content.getPaddingBottom());
    }

    /** Takes applyOverlayPadding's top padding away again. */
    public static void removeOverlayPadding(View content) {
        if (content == null) {
            return;
        }
        content.setPadding(content.getPaddingLeft(), 0, content.getPaddingRight(), content.getPaddingBottom());
    }

    /**
     * Dark status and navigation bar icons on a light screen (light = true), light icons otherwise.
     */
    public static void setLightBars(Activity activity, boolean light) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int bars = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decor.setSystemUiVisibility(light ? flags | bars : flags & ~bars);
    }
}
