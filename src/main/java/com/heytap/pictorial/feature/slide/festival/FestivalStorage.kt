/*
 * Persists festival configs as JSON strings in a multi-process MMKV instance, with one entry per
 * festival type under the prefix festival_ followed by the type number. Readers either look up one
 * type or scan all keys and parse the type back from each key. Writers add entries, remove single
 * types, clear the whole instance, or drop expired entries together with their downloaded files.
 * Every method opens the instance through MMKVHelper and does nothing, or returns empty, when it
 * is null.
 */
package com.heytap.pictorial.feature.slide.festival

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.JsonUtils
import com.tencent.mmkv.MMKV

/**
 * 节日MMKV管理
 */
internal object FestivalStorage {
    private const val TAG = "FestivalMMKV"
    private const val MMKV_FESTIVAL = "festival_data"
    private const val KEY_FESTIVAL_PREFIX = "festival_"

    /**
     * 清除节日数据
     */
    fun clearFestivalData() {
        MMKVHelper.mmkvWithIdAndMode(MMKV_FESTIVAL,MMKV.MULTI_PROCESS_MODE)?.clearAll()
    }

    /**
     * 清除过期的节日
     */
    fun clearExpiredFestivals() {
        PictorialLog.logDebug(TAG, "[clearExpiredFestivalFile]")
        // An entry expires once the current epoch milliseconds pass its endTime. The MMKV entry is
        // removed before the file is deleted, and the file result is only logged.
        getAllFestivals().forEach { (type, data) ->
            if (System.currentTimeMillis() > data.endTime) {
                removeFestival(type)
                val result = FileUtils3.deleteFile(data.filePath)
                PictorialLog.logInfo(TAG, "[clearExpiredFestivalFile] filePath=${data.filePath}, success=$result")
            }
        }
    }

    /**
     * 解析类型
     */
    fun parseFestivalKey(key: String): Int? {
        try {
            // A key without the prefix yields the default "0", and non-positive types return null.
            // For example, festival_12 gives 12, festival_0 gives null, and festival_x throws
            // NumberFormatException, which is logged and also gives null.
            val type = key.substringAfter(KEY_FESTIVAL_PREFIX, "0").toInt()
            if (type > 0) {
                return type
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[festivalKey] error: ${e.message}")
        }
        return null
    }

    /**
     * 获取节日数据
     * @param type 节日类型
     * @return 节日数据
     */
    fun getFestivalData(type: Int): FestivalScenesConfig? {
        return try {
            val jsonString = MMKVHelper.mmkvWithIdAndMode(MMKV_FESTIVAL,MMKV.MULTI_PROCESS_MODE)?.getString("$KEY_FESTIVAL_PREFIX$type", null)
            return if (jsonString.isNullOrEmpty()){
                null
            } else{
                return JsonUtils.jsonToObject(jsonString, FestivalScenesConfig::class.java)
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[getFestivalData] error: ${e.message}")
            null
        }
    }

    /**
     * 获取所有节日
     * @return 所有节日
     */
    fun getAllFestivals(): MutableMap<Int, FestivalScenesConfig> {
        val festivals = mutableMapOf<Int, FestivalScenesConfig>()
        try {
            val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_FESTIVAL,MMKV.MULTI_PROCESS_MODE)
            if (mmkv == null) {
                return festivals
            }

            // 获取所有key
            val allKeys = mmkv.allKeys() ?: return festivals

            // 遍历所有key，找出festival_开头的key
            for (key in allKeys) {
                if (key.startsWith(KEY_FESTIVAL_PREFIX)) {
                    val jsonString = mmkv.getString(key, null)
                    if (jsonString.isNullOrEmpty()) {
                        continue
                    }
                    // Entries that are empty, fail to parse or carry an unparsable type are
                    // skipped. A failure midway returns whatever was collected so far.
                    val config = JsonUtils.jsonToObject(jsonString, FestivalScenesConfig::class.java) ?: continue
                    parseFestivalKey(key)?.let { type -> festivals[type] = config }
                }
            }

            return festivals
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[getFestivalDatas] error: ${e.message}")
        }
        return festivals
    }

    /**
     * 保存节日数据
     * @param festivals 节日数据
     */
    fun saveFestivals(festivals: MutableMap<Int, FestivalScenesConfig>) {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_FESTIVAL,MMKV.MULTI_PROCESS_MODE) ?: return
        // Entries of other types are kept; only the given types are overwritten.
        for ((type, data) in festivals) {
            mmkv.putString("$KEY_FESTIVAL_PREFIX$type", JsonUtils.objectToJson(data))
        }
    }

    /**
     * 移除节日数据
     * @param type 节日类型
     */
    fun removeFestival(type: Int) {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_FESTIVAL,MMKV.MULTI_PROCESS_MODE) ?: return
        mmkv.remove("$KEY_FESTIVAL_PREFIX$type")
    }
}
