/*
 * Static helpers for the feedback SDK: converting dp to pixels, reading device settings, app
 * metadata and system properties, checking theme and region, and storing one preferences flag.
 * System properties are read by reflection in getSystemProperties, and both getVersionNum and
 * isExpVersion build on it. The network reminder flag lives in a private SharedPreferences file
 * and is read with a default of true, so getNetworkReminderFlag reports true until
 * setNetworkReminderFlag writes a value. The class keeps no mutable state, and each method works
 * only from its arguments, the Context and the platform.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * 常用工具类
 */
public class Utils {
    private static final String TAG = "Utils";

    /**
     * Name of the private preferences file that both the getter and the setter of the network
     * reminder flag open; they must agree on this name and on the key, or a stored value is never
     * read back.
     */
    private static final String SETTING_NAME = "feedback_setting";
    private static final String NETWORK_REMINDER = "network_reminder";

    public static final String REQUEST_NETWORK_USER_AGREE = "network_user_agree"; // 是否同意网络请求

    /**
     * System property key built once at class load by placing the string from transTheme1 between
     * a fixed prefix and suffix; getVersionNum reads it.
     */
    private static final String OP_ROM_VERSION = "ro.build.version." + transTheme1() + "rom";

    /**
     * Value of the secure navigation_mode setting that gestureButtonEnabled treats as gesture
     * navigation; any other value, including the default 0 used when the setting is absent, counts
     * as not gestural.
     */
    private static final int NAV_BAR_MODE_GESTURAL = 2;
    private static final String NAVIGATION_MODE = "navigation_mode";

