/*
 * Supplies the DUID and GAID device identifiers through three layers: a volatile in-memory field,
 * an MMKV store and DeviceIdProvider reads. Public getters return the field when it is non-empty.
 * Otherwise they resolve a context and call the synchronized getAndUpdate methods. Those methods
 * serve MMKV hits at once while one background coroutine re-reads the device, and they block on
 * the device only on a miss. Every public entry except the cached getters returns or keeps empty
 * in restricted regions, and the refresh methods reset the provider before reading again.
 */
package com.ixtavio.ad.overseas.base.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import env.AppEnvInfo
import qf.DeviceIdProvider

object IdUtil {
    /**
     * Opened lazily, so MMKV is touched only when an identifier is first read or written; the ID
     * gives these keys their own MMKV instance.
     */
    private val mmkv by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("OverSea-SDK-AD-IdUtil")
    }

    @Volatile
    private var gaid = ""
    @Volatile
    private var duid = ""

    /**
     * Set before a background refresh is launched and cleared only when that refresh returns
     * empty, so no further refresh is launched after one succeeds.
     */
    private val gaidUpdating = AtomicBoolean(false)

    private val duidUpdating = AtomicBoolean(false)

    // Returns the cached value at once and refreshes it in the background; reads the device only on a cache miss.
    @Synchronized
    private fun getAndUpdateDuid(context: Context): String? {
        val startTime = System.currentTimeMillis()
        val duidKey = "duid"
        var duid = readCache(duidKey)
        if (duid != null) {
            if (duidUpdating.compareAndSet(false, true)) {
                CoroutineScope(Dispatchers.IO).launch {
                    // The refreshed value goes only to MMKV, not to the in-memory duid field, so
                    // getDuid returns it only once the field is empty again, as in a later
                    // process.
                    val result = readDuidFromDevice(context, duidKey)
                    if (TextUtils.isEmpty(result)) {
                        duidUpdating.set(false)
                    }
                }
            }
        } else {
            // On a cache miss the caller blocks on the device read; an empty result is not cached,
            // so the next call reads the device again.
            duid = readDuidFromDevice(context, duidKey)
        }
        if (AdSdkInitializer.config.isDebugEnabled())
            AdSdkInitializer.log("IdUtil", "getAndUpdateDUID:${System.currentTimeMillis() - startTime},${duid}")
        return duid
    }

    private fun readDuidFromDevice(context: Context, duidKey: String): String? {
        val result = DeviceIdProvider.getDuid(context)
        if (!TextUtils.isEmpty(result)) {
            writeCache(duidKey, result!!)
        }
        return result
    }

    // Returns the cached value at once and refreshes it in the background; reads the device only on a cache miss.
    @Synchronized
    private fun getAndUpdateGaid(context: Context, sync: Boolean = false): String? {
        val startTime = System.currentTimeMillis()
        val gaidKey = "gaid"
        var gaid = readCache(gaidKey)
        if (gaid != null) {
            if (gaidUpdating.compareAndSet(false, true)) {
                CoroutineScope(Dispatchers.IO).launch {
                    val result = readGaidFromDevice(context, gaidKey, sync)
                    if (TextUtils.isEmpty(result)) {
                        gaidUpdating.set(false)
                    }
                }
            }
        } else {
            gaid = readGaidFromDevice(context, gaidKey, sync)
        }
        if (AdSdkInitializer.config.isDebugEnabled())
            AdSdkInitializer.log("IdUtil", "getAndUpdateGAID:${System.currentTimeMillis() - startTime},${gaid}")
        return gaid
    }

    private fun readGaidFromDevice(context: Context, gaidKey: String, sync: Boolean): String? {
        // sync chooses the blocking provider call; getGaidSync is the only caller that passes
        // true.
        val result = if (sync) {
            DeviceIdProvider.getGaidBlocking(context)
        } else {
            DeviceIdProvider.getGaid(context)
        }

        if (!TextUtils.isEmpty(result)) {
            writeCache(gaidKey, result!!)
        }
        return result
    }

    @JvmStatic
    fun getDuid(context: Context?): String {
        try {
            // A null context falls back to the holder's context; if that is also null, the !!
            // throws and the catch lets the method return the current field.
            val context = context ?: AppContextHolder.getContext()!!
            // Restricted regions get an empty string, and the field and cache are neither read nor
            // changed.
            if (RegionUtils.isRestricted(AppEnvInfo.getEnvInfo(context))) return ""
            if (!TextUtils.isEmpty(duid)) {
                return duid
            }

            duid = getAndUpdateDuid(context) ?: ""
        } catch (e: Exception) {
            Log.e("IdUtil", ExceptionUtils.getStackTrace(e))
        }

        return duid
    }

    @JvmStatic
    fun getGaid(context: Context?): String {
        try {
            val context = context ?: AppContextHolder.getContext()!!
            if (RegionUtils.isRestricted(AppEnvInfo.getEnvInfo(context))) return ""
            if (!TextUtils.isEmpty(gaid)) {
                return gaid
            }
            gaid = getAndUpdateGaid(context) ?: ""
        } catch (e: Exception) {
            Log.e("IdUtil", ExceptionUtils.getStackTrace(e))
        }

        return gaid
    }

    @JvmStatic
    fun getGaidSync(context: Context?): String {
        try {
            // Checked before the context and region lookup, so a known GAID is returned without a
            // region check; it is checked again afterwards, because another thread may have filled
            // it in the meantime.
            if (!TextUtils.isEmpty(gaid)) {
                return gaid
            }
            val context = context ?: AppContextHolder.getContext()!!
            if (RegionUtils.isRestricted(AppEnvInfo.getEnvInfo(context))) return ""
            if (!TextUtils.isEmpty(gaid)) {
                return gaid
            }
            gaid = getAndUpdateGaid(context, true) ?: ""
        } catch (e: Exception) {
            Log.e("IdUtil", ExceptionUtils.getStackTrace(e))
        }

        return gaid
    }


    private fun readCache(key: String): String? {
        return mmkv.getString(key, null)
    }

    private fun writeCache(key: String, value: String) {
        mmkv.putString(key, value)
    }

    @JvmStatic
    fun refreshGaid(context: Context?) {
        try {
            val context = context ?: AppContextHolder.getContext()!!
            if (RegionUtils.isRestricted(AppEnvInfo.getEnvInfo(context))) return
            DeviceIdProvider.resetGaid(context)
            // This reads the device directly and writes a non-empty result to the MMKV cache.
            gaid = readGaidFromDevice(context, "gaid", false) ?: ""
        } catch (e: Exception) {
            Log.e("IdUtil", ExceptionUtils.getStackTrace(e))
        }
    }

    @JvmStatic
    fun refreshDuid(context: Context?) {
        try {
            if (RegionUtils.isRestricted(AppEnvInfo.getEnvInfo(context))) return
            DeviceIdProvider.resetDuid(context)
            // Unlike refreshGaid, this does not write the new DUID to MMKV, so the stored value is
            // left as it was.
            duid = DeviceIdProvider.getDuid(context) ?: ""
        } catch (e: Exception) {
            Log.e("IdUtil", ExceptionUtils.getStackTrace(e))
        }
    }

    /**
     * Returns the in-memory field only, with no region check, cache read or device access.
     */
    fun getCachedDuid(): String {
        return duid ?: ""
    }

    fun getCachedGaid(): String {
        return gaid ?: ""
    }
}
