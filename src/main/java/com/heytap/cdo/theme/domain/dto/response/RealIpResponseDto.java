/*
 * Response envelope that pairs a numeric status code and message with a RealIpDto payload,
 * serialized through protostuff tags 1 to 3.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.StatusCodePlus;

import io.protostuff.Tag;

/**
 * 获取内核实际访问ip  结构
 */
public class RealIpResponseDto {

    @Tag(1)
    private int code;

    @Tag(2)
    private String message;

    @Tag(3)
    private RealIpDto data;

    /**
     * Leaves code at 0 and message and data null until the setters fill them.
     */
    public RealIpResponseDto() {
    }


    public int getCode() {
        return this.code;
    }

    public RealIpDto getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setData(final RealIpDto data) {
        this.data = data;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Takes code and message from the one StatusCodePlus so they always describe the same status;
     * statusCode must not be null, because both of its getters are called.
     */
    public RealIpResponseDto(StatusCodePlus statusCode,RealIpDto data ) {
        this.code = statusCode.getCode();
        this.message = statusCode.getMessage();
        this.data = data;
    }

}
