package com.heytap.pictorial.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.pictorial.application.BaseApplication;

/**
 * The network settings the app keeps between runs: how long an ID verification may be deferred
 * (days) and when it was last asked for, and small named values (putValue(file, key, value)),
 * each in the preferences file its caller names.
 */
public final class NetworkConfig {
    private static final String PREFS = "network_config";
    private static final String KEY_DELAY_VERIFY_DAYS = "delay_verify_days";
    private static final String KEY_VERIFY_ID_TIME = "verify_id_time";

    private static volatile NetworkConfig sInstance;

    private final Context context;

    private NetworkConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NetworkConfig getInstance() {
        if (sInstance == null) {
            synchronized (NetworkConfig.class) {
                if (sInstance == null) {
                    sInstance = new NetworkConfig(BaseApplication.getApplication());
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Days an ID verification may be put off: 0 once, 7, 30, or 1000 for "forever". */
    public long getDelayVerifyDays() {
        return prefs(PREFS).getLong(KEY_DELAY_VERIFY_DAYS, 0L);
    }

    public void setDelayVerifyDays(long days) {
        prefs(PREFS).edit().putLong(KEY_DELAY_VERIFY_DAYS, days).apply();
    }

    /** When the verification was last put off (ms); 0 restarts the deferral period. */
    public void setVerifyIdTime(long time) {
        prefs(PREFS).edit().putLong(KEY_VERIFY_ID_TIME, time).apply();
    }

    /** Times (ms) taken at the steps of a page load, by step; cleared when the page's web view is released. */
    private final java.util.Map<Integer, Long> stepTimes = new java.util.concurrent.ConcurrentHashMap<>();

    /** The time taken at step, or 0 when none was taken. */
    public long getTime(int step) {
        Long time = stepTimes.get(step);
        return time != null ? time : 0L;
    }

    /** Records the time taken at step. */
    public void setTime(int step, long time) {
        stepTimes.put(step, time);
    }

    public void clear() {
        stepTimes.clear();
    }

    /** Stores value under key in the preferences file name. */
    public void putValue(String name, String key, Object value) {
        SharedPreferences.Editor editor = prefs(name).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** The value stored under key in the preferences file name, of defValue's type; defValue when none. */
    public Object getValue(String name, String key, Object defValue) {
        SharedPreferences prefs = prefs(name);
        if (!prefs.contains(key)) {
            return defValue;
        }
        if (defValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return prefs.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return prefs.getFloat(key, (Float) defValue);
        }
        return prefs.getString(key, defValue != null ? String.valueOf(defValue) : null);
    }

    /** The extra stat info sent with ad reports (stored under stat_extra; nothing sets it yet); empty when none. */
    public String getStatExtra() {
        return prefs(PREFS).getString("stat_extra", "");
    }

    /** How often a failed request is tried again (3 unless set). */
    public int getMaxRetryCount() {
        return prefs(PREFS).getInt("max_retry_count", 3);
    }

    /** Seconds between those tries (5 unless set). */
    public int getRetryInterval() {
        return prefs(PREFS).getInt("retry_interval", 5);
    }

    /** The favour button's server setting (stored under favor_config; 0, shown, unless set). */
    public int getFavorConfig() {
        return prefs(PREFS).getInt("favor_config", 0);
    }

    /** The share button's server setting (stored under share_config; 0, shown, unless set). */
    public int getShareConfig() {
        return prefs(PREFS).getInt("share_config", 0);
    }
}
