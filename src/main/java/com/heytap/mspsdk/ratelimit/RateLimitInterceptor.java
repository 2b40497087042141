/*
 * Gates each proxied IPC request on the rate limiter before passing it down the chain. A -1 from
 * checkInvoke becomes error 3013 and -2 becomes 3014, thrown as MspRateLimitExceededException so
 * chain.proceed is never reached.
 */
package com.heytap.mspsdk.ratelimit;

import com.heytap.mspsdk.interceptor.Interceptor;
import com.heytap.mspsdk.interceptor.InterceptorChain;
import com.heytap.mspsdk.proxy.Request2;
import com.heytap.mspsdk.proxy.Response2;

public class RateLimitInterceptor implements Interceptor {

    @Override
    public Object intercept(InterceptorChain<Request2, Object, Response2> chain) {
        Request2 request2 = chain.request();
        Object key = request2.getInterfaceClass();
        if (key instanceof Class) {
            // Results 0 and -3 for an illegal config both let the call proceed; a non-Class
            // interface object skips limiting entirely.
            int checkInvokeResult = RateLimitManager.getInstance().checkInvoke((Class<?>) key, request2.getMethodName(), request2.getConfigId());
            if (checkInvokeResult == -1){
                throw new MspRateLimitExceededException(3013, "ipc call interval too short");
            }else if (checkInvokeResult == -2){
                throw new MspRateLimitExceededException(3014, "ipc rate limit exceeded in time window");
            }
        }

        return chain.proceed(request2);
    }
}
