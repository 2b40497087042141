// Stand-in for com.dalreren.perftest.manager.PluginManager (perf SDK, not served): which of the SDK's plugins run; none is started in this build, so none is enabled.
package com.dalreren.perftest.manager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final Set<Integer> enabled = Collections.synchronizedSet(new HashSet<>());

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    /** Whether the plugin of this id has been started. */
    public boolean isEnabled(int pluginId) {
        return enabled.contains(pluginId);
    }
}
