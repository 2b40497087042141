// Stand-in for Fresco's PipelineDraweeControllerBuilder (Fresco is not served), under the shrunk
// setter names the app calls: a(listener), a(callerContext), b(uri), b(oldController), o() builds;
// a(boolean) (tap to retry) and b(boolean) (auto-play animations) have no effect here.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.b.d_2;
import com.facebook.drawee.g.a_2;

public class PipelineDraweeControllerBuilder {
    private Uri uri;
    private Object callerContext;
    private d_2 listener;

    public PipelineDraweeControllerBuilder a(d_2 listener) {
        this.listener = listener;
        return this;
    }

    public PipelineDraweeControllerBuilder a(Object callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    public PipelineDraweeControllerBuilder a(boolean tapToRetryEnabled) {
        return this;
    }

    public PipelineDraweeControllerBuilder b(boolean autoPlayAnimations) {
        return this;
    }

    public PipelineDraweeControllerBuilder b(Uri uri) {
        this.uri = uri;
        return this;
    }

    public PipelineDraweeControllerBuilder b(a_2 oldController) {
        return this;
    }

    public a_2 o() {
        return new a_2(uri, callerContext, listener);
    }
}
