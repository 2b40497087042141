// Stand-in for the OPlus OS graphics SDK's OplusOutline (not served): sets a smooth round rect on
// a view outline; without the OS's curve support the framework outline takes a plain round rect
// of the same bounds and radius.
package com.oplus.graphics;

import android.graphics.Outline;
import android.graphics.Rect;

public class OplusOutline {
    private final Outline outline;

    public OplusOutline(Outline outline) {
        this.outline = outline;
    }

    public void setSmoothRoundRect(Rect rect, float radiusX, float radiusY) {
        outline.setRoundRect(rect, Math.min(radiusX, radiusY));
    }
}
