/*
 * Exposes a platform resource response through the library's WebResourceResponse type. Getters and
 * setters alike forward to the wrapped platform object, which holds all of the state.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public class ObWebResourceResponseWrapper extends WebResourceResponse {

    private android.webkit.WebResourceResponse mSysResponse;

    /**
     * Nothing is copied at construction. Changes made through a setter are therefore seen by any
     * other holder of the same platform response, and the reverse also holds.
     */
    public ObWebResourceResponseWrapper(android.webkit.WebResourceResponse webResourceResponse) {
        mSysResponse = webResourceResponse;
    }

    @Override
    public InputStream getData() {
        return mSysResponse.getData();
    }

    @Override
    public String getEncoding() {
        return mSysResponse.getEncoding();
    }

    @Override
    public String getMimeType() {
        return mSysResponse.getMimeType();
    }

    @Override
    public String getReasonPhrase() {
        return mSysResponse.getReasonPhrase();
    }

    @Override
    public Map<String, String> getResponseHeaders() {
        return mSysResponse.getResponseHeaders();
    }

    @Override
    public int getStatusCode() {
        return mSysResponse.getStatusCode();
    }

    @Override
    public void setData(InputStream data) {
        // The stream replaces the platform's data, and a later getData returns that same stream.
        mSysResponse.setData(data);
    }

    @Override
    public void setEncoding(String encoding) {
        mSysResponse.setEncoding(encoding);
    }

    @Override
    public void setMimeType(String mimeType) {
        mSysResponse.setMimeType(mimeType);
    }

    @Override
    public void setResponseHeaders(Map<String, String> headers) {
        mSysResponse.setResponseHeaders(headers);
    }

    @Override
    public void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase) {
        // Code and phrase are set together in one platform call, so a new status code cannot be
        // applied without also supplying its reason phrase.
        mSysResponse.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);
    }
}
