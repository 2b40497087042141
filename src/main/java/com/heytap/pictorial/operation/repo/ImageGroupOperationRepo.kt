/*
 * Keeps each image group's operation list in memory and tells registered GroupOperationManager
 * listeners when a list changes. loadOperationList drops groups already requested and has
 * listeners remove the rest. It then asks ImageGroupOperationLoader for them and handles the reply
 * on the IO dispatcher, where transPbToMap fills groupOperationMap. Listeners get per-group
 * updateGroup calls, then one batch updateGroups call for each set of results, with null meaning
 * removal. Readers check the memory map first and fall back to ImageGroupOperationMMKVUtil for
 * groups not yet in memory.
 */
package com.heytap.pictorial.operation.repo

import android.annotation.SuppressLint
import app.pictorial.reserve.GroupOperationManager
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getIfSuccess
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.vm.op.OperationSpanInfo
import com.heytap.pictorial.core.vm.op.OperationTraceTracker
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList
import com.heytap.pictorial.operation.net.webservice.ImageGroupOperationLoader
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.struct.webservice.opb.OPbException
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import operation.image.ImageGroupOperationUtil
import retrofit2.HttpException

class ImageGroupOperationRepo {

    /**
     * The instance hash code is part of the tag, so log lines from separate repo instances can be
     * told apart.
     */
    private val TAG = "ImageGroupOperationRepo_${hashCode()}"

    private val loader: ImageGroupOperationLoader =
        ImageGroupOperationLoader()

    /**
     * A copy-on-write list lets the forEach notification loops run safely even if a listener is
     * added or removed while they iterate, including from the IO thread.
     */
    private val listeners: MutableList<GroupOperationManager> =
        CopyOnWriteArrayList<GroupOperationManager>()

    // <groupId, ImageGroupOperationList>
    private val groupOperationMap: MutableMap<String, ImageGroupOperationList> =
        ConcurrentHashMap<String, ImageGroupOperationList>()

    // 已加载过的图像对应groupId列表
    private val loadedGroupIds: MutableList<String> = ArrayList()


    /**
     * Guards loadedGroupIds, a plain ArrayList, while loadOperationList checks and adds to it.
     */
    private val lock = Any()

    /**
     * loadedGroupIds is not cleared here, so groups requested before a clear are still skipped
     * later unless allowRepeatLoad is true.
     */
    fun clear() {
        listeners.clear()
        groupOperationMap.clear()
    }

    /**
     * Null and already-registered listeners are ignored, so each listener is notified once per
     * event.
     */
    fun addListener(item: GroupOperationManager?) {
        if (!listeners.contains(item) && item != null) {
            listeners.add(item)
        }
    }

    fun removeListener(item: GroupOperationManager?) {
        if (item != null) {
            listeners.remove(item)
        }
    }


    /**
     * When ImageGroupOperationUtil reports a type other than INVALID, every requested group gets a
     * single default operation instead of server data. The method then returns true, and the
     * caller discards the server result. A group for which the factory returns null is left out of
     * both the map and the notifications, but the method still returns true.
     */
    private fun checkUseDefault(groupIds: List<String>): Boolean {
        val type = ImageGroupOperationUtil.getDefaultOperationType()
        val useDefault = type != ImageOperationType.INVALID
        PictorialLog.logDebug(TAG, "[checkUseDefault] useDefault: $useDefault")
        if (!useDefault) {
            return false
        }

        val defaultGroupIds: MutableList<String> = arrayListOf()
        val defaultGroupOperations: MutableList<ImageGroupOperationList> = arrayListOf()
        // 默认操作
        for (groupId in groupIds) {
            val defaultOperation = DefaultImageGroupOperationFactory.createOperation(type, groupId)
            if (defaultOperation != null) {
                val operationList =
                    ImageGroupOperationList.getFromSeparatedOperations(groupId, listOf(defaultOperation))
                groupOperationMap[groupId] = operationList
                defaultGroupIds.add(operationList.groupId)
                defaultGroupOperations.add(operationList)
                // 通知监听器
                listeners.forEach {
                    it.updateGroup(operationList.groupId, operationList)
                }
            }
        }
        notifyListeners(defaultGroupIds, defaultGroupOperations)
        return true
    }

