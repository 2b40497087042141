// Stand-in for the MSP SDK's business response (com.heytap.msp.bean.BizResponse): code, message,
// trace id and a typed payload.
package com.heytap.msp.bean;

public class BizResponse<T> extends Response {
    private String traceId;
    private T response;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }
}
