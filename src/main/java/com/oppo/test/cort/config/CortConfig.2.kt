package com.oppo.test.cort.config

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/**
 * null for fail
 */
fun getCortSharedPreferences(ctx: Context): SharedPreferences? {
    // Uses the private "cort" preference file. Returns null instead of throwing if the context
    // throws NullPointerException.
    try {
        return ctx.getSharedPreferences("cort", Context.MODE_PRIVATE)
    } catch (e: NullPointerException) {
        return null
    }
}

/**
 * null if absent
 */
fun getExtCache(ctx: Context): File? {
    // Returns null when the external cache is unavailable or the context throws
    // NullPointerException.
    try {
        return ctx.externalCacheDir

    } catch (e: NullPointerException) {
        return null
    }

}
