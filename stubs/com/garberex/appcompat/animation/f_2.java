// Stand-in for a COUI animation interpolator (obfuscated name com.garberex.appcompat.animation.f_2, not served): a cubic-bezier ease-out curve.
package com.garberex.appcompat.animation;

import android.view.animation.PathInterpolator;

public class f_2 extends PathInterpolator {
    public f_2() {
        super(0.17f, 0.17f, 0.67f, 1f);
    }
}
