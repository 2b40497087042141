// Stand-in for com.dalreren.perftest.lib.Perf (perf SDK core, not served): holds the SDK settings and the app/process facts its tracers and uploaders read.
package com.dalreren.perftest.lib;

import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Perf {
    public static volatile String applicationOtherId;
    public static volatile String versionCommit;
    public static volatile String versionDate;
    public static volatile boolean isTestEnv;
    public static volatile boolean isUploadLimit;
    public static volatile boolean isDebug;
    public static volatile int orderId;
    public static volatile int platformType;
    public static volatile int sceneId;

    private static volatile Perf sInstance;
    private static volatile long sServerTimeDiff;

    private final Application app;
    private final String perfVersion;
    private final boolean online;
    private final boolean netRequestEnable;
    private final int onlineReportCount;
    private final int onlineReportInterval;

    private Perf(Application app, String perfVersion, boolean online, boolean netRequestEnable,
                 int onlineReportCount, int onlineReportInterval) {
        this.app = app;
        this.perfVersion = perfVersion;
        this.online = online;
        this.netRequestEnable = netRequestEnable;
        this.onlineReportCount = onlineReportCount;
        this.onlineReportInterval = onlineReportInterval;
    }

    public static synchronized Perf init(Application app, String perfVersion, boolean isOnline, boolean isNetRequestEnable,
                                         int reportCountThreshold, int reportTimeThreshold) {
        sInstance = new Perf(app, perfVersion, isOnline, isNetRequestEnable, reportCountThreshold, reportTimeThreshold);
        return sInstance;
    }

    public static Perf with() {
        if (sInstance == null) {
            synchronized (Perf.class) {
                if (sInstance == null) {
                    sInstance = new Perf(ActivityThread.currentApplication(), "", false, false, 50, 30);
                }
            }
        }
        return sInstance;
    }

    /** The device ids' keeper (the app's DeviceManager). */
    public com.dalreren.perftest.lib.device.DeviceManager getDeviceManager() {
        return com.dalreren.perftest.lib.device.DeviceManager.getInstance();
    }

    public Application getApp() {
        return app;
    }

    public String getPerfVersion() {
        return perfVersion;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isNetRequestEnable() {
        return netRequestEnable;
    }

    public int getOnlineReportCount() {
        return onlineReportCount;
    }

    public int getOnlineReportInterval() {
        return onlineReportInterval;
    }

    public static int getOrderId() {
        return orderId;
    }

    public static int getPlatformType() {
        return platformType;
    }

    public static void setServerTimeDiff(long diff) {
        sServerTimeDiff = diff;
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + sServerTimeDiff;
    }

    public static String getSign(String path, String nonce, long time) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((path + "&" + nonce + "&" + time).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMainProcessName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.processName != null ? info.processName : context.getPackageName();
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    public static String getAppFullVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName + "_" + pi.getLongVersionCode();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isOapmProcess(Context context, Class<?> serviceClass) {
        try {
            ServiceInfo si = context.getPackageManager().getServiceInfo(new ComponentName(context, serviceClass), 0);
            return si.processName != null && si.processName.equals(Application.getProcessName());
        } catch (Exception e) {
            return false;
        }
    }
}
