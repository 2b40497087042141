package com.heytap.browser.internal;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.ISelectionPopupResponse;
import com.heytap.browser.export.extension.SelectionClient;
import com.heytap.browser.export.webview.WebView;

/**
 * Stands in for the browser kernel SDK's ObSelectionClient: hands the kernel's selection popup
 * calls to the app's SelectionClient with the exported WebView it was set on.
 */
public class ObSelectionClient implements IObWebView.SelectionClient {
    private final WebView mWebView;
    private final SelectionClient mClient;

    public ObSelectionClient(WebView webView, SelectionClient client) {
        mWebView = webView;
        mClient = client;
    }

    @Override
    public void preparePopupMenu(IObWebView view, int type, Menu menu, ActionMode actionMode, ISelectionPopupResponse response) {
        mClient.preparePopupMenu(mWebView, type, menu, actionMode, response);
    }

    @Override
    public void showPopupMenu(IObWebView view, int type, Rect anchorRect, ActionMode actionMode, ISelectionPopupResponse response) {
        mClient.showPopupMenu(mWebView, type, anchorRect, actionMode, response);
    }

    @Override
    public void hidePopupMenu(IObWebView view, int type) {
        mClient.hidePopupMenu(mWebView, type);
    }
}
