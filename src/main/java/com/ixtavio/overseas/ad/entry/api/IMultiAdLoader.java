package com.ixtavio.overseas.ad.entry.api;

import com.ixtavio.overseas.ad.api.IMultipleAd;
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams;

import org.jetbrains.annotations.NotNull;

/** A loader of one position's ads of any type. */
public interface IMultiAdLoader {
    void loadAd(@NotNull ReqNativeAdParams reqAdParams);

    void preLoadAd(ReqNativeAdParams reqNativeAdParams);

    IMultipleAd loadCacheAd();

    void release();
}
