package com.nearme.network.download.exception;

/**
 * The storage a download writes to is not mounted.
 */
public class SDUnMountException extends DiskErrorException {

    public SDUnMountException(String errorMessage) {
        super(errorMessage);
    }
}
