// Stand-in for com.nearme.play.utils.WebViewUtils (mini-game SDK, not served): keeps each process's WebView data apart.
package com.nearme.play.utils;

import android.os.Build;
import android.webkit.WebView;

public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static void setDataDirectory(String suffix) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(suffix);
            } catch (IllegalStateException ignored) {
            }
        }
    }
}
