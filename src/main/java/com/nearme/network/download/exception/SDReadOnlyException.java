package com.nearme.network.download.exception;

/**
 * 内存卡ReadOnly
 */
public class SDReadOnlyException extends DiskErrorException {

    public SDReadOnlyException(String errorMessage) {
        super(errorMessage);
    }
}
