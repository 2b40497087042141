/*
 * Stores server-provided feature settings as strings in one SharedPreferences file, each under its
 * key with the "config." prefix. Reads go through getConfigValue, getIntValue and isConfigEnabled,
 * which fall back to the caller's default for an empty key or a missing value. Writes are batched
 * through a Writer from newWriter and take effect only when flush is called. getConfigs strips the
 * prefix and returns the prefixed settings as a plain key map.
 */
package com.heytap.syrotro.utils;

import android.content.SharedPreferences;

import com.cyberia.haokan.lehualock.App;

import java.util.HashMap;
import java.util.Map;

public class FeatureConfig {
    private static final String CONFIG_KEY_PREFIX = "config.";
    /**
     * Boolean settings are stored as "1" and "0"; isConfigEnabled treats only "1" as true.
     */
    public static final String FALSE = "0";
    private static final String TAG = "FeatureConfig";
    public static final String TRUE = "1";
    private static FeatureConfig sConfig;
    private SharedPreferences mPref;

    public class Writer {
        /**
         * The editor is taken from the outer instance's preferences when the Writer is created, so
         * every call on one Writer adds to the same pending batch.
         */
        private final SharedPreferences.Editor mEditor = mPref.edit();

        private Writer() {
        }

        public void flush() {
            // apply updates the in-memory preferences at once and writes the file asynchronously.
            this.mEditor.apply();
        }

        public Writer remove(String key) {
            this.mEditor.remove(FeatureConfig.configKey(key));
            PictorialLog.d(FeatureConfig.TAG, "remove key =%s", key);
            return this;
        }

        public Writer write(String key, String value) {
            this.mEditor.putString(FeatureConfig.configKey(key), value);
            return this;
        }

        public Writer writeIfNull(String key, String defValue) {
            String configKey = FeatureConfig.configKey(key);
            // Checks the stored value, not the pending batch, so an earlier write of the same key
            // in this Writer does not stop the default from being added.
            if (FeatureConfig.this.mPref.getString(configKey, null) == null) {
                this.mEditor.putString(configKey, defValue);
                PictorialLog.d(FeatureConfig.TAG, "add default key =%s,value = %s", key, defValue);
            }
            return this;
        }
    }

    private FeatureConfig() {
        try {
            // If the context lookup throws, the error is logged and mPref stays null; clearPref is
            // the only method that checks mPref for null. Mode 0 is Context.MODE_PRIVATE.
            this.mPref = App.sApp.getApplicationContext().getSharedPreferences("pref_server_syrotro_config",
                    0);
        } catch (Exception e) {
            PictorialLog.e(TAG, "[FeatureConfig] error = %s", e.getMessage());
        }
    }

    private static String configKey(String key) {
        // e.g. key "ad_switch" becomes "config.ad_switch".
        return String.format("%s%s", new Object[]{CONFIG_KEY_PREFIX, key});
    }

    public static FeatureConfig getConfig() {
        if (sConfig == null) {
            synchronized (FeatureConfig.class) {
                if (sConfig == null) {
                    sConfig = new FeatureConfig();
                }
            }
        }
        return sConfig;
    }

    public void clearPref() {
        if (this.mPref != null) {
            this.mPref.edit().clear().apply();
        }
    }

    public String getConfigValue(String key, String defValue) {
        if (StringUtils.isEmpty(key)) {
            return defValue;
        }
        String value = this.mPref.getString(configKey(key), null);
        // An empty stored string counts as missing, so the default is returned instead.
        if (StringUtils.isNonEmpty(value)) {
            defValue = value;
        }
        return defValue;
    }

    public Map<String, String> getConfigs() {
        Map<String, String> configs = new HashMap();
        for (String str : this.mPref.getAll().keySet()) {
            if (str != null && str.startsWith(CONFIG_KEY_PREFIX)) {
                // replace removes every occurrence of the prefix, not only the leading one; e.g.
                // "config.a.config.b" becomes "a.b".
                configs.put(str.replace(CONFIG_KEY_PREFIX, ""), this.mPref.getString(str, ""));
            }
        }
        return configs;
    }

    public int getIntValue(String key, int defValue) {
        if (StringUtils.isEmpty(key)) {
            return defValue;
        }
        // Parsing, and falling back to defValue, are left to StringUtils.parseInt, which also
        // receives null when the key is unset.
        return StringUtils.parseInt(this.mPref.getString(configKey(key), null), defValue);
    }

    public SharedPreferences getPref() {
        return this.mPref;
    }

    public boolean isConfigEnabled(String key, boolean defValue) {
        if (StringUtils.isEmpty(key)) {
            return defValue;
        }
        String value = getConfigValue(key, null);
        if (StringUtils.isNonEmpty(value)) {
            // e.g. "1" gives true, while "0" or "yes" give false; only a missing or empty value
            // uses defValue.
            return StringUtils.equals(value, TRUE);
        }
        return defValue;
    }

    public Writer newWriter() {
        return new Writer();
    }
}
