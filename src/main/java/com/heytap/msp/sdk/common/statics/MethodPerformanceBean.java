/*
 * Per-method key-path cost counters plus a version string, default 1.0.0.
 */
package com.heytap.msp.sdk.common.statics;

public class MethodPerformanceBean extends CostBean {
    public String ver = "1.0.0";
}
