/*
 * getInstance returns whatever ObWebViewProxy.getXlogManager supplies rather than creating an
 * instance here. Every instance method in this class is empty, so any behavior depends on the
 * returned object's class.
 */
package com.heytap.browser.export.extension;

import com.heytap.browser.export.extension.proxy.ObWebViewProxy;
import com.heytap.browser.tools.log.ILogHook;

public class XlogManager {

    public static XlogManager getInstance() {
        return ObWebViewProxy.getXlogManager();
    }

    public void onBrowserForeground() {

    }

    public void onBrowserBackground() {

    }

    public void setXlogWriteFunctor(long functor) {

    }

    public void setXlogSyncFlushFunctor(long functor) {

    }

    public void setLogHook(ILogHook hook) {

    }
}
