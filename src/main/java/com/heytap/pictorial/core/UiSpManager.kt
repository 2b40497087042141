/*
 * Reads, writes and removes preference values from the UI process along two paths. A store
 * imported into AcrossSpMMKVProxy is used directly. Any other store is reached by packing the call
 * into a Bundle tagged "sp_name" and sending it to the ISharedPreference service found through
 * ServiceLocator. For the keys in specialKeys, an MMKV write also sends valueChanged to that
 * service. When the service is not found, writes are only logged and reads return the caller's
 * default unchanged.
 */
package com.heytap.pictorial.core

import android.os.Bundle
import com.heytap.pictorial.common.AcrossSpMMKVProxy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.ISharedPreference
import com.heytap.pictorial.service.ui.ServiceLocator

/**
 * @description UI进程sp存取管理
 */
object UiSpManager {

    // 这些key在MMKV中写入后还需要通知ISharedPreference
    @JvmField
    val specialKeys = arrayOf("personalization_switch_state_key", "fast_gap", "children_mode")

    @JvmStatic
    fun write(spName:String, key:String, value:Any?) {
        if (AcrossSpMMKVProxy.isImported(spName)) {
            AcrossSpMMKVProxy.put(spName, key, value)
            // Only these keys are echoed to the service. Other MMKV writes stay local.
            if (specialKeys.contains(key)) {
                val sharedPreference =
                    ServiceLocator.getService<ISharedPreference>(ISharedPreference::class.java)
                if (sharedPreference != null) {
                    val bundle = Bundle()
                    // A null value is stored as a null String, and any type not listed is stored
                    // as its toString(). For example, a Double 1.5 arrives as the String "1.5".
                    when (value) {
                        null -> bundle.putString(key, null)
                        is String -> bundle.putString(key, value)
                        is Int -> bundle.putInt(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        is Float -> bundle.putFloat(key, value)
                        is Long -> bundle.putLong(key, value)
                        else -> bundle.putString(key, value.toString())
                    }
                    sharedPreference.valueChanged(spName, key, bundle)
                }
            }
        } else {
            val sharedPreference =
                ServiceLocator.getService<ISharedPreference>(ISharedPreference::class.java)
            if (sharedPreference != null) {
                val bundle = Bundle()
                bundle.putString("sp_name", spName)
                when (value) {
                    null -> bundle.putString(key, null)
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Long -> bundle.putLong(key, value)
                    else -> bundle.putString(key, value.toString())
                }
                sharedPreference.write(bundle)
            } else {
                // Nothing is stored in this case. The write is dropped after the log line.
                PictorialLog.logVerbose("UISPManager", "[writeAcrossProcess] ISharedPreference is null")
            }
        }
    }

    @JvmStatic
    fun clear(name: String) {
        // Both stores are cleared whatever the import state, and the service part is skipped when
        // the service is missing.
        AcrossSpMMKVProxy.clearSp(name)
        val sharedPreference =
            ServiceLocator.getService<ISharedPreference>(ISharedPreference::class.java)
        sharedPreference?.clear(name)
    }


    /**
     * Returns the type's zero value, not the given default, for String, Int, Boolean, Float and
     * Long. For example, defaultFor(7) gives 0. A Set or ByteArray returns the default itself, and
     * a null default or any other type throws.
     */
    fun <T> defaultFor(defaultValue: T): T {
        return when (defaultValue) {
            is String -> "" as T
            is Int -> 0 as T
            is Boolean -> false as T
            is Float -> 0f as T
            is Long -> 0L as T
            is Set<*> -> defaultValue
            is ByteArray -> defaultValue
            else -> {
                throw Exception("not support type")
            }
        }
    }


    @JvmStatic
    fun <T> read(spName: String, key:String, defaultValue: T): T {
        return if (AcrossSpMMKVProxy.isImported(spName)) {
            // A stored null falls back through defaultFor, so reading an absent Int key with a
            // default of 7 yields 0.
            AcrossSpMMKVProxy.get(spName, key, defaultValue) as T? ?: defaultFor(defaultValue)
        } else {
            val sharedPreference =
                ServiceLocator.getService<ISharedPreference>(ISharedPreference::class.java)
            if (sharedPreference != null) {
                val bundle = Bundle()
                bundle.putString("sp_name", spName)
                // The caller's default travels in the request bundle under the key itself, next to
                // "sp_name".
                when (defaultValue) {
                    is String -> bundle.putString(key, defaultValue)
                    is Int -> bundle.putInt(key, defaultValue)
                    is Boolean -> bundle.putBoolean(key, defaultValue)
                    is Float -> bundle.putFloat(key, defaultValue)
                    is Long -> bundle.putLong(key, defaultValue)
                    else -> bundle.putString(key, defaultValue.toString())
                }
                val read = sharedPreference.read(bundle)
                // A null reply bundle or a missing key yields defaultFor's zero value. The
                // caller's own default is returned only when the service is absent.
                read?.get(key) as T? ?: defaultFor(defaultValue)
            } else {
                PictorialLog.logVerbose("UISPManager", "[readAcrossProcess] ISharedPreference is null")
                defaultValue
            }
        }
    }

    @JvmStatic
    fun remove(name: String, key:String) {
        if (AcrossSpMMKVProxy.isImported(name)) {
            // The removal is made in MMKV only. The service is not told, unlike writes to
            // specialKeys.
            AcrossSpMMKVProxy.remove(name, key)
        } else {
            val sharedPreference =
                ServiceLocator.getService<ISharedPreference>(ISharedPreference::class.java)
            sharedPreference?.remove(name, key)
        }
    }


    @JvmStatic
    fun readMap(name: String, type: Class<*>): Map<String, Any?>? {
        // "server_config" is always read through the service's getAll, even if it is imported. The
        // result is null when the service is missing or the map is not a MutableMap, and type is
        // used only on the MMKV path.
        return if (name == "server_config") {
            (ServiceLocator.getService<ISharedPreference>(ISharedPreference::class.java)?.getAll(name) as? MutableMap<String, Any?>)
        } else {
            AcrossSpMMKVProxy.getAll(name, type)
        }
    }
}
