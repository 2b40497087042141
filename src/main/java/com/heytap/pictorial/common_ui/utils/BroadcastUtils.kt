package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common_ui.LocalBroadcastHelper

/**
 * In-app broadcasts between pages: asks every open page of the given class name to finish
 * (BaseActivity listens for "<package>.finish.same.name.activity" with "activity.name").
 */
object BroadcastUtils {

    @JvmStatic
    fun sendActivityName(context: Context, activityName: String?) {
        val intent = Intent(context.packageName + ".finish.same.name.activity")
        intent.putExtra("activity.name", activityName)
        LocalBroadcastHelper.getInstance().sendBroadcast(intent)
    }
}
