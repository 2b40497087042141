/*
 * Sets up the game card process and the task process, and chooses which game activity to launch. A
 * static flag lets only the first of the two init methods run in a process, and both call tinyInit
 * for logging, environment, network, package and task manager setup. saveLaunchInfo records a
 * process id, a timestamp and an activity class name per activity slot. selectLaunch reads slot 0
 * and reuses the recorded activity when the ":game0" process is still alive under that pid;
 * otherwise it picks an activity class by orientation and task mode.
 */
package com.nearme.play.frame;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nearme.play.api.InitParams;
import com.nearme.play.game.GamePkgManager;
import com.nearme.play.network.QgNetWorkManager;
import com.nearme.play.network.URLConfig;
import com.nearme.play.task.GlobalTaskManager;
import com.nearme.play.utils.AppUtil;
import com.nearme.play.utils.ProcessUtil;
import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.SPUtils;
import com.nearme.play.utils.WebViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import util2.NetworkUtils;

public class LaunchHelper {
    private static final String TAG = "LaunchHelper";
    public static final String KEY_GAME_LAUNCH_ID_PREFIX  = "P";
    public static final String GAME_PROCESS_PREFIX = ":game";
    /**
     * Shared by both init methods, so a second call of either kind in the same process does
     * nothing.
     */
    private static boolean mProcessInit = false;

    public static String getInstantVersion() {
        try {
            // URL-encoding turns each slash into %2F, giving "999900%2F9999%2F1". UTF-8 is a
            // charset every Java runtime must support, so the fallback "-1" is not expected in
            // practice.
            return URLEncoder.encode("999900/9999/1", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "-1";
        }
    }

    public static void initCardProcess(Context context, InitParams initParams) {
        if (!mProcessInit) {
            mProcessInit = true;
            SLogger.e(TAG, "initCardProcess");
            tinyInit(context, initParams);
            String currentProcessName = ProcessUtil.getCurrentProcessName(context);
            // Only processes whose name contains ":game" get their own WebView data directory,
            // with the colon replaced. For example, "pkg:game0" becomes "pkg_game0".
            if (!TextUtils.isEmpty(currentProcessName) && currentProcessName.contains(GAME_PROCESS_PREFIX)) {
                String dirSuffix = currentProcessName.replace(":", "_");
                // 用于webview 多进程支持
                WebViewUtils.setDataDirectory(dirSuffix);
            }
            QgNetWorkManager.getInstance().init(context, getInstantVersion(), null);
        }
    }

    public static void initTaskProcess(Context context, InitParams initParams) {
        // Unlike the card process, this skips the WebView directory and network manager setup.
        if (!mProcessInit) {
            mProcessInit = true;
            SLogger.e(TAG, "initTaskProcess");
            tinyInit(context, initParams);
        }
    }

    //保存启动信息
    public static void saveLaunchInfo(int pid, String activityName) {
        // The slot id is the last character of the activity name. For example, "...PortraitP0" is
        // stored under key "P0" as "pid|millis|...PortraitP0".
        String activityId = activityName.substring(activityName.length() - 1, activityName.length());
        String value = pid + "|" + System.currentTimeMillis() + "|" + activityName;
        SPUtils.edit().putString(KEY_GAME_LAUNCH_ID_PREFIX + activityId, value).apply();
    }

    //选择启动加载,用于启动加载的时候选择
    public static Intent selectLaunch(Context context, String matchOrientation, boolean isRootTaskPage) {
        // Only slot 0 is read, matching the ":game0" process checked below.
        String prefValue = SPUtils.getString(KEY_GAME_LAUNCH_ID_PREFIX + 0, "");
        String[] arrays = null;
        if (!TextUtils.isEmpty(prefValue)) {
            arrays = prefValue.split("\\|");
        }
        Class<?> targetClass = null;
        Intent intent = null;
        try {
            if (arrays != null && arrays.length == 3) {
                int pid = Integer.parseInt(arrays[0]);
                Class<?> launchClass = Class.forName(arrays[2]);
                // Reuse needs three fields, a parseable pid, a loadable class, and a live ":game0"
                // process with the same pid. A bad number or unknown class throws, is printed, and
                // falls through to the default choice.
                if (ProcessUtil.queryPid(context, context.getPackageName() + GAME_PROCESS_PREFIX + 0) == pid) {
                    SLogger.e(TAG, "!!!进程内有存活游戏, 忽略task约束，直接复用已有Activity");
                    intent = new Intent(context, launchClass);
                    // Activities of the OneTaskP kind get SINGLE_TOP and CLEAR_TOP so that the
                    // running instance is brought forward and no second instance is created.
                    if (AbsGameActivity.OneTaskP.class.isAssignableFrom(launchClass)) {
                        SLogger.e(TAG, "add single_top|clean_top");
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    return intent;
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Any value other than exactly "landscape", null included, selects a portrait activity.
        // isRootTaskPage chooses the OneTask variant.
        if ("landscape".equals(matchOrientation)) {
            targetClass = isRootTaskPage ? AbsGameActivity.LandscapeOneTaskP0.class : AbsGameActivity.LandscapeP0.class;
        } else {
            targetClass = isRootTaskPage ? AbsGameActivity.PortraitOneTaskP0.class : AbsGameActivity.PortraitP0.class;
        }
        intent = new Intent(context, targetClass);
        return intent;
    }


    public static void tinyInit(Context context, InitParams initParams) {
        // Debug logging follows isDebuggable, and a non-release environment calls switchEnv with
        // true. The application context is set before the network and package managers are
        // initialized.
        SLogger.enable(initParams.isDebuggable());
        URLConfig.switchEnv(!initParams.isReleaseEnv());
        AppUtil.setApplicationContext(context);
        NetworkUtils.init(context);

        GamePkgManager.getInstance().init(context);
        GlobalTaskManager.getInstance().init(initParams);
    }
}
