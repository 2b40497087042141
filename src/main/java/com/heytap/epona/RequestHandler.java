/*
 * Turns a request into a response. By default, deliver hands handle's result to the callback on
 * the calling thread.
 */
package com.heytap.epona;

public interface RequestHandler {
    Response handle(Request request);

    default void deliver(Request request, ResponseCallback callback) {
        callback.onReceive(handle(request));
    }
}
