package com.nearme.network.download.exception;

public class UrlErrorException extends DownloadException {

    private String mMessage;

    public UrlErrorException(String message) {
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return "url is error:" + mMessage;
    }
}
