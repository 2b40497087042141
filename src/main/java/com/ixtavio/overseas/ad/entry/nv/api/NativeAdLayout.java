package com.ixtavio.overseas.ad.entry.nv.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.entry.nv.interapi.InterNativeAdLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Public wrapper over InterNativeAdLayout; every override only forwards to the superclass, so all
 * behaviour lives there.
 */
public class NativeAdLayout extends InterNativeAdLayout{
    private static final String TAG = "NativeAdLayout";

    /**
     * The Constructor of NativeAdLayout.
     *
     * @param context  The context of app.
     */
    public NativeAdLayout(@NotNull Context context) {
        super(context);
    }

    /**
     * The Construct of NativeAdLayout.
     * @param context  The context of app.
     * @param nativeAdLayout The original native ad layout.
     */
    public NativeAdLayout(@NotNull Context context, @NotNull View nativeAdLayout) {
        // Wraps an existing layout view instead of creating a new one; getNativeAdLayout returns
        // the view passed here.
        super(context, nativeAdLayout);
    }

    /**
     * Destroy the native ad layout.
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Get the original ad view.
     *
     * @return The original ad view.
     */
    @Override
    public View getAdView() {
        return super.getAdView();
    }

    /**
     * Get the original native ad layout.
     *
     * @return The original native ad layout.
     */
    @Override
    public View getNativeAdLayout() {
        return super.getNativeAdLayout();
    }

    /**
     * Register the click views.
     *
     * @param clickViews  List of click views.
     *
     */
    @Override
    public void registerClickView(@NotNull List<View> clickViews) {
        // Logs the list through its toString before forwarding, which prints every registered
        // click view.
        AdLogUtils.d(TAG, "registerClickView..." + clickViews);
        super.registerClickView(clickViews);
    }

    /**
     * Sets the view that will show the AdChoices icon.
     *
     * @param adChoicesView The AdChoices view.
     */
    @Override
    public void setAdChoicesView(@NotNull ViewGroup adChoicesView) {
        // Takes a ViewGroup rather than a View because the AdChoices icon is placed inside this
        // container.
        super.setAdChoicesView(adChoicesView);
    }

    /**
     * Set the original ad view.
     *
     * @param adView The original ad view.
     */
    @Override
    public void setAdView(@NotNull View adView) {
        super.setAdView(adView);
    }

    /**
     * Set advertiser text view.
     *
     * @param advertiserView The text view.
     */
    @Override
    public void setAdvertiserView(@NotNull View advertiserView) {
        super.setAdvertiserView(advertiserView);
    }

    /**
     * Set the description view of ad.
     *
     * @param bodyView The text view.
     */
    @Override
    public void setBodyView(@NotNull View bodyView) {
        super.setBodyView(bodyView);
    }

    /**
     * Set the button view of ad.
     *
     * @param callToActionView The text view.
     */
    @Override
    public void setCallToActionView(@NotNull View callToActionView) {
        super.setCallToActionView(callToActionView);
    }

    /**
     * Set the headline view of ad.
     *
     * @param headlineView The text view.
     */
    @Override
    public void setHeadlineView(@NotNull View headlineView) {
        super.setHeadlineView(headlineView);

    }

    /**
     * Set the media view (image or media content) of ad.
     *
     * @param mediaView      The Media view.
     */
    @Override
    public void setMediaView(@NotNull ViewGroup mediaView) {
        // Like setAdChoicesView, this needs a ViewGroup because the media content is added as a
        // child.
        super.setMediaView(mediaView);
    }

    /**
     * set support native ad obj.
     * @param nativeAd nativeAd.
     */
    @Override
    public void setNativeAd(@NotNull INativeAd nativeAd) {
        // Links the layout to the ad object that supplies its content; the individual view setters
        // only say where each part is shown.
        super.setNativeAd(nativeAd);
    }
}
