// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) full-screen pass: a screen quad drawn
// with a shader; with no GL context drawing is a no-op.
package com.valberen.gdxlite.graphics.glutils;

import com.valberen.gdxlite.utils.Disposable;

public class BlurPass implements Disposable {
    public final boolean flipU;
    public final boolean flipV;

    public BlurPass(boolean flipU, boolean flipV) {
        this.flipU = flipU;
        this.flipV = flipV;
    }

    public void render(ShaderProgram shader) {
    }

    @Override
    public void dispose() {
    }
}
