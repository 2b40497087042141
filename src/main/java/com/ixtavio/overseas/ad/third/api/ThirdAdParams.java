/*
 * Immutable set of parameters for one third-party ad load, created only through Builder. The
 * private constructor copies every Builder field into a public final field. It substitutes a
 * generated chainId when none, or an empty one, was given. Builder starts with defaults:
 * main-thread callbacks, a fresh reqId, an empty mediaReqId and the REQUEST_NORMAL request type.
 * Builder(ThirdAdParams) copies an existing instance, so a caller can derive a modified copy that
 * keeps the same chain and request ids. The IAdLoadParam getters turn null into a non-null
 * fallback.
 */
package com.ixtavio.overseas.ad.third.api;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ixtavio.ad.overseas.base.utils.IdGenerator;
import com.ixtavio.overseas.ad.api.AdCallbackThreadType;
import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.api.IAdLoadParam;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 返回给SDK调用加载广告的参数
 * @see Builder
 */
public final class ThirdAdParams implements IAdLoadParam {

    /**
     * 选择展示在左上角
     */
    public static final int ADCHOICES_TOP_LEFT = 0;
    /** 选择展示在右上角*/
    public static final int ADCHOICES_TOP_RIGHT = 1;
    /** 选择展示在右下角*/
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    /** 选择展示在左下角*/
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    /** 横屏*/
    public static final int ORIENTATION_LANDSCAPE = 2;
    /** 竖屏*/
    public static final int ORIENTATION_PORTRAIT = 1;

    public final String posId;
    public final String bidRankId;
    /**
     * The list reference given to the builder is stored as is, not copied, so later changes to
     * that list are seen here.
     */
    public final List<String> testDeviceList;
    public final boolean isTestMode;
    public final String chainId;
    /**
     * Expected to be one of the ADCHOICES_ constants (0 to 3); nothing checks the range. The int
     * default of 0 equals ADCHOICES_TOP_LEFT.
     */
    public final int adChoicesPlacement;
    /**
     * Expected to be ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2); if never set it stays
     * 0, which matches neither constant.
     */
    public final int imageOrientation;
    public final IVideoLifecycleListener videoLifecycleListener;
    public final VideoParams videoParams;
    public final String bidPayload;
    public final boolean isUseTemplate;
    public final int adWidthPixels;
    public final AdCardSize iconAdInnerCardSize;
    public final AdCardSize iconAdOutCardSize;
    @LayoutRes
    public final int iconAdsTempLayoutRes;
    /**
     * Stays 0 unless setIconAdsLoadCount is called; no lower or upper bound is applied.
     */
    public final int iconAdsLoadCount;
    public final AdCallbackThreadType adCallbackThreadType;
    public final IconAdsDisplayParam iconAdsDisplayParam;
    public final String mediaReqId;
    public final String reqId;
    /**
     * Never null when built through Builder, because its setter ignores null and the default is
     * REQUEST_NORMAL.
     */
    public final AdRequestType adRequestType;

    /**
     * 获取请求的类型 默认值AdRequestType.REQUEST_NORMAL
     */
    @NonNull
    @Override
    public AdRequestType getAdRequestType() {
        // Through Builder the field is never null, so the UNKNOW fallback is not reached on that
        // path.
        return adRequestType == null ? AdRequestType.UNKNOW : adRequestType;
    }

    @NonNull
    @Override
    public String getLoadAdChainId() {
        // The constructor already replaces a null or empty chainId with a generated one; this
        // check only keeps the non-null return contract.
        return chainId == null ? "" : chainId;
    }

    @NonNull
    @Override
    public String getLoadAdReqId() {
        // Null only if setReqId(null) was called explicitly, which overrides the generated
        // default; it is then reported as "".
        return reqId == null ? "" : reqId;
    }

    @NonNull
    @Override
    public String getLoadMediaReqId() {
        // The builder defaults to "", so null appears only after an explicit setMediaReqId(null).
        return mediaReqId == null ? "" : mediaReqId;
    }

    @Override
    public String toString() {
        // Only four fields are printed; ids such as reqId, and the bid and icon settings, are left
        // out.
        return "ThirdAdParams{" +
                "posId='" + posId + '\'' +
                ", chainId='" + chainId + '\'' +
                ", adWidthPixels=" + adWidthPixels +
                ", isUseTemplate=" + isUseTemplate +
                '}';
    }

