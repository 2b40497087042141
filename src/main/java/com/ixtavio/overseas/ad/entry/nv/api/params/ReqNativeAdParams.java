/*
 * Holds the settings for one native or icon ad load request. Values are gathered through the
 * nested Builder and fixed into mostly final fields when build() runs. The constructor reads each
 * value through the Builder's static accessors and generates a chain id when none was given, while
 * each Builder generates its own request id when it is created. The id and request-type getters
 * turn null into an empty string or UNKNOW. newBuilder and newBuilderWithReqId turn a built object
 * back into a Builder for a follow-up request, and PageInfo holds page, model and position ids
 * with null turned into empty strings.
 */
package com.ixtavio.overseas.ad.entry.nv.api.params;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ixtavio.ad.overseas.base.utils.IdGenerator;
import com.ixtavio.overseas.ad.api.AdCallbackThreadType;
import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.api.IAdLoadParam;
import com.ixtavio.overseas.ad.third.api.AdCardSize;
import com.ixtavio.overseas.ad.third.api.IconAdsDisplayParam;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The public constructor takes a Builder, so instances come from build() or from passing a Builder
 * in directly. Apart from isUseTemplate and the cached transparency string, the state does not
 * change after construction.
 */
public class ReqNativeAdParams implements IAdLoadParam {

    public final String posId;
    protected final PageInfo pageInfo;
    private final int timeout;
    @Deprecated
    public final double lat;
    @Deprecated
    public final double lon;
    public final String[] posSize;
    public final Map<String, String> dataMap;
    public final List<String> testDeviceList;
    @Deprecated
    public final String reqPage;
    public final int adWidthPixels; // 图片最小宽度
    public final int adChoicesPlacement; // AdChoices位置
    public final AdCardSize iconAdInnerCardSize;
    public final AdCardSize iconAdOutCardSize;
    // 图标加载数量
    public final int iconAdsLoadCount;
    /**
     * This is the only public field that is not final, so code holding the built params can switch
     * template use after build.
     */
    public boolean isUseTemplate; // 是否使用模版
    public final IconAdsDisplayParam iconAdsDisplayParam;
    public final int adDisplayRadius;
    @LayoutRes
    public final int iconAdsTempLayoutRes;
    public final AdCallbackThreadType adCallbackThreadOn;
    public final String mediaReqId;
    public final String reqId;
    public final AdRequestType adRequestType;

    protected final Map<String, String> mediaTransparency;
    public final String chainId;
    /**
     * Filled lazily by getMediaTransparencyString and kept once it holds a non-empty value. The
     * constructor does not set it, and newBuilder does not carry it over.
     */
    private String mediaTransparencyString;
    /**
     * Arrays, maps and lists are stored as the same references the Builder holds, and those are
     * the references passed to its setters. Changing them later therefore changes this object too.
     */
    public ReqNativeAdParams(Builder builder) {
        // The Builder's chainId defaults to "", so a new id is generated here unless setChainId
        // was given a non-empty value. For example, setChainId(null) and setChainId("") both lead
        // to IdGenerator.generateId().
        if (!TextUtils.isEmpty(Builder.getChainId(builder))) {
            this.chainId = Builder.getChainId(builder);
        } else {
            this.chainId = IdGenerator.generateId();
        }

        this.lat = Builder.getLat(builder);
        this.lon = Builder.getLon(builder);
        this.posSize = Builder.getPosSize(builder);
        this.dataMap =Builder.getDataMap(builder);
        this.testDeviceList = Builder.getTestDeviceList(builder);
        this.reqPage = Builder.getReqPage(builder);
        this.isUseTemplate = Builder.getUseTemplate(builder);
        this.adChoicesPlacement = Builder.getAdChoicesPlacement(builder);
        this.adWidthPixels = Builder.getAdWidthPixels(builder);

        this.iconAdInnerCardSize = Builder.getIconAdInnerCardSize(builder);
        this.iconAdOutCardSize = Builder.getIconAdOutCardSize(builder);
        this.iconAdsTempLayoutRes = Builder.getIconAdsTempLayoutRes(builder);
        this.iconAdsLoadCount = Builder.getIconAdsLoadCount(builder);
        this.adDisplayRadius = Builder.getAdDisplayRadius(builder);
        this.iconAdsDisplayParam = Builder.getIconAdsDisplayParam(builder);

        this.adCallbackThreadOn = Builder.getAdCallbackThreadOn(builder);
        this.mediaReqId = Builder.getMediaReqId(builder);
        this.reqId = Builder.getReqId(builder);
        this.adRequestType = Builder.getAdRequestType(builder);
        this.timeout = Builder.getTimeout(builder);
        this.pageInfo = Builder.getPageInfo(builder);
        this.mediaTransparency = Builder.getMediaTransparency(builder);
        this.posId = Builder.getPosId(builder);
    }

