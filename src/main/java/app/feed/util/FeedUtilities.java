/*
 * Static helpers for a feed-ad module: JSON and collection conversion, network and install checks,
 * unit conversion, URL building, stack-trace capture, and routing of ad clicks and downloads.
 * Several pairs of methods share state through an AdContent's extras map: "videoProgress" is
 * written by setVideoProgress and read by getVideoProgress, and "ca_show_when_locked" is written
 * by setShowWhenLockedEnabled and read by isShowWhenLocked. Click handling goes from bindFeedAd or
 * dispatchAction into bindFeedAdWithListeners, which builds the listener chain for AdDispatcher.
 * Most methods catch their own exceptions and return a fallback such as "", null, -1 or false.
 */
package app.feed.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.ixtavio.cmn.an.ext.ActivityExtraParams;
import com.ixtavio.feed.api.view.AnimatorPlayerView;
import com.ixtavio.feed.api.view.PlayerView;
import com.platform.spacesdk.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.feed.FeedNativeAd;
import ad.unique.model.FeedAdBase;
import api.Action;
import api.AdContent;
import api.AdTrackInfo;
import app.download.LockScreenInterceptor;
import app.feed4.AbstractDownloader;
import app.feed4.AdClickListener;
import app.feed4.AdDispatcher;
import app.feed4.AdRequestParams;
import app.feed4.DownloadInfo2;
import app.feed4.FeedAd;
import app.feed4.Providers;
import app.zalrezo.AdNativeFactory;
import codec.CodecUtils;
import config.LogConfig;
import logging.Logger2;
import monitor.MonitorReporter;
import net.NetClient;
import net.NetRequest;
import net.NetResponse;

public class FeedUtilities {
    /**
     * Cache for isDebuggable(Context). It stays null until the first call, then holds that result
     * for the rest of the process; volatile makes a written value visible across threads.
     */
    public static volatile Boolean isDebuggable;

