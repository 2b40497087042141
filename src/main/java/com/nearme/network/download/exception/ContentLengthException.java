package com.nearme.network.download.exception;

import api.HttpResponse;

public class ContentLengthException extends DownloadException {

    private long mContentLength;
    private HttpResponse mResponse;

    public ContentLengthException(HttpResponse response, long contentLength) {
        mContentLength = contentLength;
        mResponse = response;
    }

    public long getContentLength() {
        return mContentLength;
    }

    @Override
    public String getMessage() {

        StringBuilder builder = new StringBuilder("ContentLengthException:");
        String contentLength = mResponse != null ? mResponse.getHeaders().get("content-length") : "";
        builder.append(contentLength);
        builder.append(mContentLength);
        return builder.toString();
    }

    @Override
    public HttpResponse getResponse() {
        return mResponse;
    }
}
