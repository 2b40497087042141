// Stand-in for Fresco's BaseControllerListener under its shrunk name (Fresco is not served): a
// listener that does nothing, for subclasses to override.
package com.facebook.drawee.b;

import android.graphics.drawable.Animatable;

public class c_2<INFO> implements d_2<INFO> {
    @Override
    public void a(String id, INFO imageInfo, Animatable animatable) {
    }

    @Override
    public void b(String id, Throwable throwable) {
    }
}
