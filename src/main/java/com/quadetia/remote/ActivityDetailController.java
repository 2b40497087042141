package com.quadetia.remote;

import android.app.Activity;
import android.webkit.WebView;

import com.heytap.pictorial.core.bean.BasePictorialData;

/**
 * The detail page DetailService starts as an activity (ActivityViewBase or the class the host
 * names): it keeps the url and title opened and the page that is showing, which close finishes.
 */
public class ActivityDetailController extends DetailController {
    private static final ActivityDetailController INSTANCE = new ActivityDetailController();
    private Activity page;
    private String url;
    private String title;

    public static ActivityDetailController getInstance() {
        return INSTANCE;
    }

    public synchronized void attach(Activity activity) {
        page = activity;
    }

    public synchronized void detach(Activity activity) {
        if (page == activity) {
            page = null;
        }
    }

    public synchronized String getUrl() {
        return url;
    }

    @Override
    public synchronized void open(String url, String title, int actionType, int downloadDialog, int barOrLine,
                                  int refreshBalance, String extra, BasePictorialData pictorialData) {
        this.url = url;
        this.title = title;
    }

    @Override
    public void close(String closeType, String ext) {
        final Activity current;
        synchronized (this) {
            current = page;
            url = null;
            title = null;
        }
        if (current != null) {
            current.runOnUiThread(current::finish);
        }
    }

    @Override
    public WebView getContentWebView() {
        return null;
    }
}
