// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) pixel format of a frame buffer.
package com.valberen.gdxlite.graphics;

public enum GlFormat {
    RGBA8888, DEFAULT
}
