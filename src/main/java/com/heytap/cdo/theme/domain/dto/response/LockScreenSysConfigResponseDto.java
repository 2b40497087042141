/*
 * Wraps a LockScreenSysConfig with a numeric status code and message for protostuff serialization,
 * filled either through setters or in one step from a StatusCodePlus.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.StatusCodePlus;

import io.protostuff.Tag;

public class LockScreenSysConfigResponseDto {
    @Tag(1)
    private int code;

    @Tag(2)
    private String message;

    @Tag(3)
    private LockScreenSysConfig data;

    public LockScreenSysConfigResponseDto() {

    }

    public int getCode() {
        return code;
    }

    public LockScreenSysConfig getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(LockScreenSysConfig data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Copies code and message from statusCode, which must be non-null; config is stored by
     * reference and may be null.
     */
    public LockScreenSysConfigResponseDto(StatusCodePlus statusCode, LockScreenSysConfig config) {
        this.code = statusCode.getCode();
        this.message = statusCode.getMessage();
        this.data = config;
    }
}
