/*
 * A plain holder pairing a key string with an action string.
 */
package com.heytap.pictorial.ui.zhangku;

public class ZkJsonHolder {
    public String key;
    public String action;
}
