package com.nearme.network.download.exception;

import android.text.TextUtils;

import api.HttpResponse;

public class DownloadException extends Exception {

    private HttpResponse mResponse;
    private String mMessage;

    public DownloadException() {
        super();
    }

    public DownloadException(Throwable throwable) {
        super(throwable);
    }

    public DownloadException(HttpResponse response, Throwable throwable) {
        this(throwable);

        mResponse = response;
    }

    @Override
    public String getMessage() {
        if(!TextUtils.isEmpty(mMessage)) {
            return mMessage;
        }

        return super.getMessage();
    }

    public HttpResponse getResponse() {
        return mResponse;
    }

    public void setMessage(String msg){
        mMessage = msg;
    }
}
