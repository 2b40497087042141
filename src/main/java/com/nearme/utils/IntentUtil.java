/*
 * Launches ACTION_VIEW intents for deep links or browser URLs and reports the outcome as a boolean
 * instead of throwing, plus a few small string and list helpers. The deep-link path refuses http
 * and https, so a false return tells the caller to route the link elsewhere; five alias methods
 * share that path.
 */
package com.nearme.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class IntentUtil {
    private static final String TAG = "IntentUtil";

    private static boolean isWebUrl(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** Opens a non-web deep link in the app that handles it; web links are left to the caller. */
    public static boolean tryStartDeepLink(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // A string without a scheme, such as a relative path, parses with a null scheme and is
        // refused along with web links.
        if (uri.getScheme() == null || isWebUrl(uri)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A context that is not an Activity cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK; an Activity keeps the launch in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "no handler for " + url);
            return false;
        }
    }

    public static boolean handleDeepLink(Context context, String url) {
        return tryStartDeepLink(context, url);
    }

    public static boolean tryStartAppIntent(Context context, String url) {
        return tryStartDeepLink(context, url);
    }

    public static boolean tryOpenUrl(Context context, String url) {
        return tryStartDeepLink(context, url);
    }

    public static boolean handleUrl(Context context, String url) {
        return tryStartDeepLink(context, url);
    }

    public static boolean openUrl(Context context, String url) {
        return tryStartDeepLink(context, url);
    }

    public static boolean openBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // CATEGORY_BROWSABLE limits the match to activities that accept links opened from a
        // browser; here any scheme is accepted, web links included.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no browser for " + url);
            return false;
        }
    }

    /**
     * Decodes %XX escapes and '+' as a space in UTF-8; a null or malformed input comes back
     * unchanged, since every exception returns the argument.
     */
    public static String unescape(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    public static String bytesToString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * True only for a non-null list and an index in [0, size).
     */
    public static boolean hasIndex(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }

    public static String joinTags(List<?> tags) {
        // Elements are joined through their toString with commas; a null list gives an empty
        // string.
        return tags == null ? "" : TextUtils.join(",", tags);
    }
}
