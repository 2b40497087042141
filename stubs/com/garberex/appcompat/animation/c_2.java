// Stand-in for a COUI animation interpolator (obfuscated name com.garberex.appcompat.animation.c_2, not served): a cubic-bezier ease in-out curve.
package com.garberex.appcompat.animation;

import android.view.animation.PathInterpolator;

public class c_2 extends PathInterpolator {
    public c_2() {
        super(0.33f, 0f, 0.67f, 1f);
    }
}
