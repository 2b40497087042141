/*
 * Lets library code answer a JavaScript prompt raised by the platform. cancel, confirm and
 * confirm-with-value each forward to the wrapped platform result.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.extension.JsPromptResult;

public class JsPromptResultWrapper implements JsPromptResult {
    private android.webkit.JsPromptResult mSysResult;
    
    public JsPromptResultWrapper(android.webkit.JsPromptResult result) {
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

    /**
     * The value passed here is the text handed back to the page's prompt.
     */
    @Override
    public void confirm(String value) {
        mSysResult.confirm(value);
    }
}
