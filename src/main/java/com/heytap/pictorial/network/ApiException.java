package com.heytap.pictorial.network;

/**
 * A request the server refused, with its result code (e.g. 1505: the subject is off the shelves).
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