    // groupIds是需要请求的数据id
    fun loadOperationList(
        groupIds: List<String>,
        allowRepeatLoad: Boolean = false,
        scenes: Int?,
        sceneType: Int?,
        requestId: String,
    ) {
        // When RalraRenSwitch.isRalraRen is set, nothing is requested and the map is left as it
        // is; the getters below return null in the same case.
        if (RalraRenSwitch.isRalraRen) {
            PictorialLog.logInfo(TAG, "[loadOperationList] no request for children mode")
            return
        }
        val startTime = System.currentTimeMillis()
        val filteredList = ArrayList<String>()
        // Builds the request list without duplicates. For example, with loadedGroupIds [a] and
        // input [a, b, b], the request is [b] unless allowRepeatLoad is true, in which case it is
        // [a, b].
        synchronized(lock) {
            groupIds.forEach {
                if (!loadedGroupIds.contains(it) || allowRepeatLoad) {
                    if (!filteredList.contains(it)) {
                        filteredList.add(it)
                    }
                    // The id is recorded before the request completes, so a failed request does
                    // not make the group loadable again without allowRepeatLoad.
                    loadedGroupIds.add(it)
                }
            }
        }
        PictorialLog.logDebug(TAG, "[loadTitleBoxList]  filteredList:$filteredList")
        if (filteredList.size <= 0) {
            PictorialLog.logVerbose(TAG, "[loadTitleBoxList]  filteredList:$filteredList isEmpty error")
            return
        }

        val pbData = loader.loadOperationList(filteredList, scenes, sceneType, requestId)

        // Listeners drop their current data for the requested groups before the response arrives.
        // A later updateGroup call either refills or removes each group.
        listeners.forEach {
            filteredList.forEach { groupId ->
                it.removeGroup(groupId)
            }
        }

        handleServerPb(pbData, filteredList, startTime, requestId)
    }

    @SuppressLint("CheckResult")
    private fun handleServerPb(
        pbData: Observable<BaseResult<PbGroupOperationRt.GroupOperationRtMix>>,
        filteredList: List<String>,
        startTime: Long,
        requestId: String,
    ) {
        // The result code is captured from getIfSuccess so the error branch can report it with
        // each failure.
        var retCode = 0
        val result = pbData.subscribeOn(Dispatchers.IO.asScheduler())
            .getIfSuccess {
                retCode = it
            }.map {
                MainNetLogger.instance.logResponse("/magzine/queryImageGroupOperations", it)
                transPbToMap(it, filteredList, requestId = requestId)
                it
            }
        result.subscribe({
            val operationList = arrayListOf<String>()
            // Each returned group refreshes its MMKV entry if one exists. It then reports its data
            // ids to the trace tracker, where an empty id list is sent as null ids and a false
            // flag.
            for (group in it.groupOperationsList) {
                group.groupId?.let(operationList::add)
                // 更新mmkv cacheItem
                ImageGroupOperationMMKVUtil.refreshExistingGroup(group)
                val ids = getDataIds(group.groupId)
                OperationTraceTracker.getInstance()
                    .observeReq(
                        startTime,
                        requestId,
                        requestId,
                        group.groupId,
                        OperationSpanInfo(
                            ids = if (ids.isNotEmpty()) ids.joinToString(",") else null
                        ),
                        ids.isNotEmpty()
                    )
            }
            PictorialLog.logInfo(
                TAG,
                "[handleServerPb][SysaLinTest] success, operationList: $operationList filteredList: $filteredList"
            )
        }, {
            // Only server (OPbException) and HTTP failures clear the requested groups through
            // transPbToMap(null, ...). Other errors only record a trace failure for each group.
            if (it is OPbException || it is HttpException) {
                transPbToMap(null, filteredList)
            }
            for (groupId in filteredList) {
                // 根据错误码分类打点
                OperationTraceTracker.getInstance().observeReqFailure(it, retCode, groupId, requestId, startTime)
            }
            PictorialLog.logVerbose(TAG, "[handleServerPb] error:" + it.message + ", filteredList: $filteredList")
        })
    }

