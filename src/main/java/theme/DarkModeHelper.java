/*
 * Keeps web views' dark-mode bridges in step with the system theme. attachDarkMode builds a bridge
 * from the cached or configuration night state, exposes it to page script, adds it to the weak
 * bridge set and then hands observer registration to TaskRunner. A change to the watched global
 * setting reaches darkModeObserver on the main looper and fans out to every registered bridge.
 * onConfigurationChanged instead pushes the new night flag only to bridges whose activity matches.
 */
package theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.WeakHashMap;

import bridge.DarkModeBridge;

import app.util7.TaskRunner;

import web.WebViewHost;

public class DarkModeHelper {

    public static final ContentObserver darkModeObserver = new ContentObserver(
        new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean z) {
            super.onChange(z);
            onSettingChanged();
        }
    };

    /**
     * Weak keys let a bridge drop out once nothing else holds it; the value is only ever true.
     */
    public static final WeakHashMap<DarkModeBridge, Boolean> bridges = new WeakHashMap<>();
    public static boolean cachedDarkMode;
    public static boolean cachedDarkModeValid;

    public static void onSettingChanged() {
        notifyBridges();
    }

    public static boolean isLightMode(Context context) {
        if (context == null) {
            return false;
        }

        // Only an explicit night-no mode counts as light, so an undefined night mode also returns
        // false.
        return (context.getResources().getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO;
    }

    public static void attachDarkMode(WebViewHost w, boolean b) {
        if (w == null) {
            return;
        }

        // Uses the cache only when it is marked valid; otherwise reads the view's configuration,
        // falling back to the cached flag when there is no context.
        boolean isNightMode = cachedDarkModeValid ? cachedDarkMode :
            (w.getContext() != null ?
                isNightMode(w.getContext().getResources().getConfiguration()) :
                cachedDarkMode);
        DarkModeBridge d = new DarkModeBridge(w, b, isNightMode);
        w.addJavascriptInterface(d, "HeytapTheme");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Disables the platform's automatic darkening on API 29 and up, leaving theming to the
            // bridge.
            w.setForceDarkAllowed(false);
        }

        registerBridge(d);
        TaskRunner.execute(() -> registerObserver(w));
    }

    public static boolean isNightMode(Configuration config) {
        return Configuration.UI_MODE_NIGHT_YES == (config.uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /**
     *  配置改变时能够使得页面反馈
     */
    public static void onConfigurationChanged(Activity a, Configuration config) {
        DarkModeHelper.setActivityDarkMode(a, DarkModeHelper.isNightMode(config));
    }

    public static void setActivityDarkMode(Activity a, boolean dark) {
        for (DarkModeBridge d: bridges.keySet()) {
            if (a == d.getActivity()) {
                d.setDarkMode(dark);
            }
        }
    }

    public static void registerBridge(DarkModeBridge d) {
        bridges.put(d, true);
    }

    public static void registerObserver(WebViewHost w) {
        if(w == null || w.getContext() == null){
            return;
        }

        // Registers against the application context with descendant URIs included; each attach
        // call registers the shared observer again.
        Context c = w.getContext().getApplicationContext();
        c.getContentResolver().registerContentObserver(
            Settings.Global.getUriFor("DarkMode_BackgroundMaxL"), true,
            darkModeObserver);
    }

    public static void notifyBridges() {
        for (DarkModeBridge d: bridges.keySet()) {
            d.notifyDarkModeChanged();
        }
    }

}
