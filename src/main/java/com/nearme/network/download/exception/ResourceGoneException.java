package com.nearme.network.download.exception;

/**
 * Thrown by a range thread when the server says the file is gone (HTTP 410).
 */
public class ResourceGoneException extends DownloadException {
    public ResourceGoneException() {
        super();
    }
}
