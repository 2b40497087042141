/*
 * Wraps a native ad in one channel-specific layout, chosen from the ad's channel, and forwards the
 * view-binding calls to it. setNativeAd, reached from the two-argument constructor, creates that
 * inner layout once and adds it as a full-size child. On later calls it only hands the new ad to
 * the existing inner layout. Every binding method except setAdTextView and setCloseView is a
 * null-guarded pass-through, so these methods do nothing while there is no inner layout.
 * setCloseView is handled at this level: it opens a feedback dialog and, after the user picks an
 * option, reports the close, tears down the ad and empties this layout.
 */
package com.ixtavio.overseas.ad.third.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.utils.AdFeedbackDialogInstance;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.utils.EventReportUtils;
import com.ixtavio.overseas.ad.api.widget.AbsNativeAdLayout;
import com.ixtavio.overseas.ad.cmn.base.utils.NoDoubleClickListener;
import com.ixtavio.overseas.ad.third.interapi.InnerBaseAd;
import com.ixtavio.overseas.ad.third.interapi.widget.FbNativeAdLayout;
import com.ixtavio.overseas.ad.third.interapi.widget.GoogleNativeAdLayout;
import com.ixtavio.overseas.ad.third.interapi.widget.MtNativeAdLayout;
import com.ixtavio.overseas.ad.third.interapi.widget.VgNativeAdLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Desc： 第三方入口
 */
public class ThirdNativeAdLayout extends AbsNativeAdLayout {
    /**
     * Layout that receives the forwarded calls. It stays null until setNativeAd sees a matching
     * channel, and once it is set, this class never replaces it.
     */
    private AbsNativeAdLayout mProxyImpl;

    /**
     * Creates no proxy, so every forwarded call does nothing until setNativeAd is called.
     */
    public ThirdNativeAdLayout(@NonNull Context context) {
        super(context);
    }

    public ThirdNativeAdLayout(@NonNull Context context, @NotNull INativeAd nativeAd) {
        super(context, nativeAd);

        // Builds the proxy immediately, so the binding setters work right after construction.
        setNativeAd(nativeAd);
    }

    @Override
    public void destroy() {
        // Does nothing if no proxy was created, such as after the one-argument constructor or with
        // an unmatched channel.
        if (mProxyImpl != null) mProxyImpl.destroy();
    }

    @Override
    public void registerClickView(@NotNull List<View> views) {
        AdLogUtils.d("ThirdNativeAdLayout", "registerClickView..." + views);
        if (mProxyImpl != null) mProxyImpl.registerClickView(views);
    }

    @Override
    public void setAdChoicesView(@NotNull ViewGroup adChoicesView) {
        if (mProxyImpl != null) mProxyImpl.setAdChoicesView(adChoicesView);
    }

    @Override
    public void setAdTextView(View adTextView) {

    }

    @Override
    public void setAdView(@NotNull View adView) {
        if (mProxyImpl != null) mProxyImpl.setAdView(adView);
    }

    @Override
    public void setAdvertiserView(@NotNull View advertiserView) {
        if (mProxyImpl != null) mProxyImpl.setAdvertiserView(advertiserView);
    }

    @Override
    public void setBodyView(@NotNull View bodyView) {
        if (mProxyImpl != null) mProxyImpl.setBodyView(bodyView);
    }

    @Override
    public void setCallToActionView(@NotNull View callToActionView) {
        if (mProxyImpl != null) mProxyImpl.setCallToActionView(callToActionView);
    }

    @Override
    public void setCloseView(View closeView) {
        if (closeView != null) {
            closeView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(final View view) {
                    // Nothing is torn down on the tap itself. The close steps run only in the
                    // dialog callback, which receives the resource id of the chosen button's text
                    // and passes it into the close report.
                    AdFeedbackDialogInstance.showAdFeedbackDialog(getContext(), btnTextResId -> {
                        AdLogUtils.d("ThirdNativeAdLayout", "click closeView...");
                        EventReportUtils.reportClose(mNativeAd, btnTextResId);
                        // The ad is marked destroyed before any destroy or dismiss call below.
                        mNativeAd.setAsDestroyed();
                        if (mNativeAd instanceof InnerBaseAd) {
                            // Only InnerBaseAd instances are destroyed and notified here. An
                            // exception from destroy or from the listener is logged, and the proxy
                            // teardown and view removal below still run.
                            try {
                                mNativeAd.destroy();
                                ((InnerBaseAd) mNativeAd).getAdListener().onAdDismissed();
                            } catch (Exception e) {
                                AdLogUtils.e("ThirdNativeAdLayout", e);
                            }
                        }
                        // Forwards destroy to the proxy, then detaches it and any other children.
                        // mProxyImpl keeps its reference, so a later setNativeAd hands the ad to
                        // that detached proxy instead of adding a new one.
                        destroy();
                        removeAllViews();
                    });
                }
            });
        }
    }

    @Override
    public void setHeadlineView(@NotNull View headlineView) {
        if (mProxyImpl != null) mProxyImpl.setHeadlineView(headlineView);
    }

    @Override
    public void setMediaView(@NotNull ViewGroup adChoicesView) {
        if (mProxyImpl != null) mProxyImpl.setMediaView(adChoicesView);
    }

    @Override
    public void setNativeAd(@NotNull INativeAd nativeAd) {
        super.setNativeAd(nativeAd);

        if (mProxyImpl == null) {
            // Channels 1, 2, 8 and 6 map to the Google, Fb, Mt and Vg layouts; any other value
            // leaves the proxy null and nothing is added.
            if (nativeAd.getChannel() == 1) {
                mProxyImpl = new GoogleNativeAdLayout(getContext(), nativeAd);
            } else if (nativeAd.getChannel() == 2) {
                mProxyImpl = new FbNativeAdLayout(getContext(), nativeAd);
            } else if (nativeAd.getChannel() == 8) {
                mProxyImpl = new MtNativeAdLayout(getContext(), nativeAd);
            } else if (nativeAd.getChannel() == 6) {
                mProxyImpl = new VgNativeAdLayout(getContext(), nativeAd);
            }

            if (mProxyImpl != null) {
                // The proxy fills this layout, so the channel's own view tree takes the whole ad
                // slot.
                addView(mProxyImpl, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else {
            // Reuses the existing proxy even when the new ad's channel differs from the first one.
            mProxyImpl.setNativeAd(nativeAd);
        }

    }

    @Override
    public void unregisterClickView() {
        if (mProxyImpl != null) mProxyImpl.unregisterClickView();
    }
}
