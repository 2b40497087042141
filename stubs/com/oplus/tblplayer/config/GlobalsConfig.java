// Stand-in for com.oplus.tblplayer.config.GlobalsConfig (OS video player SDK, not served): process-wide player options (HTTP client, pre-cache dir, loggers).
package com.oplus.tblplayer.config;

import android.content.Context;

import com.oplus.tblplayer.logger.ILoggerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class GlobalsConfig {
    public final Context context;
    public final boolean debug;
    public final boolean enableAssertions;
    public final boolean okhttpEnable;
    public final OkHttpClient.Builder okhttpClientBuilder;
    public final boolean preCacheEnable;
    public final String preCacheDir;
    public final List<ILoggerAdapter> loggerAdapters;

    private GlobalsConfig(Builder b) {
        context = b.context;
        debug = b.debug;
        enableAssertions = b.enableAssertions;
        okhttpEnable = b.okhttpEnable;
        okhttpClientBuilder = b.okhttpClientBuilder;
        preCacheEnable = b.preCacheEnable;
        preCacheDir = b.preCacheDir != null ? b.preCacheDir
                : new File(b.context.getCacheDir(), "tblplayer_cache").getAbsolutePath();
        loggerAdapters = b.loggerAdapters;
    }

    public static class Builder {
        private final Context context;
        private boolean debug;
        private boolean enableAssertions;
        private boolean okhttpEnable;
        private OkHttpClient.Builder okhttpClientBuilder;
        private boolean preCacheEnable;
        private String preCacheDir;
        private final List<ILoggerAdapter> loggerAdapters = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setEnableAssertions(boolean enable) {
            this.enableAssertions = enable;
            return this;
        }

        public Builder setOkhttpEnable(boolean enable) {
            this.okhttpEnable = enable;
            return this;
        }

        public Builder setOkhttpClientBuilder(OkHttpClient.Builder builder) {
            this.okhttpClientBuilder = builder;
            return this;
        }

        public Builder setPreCacheEnable(boolean enable) {
            this.preCacheEnable = enable;
            return this;
        }

        public Builder setPreCacheDir(String dir) {
            this.preCacheDir = dir;
            return this;
        }

        public Builder addLoggerAdapter(ILoggerAdapter adapter) {
            loggerAdapters.add(adapter);
            return this;
        }

        public GlobalsConfig build() {
            return new GlobalsConfig(this);
        }
    }
}
