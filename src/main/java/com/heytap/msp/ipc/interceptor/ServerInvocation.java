/*
 * Empty type passed to ServerInterceptor.intercept; it declares no fields or methods.
 */
package com.heytap.msp.ipc.interceptor;

public class ServerInvocation {
}
