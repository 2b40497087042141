// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) GLTextureView: a TextureView that keeps
// its render mode (0 = when asked, 1 = continuously, as GLSurfaceView's); it draws nothing (no GL renderer here).
package com.valberen.gdxlite;

import android.content.Context;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    private int renderMode = 1;

    public GLTextureView(Context context) {
        super(context);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** requestRender(): asks for one frame; with no renderer there is nothing to draw. */
    public void z() {
    }
}
