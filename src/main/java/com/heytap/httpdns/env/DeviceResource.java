package com.heytap.httpdns.env;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

import app.bridge.RequestConfig;
import app.repository.HttpDnsLogger;

/**
 * What the http dns parts share from their host: the context, the logger, the preference store,
 * the request config and the worker pool, and the gateway key the servers hand out
 * (TAP-GSLB-KEY), kept in the preference store so it survives restarts.
 */
public class DeviceResource {
    private static final String SP_GSLB_KEY = "gslb_key";

    private final Context context;
    private final HttpDnsLogger logger;
    private final SharedPreferences spConfig;
    private final RequestConfig requestConfig;
    private final ExecutorService executor;
    private DeviceInfo deviceInfo;

    public DeviceResource(Context context, HttpDnsLogger logger, SharedPreferences spConfig,
                          RequestConfig requestConfig, ExecutorService executor) {
        this.context = context;
        this.logger = logger;
        this.spConfig = spConfig;
        this.requestConfig = requestConfig;
        this.executor = executor;
    }

    public Context getContext() {
        return context;
    }

    public HttpDnsLogger getLogger() {
        return logger;
    }

    public SharedPreferences getSpConfig() {
        return spConfig;
    }

    public SharedPreferences getSharedPreferences() {
        return spConfig;
    }

    public RequestConfig getRequestConfig() {
        return requestConfig;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** The last gateway key the servers gave, or "" before any. */
    public String getGslbKey() {
        return spConfig.getString(SP_GSLB_KEY, "");
    }

    public void setGslbKey(String key) {
        spConfig.edit().putString(SP_GSLB_KEY, key).apply();
    }

    public synchronized DeviceInfo deviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo(context);
        }
        return deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo();
    }

    public DeviceInfo appInfo() {
        return deviceInfo();
    }

    public ExecutorService ioExecutor() {
        return executor;
    }

    public String gslbKey() {
        return getGslbKey();
    }

    /** The TAP-GSLB value for a host: its gateway command version, then the global one. */
    public String getGslbForHost(String host) {
        return spConfig.getLong("gslb_cmd_ver_host_" + host, 0) + "," + spConfig.getLong("gslb_cmd_ver_global", 0);
    }
}
