// Stand-in for the Vungle (Liftoff) SDK's media view (not served): an empty frame, as no ad media is ever loaded.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
