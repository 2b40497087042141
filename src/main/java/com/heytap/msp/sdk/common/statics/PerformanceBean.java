/*
 * Root of the cached performance statistics: key-path counters nested by msp or local, business
 * key and method, plus network counters keyed by URL.
 */
package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;
import java.util.HashMap;

public class PerformanceBean implements Serializable {
    //msp  or local -> bizKey -> method -> 流程性能统计
    public HashMap<String,HashMap<String,HashMap<String,MethodPerformanceBean>>> bizMap = new HashMap<String,HashMap<String,HashMap<String,MethodPerformanceBean>>>();
    //接口的性能统计，记次数code
    //接口url -> code和次数
    public HashMap<String,NetstatBean> netMap = new HashMap<String,NetstatBean>();
}