    /**
     * dp to px
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 18 dp at
        // density 2.75 gives 49.5 + 0.5 = 50 px.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 全面屏手势按钮
     */
    public static boolean gestureButtonEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), NAVIGATION_MODE, 0) == NAV_BAR_MODE_GESTURAL;
    }

    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int labelRes;
        try {
            // The label resource id is read from this app's own package info and resolved through
            // its resources; only NameNotFoundException is caught, and it turns the result into
            // null.
            labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            String appName = context.getResources().getString(labelRes);
            return appName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "exceptionInfo：" + e);
        }
        return null;
    }

    public static String getMeta(Context context, String key){
        try {
            // A missing metaData bundle raises a NullPointerException, which is caught together
            // with a missing package, so both cases return an empty string; a bundle that lacks
            // the key returns null from getString instead.
            return context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        }catch (PackageManager.NameNotFoundException | NullPointerException e){
            LogUtil.e(TAG, "exceptionInfo：" + e);
        }
        return "";
    }

    /**
     * 获取网络提醒开关
     *
     * @return 默认返回true
     */
    public static boolean getNetworkReminderFlag(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(NETWORK_REMINDER, true);
    }

    public static Drawable getShapeDrawable(Context context, int color) {
        int dp = 18;
        // The 18 dp radius is converted once and used for all eight radii, an x and a y value for
        // each of the four corners, in both the outer and the inner arrays.
        int r = Utils.dip2px(context, dp);
        float[] roundArray = {r, r, r, r, r, r, r, r};
        RoundRectShape rr = new RoundRectShape(roundArray, new RectF(0, 0, 0, 0), roundArray);
        ShapeDrawable bgDrawable = new ShapeDrawable(rr);
        bgDrawable.getPaint().setColor(color);
        return bgDrawable;
    }

    /**
     * 获取属性
     *
     * @throws IllegalArgumentException
     */
    public static String getSystemProperties(String property, String defValue) throws IllegalArgumentException {
        // Starts at defValue, so any failure other than IllegalArgumentException leaves the
        // default as the result.
        String value = defValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // get(String, String) is static, so the class object passed as receiver is ignored.
            // Only IllegalArgumentException is passed on to the caller; any other exception, such
            // as the class or method not being found or the call failing, is swallowed.
            value = (String) (get.invoke(c, new String(property), new String(defValue)));
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            // 读取失败时返回默认值
        }

        return value;
    }

    public static int getVersionNum() {

        // Takes the digits between the first 'v' and the first '.' after lower-casing: "V11.2"
        // becomes "v11.2", the substring is "11" and the result is 11. An empty property, a value
        // missing either character, or a non-numeric part such as the empty one in "v.1" yields 1.
        String sv = getSystemProperties(OP_ROM_VERSION, "");
        if (TextUtils.isEmpty(sv)) {
            return 1;
        }
        sv = sv.toLowerCase();
        int vIndex = sv.indexOf('v');
        int dot = sv.indexOf('.');
        String snum;
        if (vIndex == -1 || dot == -1) {
            return 1;
        } else {
            snum = sv.substring(vIndex + 1, dot);
        }
        if (snum != null) {
            try {
                return Integer.valueOf(snum);
            } catch (NumberFormatException e) {
                return 1;
            }
        }
        return 1;
    }

    /**
     * 判断是否是EXP 版本
     */
    public static boolean isExpVersion() {
        // Both properties default to the marker "NOTHING" so that an unset one can be told apart.
        // The XOR requires exactly one of them to be set: that one decides, and the result is true
        // unless it equals "CN". When both or neither are set, the result is false.
        String region = getSystemProperties("persist.sys.oem.region", "NOTHING");
        String sIsExp = getSystemProperties(ApplicationConstants.THEME_IS_EXP, "NOTHING");

        if (("NOTHING".equals(sIsExp)) ^ ("NOTHING".equals(region))) {
            if (("NOTHING".equals(region))) {
                return !"CN".equals(sIsExp);
            } else {
                return !"CN".equals(region);
            }
        }

        return false;
    }

    public static boolean isIntl() {
        try {
            // Tests only whether a class with this name can be loaded; any failure to load it, not
            // just ClassNotFoundException, yields false.
            Class.forName("com." + transTheme1() + ".common.IntlConstants");
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean isLightMode(Context context) {
        // Masking keeps only the night bits; with UI_MODE_NIGHT_UNDEFINED, both this method and
        // isNightMode return false.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiMode == Configuration.UI_MODE_NIGHT_NO) {
            // Night mode is not active, we're using the light theme
            return true;
        }
        return false;
    }

    public static boolean isNightMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
            // Night mode is active, we're using dark theme
            return true;
        }
        return false;
    }

    public static boolean isNullOrEmpty(String s) {
        return (s == null || s.length() <= 0);
    }

    /**
     * 判断设备是否支持第二品牌特性
     */
    public static boolean isTheme2(Context context) {
        return context.getPackageManager().hasSystemFeature(ApplicationConstants.THEME2_BRAND);
    }

    public static void setAndRecycleBackground(View v, Drawable d) {
        Drawable oldDrawable = v.getBackground();
        // The old background's callback is cleared so that it no longer refers back to this view.
        // This is skipped when the same drawable is set again, because clearing its callback would
        // then also detach the new background.
        if (oldDrawable != null && d != oldDrawable) {
            try {
                v.getBackground().setCallback(null);
            } catch (Exception e) {
                LogUtil.e(TAG, "FeedbackDialogFragment bg drawable Exception");
            }
        }
        v.setBackground(d);
    }

    public static void setNetworkReminderFlag(Context context, boolean flag) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(NETWORK_REMINDER, flag);
        // apply() writes to disk asynchronously, but the in-memory value is visible to
        // getNetworkReminderFlag at once.
        editor.apply();
    }
    /**
     * Builds a fixed string by decoding a byte array as UTF-8; the property key and the class name
     * above are assembled from it.
     */
    public static String transTheme1(){
        return new String(new byte[]{111, 112, 112, 111}, StandardCharsets.UTF_8);
    }
    /**
     * Same construction as transTheme1, from a different byte array.
     */
    public static String transTheme1OS(){
        return new String(new byte[]{67, 79, 76, 79, 82, 79, 83}, StandardCharsets.UTF_8);
    }
    /**
     * Same construction as transTheme1, from a different byte array.
     */
    public static String transTheme2(){
        return new String(new byte[]{111, 110, 101, 112, 108, 117, 115}, StandardCharsets.UTF_8);
    }
}
