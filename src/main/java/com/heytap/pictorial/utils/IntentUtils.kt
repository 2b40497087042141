/*
 * Reads a boolean extra from an Intent. It returns the given default when the extra is absent, and
 * also when reading it throws; any Throwable is logged and swallowed.
 */
package com.heytap.pictorial.utils

import android.content.Intent

import com.heytap.pictorial.common.PictorialLog

object IntentUtils {
    fun getBooleanExtraSafe(intent: Intent, name: String, defaultValue: Boolean): Boolean {
        var booleanExtra: Boolean = defaultValue
        try {
            booleanExtra = intent.getBooleanExtra(name, defaultValue)
        } catch (eb: Throwable) {
            PictorialLog.logVerbose("IntentUtils","getBooleanExtra failed=${eb.message}")
        }
        return booleanExtra
    }
}
