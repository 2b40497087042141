package com.nearme.network.download.exception;

public class FileNotExistException extends DownloadException {

    private String mMessage;

    public FileNotExistException(String message) {
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return "file not exist :" + mMessage;
    }
}
