/*
 * Response envelope pairing a numeric code and a message, taken from a StatusCodePlus, with a
 * DetailRecommendDataDto payload. The only constructor requires a status object; the setters can
 * later change the code, message or payload each on its own.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.StatusCodePlus;

import io.protostuff.Tag;

public class DetailRecommendResponseDto {
    @Tag(1)
    private Integer code;
    @Tag(2)
    private String message;
    @Tag(3)
    private DetailRecommendDataDto detailRecommendDataDto;

    /**
     * statusCode is dereferenced at once, so passing null throws NullPointerException; code and
     * message are copied into fields here and are not read from statusCode again.
     */
    public DetailRecommendResponseDto(StatusCodePlus statusCode, DetailRecommendDataDto detailRecommendDataDto) {
        this.code = statusCode.getCode();
        this.message = statusCode.getMessage();
        this.detailRecommendDataDto = detailRecommendDataDto;
    }

    public Integer getCode() {
        return code;
    }

    public DetailRecommendDataDto getDetailRecommendDataDto() {
        return detailRecommendDataDto;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDetailRecommendDataDto(DetailRecommendDataDto detailRecommendDataDto) {
        this.detailRecommendDataDto = detailRecommendDataDto;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The payload prints through DetailRecommendDataDto.toString, which in turn lists each
        // feed.
        return "DetailRecommendResponseDto{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", detailRecommendDataDto=" + detailRecommendDataDto +
                '}';
    }
}
