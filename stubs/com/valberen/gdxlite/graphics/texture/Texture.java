// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) Texture, under the shrunk member names
// the app calls: it holds the bitmap or asset path it was made from and its filters; with no GL context its texture handle is 0.
package com.valberen.gdxlite.graphics.texture;

import android.graphics.Bitmap;

import com.valberen.gdxlite.utils.Disposable;

public class Texture implements Disposable {
    public enum TextureFilter {
        Nearest, Linear
    }

    public enum TextureWrap {
        ClampToEdge, Repeat
    }

    private Bitmap bitmap;
    /** The asset path it was made from, or null. */
    public final String path;
    public TextureFilter minFilter = TextureFilter.Nearest;
    public TextureFilter magFilter = TextureFilter.Nearest;
    public TextureWrap uWrap = TextureWrap.ClampToEdge;
    public TextureWrap vWrap = TextureWrap.ClampToEdge;

    public Texture(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.path = null;
    }

    public Texture(String path) {
        this.path = path;
    }

    /** setFilter(min, mag). */
    public void s(TextureFilter minFilter, TextureFilter magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
    }

    /** setWrap(u, v). */
    public void t(TextureWrap uWrap, TextureWrap vWrap) {
        this.uWrap = uWrap;
        this.vWrap = vWrap;
    }

    /** The bitmap's width; 1 for an asset texture, which is not decoded here. */
    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 1;
    }

    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 1;
    }

    /** getTextureObjectHandle(). */
    public int r() {
        return 0;
    }

    @Override
    public void dispose() {
        bitmap = null;
    }
}