    private ThirdAdParams(Builder builder) {
        posId = builder.posId;
        bidRankId = builder.bidRankId;
        testDeviceList = builder.testDeviceList;
        isTestMode = builder.isTestMode;
        // Never set, null or "" all give a new generated id. For example, setChainId("") yields a
        // fresh id, while a copy made through Builder(ThirdAdParams) keeps that id, so derived
        // params share one chain.
        chainId = TextUtils.isEmpty(builder.chainId) ? IdGenerator.generateId() : builder.chainId;
        adChoicesPlacement = builder.adChoicesPlacement;
        imageOrientation = builder.imageOrientation;
        videoLifecycleListener = builder.videoLifecycleListener;
        videoParams = builder.videoParams;
        bidPayload = builder.bidPayload;
        isUseTemplate = builder.isUseTemplate;
        adWidthPixels = builder.adWidthPixels;
        iconAdInnerCardSize = builder.iconAdInnerCardSize;
        iconAdOutCardSize = builder.iconAdOutCardSize;
        iconAdsTempLayoutRes = builder.iconAdsTempLayoutRes;
        iconAdsLoadCount = builder.iconAdsLoadCount;
        adCallbackThreadType = builder.adCallbackThreadType;
        iconAdsDisplayParam = builder.iconAdsDisplayParam;
        mediaReqId = builder.mediaReqId;
        reqId = builder.reqId;
        adRequestType = builder.adRequestType;
    }

    /**
     * The builder class for ThirdAdParams.{@link ThirdAdParams.Builder}
     */
    public static class Builder {

        private String posId;
        private String bidRankId;
        private List<String> testDeviceList;
        private boolean isTestMode;
        private String chainId;
        private int adChoicesPlacement;
        private int imageOrientation;
        private IVideoLifecycleListener videoLifecycleListener;
        private VideoParams videoParams;
        private String bidPayload;
        private boolean isUseTemplate;
        private int adWidthPixels;
        private AdCardSize iconAdInnerCardSize;
        private AdCardSize iconAdOutCardSize;
        @LayoutRes
        private int iconAdsTempLayoutRes;
        private int iconAdsLoadCount;
        /**
         * Callbacks default to the main thread; setAdCallbackThreadOn(null) keeps this value
         * rather than clearing it.
         */
        private AdCallbackThreadType adCallbackThreadType = AdCallbackThreadType.THREAD_MAIN;
        private IconAdsDisplayParam iconAdsDisplayParam;
        private String mediaReqId="";
        /**
         * Generated once per Builder, not per build(), so calling build() twice on one Builder
         * gives two params with the same reqId.
         */
        private String reqId = IdGenerator.generateId();
        private AdRequestType adRequestType = AdRequestType.REQUEST_NORMAL;
        public Builder() {
            // Delegates to the copying constructor with null, so only the field defaults above
            // apply.
            this(null);
        }

        /**
         * Sets the posId.
         */
        public Builder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        /**
         * Sets the bidRankId.
         */
        public Builder setBidRankId(String bidRankId) {
            this.bidRankId = bidRankId;
            return this;
        }

        /**
         * Sets the test device ids.
         */
        public Builder setTestDeviceList(List<String> testDeviceList) {
            this.testDeviceList = testDeviceList;
            return this;
        }

        /**
         * Sets the isTestMode.
         */
        public Builder setTestMode(boolean isTestMode) {
            this.isTestMode = isTestMode;
            return this;
        }

        /**
         * Sets the chainId. If empty, a generated id is used.
         */
        public Builder setChainId(String chainId) {
            this.chainId = chainId;
            return this;
        }

        /**
         * Sets the AdChoices placement, one of the ADCHOICES_ constants.
         */
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        /**
         * Screen Orientation for Ad display
         */
        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        /**
         * Sets the video lifecycle listener
         */
        public Builder setVideoLifecycleListener(IVideoLifecycleListener videoLifecycleListener) {
            this.videoLifecycleListener = videoLifecycleListener;
            return this;
        }

        /**
         * Sets the video params
         */
        public Builder setVideoParams(VideoParams videoParams) {
            this.videoParams = videoParams;
            return this;
        }

        /**
         * Sets the bidPayload.
         */
        public Builder setBidPayload(String bidPayload) {
            this.bidPayload = bidPayload;
            return this;
        }

        /**
         * Sets whether to use a template view
         */
        public Builder setUseTemplate(boolean isUseTemplate) {
            this.isUseTemplate = isUseTemplate;
            return this;
        }

