// Stand-in for the MSP SDK's IPC interceptor (com.heytap.mspsdk.interceptor.Interceptor): one link of a call chain.
package com.heytap.mspsdk.interceptor;

import com.heytap.mspsdk.proxy.Request2;
import com.heytap.mspsdk.proxy.Response2;

public interface Interceptor {
    Object intercept(InterceptorChain<Request2, Object, Response2> chain);
}
