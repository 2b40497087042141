/*
 * Keeps one process-wide instance whose only state is an initialised flag, set by init and cleared
 * by exit; that flag changes nothing but the wording of the error message. Each load overload
 * passes whatever request context it has (params, a channel placement or a position's strategy) to
 * noAd, then reports the result through the listener's onError before the call returns. Callers
 * therefore get their failure on their own thread, with no network work.
 */
package com.ixtavio.overseas.ad.third.interapi;

import android.content.Context;

import com.ixtavio.overseas.ad.api.IIconAdsListener;
import com.ixtavio.overseas.ad.api.IMultipleAdListener;
import com.ixtavio.overseas.ad.api.params.InitParams;
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr;
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult;
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo;
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData;
import com.ixtavio.overseas.ad.third.api.IThirdManager;
import com.ixtavio.overseas.ad.third.api.ThirdAdParams;

import org.jetbrains.annotations.NotNull;

/**
 * The third-party ad networks' manager behind ThirdAdManager. No network SDK ships with this
 * build, so nothing is initialised and every load answers its listener with CHANNEL_UN_SUPPORT
 * (no ad), carrying the request's position.
 */
public final class ThirdAdManagerImpl implements IThirdManager {

    /**
     * Created eagerly when the class loads, so getInstance returns the same object on every call.
     */
    private static final ThirdAdManagerImpl INSTANCE = new ThirdAdManagerImpl();

    /**
     * Volatile so that a flag set by init on one thread is seen by loads running on another.
     */
    private volatile boolean initialized;

    public static ThirdAdManagerImpl getInstance() {
        return INSTANCE;
    }

    private ThirdAdManagerImpl() {
    }

    @Override
    public void init(@NotNull Context context, InitParams initParams) {
        // There is no SDK to start; marking init as done only drops the " (not initialised)"
        // suffix from later error messages.
        initialized = true;
    }

    /**
     * Each non-null part adds what it carries to the result. For example, loadAds with a placement
     * gives a result with the request's type, position and ids, plus that placement and its
     * placementId, while posIdInfoData stays unset.
     */
    private AdErrorResult noAd(ThirdAdParams params, ChannelPlacementInfo placementInfo, PosIdInfoData posIdInfoData) {
        AdErrorResult result = new AdErrorResult(ResponseErr.Show.Common.L2.CHANNEL_UN_SUPPORT.getValue(),
            "no third-party ad network in this build" + (initialized ? "" : " (not initialised)"));
        if (params != null) {
            result.setAdRequestType(params.adRequestType);
            result.setPosId(params.posId);
            result.setChainId(params.chainId);
            result.setReqId(params.reqId);
            result.setMediaReqId(params.mediaReqId);
        }
        if (placementInfo != null) {
            result.setPosInfo(placementInfo);
            result.setPlacementId(placementInfo.getPlacementId());
        }
        if (posIdInfoData != null) {
            result.setPosIdInfoData(posIdInfoData);
        }
        return result;
    }

    @Override
    public void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull IMultipleAdListener multipleAdListener) {
        multipleAdListener.onError(noAd(thirdAdParams, null, null));
    }

    @Override
    public void loadAds(@NotNull ThirdAdParams thirdAdParams, @NotNull ChannelPlacementInfo channelPlacementInfo, @NotNull IIconAdsListener iconAdsListener) {
        iconAdsListener.onError(noAd(thirdAdParams, channelPlacementInfo, null));
    }

    @Override
    public void showThirdSdkDebugger(Context context, int uniqueId) {
        // no network SDK, so no debugger to show
    }

    /**
     * This overload and the next differ only in which context they attach, the position's strategy
     * or one placement.
     */
    @Override
    public void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull PosIdInfoData posIdInfoData, @NotNull IMultipleAdListener multipleAdListener) {
        multipleAdListener.onError(noAd(thirdAdParams, null, posIdInfoData));
    }

    @Override
    public void loadAd(@NotNull Context context, @NotNull ThirdAdParams thirdAdParams, @NotNull ChannelPlacementInfo channelPlacementInfo, @NotNull IMultipleAdListener multipleAdListener) {
        multipleAdListener.onError(noAd(thirdAdParams, channelPlacementInfo, null));
    }

    @Override
    public void exit() {
        // Once this is cleared, failures say " (not initialised)" again until init runs once more.
        initialized = false;
    }

    /**
     * The Facebook bidding token comes from its SDK, which is absent: no token.
     */
    @Override
    public String getFbBidToken(@NotNull Context context) {
        // Returns an empty string rather than null, so callers always get a non-null token.
        return "";
    }
}
