// Stand-in for the myTarget SDK's media view (not served): an empty frame, as no ad media is ever loaded.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaAdView extends FrameLayout {
    public MediaAdView(Context context) {
        super(context);
    }
}
