// Stand-in for the myTarget SDK's native ad (not served): no ad is ever loaded, so a native ad only remembers the views registered for it.
package com.my.target.nativeads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private View container;
    private final List<View> clickableViews = new ArrayList<>();

    /** Keeps the ad's container and clickable views; with no ad content clicks do nothing. */
    public void registerView(View container, List<View> clickableViews) {
        this.container = container;
        this.clickableViews.clear();
        if (clickableViews != null) {
            this.clickableViews.addAll(clickableViews);
        }
    }

    public void unregisterView() {
        container = null;
        clickableViews.clear();
    }
}
