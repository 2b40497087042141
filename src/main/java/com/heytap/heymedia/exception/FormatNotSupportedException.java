package com.heytap.heymedia.exception;

/**
 * Thrown when an audio format (encoding, channels, sample rate) can't be handled.
 */
public class FormatNotSupportedException extends Exception {

    public FormatNotSupportedException(String message) {
        super(message);
    }
}
