/*
 * Serializes the controller's keyguard group keys and stores the result in private shared
 * preferences, skipping the write when serialization yields nothing.
 */
package com.heytap.pictorial.core.vm

import android.content.Context

import com.heytap.pictorial.utils.SerializeUtils
import com.dalreren.perftest.trace.TraceWeaver

internal suspend fun saveLatestData(context: Context) {
    TraceWeaver.i(259640)
    val latestGroupKey = SerializeUtils.serialize(
        LightExposeController.instance.getKeyguardGroupKeys()
            .toMutableList()
    )
    // A null or empty result returns early and leaves any stored value unchanged; the trace is
    // closed here because this path skips the final exit call.
    if (latestGroupKey.isNullOrEmpty()) {
        TraceWeaver.o(259640)
        return
    }
    // Persist the latest groups for the keyguard
    context.getSharedPreferences("pictorial_core", Context.MODE_PRIVATE)
        .edit()
        .putString("latest_group_for_keyguard", latestGroupKey)
        .apply()
    // apply updates the preferences in memory right away and writes them to disk in the
    // background, so this function does not wait for the disk.
    TraceWeaver.o(259640)
}
