package com.nearme.network.download.exception;

public class DownloadCheckFailedException extends DownloadException {

    public static final int TYPE_FILE_CHECK_FAILED = 1;
    public static final int TYPE_FILE_PRE_CHECK_FAILED = 2;
    public static final int TYPE_FILE_CHECK_GET_MD5_FAILED = 3;
    private int mFailedType;

    public DownloadCheckFailedException(int type) {
        mFailedType = type;
    }

    public int getType() {
        return mFailedType;
    }
}
