/*
 * Keeps named parameters in a multi-process MMKV store, each saved as a string under name_param
 * and a boolean switch under name_switch. getAllParams rebuilds name-to-(value, switch) pairs from
 * the stored keys, but only in debug builds; otherwise it wipes the store and returns an empty
 * map.
 */
package app.repo

import app.bridge2.AppInfoHolder
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV

object AddServerParamStore {

    fun clear() {
        val kv = MMKVHelper.mmkvWithIdAndMode("add_server_param", MMKV.MULTI_PROCESS_MODE) ?: return
        kv.clearAll()
    }

    fun getAllParams(): Map<String, Pair<String, Boolean>> {
        val result = hashMapOf<String, Pair<String, Boolean>>()

        if (!AppInfoHolder.isDebug()) {
            clear()
            return result
        }

        val kv = MMKVHelper.mmkvWithIdAndMode("add_server_param", MMKV.MULTI_PROCESS_MODE) ?: return result
        // Both suffixes are stripped, so "host_param" and "host_switch" reduce to the one name
        // "host" and the duplicate collapses in the result map; a missing value reads as "" and a
        // missing switch as true.
        val allKeys = kv.allKeys()?.map {
            it.substringBefore("_param")
        }?.map {
            it.substringBefore("_switch")
        }
        allKeys?.forEach { key ->
            if (key.isNotEmpty()) {
                val param = kv.getString(getParamKey(key), "") ?: ""
                val switch = kv.getBoolean(getSwitchKey(key), true)
                PictorialLog.logDebug("AddServerParamMMKV", "[getAllKeyAndValue] key: $key, value: $param, switch: $switch")
                result[key] = Pair(param, switch)
            }
        }
        return result
    }

    fun getParamKey(key: String) = "${key}_param"

    fun getSwitchKey(key: String) = "${key}_switch"
}
