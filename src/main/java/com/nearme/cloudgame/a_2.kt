package com.nearme.cloudgame

import android.app.Activity

/**
 * Starts a cloud game through the MSP app with its JSON command: d without an answer, e with
 * the answer going to the callback.
 */
object a_2 {

    @JvmStatic
    fun d(activity: Activity, cmd: String) = CloudGameMspBridge.execute(activity, cmd)

    @JvmStatic
    fun e(activity: Activity, cmd: String, callback: Callback) = CloudGameMspBridge.executeWithCallback(activity, cmd, callback)
}
