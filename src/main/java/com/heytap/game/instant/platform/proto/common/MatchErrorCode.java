/*
 * Match error codes held as boxed Integers. Compare getCode results with equals, because == on a
 * value such as 10000 compares object references.
 */
package com.heytap.game.instant.platform.proto.common;

public enum MatchErrorCode {
    GAME_NOT_EXSIT(10000), USER_STATUS_ERROR(10001), PARAM_ERROR(10002), ERROR(20000);

    private Integer code;

    MatchErrorCode(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
