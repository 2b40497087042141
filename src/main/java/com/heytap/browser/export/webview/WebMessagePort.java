package com.heytap.browser.export.webview;

import android.os.Handler;

/**
 * Stands in for the browser kernel SDK's WebMessagePort (android.webkit.WebMessagePort's shape):
 * one end of a message channel with a page.
 */
public abstract class WebMessagePort {

    /**
     * Told each message that arrives on a port.
     */
    public abstract static class WebMessageCallback {
        public void onMessage(WebMessagePort port, WebMessage message) {
        }
    }

    public abstract void close();

    public abstract void postMessage(WebMessage message);

    public abstract void setWebMessageCallback(WebMessageCallback callback);

    public abstract void setWebMessageCallback(WebMessageCallback callback, Handler handler);
}
