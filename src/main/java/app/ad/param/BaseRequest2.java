/*
 * Holds one ad request's parameters as final fields, built from a BaseRequestBuilder. The
 * constructor copies the builder fields, reading five of them through the builder's static
 * getters. It also adds values the builder never supplies: a sequence id from IdGenerator, the
 * current wall-clock time and a fresh empty JSONObject for shared data. Arrays, maps and JSON
 * objects are stored by reference, so the request and the builder share them. Each build() call
 * yields a new id and time even when the builder is unchanged.
 */
package app.ad.param;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

import app.feed.config.ServerBiddingInfo;
import app.feed.util.IdGenerator;
import app.zalrezo.AdNativeFactory;

public class BaseRequest2 {

    /**
     * Coordinates stay 0.0 when the builder leaves them unset.
     */
    public final double lat;
    public final double lon;

    //请求ID
    public final String requestId;
    /**
     * Set from System.currentTimeMillis() at construction, so it records when build() ran.
     */
    public final long requestTime;
    /**
     * The reference is final but the object is mutable; it starts empty and any holder of the
     * request can add entries to it.
     */
    public final JSONObject requestSharedData;
    public final AdNativeFactory adViewFactory;

    //广告请求能力
    public final int[] supportAdAbility;
    /**
     * Each capability array is the builder's own array, not a copy, and is null when never set.
     */
    public final int[] supportTypeCodes;
    public final int[] supportImageModes;

    public final String enterMod;
    public final String marketModule;
    public final String marketCpd;
    public final String rewardName;
    /**
     * Zero when the builder's rewardAmount was not set.
     */
    public final int rewardAmount;

    public final JSONObject extJson;
    public final ServerBiddingInfo[] serverBidding;
    public final Map<String, String> mediaTransparent;
    public final Map<String, String> statTransparent;

    public final Map<Integer, Integer> adAbilityCtrl;
    public final Map<Integer, Integer> interactiveTypesCtrl;


    public BaseRequest2(BaseRequestBuilder builder) {
        this.marketModule = builder.marketModule;
        this.marketCpd = builder.marketCpd;
        this.lat = builder.lat;
        this.lon = builder.lon;
        this.supportImageModes = builder.supportImageModes;
        this.supportTypeCodes = builder.supportTypeCodes;
        this.supportAdAbility = builder.supportAdAbility;
        // The id comes from IdGenerator rather than the builder, so callers cannot choose it.
        this.requestId = IdGenerator.nextSequenceId();
        this.requestTime = System.currentTimeMillis();
        this.requestSharedData = new JSONObject();
        this.adViewFactory = builder.adViewFactory;
        this.extJson = builder.extJson;
        this.serverBidding = builder.serverBidding;
        // These five values go through BaseRequestBuilder's static getters, which return the same
        // fields a direct read would.
        this.rewardName = BaseRequestBuilder.getRewardName(builder);
        this.rewardAmount = BaseRequestBuilder.getRewardAmount(builder);
        this.enterMod = BaseRequestBuilder.getEnterMod(builder);
        // getMediaTransparent returns a raw Map, so this assignment to Map<String, String> is an
        // unchecked conversion with no key or value check.
        this.mediaTransparent = BaseRequestBuilder.getMediaTransparent(builder);
        this.statTransparent = BaseRequestBuilder.getStatTransparent(builder);
        this.adAbilityCtrl = builder.adAbilityCtrl;
        this.interactiveTypesCtrl = builder.interactiveTypesCtrl;
    }

    @Nullable
    public Map<Integer, Integer> getAdAbilityCtrl() {
        return adAbilityCtrl;
    }

