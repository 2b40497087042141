/*
 * Keeps an in-memory list of carousel pictorial items that mirrors the repository. It merges each
 * batch delivered through newData, prunes groups whose recycle-operation state marks them expired,
 * and hands deletions to the base view model's delete methods. initData must run first: it posts
 * registration of the newData observer to the main looper, then calls initSync. Incoming groups
 * enter through insertData, which can also write them to the database, or addNewData; both pass
 * them on to onNewData. Readers get copies or derived views rather than the backing list.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import app.ralraren.VersionController
import com.heytap.pictorial.common.LogWriter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.CarouselRepo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialCoreUtils

object CarouselViewModel: BusinessBaseViewModel() {
    val instance: CarouselViewModel get() = this

    override val businessType = BusinessType.NORMAL

    override val repo = CarouselRepo()

    override val tag = "Carousel"

    /**
     * Backing list for every query here; the observer rebuilds it, and deleteGroups and
     * clearOvertimeGroups remove from it.
     */
    private val dataList: MutableList<BasePictorialData> = mutableListOf()

    /** The ids of the carousel groups, without repeats. */
    @get:JvmName("groupIdsProperty")
    val groupIds: List<String> get() = dataList.map { it.groupId }.distinct()

    private fun observeNewData() {
        newData.observeForever {
            // Merge example: dataList [A, B] plus incoming [B', C] gives imageMap {A: A, B: B'}
            // and needAddOldList [C], so the rebuilt list is [C, A, B']. Genuinely new items go to
            // the front, and replaced items keep their old position.
            val oldIds = dataList.map { it.imageId }
            PictorialLog.logInfo(TAG,"get new data size = ${it.size}")
            val imageMap = mutableMapOf<String, BasePictorialData>()
            dataList.associateByTo(imageMap, {it.imageId})
            val needAddOldList = it.toMutableList()
            // Incoming items that already exist replace the old entry in place
            it.forEach { data ->
                if (oldIds.contains(data.imageId)) {
                    PictorialLog.logInfo(
                        TAG,
                        "[init] new data replace old, data: ${data.toSimpleString()}!"
                    )
                    imageMap[data.imageId] = data
                    needAddOldList.remove(data)
                }
            }
            // The list is rebuilt from imageMap, whose insertion order keeps the old ordering.
            dataList.clear()
            dataList.addAll(0, imageMap.values)
            dataList.addAll(0, needAddOldList)

            // Runs after the merge, so newly arrived items are also checked for expiry.
            clearOvertimeGroups()
            // The whole batch is passed on, including items that replaced existing entries.
            PictorialDataProxy.impl.insertImages(it)

            if (VersionController.getInstance().isFirstDecouplingVersion()) {
                CoreHolder.instance.outer.notifyNewData(listOf(it.toMutableList()))
            }
            WeatherHelper.checkAndDownload()
        }
    }

    /**
     * Calls super only when some local item matched; otherwise it returns 0 without calling the
     * base delete.
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>) : Int {
        return if (dataList.removeAll { UniqueGroupKey.containsGroup(it.groupId, groupKeys) }) {
            super.deleteGroups(groupKeys)
        } else {
            0
        }
    }

    override val availableList: List<BasePictorialData> get() = copyDataList()
    // 0: not a recycle operation group, -1: expired or over its limits, 1: still valid
    fun getOperationPriority(data: BasePictorialData): Int {
        // A missing group counts as not recycle and yields 0. Exceeding exposure alone is not
        // enough for -1; intervention must also be exceeded.
        return when {
            data.group?.isRecycleOperation != true -> 0
            data.isOverTime() -> -1
            (data.group?.let { GroupVisibilityChecker.instance.isExposureExceeded(it) } == true &&
                    data.group?.let { GroupVisibilityChecker.instance.isInterveneExceeded(it) } == true) -> -1
            else -> 1
        }
    }

    /**
     * Stricter than getOperationPriority. Any one of these yields -1: outside show time, exposure
     * exceeded, or an unavailable file at data.path.
     */
    fun getShowPriority(data: BasePictorialData) : Int {
        return when {
            data.group?.isRecycleOperation != true -> 0
            !data.isShowTime() ||
                    (data.group?.let { GroupVisibilityChecker.instance.isExposureExceeded(it) } == true ||
                            !FileUtils3.isFileAvailable(data.path)) -> -1
            else -> 1
        }
    }

    override val isNeedDeleteRecord: Boolean get() = false
    /**
     * Targets every group currently listed, except groups with a pending expose key. It does not
     * remove items from dataList here.
     */
    fun clearOperationGroups() {
        val needDeleteList = dataList.map {
            UniqueGroupKey.createGroupKey(it)
        }.distinct().filter { item ->
            !LightExposeSelector.pendingExposeKeys.any { it.groupId == item.groupId }
        }
        CommonUtils.logCollection(TAG, "clearOperation", needDeleteList, PictorialLog.getLogWriter())

        deleteGroupsAsync(needDeleteList)
    }

    fun clearOvertimeGroups() {
        // Converting to a set collapses the several items of one group into a single key.
        val timeoutIds = dataList.filter { getOperationPriority(it) < 0 }.map { UniqueGroupKey.createGroupKey(it) }.toMutableSet()
        if (timeoutIds.isNotEmpty()) {
            CommonUtils.logCollection(TAG, "clearOvertime", timeoutIds, PictorialLog.getLogWriter())
            val targetIds = timeoutIds.toList()
            // Local removal happens before the async delete, so readers stop seeing the groups at
            // once.
            dataList.removeAll { item ->
                UniqueGroupKey.containsGroup(item.groupId, targetIds)
            }
            deleteGroupsAsync(targetIds)
        }
    }

    fun dumpData(tag: String, logger: LogWriter) {
        dataList.forEach {
            logger.logMessage(tag, it.toSimpleString())
        }
    }

    /**
     * Unlike groupIds, any exception thrown while iterating is swallowed, which may return only
     * the ids collected so far.
     */
    fun getGroupIds(): MutableList<String> {
        val set = mutableSetOf<String>()
        kotlin.runCatching {
            dataList.forEach {
                set.add(it.groupId)
            }
        }
        return set.toMutableList()
    }

    fun copyDataList(): List<BasePictorialData> {
        // A snapshot copy, so callers cannot change dataList.
        return ArrayList(dataList)
    }
    fun initData() {
        // Posting means the observer is registered later on the main thread, after initSync has
        // already been called.
        Handler(Looper.getMainLooper()).post {
            observeNewData()
        }
        initSync()
    }

    @WorkerThread
    @SuppressLint("CheckResult")
    fun insertData(group: List<ImageGroup>, fnStat: ((Pair<Int, Int>) -> Unit)?, isMobileNetworkAllowed: Boolean, writeToDB: Boolean): Unit {
        PictorialLog.logInfo(TAG, "[insertData] insert size:${group.size}")
        // In deep privacy mode the batch is dropped entirely, including the database write.
        if (!PictorialCoreUtils.isDeepPrivacyMode()) {
            if (group.isNotEmpty()) {
                if (writeToDB) {
                    PictorialBaseRepo.convertToEntities(group, repo::insertData)
                }
                // Only sets the flag; fnStat itself is not invoked here.
                if (fnStat != null) {
                    collectResult = true
                }
                onNewData(group, isMobileNetworkAllowed)
            }
        }
    }

    fun hasGroup(groupId: String): Boolean {
        return dataList.any { it.groupId == groupId }
    }

    fun isDataEmpty(): Boolean {
        return dataList.isEmpty()
    }

    /**
     * Skips the privacy check, the empty check and the database write that insertData performs.
     */
    fun addNewData(group: List<ImageGroup>, isMobileNetworkAllowed: Boolean) {
        onNewData(group, isMobileNetworkAllowed)
    }

    fun writeToDb(group: List<ImageGroup>) {
        if (group.isEmpty()) {
            return
        }
        PictorialBaseRepo.convertToEntities(group, repo::insertData)
    }
}
