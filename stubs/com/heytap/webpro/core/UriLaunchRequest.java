// Stand-in for com.heytap.webpro.core.UriLaunchRequest (web container SDK, not served): opens a uri, a web page in
// the app's web screen (through the web extension router, with the page's style and extras) or a deep link in the
// app that handles it.
package com.heytap.webpro.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.heytap.webview.extension.activity.WebExtRouter;

public class UriLaunchRequest {
    private Uri uri;
    private String style;
    private Bundle bundle;

    public UriLaunchRequest uri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public UriLaunchRequest style(String style) {
        this.style = style;
        return this;
    }

    public UriLaunchRequest bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    private WebExtRouter router() {
        WebExtRouter router = new WebExtRouter();
        if (uri != null) {
            router.setUri(uri);
        }
        if (style != null) {
            router.setStyle(style);
        }
        if (bundle != null) {
            router.addExt(bundle);
        }
        return router;
    }

    /** Opens the uri as a web page in the web screen. */
    public void launch(Context context) {
        router().startUrl(context);
    }

    /** Opens the uri in the app that handles it; false when none does. */
    public boolean tryLaunch(Context context) {
        return router().startDeepLink(context);
    }
}
