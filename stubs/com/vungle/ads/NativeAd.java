// Stand-in for the Vungle (Liftoff) SDK's native ad (not served): no ad is ever loaded, so a native ad only remembers the views registered for it.
package com.vungle.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vungle.ads.internal.ui.view.MediaView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NativeAd {
    private FrameLayout rootView;
    private MediaView mediaView;
    private ImageView iconView;
    private final List<View> clickableViews = new ArrayList<>();

    /** Keeps the ad's views; with no ad content nothing is drawn into them and clicks do nothing. */
    public void registerViewForInteraction(FrameLayout rootView, MediaView mediaView, ImageView iconView,
                                           Collection<? extends View> clickableViews) {
        this.rootView = rootView;
        this.mediaView = mediaView;
        this.iconView = iconView;
        this.clickableViews.clear();
        if (clickableViews != null) {
            this.clickableViews.addAll(clickableViews);
        }
    }

    public void unregisterView() {
        rootView = null;
        mediaView = null;
        iconView = null;
        clickableViews.clear();
    }
}
