/*
 * Answers page requests for one hosting activity. App, device, locale and network facts are read
 * fresh on each call, while dialogs, toasts, titles, orientation and recreation are posted to the
 * UI thread, and other screens open through intents whose missing handler is swallowed. System
 * services and package lookups go through the application context; resources, windows and activity
 * starts use the activity. Besides the activity, its mutable state is the pull-down flag and title
 * bar style, which are only stored for reading back, and the shake listener with its last-shake
 * time. Methods with a callback report failure through onError with ERROR_CODE.
 */
package com.heytap.jsbridge.common.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.google.gson.Gson;
import com.heytap.browser.tools.CustomUserAgent;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.jsbridge.BridgeCallback;
import com.heytap.jsbridge.RequestException;
import com.heytap.jsbridge.annotation.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The common page api a bridge web view registers ("android" in the app): app, device and locale
 * facts, dialogs, toasts, clipboard, sharing and opening pages, done on the hosting activity.
 * Nobody is signed in here: isLogin is false, the user info and token are empty and a sign-in
 * request fails. Subclasses add their permissions and app-specific answers.
 */
public class DefaultCommonApi {

    /**
     * Error code of a request the app can not serve.
     */
    public static final int ERROR_CODE = -1;

    /**
     * Network types getNetworkType answers.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_OTHER = 3;

    /**
     * checkIfNeedDownloadOrUpdate answers: installed and new enough, not installed, older version.
     */
    public static final int PACKAGE_UP_TO_DATE = 0;
    public static final int PACKAGE_NEED_DOWNLOAD = 1;
    public static final int PACKAGE_NEED_UPDATE = 2;

    /**
     * Acceleration beyond gravity, in m/s², that counts as a shake: a total reading of 25 gives
     * about 25 - 9.81 = 15.19, which passes.
     */
    private static final float SHAKE_THRESHOLD = 15f;
    /**
     * Minimum gap between two reported shakes, measured on the elapsed-realtime clock so that
     * wall-clock changes do not shift it.
     */
    private static final long SHAKE_INTERVAL_MS = 1000L;

    protected final Activity mActivity;
    /**
     * Starts true; setPullDown only stores it and isPullDownEnabled reads it back, and nothing in
     * this class acts on it.
     */
    private boolean mPullDownEnabled = true;
    /**
     * Null until a page calls setTitleBarStyle; only kept here to be read back through
     * getTitleBarStyle.
     */
    private TitleBarStyleModel mTitleBarStyle;
    /**
     * The single registered accelerometer listener, or null; registerShakeListener replaces it and
     * unRegisterShakeListener clears it.
     */
    private SensorEventListener mShakeListener;
    /**
     * Shared by successive listeners, so a shake right after re-registering still waits out the
     * interval from the previous report.
     */
    private long mLastShakeTime;

    public DefaultCommonApi(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Application context for system services and package lookups; screens, resources and windows
     * go through mActivity instead.
     */
    private Context getContext() {
        return mActivity.getApplicationContext();
    }

    /**
     * Drops ActivityNotFoundException, so callers cannot tell whether any app opened; the methods
     * that need to report that case catch it themselves.
     */
    private void startActivitySafely(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app handles it
        }
    }

    /**
     * PACKAGE_UP_TO_DATE, PACKAGE_NEED_DOWNLOAD or PACKAGE_NEED_UPDATE.
     */
    public int checkIfNeedDownloadOrUpdate(String pkg, int version) {
        // An empty package name or an uninstalled package gives NEED_DOWNLOAD; checkPackage does
        // the version comparison.
        return checkPackage(pkg, version);
    }

    public void closePage() {
        // Finishes the whole hosting activity, not just the page inside it.
        mActivity.finish();
    }

