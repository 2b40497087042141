package com.heytap.pictorial.core.utils

import android.content.Context

/**
 * The shared application context, set as early as a content provider is created (before
 * Application.onCreate).
 */
object PictorialUtils {
    @Volatile
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun initContext(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
