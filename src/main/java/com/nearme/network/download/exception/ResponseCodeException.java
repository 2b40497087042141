package com.nearme.network.download.exception;

import android.text.TextUtils;

public class ResponseCodeException extends DownloadException {

    private String extraMessage;
    private int mResponseCode;

    public ResponseCodeException(int responseCode) {
        mResponseCode = responseCode;
    }

    public ResponseCodeException(int responseCode, String errorMessage) {
        this(responseCode);
        extraMessage = errorMessage;
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("response code error:");
        sb.append(getResponseCode());

        if (!TextUtils.isEmpty(extraMessage)) {
            sb.append("#");
            sb.append(extraMessage);
        }

        return sb.toString();
    }

    public int getResponseCode() {
        return mResponseCode;
    }



}
