package compat;

import android.content.Context;
import android.text.TextUtils;

import app.route.LaunchUtils;
import app.route.RouteUtils;

import java.util.Map;

/**
 * Launches an OAPS request the compatible way, for market apps whose provider does not take the
 * request: the params become an oaps:// uri that is handed to the market's launch activity (or,
 * for download paths, its launch service). Returns whether a target took the intent.
 */
public class CompatLauncher {

    public static boolean launch(Context context, Map<String, Object> params) {
        String uri = RouteUtils.buildUri(params);
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        return LaunchUtils.launchActivity(context, uri);
    }

    public static boolean launchDownload(Context context, Map<String, Object> params) {
        String uri = RouteUtils.buildUri(params);
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        return LaunchUtils.launchService(context, uri);
    }
}
