/*
 * Handler contract for Request objects: two methods return a typed Response directly, while the
 * dispatch overload delivers its result through an InternalCallback instead.
 */
package com.heytap.msp.sdk.base.interfaces;

import com.heytap.msp.bean.Request;
import com.heytap.msp.bean.Response;
import com.heytap.msp.sdk.base.callback.InternalCallback;

public interface IServerMsgHandler {
    <T extends Response> T dispatchRequest(Request request);

    <T extends Response> T processRequest(Request request);

    <T extends Response> void dispatchRequest(Request request, InternalCallback<T> internalCallback);
}
