/*
 * Provides key-value storage that reads and writes either through MMKV or through a private
 * SharedPreferences file named by spkey, chosen by the useMmkv flag. Every get, put and remove
 * checks the flag on each call. The preferences file opens lazily on first use, and kv must be
 * assigned before any call while the MMKV mode is on.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.io.File

internal class DirConfigSp constructor(context: Context,spkey:String) {

    /**
     * Can be read from outside but set only inside the class; false selects SharedPreferences.
     */
    var useMmkv = false
        private set

    private val spConfig: SharedPreferences by lazy {
        context.getSharedPreferences(spkey, Context.MODE_PRIVATE)
    }

    lateinit var kv :MMKV

    /**
     * The directory that holds the backing files. It is computed once, so it follows the flag as
     * it stood at first access.
     */
    val dir:File?
        get() = sharedPreferenceDir

    private val sharedPreferenceDir: File? by lazy {
        if (useMmkv) {
            File(context.dataDir.toString() + File.separator + "files",
                "mmkv"
            )
        } else {
            File(context.dataDir, "shared_prefs")
        }
    }

    fun getBoolean2(key:String,defaultValue:Boolean): Boolean{
        return if(useMmkv){
            kv.getBoolean(key,defaultValue)
        }else{
            spConfig.getBoolean(key,defaultValue)
        }
    }

    fun getInt2(key:String,defaultValue: Int):Int{
        return  if(useMmkv){
            kv.getInt(key,defaultValue)
        }else{
            spConfig.getInt(key,defaultValue)
        }
    }

    fun putBoolean2(key: String,value:Boolean){
        if(useMmkv){
            kv.putBoolean(key,value)
        }else{
            // apply writes in the background, whereas clear uses commit.
            spConfig.edit().putBoolean(key,value).apply()
        }
    }

    fun putInt2(key: String,value: Int){
        if(useMmkv){
            kv.putInt(key,value)
        }else{
            spConfig.edit().putInt(key,value).apply()
        }
    }

    fun  remove2(key:String){
        if(useMmkv){
            kv.remove(key)
        }else{
            spConfig.edit().remove(key).apply()
        }
    }

    //clear 非mmkv模式下使用commit同步清空
    fun clear(context:Context,name:String){
        // Outside MMKV mode this clears the file given by name, which need not be spkey, and
        // commits synchronously.
        if(useMmkv){
            kv.async()
        }else{
            context.getSharedPreferences(name, Context.MODE_PRIVATE).run {
                edit().clear().commit()
            }
        }
    }




}
