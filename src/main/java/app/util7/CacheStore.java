/*
 * Wraps one private SharedPreferences file behind a lazily created, process-wide instance. Reads
 * go straight to the preferences. putString only stages edits on one shared Editor, so nothing is
 * stored until commit, which writes synchronously and returns whether it succeeded.
 */
package app.util7;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 简单的SharedPreferences封装, 写入需调用commit
 */
public class CacheStore {
    /**
     * Created on the first getInstance call, which is synchronized so that concurrent first calls
     * build a single instance.
     */
    public static CacheStore instance = null;

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public CacheStore(Context context) {
        prefs = context.getSharedPreferences("$oplus_pay_web_container_cache_prefs", Context.MODE_PRIVATE);
        // One editor lives as long as the object, so edits from separate callers accumulate and
        // are written together by the next commit.
        editor = prefs.edit();
    }

    public synchronized static CacheStore getInstance() {
        if(instance == null) {
            instance = new CacheStore(AppContext.getContext());
        }
        return instance;
    }

    public boolean commit() {
        return editor.commit();
    }

    public String getString(String key, String defValue) {
        // A null or empty key reads as the default.
        if(TextUtils.isEmpty(key)) {
            return defValue;
        }
        return prefs.getString(key, defValue);
    }

    public CacheStore putString(String key, String value) {
        if(TextUtils.isEmpty(key)) {
            return this;
        }
        // A null value stages removal of the key instead of storing null.
        if(value == null) {
            editor.remove(key);
            return this;
        }
        editor.putString(key, value);
        return this;
    }
}
