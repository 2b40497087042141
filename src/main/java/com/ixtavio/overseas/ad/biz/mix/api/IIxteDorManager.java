package com.ixtavio.overseas.ad.biz.mix.api;

import com.ixtavio.overseas.ad.biz.mix.interapi.interdata.InnerIxteDorResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Mix ad SDK interface
 */

public interface IIxteDorManager {

    /**
     * Request ad from disk cache
     *
     * @param params ad request parameters
     * @return ad response
     */
    InnerIxteDorResponse requestMixDiskCacheAd(IxteDorRequest params);

    /**
     * Request ad online and from disk
     *
     * @param params ad request parameters
     * @return ad response
     */
    InnerIxteDorResponse requestMixOnlineAndDisk(String from, long timeout, IxteDorRequest params);

    /**
     * Request bid ad data
     *
     * @param params   load ad params
     * @param listener bid ad data call back
     */
    void requestMixBidAd(@NotNull String from, long timeout, @NotNull IxteDorRequest params,
        @NotNull IMixBidAdDataListener listener);

    /**
     * Requests a list of mix ads and delivers the result to the callback rather than returning it;
     * the timeout bounds the wait for the online part of the request.
     */
    void requestIxteDorList(String from, long timeout, @NotNull IxteDorRequest params,
        @NotNull IIxteDorListListener callback);

    /**
     * Open debug log
     */
    void enableDebugLog();

    /**
     * SDK initialization
     *
     * @param param SDK initialization parameters
     */
    void init(MixInitParam param);

}
