/*
 * Holds the settings a market download client is built with: a context, enterId, secret, base
 * package name, logging flag, foreground checker and three notify intervals (percent, size, time).
 * Instances are created only through Builder, whose build passes every builder field to the
 * private constructor. Most fields are final, but the three notify intervals keep public setters,
 * so one shared config can be retuned after it is built. newBuilder(config) copies the settable
 * values of an existing config into a fresh Builder, so a changed variant can be built without
 * touching the original.
 */
package com.heytap.market.external.download.client.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import foreground.ForegroundChecker;

public class MarketDownloadConfig {
    public static final String BASE_PKG_MEDIA = "com.android.providers.media";
    public static final String BASE_PKG_PLATFORM = "android";

    @Nullable
    private final String basePkgName;
    @NonNull
    private final Context context;
    @Nullable
    private final String enterId;
    @Nullable
    private final ForegroundChecker foregroundChecker;
    private boolean isWithoutOaps;
    private final boolean logEnable;
    /**
     * These three are not final, so a setter changes this instance in place, and every holder of
     * the same config sees the new value at once. Each one stays 0 when the builder never set it.
     */
    private float notifyIntervalPercent;
    private long notifyIntervalSize;
    private long notifyIntervalTime;
    @Nullable
    private final String secret;

    /**
     * A new builder starts with null strings, a null context and checker, logEnable false and 0
     * for each interval.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Nullable
    public String getBasePkgName() {
        return this.basePkgName;
    }

    @NonNull
    public Context getContext() {
        return this.context;
    }

    @Nullable
    public String getEnterId() {
        return this.enterId;
    }

    /**
     * This returns null when the builder's foregroundChecker was never set.
     */
    public ForegroundChecker getForegroundChecker() {
        return this.foregroundChecker;
    }

    public float getNotifyIntervalPercent() {
        return this.notifyIntervalPercent;
    }

    public long getNotifyIntervalSize() {
        return this.notifyIntervalSize;
    }

    public long getNotifyIntervalTime() {
        return this.notifyIntervalTime;
    }

    @Nullable
    public String getSecret() {
        return this.secret;
    }

    public boolean isLogEnable() {
        return this.logEnable;
    }

    public boolean isWithoutOaps() {
        return this.isWithoutOaps;
    }

    public void setNotifyIntervalPercent(float f) {
        this.notifyIntervalPercent = f;
    }

    public void setNotifyIntervalSize(long j) {
        this.notifyIntervalSize = j;
    }

    public void setNotifyIntervalTime(long j) {
        this.notifyIntervalTime = j;
    }

    public String toString() {
        return "MarketDownloadConfig{context=" + this.context + ", enterId='" + this.enterId + '\'' + ", secret='" + this.secret + '\'' + ", basePkgName='" + this.basePkgName + '\'' + ", logEnable=" + this.logEnable + ", foregroundChecker=" + this.foregroundChecker + ", notifyIntervalPercent=" + this.notifyIntervalPercent + ", notifyIntervalSize=" + this.notifyIntervalSize + ", notifyIntervalTime=" + this.notifyIntervalTime + ", isWithoutOaps=" + this.isWithoutOaps + '}';
    }

    /**
     * The values are read at call time, so a later setter call on config does not reach the
     * builder. For example, with a config whose size is 1024,
     * newBuilder(config).notifyIntervalSize(2048).build() gives a new config with 2048, while
     * config keeps 1024. The context and checker references are shared between the two, not
     * duplicated.
     */
    public static Builder newBuilder(MarketDownloadConfig config) {
        Builder builder = new Builder();
        builder.context = config.getContext();
        builder.enterId = config.getEnterId();
        builder.secret = config.getSecret();
        builder.basePkgName = config.getBasePkgName();
        builder.logEnable = config.isLogEnable();
        builder.foregroundChecker = config.getForegroundChecker();
        builder.notifyIntervalPercent = config.getNotifyIntervalPercent();
        builder.notifyIntervalSize = config.getNotifyIntervalSize();
        builder.notifyIntervalTime = config.getNotifyIntervalTime();
        return builder;
    }

    /**
     * Values are taken when build runs, so later changes to the same builder do not affect configs
     * it has already built.
     */
    private MarketDownloadConfig(Builder builder) {
        this.context = builder.context;
        this.enterId = builder.enterId;
        this.secret = builder.secret;
        this.basePkgName = builder.basePkgName;
        this.logEnable = builder.logEnable;
        this.foregroundChecker = builder.foregroundChecker;
        this.notifyIntervalPercent = builder.notifyIntervalPercent;
        this.notifyIntervalSize = builder.notifyIntervalSize;
        this.notifyIntervalTime = builder.notifyIntervalTime;
    }

    /**
     * The fields are public, which lets newBuilder(config) assign them directly. Each setter
     * returns this so calls can be chained.
     */
    public static final class Builder {
        public String basePkgName;
        public Context context;
        public String enterId;
        public ForegroundChecker foregroundChecker;
        public boolean logEnable;
        public float notifyIntervalPercent;
        public long notifyIntervalSize;
        public long notifyIntervalTime;
        public String secret;

        public Builder() {
        }

        public Builder basePkgName(String str) {
            this.basePkgName = str;
            return this;
        }

        /**
         * build does no checks: each value passes through as set, even a null context, and each
         * call yields a separate config from the builder's current state.
         */
        public MarketDownloadConfig build() {
            return new MarketDownloadConfig(this);
        }

        public Builder context(Context context2) {
            this.context = context2;
            return this;
        }

        public Builder enterId(String str) {
            this.enterId = str;
            return this;
        }

        /**
         * This stores the checker as given, and getForegroundChecker later returns that same
         * object.
         */
        public Builder foregroundChecker(ForegroundChecker browseAnimations) {
            this.foregroundChecker = browseAnimations;
            return this;
        }

        public Builder logEnable(boolean z) {
            this.logEnable = z;
            return this;
        }

        public Builder notifyIntervalPercent(float f) {
            this.notifyIntervalPercent = f;
            return this;
        }

        public Builder notifyIntervalSize(long j) {
            this.notifyIntervalSize = j;
            return this;
        }

        public Builder notifyIntervalTime(long j) {
            this.notifyIntervalTime = j;
            return this;
        }

        public Builder secret(String str) {
            this.secret = str;
            return this;
        }

        // The SDK's short names: u context, v enterId (the market key), B secret, x logEnable,
        // y/z/A the notify intervals (percent, size, time), t build.
        public Builder u(Context context2) {
            return context(context2);
        }

        public Builder v(String str) {
            return enterId(str);
        }

        public Builder B(String str) {
            return secret(str);
        }

        public Builder x(boolean z) {
            return logEnable(z);
        }

        public Builder y(float f) {
            return notifyIntervalPercent(f);
        }

        public Builder z(long j) {
            return notifyIntervalSize(j);
        }

        public Builder A(long j) {
            return notifyIntervalTime(j);
        }

        /**
         * t and build construct a config the same way, so the short and full chains can be mixed
         * on one builder.
         */
        public MarketDownloadConfig t() {
            return build();
        }
    }
}
