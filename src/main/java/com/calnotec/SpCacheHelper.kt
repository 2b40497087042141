package com.calnotec

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out one SpHelper per preference file, over this app's private SharedPreferences. The
 * account SDK's key store is not in this build, so an encrypted file is kept as the plain file of
 * its name: its values are kept, not encrypted.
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
    fun getEncryptedSp(fileName: String, context: Context): SpHelper? = getPlainSp(fileName, context)
}
