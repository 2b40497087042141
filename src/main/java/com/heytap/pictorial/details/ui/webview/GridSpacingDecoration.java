package com.heytap.pictorial.details.ui.webview;

import android.os.Build;

/**
 * Start-up step of PictorialWebViewCompat: loads the WebView provider's classes on the calling
 * (background) thread so the first WebView is quicker to create.
 */
final class GridSpacingDecoration {

    private GridSpacingDecoration() {
    }

    static void prepare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebViewClassLoaders.getClassLoader();
        }
    }
}
