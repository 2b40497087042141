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

    /**
     * Tells open pages that the media of mediaId is no longer followed (the
     * "follow.media.state.change" broadcast with subState false), so they update its follow state.
     */
    @JvmStatic
    fun collectName(context: Context?, mediaId: String?) {
        if (context == null || mediaId.isNullOrEmpty()) return
        val intent = Intent("com.heytap.pictorial.follow.media.state.change")
        intent.putExtra("mediaId", mediaId)
        intent.putExtra("subState", false)
        LocalBroadcastHelper.getInstance().sendBroadcast(intent)
    }
}
