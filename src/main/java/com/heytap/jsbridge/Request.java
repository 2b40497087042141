package com.heytap.jsbridge;

import androidx.annotation.NonNull;

/**
 * A call from the page: the method ("owner.method" or "method"), its arguments as the page sent
 * them (JSON) and the id of the page's callback ("" or null: none).
 */
public class Request {

    private final String method;
    private final String parameters;
    private final String callbackId;
    private String from;
    private Object tag;

    public Request(String method, String parameters, String callbackId) {
        this.method = method;
        this.parameters = parameters;
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    /**
     * The url of the page the call came from.
     */
    public String getFrom() {
        return from;
    }

    public String getMethod() {
        return method;
    }

    public String getParameters() {
        return parameters;
    }

    public Object getTag() {
        return tag;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @NonNull
    @Override
    public String toString() {
        return "Request{method='" + method + "', parameters='" + parameters + "', callbackId='" + callbackId
                + "', from='" + from + "', tag=" + tag + '}';
    }
}
