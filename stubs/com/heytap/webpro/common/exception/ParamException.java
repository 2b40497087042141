// Stand-in for com.heytap.webpro.common.exception.ParamException (web container SDK, not served): a JS API call with bad arguments.
package com.heytap.webpro.common.exception;

public class ParamException extends Exception {
    public ParamException(String message) {
        super(message);
    }
}
