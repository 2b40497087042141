/*
 * Reads and writes string values by key in the application's private SharedPreferences file
 * "serverTransparent", obtained through CoreHolder; a missing key reads as null, and writes use
 * apply, so they are not saved synchronously.
 */
package com.heytap.pictorial.core.utils

import android.content.Context
import com.heytap.pictorial.core.CoreHolder

object ServerTransparentStore {
    fun getTransparent(key:String): String? {
        return CoreHolder.instance.getApplication().getSharedPreferences("serverTransparent", Context.MODE_PRIVATE)
            .getString(key, null)
    }

    fun putTransparent(key:String,str: String) {
        val sharedPrefs = CoreHolder.instance.getApplication().getSharedPreferences("serverTransparent", Context.MODE_PRIVATE)
        sharedPrefs.edit().putString(key, str).apply()
    }
}
