/*
 * Stores one OperationControlInfo record per group id as a JSON string in a multi-process MMKV
 * store. recordSession builds a record from a pictorial item's control rule, the current time and
 * a stop flag, then writes it through saveInfo. getInfo and getAllInfos read the records back and
 * drop any value that is empty or fails to parse. One lazily created instance is shared through
 * getInstance, and creating it inside the mini-game process wipes the store. If MMKVHelper returns
 * null, every operation does nothing or returns an empty result.
 */
package com.heytap.pictorial.trace

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationControlInfo
import com.heytap.pictorial.toJsonString
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

class SlideSessionCache {
    /**
     * MULTI_PROCESS_MODE shares the same records across processes, so the clear done in the
     * mini-game process also affects what other processes read.
     */
    @JvmField
    val mmkv: MMKV? = MMKVHelper.mmkvWithIdAndMode(
        "slide_session_trace_mgz_client",
        MMKV.MULTI_PROCESS_MODE
    )

    fun getAllKeys(): List<String> {
        return mmkv?.allKeys()?.toList() ?: listOf()
    }

    fun getAllInfos(): Map<String, OperationControlInfo> {
        val infos: MutableMap<String, OperationControlInfo> = mutableMapOf()
        // Keys whose value is missing, empty or unparsable are skipped, so the map can hold fewer
        // entries than getAllKeys returns.
        getAllKeys().forEach { id ->
            getInfo(id)?.let {
                infos[id] = it
            }
        }
        return infos
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun getInfo(groupId: String): OperationControlInfo? {
        val json: String? = mmkv?.getString(groupId, null)
        return if (json.isNullOrEmpty()) {
            null
        } else {
            var respInfo: OperationControlInfo? = null
            // A parse failure is logged with the raw JSON and gives a null result instead of
            // throwing.
            runCatching {
                respInfo = Gson().fromJson(
                    json,
                    object : TypeToken<OperationControlInfo>() {}.type
                )
            }.onFailure {
                PictorialLog.logError(TAG, "[get] failed, $json")
            }
            respInfo
        }
    }

    fun saveInfo(groupId: String, operationControlInfo: OperationControlInfo) {
        val json: String = operationControlInfo.toJsonString()
        mmkv?.putString(groupId, json)
    }

    @Suppress("unused")
    fun removeInfo(groupId: String) {
        mmkv?.remove(groupId)
    }

    fun recordSession(data: BasePictorialData?, isStop: Boolean) {
        val groupId = data?.groupId ?: return
        val controlRule = data.group?.operationConfig?.operationControlRule
        // This also returns when the rule itself is null: the safe call yields null, isNullOrEmpty
        // is then true, and nothing is saved.
        if (controlRule?.controlId.isNullOrEmpty()) return

        // The third argument is 1 for a stopped session and 0 otherwise. For example,
        // recordSession(data, true) stores 1 with the current epoch millis, replacing any earlier
        // record for the same group.
        val controlInfo = OperationControlInfo(
            controlRule,
            System.currentTimeMillis(),
            if (isStop) 1 else 0,
            data.obTraceId,
        )
        saveInfo(groupId, controlInfo)
    }

    companion object {
        private const val TAG = "SlideSessionCache"

        /**
         * SYNCHRONIZED makes sure only one instance is created even when several threads call
         * getInstance first.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SlideSessionCache()
        }

        fun getInstance(): SlideSessionCache {
            return lazyInstance
        }
    }

    /**
     * Init blocks run after the property initializers above them, so mmkv is already set when
     * clearAll runs here.
     */
    init {
        if (BaseApplication.isMiniGameProcess()) {
            clearAll()
        }
    }
}
