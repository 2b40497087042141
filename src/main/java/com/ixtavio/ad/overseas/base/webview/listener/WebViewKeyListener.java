package com.ixtavio.ad.overseas.base.webview.listener;

import android.view.KeyEvent;

/**
 * Key handling of the web container's page (back steps through the page's history).
 */
public interface WebViewKeyListener {

    boolean onKeyDown(int keyCode, KeyEvent event);
}
