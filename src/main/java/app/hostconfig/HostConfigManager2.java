/*
 * Keeps per-host configuration tables, each a mapping from country to domain, in step between
 * persistent storage and the in-memory map in AppContext. init runs once at startup and reloads
 * every stored response that has not yet expired. loadHostConfig answers later requests from
 * memory when the entry is still fresh; otherwise it fetches a new response through
 * CloudRepository, persists it and caches it. Each stored entry is a pair of preference keys built
 * from the same baseUrl, one holding the response JSON and one its success time in milliseconds;
 * saveDynamicHost writes that pair and init reads it back.
 */
package app.hostconfig;

import android.text.TextUtils;

import app.cloudlog.CloudNetLog;
import app.config2.ConfigTable;

import cloud.CloudRepository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.account.net.netrequest.bean.DynamicHostResponse;
import com.platform.account.net.utils.SpUtils;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HostConfigManager2 {

    /**
     * Returns null when the mapping is empty or cannot be parsed, so every caller must check for
     * null before caching.
     */
    public static ConfigTable createHostConfig(DynamicHostResponse dynamicHost, long preSuccessTime) {
        Map<String, String> hostConfigMap = parseCountryDomainMapping(dynamicHost.getCountryDomainMapping());
        CloudNetLog.info("HostConfigManager", "createHostConfig, host config map = " + hostConfigMap);
        if (hostConfigMap.isEmpty()) {
            return null;
        }
        return new ConfigTable(hostConfigMap, dynamicHost.getRefreshInterval(), preSuccessTime);
    }

    public static String hostConfigKey(String baseUrl) {
        return "key_host_config_" + baseUrl;
    }

    public static String preSuccessTimeKey(String baseUrl) {
        return "key_pre_success_time_" + baseUrl;
    }

    /**
     * AppContext's context must already be set, since every preference read goes through
     * AppContext.getContext().
     */
    public static void init() {
        Map<String, Object> map = SpUtils.getAll(AppContext.getContext());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getKey().startsWith("key_host_config_")) {
                DynamicHostResponse dynamicHost = null;
                // strip the "key_host_config_" prefix
                String baseUrl = entry.getKey().substring(16);
                String hostConfigContent = (String) entry.getValue();

                if (TextUtils.isEmpty(hostConfigContent)) {
                    CloudNetLog.info("HostConfigManager", "init, hostConfigContent is null or empty");
                    continue;
                }

                Gson gson = new Gson();
                Type type = new TypeToken<DynamicHostResponse>() {
                }.getType();
                try {
                    dynamicHost = gson.fromJson(hostConfigContent, type);
                } catch (Exception e) {
                    CloudNetLog.info("HostConfigManager", "init, exception = " + e.getMessage());
                }
                if (dynamicHost == null) {
                    CloudNetLog.info("HostConfigManager", "init, dynamicHost is null");
                    continue;
                }

                // A missing time defaults to 0, which makes the elapsed interval span the whole
                // epoch, so an entry with no stored time is treated as expired.
                long preSuccessTimeMillis = SpUtils.getLong(AppContext.getContext(),
                        preSuccessTimeKey(baseUrl), 0L);
                long intervalInSecond = (System.currentTimeMillis() - preSuccessTimeMillis) / 1000L;
                CloudNetLog.info("HostConfigManager", "init, currentTimeMillis is: " + System.currentTimeMillis());
                CloudNetLog.info("HostConfigManager", "init, preSuccessTimeMillis is: " + preSuccessTimeMillis);
                CloudNetLog.info("HostConfigManager", "init, intervalInSecond is: " + intervalInSecond);
                // The refresh interval is in minutes. For example, with an interval of 30 the
                // limit is 1800 seconds, so an entry saved 1000 seconds ago is loaded. If the
                // clock has moved backwards, the difference is negative and the entry counts as
                // fresh.
                if (intervalInSecond <= dynamicHost.getRefreshInterval() * 60L) {
                    CloudNetLog.info("HostConfigManager", "init, dynamic host is not expired");
                    if (TextUtils.isEmpty(dynamicHost.getCountryDomainMapping())) {
                        CloudNetLog.info("HostConfigManager", "init, dynamicHost.getCountryDomainMapping() is null or empty");
                        continue;
                    }
                    ConfigTable hostConfig = createHostConfig(dynamicHost, preSuccessTimeMillis);
                    if (hostConfig != null) {
                        AppContext.putHostConfig(baseUrl, hostConfig);
                    }
                } else {
                    // Expired entries are only skipped; they stay in storage until loadHostConfig
                    // saves a new response over them.
                    CloudNetLog.info("HostConfigManager", "init, dynamic host is expired");
                }
            }
        }
    }

    /**
     * Returns true only when a usable table is cached for the host on return. Any exception,
     * including one from the network fetch, is logged and yields false.
     */
    public static boolean loadHostConfig(String baseUrl) {
        try {
            ConfigTable hostConfig = AppContext.getHostConfig(baseUrl);
            if (hostConfig != null) {
                CloudNetLog.info("HostConfigManager", "loadHostConfig, host config is in memory");
                long intervalInSecond = (System.currentTimeMillis() - hostConfig.getEndTime()) / 1000L;
                CloudNetLog.info("HostConfigManager", "loadHostConfig, currentTimeMillis is: " + System.currentTimeMillis());
                CloudNetLog.info("HostConfigManager", "loadHostConfig, preSuccessTime is: " + hostConfig.getEndTime());
                CloudNetLog.info("HostConfigManager", "loadHostConfig, intervalInSecond is: " + intervalInSecond);
                // The cached entry is reused while the seconds elapsed since getEndTime are at
                // most getStartTime times 60; past that, the code falls through to a fresh fetch.
                if (intervalInSecond <= hostConfig.getStartTime() * 60L) {
                    CloudNetLog.info("HostConfigManager", "loadHostConfig, dynamic host is not expired");
                    return true;
                } else {
                    CloudNetLog.info("HostConfigManager", "loadHostConfig, dynamic host is expired");
                }
            } else {
                CloudNetLog.info("HostConfigManager", "loadHostConfig, host config is not in memory");
            }

            DynamicHostResponse dynamicHost = CloudRepository.fetchDynamicHostConfig(baseUrl);
            if (dynamicHost == null
                    || TextUtils.isEmpty(dynamicHost.getCountryDomainMapping())) {
                CloudNetLog.info("HostConfigManager", "loadHostConfig, response is null or country domain content is empty");
                return false;
            }
            // The time is taken after a successful fetch, so the same value goes both to storage
            // and to the in-memory table.
            long preSuccessTimeMillis = System.currentTimeMillis();
            CloudNetLog.info("HostConfigManager", "loadHostConfig, preSuccessTimeMillis is: " + preSuccessTimeMillis);
            hostConfig = createHostConfig(dynamicHost, preSuccessTimeMillis);
            if (hostConfig == null) {
                CloudNetLog.info("HostConfigManager", "loadHostConfig, hostConfig is null");
                return false;
            }
            // The response is persisted before it is cached, so a later init can rebuild this
            // entry after a restart.
            saveDynamicHost(baseUrl, dynamicHost, preSuccessTimeMillis);
            AppContext.putHostConfig(baseUrl, hostConfig);
            return true;
        } catch (Exception e) {
            CloudNetLog.info("HostConfigManager", "loadHostConfig, exception = " + e.getMessage());
        }
        return false;
    }

    /**
     * An empty input or a parse failure yields a new empty map rather than null, which
     * createHostConfig reads as having no mapping.
     */
    public static Map<String, String> parseCountryDomainMapping(String content) {
        ConcurrentHashMap<String, String> retMap = new ConcurrentHashMap<>();
        if (TextUtils.isEmpty(content)) {
            return retMap;
        }

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();

            Map<String, String> json = gson.fromJson(content, type);
            return json;
        } catch (Exception e) {
            CloudNetLog.error("HostConfigManager", e.getMessage());
        }
        return retMap;
    }


    /**
     * The key pair is built from the raw baseUrl, not the scheme-and-host form used in memory, so
     * init must pass the stored key through putHostConfig to normalise it.
     */
    public static void saveDynamicHost(String baseUrl, DynamicHostResponse serverHost,
                                       long preSuccessTimeMillis) {
        if (serverHost == null) {
            return;
        }
        Gson gson = new Gson();
        SpUtils.putString(AppContext.getContext(),
                hostConfigKey(baseUrl),
                gson.toJson(serverHost));
        SpUtils.putLong(AppContext.getContext(),
                preSuccessTimeKey(baseUrl),
                preSuccessTimeMillis);
    }

}
