/*
 * Entry point that ties one ad position ID to a result listener and passes load, preload and cache
 * lookups for that position to c_2.e(). The static init must run before loadAd does any work;
 * until then each load reports an error to the listener instead. preLoadAd rewrites the request as
 * a preload and goes through loadAd, so both paths share the same listener and init checks.
 */
package com.ixtavio.overseas.ad.entry.api;

import android.content.Context;

import com.ixtavio.overseas.ad.api.IMultipleAd;
import com.ixtavio.overseas.ad.api.IMultipleAdListener;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.biz.mix.api.AppDownloadConfig;
import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult;
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams;

import org.jetbrains.annotations.NotNull;

import uf.c_2;

/**
 * 多类型广告加载器。
 */
public final class MultipleAdLoader implements IMultiAdLoader {
    private static final String TAG = "MultipleAdLoader";

    private final String mPosId;
    private final IMultipleAdListener mMultipleAdListener;
    /**
     * Shared by every loader instance; set once by init and never cleared.
     */
    private static boolean sIsInit = false;

    /**
     * 实例化方式。
     *
     * @param posId                posId
     * @param iMultipleAdListener  结果回调
     */
    public MultipleAdLoader(String posId , IMultipleAdListener iMultipleAdListener) {
        mPosId = posId;
        mMultipleAdListener = iMultipleAdListener;
    }

    public static void init(Context context , AppDownloadConfig appDownloadConfig) {
        if(!sIsInit) {
            // The flag is set before the c_2 call, so a second init call does nothing, even with a
            // different context or config, and the first arguments stay in effect.
            sIsInit = true;
            long time = System.currentTimeMillis();
            c_2.e().f(context , appDownloadConfig);
            AdLogUtils.d(TAG, "IxteDorLoader init cost time " + (System.currentTimeMillis() - time));
        }
    }

    /**
     * 加载广告。
     *
     * @param reqAdParams 请求参数
     */
    @Override
    public void loadAd(@NotNull ReqNativeAdParams reqAdParams) {
        AdLogUtils.d(TAG, "loadAd posId>>" + mPosId + " reqAdParams>>" + (reqAdParams!=null?reqAdParams.toString():"null"));

        // With no listener, the request is dropped silently because there is nothing to report an
        // error to.
        if (null == mMultipleAdListener) {
            AdLogUtils.d(TAG, "loadAd...mINativeEntryAdListener == null");
            return;
        }

        if(!sIsInit){
            mMultipleAdListener.onError(new AdErrorResult(1099 , "SDK is not init!"));
            AdLogUtils.d(TAG, "loadAd...sIsInit is false!");
            return;
        }

        c_2.e().g(mPosId , reqAdParams , mMultipleAdListener);
    }

    /**
     * 预加载，以 isPreload 为 true 的请求参数加载广告
     *
     * @param reqNativeAdParams 请求参数
     */
    @Override
    public void preLoadAd(ReqNativeAdParams reqNativeAdParams) {
        AdLogUtils.d(TAG, "loadAd posId>>" + mPosId + " reqAdParams>>" + (reqNativeAdParams!=null?reqNativeAdParams.toString():"null"));
        ReqNativeAdParams.Builder builder;

        if (null == reqNativeAdParams) {
            AdLogUtils.d(TAG, "loadAd...null == reqNativeEntryAdParams!");
            // A null request is replaced by a builder with default values rather than rejected, so
            // preload always passes a non-null request into loadAd.
            builder = new ReqNativeAdParams.Builder();
        } else {
            builder = reqNativeAdParams.newBuilder();
        }
        builder.setAdRequestType(AdRequestType.REQUEST_PRELOAD); // The builder marks a preload so
        loadAd(builder.build());
    }

    @Override
    public IMultipleAd loadCacheAd() {
        // Skips the init and listener checks that loadAd makes.
        return c_2.e().c(mPosId);
    }

    @Override
    public void release() {

    }
}
