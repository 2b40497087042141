package com.heytap.jsbridge;

/**
 * A call the bridge refuses or that fails; its code and message go to the page.
 */
public class RequestException extends RuntimeException {

    private final int code;

    public RequestException(String message) {
        this(Constants.FAIL_CODE, message);
    }

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }

    public RequestException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
