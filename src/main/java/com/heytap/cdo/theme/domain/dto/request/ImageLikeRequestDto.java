/*
 * Tagged like request that names an image id and an integer business type.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * Also Serializable for Java serialization. With no explicit serialVersionUID, the computed one
 * changes when fields change, so older serialized forms stop loading.
 */
public class ImageLikeRequestDto implements Serializable {
    
    @Tag(1)
    private String imageId;

    @Tag(2)
    private int bizType;

    public int getBizType() {
        return bizType;
    }

    public String getImageId() {
        return imageId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ImageLikeRequestDto{");
        sb.append("imageId='").append(imageId).append('\'');
        sb.append(", bizType=").append(bizType);
        sb.append('}');
        return sb.toString();
    }
}
