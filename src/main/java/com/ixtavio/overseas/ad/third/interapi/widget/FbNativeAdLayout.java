/*
 * Binds a Facebook Audience Network native ad to views supplied by the caller. setNativeAd adds a
 * full-size NativeAdLayout child and unwraps the SDK ad from the wrapper's raw data. setMediaView
 * only records the container for media. registerClickView then puts a fresh MediaView in that
 * container and registers the layout, the media view and the clickable views with the SDK.
 * registerClickView needs both setNativeAd and setMediaView to have run first; failures in these
 * steps are caught and logged.
 */
package com.ixtavio.overseas.ad.third.interapi.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.widget.AbsNativeAdLayout;
import com.ixtavio.overseas.ad.third.interapi.AdSizeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FbNativeAdLayout extends AbsNativeAdLayout {
    /**
     * SDK ad unwrapped from the wrapper's raw data; it is null until setNativeAd succeeds.
     */
    private NativeAd fbAd;
    private NativeAdLayout nativeAdLayout;
    private ViewGroup mediaContainer;
    /**
     * MediaView from the previous registerClickView, kept so it can be detached before a new one
     * is added.
     */
    private MediaView currentMediaView;

    public FbNativeAdLayout(@NonNull Context context, @NotNull INativeAd nativeAd) {
        super(context, nativeAd);

    }

    /**
     * Removes the child views and drops the container references but leaves the SDK ad registered;
     * any exception is logged.
     */
    private void handleClose(View v) {
        try {
            removeAllViews();
            destroy();
        } catch (Exception e) {
            AdLogUtils.e("FbNativeAdLayout", e);
        }
    }

    @Override
    public void destroy() {
        AdLogUtils.d("FbNativeAdLayout", "destroy...");
        // Only the two container references are cleared; fbAd and currentMediaView are kept.
        mediaContainer = null;
        nativeAdLayout = null;
    }

    @Override
    public View getAdView() {
        return this;
    }

    @Override
    public View getNativeAdLayout() {
        return this;
    }

    @Override
    public void registerClickView(@NotNull List<View> views) {
        try {
            AdLogUtils.d("FbNativeAdLayout", "registerClickView..." + views);
            // A new MediaView is created on every call. The previous one is removed from its
            // parent first, so repeated registration does not stack media views in the container.
            MediaView mediaView = new MediaView(getContext());
            if (currentMediaView != null && currentMediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) currentMediaView.getParent()).removeView(currentMediaView);
            }
            mediaContainer.addView(mediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            currentMediaView = mediaView;

            // Clears any earlier SDK registration before registering the current views.
            fbAd.unregisterView();
            fbAd.registerViewForInteraction(nativeAdLayout, mediaView, views);
        } catch (Exception e) {
            AdLogUtils.e("FbNativeAdLayout", e);
        }
    }

    @Override
    public void setAdChoicesView(@NotNull ViewGroup adChoicesView) {
        AdLogUtils.d("FbNativeAdLayout", "setAdChoicesView...");
        try {
            if (adChoicesView != null) {
                // The options view is tied to both the SDK ad and the NativeAdLayout. The
                // container is made visible only after it has been filled.
                AdOptionsView optionsView = new AdOptionsView(getContext(), fbAd, nativeAdLayout);

                adChoicesView.addView(optionsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adChoicesView.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            AdLogUtils.e("FbNativeAdLayout", e);
        }

    }

    @Override
    public void setAdView(@NotNull View adView) {
        try {
            // Skips a view that already has a parent, because an Android view can have only one
            // parent. Does nothing until setNativeAd has created the NativeAdLayout.
            if (adView != null && adView.getParent() == null && nativeAdLayout != null) {
                AdLogUtils.d("FbNativeAdLayout", "setAdView(final View adView)");

                ((ViewGroup) nativeAdLayout).addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } catch (Exception e) {
            AdLogUtils.e("FbNativeAdLayout", e);
        }
    }

    @Override
    public void setAdvertiserView(@NotNull View advertiserView) {
        try {
            // Only a TextView receives the advertiser name; any other view is left unchanged.
            if (advertiserView instanceof TextView) {
                ((TextView) advertiserView).setText(fbAd.getAdvertiserName());
            }
        } catch (Exception e) {
            AdLogUtils.e("FbNativeAdLayout", e);
        }

    }

    @Override
    public void setBodyView(@NotNull View bodyView) {

    }

    @Override
    public void setCallToActionView(@NotNull View callToActionView) {

    }

    @Override
    public void setCloseView(View closeView) {
        // Closes without the dialog or close report used by ThirdNativeAdLayout; it only clears
        // this layout.
        closeView.setOnClickListener(v -> {
            handleClose(v);
        });
    }

    @Override
    public void setHeadlineView(@NotNull View headlineView) {

    }

    @Override
    public void setMediaView(@NotNull ViewGroup adChoicesView) {
        try {
            AdLogUtils.d("FbNativeAdLayout", "setMediaView..." + adChoicesView);
            // Only stored here; registerClickView adds the MediaView into it later.
            mediaContainer = adChoicesView;
        } catch (Exception e) {
            AdLogUtils.e("FbNativeAdLayout", e);
        }
    }

    @Override
    public void setNativeAd(@NotNull INativeAd nativeAd) {
        super.setNativeAd(nativeAd);

        try {
            // Each call creates a new NativeAdLayout, adds it as a child and points nativeAdLayout
            // at it.
            nativeAdLayout = new NativeAdLayout(getContext());
            addView(nativeAdLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            fbAd = AdSizeUtils.getFbNativeAd(mNativeAd.getRawData());
        } catch (Exception e) {
            AdLogUtils.w("FbNativeAdLayout", "setNativeAd...", e);
        }

    }

    @Override
    public void unregisterClickView() {
        fbAd.unregisterView();
    }
}