    /**
     * requestId defaults to a fresh random UUID when the caller has none, as on the error path.
     */
    private fun transPbToMap(
        result: PbGroupOperationRt.GroupOperationRtMix?,
        filteredList: List<String>,
        requestId: String = UUID.randomUUID().toString(),
    ) {
        // When defaults apply, the server result is ignored and no removal notices are sent.
        if (checkUseDefault(filteredList)) {
            return
        }
        // A missing result removes every requested group: first a null updateGroup for each, then
        // one updateGroups call with null lists.
        if (result == null) {
            for (id in filteredList) {
                PictorialLog.logInfo(TAG, "[transPbToMap], result is null, groupId: $id")
                // 通知监听器,注意： 传null意味着移除
                listeners.forEach {
                    it.updateGroup(id, null)
                }
            }
            notifyListeners(filteredList, null)
            return
        }

        // 过滤后图像ids
        val notFoundIds: MutableSet<String> = filteredList.toMutableSet()
        // 返回结果
        val foundGroupIds = arrayListOf<String>()
        // 返回结果
        val foundGroupOperations: MutableList<ImageGroupOperationList> =
            arrayListOf<ImageGroupOperationList>()
        val adPriority = result.perfAdPriority
        ITitleBox.updateSysaLinPriority(adPriority)
        // PB返回的原始运营信息对象List
        val rawList: List<PbGroupOperationRt.GroupOperationItem> = result.groupOperationsList

        // 是否存储过搜索bar
        var haveSaveSearchDp = false
        for (rawOperation in rawList) {
            val model = ImageGroupOperationList.parse(rawOperation, requestId)
            model.printList("transPbToMap")
            // Only the first non-empty picSearchDp in the response is stored in CommonMMKV; later
            // ones are ignored.
            if (!haveSaveSearchDp && !model.picSearchDp.isNullOrEmpty()) {
                haveSaveSearchDp = true
                CommonMMKV.instance.setTaobaoAdInfoUrl(model.picSearchDp)
            }
            // cache 单图像多运营信息
            groupOperationMap[model.groupId] = model
            PictorialLog.logDebug("FocusArticleList", ("[transPbToMap] groupId:" + model.groupId + " ids:" + model.getAllOperationIds().toList()).toString() + "")
            notFoundIds.remove(model.groupId)
            foundGroupIds.add(model.groupId)
            foundGroupOperations.add(model)
            // 通知监听器
            listeners.forEach {
                it.updateGroup(model.groupId, model)
            }
        }
        // The found batch is sent before the removal batch, so listeners see additions and updates
        // before removals.
        notifyListeners(foundGroupIds, foundGroupOperations)
        // no result
        val notFoundGroupIds = arrayListOf<String>()
        for (id in notFoundIds) {
            PictorialLog.logInfo(TAG, "[transPbToMap] no result in list, groupId: $id")
            notFoundGroupIds.add(id)
            // 通知监听器,注意：传null意味着移除
            listeners.forEach {
                it.updateGroup(id, null)
            }
        }
        notifyListeners(notFoundGroupIds, null)
    }

    private fun notifyListeners(
        groupIds: List<String>,
        operationList: List<ImageGroupOperationList>?
    ) {
        listeners.forEach {
            it.updateGroups(groupIds, operationList)
        }
    }

