/*
 * Plain data holder made only of public string fields, with no logic.
 */
package com.heytap.pictorial.core.bean;

public class ZkJsonHolder {
    public String key;
    public String resPath;
    public String action;
    public String x;
    public String x1;
    public String y;
    public String y1;
}
