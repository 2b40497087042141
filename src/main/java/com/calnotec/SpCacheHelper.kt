package com.calnotec

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out one SpHelper per preference file. Plain files are this app's private
 * SharedPreferences; encrypted files need the account SDK's key store, which this build does not
 * hold, so no encrypted file is given (callers then read nothing and store nothing).
 */
object SpCacheHelper {
    private val plain = ConcurrentHashMap<String, SpHelper>()

    @JvmStatic
    fun getSp(fileName: String, context: Context): SpHelper? = getPlainSp(fileName, context)

    @JvmStatic
    fun getPlainSp(fileName: String, context: Context): SpHelper? =
        plain.getOrPut(fileName) {
            val app = context.applicationContext ?: context
            SpHelper(app.getSharedPreferences(fileName, Context.MODE_PRIVATE), true, fileName)
        }

    @JvmStatic
    fun getEncryptedSp(fileName: String, context: Context): SpHelper? = null
}
