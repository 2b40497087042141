/*
 * Unifies two hit-test sources behind the library's HitTestResult. One constructor wraps a
 * platform result and the other wraps an IObWebView result.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.webview.WebView;

public class HitTestResultWrapper extends WebView.HitTestResult {
    private android.webkit.WebView.HitTestResult mSysResult;
    private IObWebView.HitTestResult mObResult;

    public HitTestResultWrapper(android.webkit.WebView.HitTestResult result) {
        mSysResult = result;
    }

    public HitTestResultWrapper(IObWebView.HitTestResult result){
        mObResult = result;
    }

    @Override
    public String getExtra() {
        // Each constructor sets only one field, so at most one branch applies. If neither is set
        // because null was passed in, the extra is an empty string.
        if (mSysResult != null){
            return mSysResult.getExtra();
        }else if (mObResult != null){
            return mObResult.getExtra();
        }
        return "";
    }

    @Override
    public int getType() {
        if (mSysResult != null){
            return mSysResult.getType();
        }else if (mObResult != null){
            return mObResult.getType();
        }
        // Zero is the type when nothing is wrapped.
        return  0;
    }    
    

}
