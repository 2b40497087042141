/*
 * Singleton facade that sets up shared networking state and resolves a host for each URL. init
 * must run first: it stores the context and AppConfig in AppContext, then initialises click
 * events, cloud logging with the config's log level, and host configuration. The host lookups read
 * the host config that AppContext holds for a URL. They fall back to its default host when no
 * region or user type is given, and return null when the URL has no config.
 */
package com.platform.account.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.platform.account.net.app.AppConfig;
import com.platform.account.net.log.CloudLogLevel;
import com.platform.account.net.utils.ClickEventBuilder;

import app.cloudlog.CloudNetLog;
import app.hostconfig.AppContext;
import app.hostconfig.HostConfigManager2;

@Keep
public class NetRequestManager {

    private static final String TAG = "NetRequestManager";

    private NetRequestManager() {

    }

    /**
     * Returns the one instance InstanceHolder creates when it loads, so every caller shares it.
     */
    public static NetRequestManager getInstance() {
        return NetRequestManager.InstanceHolder.getInstance6();
    }

    /**
     * If either argument is null, it only logs an error. Otherwise AppContext is set before the
     * other initialisers run.
     */
    public void init(Context context, AppConfig appConfig) {
        if (context != null && appConfig != null) {
            //AppConfig
            AppContext.init(context, appConfig);
            //Cloud
            ClickEventBuilder.init(context);
            CloudLogLevel level = appConfig.getLogLevel();
            appConfig.getLogProvider();
            CloudNetLog.init(context, level, null);
            //HostConfig init
            HostConfigManager2.init();
        } else {
            Log.e(TAG, "context or appConfig is null");
        }
    }

    public AppConfig getAppConfig() {
        return AppContext.getAppConfig();
    }

    /**
     * A null config is ignored and the stored one stays in place.
     */
    public void setAppConfig(AppConfig appConfig) {
        if (appConfig != null) {
            AppContext.setAppConfig(appConfig);
        }
    }

    /**
     * Returns null when AppContext has no host config for the URL.
     */
    public String getDefaultHost(String url) {
        if (AppContext.getHostConfig(url) != null) {
            return AppContext.getHostConfig(url).getDefaultHost();
        }
        return null;
    }

    /**
     * With a non-empty region r in the stored config, this returns getHostByRegion(url, r). With
     * no config or an empty region, it returns the default host.
     */
    public String getHostByCurrentRegion(String url) {
        if (AppContext.getAppConfig() != null && !TextUtils.isEmpty(AppContext.getAppConfig().getRegion())) {
            String currentRegion = AppContext.getAppConfig().getRegion();
            return getHostByRegion(url, currentRegion);
        } else {
            return getDefaultHost(url);
        }
    }

    /**
     * Null when the URL has no host config. A null or empty region gives the default host instead
     * of a per-region lookup.
     */
    public String getHostByRegion(String url, String regionStr) {
        if (AppContext.getHostConfig(url) != null) {
            if (TextUtils.isEmpty(regionStr)) {
                return getDefaultHost(url);
            }
            return AppContext.getHostConfig(url).getHostByRegion(regionStr);
        }
        return null;
    }

    /**
     * Only userType decides the default-host path. supportecCountries is passed on as given, even
     * when empty.
     */
    public String getHostByRegion(String url, String userType, String supportecCountries) {
        if (AppContext.getHostConfig(url) != null) {
            if (TextUtils.isEmpty(userType)) {
                return getDefaultHost(url);
            }
            return AppContext.getHostConfig(url).getHostByRegion(userType, supportecCountries);
        }
        return null;
    }

    /**
     * Holds the eagerly created instance that getInstance returns.
     */
    public static class InstanceHolder {
        public static NetRequestManager instance = new NetRequestManager();

        public static NetRequestManager getInstance6() {
            return instance;
        }
    }

}
