/*
 * Assigns login return codes 1 to 6. Only the forward getCode mapping exists, with no lookup from
 * an int back to a constant.
 */
package com.heytap.game.instant.battle.proto.constant;

/**
 * 登录返回码
 */
public enum LoginRetCodeEnum {
    NONE(1),
    SUCCESS(2),
    FAIL(3),
    NOTABLE(4),
    GAMEIDERR(5),
    NOPLAYER(6);
    private int code;

    LoginRetCodeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