    @NonNull
    @Override
    public String getLoadAdChainId() {
        return  chainId == null ? "" : chainId;
    }

    @NonNull
    @Override
    public String getLoadAdReqId() {
        return reqId == null ? "" : reqId;
    }

    @NonNull
    @Override
    public String getLoadMediaReqId() {
        return mediaReqId == null ? "" : mediaReqId;
    }

    /**
     * Passes this object to MediaTransparencyUtil and caches the result only when it is non-empty.
     * A null or empty result is not stored, so the util is called again on the next call, and this
     * method returns null until a non-empty string is produced.
     */
    public String getMediaTransparencyString() {
        if (this.mediaTransparencyString == null) {
            String tempMediaTransparencyString = MediaTransparencyUtil.getMediaTransparencyString(this);
            if (!TextUtils.isEmpty(tempMediaTransparencyString)) {
                this.mediaTransparencyString = tempMediaTransparencyString;
            }
        }
        return this.mediaTransparencyString;
    }

    /**
     * Falls back to UNKNOW for a null field. The Builder's REQUEST_NORMAL default and its
     * null-ignoring setter already keep the field from being null.
     */
    @NonNull
    @Override
    public AdRequestType getAdRequestType() {
        return adRequestType == null ? AdRequestType.UNKNOW : adRequestType;
    }
    public int getTimeout() {
        return timeout;
    }

    /**
     * Copies the request settings into a fresh Builder but leaves out posId, mediaReqId, reqId and
     * chainId. The new Builder starts with posId "" and mediaReqId "" and gets its own generated
     * reqId. Because its chainId is "", the next build generates a new chain id.
     */
    @NotNull
    public Builder newBuilder() {
        return (new Builder())
                .setTestDeviceList(this.testDeviceList)
                .setAdRequestType(this.adRequestType)
                .setLocation(this.lat, this.lon)
                .setPosSize(this.posSize)
                .setDataMap(this.dataMap)
                .setUseTemplate(this.isUseTemplate)
                .setReqPage(this.reqPage)
                .setAdWidthPixels(this.adWidthPixels)
                .setIconAdsLoadCount(this.iconAdsLoadCount)
                .setAdChoicesPlacement(this.adChoicesPlacement)
                .setAdDisplayRadius(this.adDisplayRadius)
                .setIconAdInnerCardSize(this.iconAdInnerCardSize)
                .setIconAdOutCardSize(this.iconAdOutCardSize)
                .setIconAdsTempLayoutRes(this.iconAdsTempLayoutRes)
                .setAdCallbackThreadOn(this.adCallbackThreadOn)
                .setIconAdsDisplayParam(this.iconAdsDisplayParam)
                .setTimeout(this.timeout)
                .setPageInfo(this.pageInfo)
                .setMediaTransparency(this.mediaTransparency);
    }

    /**
     * Works like newBuilder but keeps posId, mediaReqId and this request's reqId, which replaces
     * the Builder's generated one through withReqId. chainId is still not carried over, so the
     * rebuilt params get a new chain id unless setChainId is called.
     */
    public ReqNativeAdParams.Builder newBuilderWithReqId() {
        return Builder
                .withReqId(this.newBuilder().setPosId(this.posId).setMediaReqId(this.mediaReqId), reqId);
    }

