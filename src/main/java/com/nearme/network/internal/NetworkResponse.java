package com.nearme.network.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * A response of the network engine: status code and message, headers and the whole body, with
 * the times the request was sent and the answer arrived.
 */
public class NetworkResponse {
    public int statusCode;
    public String statusMsg;
    public Map<String, String> headers = new HashMap<>();
    public byte[] data;
    public long sentTimeMillis;
    public long receivedResponseAtMillis;
    public String url;

    public NetworkResponse() {
    }

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        if (headers != null) {
            this.headers = headers;
        }
    }

    public int getCode() {
        return statusCode;
    }

    public byte[] getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setSentTimeMillis(long sentTimeMillis) {
        this.sentTimeMillis = sentTimeMillis;
    }

    public void setReceivedResponseAtMillis(long receivedResponseAtMillis) {
        this.receivedResponseAtMillis = receivedResponseAtMillis;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
