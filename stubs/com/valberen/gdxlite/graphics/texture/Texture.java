// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) Texture, under the shrunk member names
// the app calls: it holds the bitmap or asset path it was made from and its filters; with no GL context its texture handle is 0.
package com.valberen.gdxlite.graphics.texture;

import android.graphics.Bitmap;

import com.valberen.gdxlite.utils.Disposable;

public class Texture implements Disposable {
    public enum TextureFilter {
        Nearest, Linear
    }

    private Bitmap bitmap;
    /** The asset path it was made from, or null. */
    public final String path;
    public TextureFilter minFilter = TextureFilter.Nearest;
    public TextureFilter magFilter = TextureFilter.Nearest;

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

    /** getTextureObjectHandle(). */
    public int r() {
        return 0;
    }

    @Override
    public void dispose() {
        bitmap = null;
    }
}
