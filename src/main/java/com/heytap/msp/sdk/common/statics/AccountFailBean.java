package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stored account-authorization failures, nested as "msp" or "local", then biz key, then method,
 * then counter.
 */
public class AccountFailBean implements Serializable {
    //使用过msp的参数进行授权方法 msp  or local
    // bizKey     acctMethod1 fail_count   acctMethod2 fail_count
    public HashMap<String,HashMap<String,HashMap<String,AccountMethodFailBean>>> acctMap = new HashMap<String, HashMap<String, HashMap<String, AccountMethodFailBean>>>();

}
