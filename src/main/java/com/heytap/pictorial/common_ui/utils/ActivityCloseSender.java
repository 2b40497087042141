/*
 * Builds a finish-activity intent that carries a target activity name and a flag for also closing
 * the current activity. The intent is restricted to the app's package and sent through the app's
 * local broadcast helper, so receivers must read the extras under these exact key strings.
 */
package com.heytap.pictorial.common_ui.utils;

import android.content.Context;
import android.content.Intent;

import com.heytap.pictorial.common_ui.LocalBroadcastHelper;
import com.heytap.pictorial.utils.PictorialConstants;

public class ActivityCloseSender {
    public ActivityCloseSender() {
    }

    public static void sendCloseActivityBroadcast(Context context, String activityName, boolean isClposeCurrentActivity) {
        Intent intentB = new Intent(PictorialConstants.ACTION_FINISH_OTHER_ACTIVITY);
        intentB.putExtra("activity.name", activityName);
        intentB.putExtra("colse.current.activity", isClposeCurrentActivity);
        intentB.setPackage(PictorialConstants.APP_PACKAGE_ID);
        LocalBroadcastHelper.getInstance().sendBroadcast(intentB);
    }
}
