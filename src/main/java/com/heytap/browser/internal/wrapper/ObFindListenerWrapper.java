/*
 * Works in the opposite direction to FindListenerWrapper. It implements IObWebView's find listener
 * and relays each result, with the same three values, to the library's public FindListener.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.webview.WebView;

public class ObFindListenerWrapper implements IObWebView.FindListener {
    private WebView.FindListener mFindListener;

    public ObFindListenerWrapper(WebView.FindListener listener) {
        mFindListener = listener;
    }

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        mFindListener.onFindResultReceived(activeMatchOrdinal, numberOfMatches, isDoneCounting);
    }
}
