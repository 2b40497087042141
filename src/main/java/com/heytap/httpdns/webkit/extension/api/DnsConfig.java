/*
 * Builds DNS settings in two steps. Callers fill a mutable DnsConfigBuilder through its chained
 * setters or its public fields. build() then hands the builder to the DnsConfig constructor, which
 * reads each value through the builder's static accessors into final fields. After construction
 * only verbose can still be reassigned. The builder can be reused: each build() takes a new
 * snapshot.
 */
package com.heytap.httpdns.webkit.extension.api;

import com.heytap.httpdns.webkit.extension.util.DnsEnv;
import com.heytap.httpdns.webkit.extension.util.DnsLogLevel;

import app.request.DnsExtra;
import app.request.Interceptor;
import app.request.Logger2;

public class DnsConfig {

    public final String appId;
    public final String sdkVersion;
    public final String token;
    public final Interceptor cacheConfig;
    public final boolean enableCache;
    public final DnsEnv env;
    public final Logger2 networkPolicy;
    public final DnsLogLevel logLevel;
    /**
     * Not final, unlike the other fields, so it can be reassigned after build().
     */
    public Boolean verbose;

    /**
     * Values are copied when the constructor runs, so changing the builder afterwards does not
     * affect this instance. Object values such as the Interceptor and Logger2 are shared by
     * reference, not copied.
     */
    public DnsConfig(DnsConfigBuilder builder) {
        this.appId = DnsConfigBuilder.getAppId(builder);
        this.sdkVersion = DnsConfigBuilder.getSdkVersion(builder);
        this.token = DnsConfigBuilder.getToken(builder);
        DnsConfigBuilder.getExtra(builder);
        this.cacheConfig = DnsConfigBuilder.getCacheConfig(builder);
        this.enableCache = DnsConfigBuilder.isEnableCache(builder);
        this.env = DnsConfigBuilder.getEnv(builder);
        this.networkPolicy = DnsConfigBuilder.getNetworkPolicy(builder);
        this.logLevel = DnsConfigBuilder.getLogLevel(builder);
        this.verbose = DnsConfigBuilder.isVerbose(builder);
    }


    /**
     * Defaults: sdkVersion is an empty string, verbose is Boolean.FALSE, enableCache is false, and
     * every other field is null until set.
     */
    public static class DnsConfigBuilder {
        public String appId;
        public String sdkVersion = "";
        public String token;
        public Interceptor cacheConfig;
        public boolean enableCache;
        public DnsEnv env;
        public Logger2 networkPolicy;
        public DnsLogLevel logLevel;
        /**
         * Starts as Boolean.FALSE, so isVerbose returns null only if this public field is set to
         * null directly.
         */
        public Boolean verbose = Boolean.FALSE;

        /**
         * Builder
         */
        public DnsConfigBuilder() {
        }

        /**
         * The static accessors take the builder as an argument and read its fields directly, so a
         * null builder throws NullPointerException.
         */
        public static String getAppId(DnsConfigBuilder builder) {
            return builder.appId;
        }

        public static String getSdkVersion(DnsConfigBuilder builder) {
            return builder.sdkVersion;
        }

        public static String getToken(DnsConfigBuilder builder) {
            return builder.token;
        }

        /**
         * Always returns null, whatever builder is passed.
         */
        public static DnsExtra getExtra(DnsConfigBuilder builder) {
            return null;
        }

        public static Interceptor getCacheConfig(DnsConfigBuilder builder) {
            return builder.cacheConfig;
        }

        public static boolean isEnableCache(DnsConfigBuilder builder) {
            return builder.enableCache;
        }

        public static DnsEnv getEnv(DnsConfigBuilder builder) {
            return builder.env;
        }

        public static Logger2 getNetworkPolicy(DnsConfigBuilder builder) {
            return builder.networkPolicy;
        }

        public static DnsLogLevel getLogLevel(DnsConfigBuilder builder) {
            return builder.logLevel;
        }

        public static Boolean isVerbose(DnsConfigBuilder builder) {
            return builder.verbose;
        }

        /**
         * Each call returns a new DnsConfig, so one builder can produce several configs.
         */
        public DnsConfig build() {
            return new DnsConfig(this);
        }

        /**
         * Each setter returns this for chaining. appId, sdkVersion, enableCache and verbose have
         * no setter and are set through their public fields.
         */
        public DnsConfigBuilder setEnv(DnsEnv env) {
            this.env = env;
            return this;
        }

        public DnsConfigBuilder setNetworkPolicy(Logger2 networkPolicy) {
            this.networkPolicy = networkPolicy;
            return this;
        }

        public DnsConfigBuilder setLogLevel(DnsLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public DnsConfigBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public DnsConfigBuilder setCacheConfig(Interceptor cacheConfig) {
            this.cacheConfig = cacheConfig;
            return this;
        }
    }
}
