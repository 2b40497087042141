/*
 * Process-wide singleton facade that implements IThirdManager by passing every call unchanged to
 * ThirdAdManagerImpl's own singleton. The Holder class is loaded only on the first getInstance
 * call, so the instance is created lazily; class initialization makes that creation happen once
 * even with concurrent callers. This class holds no state of its own beyond the captured
 * implementation reference. Any ordering rule, such as calling init before loading, is left to
 * ThirdAdManagerImpl, because nothing here checks it.
 */
package com.ixtavio.overseas.ad.third.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixtavio.overseas.ad.api.IIconAdsListener;
import com.ixtavio.overseas.ad.api.IMultipleAdListener;
import com.ixtavio.overseas.ad.api.params.InitParams;
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo;
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData;
import com.ixtavio.overseas.ad.third.interapi.ThirdAdManagerImpl;

import org.jetbrains.annotations.NotNull;

public class ThirdAdManager implements IThirdManager{

    /**
     * Captured once, when the singleton is constructed, and used for every delegated call
     * afterwards.
     */
    private final ThirdAdManagerImpl mThirdAdManagerImpl = ThirdAdManagerImpl.getInstance();

    private static class Holder {

        /**
         * Suppresses the lint warning raised for a static field whose class may hold Android
         * objects; this class keeps no Context field of its own.
         */
        @SuppressLint("StaticFieldLeak")
        private static final ThirdAdManager INSTANCE = new ThirdAdManager();

        static ThirdAdManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Triggers Holder's class initialization on first use, creating the single instance then.
     */
    public static ThirdAdManager getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void exit() {
        mThirdAdManagerImpl.exit();
    }

    @Override
    public String getFbBidToken(@NotNull Context context) {
        return mThirdAdManagerImpl.getFbBidToken(context);
    }

    @Override
    public void init(@NotNull Context context, InitParams initParams) {
        // Passed straight through; calling init again or not at all is handled, if at all, by
        // ThirdAdManagerImpl.
        mThirdAdManagerImpl.init(context, initParams);
    }

    @Override
    public void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull IMultipleAdListener multipleAdListener) {
        mThirdAdManagerImpl.loadAd(context, thirdAdParams, multipleAdListener);
    }

    @Override
    public void loadAds(@NotNull ThirdAdParams thirdAdParams, @NotNull ChannelPlacementInfo channelPlacementInfo, @NotNull IIconAdsListener iconAdsListener) {
        mThirdAdManagerImpl.loadAds(thirdAdParams, channelPlacementInfo, iconAdsListener);
    }

    @Override
    public void showThirdSdkDebugger(Context context, int uniqueId) {
        mThirdAdManagerImpl.showThirdSdkDebugger(context, uniqueId);
    }

    @Override
    public void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull PosIdInfoData posIdInfoData, @NotNull IMultipleAdListener multipleAdListener) {
        mThirdAdManagerImpl.loadAd(context, thirdAdParams, posIdInfoData, multipleAdListener);
    }

    @Override
    public void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull ChannelPlacementInfo channelPlacementInfo, @NotNull IMultipleAdListener multipleAdListener) {
        mThirdAdManagerImpl.loadAd(context, thirdAdParams, channelPlacementInfo, multipleAdListener);
    }
}
