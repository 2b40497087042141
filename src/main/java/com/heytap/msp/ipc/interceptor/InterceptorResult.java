/*
 * Empty type returned by interceptors; it declares no fields or methods.
 */
package com.heytap.msp.ipc.interceptor;

public class InterceptorResult {
}
