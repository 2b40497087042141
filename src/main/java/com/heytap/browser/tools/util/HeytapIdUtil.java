/*
 * Caches four open ids and one status flag, each in an IdEntry whose plain, encrypted and MD5
 * forms are mirrored in one preference file. init runs only after setEnabled(true) and only once,
 * under initLock; it loads every entry from preferences and starts a background refresh. Getters
 * return the cached form and, when it is empty, start a refresh. The refresh runs on the calling
 * thread when sync is set (never on the main thread), or else is posted to TaskExecutor, so an
 * async getter can return "" the first time. Refreshes need the supported flag, allow one in
 * flight per entry and keep at least 2000 ms between fetches.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.browser.tools.PrivateConstants;

import java.util.concurrent.atomic.AtomicBoolean;

import executor.TaskExecutor;
import stdid.FeatureToggle;
import log.Logger2;
import prefs.PreferenceStore;

public class HeytapIdUtil {

    public static PreferenceStore prefs = PreferenceStore.getInstance();
    public static final Object initLock = new Object();
    public static final Object idLock = new Object();

    /**
     * supported comes from FeatureToggle during init and gates every refresh. enabled must be true
     * before init does anything. initialized is set last, once setup finishes.
     */
    public static volatile boolean supported;
    public static volatile boolean initialized;
    public static volatile boolean enabled;

    /**
     * Indexed by open id type 0 to 4. Index 4 holds the status as "1" or "0" and has empty
     * preference keys.
     */
    public static final IdEntry[] openIdEntries = new IdEntry[5];
    static {
        openIdEntries[0] = new IdEntry(0, "GUID", "diug", "diug_encrypt", "diug_md5", "", "", "");
        openIdEntries[1] = new IdEntry(1, "OUID", "diuo", "diuo_encrypt", "diuo_md5", "", "", "");
        openIdEntries[2] = new IdEntry(2, "DUID", "diud", "diud_encrypt", "diud_md5", "", "", "");
        openIdEntries[3] = new IdEntry(3, "AUID", "diua", "diua_encrypt", "diua_md5", "", "", "");
        openIdEntries[4] = new IdEntry(4, "OUIDStatus", "", "", "", "", "", "");
    }

    public static void setEnabled(boolean flag) {
        enabled = flag;
    }

    public static void requireContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
    }

    public static void ensureInitialized(Context context) {
        // If init was skipped because the utility is disabled, initialized stays false, and this
        // check repeats on every getter call.
        if (!initialized) {
            init(context);
        }
    }

    public static void checkNotMainThreadSync(boolean sync) {
        // A sync request runs the fetch on the calling thread, so it is refused on the main
        // looper. Async requests may come from any thread.
        if (sync && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("can't run on MainThread when sync");
        }
    }

    public static void checkOpenIdType(int openIdType) {
        if (openIdType < 0 || openIdType > 4) {
            throw new IllegalArgumentException("unknow openid type");
        }
    }

    public static String getOpenIdAsync(Context context, int openIdType) {
        return getOpenId(context, openIdType, false);
    }

    public static String getOpenId(Context context, int openIdType, boolean sync) {
        // Checks run in this order: context, thread, type, then lazy init. The return is whatever
        // is cached at that moment; with sync false a refresh only starts, and the value may still
        // be "".
        requireContext(context);
        checkNotMainThreadSync(sync);
        checkOpenIdType(openIdType);
        ensureInitialized(context);
        IdEntry entry = openIdEntries[openIdType];
        if (TextUtils.isEmpty(entry.value)) {
            refreshEntry(context, entry, sync);
        }
        return entry.value;
    }

    public static String getEncryptedOpenId(Context context, int openIdType, boolean sync){
        requireContext(context);
        checkNotMainThreadSync(sync);
        checkOpenIdType(openIdType);
        ensureInitialized(context);
        IdEntry entry = openIdEntries[openIdType];
        if (TextUtils.isEmpty(entry.encryptedValue)) {
            refreshEntry(context, entry, sync);
        }
        return entry.encryptedValue;
    }

    public static void fetchOpenId(Context context, IdEntry entry) {
        // Runs only when refreshEntry has set the fetching flag. The entry's index picks the
        // FeatureToggle getter, and any throwable leaves value "".
        if (!entry.fetching.get()) {
            return;
        }

        String value = "";
        try {
            switch (entry.index) {
                case 0:
                    value = FeatureToggle.getGuid(context);
                    break;

                case 1:
                    value = FeatureToggle.getOuid(context);
                    break;

                case 2:
                    value = FeatureToggle.getDuid(context);
                    break;

                case 3:
                    value = FeatureToggle.getAuid(context);
                    break;

                case 4:
                    value = FeatureToggle.isOuidStatusOn(context) ? "1" : "0";
                    break;

            }

        } catch (Throwable e) {


        }

        // Only a non-empty value that differs from the cached one updates all three forms and the
        // preferences, under idLock. An encryption returning null is stored as "".
        if (!TextUtils.isEmpty(value) && (
                TextUtils.isEmpty(entry.value) || !TextUtils.equals(entry.value, value))) {

            synchronized (idLock) {
                entry.value = value;
                String encryptedValue = CipherUtil.encrypt(value, PrivateConstants.getKey());
                entry.encryptedValue = encryptedValue == null ? "" : encryptedValue;
                entry.md5Value = Md5Utils.md5OfString(
                        String.format("^&ui%s47dr", Md5Utils.md5OfString(value)));
                entry.saveToPrefs(context);
            }

        }

        // Runs whether or not the fetch worked, so a failed attempt also counts as fetched and
        // restarts the 2000 ms gap.
        entry.fetched = true;
        entry.lastFetchTime = System.currentTimeMillis();
        entry.fetching.set(false);
    }

    public static String getOuidStatus(Context context) {
        // getOpenId already starts a refresh when nothing is cached. The extra request below
        // therefore covers only a cached status, and it is still subject to the in-flight flag and
        // the 2000 ms gap.
        IdEntry entry = openIdEntries[4];
        String currentStatus = getOpenId(context, 4, false);
        // Forces a refresh of a cached status; the cached one is returned until a new one arrives.
        // 如果没有拿到新的状态，就返回旧状态
        if (!currentStatus.isEmpty()) {
            refreshEntry(context, entry, false);
        }
        return currentStatus;
    }

    public static void init(Context context) {
        // Throws on a null context even while disabled. The check repeated under initLock makes
        // concurrent callers run setup once. supported is set before the loop because refreshEntry
        // reads it.
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }

        if (!enabled || initialized) {
            return;
        }

        synchronized (initLock) {
            if (!initialized) {
                Context applicationContext = context.getApplicationContext();
                FeatureToggle.init(applicationContext);
                supported = FeatureToggle.isSupported();

                for (IdEntry entry : openIdEntries) {
                    entry.loadFromPrefs(applicationContext);
                    refreshEntry(applicationContext, entry, false);
                }

                Logger2.i3("HeytapIdUtil", "init");
                initialized = true;
            }
        }
    }

    public static void enableAndInit(Context context) {
        setEnabled(true);
        init(context);
    }

    public static void refreshEntry(Context context, IdEntry entry, boolean sync) {
        // Starts a fetch only when supported, no fetch for this entry is in flight, and at least
        // 2000 ms have passed since the last finished fetch. A lastFetchTime of 0 always passes.
        // The flag is set before dispatch, so fetchOpenId's guard accepts the call and a second
        // caller is turned away.
        if (supported && entry != null && !entry.fetching.get()
                && System.currentTimeMillis() - entry.lastFetchTime >= 2000) {

            entry.fetching.set(true);
            Context applicationContext = context.getApplicationContext();
            if (sync) {
                fetchOpenId(applicationContext, entry);
            } else {
                TaskExecutor.post(() -> fetchOpenId(applicationContext, entry));
            }
        }
    }

    /**
     * One id's preference keys and cached forms. fetchOpenId replaces value, encryptedValue and
     * md5Value together under idLock.
     */
    public static final class IdEntry {
        public final String prefsName = "browser_tools_heytap_id";
        public final int index;
        public final String displayName;
        public final String rawKey;
        public final String encryptKey;
        public final String md5Key;
        public String value;
        public String encryptedValue;
        public String md5Value;

        /**
         * fetching marks a fetch in flight. lastFetchTime is the wall-clock ms when the last fetch
         * finished. fetched turns true after the first attempt, whether or not it found a value.
         */
        public AtomicBoolean fetching = new AtomicBoolean(false);
        public long lastFetchTime = 0;
        public boolean fetched = false;

        public IdEntry(int index, String displayName, String rawKey, String encryptKey, String md5Key, String value, String encryptedValue, String md5Value) {
            this.index = index;
            this.displayName = displayName;
            this.rawKey = rawKey;
            this.encryptKey = encryptKey;
            this.md5Key = md5Key;
            this.value = value;
            this.encryptedValue = encryptedValue;
            this.md5Value = md5Value;
        }

        public void loadFromPrefs(Context context) {
            // Missing keys load as "", which the getters treat as needing a refresh.
            SharedPreferences sharedPreferences = getPrefs().getSharedPreferences(context, prefsName, Context.MODE_PRIVATE);
            encryptedValue = sharedPreferences.getString(encryptKey, "");
            md5Value = sharedPreferences.getString(md5Key, "");
            value = sharedPreferences.getString(rawKey, "");

        }

        public void saveToPrefs(Context context) {
            getPrefs().getSharedPreferences(context, prefsName, Context.MODE_PRIVATE).edit()
                    .putString(encryptKey, encryptedValue)
                    .putString(md5Key, md5Value)
                    .putString(rawKey, value)
                    .apply();
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static PreferenceStore getPrefs() {
        return prefs;
    }

    public static boolean isFetched(int type) {
        // Tells whether a fetch attempt for this type has finished since startup, not whether it
        // found a value.
        checkOpenIdType(type);
        IdEntry entry = openIdEntries[type];
        return entry.fetched;
    }

    /** An open id of the given type, under the name the user agent reads. */
    public static String getIdByType(Context context, int openIdType) {
        return getOpenIdAsync(context, openIdType);
    }

    /** The open-id status, under the name the user agent reads. */
    public static String getOds(Context context) {
        return getOuidStatus(context);
    }

    /** The open id of type 1, read synchronously, under the name the xlog upload reads. */
    public static String getWefitId(Context context) {
        return getOpenId(context, 1, true);
    }

    /** The open id of a type, read synchronously, under the name the developer page reads. */
    public static String getHeytapId(Context context, int openIdType) {
        return getOpenId(context, openIdType, true);
    }
}
