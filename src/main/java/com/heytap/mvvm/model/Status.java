/*
 * A plain holder for a return code, message and nested HTTP status.
 */
package com.heytap.mvvm.model;

public class Status {
    public int ret;
    public String msg;

    public class StatusData {
        public int httpStatus;
    }

    public StatusData data;
}
