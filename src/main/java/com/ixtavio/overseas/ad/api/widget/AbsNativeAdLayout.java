/*
 * Base FrameLayout for native ad views. It returns itself as both the ad view and the layout view,
 * and reads the ad id, channel and creative from the INativeAd it holds. Built with the
 * context-only constructor, it holds no ad until setNativeAd is called, and until then the getters
 * return null or 0. destroy, setAdTextView and setIxteDorActionDelegate do nothing here.
 */
package com.ixtavio.overseas.ad.api.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.INativeAdLayout;
import com.ixtavio.overseas.ad.api.delegate.IIxteDorActionDelegate;

import org.jetbrains.annotations.NotNull;

public abstract class AbsNativeAdLayout extends FrameLayout implements INativeAdLayout {
    /**
     * Set by the two-argument constructor or setNativeAd. It is null until one of them runs, which
     * the getters allow for.
     */
    protected INativeAd mNativeAd;

    public AbsNativeAdLayout(@NotNull Context context, @NotNull INativeAd nativeAd) {
        super(context);
        setNativeAd(nativeAd);
    }

    public AbsNativeAdLayout(@NotNull Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    @Override
    public String getAdId() {
        return mNativeAd != null ? mNativeAd.getAdId() : null;
    }

    @Override
    public View getAdView() {
        return this;
    }

    @Override
    public int getChannel() {
        // Returns 0 while no ad has been set.
        return mNativeAd != null ? mNativeAd.getChannel() : 0;
    }

    @Override
    public int getCreative() {
        return mNativeAd != null ? mNativeAd.getCreative() : 0;
    }

    @Override
    public View getNativeAdLayout() {
        return this;
    }

    @Override
    public void setAdTextView(View adTextView) {

    }

    @Deprecated
    public void setIxteDorActionDelegate(@NotNull IIxteDorActionDelegate ixteDorActionDelegate) {

    }

    @Override
    public void setNativeAd(@NotNull INativeAd nativeAd) {
        this.mNativeAd = nativeAd;
    }
}
