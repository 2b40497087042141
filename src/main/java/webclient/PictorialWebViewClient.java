package webclient;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import offline.CloudSdk;
import webapi.WebViewCallback;

/**
 * The web client of the pictorial detail pages: tells the host the page's start, first draw, end
 * and errors, keeps web links in the view and hands other links (apps, the store) to the host.
 * The host also tells it the page's popup type, source type, whether it shows a special operation
 * resource and the offline-package SDK in use.
 */
public class PictorialWebViewClient extends WebViewClient {

    private WebViewCallback mCallback;
    private CloudSdk mOfflineSdk;
    private int mPopupType;
    private boolean mSpecialResource;
    private int mSourceType;

    public void setCallback(WebViewCallback callback) {
        mCallback = callback;
    }

    public void setOfflineSdk(CloudSdk sdk) {
        mOfflineSdk = sdk;
    }

    public void setPopupType(int popupType) {
        mPopupType = popupType;
    }

    public void setSpecialResource(boolean special) {
        mSpecialResource = special;
    }

    public void setSourceType(int sourceType) {
        mSourceType = sourceType;
    }

    public int getPopupType() {
        return mPopupType;
    }

    public boolean isSpecialResource() {
        return mSpecialResource;
    }

    /** Whether the page's detail package is served offline for this source type. */
    public boolean isOfflineEnabled() {
        return mOfflineSdk != null && "enable".equals(mOfflineSdk.isOfflineEnable(mSourceType, "detailsDownload"));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mCallback != null) {
            mCallback.onLoadingStart();
            mCallback.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        if (mCallback != null) {
            mCallback.onPageVisible();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mCallback != null) {
            mCallback.onPageFinished();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mCallback != null && request.isForMainFrame()) {
            mCallback.onReceivedError(request.getUrl().toString(), error.getErrorCode(),
                    String.valueOf(error.getDescription()), false);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        if (mCallback != null && request.isForMainFrame()) {
            mCallback.onReceivedError(request.getUrl().toString(), response.getStatusCode(),
                    response.getReasonPhrase(), true);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            if ("play.google.com".equals(uri.getHost()) && mCallback != null) {
                return mCallback.openGoogleStore(view, uri.toString());
            }
            return false;
        }
        if ("market".equals(scheme) && mCallback != null) {
            return mCallback.openGoogleStore(view, uri.toString());
        }
        return mCallback != null && mCallback.openDeeplink(view, uri.toString());
    }
}
