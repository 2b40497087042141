// Stand-in for Fresco under its shrunk name (Fresco is not served): c() is the image pipeline.
package com.facebook.drawee.backends.pipeline;

import com.facebook.imagepipeline.e.h;

public final class b_2 {
    private b_2() {
    }

    public static h c() {
        return new h(Fresco.getContext());
    }
}
