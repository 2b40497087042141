package com.heytap.jsbridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client a bridge web view keeps installed: it resets the bridge when a page starts and
 * injects the bridge script when it finishes, and hands every callback on to the client the app
 * set (if any).
 */
class WrapWebViewClient extends WebViewClient {

    private WebViewClient mRealClient;

    WrapWebViewClient(WebViewClient realClient) {
        this.mRealClient = realClient;
    }

    WebViewClient getRealWebViewClient() {
        return mRealClient;
    }

    void setRealWebViewClient(WebViewClient client) {
        mRealClient = client;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (mRealClient != null) {
            mRealClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (mRealClient != null) {
            mRealClient.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (view instanceof BridgeOwner) {
            ((BridgeOwner) view).getBridge().injection();
        }
        if (mRealClient != null) {
            mRealClient.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (view instanceof BridgeOwner) {
            ((BridgeOwner) view).getBridge().invalidCache();
        }
        if (mRealClient != null) {
            mRealClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (mRealClient != null) {
            mRealClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (mRealClient != null) {
            mRealClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (mRealClient != null) {
            mRealClient.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (mRealClient != null) {
            mRealClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (mRealClient != null) {
            return mRealClient.onRenderProcessGone(view, detail);
        }
        return super.onRenderProcessGone(view, detail);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (mRealClient != null) {
            return mRealClient.shouldInterceptRequest(view, request);
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (mRealClient != null) {
            return mRealClient.shouldOverrideUrlLoading(view, request);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mRealClient != null) {
            return mRealClient.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
