/*
 * Registered with a platform WebView as its find listener. It relays each find-in-page result
 * unchanged to the library's FindListener: the active match ordinal, the total match count and
 * whether counting is finished.
 */
package com.heytap.browser.internal.wrapper;

import android.webkit.WebView;

public class FindListenerWrapper implements WebView.FindListener {
    private com.heytap.browser.export.webview.WebView.FindListener mObListener;

    public FindListenerWrapper(com.heytap.browser.export.webview.WebView.FindListener listener) {
        mObListener = listener;
    }

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches,
            boolean isDoneCounting) {
        mObListener.onFindResultReceived(activeMatchOrdinal, numberOfMatches, isDoneCounting);
    }
}
