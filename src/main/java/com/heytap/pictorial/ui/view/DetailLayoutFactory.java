/*
 * Chooses the header class by testing the picture in a fixed order, with the flagged header as the
 * fallback.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;

import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.utils.PictureTypeUtils;

/** Picks the detail header for a picture's kind. */
public final class DetailLayoutFactory {

    private DetailLayoutFactory() {
    }

    public static DetailLayout create(Context context, PictureInfo info) {
        // Scroll is tested first, so a picture that is both scroll and full-screen gets the scroll
        // header.
        if (PictureTypeUtils.isScrollLayout(info)) {
            return new ScrollDetailLayout(context, info);
        }
        if (PictureTypeUtils.isFullScreenLayout(info)) {
            return new FullScreenDetailLayout(context, info);
        }
        return new DetailLayoutWithFlag(context, info);
    }
}
