// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) FrameBuffer: an off-screen target of a
// format and size with its colour texture; begin/end only track whether it is bound (no GL context here).
package com.valberen.gdxlite.graphics.glutils;

import com.valberen.gdxlite.graphics.GlFormat;
import com.valberen.gdxlite.graphics.texture.Texture;
import com.valberen.gdxlite.utils.Disposable;

public class FrameBuffer implements Disposable {
    public final GlFormat format;
    public final int width;
    public final int height;
    public final boolean hasDepth;
    private Texture colorTexture;
    private boolean bound;

    public FrameBuffer(GlFormat format, int width, int height, boolean hasDepth) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.hasDepth = hasDepth;
        this.colorTexture = new Texture((android.graphics.Bitmap) null);
    }

    public void begin() {
        bound = true;
    }

    /** Ends drawing into this buffer and restores the given viewport. */
    public void end(int x, int y, int width, int height) {
        bound = false;
    }

    public Texture getColorTexture() {
        return colorTexture;
    }

    /** The colour texture, as getColorTexture(). */
    public Texture getTexture() {
        return colorTexture;
    }

    @Override
    public void dispose() {
        if (colorTexture != null) {
            colorTexture.dispose();
            colorTexture = null;
        }
    }
}
