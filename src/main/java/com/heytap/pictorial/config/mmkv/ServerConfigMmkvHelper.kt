/*
 * Owns the process-shared MMKV file for server config and reads typed values from it. Each numeric
 * and boolean getter reads the raw string through getString and then converts it. It returns the
 * default for an empty key, a null store or text that will not parse. importDataFromSp copies a
 * SharedPreferences into the file once, guarded by a flag in CommonMMKV.
 */
package com.heytap.pictorial.config.mmkv

import android.content.SharedPreferences
import app.config3.ConfigKeys
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common.MMKVHelper
import com.tencent.mmkv.MMKV

/**
 *  # 云控的 mmkv
 *
 */

object ServerConfigMmkvHelper {
    private const val TAG = "ServerConfigMmkvHelper"
    private const val MMKV_FILE = "server_config_mmkv_file"

    /**
     * Opened only on first access, in multi-process mode so that other processes see the same
     * data. It stays null if MMKVHelper returns null.
     */
    private val mmkvLazy: Lazy<MMKV?> = lazy {
        MMKVHelper.mmkvWithIdAndMode(
            MMKV_FILE,
            MMKV.MULTI_PROCESS_MODE
        )
    }

    val mmkv: MMKV?
        get() = mmkvLazy.value
    fun getString(key: String, defValue: String): String {
        if (key.isEmpty()) {
            return defValue
        }

        return mmkv?.getString(key, defValue) ?: defValue
    }

    //=== 提供给外部调用 ===
    fun getInt(key: String, defValue: Int): Int {
        if (key.isEmpty()) {
            return defValue
        }

        return try {
            // The default is passed as text so that a missing key parses back to it. For example,
            // a stored "12" gives 12, while "abc" throws, is caught and yields defValue.
            val value = getString(key, defValue.toString())
            value.toInt()
        } catch (e: Throwable) {
            defValue
        }
    }

    fun getLong(key: String, defValue: Long): Long {
        if (key.isEmpty()) {
            return defValue
        }

        return try {
            val value = getString(key, defValue.toString())
            value.toLong()
        } catch (e: Throwable) {
            defValue
        }
    }

    fun getFloat(key: String, defValue: Float): Float {
        if (key.isEmpty()) {
            return defValue
        }

        return try {
            val value = getString(key, defValue.toString())
            value.toFloat()
        } catch (e: Throwable) {
            defValue
        }
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        if (key.isEmpty()) {
            return defValue
        }

        //这里取string转
        return try {
            val value = getString(key, "0")
            // Only the exact string "1" is true. A missing key reads "0" and yields false, not
            // defValue.
            value == "1"
        } catch (e: Throwable) {
            defValue
        }
    }


    fun importDataFromSp(preference: SharedPreferences) {
        if(CommonMMKV.isHasImportDataFromSp()) return
        try {
            mmkvLazy.value?.importFromSharedPreferences(preference)
            // Set only after the import call returns without throwing; on failure the flag is
            // cleared so that the next call tries again.
            CommonMMKV.setHasImportDataFromSp(true)
            Logger2.logInfo(TAG, "[importDataFromSp],import success.")
        }catch (e:Throwable){
            CommonMMKV.setHasImportDataFromSp(false)
            Logger2.logVerbose(TAG,"[importDataFromSp],error message="+e.message)
        }

    }

    /**
     * Whether the server-configured fetcher type is the default one ("1").
     */
    fun isFetcherTypeDefault() :Boolean{
        // An absent key counts as the default type.
        return getString(ConfigKeys.buildKey("server_config_get_fetcher_type"),"1") == "1"
    }

}
