package com.heytap.cdo.instant.jits.domain.reslight.mdto;

/**
 * The status of an MResponse: a String code with its message.
 */
public enum MRespStatus {

    SERVER_NORMAL("200", "success"),
    SERVER_ERROR("500", "server error");

    private final String code;
    private final String message;

    MRespStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
