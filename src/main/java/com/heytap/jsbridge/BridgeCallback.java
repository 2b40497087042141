package com.heytap.jsbridge;

/**
 * The callback a bridge method takes to answer the page later: progress any number of times, then
 * one result or error (or removal of the page's callback).
 */
public interface BridgeCallback {

    void onCompleted(Object result);

    void onError(RequestException exception);

    void onProgress(Object result);

    void onRemove();
}
