package com.nearme.network.download.exception;

import api.HttpResponse;

public class ChunkedEncodingException extends DownloadException {


    public ChunkedEncodingException(HttpResponse response, Throwable throwable) {
        super(response, throwable);
    }


    @Override
    public String getMessage() {
        return "ChunkedEncodingException";
    }
}
