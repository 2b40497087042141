/*
 * Pairs an int status code with a MagazineConfigDto for protostuff serialization; it has no
 * message field and no toString, so logging it shows only the default Object output.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class MagazineConfigResponseDto {

    @Tag(1)
    private int code;
    @Tag(2)
    private MagazineConfigDto magazineConfigDto;

    public int getCode() {
        return code;
    }

    public MagazineConfigDto getMagazineConfigDto() {
        return magazineConfigDto;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMagazineConfigDto(MagazineConfigDto magazineConfigDto) {
        this.magazineConfigDto = magazineConfigDto;
    }
}
