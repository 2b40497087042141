/*
 * Keeps the in-memory carousel list for the NORMAL business type. It merges each batch emitted by
 * newData into that list, prunes entries whose delete state is negative, and passes the batch on
 * to the UI proxy and, in the first decoupling version, to the outer app. init must be called
 * before anything else so the observer gets attached. Hot-spot inserts can persist groups through
 * the repo before handing them to onNewData. Deletions first remove matching entries from dataList
 * and call the base class only if something was removed.
 */
package com.heytap.pictorial.core.vm.nonimm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import app.ralraren.VersionController
import com.heytap.pictorial.common.LogWriter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder as AppContext
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.nonimm.CarouselRepoV10
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.LightExposeSelector
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.WeatherHelper
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialCoreUtils

object CarouselViewModelV10 : BusinessBaseViewModel() {
    val instance: CarouselViewModelV10 get() = this

    override val businessType: BusinessType = BusinessType.NORMAL

    override val repo: CarouselRepoV10 = CarouselRepoV10()

    const val carouselTag = "Carousel"
    private val dataList = mutableListOf<BasePictorialData>()

    override val tag: String
        get() = carouselTag

    fun init() {
        // The observer is registered through a post to the main looper, so initSync runs before
        // the observer is attached.
        Handler(Looper.getMainLooper()).post { initObserver() }
        initSync()
    }

    private fun initObserver() {
        // Merge example: with dataList [A, B] and newList [B', C], model becomes {A, B'} and other
        // becomes [C], so dataList ends as [C, A, B']. Replaced items keep their old position and
        // unseen items go to the front.
        newData.observeForever { newList ->
            val availableIds = dataList.map { it.imageId }
            PictorialLog.logInfo(TAG, "get new data size = ${newList.size}")
            //把新数据格式化一下，同样的数据取新数据
            val model = mutableMapOf<String, BasePictorialData>()
            dataList.forEach { model[it.imageId] = it }
            // Entries whose imageId is already known are removed from this copy, so it ends up
            // holding only the new ids.
            val other = newList.toMutableList()
            newList.forEach {
                if (availableIds.contains(it.imageId)) {
                    PictorialLog.logInfo(TAG,
                        "[init] new data replace old, data: ${it.toSimpleString()}!")
                    model[it.imageId] = it
                    other.remove(it)
                }
            }
            dataList.clear()
            dataList.addAll(model.map { it.value })
            dataList.addAll(0, other)
            // Pruning runs after the merge, so the incoming entries are checked too.
            clearOvertime()
            //更新UI层的数据
            PictorialDataProxy.impl.notifyNewData(newList)
            //推到外部应用
            if (VersionController.instance.isFirstDecouplingVersion()) {
                // The whole batch is sent as one inner list.
                AppContext.instance.outer.sendGroups(listOf(newList.toMutableList()))
            }
            WeatherHelper.checkAndDownload()
        }
    }

    /**
     * 移除删除状态为负的轮播数据，并异步删除对应分组
     */
    private fun clearOvertime() {
        // Keys are gathered in a set so that several expired items of one group add a single key.
        val removeTime = mutableSetOf<UniqueGroupKey>()
        dataList.forEach {
            val state = getDeleteState(it)
            if (state < 0) removeTime.add(UniqueGroupKey.createGroupKey(it))
        }
        if (removeTime.isNotEmpty()) {
            CommonUtils.logCollection(TAG, "clearOvertime", removeTime, PictorialLog.getForceLogger())
            val deletes = removeTime.toList()
            // Removal tests each entry's groupId against the collected keys, not its own delete
            // state.
            dataList.removeAll {
                UniqueGroupKey.containsGroup(it.groupId, deletes)
            }
            deleteGroupsAsync(deletes)
        }
    }

    /**
     * 清理轮播库：异步删除不在待曝光列表中的分组
     */
    fun clearOperation() {
        // Any group in dataList whose groupId is not among the pending expose keys is deleted. The
        // match uses groupId only.
        val shouldRemoveList = mutableListOf<UniqueGroupKey>()
        val wait = dataList.map {
            UniqueGroupKey.createGroupKey(it)
        }.distinct()

        wait.forEach { key ->
            val used = LightExposeSelector.pendingExposeKeys.any { it.groupId == key.groupId }
            if (!used) {
                shouldRemoveList.add(key)
            }
        }
        CommonUtils.logCollection(TAG, "clearOperation", shouldRemoveList, PictorialLog.getForceLogger())
        // Called even when the list is empty.
        deleteGroupsAsync(shouldRemoveList)
    }

