// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) shrunk renderer base a_2: it keeps the
// size given by b(width, height) (resize) and frees nothing itself.
package com.valberen.gdxlite.graphics.sprite;

import com.valberen.gdxlite.utils.Disposable;

public abstract class a_2 implements Disposable {
    private int width;
    private int height;

    /** resize(width, height). */
    public void b(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void dispose() {
    }
}
