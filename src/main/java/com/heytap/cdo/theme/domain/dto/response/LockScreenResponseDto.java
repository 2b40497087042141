/*
 * Wraps lock-screen magazine data with a numeric status code and message, which can be set one by
 * one or copied together from a StatusCodePlus.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.LockScreenMagazineDto;
import com.heytap.cdo.theme.domain.dto.StatusCodePlus;

import io.protostuff.Tag;

public class LockScreenResponseDto {

    @Tag(1)
    private int code;
    @Tag(2)
    private String message;
    @Tag(3)
    private LockScreenMagazineDto data;

    public LockScreenResponseDto() {

    }

    public int getCode() {
        return code;
    }

    public LockScreenMagazineDto getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(LockScreenMagazineDto data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads code and message from statusCode, so statusCode must not be null; data is stored by
     * reference as given and may be null.
     */
    public LockScreenResponseDto(StatusCodePlus statusCode, LockScreenMagazineDto data) {
        this.code = statusCode.getCode();
        this.message = statusCode.getMessage();
        this.data = data;
    }
}
