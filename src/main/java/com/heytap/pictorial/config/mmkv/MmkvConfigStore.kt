/*
 * Implements ConfigStore on the shared MMKV instance from ServerConfigMmkvHelper, so every call
 * does nothing or returns the default when that instance is null. Server config entries go through
 * putConfigs, getConfigValue, removeKeys and getAllConfigs, which store them under a "config."
 * prefix. putString, putBoolean, getString, getBoolean and getIntValue use the key exactly as
 * given.
 */
package com.heytap.pictorial.config.mmkv

import android.text.TextUtils
import config3.ConfigStore

/**
 * mmkv方案的实现
 */
class MmkvConfigStore : ConfigStore {

    override fun putString(key: String, value: String?){
        // A null value is stored as an empty string, so later reads return "" rather than the
        // caller's default.
        ServerConfigMmkvHelper.mmkv?.putString(key,value ?: "")
    }

    override fun putBoolean(key: String,value:Boolean?){
        ServerConfigMmkvHelper.mmkv?.putBoolean(key,value ?:false)
    }

    override fun removeKeys(keys:List<String>){
        keys.forEach {
            ServerConfigMmkvHelper.mmkv?.remove(withConfigPrefix(it))
        }
    }

    override fun getString(key:String,defValue: String):String{

        return if(TextUtils.isEmpty(key)){
            defValue
        }else{
            ServerConfigMmkvHelper.mmkv?.getString(key,defValue) ?:defValue
        }
    }

    override fun getBoolean(key:String,defValue:Boolean):Boolean{
        return if (TextUtils.isEmpty(key)){
            defValue
        }else{
            ServerConfigMmkvHelper.mmkv?.getBoolean(key,defValue) ?: defValue
        }
    }

    override fun putConfigs(configs: Map<String, String>) {
        configs.forEach {
            ServerConfigMmkvHelper.mmkv?.putString(withConfigPrefix(it.key),it.value)
        }
    }

    override fun getAllConfigs(): MutableMap<String, String> {
        val result  = hashMapOf<String,String>()
        ServerConfigMmkvHelper.mmkv?.allKeys()?.forEach {
            if(it.startsWith("config.")){
                // The key here still carries its prefix, and getString adds none. replace strips
                // every "config." occurrence, so "config.a" gives "a".
                result[it.replace("config.","")] = getString(it,"")
            }
        }
        return result
    }

    override fun getConfigValue(key: String, defValue: String): String {
        return if (TextUtils.isEmpty(key)){
            defValue
        }else{
            ServerConfigMmkvHelper.mmkv?.getString(withConfigPrefix(key),defValue) ?: defValue
        }
    }

    override fun getIntValue(key: String, defValue: Int): Int {
        return if (TextUtils.isEmpty(key)){
            defValue
        }else{
            ServerConfigMmkvHelper.mmkv?.getInt(key,defValue)?: defValue
        }
    }

    fun withConfigPrefix(key:String):String{
        // For example, "theme" becomes "config.theme".
        return String.format("%s%s", "config.",key)
    }

    companion object
}
