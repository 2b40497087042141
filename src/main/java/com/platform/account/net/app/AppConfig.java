/*
 * Holds the networking settings an app gives NetRequestManager.init: environment, region, log
 * level, request biz key, HTTPS flag and a device info provider. Instances come from the nested
 * Builder. Its build method fills in RELEASE when no environment was chosen, then copies its
 * fields into a new AppConfig. newBuilder goes the other way, seeding a Builder with an existing
 * config's fields so a changed copy can be built. NetRequestManager reads the log level from here
 * at init, and the region when it picks a host.
 */
package com.platform.account.net.app;

import androidx.annotation.Keep;

import com.platform.account.net.log.CloudLogLevel;

import netconfig.AttiLikeImpl;
import app.device.DeviceInfoProvider;
import app.device.DeviceMarker;
import netconfig.NetConfig;

import app.cloudlog.CloudLogConfig;

@Keep
public class AppConfig {
    /**
     * Never null after Builder.build, which defaults it to RELEASE; setAppEnv can still set it to
     * null later.
     */
    private AppEnv mAppEnv;
    /**
     * When null or empty, NetRequestManager.getHostByCurrentRegion falls back to the default host.
     */
    private String mRegion;
    private CloudLogLevel mLogLevel;
    private String mRequestBizKey;
    private boolean mIsHttps;
    private DeviceInfoProvider mBizHeaderManager;
    private NetConfig mNetConfig;
    private DeviceMarker mRetrofitConfig;
    private AttiLikeImpl mOkHttpClientConfig;
    private CloudLogConfig mLogProvider;

    /**
     * Private, so instances come only from Builder.build. Fields are copied by reference, so the
     * builder and the config share the same provider object.
     */
    private AppConfig(Builder builder) {
        mLogLevel = builder.mLogLevel;
        mAppEnv = builder.mAppEnv;
        mRegion = builder.mRegion;
        mIsHttps = builder.mIsHttps;
        mRequestBizKey = builder.mRequestBizKey;
        mBizHeaderManager = builder.mBizHeaderManager;
        mNetConfig = builder.mNetConfig;
        mOkHttpClientConfig = builder.mOkHttpClientConfig;
        mLogProvider = builder.mLogProvider;
        mRetrofitConfig = builder.mRetrofitConfig;
    }

    public AppEnv getAppEnv() {
        return mAppEnv;
    }

    public String getRegion() {
        return mRegion;
    }

    public CloudLogLevel getLogLevel() {
        return mLogLevel;
    }

    public String getRequestBizKey() {
        return mRequestBizKey;
    }

    public boolean isHttps() {
        return mIsHttps;
    }

    public DeviceInfoProvider getBizHeaderManager() {
        return mBizHeaderManager;
    }

    public NetConfig getNetConfig() {
        return null;
    }

    public DeviceMarker getRetrofitConfig() {
        return null;
    }

    public AttiLikeImpl getOkHttpClientConfig() {
        return null;
    }

    public CloudLogConfig getLogProvider() {
        return null;
    }

    /**
     * Changes this instance in place, unlike the Builder, which produces a separate config.
     */
    public void setAppEnv(AppEnv appEnv) {
        mAppEnv = appEnv;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public void setLogLevel(CloudLogLevel logLevel) {
        mLogLevel = logLevel;
    }

    public void setRequestBizKey(String requestBizKey) {
        mRequestBizKey = requestBizKey;
    }

    public void setIsHttps(boolean isHttps) {
        mIsHttps = isHttps;
    }

    public void setBizHeaderManager(DeviceInfoProvider bizHeaderManager) {
        mBizHeaderManager = bizHeaderManager;
    }

    public void setNetConfig(NetConfig config) {
    }

    public void setRetrofitConfig(DeviceMarker config) {
    }

    public void setOkHttpClientConfig(AttiLikeImpl config) {
    }

    public void setLogProvider(CloudLogConfig provider) {
    }

    /**
     * Example: config.newBuilder().setRegion(r).build() yields a new config with the same
     * environment, log level, biz key, HTTPS flag and provider but region r. The original config
     * is left unchanged.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Keep
    public static class Builder {
        private AppEnv mAppEnv;
        private String mRegion;
        private CloudLogLevel mLogLevel;
        private String mRequestBizKey;
        /**
         * True unless setIsHttps(false) is called, so a bare new Builder().build() reports
         * isHttps() as true.
         */
        private boolean mIsHttps = true;
        private DeviceInfoProvider mBizHeaderManager;
        private NetConfig mNetConfig;
        private DeviceMarker mRetrofitConfig;
        private AttiLikeImpl mOkHttpClientConfig;
        private CloudLogConfig mLogProvider;

        /**
         * Copies every field of the given config; a null argument throws NullPointerException.
         */
        public Builder(AppConfig appConfig) {
            mLogLevel = appConfig.mLogLevel;
            mAppEnv = appConfig.mAppEnv;
            mRegion = appConfig.mRegion;
            mIsHttps = appConfig.mIsHttps;
            mRequestBizKey = appConfig.mRequestBizKey;
            mBizHeaderManager = appConfig.mBizHeaderManager;
            mNetConfig = appConfig.mNetConfig;
            mOkHttpClientConfig = appConfig.mOkHttpClientConfig;
            mLogProvider = appConfig.mLogProvider;
            mRetrofitConfig = appConfig.mRetrofitConfig;
        }

        /**
         * Starts with every field null except mIsHttps, which is true.
         */
        public Builder() {
        }

        /**
         * Each setter returns this, so calls can be chained before build().
         */
        public Builder setAppEnv(AppEnv appEnv) {
            mAppEnv = appEnv;
            return this;
        }

        public Builder setRegion(String region) {
            mRegion = region;
            return this;
        }

        public Builder setLogLevel(CloudLogLevel logLevel) {
            mLogLevel = logLevel;
            return this;
        }

        public Builder setRequestBizKey(String requestBizKey) {
            mRequestBizKey = requestBizKey;
            return this;
        }

        public Builder setIsHttps(boolean isHttps) {
            mIsHttps = isHttps;
            return this;
        }

        public Builder setBizHeaderManager(DeviceInfoProvider bizHeaderManager) {
            mBizHeaderManager = bizHeaderManager;
            return this;
        }

        public Builder setNetConfig(NetConfig config) {
            return this;
        }

        public Builder setRetrofitConfig(DeviceMarker config) {
            return this;
        }

        public Builder setOkHttpClientConfig(AttiLikeImpl config) {
            return this;
        }

        public Builder setLogProvider(CloudLogConfig provider) {
            return this;
        }

        /**
         * Example: new Builder().setRegion(r).build() gives RELEASE, HTTPS true, region r and a
         * null log level. The default is written into the builder itself, so later builds from the
         * same builder also get RELEASE.
         */
        public AppConfig build() {
            if (mAppEnv == null) {
                mAppEnv = AppEnv.RELEASE;
            }
            return new AppConfig(this);
        }

    }

}
