package app.hostconfig;

import android.content.Context;

import app.cloudlog.CloudNetLog;
import app.config2.ConfigTable;

import com.platform.account.net.app.AppConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

public class AppContext {

    public static Context context;

    public static AppConfig appConfig;

    public static Map<String, ConfigTable> hostConfigs = new ConcurrentHashMap<>();

    public static AppConfig getAppConfig() {
        return appConfig;
    }

    public static AppConfig getConfig() {
        return getAppConfig();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The lookup key is reduced to scheme and host, the same form putHostConfig stores under. If
     * parsing fails or throws, the raw baseUrl is used as the key; a null baseUrl returns null.
     */
    public static ConfigTable getHostConfig(String baseUrl) {
        if (baseUrl == null) {
            return null;
        }
        try {
            HttpUrl url = HttpUrl.parse(baseUrl);
            if (url != null) {
                // reduce the base url to scheme and host
                baseUrl = new HttpUrl.Builder().host(url.host()).scheme(url.scheme()).build().toString();
            }
        } catch (Exception e) {
            CloudNetLog.warn("AppContext", "exception = " + e.getMessage());
        }
        return hostConfigs.get(baseUrl);
    }

    public static void setAppConfig(AppConfig appConfig) {
        AppContext.appConfig = appConfig;
    }

    public static void init(Context context, AppConfig appConfig) {
        AppContext.context = context;
        AppContext.appConfig = appConfig;
    }

    /**
     * Null keys and values are dropped with a warning, since the backing ConcurrentHashMap rejects
     * nulls. The key is reduced to scheme and host, as getHostConfig looks it up.
     */
    public static void putHostConfig(String baseUrl, ConfigTable configTable) {
        if (baseUrl == null || configTable == null) {
            CloudNetLog.warn("AppContext", "baseUrl or hostConfig is null");
            return;
        }
        HttpUrl url = HttpUrl.parse(baseUrl);
        if (url != null) {
            // reduce the base url to scheme and host
            baseUrl = new HttpUrl.Builder().host(url.host()).scheme(url.scheme()).build().toString();
        }
        hostConfigs.put(baseUrl, configTable);
    }
}
