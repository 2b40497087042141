package com.heytap.cdo.theme.domain.dto;

/**
 * A response status whose code is a String (MagazineResponseDto copies code and message from it).
 */
public class StatusCode {
    private final String code;
    private final String message;

    public StatusCode(String code, String message) {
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
