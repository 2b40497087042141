package com.heytap.pictorial.utils;

import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * Which detail header a picture gets: a video picture scrolls with its page, a dynamic resource
 * fills the screen, a plain picture has the compact header.
 */
public final class PictureTypeUtils {

    private PictureTypeUtils() {
    }

    public static boolean isScrollLayout(PictureInfo info) {
        return info != null && info.getImageType() == ImageType.VIDEO.getType();
    }

    public static boolean isFullScreenLayout(PictureInfo info) {
        return info != null && isFullScreenImageType(info.getImageType());
    }

    public static boolean isCompactLayout(PictureInfo info) {
        return info != null && info.getImageType() == ImageType.NORMAL.getType();
    }

    public static boolean isFullScreenImageType(int imageType) {
        return imageType == ImageType.DYNAMIC_RES.getType();
    }

    /** A plain video picture (image type 2). */
    public static boolean isVideo(PictureInfo info) {
        return info != null && info.getImageType() == ImageType.VIDEO.getType();
    }

    /** A ZK video picture (image type 3), which the slide pager plays itself. */
    public static boolean isZkVideo(PictureInfo info) {
        return info != null && info.getImageType() == ImageType.ZK.getType();
    }

    /** A picture that takes comments. */
    public static boolean isCommentType(PictureInfo info) {
        return info != null && info.isCommentEnabled();
    }
}
