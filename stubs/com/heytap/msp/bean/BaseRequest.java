// Stand-in for the MSP SDK's request header (com.heytap.msp.bean.BaseRequest): the request's trace id.
package com.heytap.msp.bean;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    private String traceId;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
