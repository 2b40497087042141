// Stand-in for Google Mobile Ads (not served): no ad is ever loaded; the AdChoices badge container.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context) {
        super(context);
    }
}
