// Stand-in for com.oplus.content.OplusFeatureConfigManager (OS SDK, not served): answers feature queries from the package manager's system features.
package com.oplus.content;

import android.app.ActivityThread;
import android.app.Application;

public class OplusFeatureConfigManager {
    private static final OplusFeatureConfigManager INSTANCE = new OplusFeatureConfigManager();

    public static OplusFeatureConfigManager getInstance() {
        return INSTANCE;
    }

    /** The OS SDK's own misspelt accessor, kept for callers that use it. */
    public static OplusFeatureConfigManager getInstacne() {
        return INSTANCE;
    }

    public boolean hasFeature(String name) {
        Application app = ActivityThread.currentApplication();
        return app != null && app.getPackageManager().hasSystemFeature(name);
    }
}
