/*
 * Callback that takes an InterceptorRequest and returns an InterceptorResult.
 */
package com.heytap.msp.ipc.interceptor;

public interface ClientMethodInterceptor {
   InterceptorResult intercept(InterceptorRequest request);
}
