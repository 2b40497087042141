/*
 * Carries the parameters of one ad load, built through the nested Builder and read through public
 * fields and the IAdLoadParam getters. The Builder starts from defaults, takes setter values or an
 * earlier request's values via newBuilder, and build hands itself to the constructor, which copies
 * each field. Two ids are filled in when left empty: the chain id gets a newly generated id on
 * each construction, while the request id is generated once and stored back in the builder. The
 * lists, map and size array are kept as the same objects, not copied.
 */
package com.ixtavio.overseas.ad.biz.mix.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtavio.ad.overseas.base.utils.IdGenerator;
import com.ixtavio.overseas.ad.api.AdCallbackThreadType;
import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.api.IAdLoadParam;
import com.ixtavio.overseas.ad.api.MixConstants;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * IxteDor request parameters, entity class for transferring data
 */
public class IxteDorRequest implements IAdLoadParam {

    /**
     * These default to MixConstants.DEFAULT_LAT_OR_LON_VALUE unless setLocation or newBuilder
     * supplies values, and toString leaves them out.
     */
    @Deprecated
    public final double lat;
    @Deprecated
    public final double lon;
    //The proper ad width and height
    public final String[] posSize;
    public final String posId;
    /**
     * Shared with the builder and any request built from it, so changing the list afterwards
     * changes what every such request sees.
     */
    public final List<String> placementIdList;
    public final AdRequestType adRequestType;
    /**
     * 聚合广告的ID
     */
    public final String moduleId;
    /**
     * 上一级聚合广告的id
     */
    public final String parModuleId;
    /**
     * 场景id
     */
    public int scenesId;
    /**
     * Parameters can be added by yourself
     */
    public final Map<String, String> dataMap;
    /**
     * 广告链id
     */
    public final String chainId;
    /**
     * Defaults to an empty string and is never generated; a null set through setMediaReqId is
     * reported as an empty string by getLoadMediaReqId.
     */
    public final String mediaReqId;
    /**
     * The Builder's getReqId replaces a null or empty value with a generated id before the
     * constructor reads it, so a caller-supplied empty id does not reach this field.
     */
    public final String reqId;
    /**
     * 策略组id
     */
    public final String stgId;
    /**
     * 白天加载模式还是黑夜加载模式
     */
    public final String transparent;
    /**
     * 媒体侧透传备用字段
     */
    public final String mediaTransparency;
    /**
     * 页面，已废弃
     */
    @Deprecated
    public final String page;

    /**
     * 是否缓存
     */
    public final boolean isFilterAd;

    /**
     * 子线程/主线程返回 默认为主线程
     */
    public final AdCallbackThreadType adCallbackThreadOn;

    /**
     * 是否是竞价流程 true:竞价流程 false:非竞价流程
     */
    public final boolean bidSwitch;
    public final String fbToken;
    public final int debugMode;
    /**
     * newBuilder does not copy this list, so a request rebuilt from another keeps the builder's
     * own test devices.
     */
    public final List<String> testDeviceList;

    /**
     * 构造器
     *
     * @param builder Builder
     */
    public IxteDorRequest(Builder builder) {
        // Takes the builder's values at this moment; later setter calls on the same builder do not
        // change this instance, but edits to the shared list, map or array objects do.
        this.posId = builder.posId;
        this.placementIdList = builder.placementIdList;
        this.moduleId = builder.moduleId;
        this.parModuleId = builder.parModuleId;
        // scenesId is the only field not declared final, so it can still be changed on a built
        // request.
        this.scenesId = builder.scenesId;
        this.lat = builder.lat;
        this.lon = builder.lon;
        this.posSize = builder.posSize;
        this.dataMap = builder.dataMap;
        // TextUtils.isEmpty treats null and "" alike, so both get a new id here; the generated
        // value is not written back to the builder, so two builds from a builder with no chain id
        // yield two different chain ids.
        this.chainId = TextUtils.isEmpty(builder.chainId) ? IdGenerator.INSTANCE.generateId() : builder.chainId;
        this.stgId = builder.stgId;
        this.transparent = builder.transparent;
        this.page = builder.page;
        this.isFilterAd = builder.isFilterAd;
        this.adCallbackThreadOn = builder.adCallbackThreadOn;
        this.bidSwitch = builder.bidSwitch;
        this.fbToken = builder.fbToken;
        this.debugMode = builder.debugMode;
        this.testDeviceList = builder.testDeviceList;
        this.mediaReqId = builder.mediaReqId;
        this.adRequestType = builder.adRequestType;
        // Going through getReqId instead of reading the field makes the builder generate and keep
        // an id on first use; calling build twice with no setReqId therefore gives equal reqId
        // values but, as above, different chainId values.
        this.reqId = builder.getReqId();
        this.mediaTransparency = builder.mediaTransparency;
    }


    /**
     * 构建器
     */
    public static class Builder {

