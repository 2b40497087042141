package com.nearme.network.download.exception;

/**
 * Not enough free space on the storage a download writes to.
 */
public class SDInsufficientException extends DiskErrorException {

    public SDInsufficientException(String errorMessage) {
        super(errorMessage);
    }
}
