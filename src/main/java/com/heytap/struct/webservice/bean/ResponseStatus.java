package com.heytap.struct.webservice.bean;

/**
 * The status half of a server reply: the return code (0 is success) and its message.
 */
public class ResponseStatus {
    public int ret = -1;
    public String msg;

    public ResponseStatus() {
    }

    public ResponseStatus(int ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return ret == 0;
    }

    @Override
    public String toString() {
        return "ResponseStatus{ret=" + ret + ", msg=" + msg + "}";
    }
}
