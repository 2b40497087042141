/*
 * Static helpers that read app and process facts from the package manager, the activity manager
 * and the runtime. Most results are kept in static fields after the first successful lookup; an
 * empty or -1 cache means "not looked up yet", so failed lookups are retried on the next call. The
 * full version name joins the app version name with a commit and date that come from Perf fields
 * or, failing those, manifest metadata. The current process name tries three sources in turn, and
 * isInServiceProcess checks whether the calling process is the separate process declared for a
 * given service.
 */
package com.dalreren.perftest.lib.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dalreren.perftest.lib.Perf;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppUtil {
    private static final String TAG = "Perf.AppUtil";
    /**
     * Maximum length kept for a version date read from manifest metadata.
     */
    private static final int VERSION_DATA_LENGTH = 10;
    private static String versionName = "";
    private static String appName = "";
    private static String mainProcessName = "";
    private static String currentProcessName = "";
    private static long versionCode = -1;


    /**
     * 获取app主进程名
     */
    public static String getMainProcessName(Application application) {
        // With a null application the cached value is returned, which is "" before any successful
        // lookup.
        if (application == null) {
            return mainProcessName;
        }

        if (TextUtils.isEmpty(mainProcessName)) {
            mainProcessName = application.getApplicationInfo().processName;
        }

        // Keeps the part before the first colon, e.g. "com.app:remote" becomes "com.app".
        if (mainProcessName.contains(":")) {
            mainProcessName = mainProcessName.split(":")[0];
        }

        return mainProcessName;
    }

    private static String getVersionName(Application application) {
        try {
            PackageManager packageManager = application.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
            return packInfo.versionName;
        } catch (Exception e) {
            Log.e(TAG, "getVersionName: ", e);
        }
        // Placeholder used as the version part when package info cannot be read.
        return "version_name";
    }

    @SuppressLint("NewApi")
    public static long getAppVersionCode(Application application) {
        // -1 is the "not yet read" marker, so a lookup that fails leaves it at -1 and is retried
        // on the next call.
        if (versionCode == -1) {
            PackageInfo pi = null;
            try {
                PackageManager packageManager = application.getPackageManager();
                pi = packageManager.getPackageInfo(application.getPackageName(), 0);
                // API 28 added getLongVersionCode, which also carries the major version; older
                // releases only have the int versionCode.
                if (Build.VERSION.SDK_INT >= 28) {
                    versionCode = pi.getLongVersionCode();
                } else {
                    versionCode = pi.versionCode;
                }
            } catch (Exception e) {
                Log.e(TAG, "getAppVersionCode: ", e);
                // If package info was obtained but reading the code threw, the int versionCode is
                // used instead.
                if (pi != null) {
                    versionCode = pi.versionCode;
                }
            }
        }
        return versionCode;
    }

    public static String getAppFullVersionName(Application application) {
        // Once built, the joined name is cached, so values assigned to Perf.versionCommit or
        // Perf.versionDate after the first build are not picked up.
        if (application == null) {
            return versionName;
        }
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        ApplicationInfo appInfo = null;
        PackageManager pm = application.getPackageManager();
        try {
            appInfo = pm.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            Log.e(TAG, "getAppFullVersionName: ", e);
        }
        List<String> versionInfo = new ArrayList<>();
        versionInfo.add(getVersionName(application));

        // A commit set on Perf takes precedence over the "versionCommit" metadata entry, and a
        // missing or empty value adds no part at all.
        if (TextUtils.isEmpty(Perf.versionCommit)) {
            if (appInfo != null && appInfo.metaData != null) {
                Object versionCommit = appInfo.metaData.get("versionCommit");
                if (versionCommit != null) {
                    String vc = versionCommit.toString();
                    if (!TextUtils.isEmpty(vc)) {
                        versionInfo.add(vc);
                    }
                }
            }
        } else {
            versionInfo.add(Perf.versionCommit);
        }

        // Unlike the metadata date, a date set on Perf is used in full, without cutting it to 10
        // characters.
        if (TextUtils.isEmpty(Perf.versionDate)) {
            if (appInfo != null && appInfo.metaData != null) {
                Object versionDate = appInfo.metaData.get("versionDate");
                if (versionDate != null) {
                    String vd = versionDate.toString();
                    if (!TextUtils.isEmpty(vd)) {
                        // Values of up to 10 characters are kept whole. A longer value keeps only
                        // its first 10 characters, e.g. 19 characters become 10.
                        vd = vd.length() > VERSION_DATA_LENGTH ? vd.substring(0, VERSION_DATA_LENGTH) : vd;
                        versionInfo.add(vd);
                    }
                }
            }
        } else {
            versionInfo.add(Perf.versionDate);
        }

        // Example: version name "1.2" and commit "a1b2" with no date give "1.2_a1b2"; with no
        // commit or date the result is just "1.2".
        versionName = TextUtils.join("_", versionInfo);

        return versionName;
    }

    public static String getAppName(Application application) {
        if (application == null) {
            return appName;
        }

        if (TextUtils.isEmpty(appName)) {
            PackageManager pm = application.getPackageManager();
            try {
                // When the label is plain text rather than a resource, labelRes is 0 and getString
                // throws, which leads to the getApplicationLabel fallback.
                int labelRes = pm.getPackageInfo(application.getPackageName(), 0).applicationInfo.labelRes;
                appName = application.getResources().getString(labelRes);
            } catch (Exception e) {
                try {
                    ApplicationInfo applicationInfo = application.getApplicationInfo();
                    appName = String.valueOf(pm.getApplicationLabel(applicationInfo));
                } catch (Exception e2) {
                    PerfLog.e(TAG, "getAppName: ", e2);
                }
            }

            // If both label lookups fail or give "", the main process name is used so the name is
            // not left empty.
            if (TextUtils.isEmpty(appName)) {
                appName = getMainProcessName(application);
            }
        }
        return appName;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // App not found!
        }
        // A missing package throws NameNotFoundException, which leaves packageInfo null and gives
        // false.
        return packageInfo != null;
    }

    /**
     * 判断当前进程是否为该Service所在的（非主）进程。
     *
     * @param context      上下文
     * @param serviceClass Service类
     */
    public static boolean isInServiceProcess(Context context,
                                             Class<? extends Service> serviceClass) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // GET_SERVICES is requested along with the package info; only the application's
            // process name is read from it here.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (Exception e) {
            PerfLog.e(TAG, String.format("Could not get package info for %s", context.getPackageName()));
            return false;
        }
        String mainProcess = packageInfo.applicationInfo.processName;
        ComponentName component = new ComponentName(context, serviceClass);
        ServiceInfo serviceInfo;
        try {
            // MATCH_DISABLED_COMPONENTS lets a disabled service still be found; a service that is
            // not declared throws and gives false.
            serviceInfo = packageManager.getServiceInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS);
        } catch (Exception ignored) {
            return false;
        }
        // A service declared in the main process never counts, so the result is true only for a
        // separately declared process.
        if (serviceInfo.processName.equals(mainProcess)) {
            PerfLog.d(TAG, String.format("Did not expect service %s to run in main process %s", serviceClass, mainProcess));
            return false;
        }
        // Find the running process with the current pid
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses;
        try {
            runningProcesses = manager.getRunningAppProcesses();
        } catch (SecurityException e) {
            PerfLog.d(TAG, String.format("Could not get running app processes %s", e));
            return false;
        }
        ActivityManager.RunningAppProcessInfo myProcess = null;
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
                if (process.pid == pid) {
                    myProcess = process;
                    break;
                }
            }
        }
        if (myProcess == null) {
            PerfLog.d(TAG, String.format("Could not find running process for %d", pid));
            return false;
        }
        // True only when the process running this pid has exactly the process name declared for
        // the service.
        return myProcess.processName.equals(serviceInfo.processName);
    }

    private static String getCurrentProcessNameImpl(Context context) {
        // Sources are tried in order: Application.getProcessName on API 28+, then ActivityThread
        // by reflection, then the activity manager's process list; the first non-empty name is
        // used.
        String currentProcessName = getProcessNameByApplication();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        currentProcessName = getProcessNameByActivityThread(context);
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        return getProcessNameByActivityManager(context);
    }

    private static String getProcessNameByActivityManager(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            if (runningApps != null && !runningApps.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                    if (procInfo != null) {
                        if (procInfo.pid == pid) {
                            return procInfo.processName;
                        }
                    }
                }
            }
        }
        return null;
    }

    // ActivityThread.currentProcessName() 反射调用
    private static String getProcessNameByActivityThread(Context context) {
        String processName = null;
        try {
            // The class is loaded without initialising it; any failure here, including a missing
            // class or method or denied access, is swallowed and gives null.
            Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod("currentProcessName", new Class<?>[0]);
            method.setAccessible(true);
            Object result = method.invoke(null, new Object[0]);
            if (result instanceof String) {
                processName = result.toString();
            }
        } catch (Throwable e) {
            // ignore
        }
        return processName;
    }

    private static String getProcessNameByApplication() {
        // Below API 28 this source is unavailable and gives null so the next source is tried.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String getCurrentProcessName(Context context) {
        // A null or empty result is not treated as cached, so a failed lookup is tried again on
        // the next call.
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        currentProcessName = getCurrentProcessNameImpl(context);
        return currentProcessName;
    }

}
