/*
 * Hands each url to FullScreenActivity through an intent, then reaches the page afterwards only
 * through that activity's static instance. close and getContentWebView therefore act on whichever
 * page is showing, and do nothing or answer null when there is none.
 */
package com.quadetia.remote;

import android.content.Intent;
import android.webkit.WebView;

import com.heytap.pictorial.core.bean.BasePictorialData;

/** Opens the url in FullScreenActivity (a new task, as from a service) and closes that page. */
public class BrowserDetailController extends DetailController {
    protected final DetailService service;

    public BrowserDetailController(DetailService service) {
        this.service = service;
    }

    @Override
    public void open(String url, String title, int actionType, int downloadDialog, int barOrLine,
                     int refreshBalance, String extra, BasePictorialData pictorialData) {
        Intent intent = new Intent(service, FullScreenActivity.class);
        // A service has no task of its own, so starting an activity from it without this flag
        // fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        service.startActivity(intent);
    }

    @Override
    public void close(String closeType, String ext) {
        FullScreenActivity page = FullScreenActivity.instance;
        if (page != null) {
            page.closeWithReason(closeType);
        }
    }

    @Override
    public WebView getContentWebView() {
        FullScreenActivity page = FullScreenActivity.instance;
        return page != null && page.browserView != null ? page.browserView.getWebView() : null;
    }
}