    /**
     * lat, lon, reqPage, pageInfo, mediaTransparency, iconAdsDisplayParam and chainId are left
     * out. posSize goes through Arrays.toString, so its elements are printed rather than the array
     * reference.
     */
    @Override
    public String toString() {

        return "ReqNativeAdParams{" +
                "posId=" + posId +
                ",mediaReqId=" + mediaReqId +
                ",reqId=" + reqId +
                ",timeout=" + timeout +
                ",posSize=" + Arrays.toString(posSize) +
                ", dataMap=" + dataMap +
                ", testDeviceList=" + testDeviceList +
                ", adRequestType=" + adRequestType +
                ", isUseTemplate=" + isUseTemplate +
                ", adWidthPixels=" + adWidthPixels +
                ", adChoicesPlacement=" + adChoicesPlacement +
                ", iconAdInnerCardSize=" + iconAdInnerCardSize +
                ", iconAdOutCardSize=" + iconAdOutCardSize +
                ", iconAdsTempLayoutRes=" + iconAdsTempLayoutRes +
                ", iconAdsLoadCount=" + iconAdsLoadCount +
                ", adDisplayRadius=" + adDisplayRadius +
                ", adCallbackThreadOn=" + adCallbackThreadOn +
                '}';
    }

    /**
     * Mutable collector of request settings in which each setter returns this for chaining. The
     * static accessors below let the outer constructor read its private fields.
     */
    public static class Builder {

        @Deprecated
        private double lat;
        @Deprecated
        private double lon;
        private String[] posSize;
        private Map<String, String> dataMap;
        private Map<String, String> mediaTransparency;
        private List<String> testDeviceList;
        @Deprecated
        private String reqPage;
        private boolean isUseTemplate;
        private int adWidthPixels;
        /**
         * These defaults become the built values when the matching setter is never called. Numeric
         * fields without an initializer start at 0, references at null, and isUseTemplate at
         * false.
         */
        private int adChoicesPlacement = 1;
        private AdCardSize iconAdInnerCardSize;
        private AdCardSize iconAdOutCardSize;
        private int iconAdsTempLayoutRes;
        private int iconAdsLoadCount;
        private IconAdsDisplayParam iconAdsDisplayParam;
        private int adDisplayRadius = -1;
        private AdCallbackThreadType adCallbackThreadOn = AdCallbackThreadType.THREAD_MAIN;
        private String mediaReqId = "";
        /**
         * Each Builder calls the generator once when it is created. Building twice from one
         * Builder therefore yields two params with the same reqId.
         */
        private String reqId = IdGenerator.generateId();
        private AdRequestType adRequestType = AdRequestType.REQUEST_NORMAL;
        private int timeout = 0;
        private PageInfo pageInfo = null;
        private String posId = "";
        /**
         * An empty string means no chain id was supplied. The outer constructor treats it, like
         * null, as a signal to generate one.
         */
        private String chainId = "";

        public Builder() {
        }

        /**
         * These accessors return the stored field unchanged. The map and list versions return raw
         * types, which the outer generic fields accept without a cast.
         */
        static int getTimeout(Builder builder) {
            return builder.timeout;
        }

        static double getLat(Builder builder) {
            return builder.lat;
        }

        static double getLon(Builder builder) {
            return builder.lon;
        }

        static String[] getPosSize(Builder builder) {
            return builder.posSize;
        }

        static Map getMediaTransparency(Builder builder) {
            return builder.mediaTransparency;
        }

        static PageInfo getPageInfo(Builder builder) {
            return builder.pageInfo;
        }

        static Map getDataMap(Builder builder) {
            return builder.dataMap;
        }

        static List getTestDeviceList(Builder builder) {
            return builder.testDeviceList;
        }