        private String posId;
        private List<String> placementIdList;
        private String moduleId;
        private String parModuleId;
        private int scenesId;
        @Deprecated
        private double lat = MixConstants.DEFAULT_LAT_OR_LON_VALUE;
        @Deprecated
        private double lon = MixConstants.DEFAULT_LAT_OR_LON_VALUE;
        private String[] posSize;
        private Map<String, String> dataMap;
        private String chainId;
        /**
         * Unlike reqId, an empty media request id stays empty.
         */
        private String mediaReqId = "";
        /**
         * Empty here means getReqId will generate the id on demand.
         */
        private String reqId = "";
        private String stgId;
        private String transparent;
        @Deprecated
        private String page;
        /**
         * Unless changed, a request filters ads, calls back on the main thread, uses the
         * non-bidding flow and has the normal request type.
         */
        private boolean isFilterAd = true;
        private AdCallbackThreadType adCallbackThreadOn = AdCallbackThreadType.THREAD_MAIN;
        private boolean bidSwitch = false;
        private String fbToken;
        private int debugMode;
        private List<String> testDeviceList;
        private AdRequestType adRequestType = AdRequestType.REQUEST_NORMAL;
        private String mediaTransparency = "";

        /**
         * Each call constructs a new request from the current builder state; the builder stays
         * usable and keeps any reqId generated by an earlier build.
         */
        public IxteDorRequest build() {
            return new IxteDorRequest(this);
        }

        /**
         * Fills reqId only when it is null or empty and then returns the stored value, so the id
         * stays fixed across builds; setReqId(null) or setReqId("") clears it, and the next call
         * generates a new one.
         */
        public String getReqId() {
            if (TextUtils.isEmpty(reqId)) {
                reqId = IdGenerator.INSTANCE.generateId();
            }
            return reqId;
        }

        /**
         * Overwrites this builder's fields from an existing request and returns this builder; a
         * null request leaves it unchanged. moduleId, parModuleId, scenesId and testDeviceList are
         * not copied and keep whatever this builder already holds.
         */
        public Builder newBuilder(IxteDorRequest request) {
            if (request != null) {
                this.lat = request.lat;
                this.lon = request.lon;
                this.posId = request.posId;
                // References are copied, so the new builder and the source request share the same
                // list, array and map objects.
                this.placementIdList = request.placementIdList;
                this.posSize = request.posSize;
                this.dataMap = request.dataMap;
                // Copying both ids means a request rebuilt from here keeps the original chain and
                // request ids, because the constructor and getReqId only replace empty values.
                this.chainId = request.chainId;
                this.stgId = request.stgId;
                this.transparent = request.transparent;
                this.page = request.page;
                this.isFilterAd = request.isFilterAd;
                this.adCallbackThreadOn = request.adCallbackThreadOn;
                this.bidSwitch = request.bidSwitch;
                this.fbToken = request.fbToken;
                this.debugMode = request.debugMode;
                this.adRequestType = request.adRequestType;
                this.mediaReqId = request.mediaReqId;
                this.reqId = request.reqId;
                this.mediaTransparency = request.mediaTransparency;
            }
            return this;
        }

        /**
         * setAdCallbackThreadOn
         *
         * @param adCallbackThreadOn 子线程/主线程返回 默认为主线程
         * @return Builder
         */
        public Builder setAdCallbackThreadOn(AdCallbackThreadType adCallbackThreadOn) {
            this.adCallbackThreadOn = adCallbackThreadOn;
            return this;
        }

        /**
         * 设置广告请求类型，为null时忽略
         *
         * @param adRequestType 广告请求类型
         * @return Builder
         */
        public Builder setAdRequestType(AdRequestType adRequestType) {
            // Ignoring null keeps the previous type, either the REQUEST_NORMAL default or an
            // earlier non-null value.
            if (adRequestType != null) {
                this.adRequestType = adRequestType;
            }
            return this;
        }


        /**
         * set bidSwitch
         *
         * @param bidSwitch true:竞价流程 false:非竞价流程
         * @return Builder
         */
        public Builder setBidSwitch(boolean bidSwitch) {
            this.bidSwitch = bidSwitch;
            return this;
        }

        /**
         * setChainId
         *
         * @param chainId 广告链id
         * @return Builder
         */
        public Builder setChainId(String chainId) {
            this.chainId = chainId;
            return this;
        }

        /**
         * setDataMap
         *
         * @param dataMap 自定义数据map
         * @return Builder
         */
        public Builder setDataMap(Map<String, String> dataMap) {
            this.dataMap = dataMap;
            return this;
        }


        /**
         * set fbDebugMode
         *
         * @param fbDebugMode fb调试模式
         * @return Builder
         */
        public Builder setFbDebugMode(int fbDebugMode) {

            this.debugMode = fbDebugMode;
            return this;
        }


        /**
         * set fbToken
         *
         * @param fbToken fb竞价token
         * @return Builder
         */
        public Builder setFbToken(String fbToken) {
            this.fbToken = fbToken;
            return this;
        }


