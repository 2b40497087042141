// Stand-in for com.dalreren.perftest.manager.PluginManager (perf SDK, not served): which of the SDK's plugins run and their settings. None is started in this build, so none is enabled or found by name; the trace settings are the defaults, and the plugins this build does not ship (leak, io, sqlite lint, native leak, storage, component, battery) have nothing stored to upload.
package com.dalreren.perftest.manager;

import com.dalreren.perftest.lib.plugin.IPlugin;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.trace.config.TraceConfig;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.config.BaseConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final Set<Integer> enabled = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, IPlugin> plugins = new ConcurrentHashMap<>();
    private volatile TraceConfig traceConfig;

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    /** Whether the plugin of this id has been started. */
    public boolean isEnabled(int pluginId) {
        return enabled.contains(pluginId);
    }

    /** The started plugin of this tag, or null. */
    public IPlugin getPluginByName(String tag) {
        return tag == null ? null : plugins.get(tag);
    }

    public TraceConfig getTraceConfig() {
        if (traceConfig == null) {
            traceConfig = new TraceConfig.Builder().build();
        }
        return traceConfig;
    }

    private final BaseConfig leakConfig = new NotShippedConfig("leak");
    private final BaseConfig ioConfig = new NotShippedConfig("io");
    private final BaseConfig sqLiteLintConfig = new NotShippedConfig("sqlite_lint");
    private final BaseConfig nativeLeakConfig = new NotShippedConfig("native_leak");
    private final BaseConfig storageConfig = new NotShippedConfig("storage");
    private final BaseConfig componentConfig = new NotShippedConfig("component");
    private final BaseConfig batteryConfig = new NotShippedConfig("battery");

    public BaseConfig getLeakConfig() {
        return leakConfig;
    }

    public BaseConfig getIoConfig() {
        return ioConfig;
    }

    public BaseConfig getSqLiteLintConfig() {
        return sqLiteLintConfig;
    }

    public BaseConfig getNativeLeakConfig() {
        return nativeLeakConfig;
    }

    public BaseConfig getStorageConfig() {
        return storageConfig;
    }

    public BaseConfig getComponentConfig() {
        return componentConfig;
    }

    public BaseConfig getBatteryConfig() {
        return batteryConfig;
    }

    /** A plugin this build does not ship: it never records an issue, so there is none to send. */
    private static final class NotShippedConfig extends BaseConfig {
        private final IUpload<Object> upload;

        NotShippedConfig(final String tag) {
            upload = new IUpload<Object>() {
                @Override
                public String getTag() {
                    return tag;
                }

                @Override
                public void uploadFromDb() {
                    PerfLog.d("Perf.PluginManager", tag + ": plugin not in this build, nothing stored");
                }

                @Override
                public void uploadInTime(Object issue) {
                    PerfLog.w("Perf.PluginManager", tag + ": plugin not in this build, issue dropped");
                }
            };
        }

        @Override
        public IUpload<Object> getIssueIUpload() {
            return upload;
        }
    }
}