        static String getReqPage(Builder builder) {
            return builder.reqPage;
        }

        static boolean getUseTemplate(Builder builder) {
            return builder.isUseTemplate;
        }

        static int getAdWidthPixels(Builder builder) {
            return builder.adWidthPixels;
        }

        static int getAdChoicesPlacement(Builder builder) {
            return builder.adChoicesPlacement;
        }

        static AdCardSize getIconAdInnerCardSize(Builder builder) {
            return builder.iconAdInnerCardSize;
        }

        static AdCardSize getIconAdOutCardSize(Builder builder) {
            return builder.iconAdOutCardSize;
        }

        static int getIconAdsTempLayoutRes(Builder builder) {
            return builder.iconAdsTempLayoutRes;
        }

        static int getIconAdsLoadCount(Builder builder) {
            return builder.iconAdsLoadCount;
        }

        static IconAdsDisplayParam getIconAdsDisplayParam(Builder builder) {
            return builder.iconAdsDisplayParam;
        }

        static String getMediaReqId(Builder builder) {
            return builder.mediaReqId;
        }

        static String getReqId(Builder builder) {
            return builder.reqId;
        }

        static int getAdDisplayRadius(Builder builder) {
            return builder.adDisplayRadius;
        }

        static AdCallbackThreadType getAdCallbackThreadOn(Builder builder) {
            return builder.adCallbackThreadOn;
        }

        static AdRequestType getAdRequestType(Builder builder) {
            return builder.adRequestType;
        }

        static String getChainId(Builder builder) {
            return builder.chainId;
        }

        static String getPosId(Builder builder) {
            return builder.posId;
        }

        /**
         * 设置timeout
         */
        public Builder setTimeout(int timeout) {
            // Stored as given with no range check; 0 is the default when this is never called.
            this.timeout = timeout;
            return this;
        }

        /**
         * 设置广告位id
         */
        public Builder setPosId(String posId) {
            // A null or empty posId is ignored and the earlier value stays. With no earlier
            // non-empty call, the built posId is "".
            if (!TextUtils.isEmpty(posId)) {
                this.posId = posId;
            }
            return this;
        }

        /**
         * 设置请求的页面信息
         */
        public Builder setPageInfo(PageInfo info) {
            this.pageInfo = info;
            return this;
        }

        /**
         * 用户的地理位置
         */
        public Builder setLocation(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
            return this;
        }

        /**
         * 申请的广告的尺寸
         */
        public Builder setPosSize(String[] posSize) {
            // Stores the caller's array itself, not a copy.
            this.posSize = posSize;
            return this;
        }

        /**
         * 媒体透传参数
         */
        public Builder setDataMap(Map<String, String> dataMap) {
            this.dataMap = dataMap;
            return this;
        }

        /**
         * 媒体透传的新字段
         */
        public Builder setMediaTransparency(Map<String, String> mediaTransparency) {
            this.mediaTransparency = mediaTransparency;
            return this;
        }

        /**
         * 测试的时候设置deviceId
         */
        public Builder setTestDeviceList(List<String> testDeviceList) {
            this.testDeviceList = testDeviceList;
            return this;
        }

        /**
         * 请求发生的页面
         */
        public Builder setReqPage(String reqPage) {
            this.reqPage = reqPage;
            return this;
        }

        /**
         * 是否使用模版view
         */
        public Builder setUseTemplate(boolean useTemplate) {
            this.isUseTemplate = useTemplate;
            return this;
        }

        /**
         * 媒体申请的Native广告最小宽度，单位为像素值，默认为0
         */
        public Builder setAdWidthPixels(int adWidthPixels) {
            this.adWidthPixels = adWidthPixels;
            return this;
        }

        /**
         * AdChoices点击区域的位置，默认为1
         */
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            // Stored without validation; the value stays 1 if this is never called.
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        /**
         * 图标广告尺寸大小(内卡)
         */
        public Builder setIconAdInnerCardSize(AdCardSize iconAdInnerCardSize) {
            this.iconAdInnerCardSize = iconAdInnerCardSize;
            return this;
        }

