// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) Texture, under the shrunk member names
// the app calls: it holds the bitmap it was made from; with no GL context its texture handle is 0.
package com.valberen.gdxlite.graphics.texture;

import android.graphics.Bitmap;

import com.valberen.gdxlite.utils.Disposable;

public class Texture implements Disposable {
    private Bitmap bitmap;

    public Texture(Bitmap bitmap) {
        this.bitmap = bitmap;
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
