/*
 * Base for one typed setting that parses text, stores the raw text in shared preferences under its
 * key, then updates the in-memory value; subclasses supply the key and the parsing.
 */
package com.oppo.test.cort.config

import android.content.Context
import android.util.Log

abstract class CortConfigField<T>(var value: T) {
    abstract val key: String

    val TAG: String
        get() = "CortConfigField:${this.key}"

    abstract fun setValue(s: String, ctx: Context? = null): Boolean

    fun setValueSafe(s: String, ctx: Context? = null): Boolean {
        // Empty input is refused here before setValue runs, so nothing is stored and the value
        // stays as it was.
        return when (s.isNotEmpty()) {
            true -> setValue(s, ctx)
            false -> {
                false
            }
        }
    }

    override fun toString(): String {
        return value.toString()
    }


    fun writeToSp(value: String, ctx: Context?) {
        if (ctx != null) {
            val sp = getCortSharedPreferences(ctx)
            val editor = sp?.edit()
            Log.d(TAG, "write k-v to sp: $key - $value")
            editor?.putString(key, value)
            editor?.apply()
        }
    }
}
