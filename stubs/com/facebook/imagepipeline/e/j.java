// Stand-in for Fresco's ImagePipelineFactory under its shrunk name (Fresco is not served): a() is
// the factory of the context Fresco was initialized with, h() its image pipeline.
package com.facebook.imagepipeline.e;

import com.facebook.drawee.backends.pipeline.Fresco;

public class j {
    private static final j INSTANCE = new j();

    public static j a() {
        return INSTANCE;
    }

    public h h() {
        return new h(Fresco.getContext());
    }
}
