/*
 * A Serializable record of one crop: source and cropped image URLs, a rotation degree, the source
 * size, the crop rect size and offsets, the output size and offsets, and a scale. It has no
 * behavior.
 */
package com.heytap.pictorial.wallpaper.clip;

import java.io.Serializable;

public class ClipInfo implements Serializable {
    public String oriImgUrl;
    public String clipImgUrl;

    public int degree;

    public int oriWidth;
    public int oriHeight;

    public float clipRectW;
    public float clipRectH;

    public float offsetX;
    public float offsetY;

    public int clipWidth;
    public int clipHeight;

    public float clipOffsetX;
    public float clipOffsetY;

    //图片缩小的比例
    public float offsetScale;
}
