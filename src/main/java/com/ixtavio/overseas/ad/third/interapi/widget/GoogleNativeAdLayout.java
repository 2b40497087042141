/*
 * Binds a Google Mobile Ads native ad through a NativeAdView that this layout owns and keeps
 * attached. The constructor sets the ad and makes sure the NativeAdView exists and is a child. The
 * caller's asset views are registered with the NativeAdView. setMediaView supplies the MediaView
 * and its content and then passes the SDK ad to the NativeAdView, so the ad is bound only once
 * setMediaView runs. registerClickView and unregisterClickView do nothing here.
 */
package com.ixtavio.overseas.ad.third.interapi.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.widget.AbsNativeAdLayout;
import com.ixtavio.overseas.ad.third.interapi.AdSizeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoogleNativeAdLayout extends AbsNativeAdLayout {
    /**
     * View the SDK binds to. destroy sets it to null, and initAdView recreates it on its next run.
     */
    protected NativeAdView nativeAdView;

    /**
     * Kept across setMediaView calls, so a single MediaView is moved between containers rather
     * than recreated.
     */
    protected MediaView mediaView;

    public GoogleNativeAdLayout(@NotNull Context context, @NotNull INativeAd nativeAd) {
        super(context, nativeAd);

        setNativeAd(nativeAd);
        // setNativeAd already runs this for a non-null ad, and the call then does nothing because
        // the view is attached. It only has an effect when the ad was null.
        initAdView();
    }

    private void handleClose(View v) {
        try {
            removeAllViews();
            destroy();
        } catch (Exception e) {
            AdLogUtils.e("GoogleNativeAdLayout", e);
        }
    }

    /**
     * Creates the NativeAdView only when it is missing and adds it only when it has no parent, so
     * repeated calls never add it twice.
     */
    protected void initAdView() {
        AdLogUtils.d("GoogleNativeAdLayout", "checkInit...");

        if (nativeAdView == null) {
            AdLogUtils.d("GoogleNativeAdLayout", "GoogleNativeAdLayout checkInit...");
            nativeAdView = new NativeAdView(getContext());
        }
        if (nativeAdView.getParent() == null) {
            addView(nativeAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void destroy() {
        // Destroys the wrapper ad itself, unlike FbNativeAdLayout, whose destroy only drops
        // container references.
        if (mNativeAd != null){
            mNativeAd.destroy();
        }
        // The next call to initAdView creates a fresh NativeAdView.
        nativeAdView = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        AdLogUtils.d("GoogleNativeAdLayout", "onWindowFocusChanged..." + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void registerClickView(@NotNull List<View> views) {

    }

    @Override
    @Deprecated
    public void setAdChoicesView(@NotNull ViewGroup adChoicesView) {
        AdLogUtils.d("GoogleNativeAdLayout", "setAdChoicesView..." + adChoicesView);

        AdChoicesView choicesView = new AdChoicesView(getContext());
        // Emptying the container first means repeated calls leave exactly one AdChoicesView in it.
        adChoicesView.removeAllViews();
        adChoicesView.addView(choicesView);

        nativeAdView.setAdChoicesView(choicesView);
    }

    @Override
    public void setAdTextView(View adTextView) {

    }

    @Override
    public void setAdView(@NotNull View adView) {

        // Recreates or re-attaches the NativeAdView in case destroy or a removal has left it
        // missing.
        initAdView();
        if (adView != null && adView.getParent() == null) {
            AdLogUtils.d("GoogleNativeAdLayout", "setAdView(final View adView)");

            // Uses WRAP_CONTENT inside the NativeAdView, where the other layouts add the ad view
            // with MATCH_PARENT.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            nativeAdView.addView(adView, lp);
        }
    }

    @Override
    public void setAdvertiserView(@NotNull View advertiserView) {

        nativeAdView.setAdvertiserView(advertiserView);
    }

    @Override
    public void setBodyView(@NotNull View bodyView) {
        nativeAdView.setBodyView(bodyView);

    }

    @Override
    public void setCallToActionView(@NotNull View callToActionView) {
        nativeAdView.setCallToActionView(callToActionView);

    }

    @Override
    public void setCloseView(View closeView) {

        // Only the wrapper ad is checked; closeView itself must be non-null.
        if (mNativeAd == null) {
            AdLogUtils.d("GoogleNativeAdLayout", "setCloseView: NativeAd is null or closeView is null");
            return;
        }

        closeView.setOnClickListener(v -> {
            handleClose(v);
        });
    }

    @Override
    public void setHeadlineView(@NotNull View headlineView) {

        nativeAdView.setHeadlineView(headlineView);
    }

    @Override
    public void setMediaView(@NotNull ViewGroup adChoicesView) {
        AdLogUtils.d("GoogleNativeAdLayout", "setMediaView" + mNativeAd);

        try {
            adChoicesView.removeAllViews();

            // Reuse the MediaView, creating it on first use.
            if (mediaView == null) {
                AdLogUtils.d("GoogleNativeAdLayout", "mediaView==null");
                mediaView = new MediaView(getContext());
            } else {
                AdLogUtils.d("GoogleNativeAdLayout", "mediaView!=null");
                // A view can have only one parent, so the reused MediaView is detached before it
                // is added to the new container.
                if (mediaView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
            }

            // When the SDK ad is null, the media content stays unset, but the null ad is still
            // passed to setNativeAd below.
            NativeAd adMobAd = AdSizeUtils.getGoogleNativeAd(mNativeAd.getRawData());
            if (adMobAd != null) {
                mediaView.setMediaContent(adMobAd.getMediaContent());
            }

            // Registers the MediaView before binding the ad, so the NativeAdView knows where to
            // show the ad's media when setNativeAd runs.
            nativeAdView.setMediaView(mediaView);
            adChoicesView.addView(mediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            nativeAdView.setNativeAd(adMobAd);
        } catch (Exception e) {
            AdLogUtils.w("GoogleNativeAdLayout", "setMediaView...", e);
        }

    }

    @Override
    public void setNativeAd(@NotNull INativeAd nativeAd) {
        super.setNativeAd(nativeAd);
        // super.setNativeAd runs even for a null ad; only the NativeAdView setup is skipped.
        if (nativeAd == null) {
            AdLogUtils.d("GoogleNativeAdLayout", "nativeAd == null");
            return;
        }
        initAdView();
    }

    @Override
    public void unregisterClickView() {

    }
}
