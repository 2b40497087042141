/*
 * Bridges the platform's download notification to the library's listener. Each platform
 * onDownloadStart is repackaged as an anonymous DownloadInfo whose getters return the five values
 * the platform supplies. Every other field in the library interface has no platform counterpart
 * here, so it reports null or false.
 */
package com.heytap.browser.internal.wrapper;

import android.webkit.DownloadListener;

import com.heytap.browser.export.extension.DownloadInfo;

public class DownloadListenerWrapper implements DownloadListener {
    private com.heytap.browser.export.webview.DownloadListener mObListener;

    public DownloadListenerWrapper(com.heytap.browser.export.webview.DownloadListener listener) {
        mObListener = listener;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        // A fresh DownloadInfo is built for each download. It captures the parameters by closure,
        // so its values stay fixed after this call returns.
        mObListener.onDownloadStart(new DownloadInfo() {
            @Override
            public String getDownloadUrl() {
                return url;
            }

            @Override
            public String getDownloadSuggestedname() {
                // The platform callback passes no suggested file name, so callers get null. Any
                // name must come from elsewhere, such as the content disposition or URL.
                return null;
            }

            @Override
            public String getDownloadUserAgent() {
                return userAgent;
            }

            @Override
            public String getDownloadContentDisposition() {
                return contentDisposition;
            }

            @Override
            public String getDownloadMimeType() {
                return mimetype;
            }

            @Override
            public long getDownloadContentLength() {
                return contentLength;
            }

            // The platform listener passes no cookies, request headers, referrer, method or post
            // data, so each of these getters returns null.
            @Override
            public String getDownloadCookies() {
                return null;
            }

            @Override
            public String getDownloadRequestHeader(String heder) {
                return null;
            }

            @Override
            public String getDownloadReferrer() {
                return null;
            }

            @Override
            public String getDownloadMethod() {
                return null;
            }

            @Override
            public String getDownloadPostData() {
                return null;
            }

            @Override
            public String getDownloadRequesetHeaders() {
                return null;
            }

            @Override
            public String getDownloadExtraRequestHeaders() {
                return null;
            }

            // Gesture and direct-download support cannot be told from the platform arguments, so
            // both report false.
            @Override
            public boolean getDownloadHasUserGesture() {
                return false;
            }

            @Override
            public boolean isSupportDirectDownload() {
                return false;
            }
        });
    }
}
