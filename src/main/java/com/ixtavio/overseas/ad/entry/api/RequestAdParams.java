/*
 * Immutable ad request options built through the nested Builder: location, position sizes, extra
 * key-value data, test device IDs, cache and preload flags, and a request page. The constructor
 * copies the builder's values and adds a fresh chainId, so each built object carries its own ID.
 */
package com.ixtavio.overseas.ad.entry.api;

import com.ixtavio.ad.overseas.base.utils.IdGenerator;

import java.util.List;
import java.util.Map;

public class RequestAdParams {
    private static final String TAG = "ReqNativeAdParams";
    public final String chainId;
    //下面字段可由开发者自己配置
    public final Map<String, String> dataMap;
    public final String[] posSize;
    public final boolean isPreload;
    public final double lat;
    public final double lon;
    public final List<String> testDeviceList;
    public final boolean isUseCache;

    public final String reqPage;

    /**
     * Public, so a RequestAdParams can also be made directly from a Builder without calling build;
     * the result is the same.
     */
    public RequestAdParams(Builder builder) {
        // Taken from IdGenerator.generateId() at construction rather than from the builder, so two builds from
        // the same Builder get separate chainId values.
        chainId = IdGenerator.INSTANCE.generateId();
        lat = builder.lat;
        lon = builder.lon;
        posSize = builder.posSize;
        dataMap = builder.dataMap;
        testDeviceList = builder.testDeviceList;
        isUseCache = builder.isUseCache;
        isPreload = builder.isPreload;
        reqPage = builder.reqPage;
    }

    public static class Builder {
        /**
         * Cache use is on unless turned off, and preload is off unless turned on.
         */
        private boolean isUseCache = true;
        /**
         * Without setLocation, both coordinates stay 0.0, which is the same as an explicit
         * location at latitude 0, longitude 0.
         */
        private double lat;
        private double lon;
        private String[] posSize;
        private List<String> testDeviceList;
        private Map<String, String> dataMap;
        private boolean isPreload = false;
        private String reqPage;

        public Builder setUseCache(boolean useCache) {
            isUseCache = useCache;
            return this;
        }

        public Builder setLocation(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
            return this;
        }

        /**
         * 可选
         *
         * @param dataMap dataMap
         */
        public Builder setDataMap(Map<String, String> dataMap) {
            this.dataMap = dataMap;
            return this;
        }

        /**
         * 可选
         *
         * @param posSize posSize
         */
        public Builder setPosSize(String[] posSize) {
            this.posSize = posSize;
            return this;
        }

        /**
         * 可选，设置测试设备列表。
         *
         * @param testDeviceList 测试设备Id
         */
        public Builder setTestDeviceList(List<String> testDeviceList) {
            this.testDeviceList = testDeviceList;
            return this;
        }

        public Builder setPreload(boolean preload) {
            isPreload = preload;
            return this;
        }

        /**
         * 可选,设置请求页面。
         * @param reqPage reqPage
         */
        public Builder setReqPage(String reqPage) {
            this.reqPage = reqPage;
            return this;
        }

        public RequestAdParams build() {
            RequestAdParams adParams = new RequestAdParams(this);
            return adParams;
        }
    }
}