        /**
         * 入口icon尺寸大小(外卡)
         */
        public Builder setIconAdOutCardSize(AdCardSize iconAdOutCardSize) {
            this.iconAdOutCardSize = iconAdOutCardSize;
            return this;
        }

        /**
         * 自定义图标样式布局
         */
        public Builder setIconAdsTempLayoutRes(int iconAdViewLayoutRes) {
            this.iconAdsTempLayoutRes = iconAdViewLayoutRes;
            return this;
        }

        /**
         * 设置图标广告预加载数量
         */
        public Builder setIconAdsLoadCount(int iconAdsLoadCount){
            this.iconAdsLoadCount = iconAdsLoadCount;
            return this;
        }

        /**
         * 设置图标广告自定义展示参数
         */
        public Builder setIconAdsDisplayParam(IconAdsDisplayParam iconAdsDisplayParam) {
            this.iconAdsDisplayParam = iconAdsDisplayParam;
            return this;
        }

        /**
         *  设置想要的角标展示样式
         * @param adDisplayRadius -1 代表默认样式
         */
        public Builder setAdDisplayRadius(int adDisplayRadius) {
            this.adDisplayRadius = adDisplayRadius;
            return this;
        }

        /**
         * 媒体设置当前请求的广告本地回调所在线程(广告展示、点击等回调)
         */
        public Builder setAdCallbackThreadOn(AdCallbackThreadType adCallbackThreadType) {
            this.adCallbackThreadOn = adCallbackThreadType;
            return this;
        }

        /**
         * 媒体设置当前请求广告id，同setMediaReqId
         */
        @Deprecated
        public Builder setCustomReqId(@NonNull String mediaReqId) {
            return this.setMediaReqId(mediaReqId);
        }

        /**
         * 媒体设置当前请求广告id
         */
        public Builder setMediaReqId(@NonNull String mediaReqId) {
            // No null check is made, and a null stored here is turned into "" by
            // getLoadMediaReqId.
            this.mediaReqId = mediaReqId;
            return this;
        }

        /**
         * 设置chainId
         */
        public Builder setChainId(String chainId) {
            // Any value is stored, but at build time null or "" counts as missing and is replaced
            // by a generated id.
            this.chainId = chainId;
            return this;
        }

        /**
         * Private, so callers outside this class reach it only through the package-private
         * withReqId. No null check is made despite the annotation.
         */
        private Builder setReqId(@NonNull String reqId) {
            this.reqId = reqId;
            return this;
        }

        /**
         * Null is ignored, which keeps REQUEST_NORMAL or the last non-null value.
         */
        public Builder setAdRequestType(AdRequestType adRequestType) {
            if (adRequestType != null) {
                this.adRequestType = adRequestType;
            }
            return this;
        }

        /**
         * Static entry point for overriding the generated request id. newBuilderWithReqId uses it
         * to reuse an existing request's id.
         */
        static Builder withReqId(Builder builder, String reqId) {
            return builder.setReqId(reqId);
        }

        /**
         * Each call creates a new params object from the current Builder state. The chain id is
         * resolved on every call, so two builds with no chain id set each get their own generated
         * id.
         */
        public ReqNativeAdParams build() {
            return new ReqNativeAdParams(this);
        }
    }

    /**
     * Holder whose final fields are package-private and so readable only inside this package. Its
     * posId is separate from the outer posId field.
     */
    public static class PageInfo {

        final String pageId;
        final String modelId;
        final String posId;

        public PageInfo(String pageId) {
            // The one-argument form fills modelId and posId with empty strings.
            this(pageId, "", "");
        }

        public PageInfo(String pageId, String modelId, String posId) {
            // Null arguments become "", so none of the three fields is ever null.
            this.pageId = pageId == null ? "" : pageId;
            this.modelId = modelId == null ? "" : modelId;
            this.posId = posId == null ? "" : posId;
        }
    }
}
