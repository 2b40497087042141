/*
 * Hook that takes a ServerInvocation and returns an InterceptorResult.
 */
package com.heytap.msp.ipc.interceptor;

public interface ServerInterceptor {
   InterceptorResult intercept(ServerInvocation invocation);
}