    @Override
    public String toString() {
        return "BaseRequest{" +
                "marketModule='" + marketModule + '\'' +
                ", marketCpd='" + marketCpd + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", supportImageModes=" + Arrays.toString(supportImageModes) +
                ", supportTypeCodes=" + Arrays.toString(supportTypeCodes) +
                ", supportAdAbility=" + Arrays.toString(supportAdAbility) +
                ", requestId='" + requestId + '\'' +
                ", requestTime=" + requestTime +
                ", requestSharedData=" + requestSharedData +
                ", adViewFactory=" + adViewFactory +
                ", extJson=" + extJson +
                ", serverBidding=" + Arrays.toString(serverBidding) +
                ", rewardName='" + rewardName + '\'' +
                ", rewardAmount=" + rewardAmount +
                ", enterMod='" + enterMod + '\'' +
                ", mediaTransparent=" + mediaTransparent +
                ", statTransparent=" + statTransparent +
                ", adAbilityCtrl=" + adAbilityCtrl +
                ", interactiveTypesCtrl=" + interactiveTypesCtrl +
                '}';
    }


    /**
     * 获取激励广告的激励名称。
     *
     * @return 激励名称
     */
    public String getRewardName() {
        return rewardName;
    }

    /**
     * 获取激励数额。
     *
     * @return 激励数额（为整数）
     */
    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getMarketCpd() {
        return marketCpd;
    }

    public String getMarketModule() {
        return marketModule;
    }

    /**
     * 获取请求ID。
     *
     * @return 请求ID
     */
    public String getRequestId() {
        return requestId;
    }

    public long getRequestTime() {
        return requestTime;
    }

    /**
     * 获取支持的广告类型
     *
     * @return 广告类型
     */
    public int[] getSupportImageModes() {
        // Returns the stored array itself, so writing to it changes this request.
        return supportImageModes;
    }

    /**
     * 获取支持的广告类目
     *
     * @return 广告类目
     */
    public int[] getSupportTypeCodes() {
        return supportTypeCodes;
    }

    public String getEnterMod() {
        return enterMod;
    }

    public JSONObject getExtJson() {
        return extJson;
    }

    public ServerBiddingInfo[] getServerBidding() {
        return serverBidding;
    }

    public AdNativeFactory getAdViewFactory() {
        return adViewFactory;
    }

    @Nullable
    public Map<String, String> getStatTransparent() {
        return statTransparent;
    }

    @Nullable
    public Map<Integer, Integer> getInteractiveTypesCtrl() {
        return interactiveTypesCtrl;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @SuppressWarnings("unchecked")
    public static class BaseRequestBuilder {
        public int[] supportAdAbility;
        public AdNativeFactory adViewFactory;

        public double lat;
        public double lon;
        public String marketModule;
        public String marketCpd;
        public int[] supportTypeCodes;
        public int[] supportImageModes;

        public String rewardName;
        public int rewardAmount;
        public JSONObject extJson;
        public ServerBiddingInfo[] serverBidding;
        public String enterMod;

        public Map<Integer, Integer> adAbilityCtrl;
        public Map<Integer, Integer> interactiveTypesCtrl;
        public Map<String, String> mediaTransparent;
        public Map<String, String> statTransparent;


        public BaseRequestBuilder() {

        }

        /**
         * Each call constructs a new BaseRequest2 from the current field values; callers must
         * handle the declared checked Exception.
         */
        public BaseRequest2 build() throws Exception {
            BaseRequest2 baseRequest = new BaseRequest2(this);
            return baseRequest;
        }

        public BaseRequestBuilder setMarketModule(String marketModule) {
            this.marketModule = marketModule;
            return this;
        }

        public BaseRequestBuilder setMarketCpd(String marketCpd) {
            this.marketCpd = marketCpd;
            return this;
        }

        /**
         * Static readers used by the BaseRequest2 constructor; each returns the builder field
         * unchanged.
         */
        public static String getRewardName(BaseRequestBuilder builder) {
            return builder.rewardName;
        }

        public static int getRewardAmount(BaseRequestBuilder builder) {
            return builder.rewardAmount;
        }

        public static String getEnterMod(BaseRequestBuilder builder) {
            return builder.enterMod;
        }

        /**
         * Returns a raw Map, leaving type safety to the caller.
         */
        public static Map getMediaTransparent(BaseRequestBuilder builder) {
            return builder.mediaTransparent;
        }

        public static Map getStatTransparent(BaseRequestBuilder builder) {
            return builder.statTransparent;
        }

        public BaseRequestBuilder setAdViewFactory(AdNativeFactory factory) {
            this.adViewFactory = factory;
            return this;
        }
    }
}
