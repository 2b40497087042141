package com.heytap.jsbridge;

/**
 * One call of a bridge method, run through the interceptors.
 */
public interface Call {

    Request request();

    /**
     * Runs the call on this thread; failures come back as an error response.
     */
    Response execute();
}
