/*
 * Request body carrying a list of magazine ids under protostuff tag 1, with a toString that prints
 * the list.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

import java.util.List;

public class MagazineFavoriteCancelRequestDto {

    @Tag(1)
    private List<Long> magazineIds;

    public List<Long> getMagazineIds() {
        return magazineIds;
    }

    /**
     * The list is stored and returned as given, with no copy, so null or an empty list passes
     * through unchanged.
     */
    public void setMagazineIds(List<Long> magazineIds) {
        this.magazineIds = magazineIds;
    }

    @Override
    public String toString() {
        return "MagazineFavoriteCancelRequestDto{" +
                "magazineIds=" + magazineIds +
                '}';
    }
}
