// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded; the native ad container.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
