/*
 * Collects the operation ids and group ids still in use on the device, asks the server which of
 * them are offline, and removes whatever the server reports. Other parts of the app register
 * IResourcesCallback objects. The list is guarded by its own monitor and copied before each pass,
 * so callbacks run outside the lock and a failing one can be unregistered mid-pass.
 * quickOfflineResource sends a map keyed 1 for operation ids and 0 for group ids as JSON and
 * passes the reply to onNewData, which handleOfflineResources also feeds from a protobuf message.
 * onNewData deletes forced-off group data for key 0 and tells callbacks and the image operation
 * service to drop operations for key 1.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.AppRouter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.ForceOffDataManager
import com.heytap.pictorial.core.repo.OffImagesRepo
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbQuickOfflineResource
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.service.IResourcesCallback
import com.heytap.pictorial.toJsonString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OfflineResourceManager {
    val instance: OfflineResourceManager get() = this



    /**
     * Guarded by synchronizing on the list itself; every reader copies it under that lock before
     * calling out.
     */
    private val callbacks = ArrayList<IResourcesCallback>()
    private const val TAG = "OffResourcesManager"
    val repo = OffImagesRepo()

    fun registerCallback(callback: IResourcesCallback) {
        synchronized(callbacks) {
            // Duplicates are ignored, so a callback registered twice still gets each notification
            // once.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }
    }

    fun unregisterCallback(callback: IResourcesCallback) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    fun clearCallbacks() {
        synchronized(callbacks) {
            callbacks.clear()
        }
    }

    /**
     * Each callback is called in turn; an exception from one is logged and stops neither the rest
     * nor the router call that follows.
     */
    private fun deleteOperations2(operationIds: List<String>) {
        //通知已注册的回调删除这些运营
        val clone = ArrayList<IResourcesCallback>()
        synchronized(callbacks) {
            clone.addAll(callbacks)
        }
        clone.forEach {
            try {
                it.deleteOperations(operationIds)
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[deleteOperations] error: ${e.message}")
            }
        }

        //通知图片操作模块删除这些运营
        AppRouter.getInstance().build("/imageOperation/service").navigation().let {
            (it as IImageOperationService).deleteOperations(operationIds)
        }
    }

    //收集各回调正在使用的groupId
    fun getInuseGroupIds(): List<String> {
        // A set, so a group id reported by several callbacks appears only once in the returned
        // list.
        val useIds = mutableSetOf<String>()
        try {

            // add 正在使用的groupId
            val clone = ArrayList<IResourcesCallback>()
            synchronized(callbacks) {
                clone.addAll(callbacks)
            }

            clone.forEach {
                try {
                    val inuseGroupIds = it.inuseGroupIds
                    useIds.addAll(inuseGroupIds)
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(TAG, "[quickOfflineResource] callbacks error: ${e.message}")
                    try {
                        // A callback whose inuseGroupIds throws is removed and is skipped by every
                        // later pass.
                        unregisterCallback(it)
                    } catch (e: Throwable) {
                    }
                }

            }
        } catch (e: Throwable) {

        }

        return useIds.toMutableList()
    }

    //按类型获得 id map：1 为运营id，0 为本地及近期的groupId
    fun getOperationIdsByType(): Map<Int, String> {
        // Key 1 maps to a JSON array of operation ids from all callbacks plus the image operation
        // service, with nulls removed. Key 0 maps to a JSON array of local and recent group ids. A
        // key is left out when its set is empty, so an empty map means there is nothing to check.
        val clone = ArrayList<IResourcesCallback>()
        synchronized(callbacks) {
            clone.addAll(callbacks)
        }
        val operations = mutableSetOf<String>()
        // add 各回调的运营id
        clone.forEach {
            try {
                val allOperationIds = it.allOperationIds
                operations.addAll(allOperationIds)
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[getOfflineOperationIds] callbacks error: ${e.message}")
                try {
                    // Same rule as for in-use ids: a callback that throws here is unregistered.
                    unregisterCallback(it)
                } catch (e: Throwable) {
                }
            }
        }

        // add 图片操作模块中的运营id
        AppRouter.getInstance().build("/imageOperation/service").navigation().let {

            val service = it as IImageOperationService
            operations.addAll(service.allOperationIds.filterNotNull())
        }

        val operationAndGroup = mutableMapOf<Int, String>()
        if (operations.isNotEmpty()) {
            operationAndGroup[1] = operations.toJsonString()
        }

        val groIds = PictorialBaseRepo.getAllLocalAndRecentGroupIds()
        if (groIds.isNotEmpty()) operationAndGroup[0] = groIds.toJsonString()
        return operationAndGroup
    }

    fun onNewData(data: Map<Int, List<String>>?) {
        // A null map does nothing; keys other than 0 and 1 are logged and ignored.
        data?.forEach {
            val type = it.key
            val operationIds = it.value
            PictorialLog.logInfo(TAG, "[onNewData] type: $type list: $operationIds")
            when (type) {
                0 -> {
                    //已下线的groupId
                    ForceOffDataManager.instance.deleteForceOffData(0, operationIds)
                }

                1 -> {
                    //运营
                    deleteOperations2(operationIds)
                }

                else -> {

                }
            }
        }
    }

    fun quickOfflineResource() {
        // The work runs on the IO dispatcher in a new scope, so the caller returns before any
        // request is made.
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logInfo(TAG, "[quickOfflineResource] start to get offline resource")

            val operationAndGroup = getOperationIdsByType()
            if (operationAndGroup.isEmpty()) {
                PictorialLog.logInfo(TAG, "[quickOfflineResource] operation is null")
                return@launch
            }
            val requestParams = operationAndGroup.toJsonString()
            PictorialLog.logInfo(TAG, "[quickOfflineResource] resources: $requestParams")

            try {
                // The reply's data maps each type to its ids. Errors from the request or from
                // handling the reply in onNewData are logged at verbose level and dropped.
                val result = repo.fetchQuickOfflineResource(requestParams).data
                onNewData(result)
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[quickOfflineResource] error: ${e.message}")
            }
        }

    }

    /**
     * Takes the same deletion path as a quick offline reply, but for a message that arrives
     * already decoded, and runs on the caller's thread rather than in a coroutine.
     */
    fun handleOfflineResources(pb: PbQuickOfflineResource.OfflineResources) {
        val result = repo.toResourceIdMap(pb)
        onNewData(result)
    }
}
