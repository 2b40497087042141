/*
 * Finds the MethodRoute for a JS call from object name, method name, signature and JSON
 * parameters.
 */
package com.heytap.jsbridge;

public interface MethodMatcher {

    MethodRoute match(String objectName, String methodName, String methodSign, String paramsJson);
}
