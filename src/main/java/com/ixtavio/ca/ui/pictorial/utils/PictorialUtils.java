package com.ixtavio.ca.ui.pictorial.utils;

import androidx.annotation.Nullable;

import java.util.List;

import ad.unique.model.FeedAdBase;
import api.AdContent;
import api.AdImage;

/**
 * Helpers of the pictorial ad pages.
 */
public final class PictorialUtils {

    private PictorialUtils() {
    }

    /**
     * The address of the picture that stands for the ad's media: its video cover, else its first
     * material; null when it has neither.
     */
    @Nullable
    public static String getDisplayText(@Nullable FeedAdBase feedAd) {
        AdContent content = feedAd != null ? feedAd.getMaterialInfo() : null;
        if (content == null) {
            return null;
        }
        AdImage media = content.getVideoCover();
        List<AdImage> materials = content.getMaterials();
        if ((media == null || !media.hasUrl()) && materials != null && !materials.isEmpty()) {
            media = materials.get(0);
        }
        return media != null ? media.getUrl() : null;
    }
}
