// Stand-in for the MSP SDK's IPC proxy request (com.heytap.mspsdk.proxy.Request2): the interface,
// method and config id of one proxied call.
package com.heytap.mspsdk.proxy;

public class Request2 {
    private final Object interfaceClass;
    private final String methodName;
    private final int configId;

    public Request2(Object interfaceClass, String methodName, int configId) {
        this.interfaceClass = interfaceClass;
        this.methodName = methodName;
        this.configId = configId;
    }

    public Object getInterfaceClass() {
        return interfaceClass;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getConfigId() {
        return configId;
    }
}
