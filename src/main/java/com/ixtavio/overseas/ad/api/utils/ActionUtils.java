/*
 * Static entry point that passes browser, deep-link, download-detail and download actions on to
 * one shared IActionDelegate. Callers may install that delegate through init; otherwise the first
 * action call creates a DefaultActionDelegate on demand. A null argument to init also installs the
 * default, and each later init call replaces the delegate. executeAppHome is separate: it calls
 * AppHomeLauncher directly and never uses the delegate.
 */
package com.ixtavio.overseas.ad.api.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.overseas.ad.api.IResultCallback;
import com.ixtavio.overseas.ad.api.delegate.AdUrlType;
import com.ixtavio.overseas.ad.api.delegate.IActionDelegate;
import com.ixtavio.overseas.ad.cmn.base.data.AdItemData;
import com.ixtavio.overseas.ad.cmn.base.delegate.DefaultActionDelegate;

import launcher.AppHomeLauncher;

public class ActionUtils {



    /**
     * The delegate shared by every action method. It is null until init or the first action call
     * sets it.
     */
    private static IActionDelegate sIActionDelegate;

    /**
     * Lazy fallback so that action methods work even when init was never called. It has no effect
     * once a delegate is present.
     */
    private static void checkInit() {
        if (sIActionDelegate == null) {
            sIActionDelegate = new DefaultActionDelegate();
        }
    }

    /**
     * Returns false without launching when ctx is null or pkgName is empty. It also returns false
     * when the launcher throws, because the Throwable is caught and logged here and never reaches
     * the caller.
     */
    public static boolean executeAppHome(Context ctx, String pkgName) {
        boolean result = false;
        try {
            if (ctx != null && !TextUtils.isEmpty(pkgName)){
                result = AppHomeLauncher.launchAppHome(ctx, pkgName);
            }
        } catch (Throwable e) {
            AdLogUtils.w("DefaultActionDelegate", "executeAppHome fail", e);
        }
        AdLogUtils.d("DefaultActionDelegate", "launchAppHomePage pkgName=" + (pkgName == null ? "null" : pkgName) + ",result=" + result);
        return result;
    }

    public static void executeBrowserWeb(String url, AdUrlType adUrlType, IResultCallback iResultCallback) {
        checkInit();
        if (sIActionDelegate != null) {
            sIActionDelegate.executeBrowserWeb(url, adUrlType, iResultCallback);
        }
    }

    public static boolean executeDeepLink(Context ctx, String deepLink) {
        checkInit();
        if (sIActionDelegate != null) {
            return sIActionDelegate.executeDeepLink(ctx, deepLink);
        } else {
            return false;
        }

    }

    /**
     * Each call overwrites the current delegate, including one created earlier by checkInit. For
     * example, passing null after a custom delegate was installed puts a new DefaultActionDelegate
     * back in its place.
     */
    public static void init(IActionDelegate iActionDelegate) {
        long startTime = System.currentTimeMillis();
        if (iActionDelegate == null) {
            sIActionDelegate = new DefaultActionDelegate();
        } else {
            sIActionDelegate = iActionDelegate;
        }

        // Logs the time init took, in milliseconds.
        AdLogUtils.d("ActionUtils", "init cost time" + (System.currentTimeMillis() - startTime));

    }

    public static boolean jumpDownloadDetail(AdItemData adItemData) {
        checkInit();
        if (sIActionDelegate != null) {
            return sIActionDelegate.jumpDownloadDetail(adItemData);
        } else {
            return false;
        }
    }

    public static boolean onDownloadImpl(AdItemData adItemData) {
        checkInit();
        if (sIActionDelegate == null) {
            return false;
        } else {
            return sIActionDelegate.onDownloadImpl(adItemData);

        }

    }
}
