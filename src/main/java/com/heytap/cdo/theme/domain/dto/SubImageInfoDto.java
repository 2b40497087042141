package com.heytap.cdo.theme.domain.dto;

import io.protostuff.Tag;

/**
 * A sub-image of an image (ImageInfoDto tag 60): its server id and its file's url.
 */
public class SubImageInfoDto {
    @Tag(1)
    private String imageId;
    @Tag(2)
    private String imageUrl;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
