/*
 * Stores a per-key server environment choice for debuggable builds in a properties file at
 * .debug/server.config in public external storage. One instance is created through
 * getInstance(context, packageName). The static getServerEnv and getServerHost read it only when
 * the app is debuggable and debug_enabled is true in a loaded file, and otherwise use environment
 * 0. Two static registries sit beside it: display names and groups per environment key, and the
 * list of selectable environments. Environment writes run on the FileThread executor, while
 * setEnabled writes on the caller's thread.
 */
package com.heytap.browser.tools.server;

import android.content.Context;
import android.util.Pair;

import com.heytap.browser.tools.FileThread;
import com.heytap.browser.tools.NamedRunnable;
import com.heytap.browser.tools.log.LogEx;
import com.heytap.browser.tools.util.AppUtils;
import com.heytap.browser.tools.util.PropertiesFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerEnvConfig {
    private static final String TAG = "ServerEnvConfig";
    private static final String KEY_DEBUG_ENABLED = "debug_enabled";
    private static final String SERVER_CONFIG = ".debug/server.config";

    private static ServerEnvConfig sInstance = null;

    /**
     * Read once from the app's debuggable flag; when false, every instance method returns early,
     * returns false or returns null.
     */
    private final boolean DEBUG;
    private final PropertiesFile mServerConfigFile;
    /**
     * Set by setEnabled and writeConfig and never reset here; isUpdated reports it only in debug.
     */
    private boolean mIsUpdated = false;
    /**
     * Static and shared by all callers; each access below synchronizes on the map itself.
     */
    private static final Map<String, Config> sUrlMap = new HashMap<>();
    /**
     * Holds pairs of display label and environment number as a string; addSupportEnv appends to
     * it, and getSupportEnvList fills in all four environments only if it is empty.
     */
    private static final List<Pair<String, String>> sSupportEnvMap = new ArrayList<>();

    public static class Config {
        public final String mName;
        public final String mGroup;

        private Config(String name, String group) {
            mName = name;
            mGroup = group;
        }
    }

    private ServerEnvConfig(Context context, String packageName) {
        DEBUG = AppUtils.isAppDebuggable(context);
        LogEx.i(TAG, "env config init. debug:%b", DEBUG);
        mServerConfigFile = new PropertiesFile(packageName, SERVER_CONFIG, PropertiesFile.StoreLocation.EXT_PUBLIC);
        // The file is loaded at construction; in non-debug builds readConfig clears sUrlMap
        // instead and the file is never loaded.
        readConfig(context);
    }

    /**
     * Nothing stops duplicates, so calling this twice with the same value adds two entries. Values
     * outside 0 to 3 are only logged.
     */
    public static void addSupportEnv(int serverEnv) {
        switch (serverEnv) {
            case 0:
                sSupportEnvMap.add(new Pair<>("\u6b63\u5f0f\u73af\u5883", String.valueOf(serverEnv)));
                break;
            case 1:
                sSupportEnvMap.add(new Pair<>("\u670d\u52a1\u7aef\u6d4b\u8bd5\u73af\u5883", String.valueOf(serverEnv)));
                break;
            case 2:
                sSupportEnvMap.add(new Pair<>("\u5f00\u53d1\u73af\u5883", String.valueOf(serverEnv)));
                break;
            case 3:
                sSupportEnvMap.add(new Pair<>("\u5ba2\u6237\u7aef\u6d4b\u8bd5\u73af\u5883", String.valueOf(serverEnv)));
                break;
            default:
                LogEx.d(TAG, "addSupportEnv unsupport env:%d", serverEnv);
        }
    }

    /**
     * Returns null until the public getInstance(context, packageName) has run.
     */
    static ServerEnvConfig getInstance() {
        return sInstance;
    }

    /**
     * 获取 ServerEnvConfig 对象.
     */
    public static ServerEnvConfig getInstance(Context context, String packageName) {
        // Only the first call's arguments are used; later calls ignore context and packageName, so
        // the first package name fixes the file location.
        if (sInstance == null) {
            synchronized (ServerEnvConfig.class) {
                if (sInstance == null) {
                    sInstance = new ServerEnvConfig(context, packageName);
                }
            }
        }

        return sInstance;
    }

    /**
     * 获取指定环境的服务端环境.
     *
     * @param envKey 自定义环境key.
     * @return 服务端环境.
     */
    public static int getServerEnv(String envKey) {
        // Returns 0 when there is no instance, the build is not debuggable or the config is
        // disabled; otherwise it returns the stored value for the key, which is 0 when the key is
        // missing.
        if (sInstance != null && sInstance.isEnabled()) {
            return sInstance.getConfigEnv(envKey);
        }

        return 0;
    }

    /**
     * 获取指定环境的服务端域名.
     *
     * @param hostConfig 域名配置
     * @param envKey 自定义环境key.
     * @return 域名.
     */
    public static String getServerHost(HostConfig hostConfig, String envKey) {
        final int env;
        if (sInstance != null && sInstance.isEnabled()) {
            env = sInstance.getConfigEnv(envKey);
        } else {
            env = 0;
        }

        // For example, a key stored as 2 while enabled gives hostConfig.getHost(2): the dev host,
        // or the release host when no dev host is set.
        return hostConfig.getHost(env);
    }

    public static List<Pair<String, String>> getSupportEnvList() {
        // If addSupportEnv ran earlier, only those entries are listed. The result is a read-only
        // view of the shared list, so later additions still show up in it.
        if (sSupportEnvMap.size() == 0) {
            sSupportEnvMap.add(new Pair<>("\u6b63\u5f0f\u73af\u5883", String.valueOf(0)));
            sSupportEnvMap.add(new Pair<>("\u670d\u52a1\u7aef\u6d4b\u8bd5\u73af\u5883", String.valueOf(1)));
            sSupportEnvMap.add(new Pair<>("\u5f00\u53d1\u73af\u5883", String.valueOf(2)));
            sSupportEnvMap.add(new Pair<>("\u5ba2\u6237\u7aef\u6d4b\u8bd5\u73af\u5883", String.valueOf(3)));
        }
        return Collections.unmodifiableList(sSupportEnvMap);
    }

    /**
     * 获取环境名称.
     *
     * @param serverEnv 服务端环境
     * @return 环境名称
     */
    public static String getTextForEnv(int serverEnv) {
        switch (serverEnv) {
            case 0:
                return "\u6b63\u5f0f\u73af\u5883";
            case 1:
                return "\u670d\u52a1\u7aef\u6d4b\u8bd5\u73af\u5883";
            case 2:
                return "\u5f00\u53d1\u73af\u5883";
            case 3:
                return "\u5ba2\u6237\u7aef\u6d4b\u8bd5\u73af\u5883";
            default:
                return "Unknown";
        }
    }

    /**
     * 注册服务端URL到配置中心
     *
     * @param envKey 环境key
     * @param name 名称
     * @param group 分组
     */
    public static void registerUrlMap(String envKey, String name, String group) {
        synchronized (sUrlMap) {
            // The first registration of a key wins, and later ones with the same key are ignored.
            if (!sUrlMap.containsKey(envKey)) {
                sUrlMap.put(envKey, new Config(name, group));
                LogEx.d(TAG, "registerUrlMap key:%s, name:%s, group:%s", envKey, name, group);
            }
        }
    }

    /**
     * 获取已设置的环境.
     *
     * @return 环境
     */
    public int getConfigEnv(String envKey) {
        return mServerConfigFile.getIntProperty(envKey, 0);
    }

    public Map<String, Config> getUrlMap() {
        // Callers must handle null in non-debug builds. The returned view reflects later
        // registrations, and the lock only covers creating it.
        if (!DEBUG) {
            return null;
        }

        synchronized (sUrlMap) {
            return Collections.unmodifiableMap(sUrlMap);
        }
    }

    /**
     * 环境配置是否启用.
     *
     * @return 是否启用
     */
    public boolean isEnabled() {
        if (!DEBUG) {
            return false;
        }

        // Needs both a successful load and the stored debug_enabled flag to be true.
        return mServerConfigFile.isLoaded() && mServerConfigFile
                .getBooleanProperty(KEY_DEBUG_ENABLED, false);
    }

    /**
     * 环境是否已经更新.
     *
     * @return 是否已更新 true:已更新 false:未更新
     */
    public boolean isUpdated() {
        return DEBUG && mIsUpdated;
    }

    /**
     * 重新读取环境配置文件.
     */
    public void readConfig(Context context) {
        if (!DEBUG) {
            synchronized (sUrlMap) {
                sUrlMap.clear();
            }
            return;
        }
        mServerConfigFile.load(context);
    }


    /**
     * 启用或禁用环境配置.
     *
     * @param enabled 是否启用
     */
    public void setEnabled(boolean enabled) {
        if (!DEBUG) {
            return;
        }
        LogEx.d(TAG, "setEnabled enabled:%b", enabled);
        // Stored right away on the caller's thread, unlike writeConfig.
        mServerConfigFile.storeProperty(KEY_DEBUG_ENABLED, enabled);
        mIsUpdated = true;
    }

    /**
     * 保存环境.
     *
     * @param envKey 环境key.
     * @param serverEnv 环境
     */
    public void writeConfig(final String envKey, final int serverEnv) {
        if (!DEBUG) {
            return;
        }
        // The store runs later on the file thread, and mIsUpdated is set only after it, so
        // isUpdated called right after writeConfig may still return false.
        FileThread.runOnFileThread(new NamedRunnable("writeConfig") {
            @Override
            public void execute() {
                // If debug_enabled is not yet on, the flag and the environment are written
                // together in one store, so choosing an environment also enables the config.
                if (!mServerConfigFile.getBooleanProperty(KEY_DEBUG_ENABLED, false)) {
                    final Map<String, String> propertiesMap = new HashMap<>();
                    propertiesMap.put(KEY_DEBUG_ENABLED, "true");
                    propertiesMap.put(envKey, String.valueOf(serverEnv));
                    mServerConfigFile.storeProperties(propertiesMap);
                } else {
                    mServerConfigFile.storeProperty(envKey, serverEnv);
                }

                mIsUpdated = true;
            }
        });
    }
}
