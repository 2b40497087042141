package com.quadetia.remote;

import android.webkit.WebView;

import com.heytap.pictorial.core.bean.BasePictorialData;

/** A detail page that DetailService opens for the host: a browser page or the activity page. */
public abstract class DetailController {
    public abstract void open(String url, String title, int actionType, int downloadDialog, int barOrLine,
                              int refreshBalance, String extra, BasePictorialData pictorialData);

    public abstract void close(String closeType, String ext);

    /** The page's web view, or null while none is open. */
    public abstract WebView getContentWebView();
}
