package com.ixtavio.ca.ui.pictorial.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.feed.util.ActionUtilities;

/** Whether a click action can be carried out on this device: a link with an app to take it, an installed package. */
public final class LinkActionUtils {

    private LinkActionUtils() {
    }

    /** True when some activity takes the deep link. */
    public static boolean canHandleDeepLink(Context context, String deepLink) {
        if (context == null || TextUtils.isEmpty(deepLink)) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(deepLink, Intent.URI_INTENT_SCHEME);
            return intent.resolveActivity(context.getPackageManager()) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A native page is a link into an app; it opens when an activity takes it. */
    public static boolean canOpenNativePage(Context context, String nativePage) {
        return canHandleDeepLink(context, nativePage);
    }

    /** A quick-app link opens when an activity takes it. */
    public static boolean canOpenInstant(Context context, String instantAppUrl) {
        if (context == null || TextUtils.isEmpty(instantAppUrl)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(instantAppUrl));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** A mini program opens when it is named and the WeChat app id is configured. */
    public static boolean canOpenMiniProgram(Context context, String appId) {
        return context != null && !TextUtils.isEmpty(appId) && ActionUtilities.hasWxMiniProgramConfig();
    }
}
