/*
 * Pairs each kind of forced logout with a numeric code, 1 or 2, and a user-facing message. There
 * is no lookup from a code back to its constant.
 */
package com.heytap.game.instant.common;

public enum OfflineType {

    FORCE(1, "用户已经在其他设备上登录"),
    QUIET(2, "用户已经在本设备上其他终端登"
            + "\ufffd?");

    private int code;
    private String msg;

    OfflineType(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }


}
