package com.ixtavio.ad.overseas.base.webview.presenter;

import com.ixtavio.ad.overseas.base.webview.listener.WebViewKeyListener;

/**
 * The web container's page: loads a url and follows the host's lifecycle.
 */
public interface WebPresenter {

    void loadUrl(String url);

    void resume();

    void pause();

    void destroy();

    WebViewKeyListener getKeyListener();
}
