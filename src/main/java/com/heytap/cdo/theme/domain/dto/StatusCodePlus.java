/*
 * An immutable response status that pairs an int code with its message; both are fixed at
 * construction and only read afterwards.
 */
package com.heytap.cdo.theme.domain.dto;

public class StatusCodePlus {
    private final int code;
    private final String message;

    public StatusCodePlus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
