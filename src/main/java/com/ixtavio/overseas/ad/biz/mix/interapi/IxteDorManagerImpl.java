/*
 * Serves mix ad requests from the disk cache only. Disk lookups and online-and-disk lookups both
 * go through requestMixDiskCacheAd, which reads the position's cached data and tags it with the
 * request's ids. Bid requests and list requests call their listener's onError at once with the
 * CHANNEL_UN_SUPPORT result that noOnline builds. init passes a non-null parameter to AppManager
 * and then reports that init is complete.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi;

import android.text.TextUtils;

import com.ixtavio.overseas.ad.api.AdInitCallbacks;
import com.ixtavio.overseas.ad.api.AdObtainType;
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.biz.mix.api.IIxteDorListListener;
import com.ixtavio.overseas.ad.biz.mix.api.IIxteDorManager;
import com.ixtavio.overseas.ad.biz.mix.api.IMixBidAdDataListener;
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorDiskCacheManager;
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorRequest;
import com.ixtavio.overseas.ad.biz.mix.api.MixInitParam;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData;
import com.ixtavio.overseas.ad.biz.mix.interapi.interdata.InnerIxteDorResponse;
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult;
import com.ixtavio.overseas.ad.cmn.base.AppManager;

import org.jetbrains.annotations.NotNull;

/**
 * The mix (own ad server) ads' manager behind IxteDorManager. The online gateway request is not in
 * this build, so online loads answer CHANNEL_UN_SUPPORT (no ad) and the ads come from the disk
 * cache only: a position's cached mix data, marked as disk ads of the request.
 */
public final class IxteDorManagerImpl implements IIxteDorManager {
    private static final String TAG = "IxteDorManagerImpl";

    @Override
    public void enableDebugLog() {
        AdLogUtils.enableDebug();
    }

    @Override
    public void init(MixInitParam param) {
        if (param != null) {
            // A null parameter skips AppManager setup, but the completion callback below still
            // fires.
            AppManager.Companion.getInstance().init2(param);
        }
        AdInitCallbacks.onIxteDorInitComplete();
    }

    @Override
    public InnerIxteDorResponse requestMixDiskCacheAd(IxteDorRequest params) {
        String posId = params != null ? params.posId : null;
        // A null request, or a null or empty posId, skips the cache lookup and counts as a miss.
        IxteDorData data = TextUtils.isEmpty(posId) ? null : IxteDorDiskCacheManager.INSTANCE.getIxteDorData(posId);
        // A hit answers SUCCESS with the cached data. A miss answers GET_CACHE_POOL_EMPTY with
        // null data and the posId in the message, e.g. "no disk cache for posId:null" for a null
        // request.
        InnerIxteDorResponse response = data != null
                ? new InnerIxteDorResponse(ResponseErr.Res.L1.SUCCESS.getValue(), "disk cache", data)
                : new InnerIxteDorResponse(ResponseErr.Res.L2.Pool.GET_CACHE_POOL_EMPTY.getValue(), "no disk cache for posId:" + posId, null);
        // Without a request, the response carries only its code, message and data.
        if (params != null) {
            response.setPosId(posId);
            response.setChainId(params.chainId);
            response.setAdRequestType(params.adRequestType);
            response.setPlacementIdList(params.placementIdList);
            // Tags the response's ad data with the request ids and the disk obtain type.
            response.setAdDataParams(true, params.mediaReqId, params.reqId, AdObtainType.AD_OBTAIN_TYPE_DISK.getValue());
        }
        AdLogUtils.d(TAG, "requestMixDiskCacheAd: " + response);
        return response;
    }

    /** No online request: the disk cache answers. */
    @NotNull
    @Override
    public InnerIxteDorResponse requestMixOnlineAndDisk(String from, long timeout, IxteDorRequest params) {
        // from and timeout are ignored, and the result comes back synchronously.
        return requestMixDiskCacheAd(params);
    }

    @Override
    public void requestMixBidAd(@NotNull String from, long timeout, @NotNull IxteDorRequest params,
            @NotNull IMixBidAdDataListener listener) {
        // The listener is called synchronously on the caller's thread, before this method returns;
        // requestIxteDorList below does the same.
        listener.onError(noOnline(params));
    }

    @Override
    public void requestIxteDorList(String from, long timeout, @NotNull IxteDorRequest params,
            @NotNull IIxteDorListListener callback) {
        callback.onError(noOnline(params));
    }

    /**
     * Builds the error that both online requests report, copying the request's position, chain,
     * request ids and request type when a request is given.
     */
    private static AdErrorResult noOnline(IxteDorRequest params) {
        AdErrorResult result = new AdErrorResult(ResponseErr.Show.Common.L2.CHANNEL_UN_SUPPORT.getValue(),
                "no mix ad gateway in this build");
        if (params != null) {
            result.setPosId(params.posId);
            result.setChainId(params.chainId);
            result.setReqId(params.reqId);
            result.setMediaReqId(params.mediaReqId);
            result.setAdRequestType(params.adRequestType);
        }
        return result;
    }
}
