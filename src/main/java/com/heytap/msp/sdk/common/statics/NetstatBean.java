package com.heytap.msp.sdk.common.statics;

import java.util.HashMap;

/**
 * 接口的性能统计
 */
public class NetstatBean extends CostBean {
    //code数量
    public HashMap<String,Long> code = new HashMap<String,Long>();
}
