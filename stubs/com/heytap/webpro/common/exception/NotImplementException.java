// Stand-in for com.heytap.webpro.common.exception.NotImplementException (web container SDK, not served): a JS API branch with no implementation.
package com.heytap.webpro.common.exception;

public class NotImplementException extends Exception {
    public NotImplementException(String message) {
        super(message);
    }
}