    @SuppressLint("CheckResult")
    @WorkerThread
    fun insertDataFromHotSpot(
        group: List<ImageGroup>,
        fnStat: ((Pair<Int, Int>) -> Unit)?,
        isMobileNetworkAllowed: Boolean,
        writeToDB: Boolean
    ) {
        PictorialLog.logInfo(TAG, "[insertDataFromHotSpot] insert size:${group.size}")
        // In deep privacy mode nothing is saved or delivered, even when writeToDB is true.
        if (PictorialCoreUtils.isDeepPrivacyMode()) return
        if (group.isNotEmpty()) {
            // Groups are persisted before they are delivered in memory.
            if (writeToDB) PictorialBaseRepo.saveGroups(group, repo::insertData)
            // fnStat is never invoked here. Only its presence sets collectResult.
            if (null != fnStat) collectResult = true
            onNewData(group, isMobileNetworkAllowed)
        }
    }

    fun updateGroups(group: List<ImageGroup>, isMobileNetworkAllowed: Boolean) {
        onNewData(group, isMobileNetworkAllowed)
    }

    fun writeToDb(group: List<ImageGroup>) {
        if (group.isEmpty()) return
        PictorialBaseRepo.saveGroups(group, repo::insertData)
    }

    /**
     * 删除轮播纪录
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        // The base deletion runs only when dataList actually held a matching entry. Otherwise the
        // result is 0 and nothing else is touched.
        return if (dataList.removeAll { UniqueGroupKey.containsGroup(it.groupId, groupKeys) }) {
            super.deleteGroups(groupKeys)
        } else {
            0
        }
    }

    override val isNeedDeleteRecord: Boolean
        get() = false

    fun dumpData(tag: String, logger: LogWriter) {
        dataList.forEach {
            logger.logMessage(tag, it.toSimpleString())
        }
    }

    fun collectGroupIds(): MutableList<String> {
        // A linked set removes duplicates and keeps first-seen order, so the groups g1, g2, g1
        // yield [g1, g2].
        val list = linkedSetOf<String>()
        // Any Throwable thrown while iterating is swallowed, and the ids collected so far are
        // returned.
        try {
            dataList.forEach {
                list.add(it.groupId)
            }
        } catch (e: Throwable) {
        }
        return list.toMutableList()
    }

    /**
     * 获取当前可用数据
     */
    fun copyAvailable(): MutableList<BasePictorialData> {
        // Returns a copy, so callers cannot change dataList through it.
        return dataList.toMutableList()
    }

    /**
     * 数据是否为空
     */
    fun isDataEmpty(): Boolean {
        return dataList.isEmpty()
    }

    fun containsGroupId(groupId: String): Boolean {
        return dataList.any { it.groupId == groupId }
    }

    /**
     * 获取删除状态
     */
    fun getDeleteState(data: BasePictorialData): Int {
        // Returns 0 when the group is null or is not a recycle operation. For recycle operations
        // it returns -1 when the item is over time, or when both the exposure and the intervention
        // limits are exceeded, and 1 otherwise.
        val group = data.group
        return if (group?.isRecycleOperation == true) {
            when {
                data.isOverTime() -> -1
                data.group?.let { GroupVisibilityChecker.instance.isExposureExceeded(it) } == true &&
                        data.group?.let { GroupVisibilityChecker.instance.isInterveneExceeded(it) } == true -> -1

                else -> 1
            }
        } else {
            0
        }
    }

    /**
     * 获取显示状态
     */
    fun getShowState(data: BasePictorialData): Int {
        // For recycle operations a single failed check gives -1: outside show time, exposure
        // exceeded alone, or the image file at path not available. Non-recycle or null groups give
        // 0.
        val group = data.group
        return if (group?.isRecycleOperation == true) {
            when {
                !data.isShowTime() -> -1
                data.group?.let { GroupVisibilityChecker.instance.isExposureExceeded(it) } == true -> -1
                !FileUtils3.isFileAvailable(data.path) -> -1
                else -> 1
            }
        } else {
            0
        }
    }

    /**
     * Each read returns a fresh copy of dataList.
     */
    override val availableList: MutableList<BasePictorialData> get() = copyAvailable()

    /** Same as insertDataFromHotSpot, under the name HotSpotViewModel10 calls. */
    fun insertHotSpotData(group: List<ImageGroup>, fnStat: ((Pair<Int, Int>) -> Unit)?, isMobileNetworkAllowed: Boolean, writeToDB: Boolean) =
        insertDataFromHotSpot(group, fnStat, isMobileNetworkAllowed, writeToDB)
}
