package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

/**
 * Server hot spot config (ImageInfoDto tag 62): how many hot spots an image may show.
 */
public class HotSpotConfig {
    @Tag(1)
    private int limit;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        return "HotSpotConfig{limit=" + limit + "}";
    }
}
