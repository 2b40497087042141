/*
 * Supplies the space SDK with tracking and toast hooks. onTrack logs each event and forwards it as
 * third-party statistics. showToast picks an activity that is not finishing and posts the message
 * as a snackbar on the main thread.
 */
package com.heytap.pictorial.common_ui.utils;

import android.app.Activity;
import android.content.Context;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.core.bean.NearTrackV3StatData;
import com.heytap.pictorial.stats.StatisticalV3Util;
import com.platform.spacesdk.api.IServiceProvider;
import com.platform.usercenter.tools.log.UCLogUtil;

import app.config3.MainHandler;

import java.util.HashMap;
import java.util.Map;

public class SpaceServiceProvider implements IServiceProvider {
    @Override
    public void onTrack(Context context, int firstType, String logTag, String eventID, Map<String, String>
                    hashMap) {
        UCLogUtil.d("logTag：" + logTag+",eventID："+eventID+",hashMap"+(hashMap == null ? "" : hashMap.toString()));
        PictorialLog.logDebug("SpaceServiceProvider", "logTag：" + logTag+",eventID："+eventID+",hashMap"+(hashMap != null ? hashMap.toString() : ""));

        // The map is copied, and an empty map is used for null, so the stat record does not share
        // the SDK's map. Errors while building or sending the stat are logged at verbose level and
        // not rethrown.
        final HashMap<String, String> currentMap = hashMap == null ? new HashMap<>() : new HashMap<>(hashMap);
        try {
            NearTrackV3StatData data = new NearTrackV3StatData(3, logTag,
                            eventID, currentMap, firstType);
            StatisticalV3Util.statForThirdParty(data);
        } catch (Throwable t) {
            PictorialLog.logVerbose("SpaceServiceProvider", "[onTrack] exception: " + t.getMessage());
        }
    }

    /**
     * oplus显示toast适配
     */
    @Override
    public boolean showToast(Context context, CharSequence msg, int duration) {
        PictorialLog.logDebug("SpaceServiceProvider", "[showToast] context: " + context + ", msg: " + msg);

        // A null msg is logged and not shown, since showing it would throw on msg.toString().
        if (msg == null) {
            PictorialLog.logError(TAG, "[showToast] msg is null");
            return false;
        }

        // An Activity context is used unless it is finishing, in which case the top activity
        // replaces it. A context that is not an activity uses the top activity directly. Either
        // choice is rejected if it is null or finishing.
        boolean useTopActivity = false;
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            PictorialLog.logError(TAG, "[showToast] context is not activity: " + context);
            activity = PictorialActivityManager.getInstance().getTopActivity();
            useTopActivity = true;
        }

        if (activity == null) {
            PictorialLog.logDebug(TAG, "[showToast] context is null, useTopActivity: " + useTopActivity);
            return false;
        }
        
        if (activity.isFinishing() && !useTopActivity) {
            activity = PictorialActivityManager.getInstance().getTopActivity();
        }
        
        if (activity == null || activity.isFinishing()) {
            PictorialLog.logError(TAG, "[showToast] activity is finish, activity: " + activity);
            return false;
        }

        PictorialLog.logInfo(TAG, "[showToast] try show, msg: " + msg + ",  activity: " + activity);
        // Captured in an effectively final local for the lambda. true is returned once the
        // snackbar is posted, before it shows; the duration argument is not passed on.
        Activity showActivity = activity;
        MainHandler.runOnMainThread(() -> {
            SnackBarUtils.showSnackBar(showActivity, msg.toString(), -1);
        });

        return true;
    }

    private static final String TAG = "SpaceServiceProvider";
}
