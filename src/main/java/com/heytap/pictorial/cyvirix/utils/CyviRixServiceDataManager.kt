/*
 * Keeps the service-space response and a most-recent-first list of used IDs in memory, with both
 * copies also written to CommonMMKV storage. Reads come from memory, which falls back to the
 * stored bytes (parsed once) when they hold a module with ret 0. saveResponse replaces both the
 * memory and stored copies. addUseHistory and removeUseHistory edit the ID list and save it, then
 * rebuild the continuation module's services to match and store that response.
 */
package com.heytap.pictorial.cyvirix.utils

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.cyvirix.bean.CyviRixServiceModule
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.JsonUtils

object CyviRixServiceDataManager {
    /**
     * Public and writable. getMemoryResponse fills it only while it is null, so once set it is
     * never replaced by the stored copy.
     */
    var cachedResponse: PbServiceSpaceResponse.ServiceSpaceResponse? = null
    /**
     * Triggers the one-time parse of the stored bytes so the memory copy is ready early; the
     * result is discarded.
     */
    fun loadResponse() {
        getMemoryResponse()
    }

    fun getResponse(): PbServiceSpaceResponse.ServiceSpaceResponse? {
        return getMemoryResponse()
    }

    private fun getMemoryResponse(): PbServiceSpaceResponse.ServiceSpaceResponse? {
        // The stored copy is used only if some module has ret 0. Otherwise this stays null and the
        // check repeats on each call, but the parse itself does not run again.
        if (cachedResponse == null && cacheFileData.hasValidModule()) {
            cachedResponse = cacheFileData
        }
        return cachedResponse
    }

    fun saveResponse(data: PbServiceSpaceResponse.ServiceSpaceResponse?) {
        // A response with no module whose ret is 0 is ignored, so the previous memory and stored
        // copies stay in place.
        if (data.hasValidModule() && data != null) {
            cachedResponse = data
            CommonMMKV.setCyviRixServiceDetailsContent(data.toByteArray())
        }
    }

    fun saveHistory() {
        CommonMMKV.setCyviRixServiceLocalHistoryIds(currentArr.toJsonString())
    }

    /**
     * Parsed at most once from the stored bytes. Missing bytes or a parse failure give null, and
     * later writes to storage do not refresh this value.
     */
    private val cacheFileData: PbServiceSpaceResponse.ServiceSpaceResponse? by lazy {
        PictorialLog.logInfo("CyviRixViewModel", "[loadCacheData] lazy start load cache")
        val bytes = CommonMMKV.getCyviRixServiceDetailsContent() ?: return@lazy null
        try {
            PbServiceSpaceResponse.ServiceSpaceResponse.parseFrom(bytes)
        } catch (e: Throwable) {
            PictorialLog.logError("CyviRixViewModel", "[loadCacheData] lazy start load error", e)
            null
        }
    }

    /**
     * Loaded once from the stored JSON, and unreadable data gives an empty list. Index 0 holds the
     * most recently used ID.
     */
    private val currentArr: MutableList<String> by lazy {
        val data = CommonMMKV.getCyviRixServiceLocalHistoryIds()
        try {
            JsonUtils.jsonToList(data, String::class.java).toMutableList()
        } catch (e: Throwable) {
            mutableListOf()
        }
    }

    /**
     * Read once from server config with a default of 500, so later config changes are not seen.
     */
    val historyMaxCount: Int by lazy {
        val remoteMaxHistory = ServerConfigManager.getInstance()
            .getIntConfig("pull_space_local_history_max_count", 500)
        remoteMaxHistory
    }

    /**
     * Exposes the live list rather than a copy, so later add and remove calls show through.
     */
    val useHistory: List<String> get() = currentArr

    fun addUseHistory(value: String?) {
        if (value == null) return
        // An existing ID is moved rather than repeated: [b, a, c] with a gives [a, b, c].
        val position = currentArr.indexOf(value)
        if (position in 0 until currentArr.size) currentArr.removeAt(position)
        currentArr.add(0, value)
        // Trims from the end, so the oldest IDs drop first. With a limit of 500 and 501 entries,
        // only the last entry goes.
        while (currentArr.size > historyMaxCount) {
            currentArr.removeAt(currentArr.size - 1)
        }
        saveHistory()
        // With no response in memory or storage, only the ID list changes.
        getMemoryResponse()?.let { response ->
            val updatedResponse = response.toBuilder().apply {
                clearServiceSpaceModules()
                addAllServiceSpaceModules(response.serviceSpaceModulesList.map { module ->
                    if (module.module == CyviRixServiceModule.continuation.value) {
                        module.toBuilder().apply {
                            clearContinueServices()
                            // The first service with a matching type ID moves to the front, so
                            // services [x, y, a] with a become [a, x, y]. If none matches, the
                            // order stays the same.
                            var targetService: PbServiceSpaceResponse.ContinueService? = null
                            module.continueServicesList.forEach {
                                if (targetService == null && it.getContinueTypeId() == value) {
                                    targetService = it
                                }
                            }
                            targetService?.run { addContinueServices(this) }
                            //排除重复的
                            addAllContinueServices(module.continueServicesList.filter { it.getContinueTypeId() != value })
                        }.build()
                    } else {
                        module
                    }
                })
            }.build()
            // Memory and storage are updated together so that either source sees the new order.
            cachedResponse = updatedResponse
            CommonMMKV.setCyviRixServiceDetailsContent(updatedResponse.toByteArray())
        }
    }

    fun removeUseHistory(value: String?) {
        if (value == null) return
        // Removes every copy of the ID, not just the first.
        currentArr.removeIf { it == value }
        saveHistory()
        getMemoryResponse()?.let { response ->
            val updatedResponse = response.toBuilder().apply {
                clearServiceSpaceModules()
                addAllServiceSpaceModules(response.serviceSpaceModulesList.map { module ->
                    if (module.module == CyviRixServiceModule.continuation.value) {
                        module.toBuilder().apply {
                            clearContinueServices()
                            // Drops every continuation service with this type ID.
                            addAllContinueServices(module.continueServicesList.filter { it.getContinueTypeId() != value })
                        }.build()
                    } else {
                        module
                    }
                })
            }.build()
            cachedResponse = updatedResponse
            CommonMMKV.setCyviRixServiceDetailsContent(updatedResponse.toByteArray())
        }
    }
}
