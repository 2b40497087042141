/*
 * Public entry point for loading native ads for one placement id. A one-time static init hands the
 * SDK parameters to the NativeEntryAdManager singleton, and a loader is then made through Builder,
 * which requires a non-empty position id and a listener. loadAd, preLoadAd and loadCacheAd each
 * delegate to that manager with the stored position id. Results go to the listener this loader
 * holds until release replaces it.
 */
package com.ixtavio.overseas.ad.entry.nv.api;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.api.IMultipleAd;
import com.ixtavio.overseas.ad.api.IMultipleAdListener;
import com.ixtavio.overseas.ad.api.params.InitParams;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.entry.nv.api.params.NativeEntryParams;
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams;
import com.ixtavio.overseas.ad.entry.nv.interapi.NativeEntryAdManager;

import org.jetbrains.annotations.NotNull;

public class NativeEntryAdLoader {
    private static final String TAG = "NativeEntryAdLoader";
    private final Context mContext;
    private final String mPosId;
    /**
     * Process-wide flag shared by all loaders. It is set before the manager's init runs, so only
     * the first init call does any work.
     */
    private static boolean sIsInit = false;
    private IMultipleAdListener mMultipleAdListener;

    public static void exit() {
    }

    /**
     * 初始化 SDK 广告模块.
     *
     * @param context    应用上下文
     * @param initParams 初始化参数.
     */
    public static void init(@NotNull Context context, InitParams initParams) {
        // A second call is skipped even when it passes different InitParams, so parameters from
        // later calls never reach the manager.
        if (!sIsInit) {
            sIsInit = true;
            // Timing is taken only to log the init cost in milliseconds.
            long initStart = System.currentTimeMillis();
            NativeEntryAdManager.getInstance().init(context, initParams);
            AdLogUtils.d(TAG, "NativeAdLoader init cost time " + (System.currentTimeMillis() - initStart));
        }
    }

    /**
     * When the loader is created through build(), the position id is non-empty and the listener
     * non-null. The constructor itself does not check either value.
     */
    public NativeEntryAdLoader(Builder builder) {
        mContext = Builder.getContext(builder);
        mPosId = Builder.getPosId(builder);
        mMultipleAdListener = Builder.getMultipleAdListener(builder);
    }

    public void loadAd(@NotNull ReqNativeAdParams reqNativeAdParams) {
        AdLogUtils.d(TAG, "loadAd posId>>" + mPosId + " reqAdParams>>"
                + (reqNativeAdParams != null ? reqNativeAdParams.toString() : "null"));
        // The current listener is passed on every call, so a request made after release() reports
        // to IMultipleAdListener.NONE.
        NativeEntryAdManager.getInstance().loadAd(mContext, mPosId, reqNativeAdParams, mMultipleAdListener);
    }

    public void preLoadAd(ReqNativeAdParams reqNativeAdParams) {
        AdLogUtils.d(TAG, "loadAd posId>>" + mPosId + " reqAdParams>>"
                + (reqNativeAdParams != null ? reqNativeAdParams.toString() : "null"));
        ReqNativeAdParams.Builder builder;
        // With no params a default builder is used; otherwise the given params are the starting
        // point. In both cases the request type is forced to REQUEST_PRELOAD before delegating to
        // loadAd.
        if(null == reqNativeAdParams) {
            AdLogUtils.d(TAG, "loadAd...null == reqNativeEntryAdParams!");
            builder = new ReqNativeAdParams.Builder();
        } else {
            builder = reqNativeAdParams.newBuilder();
        }
        builder.setAdRequestType(AdRequestType.REQUEST_PRELOAD);
        loadAd(builder.build());
    }

    public IMultipleAd loadCacheAd() {
        return NativeEntryAdManager.getInstance().loadCacheAd(mPosId);
    }

    public void release() {
        // Swapping in NONE keeps the field non-null, so later loadAd calls still hand the manager
        // a listener.
        mMultipleAdListener = IMultipleAdListener.NONE;
    }

    public static class Builder {
        private final Context mContext;
        private final String mPosId;
        private final IMultipleAdListener mMultipleAdListener;

        public Builder(Context context, String posId, IMultipleAdListener listener) {
            mContext = context;
            mPosId = posId;
            mMultipleAdListener = listener;
        }

        static Context getContext(Builder obj) {
            return obj.mContext;
        }

        static String getPosId(Builder obj) {
            return obj.mPosId;
        }

        static IMultipleAdListener getMultipleAdListener(Builder obj) {
            return obj.mMultipleAdListener;
        }

        @Deprecated
        public Builder withNativeEntryParams(NativeEntryParams entryParams) {
            return this;
        }

        public NativeEntryAdLoader build() throws NullPointerException {
            // For example, a posId of null or "" fails here before any loader exists.
            if (TextUtils.isEmpty(mPosId)) {
                throw new NullPointerException("posId is empty!");
            }
            if (mMultipleAdListener == null) {
                throw new NullPointerException("INativeEntryAdListener is null!");
            }

            AdLogUtils.d(TAG, "ThirdAdLoader mPosId=" + mPosId);
            return new NativeEntryAdLoader(this);
        }

        @NotNull
        @Override
        public String toString() {
            return "BaseBuilder{" +
                    ", mPosId='" + mPosId + '\'' +
                    '}';
        }
    }
}
