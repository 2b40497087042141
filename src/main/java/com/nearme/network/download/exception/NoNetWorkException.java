package com.nearme.network.download.exception;

/**
 * A download can't start or go on because the device has no network.
 */
public class NoNetWorkException extends DownloadException {

    public NoNetWorkException() {
        super();
        setMessage("no network");
    }
}
