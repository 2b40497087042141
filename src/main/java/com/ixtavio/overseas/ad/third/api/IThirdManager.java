/*
 * Contract for a third-party ad manager: one-time init, three loadAd overloads that differ in how
 * placement data is supplied, a batch load for icon ads, a debugger screen, exit and a bid token
 * lookup. Load results arrive through the listener arguments rather than return values.
 */
package com.ixtavio.overseas.ad.third.api;

import android.content.Context;

import com.ixtavio.overseas.ad.api.IIconAdsListener;
import com.ixtavio.overseas.ad.api.IMultipleAdListener;
import com.ixtavio.overseas.ad.api.params.InitParams;
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo;
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData;

import org.jetbrains.annotations.NotNull;

public interface IThirdManager {
    void init(@NotNull Context context, InitParams initParams);
    void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull IMultipleAdListener multipleAdListener);
    void loadAds(@NotNull ThirdAdParams thirdAdParams, @NotNull ChannelPlacementInfo channelPlacementInfo, @NotNull IIconAdsListener iconAdsListener);
    void showThirdSdkDebugger(Context context, int uniqueId);
    /**
     * Like the three-argument loadAd, but the caller also supplies position data taken from a
     * strategy response.
     */
    void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull PosIdInfoData posIdInfoData, @NotNull final IMultipleAdListener multipleAdListener);
    void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull ChannelPlacementInfo channelPlacementInfo, @NotNull final IMultipleAdListener multipleAdListener);

    void exit();

    /**
     * The only member that returns data directly; the value comes back synchronously as a String.
     */
    String getFbBidToken(@NotNull Context context);
}
