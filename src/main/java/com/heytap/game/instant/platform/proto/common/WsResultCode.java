package com.heytap.game.instant.platform.proto.common;

/**
 * The codes a WsResult carries; they follow the instant-game web API's ResponseCode
 * (com.heytap.instant.game.web.proto.common): "2000" success, "5000" system error.
 */
public enum WsResultCode {
    SUCCESS("2000"),
    SYS_ERROR("5000");

    private final String code;

    WsResultCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
