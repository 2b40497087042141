package com.nearme.imageloader;

/**
 * Decode quality: LOW decodes as RGB_565 (half the memory), DEFAULT as ARGB_8888.
 */
public enum ImageQuality {
    LOW,
    DEFAULT
}
