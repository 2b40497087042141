/*
 * Returns the class loader of the WebView implementation, which needs Android P (API 28) or later.
 */
package com.heytap.pictorial.details.ui.webview;

import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.P)
public class WebViewClassLoaders {
    @NonNull
    public static ClassLoader getClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