    public void copyText(String text) {
        // A null text becomes an empty clip, so the previous clipboard content is still replaced.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * Opens the calendar's insert screen prefilled with the event; success means the screen
     * opened, not that the user saved the event.
     */
    public void createGoogleCalendarEvent(CalendarEventModel eventModel, BridgeCallback callback) {
        if (eventModel == null) {
            if (callback != null) {
                callback.onError(new RequestException(ERROR_CODE, "event is empty"));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, eventModel.getTitle())
                .putExtra(CalendarContract.Events.DESCRIPTION, eventModel.getDescription())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, eventModel.getLocation())
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventModel.getStartTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventModel.getEndTime());
        // Catches the missing handler here instead of using startActivitySafely, so the page gets
        // an error when no calendar app exists.
        try {
            mActivity.startActivity(intent);
            if (callback != null) {
                callback.onCompleted(true);
            }
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(new RequestException(ERROR_CODE, "no calendar app"));
            }
        }
    }

    /**
     * Opens the app store's page of the package (to install or update it).
     */
    public void downloadOrUpdate(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        // The market: scheme goes to whichever store app handles it; with none,
        // startActivitySafely drops the request silently.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // NEW_TASK puts the store page in its own task instead of on top of the bridge page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(intent);
    }

    public AppInfo getAppInfo() {
        AppInfo info = new AppInfo();
        Context context = getContext();
        // Set before the lookup, so the page still gets the package name even if the lookup fails.
        info.setPackageName(context.getPackageName());
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.setVersionName(pi.versionName);
            // From Android P the long version code is read, which also carries versionCodeMajor in
            // its upper 32 bits; older releases only have the int field.
            info.setVersionCode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pi.getLongVersionCode() : pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // own package: always there
        }
        // loadLabel resolves the label resource and falls back to the package name when there is
        // none.
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        info.setAppName(label == null ? null : label.toString());
        return info;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getClipboardText() {
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // No service, no clip, or a clip with no items all answer an empty string rather than
        // null.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns URI and intent items into text, so non-text clips still give a
        // readable string.
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(getContext());
        return text == null ? "" : text.toString();
    }

    public DeviceInfo getDeviceInfo() {
        DeviceInfo info = new DeviceInfo();
        info.setModel(Build.MODEL);
        info.setBrand(Build.BRAND);
        info.setOsVersion(Build.VERSION.RELEASE);
        info.setRomVersion(Build.DISPLAY);
        // Activity resources, so width and height follow the current orientation: 1080 x 2400 in
        // portrait reads 2400 x 1080 in landscape.
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        info.setScreenWidth(dm.widthPixels);
        info.setScreenHeight(dm.heightPixels);
        info.setDensity(dm.density);
        return info;
    }

    /**
     * Device ids are not handed to pages.
     */
    public String getImei() {
        return "";
    }

    /**
     * The browser user-agent facts (X-KKBrowser-UA) as JSON.
     */
    public String getKKUA() {
        // toJson converts the map, so a null map comes out as "{}".
        return toJson(CustomUserAgent.getInstance().getKKBrowserUAMap(getContext(), false));
    }

    /**
     * The browser user-agent facts of the second version (X-KKBrowser-UA-V2) as JSON.
     */
    public String getKKUAV2() {
        return toJson(CustomUserAgent.getInstance().getKKBrowserUAV2Map(getContext(), false));
    }

    public LocaleInfo getLocale() {
        // Only the first locale of the user's list is reported; the region is its country code,
        // empty when that locale has none.
        Locale locale = mActivity.getResources().getConfiguration().getLocales().get(0);
        LocaleInfo info = new LocaleInfo();
        info.setLanguage(locale.getLanguage());
        info.setRegion(locale.getCountry());
        return info;
    }

    /**
     * NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE or NETWORK_OTHER.
     */
    public int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NETWORK_NONE;
        }
        // Capabilities of the active network; a null answer, as when nothing is connected, gives
        // NETWORK_NONE.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return NETWORK_NONE;
        }
        // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular answers
        // NETWORK_WIFI; ethernet alone answers NETWORK_OTHER.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NETWORK_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NETWORK_MOBILE;
        }
        return NETWORK_OTHER;
    }

    /**
     * No open id without the id service.
     */
    public String getOpenId() {
        return "";
    }

    /**
     * 1 while the page is shown.
     */
    public int getPageVisibility() {
        // Window focus stands in for visibility, so a dialog or other window that takes focus over
        // the page also makes this 0.
        return mActivity.hasWindowFocus() ? 1 : 0;
    }

    public String getToken() {
        return "";
    }

    public UserInfo getUserInfo() {
        // A fresh bean with every field null, in line with isLogin answering false.
        return new UserInfo();
    }

    public String getVipLevel() {
        return "";
    }

    public WebViewInitInfo getWebViewInitInfo() {
        WebViewInitInfo info = new WebViewInitInfo();
        // ScreenUtils measures the status bar for this activity; night mode comes from
        // isNightMode.
        info.setStatusBarHeight(ScreenUtils.getStatusBarHeight(mActivity));
        info.setNightMode(isNightMode());
        return info;
    }

    public boolean isLogin() {
        return false;
    }

    public boolean isNightMode() {
        int uiMode = mActivity.getResources().getConfiguration().uiMode;
        // Masks out the night bits of uiMode: NIGHT_YES gives true, while NIGHT_NO and
        // NIGHT_UNDEFINED both give false.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public boolean isPullDownEnabled() {
        return mPullDownEnabled;
    }

    public TitleBarStyleModel getTitleBarStyle() {
        return mTitleBarStyle;
    }

    public void openPage(String url) {
        // Null or empty urls are ignored; any other string is parsed as a Uri and viewed by
        // whatever app claims it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Picking a picture needs the host's activity result, which this api does not get.
     */
    public void pickPicture(BridgeCallback callback) {
        if (callback != null) {
            callback.onError(new RequestException(ERROR_CODE, "unsupported"));
        }
    }

    public void playVideo(UrlModel json) {
        if (json == null || TextUtils.isEmpty(json.getUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(json.getUrl()), "video/*");
        startActivitySafely(intent);
    }

    public void refresh() {
        // Posted to the UI thread like the other activity changes here; recreate rebuilds the
        // activity and so reloads the page.
        mActivity.runOnUiThread(mActivity::recreate);
    }

    /**
     * Reports each shake (a strong move, at most one a second) to the page as progress.
     */
    public void registerShakeListener(final BridgeCallback callback) {
        // Removes any earlier listener first, so repeated registration leaves one active listener.
        unRegisterShakeListener();
        SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service and a missing accelerometer both produce the same "no
        // accelerometer" error.
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            if (callback != null) {
                callback.onError(new RequestException(ERROR_CODE, "no accelerometer"));
            }
            return;
        }
        mShakeListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Length of the acceleration vector minus gravity: about 9.81 - 9.81 = 0 at rest,
                // so only a real jolt passes the threshold.
                double force = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
                long now = SystemClock.elapsedRealtime();
                // Both conditions must hold: a jolt of 16 arriving 1.5 s after the last report
                // fires, while the same jolt 0.4 s after is dropped without moving mLastShakeTime.
                if (force > SHAKE_THRESHOLD && now - mLastShakeTime > SHAKE_INTERVAL_MS) {
                    mLastShakeTime = now;
                    if (callback != null) {
                        // Each shake goes out as onProgress(true); the listener keeps reporting
                        // until unRegisterShakeListener removes it.
                        callback.onProgress(true);
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        // SENSOR_DELAY_UI gives a moderate event rate, frequent enough for the shake check.
        sm.registerListener(mShakeListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Saving needs the app's own image store; the base api has none.
     */
    public void savePicture(UrlModel urlModel) {
    }

    public void setPullDown(boolean enable) {
        mPullDownEnabled = enable;
    }

    public void setTitleBarStyle(TitleBarStyleModel titleBarStyle) {
        mTitleBarStyle = titleBarStyle;
    }

    public void setTitleBarText(String title) {
        if (title != null) {
            // Null titles are ignored, but an empty string still clears the title.
            mActivity.runOnUiThread(() -> mActivity.setTitle(title));
        }
    }

    /**
     * 0: landscape, otherwise portrait.
     */
    public void setWebViewOrientation(@Query("orientation") int screenOrientation) {
        // Only 0 means landscape; 1, -1 or any other value locks the page to portrait.
        mActivity.runOnUiThread(() -> mActivity.setRequestedOrientation(screenOrientation == 0
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
    }

    public void shareUrl(ShareModel shareModel) {
        if (shareModel == null) {
            return;
        }
        // Builds the shared text: content "Read this" and url u give "Read this u". With only one
        // of them present, that one is used alone; with neither, the text is empty.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(shareModel.getContent())) {
            text.append(shareModel.getContent());
        }
        if (!TextUtils.isEmpty(shareModel.getUrl())) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(shareModel.getUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shareModel.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser appears even when only one app can handle the send; its title is the share
        // title, which may be null.
        startActivitySafely(Intent.createChooser(send, shareModel.getTitle()));
    }

    /**
     * Answers the button pressed: 1 positive, 0 negative, -1 dismissed.
     */
    public void showDialog(DialogModel model, BridgeCallback callback) {
        if (model == null) {
            if (callback != null) {
                callback.onError(new RequestException(ERROR_CODE, "dialog is empty"));
            }
            return;
        }
        // Built on the UI thread and skipped when the activity is already finishing, in which case
        // the callback gets no answer.
        mActivity.runOnUiThread(() -> {
            if (mActivity.isFinishing()) {
                return;
            }
            // One-element array so the lambdas can set it. The dismiss listener also runs after a
            // button press, and this flag stops it from sending -1 after a 1 or 0.
            final boolean[] answered = {false};
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                    .setTitle(model.getTitle())
                    .setMessage(model.getMessage())
                    .setCancelable(model.isCancelable());
            // Each button is added only when its label is non-empty.
            if (!TextUtils.isEmpty(model.getPositiveText())) {
                builder.setPositiveButton(model.getPositiveText(), (d, w) -> {
                    answered[0] = true;
                    if (callback != null) {
                        callback.onCompleted(1);
                    }
                });
            }
            if (!TextUtils.isEmpty(model.getNegativeText())) {
                builder.setNegativeButton(model.getNegativeText(), (d, w) -> {
                    answered[0] = true;
                    if (callback != null) {
                        callback.onCompleted(0);
                    }
                });
            }
            // Back or an outside touch (when cancelable) ends here with answered still false,
            // which answers -1.
            builder.setOnDismissListener(d -> {
                if (!answered[0] && callback != null) {
                    callback.onCompleted(-1);
                }
            });
            builder.show();
        });
    }

    public void showPicture(List<UrlModel> modelList, int index) {
        // A null list, an out-of-range index or a null entry does nothing; index 2 of a two-item
        // list is rejected.
        if (modelList == null || index < 0 || index >= modelList.size() || modelList.get(index) == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(modelList.get(index).getUrl()), "image/*");
        startActivitySafely(intent);
    }

    public void showToast(@Query("text") String text, @Query("duration") int duration) {
        // Only Toast.LENGTH_LONG itself gives a long toast; any other duration, such as 3000,
        // shows a short one.
        mActivity.runOnUiThread(() -> Toast.makeText(getContext(), text,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    /**
     * Nobody can sign in here.
     */
    public void startLogin(BridgeCallback callback) {
        if (callback != null) {
            callback.onError(new RequestException(ERROR_CODE, "not signed in"));
        }
    }

    public void unRegisterShakeListener() {
        // Does nothing when no listener is registered; otherwise it unregisters the listener from
        // every sensor and clears the field, so the next registration starts from scratch.
        if (mShakeListener != null) {
            SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
            if (sm != null) {
                sm.unregisterListener(mShakeListener);
            }
            mShakeListener = null;
        }
    }

    public void vibrate(@Query("time") long timeMillis) {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Non-positive durations are skipped, since createOneShot rejects them.
        if (vibrator != null && timeMillis > 0) {
            vibrator.vibrate(VibrationEffect.createOneShot(timeMillis, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    private int checkPackage(String pkg, int version) {
        // An empty package name is treated as not installed.
        if (TextUtils.isEmpty(pkg)) {
            return PACKAGE_NEED_DOWNLOAD;
        }
        try {
            PackageInfo pi = getContext().getPackageManager().getPackageInfo(pkg, 0);
            // Compares the installed code with the requested one: 105 installed against 110 gives
            // NEED_UPDATE, and 110 or more gives UP_TO_DATE.
            long installed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pi.getLongVersionCode() : pi.versionCode;
            return installed < version ? PACKAGE_NEED_UPDATE : PACKAGE_UP_TO_DATE;
        } catch (PackageManager.NameNotFoundException e) {
            // The package is not installed, or this app cannot see it.
            return PACKAGE_NEED_DOWNLOAD;
        }
    }

    private static String toJson(Map<?, String> map) {
        // Keys pass through String.valueOf, so a null key becomes "null"; HashMap keeps no order,
        // so the JSON key order can vary.
        Map<String, String> out = new HashMap<>();
        if (map != null) {
            for (Map.Entry<?, String> e : map.entrySet()) {
                out.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
        return new Gson().toJson(out);
    }
}
