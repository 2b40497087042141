/*
 * Adapts the host's native ad layout contract to a Vungle NativeAd. setNativeAd turns the generic
 * ad's raw data into the Vungle ad, setMediaView remembers the container for media, and setAdView
 * attaches the ad's content view. registerClickView then fills that container with a fresh Vungle
 * MediaView and registers this layout and the clickable views for interaction, so setMediaView and
 * setNativeAd have to run before it. destroy and the close view's click handler release the
 * registration and both references.
 */
package com.ixtavio.overseas.ad.third.interapi.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.widget.AbsNativeAdLayout;
import com.ixtavio.overseas.ad.third.interapi.AdSizeUtils;
import com.vungle.ads.NativeAd;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VgNativeAdLayout extends AbsNativeAdLayout {

    /**
     * Set by setMediaView; registerClickView replaces its children with the Vungle media view, and
     * destroy empties and clears it.
     */
    private ViewGroup mediaContainer; //媒体容器
    /**
     * Null until setNativeAd parses successfully, after a parse failure and after destroy; a null
     * value turns registration and unregistration into no-ops.
     */
    private NativeAd nativeAd;

    public VgNativeAdLayout(@NotNull Context context, @NotNull INativeAd iNativeAd) {
        super(context, iNativeAd);
    }

    /**
     * Used as the close view's click handler: removes every child before releasing the ad, and
     * logs any exception instead of letting it reach the click dispatcher.
     */
    private void closeAndDestroy(View view) {
        try {
            removeAllViews();
            destroy();
        } catch (Exception e) {
            AdLogUtils.e("VgNativeAdLayout", e);
        }
    }

    @Override
    public void setAdChoicesView(@NotNull ViewGroup adChoicesView) {

    }

    @Override
    public void setAdvertiserView(@NotNull View adAdvertiser) {

    }

    @Override
    public void setBodyView(@NotNull View adBody) {

    }

    @Override
    public void setCallToActionView(@NotNull View adCallToAction) {

    }

    @Override
    public void setCloseView(View closeView) {
        // Each click on the close view runs closeAndDestroy with the clicked view as its argument.
        closeView.setOnClickListener(this::closeAndDestroy);
    }

    @Override
    public void setHeadlineView(@NotNull View adHeadline) {

    }

    @Override
    public void setMediaView(@NotNull ViewGroup mediaView) {
        try {
            AdLogUtils.d("VgNativeAdLayout", "setMediaView..." + mediaView);
            mediaContainer = mediaView;
        } catch (Exception e) {
            AdLogUtils.w("VgNativeAdLayout", "setMediaView...", e);
        }
    }

    @Override
    public void setNativeAd(@NotNull INativeAd iNativeAd) {
        super.setNativeAd(iNativeAd);
        try {
            // Any exception from the conversion resets nativeAd to null, so an ad from an earlier
            // call is not kept and later registration is skipped.
            nativeAd = AdSizeUtils.m(iNativeAd.getRawData());
        } catch (Exception e) {
            nativeAd = null;
            AdLogUtils.w("VgNativeAdLayout", "setNativeAd...", e);
        }
    }

    @Override
    public void setAdView(@NotNull View adView) {
        try {
            // A view that already has a parent is skipped, because Android throws when adding a
            // child that is attached elsewhere.
            if (adView.getParent() == null) {
                AdLogUtils.d("VgNativeAdLayout", "setAdView(final View adView)");
                addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Exception e) {
            AdLogUtils.w("VgNativeAdLayout", "setAdView...", e);
        }
    }

    @Override
    public void registerClickView(@NotNull List<View> clickableViews) {
        try {
            AdLogUtils.d("VgNativeAdLayout", "registerView...");
            if (nativeAd != null) {
                com.vungle.ads.internal.ui.view.MediaView mediaView = new com.vungle.ads.internal.ui.view.MediaView(getContext());
                // Clearing first keeps repeated registrations from stacking several media views in
                // the container.
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Releases any earlier registration before binding again to this layout and the
                // new media view.
                nativeAd.unregisterView();
                nativeAd.registerViewForInteraction(this, mediaView, null, clickableViews);

            }
        } catch (Exception e) {
            AdLogUtils.w("VgNativeAdLayout", "registerClickView...", e);
        }

    }

    @Override
    public void unregisterClickView() {
        if (nativeAd != null) {
            nativeAd.unregisterView();

        }

    }

    @Override
    public void destroy() {
        // The base class is released first, then the Vungle registration and the media container.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd = null;
        }
        if (mediaContainer != null) {
            mediaContainer.removeAllViews();
            mediaContainer = null;
        }
    }
}
