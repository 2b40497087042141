// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded; the settings are kept and read by nothing else.
package com.facebook.ads;

import android.content.Context;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdSettings {
    private static final Set<String> TEST_DEVICES = new LinkedHashSet<>();
    private static boolean testMode;
    private static boolean debugBuild;

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        TEST_DEVICES.add(deviceIdHash);
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void turnOnSDKDebugger(Context context) {
    }

    public static void setDebugBuild(boolean enabled) {
        debugBuild = enabled;
    }
}
