// Stand-in for com.oplus.compat.utils.util.UnSupportedApiVersionException (OS compat SDK, not served): thrown when an API needs a newer OS.
package com.oplus.compat.utils.util;

public class UnSupportedApiVersionException extends Exception {

    public UnSupportedApiVersionException() {
        super();
    }

    public UnSupportedApiVersionException(String message) {
        super(message);
    }
}
