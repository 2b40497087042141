package com.heytap.fennevex.core;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Shows and hides the custom view a page's WebChromeClient hands over (fullscreen video).
 */
public interface WebVideoController {
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();
}
