// Stand-in for the MSP SDK's IPC proxy response (com.heytap.mspsdk.proxy.Response2): a call's result value.
package com.heytap.mspsdk.proxy;

public class Response2 {
    private final Object result;

    public Response2(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
