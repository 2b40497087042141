/*
 * Names what a page can share: video page, image only, or nothing.
 */
package com.heytap.pictorial.api.share;

public enum ShareContentType {
    /**
     * 分享视频
     */
    SHARE_VIDEO_PAGE,
    /**
     * 分享截图
     */
    SHARE_ONLY_IMAGE,
    /**
     * 无法分享
     */
    SHARE_NONE
}
