/*
 * Serves one category and one preference, both under key_wallpaper_list, through overrides of
 * SettingsDynamicProvider. i() computes the enabled flag, stores the context and fills both maps.
 * g, h and e return map contents only while enabled is true, and null otherwise. The preference
 * launches WallpaperProxyActivity by intent. Lookups made before i() has run see enabled as false
 * and return null.
 */
package com.heytap.pictorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.OsVersionUtils;
import com.oplus.settingsdynamic.SettingsDynamicProvider;

import app.config3.OptionConfig;

import settings.preference.DetailedPreferenceItem;
import settings.preference.PreferenceItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class WallpaperListProvider extends SettingsDynamicProvider {

    /**
     * Each map holds one entry under key_wallpaper_list; running i() again overwrites that entry
     * instead of adding another.
     */
    public HashMap<String, PreferenceItem> categories = new HashMap<String, PreferenceItem>();
    public HashMap<String, DetailedPreferenceItem> preferences = new HashMap<String,
            DetailedPreferenceItem>();
    public Context context;
    /**
     * False until i() runs, where it is set from the screen-adaptive option and the old-OS check.
     */
    public boolean enabled;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle i() {
        PictorialLog.logInfo("WallpaperListProvider", "onCreateFragment");
        enabled = !OptionConfig.INSTANCE.isScreenAdaptive() && OsVersionUtils.isOldOs();
        // Must be assigned before initCategories, which reads this field instead of calling
        // getContext().
        context = getContext();
        initCategories();
        initPreferences();
        return null;
    }

    @Override
    public Bundle m() {
        PictorialLog.logInfo("WallpaperListProvider", "onResumeFragment");
        return null;
    }

    @Override
    public Bundle o() {
        PictorialLog.logInfo("WallpaperListProvider", "onStopFragment");
        return null;
    }

    @Override
    public Bundle j() {
        PictorialLog.logInfo("WallpaperListProvider", "onDestroyFragment");
        return null;
    }

    @Override
    public PreferenceItem g(String key) {
        if (enabled) {
            return categories.get(key);
        }
        return null;
    }

    @Override
    public DetailedPreferenceItem h(String key) {
        if (enabled) {
            return preferences.get(key);
        }
        return null;
    }

    @Override
    public List<PreferenceItem> d() {
        PictorialLog.logInfo("WallpaperListProvider", "getAllCategory");
        // Returns null in every case, even when enabled.
        return null;
    }

    @Override
    public List<DetailedPreferenceItem> e() {
        PictorialLog.logInfo("WallpaperListProvider", "getAllPreference");
        if (enabled) {
            Collection<DetailedPreferenceItem> collection = preferences.values();
            // Copies the values into a new list, so callers cannot change the map through it; the
            // list holds one item.
            return new ArrayList<DetailedPreferenceItem>(collection);
        }
        return null;
    }

    @Override
    public Bundle k(String key) {
        PictorialLog.logInfo("WallpaperListProvider", "onJump:" + key);
        return null;
    }

    @Override
    public Bundle n(String key) {
        return null;
    }

    @Override
    public Bundle l(String key) {
        return null;
    }

    @Override
    public Bundle p(String key) {
        return null;
    }

    @Override
    public String f() {
        // Returns this class's fully qualified name as a fixed string.
        return "com.heytap.pictorial.WallpaperListProvider";
    }

    public final void initCategories() {
        PreferenceItem category = b(
                "key_wallpaper_list",
                20000,
                context.getString(com.heytap.pictorial.mainapp.R.string.actionbar_title));
        categories.put("key_wallpaper_list", category);
    }

    public final void initPreferences() {
        String titleForCustomized = getContext()
                .getString(com.heytap.pictorial.mainapp.R.string.lock_list);
        // The key matches both the category key and the search index entry's key. 20000 is passed
        // to c unchanged, as in initCategories.
        DetailedPreferenceItem wallpaperList = c("TYPE_PREFRENCE_JUMP",
                "key_wallpaper_list", 20000, titleForCustomized, "key_keyguard_category");
        wallpaperList.setIntentAction(Intent.ACTION_MAIN);
        wallpaperList.setIntentPackage(
                "com.heytap.pictorial");
        wallpaperList.setIntentClass(
                "com.heytap.pictorial.WallpaperProxyActivity");
        preferences.put("key_wallpaper_list", wallpaperList);
    }

}
