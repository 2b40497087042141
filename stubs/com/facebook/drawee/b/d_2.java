// Stand-in for Fresco's ControllerListener under its shrunk name (Fresco is not served): a is told
// the final image was set (with its size), b that the request failed.
package com.facebook.drawee.b;

import android.graphics.drawable.Animatable;

public interface d_2<INFO> {
    void a(String id, INFO imageInfo, Animatable animatable);

    void b(String id, Throwable throwable);
}
