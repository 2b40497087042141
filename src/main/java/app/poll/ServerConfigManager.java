/*
 * Fronts a server-pushed configuration store with typed getters that choose their source by build
 * type. Release builds read through a UI config provider resolved from ReadyGate at construction,
 * while other builds read the shared ServerConfigSdkManager directly. A lazily created singleton
 * also caches two ints, otherRequestMax and lightLoadPos. They are loaded in the constructor,
 * refreshed by reloadChangedConfigs when their keys appear in a change list, and reloaded by
 * clearConfig. Listener registration, polling control and forced refresh go straight to
 * ServerConfigSdkManager, and parseKeyguardRule turns one JSON rule string into stored values plus
 * notifications to a registered KeyguardRuleCallback.
 */
package app.poll;

import android.text.TextUtils;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.config.utils.IUIServerConfigProvider;
import com.heytap.pictorial.config.utils.ServerConfigSdkManager;
import com.heytap.pictorial.utils.BuildTypeUtils;
import com.heytap.pictorial.utils.NumberParseUtils;
import com.oplus.serverconfig.UnifiedServerConfig;

import buildflags.DebugFlags;
import callback.ConfigCallback;
import callback.ConfigChangeListener;

import java.util.List;

import org.json.JSONObject;

public class ServerConfigManager {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static ServerConfigManager instance = null;
    /**
     * Source of every read in release builds; resolved once in the constructor and never
     * reassigned afterwards.
     */
    public final IUIServerConfigProvider uiConfigProvider;

    private final static String TAG = "ServerConfigManager";

    /********
     * The following are values that the configuration requires caching
     *******/

    public int otherRequestMax;
    /**
     * Together with otherRequestMax, held in memory so callers read a field instead of querying
     * the store; lightLoadPos falls back to 4 and otherRequestMax to 1000.
     */
    public int lightLoadPos;
    /**
     * Receives keyguard rule changes from parseKeyguardRule; while it is null, changed values are
     * still stored but nobody is notified.
     */
    public ServerConfigManager.KeyguardRuleCallback callback;

    /**
     * The provider must be assigned before loadIntConfigs runs, because in release builds
     * getIntConfig reads through uiConfigProvider and would hit a null field otherwise.
     */
    public ServerConfigManager() {
        uiConfigProvider = (IUIServerConfigProvider) ReadyGate.awaitInstance()
                .build("/ui/ui_server").navigation();
        loadIntConfigs();
    }

    /**
     * Synchronized so concurrent first calls build a single instance; that construction also
     * resolves the provider and loads the cached ints.
     */
    public static synchronized ServerConfigManager getInstance() {
        if (instance == null) {
            instance = new ServerConfigManager();
        }
        return instance;
    }

    /***
     * Load the configuration items currently required to be cached
     */
    public final void loadIntConfigs() {
        // Routed through getIntConfig, so the build type decides whether the provider or the SDK
        // store supplies each value.
        otherRequestMax = getIntConfig("otherRequestMax", 1000);
        lightLoadPos = getIntConfig("lightLoadPos", 4);
    }

    /**
     * Registration and removal go straight to the SDK manager; this class keeps no list of
     * listeners of its own.
     */
    public void addConfigListener(ConfigChangeListener listener) {
        ServerConfigSdkManager.INSTANCE.addConfigChangeListener(listener);
    }

    public void removeConfigListener(ConfigChangeListener listener) {
        ServerConfigSdkManager.INSTANCE.removeConfigChangeListener(listener);
    }

    public boolean isMagazineListClosed() {
        // Outside release builds this is true only when close_magazine_list holds "1"; with no
        // stored value the default "0" makes it false.
        return getInstance().isConfigEnabled("close_magazine_list", "0");
    }

    public void checkUpdate(ConfigListener listener) {
        // Each call registers one more callback with the SDK manager; a result code of -1 is
        // logged and every other code is ignored.
        ServerConfigSdkManager.INSTANCE.addCallback(new ConfigCallback() {
            @Override
            public void a(int code, long version) {
                if (code == -1) {
                    PictorialLog.logInfo(TAG, "MODULE_CONFIG checkUpdate error!");
                }
            }
        });
    }

    /**
     * Polling state lives entirely in the SDK manager; this class tracks none.
     */
    public void startPolling() {
        ServerConfigSdkManager.INSTANCE.startPolling();
    }

    public void stopPolling() {

        ServerConfigSdkManager.INSTANCE.stopPolling();
    }

