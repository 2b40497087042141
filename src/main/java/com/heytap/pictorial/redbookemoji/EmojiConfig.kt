/*
 * Loads a JSON object of key/value pairs into an in-memory map and a multi-process MMKV store,
 * then passes the raw JSON to a registered IRedBookEmojiCallback. The JSON comes from fetched file
 * data, or from a bundled asset when none is fetched. onFileDataFetch triggers each load, and a
 * callback set before the load is the one notified.
 */
package com.heytap.pictorial.redbookemoji

import android.content.Context
import android.os.RemoteException
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.IRedBookEmojiCallback
import com.heytap.pictorial.staticfiles.BaseStaticFile
import com.heytap.pictorial.utils.FileUtils3
import com.tencent.mmkv.MMKV
import filedata.FileDataCallback
import org.json.JSONObject

class EmojiConfig(context: Context) : BaseStaticFile(context, "EmojiConfig"), FileDataCallback {

    companion object{
        private const val ASSET_FILE_DATA = "emoji/emoji_config_default.json"
        private const val EMOJI_MMKV_ID = "emoji_map_mmkv"

        @Volatile
        private var instance: EmojiConfig? = null

        fun get(context: Context): EmojiConfig {
            if (instance == null) {
                // Double-checked locking on the @Volatile field creates one instance, so contexts
                // passed on later calls are ignored.
                synchronized(this) {
                    if (instance == null) {
                        instance = EmojiConfig(context)
                    }
                }
            }
            return instance!!
        }
    }

    val emojiMap by lazy {
        mutableMapOf<String, String>()
    }

    val mmkv by lazy {
        // MULTI_PROCESS_MODE lets other processes open this store and read the pairs written by
        // loadConfig.
        MMKV.mmkvWithID(EMOJI_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
    }

    private var callback: IRedBookEmojiCallback?= null

     fun setCallback(callback: IRedBookEmojiCallback?) {
        this.callback = callback
    }

    override fun getModuleKey(): String {
        return "redBookEmoji"
    }

    override fun onFileDataFetch(key: String, sign: String, data: String?, isFetchConfig: Boolean?): Boolean {
        PictorialLog.logDebug(TAG, "onFileDataFetch key=$key, data=$data")
        loadConfig(data)
        return false
    }

    // Falls back to the bundled default config when no data was fetched.
    private fun loadConfig(data: String?): Boolean {
        // runCatching swallows any failure, such as an unreadable asset or malformed JSON. Pairs
        // written before the failure stay stored, and the callback is skipped.
        runCatching {
            (data?.takeIf { it.isNotEmpty() } ?: FileUtils3.readAssetFile(BaseApplication.getInstance(), ASSET_FILE_DATA))
                    .let {
                        val obj = JSONObject(it)
                        val keys = obj.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // Keys are never removed, so a later config overwrites only matching
                            // keys. For example, data {"a":"1"} after {"a":"0","b":"2"} leaves a=1
                            // and b=2.
                            val value = obj.getString(key)
                            emojiMap[key] = value
                            mmkv.putString(key, value)
                        }
                        handleCallback(it)
                    }
        }
        return true
    }

     fun clearCallback() {
        callback = null
    }

    private fun handleCallback(data: String) {
        try {
            callback?.takeIf { data.length > 0 }?.onLoadEmojiConfig(data)
        } catch (e: Exception) {
            if (e is RemoteException) {
                // After a RemoteException the callback is dropped, so later loads skip it until
                // setCallback is called again.
                this.callback = null
            }
            PictorialLog.logVerbose(TAG, "[handleCallback] error = ${e.message}")
        }
    }

}
