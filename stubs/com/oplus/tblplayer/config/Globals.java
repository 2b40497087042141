// Stand-in for com.oplus.tblplayer.config.Globals (OS video player SDK, not served): holds the process-wide config, HTTP client and pre-cache once initialised.
package com.oplus.tblplayer.config;

import android.util.Log;

import com.oplus.tblplayer.cache.TBLCacheManager;
import com.oplus.tblplayer.logger.ILoggerAdapter;

import okhttp3.OkHttpClient;

public class Globals {
    private static volatile GlobalsConfig sConfig;
    private static volatile OkHttpClient sClient;
    private static volatile TBLCacheManager sPreCache;

    public static synchronized void init(GlobalsConfig config) {
        sConfig = config;
        sClient = config.okhttpEnable && config.okhttpClientBuilder != null ? config.okhttpClientBuilder.build() : new OkHttpClient();
        sPreCache = new TBLCacheManager(config.preCacheDir, sClient);
    }

    public static boolean isInitialized() {
        return sConfig != null;
    }

    public static GlobalsConfig getConfig() {
        return sConfig;
    }

    public static OkHttpClient getHttpClient() {
        if (sClient == null) {
            synchronized (Globals.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient();
                }
            }
        }
        return sClient;
    }

    public static TBLCacheManager getGlobalPreCache() {
        return sPreCache;
    }

    public static void log(int priority, String tag, String msg) {
        GlobalsConfig config = sConfig;
        if (config == null || config.loggerAdapters.isEmpty()) {
            Log.println(priority, tag, msg);
            return;
        }
        for (ILoggerAdapter adapter : config.loggerAdapters) {
            if (adapter.isLoggable(priority)) {
                adapter.println(priority, tag, msg);
            }
        }
    }
}
