/*
 * Starts activities in other apps. launchApp opens a package's launcher activity and reports
 * success as a boolean. startActionIntent builds an implicit intent from an action, an optional
 * target package and JSON extras.
 */
package util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Iterator;

import app.weblog.WebLog;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLauncher {

    public static boolean launchApp(Context context, String packageName) {
        boolean result;
        // Any exception during the lookup or launch is logged and turned into a false result
        // instead of propagating.
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            result = true;
        } catch (Exception e) {
            result = false;
            WebLog.error("JumpHelper", e);
        }
        return result;
    }

    public static void startActionIntent(Context context, String action, String pkgName, JSONObject jsonObject) throws JSONException {
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(pkgName)) {
            intent.setPackage(pkgName);
        }
        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every value is passed as a string through optString, so {"id":5} arrives as the
                // extra "id" with the value "5".
                intent.putExtra(key, jsonObject.optString(key));
            }
        }
        // A context that is not an Activity has no task to launch into, so a new task is
        // requested.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
