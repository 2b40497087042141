package com.ixtavio.cmn.func.avp.api.scale;

/**
 * How a video is placed in its view: fit (the whole video shows, with blank margins) or fill (the
 * view is covered, the video cropped), centred or held against one edge.
 */
public enum ScaleType {
    SCALE_ASPECT_FIT_CENTER,
    SCALE_ASPECT_FILL,
    TOP_FILL,
    BOTTOM_FILL,
    LEFT_FILL,
    RIGHT_FILL,
    TOP_FIT,
    BOTTOM_FIT,
    LEFT_FIT,
    RIGHT_FIT
}
