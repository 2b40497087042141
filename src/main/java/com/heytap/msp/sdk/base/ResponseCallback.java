/*
 * Turns an internal Response into a BizResponse that carries its code, its message and the
 * request's trace id. BaseSdkManager then handles, dispatches and notifies it, in that order.
 */
package com.heytap.msp.sdk.base;

import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.bean.Request;
import com.heytap.msp.bean.Response;
import com.heytap.msp.sdk.base.callback.InternalCallback;

public class ResponseCallback<T extends Response, U> implements InternalCallback<T> {
    public Request request;
    public Class<U> payloadClass;
    public Class<T> responseClass;
    @Override
    public void callback(T t) {
        // Does nothing when the request field or the response is null. The fields are public and
        // must be set before callback runs.
        if (request != null && t != null) {
            BizResponse<U> bizResponse = new BizResponse<>();
            bizResponse.setCode(t.getCode());
            bizResponse.setMessage(t.getMessage());
            String traceId = request.getBaseRequest().getTraceId();
            bizResponse.setTraceId(traceId);


            if (payloadClass != null) {
                throw null;
            }
            BaseSdkManager.getInstance().handleResponse(request, bizResponse);
            BaseSdkManager.getInstance().dispatchResponse(request, bizResponse);
            BaseSdkManager.getInstance().notifyCallback(3, request, bizResponse);
        }
    }
}