    /***
     * Obtain the cached configuration
     */
    public String getCachedConfig(String key) {
        // Release builds ask the provider's cache with no default; other builds go through
        // getCachedConfigOrDefault with an empty default, so an empty key yields "" there.
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getCacheConfigValue(key);
        } else {
            return getCachedConfigOrDefault(key, "");
        }
    }

    /***
     * Get the cached configuration or the specified default value
     */
    public String getCachedConfigOrDefault(String key, String defaultValue) {
        // An empty or null key returns the default before any store is consulted, in both build
        // types.
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        // Outside release builds there is no separate cache: the SDK store's string value is read,
        // the same source getConfigOrDefault uses.
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getCacheConfigValue(key, defaultValue);
        } else {
            return ServerConfigSdkManager.INSTANCE.getStringValue(key, defaultValue);
        }
    }

    /**
     * Unlike the string getters, there is no empty-key check here; the key goes to the store as
     * given.
     */
    public int getCachedIntConfig(String key, int defaultValue) {
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getCacheIntValue(key, defaultValue);
        } else {
            return ServerConfigSdkManager.INSTANCE.getIntValue(key, defaultValue);
        }
    }

    public long getCachedLongConfig(String key, long defaultValue) {
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getCacheLongValue(key, defaultValue);
        } else {
            return ServerConfigSdkManager.INSTANCE.getLongValue(key, defaultValue);
        }
    }

    /***
     * Get the configuration value
     */
    public String getConfig(String key) {
        // Non-cached counterpart of getCachedConfig: release builds call the provider's
        // getConfigValue instead of its cache lookup.
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getConfigValue(key);
        } else {
            return getConfigOrDefault(key, "");
        }
    }

    /***
     * Get the configuration value or the specified default value
     */
    public String getConfigOrDefault(String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getConfigValue(key, defaultValue);
        } else {
            return ServerConfigSdkManager.INSTANCE.getStringValue(key, defaultValue);
        }
    }

    public float getFloatConfig(String key, float defaultValue) {
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getFloat(key, defaultValue);
        } else {
            return ServerConfigSdkManager.INSTANCE.getFloatValue(key, defaultValue);
        }
    }

    /**
     * Used by loadIntConfigs for the cached ints; outside release builds it reads the same SDK
     * store that reloadChangedConfigs parses from.
     */
    public int getIntConfig(String key, int defaultValue) {
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getIntValue(key, defaultValue);
        } else {
            return ServerConfigSdkManager.INSTANCE.getIntValue(key, defaultValue);
        }
    }

    /**
     * Alias of getIntConfig with identical behavior in both build types.
     */
    public int getInt(String key, int defaultValue) {
        return getIntConfig(key, defaultValue);
    }

    public long getLongConfig(String key, long defaultValue) {
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.getLongValue(key, defaultValue);
        } else {
            return ServerConfigSdkManager.INSTANCE.getLongValue(key, defaultValue);
        }
    }

    /***
     * Whether the configuration is enabled
     */
    public boolean isConfigEnabled(String key, String defaultValue) {
        // Outside release builds only the exact string "1" counts as enabled; for example "true",
        // "01", or an empty key with default "0" all give false.
        if (BuildTypeUtils.isReleaseBuild()) {
            return uiConfigProvider.isConfigEnabled(key, defaultValue);
        } else {
            return "1".equals(getConfigOrDefault(key, defaultValue));
        }
    }

    /***
     * Switch the refresh intervals of the unified server config
     * between a short and the regular period; only when the flag is set
     */
    public void setRefreshInterval(boolean shortInterval) {
        // Does nothing at all unless DebugFlags.enabled is set.
        if (DebugFlags.enabled) {
            long interval;
            // 1000 for a short interval, 10800000 otherwise; the same value goes to all three
            // UnifiedServerConfig setters below.
            if (shortInterval) {
                interval = 1000L;
            } else {
                interval = 10800000L;
            }
            UnifiedServerConfig serverConfig = UnifiedServerConfig.getInstance();
            serverConfig.setFastRefreshPollingTime(interval);
            serverConfig.setPollingTime(interval);
            UnifiedServerConfig.getStaticFileManager().setUpdateInterval(interval);
        }
    }

    /***
     * Drop every cached configuration value (the MMKV store and the older "server_config"
     * preferences); the cached ints fall back to their defaults until the next fetch.
     */
    public void clearConfig() {
        com.tencent.mmkv.MMKV mmkv = com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper.INSTANCE.getMmkv();
        // When no MMKV instance is available, only the preferences below are cleared.
        if (mmkv != null) {
            mmkv.clear();
        }
        // apply() commits the cleared preferences asynchronously rather than blocking this call.
        ServerConfigSdkManager.INSTANCE.getSharePreference().edit().clear().apply();
        // Reloads right after clearing so the cached fields no longer hold values read before the
        // clear.
        loadIntConfigs();
    }

    /***
     * Store a configuration value
     */
    public void setConfigValue(String key, String value) {
        // Writes to the SDK store only; the cached int fields keep their values until
        // reloadChangedConfigs or loadIntConfigs runs.
        ServerConfigSdkManager.INSTANCE.putConfig(key, value);
    }

    public void onConfigUpdated(String module) {
    }

    /***
     * Cache configuration after update
     */
    public void reloadChangedConfigs(List<String> moduleList) {
        // The list holds changed key names. Each known key is re-read as a string from the SDK
        // store, even in release builds unlike loadIntConfigs, and then parsed by
        // parseIntOrDefault with 1000 or 4 as the fallback.
        if (moduleList.contains("otherRequestMax")) {
            String max = ServerConfigSdkManager.INSTANCE.getStringValue("otherRequestMax", "");
            otherRequestMax = NumberParseUtils.parseIntOrDefault(max, 1000);
        }
        if (moduleList.contains("lightLoadPos")) {
            String pic = ServerConfigSdkManager.INSTANCE.getStringValue("lightLoadPos", "");
            lightLoadPos = NumberParseUtils.parseIntOrDefault(pic, 4);
        }
    }

    public void forceRefresh() {
        // Delegates to the SDK manager's onExitBackground handler rather than to a dedicated
        // refresh call.
        ServerConfigSdkManager.INSTANCE.onExitBackground();
    }

    /**
     * Replaces any earlier callback; passing null stops notifications from parseKeyguardRule.
     */
    public void setCallback(ServerConfigManager.KeyguardRuleCallback callback) {
        this.callback = callback;
    }

    /***
     * Parse the keyguard rule configuration,
     * store changed values and notify the callback
     */
    public void parseKeyguardRule() {
        // Any failure is caught and logged, including an empty or malformed rule string (new
        // JSONObject("") throws) or a non-numeric redDotShowServer. Values written to the store
        // before the failure stay written.
        try {
            String rule = ServerConfigSdkManager.INSTANCE.getStringValue("keyguardFirstPageRule", "");
            PictorialLog.logInfo(TAG, "[parserKeyguardRule] keyguard rule = %s", rule);
            JSONObject jsonObject = new JSONObject(rule);

            String firstShow = null;
            String oldFirstShow = null;
            boolean showChanged = false;
            // Each of the five timing fields follows one pattern: compare the JSON value with the
            // stored one, and only on a difference store it and set its flag. For example, stored
            // "3" and JSON "3" leave the flag false and skip the write.
            if (jsonObject.has("firstAnimationShowTime")) {
                oldFirstShow = ServerConfigSdkManager.INSTANCE.getStringValue("firstAnimationShowTime", "");
                firstShow = jsonObject.getString("firstAnimationShowTime");
                if (!TextUtils.equals(oldFirstShow, firstShow)) {
                    showChanged = true;
                    ServerConfigSdkManager.INSTANCE.putConfig("firstAnimationShowTime", firstShow);
                }
            }

            String interval = null;
            String oldInterval = null;
            boolean intervalChanged = false;
            if (jsonObject.has("animationIntervalDaysTime")) {
                oldInterval = ServerConfigSdkManager.INSTANCE.getStringValue("animationIntervalDaysTime", "");
                interval = jsonObject.getString("animationIntervalDaysTime");
                if (!TextUtils.equals(oldInterval, interval)) {
                    intervalChanged = true;
                    ServerConfigSdkManager.INSTANCE.putConfig("animationIntervalDaysTime", interval);
                }
            }

            String stayTime = null;
            String oldStayTime = null;
            boolean stayTimeChanged = false;
            if (jsonObject.has("promptAnimationStayTime")) {
                oldStayTime = ServerConfigSdkManager.INSTANCE.getStringValue("promptAnimationStayTime", "");
                stayTime = jsonObject.getString("promptAnimationStayTime");
                if (!TextUtils.equals(oldStayTime, stayTime)) {
                    stayTimeChanged = true;
                    ServerConfigSdkManager.INSTANCE.putConfig("promptAnimationStayTime", stayTime);
                }
            }

            String redDotShow = null;
            String oldRedDotShow = null;
            boolean redDotShowChanged = false;
            if (jsonObject.has("redDotShowTime")) {
                oldRedDotShow = ServerConfigSdkManager.INSTANCE.getStringValue("redDotShowTime", "");
                redDotShow = jsonObject.getString("redDotShowTime");
                if (!TextUtils.equals(oldRedDotShow, redDotShow)) {
                    redDotShowChanged = true;
                    ServerConfigSdkManager.INSTANCE.putConfig("redDotShowTime", redDotShow);
                }
            }

            String redDotHide = null;
            String oldRedDotHide = null;
            boolean redDotHideChanged = false;
            if (jsonObject.has("redDotHideTime")) {
                oldRedDotHide = ServerConfigSdkManager.INSTANCE.getStringValue("redDotHideTime", "");
                redDotHide = jsonObject.getString("redDotHideTime");
                if (!TextUtils.equals(oldRedDotHide, redDotHide)) {
                    redDotHideChanged = true;
                    ServerConfigSdkManager.INSTANCE.putConfig("redDotHideTime", redDotHide);
                }
            }

            // Callbacks fire only after all five fields are stored, so a handler reading the store
            // sees every new value; the notification order differs from the parse order.
            if (showChanged && callback != null) {
                callback.onFirstAnimationTimeChanged(oldFirstShow, firstShow);
            }
            if (stayTimeChanged && callback != null) {
                callback.onPromptStayTimeChanged(oldStayTime, stayTime);
            }
            if (intervalChanged && callback != null) {
                callback.onAnimationIntervalChanged(oldInterval, interval);
            }
            if (redDotShowChanged && callback != null) {
                callback.onRedDotShowTimeChanged(oldRedDotShow, redDotShow);
            }
            if (redDotHideChanged && callback != null) {
                callback.onRedDotHideTimeChanged(oldRedDotHide, redDotHide);
            }

            boolean redDotServerChanged = false;
            if (jsonObject.has("redDotShowServer")) {
                String oldRedDotServer = ServerConfigSdkManager.INSTANCE.getStringValue("redDotShowServer", "");
                String redDotServer = jsonObject.getString("redDotShowServer");
                // Unlike the other fields, this value is written even when unchanged, and a change
                // counts only when the new value parses to something other than 1. For example,
                // "0" replacing "1" sets the flag, but "1" replacing "0" does not.
                ServerConfigSdkManager.INSTANCE.putConfig("redDotShowServer", redDotServer);
                if (!TextUtils.equals(oldRedDotServer, redDotServer) && Integer.parseInt(redDotServer) != 1) {
                    redDotServerChanged = true;
                }
            }

            boolean messageViewChanged = false;
            if (jsonObject.has("messageViewShow")) {
                String oldMessageViewAllowShow = ServerConfigSdkManager.INSTANCE.getStringValue("messageViewShow", "");
                String messageViewAllowShow = jsonObject.getString("messageViewShow");
                if (!TextUtils.equals(oldMessageViewAllowShow, messageViewAllowShow)) {
                    messageViewChanged = true;
                    ServerConfigSdkManager.INSTANCE.putConfig("messageViewShow", messageViewAllowShow);
                }
            }
            // entryShow shares the messageViewChanged flag, so a change in either key, or in both,
            // yields at most one onMessageViewChanged call.
            if (jsonObject.has("entryShow")) {
                String oldMessageViewAllowShow = ServerConfigSdkManager.INSTANCE.getStringValue("entryShow", "");
                String messageViewAllowShow = jsonObject.getString("entryShow");
                if (!TextUtils.equals(oldMessageViewAllowShow, messageViewAllowShow)) {
                    messageViewChanged = true;
                    ServerConfigSdkManager.INSTANCE.putConfig("entryShow", messageViewAllowShow);
                }
            }

            // A red dot server change takes precedence over a message view change; only one is notified.
            if (redDotServerChanged && callback != null) {
                callback.onRedDotServerChanged();
            } else if (messageViewChanged && callback != null) {
                callback.onMessageViewChanged();
            }

        } catch (Exception e) {
            PictorialLog.logWarn(TAG, "[parserKeyguardRule] error = %s", e.getMessage());
        }
    }

    public interface ConfigListener {

    }

    /**
     * Implemented by callers of setCallback. Each old value is read from the store with an empty
     * default, so it is "" when the key had no stored value before.
     */
    public interface KeyguardRuleCallback {
        /**
         * Red dot show time changed
         *
         * @param oldValue old red dot show time
         * @param newValue new red dot show time
         */
        void onRedDotShowTimeChanged(String oldValue, String newValue);

        /**
         * Red dot hidden time
         *
         * @param oldValue old value
         * @param newValue new value
         */
        void onRedDotHideTimeChanged(String oldValue, String newValue);

        /**
         * Animation interval
         *
         * @param oldValue old value
         * @param newValue new value
         */
        void onAnimationIntervalChanged(String oldValue, String newValue);

        /**
         * First Animation show time
         *
         * @param oldValue old value
         * @param newValue new value
         */
        void onFirstAnimationTimeChanged(String oldValue, String newValue);

        /**
         * Prompt message stay time
         *
         * @param oldValue old value
         * @param newValue new value
         */
        void onPromptStayTimeChanged(String oldValue, String newValue);

        /**
         * Whether to show the red dot
         */
        void onRedDotServerChanged();

        /**
         * The call back on whether to display the message box
         */
        void onMessageViewChanged();
    }
}