    /**
     * Returns the distinct dataId values of a group's operations, or an empty list if the group is
     * not in memory; the MMKV cache is not consulted here.
     */
    fun getDataIds(groupId: String): List<String> {
        val dataIds = mutableSetOf<String>()
        groupOperationMap[groupId]?.let { model ->
            // 遍历副本
            ArrayList(model.getAllList()).forEach {
                it.dataId?.let(dataIds::add)
            }
        } ?: return emptyList()
        return dataIds.toList()
    }

    /**
     * Tries every id against every cached group. Groups where anything was removed get resetCache
     * so their derived lists are rebuilt. deleteInfo maps each group id to the removed ids and is
     * used only for logging.
     */
    fun deleteOperations(operationIds: List<String>) {
        // (groupId, [data_ids])
        val deleteInfo: MutableMap<String, MutableSet<String>> = mutableMapOf()
        groupOperationMap.forEach {
            var deleted = false
            operationIds.forEach { data_id ->
                if (it.value.deleteOperations(data_id)) {
                    deleted = true
                    // 打点
                    deleteInfo[it.key] =
                        deleteInfo[it.key]?.apply {
                            add(data_id)
                        } ?: mutableSetOf(data_id)
                }
            }
            if (deleted) {
                it.value.resetCache()
            }
        }
        if (deleteInfo.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[deleteOperations] ids: $deleteInfo")
        }
    }

    // 获取图像List的运营信息
    fun getImageGroupOperationList(groupId: String): ImageGroupOperationList? {
        if (RalraRenSwitch.isRalraRen) {
            return null
        }
        // In-memory entries take priority. An MMKV hit is put back into the map so later reads,
        // and getDetailOperation and getDetailFloatButton, can find it.
        var model = groupOperationMap[groupId]
        if (model != null) {
            return model
        }
        model = ImageGroupOperationMMKVUtil.loadFromMMKV(groupId)
        if (model != null) {
            groupOperationMap[groupId] = model
        }
        PictorialLog.logInfo(
            TAG, "[getImageGroupOperationList] load operation from mmkv, groupId: $groupId, opSize: ${model?.getSortedList()?.size}, hash: op: ${model?.hashCode()} op:$model"
        )
        return model
    }

    /**
     * Returns a copy, so callers cannot change the repo's load record.
     */
    fun getLoadedGroupIds(): List<String> {
        return loadedGroupIds.toMutableList()
    }

    fun getDetailOperation(groupId: String): BaseImageOperation? {
        if (RalraRenSwitch.isRalraRen) {
            return null
        }
        // Picks the first entry of the sorted detail list, or null when the group is not in memory
        // or has no detail operations.
        val operation = groupOperationMap[groupId]?.getSortedDetailList()?.firstOrNull()
        PictorialLog.logDebug(
            TAG, "[getDetailOperation] groupId: $groupId operation: ${operation}"
        )
        return operation
    }

    fun getDetailFloatButton(groupId: String): DetailResourceContentInfo? {
        if (RalraRenSwitch.isRalraRen) {
            return null
        }
        val operation = groupOperationMap[groupId]?.getSortedFloatButtonList()?.firstOrNull()
        PictorialLog.logDebug(
            TAG, "[getDetailFloatButton] groupId: $groupId float button: ${operation}"
        )
        return operation
    }

    /**
     * Collects ids across all groups into a set, so an id shared by several groups appears once.
     */
    fun getAllOperationIds(): List<String> {
        val operationIds = mutableSetOf<String>()
        groupOperationMap.forEach {
            operationIds.addAll(it.value.getAllOperationIds() ?: emptyList())
        }
        return operationIds.toList()
    }

    /** Deletes the operations with these ids (see [deleteOperations]). */
    fun deleteOperations3(operationIds: List<String>) = deleteOperations(operationIds)

    /** The ids of all loaded operations (see [getAllOperationIds]). */
    fun getAllOperationIds2(): List<String> = getAllOperationIds()
}
