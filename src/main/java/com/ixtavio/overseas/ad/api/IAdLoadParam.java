package com.ixtavio.overseas.ad.api;

import androidx.annotation.NonNull;

/**
 * The ids every ad-load request carries (chain, request and media request ids) and its request
 * type, read by the loaders and reports whatever the kind of request.
 */
public interface IAdLoadParam {

    @NonNull
    String getLoadAdChainId();

    @NonNull
    String getLoadAdReqId();

    @NonNull
    String getLoadMediaReqId();

    @NonNull
    AdRequestType getAdRequestType();
}
