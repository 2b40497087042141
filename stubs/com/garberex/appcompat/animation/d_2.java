// Stand-in for a COUI animation interpolator (obfuscated name com.garberex.appcompat.animation.d_2, not served): a cubic-bezier move (fast start, soft end) curve.
package com.garberex.appcompat.animation;

import android.view.animation.PathInterpolator;

public class d_2 extends PathInterpolator {
    public d_2() {
        super(0.3f, 0f, 0.1f, 1f);
    }
}
