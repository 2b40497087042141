package com.heytap.browser.export.webview;

/**
 * Stands in for the browser kernel SDK's WebMessage (android.webkit.WebMessage's shape): a
 * message's text and the ports it carries.
 */
public class WebMessage {

    private final String mData;
    private final WebMessagePort[] mPorts;

    public WebMessage(String data) {
        this(data, null);
    }

    public WebMessage(String data, WebMessagePort[] ports) {
        mData = data;
        mPorts = ports;
    }

    public String getData() {
        return mData;
    }

    public WebMessagePort[] getPorts() {
        return mPorts;
    }
}
