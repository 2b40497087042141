package com.heytap.unified.comment.interaction.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.log2.LogDispatcher

/**
 * Pages the comment input opens outside the app.
 */
object ActivityNavigator {

    private const val TAG = "ActivityNavigator"

    /**
     * The settings button of the topic list's "no network" state: opens the system's network
     * settings, or the main settings page where there is none.
     */
    fun openTopicSettings(context: Context) {
        if (!start(context, Intent(Settings.ACTION_WIRELESS_SETTINGS))) {
            start(context, Intent(Settings.ACTION_SETTINGS))
        }
    }

    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            LogDispatcher.info2(TAG, "no activity for ${intent.action}")
            false
        }
    }
}
