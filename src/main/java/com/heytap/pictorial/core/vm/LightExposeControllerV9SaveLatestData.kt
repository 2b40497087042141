/*
 * Persists the controller's latest group keys as JSON in private shared preferences.
 */
package com.heytap.pictorial.core.vm

import android.content.Context
import com.heytap.pictorial.utils.JsonUtils

internal suspend fun LightExposeControllerV9.saveLatestData(context: Context) {
    // Nothing is written when the keys are null, or when the JSON is null or empty.
    val json = JsonUtils.listToJson((latestGroupKeys ?: return).toMutableList()) ?: return
    if (json.isEmpty()) return
    context.getSharedPreferences("pictorial_core", Context.MODE_PRIVATE)
        .edit()
        .putString("latest_group_for_keyguard", json)
        .apply()
}
