package com.heytap.browser.export.webview;

import java.io.InputStream;
import java.util.Map;

/**
 * Stands in for the browser kernel SDK's WebResourceResponse: the content (mime type, encoding,
 * status, headers and data stream) that a WebViewClient hands back for an intercepted request.
 */
public class WebResourceResponse {
    private String mMimeType;
    private String mEncoding;
    private int mStatusCode = 200;
    private String mReasonPhrase = "OK";
    private Map<String, String> mResponseHeaders;
    private InputStream mData;

    public WebResourceResponse() {
    }

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        mMimeType = mimeType;
        mEncoding = encoding;
        mData = data;
    }

    public WebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase,
                               Map<String, String> responseHeaders, InputStream data) {
        this(mimeType, encoding, data);
        setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);
        mResponseHeaders = responseHeaders;
    }

    public InputStream getData() {
        return mData;
    }

    public String getEncoding() {
        return mEncoding;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public String getReasonPhrase() {
        return mReasonPhrase;
    }

    public Map<String, String> getResponseHeaders() {
        return mResponseHeaders;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public void setData(InputStream data) {
        mData = data;
    }

    public void setEncoding(String encoding) {
        mEncoding = encoding;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public void setResponseHeaders(Map<String, String> headers) {
        mResponseHeaders = headers;
    }

    public void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase) {
        mStatusCode = statusCode;
        mReasonPhrase = reasonPhrase;
    }
}