    /**
     * Returns the key's value as a string, or "" when json or key is empty, the JSON does not
     * parse, or the key is missing (optString gives "" for a missing key). For example, json
     * {"v":"Hi"} with key "v" gives "Hi".
     */
    public static String getJsonValue(String json, String key) {
        if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(key)) {
            try {
                return new JSONObject(json).optString(key);
            } catch (Throwable th) {
                Logger2.warn("FeedUtilities", "getJsonValue error!", th);
            }
        }
        return "";
    }

    public static int getNetworkType(Context context) {
        try {
            // Reads the active network from the application context's ConnectivityManager; a
            // failed service lookup or cast is caught below.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return activeNetworkInfo.getType();
            }
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "getNetworkType", e);
        }
        // -1 means there is no active connected network, or the lookup threw.
        return -1;
    }

    @NonNull
    public static Resources getResources() {
        // Falls back to Resources.getSystem() when no app context is held, so callers such as
        // dpToPx always get usable resources.
        Context appContext = AppContextHolder.getAppContext();
        Resources resources = appContext != null ? appContext.getResources() : null;
        return resources == null ? Resources.getSystem() : resources;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static Point getRealScreenSize(Context context) {
        // If the display query throws, the point stays at (0, 0) and is returned as is.
        Point point = new Point();
        try {
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealSize(point);
        } catch (Throwable th) {
            Logger2.logThrowable("FeedUtilities", th);
        }
        return point;
    }

    public static String getStackTraceString(Throwable th) {
        if (th != null) {
            try {
                // A null throwable and any failure while formatting both give "", so callers never
                // get null.
                String stackTraceString = Log.getStackTraceString(th);
                return stackTraceString == null ? "" : stackTraceString;
            } catch (Throwable unused) {
                return "";
            }
        }
        return "";
    }

    public static String getTruncatedStackTrace(Throwable th) {
        try {
            String stackTraceString = getStackTraceString(th);
            // Caps the trace at 1024 characters: a 3000-character trace comes back as its first
            // 1024.
            return (stackTraceString == null || stackTraceString.length() <= 1024) ? stackTraceString : stackTraceString.substring(0, 1024);
        } catch (Throwable unused) {
            return "";
        }
    }

    public static long getVideoProgress(AdContent adContent) {
        if (adContent == null) {
            // -1 is the "unknown" value: no content, no stored value, or a value that is not a
            // Long.
            return -1L;
        }
        try {
            Long l = (Long) adContent.getExtras().get("videoProgress");
            return l != null ? l.longValue() : -1L;
        } catch (Throwable unused) {
            return -1L;
        }
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        try {
            for (String permission : permissions) {
                // A result of 0 means granted; the first permission that is not granted ends the
                // loop with false.
                if (context.checkSelfPermission(permission) != 0) {
                    return false;
                }
            }
        } catch (Throwable th) {
            // If the check throws partway through, the method still returns true.
            Logger2.debug("FeedUtilities", "hasPermissions: " + th);
        }
        return true;
    }

    // Reads the whole stream, or at most maxLength bytes when a limit is given.
    public static byte[] readStream(InputStream inputStream, Integer maxLength) {
        // The caller owns the stream; it is read but never closed here, and null input gives null.
        if (inputStream != null) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[2048];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    if (maxLength != null) {
                        // Trims the chunk to the bytes still allowed and lowers the budget. With
                        // maxLength 3000 and 2048-byte reads: 2048 is written with 952 left, then
                        // 952 is written and the loop stops at 0.
                        read = Math.min(read, maxLength.intValue());
                        maxLength = Integer.valueOf(maxLength.intValue() - read);
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                    // A budget that reaches 0 or less ends the read early. A maxLength of 0 writes
                    // nothing and stops after the first read.
                    if (maxLength != null && maxLength.intValue() <= 0) {
                        break;
                    }
                }
                return byteArrayOutputStream.toByteArray();
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    public static boolean isDebuggable(Context context) {
        // Computes the flag once and caches it; if reading the application info throws, false is
        // cached for later calls.
        if (isDebuggable == null) {
            boolean debuggable = false;
            try {
                if ((context.getApplicationInfo().flags & 2) != 0) {
                    debuggable = true;
                }
            } catch (Throwable unused) {
            }
            isDebuggable = Boolean.valueOf(debuggable);
        }
        return isDebuggable.booleanValue();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null) {
            return false;
        }
        try {
            // getApplicationInfo throws for an unknown package; the catch turns that into false.
            return context.getPackageManager().getApplicationInfo(packageName, 0) != null;
        } catch (Exception unused) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null || !isPackageInstalled(context, packageName)) {
            return false;
        }
        // Even when the package manager has the app, a download entry in status 6 makes this
        // report it as not installed.
        DownloadInfo2 downloadInfo = Providers.getInstance(context).getFeedEngine().getDownloadInfo(packageName);
        if (downloadInfo == null || downloadInfo.getStatus() != 6) {
            return true;
        }
        Logger2.debug("FeedUtilities", "isAppInstalled: app installing");
        return false;
    }

    public static boolean isTableFieldExist(SQLiteDatabase sQLiteDatabase, String tableName, String fieldName) {
        if (sQLiteDatabase == null || TextUtils.isEmpty(tableName) || TextUtils.isEmpty(fieldName)) {
            return false;
        }
        String tableSql = null;
        Cursor cursor = null;
        try {
            // Reads the table's CREATE statement from sqlite_master; the name is passed as a bound
            // argument rather than spliced into the SQL.
            cursor = sQLiteDatabase.rawQuery("select sql from sqlite_master where type = 'table' and name = ?", new String[]{tableName});
            if (cursor != null && cursor.moveToFirst()) {
                tableSql = cursor.getString(cursor.getColumnIndex("sql"));
            }
        } catch (Exception e) {
            Logger2.error("FeedUtilities", "isDBTableFieldExist", e);
        } finally {
            // The cursor is closed on every path, including when the query or the read throws.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception unused) {
                }
            }
        }
        // A plain substring test on the whole CREATE statement text; it is false when the table
        // does not exist or the query failed.
        return tableSql != null && tableSql.contains(fieldName);
    }

    public static boolean isMobileNetwork(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            // Only an active network of type 0 that is both available and connected counts.
            if (activeNetworkInfo == null || activeNetworkInfo.getType() != 0) {
                return false;
            }
            return activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "isMobileNetwork", e);
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            // True only when the active network's state is CONNECTED; no active network gives
            // false.
            return activeNetworkInfo != null && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "isNetworkAvailable", e);
            return false;
        }
    }

    public static boolean isShowWhenLocked(AdContent adContent) {
        return adContent != null && adContent.getExtras().getBoolean("ca_show_when_locked", false);
    }

    public static boolean isMaterialTypeOne(AdNativeFactory adNativeFactory) {
        // True only when the factory, its material, and material type 1 are all present.
        return (adNativeFactory == null || adNativeFactory.getMaterial() == null || adNativeFactory.getMaterial().getType() != 1) ? false : true;
    }

    public static boolean isWifiAvailable(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            // Checks only that the active network has type 1, not whether it is connected.
            return activeNetworkInfo != null && activeNetworkInfo.getType() == 1;
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "isWifiAvailable", e);
            return false;
        }
    }

    @Nullable
    public static List<String> jsonToList(String str) {
        // Empty input gives null rather than an empty list.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray(str);
            List<String> arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                String string = jSONArray.getString(i);
                // Empty entries are dropped, so ["a","","b"] becomes [a, b].
                if (!TextUtils.isEmpty(string)) {
                    arrayList.add(string);
                }
            }
            return arrayList;
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "jsonToList", e);
            return null;
        }
    }

    @Nullable
    public static Map<String, String> jsonToMap(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            Map<String, String> hashMap = new HashMap<>();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                if (next != null) {
                    // Values go through optString, so numbers and nested objects become their
                    // string form.
                    hashMap.put(next, jSONObject.optString(next));
                }
            }
            return hashMap;
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "jsonToMap", e);
            return null;
        }
    }

    public static boolean launchApp(Context context, String packageName, ClickInfo clickInfo) {
        try {
            // A null launch intent, meaning the package has no launcher activity or is absent,
            // makes this return false before anything starts.
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
            Bundle bundle = null;
            if (launchIntentForPackage == null) {
                return false;
            }
            // NEW_TASK is needed because the context may be an application or service context
            // rather than an Activity.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Intent extras and start options both come from the click info; either may be absent.
            ActivityExtraParams params = ClickInfo.toActivityExtraParams(clickInfo);
            if (params != null) {
                Bundle bundleByMap = ActivityExtraParams.getBundleByMap(params.getIntentBundleMap());
                Logger2.debug("FeedUtilities", "launchApp intentBundle:" + bundleByMap);
                if (bundleByMap != null) {
                    launchIntentForPackage.putExtras(bundleByMap);
                }
            }
            if (params != null) {
                bundle = ActivityExtraParams.getBundleByMap(params.getOptionsBundleMap());
                Logger2.debug("FeedUtilities", "launchApp optionsBundle:" + bundle);
            }
            // The options bundle, when present, goes to startActivity; any exception thrown while
            // starting is caught and gives false.
            if (bundle != null) {
                context.startActivity(launchIntentForPackage, bundle);
                return true;
            }
            context.startActivity(launchIntentForPackage);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    @Nullable
    public static String[] listToArray(List<String> list) {
        // A null or empty list gives null, not an empty array.
        if (list == null || list.size() == 0) {
            return null;
        }
        try {
            int size = list.size();
            String[] array = new String[size];
            for (int i = 0; i < size; i++) {
                array[i] = list.get(i);
            }
            return array;
        } catch (Throwable th) {
            Logger2.warn("FeedUtilities", "listToArray", th);
            return null;
        }
    }

    @Nullable
    public static JSONArray listToJsonArray(List<String> list) {
        if (list == null) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            for (String str : list) {
                jSONArray.put(str);
            }
            return jSONArray;
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "listToJSONArray", e);
            return null;
        }
    }

    @Nullable
    public static JSONObject mapToJsonObject(Map<String, String> map) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                // Entries with a null key are skipped; null values are still put.
                if (key != null) {
                    jSONObject.put(key, entry.getValue());
                }
            }
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "mapToJSONObject", e);
            jSONObject = null;
        }
        return jSONObject;
    }

    public static void putJsonValue(JSONObject jSONObject, String key, Object value) {
        if (jSONObject != null) {
            try {
                jSONObject.put(key, value);
            } catch (Exception unused) {
            }
        }
    }

    public static void setVideoProgress(AdContent adContent, long progress) {
        if (adContent != null) {
            adContent.getExtras().put("videoProgress", progress);
        }
    }

    public static String appendUrlParams(String url, Map<String, String> map) {
        String builder;
        // The url is returned unchanged when it is empty or there is nothing to append.
        if (TextUtils.isEmpty(url) || map == null || map.isEmpty()) {
            return url;
        }
        try {
            Uri.Builder buildUpon = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Pairs with an empty key or value are skipped on both paths.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    buildUpon.appendQueryParameter(key, value);
                }
            }
            // Uri.Builder encodes each key and value it appends.
            builder = buildUpon.build().toString();
        } catch (Throwable th) {
            Logger2.warn("FeedUtilities", "appendUrlParams", th);
            builder = url;
            try {
                StringBuilder sb = new StringBuilder(url);
                boolean contains = url.contains("?");
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        sb.append(contains ? "&" : "?");
                        sb.append(key);
                        sb.append("=");
                        sb.append(value);
                        contains = true;
                    }
                }
                return sb.toString();
            } catch (Throwable fallbackError) {
                Logger2.warn("FeedUtilities", "appendUrlParams", fallbackError);
                return builder;
            }
        }
        return builder;
    }

    public static void setVideoProgressFromView(AdContent adContent, PlayerView playerView) {
        long progress = -1;
        // Animator players and a null view store -1 instead of a position.
        if (playerView != null && !(playerView instanceof AnimatorPlayerView)) {
            progress = playerView.getCurrentPosition();
        }
        setVideoProgress(adContent, progress);
    }

    public static float clampFloat(float value, float min, float max) {
        // Limits value to [min, max], so clampFloat(5, 0, 1) is 1. The result assumes min <= max.
        return value < min ? min : value > max ? max : value;
    }

    public static String escapeCommas(String str) {
        // Replaces each comma with "~^", so "a,b" becomes "a~^b"; null and "" are returned as is.
        return TextUtils.isEmpty(str) ? str : str.replace(",", "~^");
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static void sendReport(Context context, List<String> list, Map<String, String> map) {
        MonitorReporter.report(context, list, map);
    }

    @SafeVarargs
    public static <T> T[] concatArrays(T[]... arrays) {
        // When only one array is non-null, that same array object is returned, not a copy.
        T[] merged = null;
        if (arrays == null || arrays.length == 0) {
            return null;
        }
        for (T[] array : arrays) {
            if (array != null) {
                if (merged == null) {
                    merged = array;
                } else {
                    // Arrays are merged left to right; null ones are skipped, and a null or empty
                    // argument list gives null.
                    merged = concatArray(merged, array);
                }
            }
        }
        return merged;
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Unwraps ContextWrapper layers one at a time until an Activity turns up; any other
        // context gives null.
        return context instanceof ContextWrapper ? getActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    public static <T> T[] concatArray(T[] first, T[] second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        // The result has the first array's runtime component type, with the second array's
        // elements copied after the first's.
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static void setShowWhenLocked(Activity activity) {
        Logger2.info("FeedUtilities", "setShowWhenLocked: " + activity);
        Window window = null;
        try {
            window = activity.getWindow();
        } catch (Exception e) {
            Logger2.warn("FeedUtilities", "setShowWhenLocked: ", e);
        }
        if (window != null) {
            // On SDK 27 and later the activity's own setShowWhenLocked is called and one window
            // flag is added; older versions add a combined set of window flags instead.
            if (Build.VERSION.SDK_INT >= 27) {
                activity.setShowWhenLocked(true);
                window.addFlags(Integer.MIN_VALUE);
                return;
            }
            // A null activity or a failed getWindow leaves window null, so nothing is applied.
            window.addFlags(-2146959360);
        }
    }

    public static int dpToPxInt(float dp) {
        // The cast drops the fraction: at density 2.75, 3dp is 8.25px and gives 8.
        return (int) dpToPx(dp);
    }

    public static void setShowWhenLockedEnabled(AdContent adContent, boolean enabled) {
        if (adContent != null) {
            adContent.getExtras().put("ca_show_when_locked", enabled);
        }
    }

    public static float dpToPx(float dp) {
        return dpToPxWithResources(dp, null);
    }

    public static void reportCatch(String message) {
        reportException("exception:catch", message);
    }

    public static float dpToPxWithResources(float dp, Resources resources) {
        // Multiplies by the display density of the given resources or of getResources(); at
        // density 2.0, 16dp gives 32px.
        return dp * (resources != null ? resources : getResources()).getDisplayMetrics().density;
    }

    public static void reportException(String type, String message) {
        Context appContext = AppContextHolder.getAppContext();
        if (appContext != null) {
            // A toast appears only when logging is enabled, the providers report a release build,
            // and the app is debuggable; in every other case this does nothing.
            boolean isReleaseBuild = Providers.getInstance(appContext).isReleaseBuild();
            // The toast is only shown when logging is on and the app is debuggable.
            if (LogConfig.isLogEnabled() && isReleaseBuild && isDebuggable(appContext)) {
                if (TextUtils.isEmpty(type)) {
                    type = "exception:catch";
                }
                String text = type + ":" + message;
                // Type and message are joined as "type:message" and cut to 200 characters before
                // being shown as a long toast.
                String substring = text.length() > 200 ? text.substring(0, 200) : text;
                Providers.getInstance(appContext).getToastProvider2().showToast(appContext, substring, 1);
            }
        }
    }

    public static String getFeedId(FeedAdBase feedAdBase) {
        if (feedAdBase != null) {
            // Builds the id from the ad's material info, so it changes on each call, as
            // generateUniqueId does.
            return generateUniqueId(feedAdBase.getMaterialInfo());
        }
        return "";
    }

    public static void bindFeedAd(@NonNull FeedAd feedAd, int i, @NonNull Action action, @NonNull View view, @Nullable AdDispatcher.ClickOptions clickOptions, @Nullable String str, @NonNull AdClickListener adClickListener) {
        // Passes no request params, so bindFeedAdWithListeners skips its lock-screen check.
        bindFeedAdWithListeners(feedAd, i, action, view, clickOptions, str, adClickListener, null);
    }

    public static String generateUniqueId(AdContent adContent) {
        AdTrackInfo trackInfo;
        if (adContent == null || (trackInfo = adContent.getTrackInfo()) == null || TextUtils.isEmpty(trackInfo.getAdId())) {
            return "";
        }
        // Ad id, a dash and the current time in milliseconds, such as "A1-" followed by the
        // millis. An empty ad id gives "".
        return trackInfo.getAdId() + "-" + System.currentTimeMillis();
    }

    public static void bindFeedAdWithListeners(@NonNull FeedAd feedAd, int i, @NonNull Action action, @NonNull View view, @Nullable AdDispatcher.ClickOptions clickOptions, @Nullable String str, @NonNull AdClickListener adClickListener, @Nullable AdRequestParams adRequestParams) {
        List arrayList = new ArrayList<>();
        // Only when the request asks for a lock-screen check and the ad is not marked
        // show-when-locked is a LockScreenInterceptor added, and it goes first in the chain.
        if (adRequestParams != null && adRequestParams.checkLockScreen) {
            boolean isShowWhenLocked = isShowWhenLocked(feedAd.getMaterialInfo());
            Logger2.debug("FeedUtilities", "isShowWhenLocked:" + isShowWhenLocked);
            if (!isShowWhenLocked) {
                arrayList.add(new LockScreenInterceptor(AppContextHolder.getAppContext(), feedAd));
            }
        }
        List<AdClickListener> interceptors = feedAd.getInterceptors();
        if (interceptors != null && interceptors.size() > 0) {
            arrayList.addAll(interceptors);
        }
        // The chain order is lock-screen interceptor, then the ad's own interceptors, then the
        // caller's listener last, and AdDispatcher receives the listeners in that order.
        arrayList.add(adClickListener);
        AdDispatcher.dispatch(arrayList, i, action, view, clickOptions, str, feedAd.getMaterialInfo(), adRequestParams);
    }

    public static AbstractDownloader.DownloadRequest createConfig(@NonNull Context context, String packageName, @NonNull AdContent adContent) {
        // Non-silent variant: the request is built with auto-download off.
        return createDownloadConfig(context, packageName, adContent, false);
    }

    public static String truncateString(String str, int maxLength) {
        // A negative maxLength, or a string already short enough, returns the string unchanged.
        return (TextUtils.isEmpty(str) || maxLength < 0 || str.length() <= maxLength) ? str : str.substring(0, maxLength);
    }

    public static AbstractDownloader.DownloadRequest createDownloadConfig(@NonNull Context context, String packageName, @NonNull AdContent adContent, boolean silent) {
        AbstractDownloader feedEngine = Providers.getInstance(context).getFeedEngine();
        AdTrackInfo trackInfo = adContent.getTrackInfo();
        AbstractDownloader.DownloadRecord record = feedEngine.getDownloadRecord(packageName);
        // A recorded URL is used only when its version is newer than the ad's.
        String downloadUrl = (record == null || record.getVersionCode() <= adContent.getVersionCode() || TextUtils.isEmpty(record.getDownloadUrl())) ? trackInfo.getDownloadUrl() : record.getDownloadUrl();
        // App metadata comes from the ad's track info, only the URL can come from the download
        // record, and silent sets auto-download.
        return new AbstractDownloader.DownloadRequest.DownloadRequestBuilder(packageName).setPackageName(packageName).setAppName(trackInfo.getAppName()).setMd5(trackInfo.getMd5()).setIconUrl(trackInfo.getIconUrl()).setVersionName(trackInfo.getVersionName()).setAppSize(trackInfo.getAppSize()).setDeveloper(trackInfo.getDeveloper()).setStatTraceId(trackInfo.getTraceId()).setTrackRef(trackInfo.getTrackRef()).setDownloadUrl(downloadUrl).setAdContent(adContent).setAutoDownload(silent).build();
    }

    public static String encodeValue(Object obj) {
        try {
            // String.valueOf turns null into "null", which is then encoded; any failure gives "".
            return urlEncode(String.valueOf(obj));
        } catch (Exception unused) {
            return "";
        }
    }

    @Nullable
    public static FeedAd createMockFeedAd(String adUid) {
        try {
            // Builds the ad from a fixed inline JSON sample with no extra arguments; a null or
            // failed parse gives null.
            FeedNativeAd createFromJson = FeedNativeAd.createFromJson("{\"id\":\"1234567890\",\"posId\":\"1234567890_Sdk_Mock_Id\",\"interactionText\":\"mock\",\"adFlagText\":\"\u5e7f\u544a\",\"interactionType\":1,\"imageMode\":5,\"loadedTime\":1538030732021,\"duration\":0,\"materials\":[{\"url\":\"mock\",\"md5\":\"\",\"size\":0,\"aspectRatio\":0.4615384638309479,\"id\":100000}],\"action\":{\"type\":1,\"targetUrl\":\"mock\",\"isMarketDp\":false},\"extraInfo\":{\"traceId\":\"mock\",\"channel\":\"\",\"tkCon\":\"\",\"tkRef\":\"default\",\"isTopped\":false,\"isAdvertorial\":false,\"requestId\":\"test-requestId\",\"moduleId\":\"test-moduleId\",\"adSource\":0,\"quickOpenApp\":false,\"quickOpenAppVisibleAreaRatio\":0,\"filterUninstallDpAd\":false,\"statMap\":{},\"posIndex\":-1,\"jsWhiteListSwitch\":0,\"rpBatchNo\":\"\",\"isOpenInstallApp\":false,\"videoLteCacheable\":false},\"blockingTags\":[],\"brandLogo\":{\"url\":\"\",\"md5\":\"\",\"size\":0,\"aspectRatio\":0,\"id\":0},\"monitors\":{\"801\":{\"type\":801,\"duplicateRemoval\":false,\"isVisibleTrackMonitor\":false,\"monitorUrls\":[\"mockUrl\"],\"monitorSdkTypes\":[],\"statisticMap\":{},\"sentTime\":0}},\"countDown\":5000}", null, null);
            if (createFromJson != null) {
                FeedAd feedAd = new FeedAd(createFromJson);
                if (TextUtils.isEmpty(adUid)) {
                    // An empty adUid is replaced by "mock_ad_uid".
                    adUid = "mock_ad_uid";
                }
                feedAd.setAdUid(adUid);
                Logger2.debug("FeedUtilities", "createMockFeedAd: feedAd = " + feedAd);
                return feedAd;
            }
        } catch (Throwable unused) {
        }
        return null;
    }

    @Nullable
    public static String getDecodedString(String str) {
        try {
            // Any failure inside the decoder gives null rather than an exception.
            return CodecUtils.decode(str);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static int dpToPxRounded(float dp) {
        // Delegates to dpToPxInt, so the fraction is dropped rather than rounded.
        return dpToPxInt(dp);
    }

    public static String urlEncode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // Form-style UTF-8 encoding: "a b&c" becomes "a+b%26c"; null or "" gives "".
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception unused) {
            return "";
        }
    }

    public static int adjustColorBrightness(int color, float factor) {
        // A factor of 1 returns the input color unchanged without converting it.
        if (factor == 1.0f) {
            return color;
        }
        try {
            float[] hsl = new float[3];
            ColorUtils.colorToHSL(color, hsl);
            // Scales only the HSL lightness: lightness 0.5 with factor 0.8 becomes 0.4.
            hsl[2] = hsl[2] * factor;
            int adjusted = ColorUtils.HSLToColor(hsl);
            // Keeps the original alpha, since the HSL round trip yields only RGB.
            return Color.argb(Color.alpha(color), Color.red(adjusted), Color.green(adjusted), Color.blue(adjusted));
        } catch (Throwable unused) {
            return color;
        }
    }

    @Nullable
    public static String getViewTagString(@Nullable View view) {
        if (view == null) {
            return null;
        }
        // The resource id R.color.Azure40 is used as the tag key; a tag under that key that is not
        // a String gives null.
        Object tag = view.getTag(R.color.Azure40);
        if (tag instanceof String) {
            return (String) tag;
        }
        return null;
    }

    public static String getAdField(AdClickListener.AdClickEvent adClickEvent) {
        AdRequestParams params;
        // "" when the event or its request params are missing; otherwise the params' adField,
        // which may itself be null.
        return (adClickEvent == null || (params = adClickEvent.getRequestParams()) == null) ? "" : params.adField;
    }

    public static String fetchHttpContent(Context context, String url, Integer maxLength) {
        NetResponse response = null;
        try {
            try {
                response = NetClient.getInstance().execute(context, new NetRequest.Builder().url(url).method("GET").build());
                Logger2.debug("FeedUtilities", "getContentFromHttpUrl: netResponse = " + response);
                // Only a 200 response with a body is read; any other status gives null.
                if (response == null || response.code != 200 || response.inputStream == null) {
                    return null;
                }
                byte[] bytes = readStream(response.inputStream, maxLength);
                // The bytes are decoded with the platform default charset, and maxLength caps the
                // byte count passed to readStream.
                return bytes != null ? new String(bytes) : null;
            } catch (Throwable th) {
                Logger2.error("FeedUtilities", "getContentFromHttpUrl: ", th);
                return null;
            }
        } finally {
            // The response is closed on every path, including the early returns and errors.
            if (response != null) {
                response.close();
            }
        }
    }

    public static String getCreativeValueV(Map<String, String> map, String key) {
        // Shortcut that reads field "v": a map entry "title" -> {"v":"Hello"} gives "Hello".
        return getCreativeValue(map, key, "v");
    }

    public static String getCreativeValue(Map<String, String> map, String key, String field) {
        if (map == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(field)) {
            return "";
        }
        try {
            // The map value is itself a JSON string; a missing entry or field gives "".
            return getJsonValue(map.get(key), field);
        } catch (Throwable th) {
            Logger2.warn("FeedUtilities", "getCreativeValue error!", th);
            return "";
        }
    }

    public static String getErrorMessage(Throwable th) {
        if (th != null) {
            String message = th.getMessage();
            // Falls back to the throwable's toString() when the message is null or empty.
            return TextUtils.isEmpty(message) ? "" + th : message;
        }
        return "";
    }

    public static String formatAmount(double d) {
        try {
            // Formats with two decimals and a "." separator, then trims trailing zeros and a bare
            // point: 3.10 gives "3.1", 10.0 gives "10", and 2.456 gives "2.46".
            return new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(d).replaceAll("\\.?0+$", "");
        } catch (Throwable th) {
            Logger2.warn("FeedUtilities", "getFormatAmount error!", th);
            return "0";
        }
    }

    public static Integer parseColor(String str, Integer color) {
        if (TextUtils.isEmpty(str)) {
            return color;
        }
        try {
            // A missing "#" is added, so "FF0000" is parsed as "#FF0000".
            if (!str.startsWith("#")) {
                str = "#" + str;
            }
            // Only 7- or 9-character forms (#RRGGBB or #AARRGGBB) are parsed; other lengths and
            // parse errors return the default color.
            if (str.length() == 7 || str.length() == 9) {
                color = Integer.valueOf(Color.parseColor(str));
            }
        } catch (Throwable th) {
            Logger2.warn("FeedUtilities", "getFormatColor error!", th);
        }
        Logger2.info("FeedUtilities", "getFormatColor color=" + str + ",result=" + Integer.toHexString(color));
        return color;
    }

    public static String getHost(String url) {
        try {
            // Gives null when the url has no host or parsing throws.
            return Uri.parse(url).getHost();
        } catch (Exception unused) {
            return null;
        }
    }

    /** Whether the app can be launched: it is installed (see isAppInstalled). */
    public static boolean canLaunchApp(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    /** The host of the url (see getHost). */
    public static String getHost3(String url) {
        return getHost(url);
    }

    /** Dispatches a feed ad's action with its listeners and request params, under the name the interaction calls. */
    public static void dispatchAction(@NonNull FeedAd feedAd, int i, @NonNull Action action, @NonNull View view, @Nullable AdDispatcher.ClickOptions clickOptions, @Nullable String str, @NonNull AdClickListener adClickListener, @Nullable AdRequestParams adRequestParams) {
        bindFeedAdWithListeners(feedAd, i, action, view, clickOptions, str, adClickListener, adRequestParams);
    }

    /** The download request of an ad's app, under the name the interaction calls. */
    public static AbstractDownloader.DownloadRequest createDownloadRequest(@NonNull Context context, String packageName, @NonNull AdContent adContent, boolean silent) {
        return createDownloadConfig(context, packageName, adContent, silent);
    }

    /** Dispatches a navigation item's action, under the name the navigation item calls. */
    public static void dispatchNavigationAction(@NonNull FeedAd feedAd, int i, @NonNull Action action, @NonNull View view, @Nullable AdDispatcher.ClickOptions clickOptions, @Nullable String str, @NonNull AdClickListener adClickListener) {
        bindFeedAd(feedAd, i, action, view, clickOptions, str, adClickListener);
    }
}
