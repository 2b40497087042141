// Stand-in for the MSP SDK's request bean (com.heytap.msp.bean.Request): its header (BaseRequest).
package com.heytap.msp.bean;

import java.io.Serializable;

public class Request implements Serializable {
    private BaseRequest baseRequest = new BaseRequest();

    public BaseRequest getBaseRequest() {
        return baseRequest;
    }

    public void setBaseRequest(BaseRequest baseRequest) {
        this.baseRequest = baseRequest;
    }
}
