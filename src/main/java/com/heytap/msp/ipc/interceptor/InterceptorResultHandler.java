/*
 * Callback that is handed a name string and an InterceptorResult together.
 */
package com.heytap.msp.ipc.interceptor;

public interface InterceptorResultHandler {
   void handleResult(String name, InterceptorResult result);
}
