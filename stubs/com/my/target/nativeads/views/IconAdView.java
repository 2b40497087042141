// Stand-in for the myTarget SDK's icon view (not served): an empty frame, as no ad icon is ever loaded.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.FrameLayout;

public class IconAdView extends FrameLayout {
    public IconAdView(Context context) {
        super(context);
    }
}
