package com.nearme.network.download.exception;

/**
 * Thrown by a range thread when the server refused the request because the device clock is wrong.
 */
public class ClientTimeWrongException extends DownloadException {
    public ClientTimeWrongException() {
        super();
    }
}
