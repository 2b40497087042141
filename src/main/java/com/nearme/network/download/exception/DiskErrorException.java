package com.nearme.network.download.exception;

/**
 * The storage a download writes to can't take it (full, read-only, missing).
 */
public class DiskErrorException extends Exception {

    public DiskErrorException(String errorMessage) {
        super(errorMessage);
    }
}
