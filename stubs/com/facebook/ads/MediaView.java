// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded; the native ad media container.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
