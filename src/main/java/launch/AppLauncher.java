package launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixtavio.cmn.an.ext.ActivityExtraParams;

import logging.Logger2;

/**
 * Starts the activities an ad's links point to. A link is opened as a VIEW intent in a new task,
 * with the click's intent extras and activity options. Instant apps need the instant-app platform,
 * which this host does not have, so they always fail.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    public interface InstantAppCallback {
        void onSuccess();

        void onFail();
    }

    public static boolean startActivity(Context context, String action, ActivityExtraParams params) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle options = null;
            if (params != null) {
                Bundle extras = ActivityExtraParams.getBundleByMap(params.getIntentBundleMap());
                if (extras != null) {
                    intent.putExtras(extras);
                }
                options = ActivityExtraParams.getBundleByMap(params.getOptionsBundleMap());
            }
            if (options != null) {
                context.startActivity(intent, options);
            } else {
                context.startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            Logger2.warn("AppLauncher", "startActivity: " + action, e);
            return false;
        }
    }

    public static void startInstantApp(Context context, String origin, String secret, String action,
                                       String traceId, InstantAppCallback callback) {
        if (callback != null) {
            callback.onFail();
        }
    }

    public static void startInstantAppByPlatform(Context context, String origin, String secret, String action,
                                                 String traceId, InstantAppCallback callback) {
        if (callback != null) {
            callback.onFail();
        }
    }
}
