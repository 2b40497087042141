/*
 * Keeps a process-wide, thread-safe cache of ApplicationInfo that only callers fill through
 * putAppInfo. The three network methods all forward to NetworkStateUtils.getNetworkType, so they
 * return the same string.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Application infos already read from the package manager, kept by package name, and the name of
 * the current network type.
 */
public final class AppInfoHelper {
    private static final ConcurrentHashMap<String, ApplicationInfo> APP_INFOS = new ConcurrentHashMap<>();

    private AppInfoHelper() {
    }

    public static ApplicationInfo getAppInfo(String pkgName) {
        // ConcurrentHashMap rejects null keys, so a null name answers null instead of throwing.
        return pkgName == null ? null : APP_INFOS.get(pkgName);
    }

    public static void putAppInfo(String pkgName, ApplicationInfo info) {
        // Nulls are skipped for the same reason; a later put for the same name replaces the
        // earlier info.
        if (pkgName != null && info != null) {
            APP_INFOS.put(pkgName, info);
        }
    }

    public static String getNetTypeName(Context context) {
        return NetworkStateUtils.getNetworkType(context);
    }

    public static String getNetworkType(Context context) {
        return NetworkStateUtils.getNetworkType(context);
    }

    public static String getNetworkName(Context context) {
        return NetworkStateUtils.getNetworkType(context);
    }
}
