/*
 * Opens the app-private SharedPreferences file exception_trigger, so every caller shares one
 * store.
 */
package com.heytap.pictorial.core.vm

import android.content.Context
import android.content.SharedPreferences

object ExceptionTriggerSpHelper {
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "exception_trigger",
            Context.MODE_PRIVATE
        )
    }
}
