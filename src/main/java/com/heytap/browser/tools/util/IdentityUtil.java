/*
 * Resolves one device identity string per process, caches it in static fields, and persists it for
 * later launches. initIdentity guards the work with initState and the class lock, and reads shared
 * preferences first. Below Android Q it then reads an identity file on external storage, and it
 * falls back to createIdentity when neither store yields a value. A non-generated result goes to
 * cachedUuid and is saved and reported to the listener on a posted task. A generated fallback
 * stays in memory only, in fallbackDuid. In debug builds, a properties file can switch getDeviceId
 * to a random UUID, and the same file holds a random IMEI.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.heytap.browser.tools.annotation.MainDex;

import common.AppConstants;
import task.NamedTask;
import executor.TaskExecutor;
import log.Logger2;
import prefs.PreferenceStore;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;

@MainDex
public class IdentityUtil {
    /**
     * Config directory under the external storage root, inside the AppConstants.APP_DIR subfolder;
     * loadExConfig also reads it as a second source when the brand check passes.
     */
    public static final String privateConfigPath = new StringBuilder()
            .append(Environment.getExternalStorageDirectory().getAbsolutePath())
            .append(File.separator)
            .append(AppConstants.APP_DIR)
            .append(File.separator)
            .append("Browser")
            .append(File.separator)
            .append(".config").toString();
    /**
     * Same directory without the app subfolder; getConfigDir returns it only when DeviceUtil2's
     * brand check is true.
     */
    public static final String publicConfigPath = new StringBuilder()
            .append(Environment.getExternalStorageDirectory().getAbsolutePath())
            .append(File.separator)
            .append("Browser")
            .append(File.separator)
            .append(".config").toString();
    /**
     * Source-retention annotation with no members; nothing in this class applies it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Stores {
    }

    private static final String TAG = "IdentityUtil";
    private static final String PREF_IDENTITY = "pref_identity";
    private static final String KEY_UUID = "identity.uuid";
    public static PropertiesFile debugConfigFile = null;
    private static final String FILE_IDENTITY = "identity";
    /**
     * 0 means not started, 1 means a thread holds the lock inside initIdentity, and 2 means
     * finished, including the isolated early exit; volatile so the unlocked fast-path checks see
     * writes made under the lock.
     */
    public static volatile int initState = 0;
    /**
     * 0 means unknown, 1 means isolated and -1 means not isolated; it is probed once under the
     * lock and reused afterwards.
     */
    public static int isolatedState = 0;
    /**
     * Identity from a store or from a non-generated creation; getDeviceId prefers it over
     * fallbackDuid.
     */
    public static volatile String cachedUuid = null;
    /**
     * First generated identity; it is set only while null, so it stays stable if initIdentity runs
     * again.
     */
    public static volatile String fallbackDuid = null;
    public static IdentityListener listener;
    /**
     * Debug overrides filled by loadDebugConfig; randomImei and randomUuid are also filled lazily
     * by generateImei and generateRandomUuid.
     */
    public static boolean randomImeiEnabled = false;
    public static String randomImei = null;
    public static boolean randomUuidEnabled = false;
    public static String randomUuid = null;

    // debug function
    private static final String KEY_DUID_RANDOM_UUID = "identity.random.uuid.enable";
    private static final String KEY_DUID_UUID = "identity.random.uuid";

    private static final String KEY_RANDOM_IMEI_ENABLED = "identity.random.imei.enabled";
    private static final String KEY_RANDOM_IMEI = "identity.random.imei";

    private static final String FILE_DEBUG = "identity_debug.txt";

    public static PreferenceStore prefStore = PreferenceStore.getInstance();

    @SuppressWarnings("unused")
    public interface IdentityListener {
        void onIdentityChanged(Context context, IdentityState state);
    }

    /**
     * Mutable record passed through load, create and save; the flags mark which stores save must
     * write.
     */
    public static class IdentityState {
        /**
         * testFlag needs every bit of its argument set, so with both flags added mFlags is 3 and
         * both tests pass.
         */
        private static final int FLAG_STORE_PREF = 0x000001;
        private static final int FLAG_STORE_EXT_PRIVATE = 0x000002;
        public int mFlags = 0;
        public String action;
        public String origin;
        public String source;
        public String deviceId;
        public boolean generated;
        public String callStack;

        public final void setFlag(int flag) {
            mFlags |= flag;
        }

        public final boolean testFlag(int flag) {
            return (mFlags & flag) == flag;
        }

        public static void addFlag(IdentityState state, int flag) {
            state.setFlag(flag);
        }

        public static boolean hasFlag(IdentityState state, int flag) {
            return state.testFlag(flag);
        }

        public static int getFlags(IdentityState state) {
            return state.mFlags;
        }
    }

    public static boolean hasStoragePermission(Context context) {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        int res = context.checkPermission(permission, Process.myPid(), Process.myUid());
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    public static void setListener(IdentityListener listener) {
        IdentityUtil.listener = listener;
    }

    public static void dispatchListener(Context context, IdentityState state) {
        // Only non-"load" actions get a call stack; createIdentity rewrites action to "create", so
        // a created identity reaches the listener with its stack attached.
        if (!"load".equalsIgnoreCase(state.action)) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            StringBuilder sb = new StringBuilder();
            sb.append("Call Stack:\n");
            for (StackTraceElement element : trace) {
                sb.append("\tat ").append(element).append("\n");
            }
            state.callStack = sb.toString();
        }
        // Reading the listener into a local means a concurrent setListener(null) between the null
        // check and the call cannot cause a NullPointerException.
        IdentityListener current = listener;
        if (current != null) {
            current.onIdentityChanged(context, state);
        }
    }

    public static void notifyListener(Context context, IdentityState state) {
        dispatchListener(context, state);
    }

    public static void save(Context context, IdentityState state) {
        saveIdentity(context, state);
    }

    public static void saveIdentity(final Context context, final IdentityState state) {
        // Nothing is written when no flag is set or when the id is a generated fallback.
        if (IdentityState.getFlags(state) > 0
                && !state.generated /* fallback id do not save cache */) {
            if (IdentityState.hasFlag(state, IdentityState.FLAG_STORE_PREF)) {
                prefStore.getSharedPreferences(context, PREF_IDENTITY, Context.MODE_PRIVATE)
                        .edit().putString(KEY_UUID, state.deviceId).apply();
            }
            // The file store needs all three conditions: below Q, write permission granted, and
            // FLAG_STORE_EXT_PRIVATE set; with flags 3 on Android P and permission granted, both
            // the preference and the file are written.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    /* from Q, do not use local file to store private id. */
                    && hasStoragePermission(context)
                    && IdentityState.hasFlag(state, IdentityState.FLAG_STORE_EXT_PRIVATE)) {
                File file = new File(getConfigDir(context), FILE_IDENTITY);
                FileUtils2.writeText(file, state.deviceId);
            }
        }
    }

    public static String generateUuid() {
        // Hashing a fresh random UUID gives a new value on every call.
        return Md5Utils.md5OfString(UUID.randomUUID().toString());
    }

    public static void createIdentity(Context context, IdentityState state) {
        state.action = "create";
        state.source = "create";
        // Both stores are marked, so a created identity is written everywhere save allows.
        IdentityState.addFlag(state, IdentityState.FLAG_STORE_EXT_PRIVATE);
        IdentityState.addFlag(state, IdentityState.FLAG_STORE_PREF);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Blocking on open-id initialization is allowed only off the main thread.
            boolean mainThread = isMainThread();
            String duid = HeytapIdUtil.getOpenId(context, 2,
                    /* blockingForInit */ !mainThread);
            // Type 2 is tried first, then type 1, then a random UUID; reaching this branch sets
            // generated even when type 1 succeeds, so that identity is kept in memory only.
            if (TextUtils.isEmpty(duid)) {
                duid = HeytapIdUtil.getOpenId(context, 1,
                        /* blockingForInit */ !mainThread);
                if (TextUtils.isEmpty(duid)) {
                    duid = UUID.randomUUID().toString();
                }
                state.generated = true;
            }
            state.deviceId = Md5Utils.md5OfString(String.format(Locale.US, "%s&%s&7788",
                    "8877", duid));
        } else {
            // Below Q the identity is the same salted format over the cached client id and the
            // Android id, and it is never marked generated.
            String clientId = ClientIdUtils.getCachedClientId(context);
            String androidId = DeviceIdUtils.getAndroidId(context);
            state.deviceId = Md5Utils.md5OfString(String.format(Locale.US, "%s&%s&7788",
                    clientId, androidId));
        }
    }

    public static boolean loadDebugConfig(Context context) {
        // Outside debug mode, the random override fields keep their previous values.
        if (!PackageUtils.isDebugMode(context)) {
            return false;
        }
        // The file is created and loaded once and reused; if it failed to load, later calls keep
        // returning false without retrying.
        if (debugConfigFile == null) {
            debugConfigFile = new PropertiesFile(getConfigDir(context), FILE_DEBUG,
                    PropertiesFile.StoreLocation.EXT_PUBLIC);
            debugConfigFile.load(context);
        }
        if (debugConfigFile == null || !debugConfigFile.isLoaded()) {
            return false;
        }
        randomUuidEnabled = debugConfigFile.getBoolean(KEY_DUID_RANDOM_UUID, false);
        randomUuid = debugConfigFile.getString(KEY_DUID_UUID, null);

        randomImeiEnabled = debugConfigFile.getBoolean(KEY_RANDOM_IMEI_ENABLED, false);
        randomImei = debugConfigFile.getString(KEY_RANDOM_IMEI, null);
        return true;
    }

    public static boolean loadPrefConfig(Context context, IdentityState state) {
        // Debug config is loaded here so the override fields are set before getDeviceId reads
        // them.
        loadDebugConfig(context);
        SharedPreferences prefs = prefStore.getSharedPreferences(
                context, PREF_IDENTITY, Context.MODE_PRIVATE);
        String value = prefs.getString(KEY_UUID, null);
        // A non-empty, non-blacklisted value that differs from state.deviceId is adopted and
        // returns true. An equal value returns false with no flag. A missing or blacklisted value
        // flags the preference for rewriting.
        if (!TextUtils.isEmpty(value) && !isBlacklisted(context, value)) {
            if (!TextUtils.equals(value, state.deviceId)) {
                state.source = "pref";
                state.deviceId = value;
                return true;
            }
        } else {
            IdentityState.addFlag(state, IdentityState.FLAG_STORE_PREF);
        }
        return false;
    }

    public static String getConfigDir(Context context) {
        if (DeviceUtil2.isOplusBrand(context)) {
            return publicConfigPath;
        }
        return privateConfigPath;
    }

    public static boolean loadExConfig(Context context,
                                       IdentityState state) {
        File file = new File(getConfigDir(context), FILE_IDENTITY);
        String value = FileUtils2.readText(file);
        // When the brand check passes and the public directory has no file, the private path is
        // tried; a value found there sets FLAG_STORE_EXT_PRIVATE so save copies it into the public
        // directory.
        if (TextUtils.isEmpty(value) && DeviceUtil2.isOplusBrand(context)) {
            file = new File(privateConfigPath, FILE_IDENTITY);
            value = FileUtils2.readText(file);
            if (!TextUtils.isEmpty(value)) {
                IdentityState.addFlag(state, IdentityState.FLAG_STORE_EXT_PRIVATE);
            }
        }
        // Same adopt-or-flag rule as loadPrefConfig; because initIdentity calls this after it, a
        // file value that differs from the preference overrides it.
        if (!TextUtils.isEmpty(value) && !isBlacklisted(context, value)) {
            if (!TextUtils.equals(value, state.deviceId)) {
                state.source = "exConfig";
                state.deviceId = value;
                return true;
            }
        } else {
            IdentityState.addFlag(state, IdentityState.FLAG_STORE_EXT_PRIVATE);
        }
        return false;
    }

    // Stored values that are never accepted as an identity.
    public static boolean isBlacklisted(Context context, String content) {
        // Exact string comparison; context is unused and null content returns false.
        return TextUtils.equals("f7e99d45beccd1c5f30e2ba8fd880fa8", content)
                || TextUtils.equals("70de2a4fecbbe4cb61d3f6ed3907f8f1", content);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isRandomImeiEnabled(Context context) {
        // initIdentity runs first so loadDebugConfig has filled the flag, unless HeytapIdUtil is
        // disabled.
        IdentityUtil.initIdentity(context);
        return IdentityUtil.randomImeiEnabled
                && PackageUtils.isDebugMode(context);
    }

    public static String generateImei(Context context) {
        IdentityUtil.initIdentity(context);
        // Every call replaces the value; it is written back to the debug file only in debug mode
        // with a loaded file.
        IdentityUtil.randomImei = LuhnIdGenerator.generateLuhnId();
        if (PackageUtils.isDebugMode(context)
                && (debugConfigFile != null && debugConfigFile.isLoaded())) {
            debugConfigFile.setString(KEY_RANDOM_IMEI, randomImei);
        }
        return randomImei;
    }

    public static String getImei(Context context) {
        IdentityUtil.initIdentity(context);
        // Generated once, then returned unchanged until generateImei is called again.
        return TextUtils.isEmpty(randomImei) ? generateImei(context) : randomImei;
    }

    public static String getRandomImei(Context context) {
        return getImei(context);
    }

    public static String generateRandomUuid(Context context) {
        IdentityUtil.initIdentity(context);
        IdentityUtil.randomUuid = generateUuid();
        if (PackageUtils.isDebugMode(context)
                && (debugConfigFile != null && debugConfigFile.isLoaded())) {
            debugConfigFile.setString(KEY_DUID_UUID, randomUuid);
        }
        return randomUuid;
    }

    public static String getUuid(Context context) {
        IdentityUtil.initIdentity(context);
        // Same lazy pattern as getImei, for the UUID.
        return TextUtils.isEmpty(randomUuid) ? generateRandomUuid(context) : randomUuid;
    }

    public static String getDeviceId(Context context) {
        IdentityUtil.initIdentity(context);
        if (IdentityUtil.randomUuidEnabled
                && PackageUtils.isDebugMode(context)) {
            return getUuid(context);
        } else {
            // Returns null if initialization has not stored anything, for example when disabled,
            // isolated, or on the main thread while another thread is initializing.
            return ((cachedUuid == null) ? fallbackDuid : cachedUuid);
        }
    }

    // Loads the stored identity or creates a new one.
    public static void initIdentity(Context context) {
        if (!HeytapIdUtil.isEnabled()) {
            return;
        }
        // The main thread returns at once instead of waiting on the lock while another thread
        // initializes. A finished state is skipped unless cachedUuid is still null and open id
        // type 2 is now fetched; in that case the work reruns so a stored identity can replace the
        // fallback.
        if (isMainThread() && initState == 1) {
            return;
        } else if (initState == 2
                && (cachedUuid != null
                    || !HeytapIdUtil.isFetched(2))) {
            return;
        }
        synchronized (IdentityUtil.class) {
            // Re-checked under the lock because another thread may have finished between the
            // unlocked check and acquiring the lock.
            if (initState == 2
                    && (cachedUuid != null
                        || !HeytapIdUtil.isFetched(2))) {
                return;
            }
            initState = 1;
            if (isolatedState == 0) {
                isolatedState = isIsolatedProcess(context) ? 1 : -1;
            }
            if (isolatedState == 1) {
                Logger2.w(TAG, "initIdentity: isolated");
                // Marked finished so later calls take the fast path instead of probing again.
                initState = 2;
                return;
            }
            // The application context is captured for the posted task so it does not hold the
            // caller's context.
            final Context appContext = context.getApplicationContext();
            final IdentityState state = new IdentityState();
            state.action = "load";
            state.origin = "initIdentity";
            loadPrefConfig(context, state);
            // The file can override the preference value; when it does, the preference flag is
            // added so the preference is rewritten to match the file.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (loadExConfig(context, state)) {
                    IdentityState.addFlag(state, IdentityState.FLAG_STORE_PREF);
                }
            }
            // Creation happens only when neither store produced a value.
            if (TextUtils.isEmpty(state.deviceId)) {
                createIdentity(context, state);
            }
            // Can not store the fallback id.
            if (state.generated) {
                if (fallbackDuid == null) {
                    fallbackDuid = state.deviceId;
                }
            } else {
                // Save and notify run on a posted task, so disk writes and listener work leave the
                // caller's thread.
                cachedUuid = state.deviceId;
                TaskExecutor.post(new NamedTask("initIdentity") {
                    @Override
                    public void execute() {
                        // Save the value of prefs after init the id.
                        save(appContext, state);
                        notifyListener(context, state);
                    }
                });
            }
            Logger2.i3(TAG, "initIdentity: success, duidInit=%s, uuid=%s",
                    HeytapIdUtil.isFetched(2), cachedUuid);
            // Set last, after cachedUuid, so a fast-path reader that sees 2 through the volatile
            // field also sees the cached value.
            initState = 2;
        }
    }

    public static boolean isIsolatedProcess(Context context) {
        try {
            // Calls Process.isIsolated by reflection; if that throws, creating a temp file in the
            // cache directory decides: success means not isolated, and failure falls through to
            // true.
            Method method = Process.class.getMethod("isIsolated");
            return Boolean.valueOf(method.invoke(null).toString());
        } catch (Throwable ignored) {
            try {
                File test = File.createTempFile("test_isolated", ".tmp", context.getCacheDir());
                // noinspection ResultOfMethodCallIgnored
                test.delete();
                return false;
            } catch (Throwable ignored2) {
            }
        }
        return true;
    }

}