        /**
         * Sets the ad width in pixels
         */
        public Builder setAdWidthPixels(int adWidthPixels) {
            this.adWidthPixels = adWidthPixels;
            return this;
        }

        /**
         * Sets the icon ad inner card size.
         */
        public Builder setIconAdInnerCardSize(AdCardSize iconAdInnerCardSize) {
            this.iconAdInnerCardSize = iconAdInnerCardSize;
            return this;
        }

        /**
         * Sets the icon ad out card size.
         */
        public Builder setIconAdOutCardSize(AdCardSize iconAdOutCardSize) {
            this.iconAdOutCardSize = iconAdOutCardSize;
            return this;
        }

        /**
         * Sets the icon ad template layout id.
         */
        public Builder setIconAdsTempLayoutRes(@LayoutRes int iconAdsTempLayoutRes) {
            this.iconAdsTempLayoutRes = iconAdsTempLayoutRes;
            return this;
        }

        /**
         * Sets the icon ad request load count.
         */
        public Builder setIconAdsLoadCount(int iconAdsLoadCount) {
            this.iconAdsLoadCount = iconAdsLoadCount;
            return this;
        }

        public Builder setAdCallbackThreadOn(@Nullable AdCallbackThreadType adCallbackThreadType) {
            // Null is ignored, leaving the current value, which is the main thread unless set
            // earlier.
            if(adCallbackThreadType != null) {
                this.adCallbackThreadType = adCallbackThreadType;
            }
            return this;
        }

        public Builder setIconAdsDisplayParam(IconAdsDisplayParam iconAdsDisplayParam) {
            this.iconAdsDisplayParam = iconAdsDisplayParam;
            return this;
        }

        public Builder setMediaReqId(String mediaReqId) {
            this.mediaReqId = mediaReqId;
            return this;
        }

        public Builder setReqId(String reqId) {
            this.reqId = reqId;
            return this;
        }

        public Builder setAdRequestType(AdRequestType adRequestType){
            // Null is ignored, so the field keeps REQUEST_NORMAL or the last non-null value.
            if(null != adRequestType) {
                this.adRequestType = adRequestType;
            }
            return this;
        }

        /**
         * Constructs a new instance, copying the given params if not null.
         */
        public Builder(ThirdAdParams thirdAdParams) {
            // The field initializers run first, so a fresh reqId is generated. setReqId then
            // overwrites it with the source's reqId, and the copy keeps the original reqId and
            // chainId unless set again. Lists, listeners and size objects are shared by reference,
            // not duplicated.
            if (thirdAdParams != null) {
                setPosId(thirdAdParams.posId)
                        .setBidRankId(thirdAdParams.bidRankId)
                        .setTestDeviceList(thirdAdParams.testDeviceList)
                        .setTestMode(thirdAdParams.isTestMode)
                        .setChainId(thirdAdParams.chainId)
                        .setAdChoicesPlacement(thirdAdParams.adChoicesPlacement)
                        .setImageOrientation(thirdAdParams.imageOrientation)
                        .setVideoLifecycleListener(thirdAdParams.videoLifecycleListener)
                        .setVideoParams(thirdAdParams.videoParams)
                        .setBidPayload(thirdAdParams.bidPayload)
                        .setUseTemplate(thirdAdParams.isUseTemplate)
                        .setAdWidthPixels(thirdAdParams.adWidthPixels)
                        .setIconAdInnerCardSize(thirdAdParams.iconAdInnerCardSize)
                        .setIconAdOutCardSize(thirdAdParams.iconAdOutCardSize)
                        .setIconAdsTempLayoutRes(thirdAdParams.iconAdsTempLayoutRes)
                        .setIconAdsLoadCount(thirdAdParams.iconAdsLoadCount)
                        .setAdCallbackThreadOn(thirdAdParams.adCallbackThreadType)
                        .setIconAdsDisplayParam(thirdAdParams.iconAdsDisplayParam)
                        .setMediaReqId(thirdAdParams.mediaReqId)
                        .setReqId(thirdAdParams.reqId)
                        .setAdRequestType(thirdAdParams.adRequestType);
            }
        }

        /**
         * Builds the ThirdAdParams
         * @return the ThirdAdParams
         * @throws IllegalArgumentException
         */
        public ThirdAdParams build() throws IllegalArgumentException {
            // No field is validated here; the constructor only fills in a generated chainId when
            // it is empty.
            return new ThirdAdParams(this);
        }
    }
}
