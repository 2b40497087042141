// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded; start-up completes at once on the main thread.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Settings settings = new Settings();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * No network or mediation set-up runs as in the SDK; the listener just gets back the same
     * configuration object it was given.
     */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(configuration));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkInitializationConfiguration configuration);
    }

    public static final class Settings {
        private boolean muted;
        private boolean verboseLogging;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public void setVerboseLogging(boolean verbose) {
            verboseLogging = verbose;
        }
    }
}
