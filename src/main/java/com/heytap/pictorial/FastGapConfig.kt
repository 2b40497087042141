/*
 * Reads the fast_gap flag from the common_data store, defaulting to false: from the cross-process
 * MMKV proxy once that store has been imported, otherwise from the app's private SharedPreferences
 * of the same name.
 */
package com.heytap.pictorial

import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AcrossSpMMKVProxy

object FastGapConfig {

    fun isFastGapEnabled(): Boolean {
        return if (AcrossSpMMKVProxy.isImported("common_data")) {
            AcrossSpMMKVProxy.get("common_data", "fast_gap", false) ?: false
        } else {
            val preferences = BaseApplication.getInstance().getSharedPreferences(
                "common_data",
                Context.MODE_PRIVATE
            )
            preferences.getBoolean("fast_gap", false)
        }
    }
}
