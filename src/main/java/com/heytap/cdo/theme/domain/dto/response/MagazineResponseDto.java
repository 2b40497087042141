/*
 * Wraps magazine info with a status code and message; unlike the lock-screen wrappers, the code
 * here is a String, taken from StatusCode rather than StatusCodePlus.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.MagazineInfoDto;
import com.heytap.cdo.theme.domain.dto.StatusCode;

import io.protostuff.Tag;

public class MagazineResponseDto {

    @Tag(1)
    private String code;
    @Tag(2)
    private String message;
    @Tag(3)
    private MagazineInfoDto magazineInfoDto;

    public MagazineResponseDto() {
    }

    public String getCode() {
        return code;
    }

    public MagazineInfoDto getMagazineInfoDto() {
        return magazineInfoDto;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMagazineInfoDto(MagazineInfoDto magazineInfoDto) {
        this.magazineInfoDto = magazineInfoDto;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Copies code and message from statusCode, which must not be null; magazineInfoDto is stored
     * by reference as given and may be null.
     */
    public MagazineResponseDto(StatusCode statusCode, MagazineInfoDto magazineInfoDto) {
        this.code = statusCode.getCode();
        this.message = statusCode.getMessage();
        this.magazineInfoDto = magazineInfoDto;
    }
}
