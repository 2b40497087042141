/*
 * Serializable request holding a single magazine id as a String under protostuff tag 1.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

import java.io.Serializable;

public class MagazineRequestDto implements Serializable {
    @Tag(1)
    private String magazineId;

    public String getMagazineId() {
        return magazineId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
    }
}
