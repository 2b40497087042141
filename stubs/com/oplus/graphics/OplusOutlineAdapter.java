// Stand-in for the OPlus OS graphics SDK's OplusOutlineAdapter (not served): a smooth round rect of
// the given curve type on a view outline, drawn as a plain round rect of the same bounds and radius.
package com.oplus.graphics;

import android.graphics.Outline;
import android.graphics.Rect;

public class OplusOutlineAdapter {
    private final Outline outline;
    /** type: the OS's curve type, which a plain round rect has no use for. */
    public OplusOutlineAdapter(Outline outline, int type) {
        this.outline = outline;
    }

    public void setSmoothRoundRect(Rect rect, float radius) {
        outline.setRoundRect(rect, radius);
    }
}
