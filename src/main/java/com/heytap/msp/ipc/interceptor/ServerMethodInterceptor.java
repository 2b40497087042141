/*
 * Same shape as ClientMethodInterceptor: takes an InterceptorRequest and returns an
 * InterceptorResult.
 */
package com.heytap.msp.ipc.interceptor;

public interface ServerMethodInterceptor {
   InterceptorResult intercept(InterceptorRequest request);
}
