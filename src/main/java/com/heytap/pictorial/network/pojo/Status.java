/*
 * Holds a response's integer return code, its message and an inner data object that declares no
 * fields.
 */
package com.heytap.pictorial.network.pojo;

public class Status {
    public int ret;
    public String msg;
    public Data2 data;

    public class Data2 {
    }
}
