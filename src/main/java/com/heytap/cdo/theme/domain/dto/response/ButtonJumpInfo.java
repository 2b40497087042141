package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

/**
 * Where an image's button jumps to (ImageInfoDto tag 42); the converter reads only its url.
 */
public class ButtonJumpInfo {
    @Tag(1)
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ButtonJumpInfo{url='" + url + "'}";
    }
}
