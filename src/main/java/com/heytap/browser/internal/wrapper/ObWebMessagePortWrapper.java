/*
 * Wraps a platform message port behind the library's WebMessagePort. Posting converts the library
 * message, including any ports it transfers, into a platform WebMessage sent on the wrapped port.
 */
package com.heytap.browser.internal.wrapper;

import android.os.Handler;

import com.heytap.browser.export.webview.WebMessage;
import com.heytap.browser.export.webview.WebMessagePort;

public class ObWebMessagePortWrapper extends WebMessagePort {
    private android.webkit.WebMessagePort mSysWebMessagePort;

    public ObWebMessagePortWrapper(android.webkit.WebMessagePort port) {
        mSysWebMessagePort = port;
    }

    @Override
    public void close() {

    }

    @Override
    public void postMessage(WebMessage message) {
        // If the message has no ports, the array stays null and the platform message carries none.
        android.webkit.WebMessagePort[] sysPorts = null;
        if (message.getPorts() != null) {
            int length = message.getPorts().length;
            sysPorts = new android.webkit.WebMessagePort[length];
            // Every transferred port must itself be an ObWebMessagePortWrapper, because its
            // platform port is read through a cast; any other WebMessagePort type throws
            // ClassCastException. Null entries are copied as null, so positions stay aligned.
            for (int i = 0; i < length; ++i) {
                WebMessagePort p = message.getPorts()[i];
                if (p == null) sysPorts[i] = null;
                else sysPorts[i] = ((ObWebMessagePortWrapper) p).mSysWebMessagePort;

            }
        }

        mSysWebMessagePort.postMessage(new android.webkit.WebMessage(message.getData(), sysPorts));
    }

    @Override
    public void setWebMessageCallback(WebMessageCallback callback) {
    }

    @Override
    public void setWebMessageCallback(WebMessageCallback callback, Handler handler) {

    }
}
