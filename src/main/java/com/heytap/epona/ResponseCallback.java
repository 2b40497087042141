/*
 * Receives the Response for a request, as RequestHandler.deliver passes it.
 */
package com.heytap.epona;

public interface ResponseCallback {
    void onReceive(Response response);
}