        /**
         * set SetIsFilterAd
         *
         * @param filterAd 是否缓存
         * @return Builder
         */
        public Builder setIsFilterAd(boolean filterAd) {
            this.isFilterAd = filterAd;
            return this;
        }

        /**
         * set location
         *
         * @param deploymentLat lat
         * @param deploymentLon lon
         * @return Builder
         * @deprecated 已经废弃
         */
        @Deprecated
        public Builder setLocation(double deploymentLat, double deploymentLon) {
            // The values are only stored and echoed into the request's deprecated fields.
            this.lat = deploymentLat;
            this.lon = deploymentLon;
            return this;
        }

        /**
         * 媒体侧请求id
         *
         * @param mediaReqId 媒体侧请求id
         * @return Builder
         */
        public Builder setMediaReqId(String mediaReqId) {
            this.mediaReqId = mediaReqId;
            return this;
        }

        /**
         * 媒体侧透传备用字段
         *
         * @param mediaTransparency 媒体侧透传备用字段
         * @return Builder
         */
        public Builder setMediaTransparency(String mediaTransparency) {
            this.mediaTransparency = mediaTransparency;
            return this;
        }

        /**
         * 聚合广告的ID
         */
        public Builder setModuleId(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        /**
         * set page
         *
         * @param page 页面
         * @return Builder
         * @deprecated 已经废弃
         */
        @Deprecated
        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        /**
         * 上一级聚合广告的id
         */
        public Builder setParModuleId(String parModuleId) {
            this.parModuleId = parModuleId;
            return this;
        }

        /**
         * @param placementIdList 广告位id
         * @return Builder
         */
        public Builder setPlacementIdList(List<String> placementIdList) {
            this.placementIdList = placementIdList;
            return this;
        }

        /**
         * setPosId
         *
         * @param posId setPosId
         * @return Builder
         */
        public Builder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        /**
         * set posSize
         *
         * @param adSize ad size
         * @return Builder
         */
        public Builder setPosSize(String[] adSize) {
            this.posSize = adSize;
            return this;
        }

        public Builder setReqId(String reqId) {
            // A null or empty value makes getReqId generate a new id on the next build.
            this.reqId = reqId;
            return this;
        }

        /**
         * 场景id
         */
        public Builder setScenesId(int id) {
            // Defaults to 0 when never set.
            this.scenesId = id;
            return this;
        }

        /**
         * set strategyId
         *
         * @param stgId 策略组id
         * @return Builder
         */
        public Builder setStgId(String stgId) {
            this.stgId = stgId;
            return this;
        }

        /**
         * setTestDeviceList
         *
         * @param testDeviceList 测试设备id列表
         * @return Builder
         */
        public Builder setTestDeviceList(List<String> testDeviceList) {
            this.testDeviceList = testDeviceList;
            return this;
        }

        /**
         * set transparent
         *
         * @param transparent 日夜模式
         * @return Builder
         */
        public Builder setTransparent(String transparent) {
            this.transparent = transparent;
            return this;
        }
    }

    /**
     * @return AdRequestType
     */
    @NonNull
    @Override
    public AdRequestType getAdRequestType() {
        // A null type is reported as UNKNOW so the @NonNull contract of the interface holds.
        return adRequestType == null ? AdRequestType.UNKNOW : adRequestType;
    }

    /**
     * @return LoadAdChainId
     */
    @NonNull
    @Override
    public String getLoadAdChainId() {
        // Null ids are reported as empty strings here and in the two getters below, so callers
        // need no null checks.
        return chainId == null ? "" : chainId;
    }

    /**
     * @return LoadAdReqId
     */
    @NonNull
    @Override
    public String getLoadAdReqId() {
        return reqId == null ? "" : reqId;
    }

    /**
     * @return LoadMediaReqId
     */
    @NonNull
    @Override
    public String getLoadMediaReqId() {
        return mediaReqId == null ? "" : mediaReqId;
    }

    @NotNull
    @Override
    public String toString() {
        // Leaves out lat, lon, page and mediaTransparency; posSize goes through Arrays.toString
        // because an array's own toString prints only its type and hash.
        return "IxteDorRequest{"
                + "placementId='" + placementIdList + '\''
                + ", posId='" + posId + '\''
                + ", adRequestType='" + adRequestType + '\''
                + ", moduleId='" + moduleId + '\''
                + ", parModuleId='" + parModuleId + '\''
                + ", scenesId=" + scenesId
                + ", dataMap=" + dataMap
                + ", chainId='" + chainId + '\''
                + ", mediaReqId='" + mediaReqId + '\''
                + ", reqId='" + reqId + '\''
                + ", stgId='" + stgId + '\''
                + ", transparent='" + transparent + '\''
                + ", isFilterAd=" + isFilterAd
                + ", adCallbackThreadOn=" + adCallbackThreadOn
                + ", bidSwitch=" + bidSwitch
                + ", fbToken='" + fbToken + '\''
                + ", debugMode=" + debugMode
                + ", testDeviceList=" + testDeviceList
                + ", posSize=" + Arrays.toString(posSize)
                + '}';
    }
}
