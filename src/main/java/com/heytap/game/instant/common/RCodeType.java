/*
 * Result codes paired with English messages: 0 is success, 5000 a match timeout, the 10000s are
 * parameter, game and login errors, and 20000 is a system error. There is no reverse lookup from a
 * code.
 */
package com.heytap.game.instant.common;

public enum RCodeType {

    OK(0, "ok"),
    MATCH_TIMEOUT(5000, "match timeout"),
    PARAMS_ERR(10000, "params error"),
    GAME_NOT_EXIST(10001, "game not exist"),
    PARAMS_DECODE_ERR(11001, "params decode error"),
    USER_NOT_LOGIN(12001, "user not login"),
    SYSTEM_ERR(20000, "system error");

    private int code;
    private String msg;

    RCodeType(int code, String msg) {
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
