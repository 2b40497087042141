/*
 * Subclasses the platform WebMessage only to expose its two constructors, one taking data alone
 * and one adding message ports.
 */
package com.heytap.browser.internal.wrapper;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public class WebMessageWrapper extends WebMessage {
    public WebMessageWrapper(String data) {
        super(data);
    }

    public WebMessageWrapper(String data, WebMessagePort[] ports) {
        super(data, ports);
    }
}
