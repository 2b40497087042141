/*
 * Forwards cancel and confirm to the platform result, closing the matching JavaScript dialog.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.extension.JsResult;

public class JsResultWrapper implements JsResult {
    private android.webkit.JsResult mSysResult;
    
    public JsResultWrapper(android.webkit.JsResult result) {
        mSysResult = result;
    }

    @Override
    public void cancel() {
        mSysResult.cancel();
    }

    @Override
    public void confirm() {
        mSysResult.confirm();
    }
}
