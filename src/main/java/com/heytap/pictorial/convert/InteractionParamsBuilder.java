package com.heytap.pictorial.convert;

import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * Turns the slide screen's current data into the picture an interaction is reported for, and
 * back. The slide screen's data is the picture itself, so both give the picture when it has an id.
 */
public final class InteractionParamsBuilder {
    private InteractionParamsBuilder() {
    }

    public static PictureInfo toPictureInfo(PictureInfo data) {
        return data == null || data.getImageId() == null ? null : data;
    }

    public static PictureInfo toPictorialData(PictureInfo info) {
        return toPictureInfo(info);
    }
}
