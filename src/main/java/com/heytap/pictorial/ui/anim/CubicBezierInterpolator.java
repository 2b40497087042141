package com.heytap.pictorial.ui.anim;

import android.view.animation.PathInterpolator;

/** A cubic Bezier easing curve through (0,0) and (1,1) with the two given control points. */
public class CubicBezierInterpolator extends PathInterpolator {

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
