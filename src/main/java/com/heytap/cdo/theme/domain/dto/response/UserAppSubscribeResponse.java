/*
 * Response envelope that pairs a numeric status code and message with a
 * UserAppSubscribeResponseDto payload, serialized through protostuff tags 1 to 3.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.StatusCodePlus;

import io.protostuff.Tag;

public class UserAppSubscribeResponse {

    @Tag(1)
    private int code;

    @Tag(2)
    private String message;

    @Tag(3)
    private UserAppSubscribeResponseDto data;

    /**
     * Leaves code at 0 and message and data null until the setters fill them.
     */
    public UserAppSubscribeResponse() {
    }


    public int getCode() {
        return this.code;
    }

    public UserAppSubscribeResponseDto getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setData(final UserAppSubscribeResponseDto data) {
        this.data = data;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Copies code and message from the one StatusCodePlus so they cannot disagree; a null
     * statusCode fails here, because both of its getters are called.
     */
    public UserAppSubscribeResponse(StatusCodePlus statusCode, UserAppSubscribeResponseDto data) {
        this.code = statusCode.getCode();
        this.message = statusCode.getMessage();
        this.data = data;
    }

}
