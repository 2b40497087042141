/*
 * Static helpers for URL scheme tests and for switching an Activity between fullscreen and normal
 * window modes. checkFileSchemeUrlValid accepts file URLs under android_asset, or URLs that still
 * fall inside the app's files directory after decoding and canonicalizing. requestLandscapeScreen
 * and requestPortraitScreen pair an orientation change with enterFullScreen and exitFullScreen.
 */
package com.heytap.jsbridge.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;

public class Utils {

    private Utils() {
    }

    /**
     * Non-file URLs fail, and a null context or an asset URL passes at once; any other URL must
     * resolve inside getFilesDir().
     */
    public static boolean checkFileSchemeUrlValid(Context context, String url) {
        if (!isFileScheme(url)) {
            return false;
        }
        if (context == null) {
            return true;
        }
        if (isAssetFileScheme(url)) {
            return true;
        }
        try {
            String path = context.getFilesDir().getAbsolutePath();
            File appFilesFile = new File(path);
            String canonicalizingAppFilePath = appFilesFile.getCanonicalPath();
            // Decoding before canonicalizing turns escapes like %2e%2e into "..", which
            // getCanonicalPath then resolves, so a path stepping out of the files directory fails
            // the prefix test.
            String decodeFilePath = URLDecoder.decode(url, "UTF-8");
            //file://
            String subDecodeFilePath = decodeFilePath.substring(7);
            File decodeFile = new File(subDecodeFilePath);
            String canonicalizingTargetFilePath = decodeFile.getCanonicalPath();

            return canonicalizingTargetFilePath.startsWith(canonicalizingAppFilePath);
        } catch (Throwable throwable) {
            // Any exception, including a malformed escape during decoding, counts as invalid.
            return false;
        }
    }

    /**
     * 判断何种资产文件
     *
     * @param url 文件地址
     */
    public static boolean isAssetFileScheme(String url) {
        // A prefix test: asset URLs must start with exactly this lowercase form.
        return !TextUtils.isEmpty(url) && url.startsWith("file:///android_asset/");
    }

    /**
     * 判断何种文件协议
     *
     * @param url 域名信息
     */
    public static boolean isFileScheme(String url) {
        try {
            URI u = new URI(url);
            String scheme = u.getScheme();
            return scheme.equalsIgnoreCase("file");
        } catch (URISyntaxException e) {
            return false;
        }
    }

    public static boolean isHttpScheme(String url) {
        // A plain prefix test, so both http and https URLs match.
        return !TextUtils.isEmpty(url) && url.startsWith("http");
    }

    public static void enterFullScreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The screen is also kept on while fullscreen; exitFullScreen clears both flags.
        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        activity.getWindow().setAttributes(attrs);
        WindowInsetsControllerCompat compat = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        // Status and navigation bars are hidden through the insets controller as well as the
        // window flag.
        compat.hide(WindowInsetsCompat.Type.statusBars());
        compat.hide(WindowInsetsCompat.Type.navigationBars());
    }

    public static void exitFullScreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.getWindow().setAttributes(attrs);
        WindowInsetsControllerCompat compat = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        compat.show(WindowInsetsCompat.Type.statusBars());
        compat.show(WindowInsetsCompat.Type.navigationBars());
    }

    public static boolean isJavaBridgeThread() {
        final String JAVA_BRIDGE = "JavaBridge";
        // Compares the current thread's name with "JavaBridge", ignoring case.
        return Thread.currentThread().getName().equalsIgnoreCase(JAVA_BRIDGE);
    }

    /**
     * 请求横屏
     *
     * @param activity Activity
     */
    public static void requestLandscapeScreen(Activity activity) {
        // Orientation is requested before fullscreen is entered; requestPortraitScreen undoes both
        // in the same order.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        enterFullScreen(activity);
    }

    /**
     * 请求竖屏
     *
     * @param activity Activity
     */
    public static void requestPortraitScreen(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        exitFullScreen(activity);
    }
}
