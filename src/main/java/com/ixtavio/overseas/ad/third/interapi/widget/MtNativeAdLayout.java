/*
 * Binds a myTarget native ad to views supplied by the caller. setNativeAd adds a full-size
 * NativeAdContainer and, depending on the creative, unwraps either a NativeBannerAd or a NativeAd
 * from the raw data. setMediaView records a container. registerClickView then adds a media or icon
 * view to that container and registers the NativeAdContainer and the clickable views with
 * whichever SDK ad is set. setAdView places the caller's ad view inside the NativeAdContainer, and
 * destroy empties both containers and drops their references.
 */
package com.ixtavio.overseas.ad.third.interapi.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.NativeAdContainer;
import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.widget.AbsNativeAdLayout;
import com.ixtavio.overseas.ad.third.interapi.AdSizeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MtNativeAdLayout extends AbsNativeAdLayout {

    /**
     * Container registered with the SDK; it also holds the caller's ad view.
     */
    private NativeAdContainer adContainer;
    private ViewGroup mediaContainer;

    /**
     * A single setNativeAd call sets at most one of these two SDK ads, chosen by the creative.
     */
    private NativeAd myTargetAd;
    private NativeBannerAd bannerAd;

    public MtNativeAdLayout(@NotNull Context context, @NotNull INativeAd nativeAd) {
        super(context, nativeAd);
    }

    private void handleClose(View closeView) {
        try {
            removeAllViews();
            destroy();
        } catch (Exception e) {
            AdLogUtils.e("MtNativeAdLayout", e);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null checks let destroy run again after the containers were dropped. This can happen
        // when handleClose and the outer ThirdNativeAdLayout both call it.
        if (mediaContainer != null) {
            mediaContainer.removeAllViews();
            mediaContainer = null;
        }

        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
    }

    @Override
    public void registerClickView(@NotNull List<View> views) {
        try {
            AdLogUtils.d("MtNativeAdLayout", "registerView...");
            // The full native ad is checked first. mediaContainer must have been set by
            // setMediaView beforehand, or the call throws and the exception is logged.
            if (myTargetAd != null) {
                // Full native ads get their media view from the SDK factory, while the banner
                // branch below uses an IconAdView.
                MediaAdView mediaAdView = NativeViewsFactory.getMediaAdView(getContext());
                mediaContainer.addView(mediaAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // Clears any earlier SDK registration before registering the current views.
                myTargetAd.unregisterView();
                myTargetAd.registerView(adContainer, views);
            } else if (bannerAd != null) {
                IconAdView iconAdView = new IconAdView(getContext());
                mediaContainer.addView(iconAdView);

                bannerAd.unregisterView();
                bannerAd.registerView(adContainer, views);
            }
        } catch (Exception e) {
            AdLogUtils.w("MtNativeAdLayout", "registerClickView...", e);
        }
    }

    @Override
    public void setAdChoicesView(@NotNull ViewGroup adChoicesView) {

    }

    @Override
    public void setAdView(@NotNull View adView) {
        try {
            // Skips a view that already has a parent and does nothing before setNativeAd creates
            // the container. A null adView throws here, and the exception is logged.
            if (adView.getParent() == null && adContainer != null) {
                AdLogUtils.d("MtNativeAdLayout", "setAdView(final View adView)");
                ((ViewGroup) adContainer).addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } catch (Exception e) {
            AdLogUtils.w("MtNativeAdLayout", "setAdView...", e);
        }
    }

    @Override
    public void setAdvertiserView(@NotNull View advertiserView) {

    }

    @Override
    public void setBodyView(@NotNull View bodyView) {

    }

    @Override
    public void setCallToActionView(@NotNull View callToActionView) {

    }

    @Override
    public void setCloseView(View closeView) {
        // Closes without a dialog or close report; it only clears this layout.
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
            AdLogUtils.d("MtNativeAdLayout", "setMediaView..." + adChoicesView);
            // Only stored here; registerClickView adds the media or icon view into it later.
            mediaContainer = adChoicesView;
        } catch (Exception e) {
            AdLogUtils.w("MtNativeAdLayout", "setMediaView...", e);
        }
    }

    @Override
    public void setNativeAd(@NotNull INativeAd nativeAd) {

        super.setNativeAd(nativeAd);
        try {
            // Each call adds a new container and points adContainer at it.
            adContainer = new NativeAdContainer(getContext());
            addView(adContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // Creative 8 carries a banner ad, everything else a full native ad.
            if (mNativeAd.getCreative() == 8) {
                bannerAd = AdSizeUtils.getMtNativeBannerAd(mNativeAd.getRawData());
            } else {
                myTargetAd = AdSizeUtils.getMtNativeAd(mNativeAd.getRawData());
            }
        } catch (Exception e) {
            AdLogUtils.w("MtNativeAdLayout", "setNativeAd...", e);
        }

    }

    @Override
    public void unregisterClickView() {

        // Follows the same preference as registerClickView: the full native ad wins when both are
        // set.
        if (myTargetAd != null) {
            myTargetAd.unregisterView();
        } else if (bannerAd != null) {
            bannerAd.unregisterView();
        }
    }
}
