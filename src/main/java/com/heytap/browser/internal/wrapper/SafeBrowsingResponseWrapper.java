/*
 * Lets code holding the exported SafeBrowsingResponse answer a platform safe-browsing hit.
 * backToSafety, proceed and showInterstitial each forward to the wrapped platform response with
 * the report flag as given.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.SafeBrowsingResponse;

public class SafeBrowsingResponseWrapper extends SafeBrowsingResponse {

    private android.webkit.SafeBrowsingResponse mSysResponse;

    public SafeBrowsingResponseWrapper(android.webkit.SafeBrowsingResponse response) {
        mSysResponse = response;
    }

    @Override
    public void backToSafety(boolean report) {
        mSysResponse.backToSafety(report);
    }

    @Override
    public void proceed(boolean report) {
        mSysResponse.proceed(report);
    }

    @Override
    public void showInterstitial(boolean report) {
        mSysResponse.showInterstitial(report);
    }
}
