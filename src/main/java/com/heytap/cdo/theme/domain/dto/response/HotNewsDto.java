package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

/**
 * 热点信息 (ImageInfoDto tag 51): tag is 1 for a hot item, 2 for a news item.
 */
public class HotNewsDto {
    @Tag(1)
    private int tag;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "HotNewsDto{tag=" + tag + "}";
    }
}
