/*
 * Reads render-process exit details from a platform RenderProcessGoneDetail through the exported
 * type; both getters query the wrapped object on every call instead of caching.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.RenderProcessGoneDetail;

public class RenderProcessGoneDetailWrapper extends RenderProcessGoneDetail {

    private android.webkit.RenderProcessGoneDetail mSysDetail;

    public RenderProcessGoneDetailWrapper(android.webkit.RenderProcessGoneDetail sysDetail) {
        mSysDetail = sysDetail;
    }

    @Override
    public boolean didCrash() {
        return mSysDetail.didCrash();
    }

    @Override
    public int rendererPriorityAtExit() {
        return mSysDetail.rendererPriorityAtExit();
    }
}
