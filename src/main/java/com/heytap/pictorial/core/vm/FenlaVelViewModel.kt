/*
 * Keeps the breath-mode pictorial data in memory as a singleton, pulls fresh data from the repo
 * until one pull succeeds, and merges change notifications into that list. init registers
 * handleChanged on the main thread and loads the stored pull time. realtimePull checks a stored
 * success flag and download preconditions, then pulls on an IO coroutine, writes the groups to the
 * database and passes them to onNewData. handleChanged splits incoming items by lastPullTime and
 * then appends to, replaces or leaves dataList, keeping imageIds matched to it. Download finish
 * and timeout callbacks end in doStat, which reports counts only once a pull has started.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.FenlaVelRepo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.repo.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FenlaVelViewModel : BusinessBaseViewModel() {
    private val fenlaVelRepo = FenlaVelRepo()
    private const val VIEW_MODEL_TAG = "FenlaVelViewModel"

    /**本地所有呼吸模式数据-最新多组数据(5组)*/
    private val dataList = mutableListOf<BasePictorialData>()
    /**本地缓存的所有呼吸模式数据*/
    private val cachedData = mutableListOf<BasePictorialData>()
    /**
     * Image ids used to skip items already in dataList; handleChanged adds to it during the merge
     * and rebuilds it from dataList at the end.
     */
    private val imageIds = mutableListOf<String>()
    private var isInitialized = false
    /**
     * Number of groups a batch of new items must form before it replaces the whole of dataList
     * instead of being appended.
     */
    private const val MIN_GROUP_COUNT = 5
    @Volatile
    private var isRealtimePulling = false
    /**
     * createTime threshold that separates new items from old ones; init loads it from prefs, and
     * updatePullTime changes it after a successful pull.
     */
    private var lastPullTime = 0L
    /**
     * elapsedRealtime at the start of the latest pull; doStat stays silent while it is 0 and
     * measures its elapsed time from here.
     */
    private var pullStartTime = 0L

    override val tag get() = VIEW_MODEL_TAG
    override val isNeedDeleteRecord get() = false
    override val businessType = BusinessType.NORMAL

    override val repo: FenlaVelRepo get() = fenlaVelRepo
    /**
     * Merges one change notification. Example: lastPullTime is 100 and incoming items have
     * createTime 150, 120 and 90, so two are new and one is old. If dataList holds nothing at or
     * after 100 and the new items form at least five groups, they replace dataList and the old
     * item goes to clearOvertime. With fewer groups, only new items whose ids are unseen are
     * appended.
     */
    private fun handleChanged(data: List<BasePictorialData>) {
        PictorialLog.logInfo(TAG, "[handleChanged] get new data size: ${data.size}")
        val oldDataList = mutableListOf<BasePictorialData>()
        val newDataList = mutableListOf<BasePictorialData>()
        data.forEach {
            if (it.createTime >= lastPullTime) {
                newDataList.add(it)
            } else {
                oldDataList.add(it)
            }
        }
        // 本地原有最新数据
        val oldList = mutableListOf<BasePictorialData>()
        // Gathers the current ids for the duplicate checks and collects the existing items that
        // count as new.
        dataList.forEach {
            imageIds.add(it.imageId)
            if (it.createTime >= lastPullTime) oldList.add(it)
        }
        // Both sides have new items, so only unseen incoming new items are added; nothing is
        // replaced.
        if (oldList.isNotEmpty() && newDataList.isNotEmpty()) {
            val needAddList = mutableListOf<BasePictorialData>()
            // 原有数据不为空，新下载数据不为空
            newDataList.forEach {
                if (!imageIds.contains(it.imageId)) {
                    needAddList.add(it)
                }
            }
            if (needAddList.isNotEmpty()) {
                PictorialLog.logInfo(TAG, "[handleChanged] all is new data, size: ${needAddList.size}")
                // 全是新下载数据，没有和原有数据重叠，可以添加
                dataList.addAll(needAddList)
            }
        } else if (oldList.isEmpty() && newDataList.isNotEmpty()) {
            // 原有数据为空，新下载数据不为空
            val group = GroupList.convert2GroupList(newDataList)
            if (group.size >= MIN_GROUP_COUNT) {
                // 长度满足至少5组，直接替换原有数据
                dataList.clear()
                dataList.addAll(newDataList)
                PictorialLog.logInfo(TAG, "[handleChanged] not exist new data, replace new data size: ${newDataList.size}, groupSize: ${group.size}")
                // 清理过时数据
                clearOvertime(oldDataList)
            } else {
                val needAddList = mutableListOf<BasePictorialData>()
                newDataList.forEach {
                    if (!imageIds.contains(it.imageId)) {
                        needAddList.add(it)
                    }
                }
                if (needAddList.isNotEmpty()) {
                    PictorialLog.logInfo(TAG, "[handleChanged] not exist new data, add new data size: ${needAddList.size}")
                    dataList.addAll(needAddList)
                }
            }
        } else if (oldList.isNotEmpty() && newDataList.isEmpty()) {
            // 原有数据不为空，新下载数据为空
            PictorialLog.logInfo(TAG, "[handleChanged] exist new data, but download is old data")
        } else {
            // 原有数据为空，新下载数据为空
            val needAddList = mutableListOf<BasePictorialData>()
            // Neither side has items at or after lastPullTime, so unseen older incoming items are
            // appended instead.
            oldDataList.forEach {
                if (!imageIds.contains(it.imageId)) {
                    needAddList.add(it)
                }
            }
            if (needAddList.isNotEmpty()) {
                PictorialLog.logInfo(TAG, "[handleChanged] all is old data, size: ${needAddList.size}")
                dataList.addAll(needAddList)
            }
        }
        // Rebuilt from scratch so imageIds matches dataList exactly after the merge. Observers are
        // then given the raw incoming list, not the merged one.
        imageIds.clear()
        dataList.forEach {
            imageIds.add(it.imageId)
        }
        // 通知所有数据变化
        PictorialDataProxy.instance.notifyChanged(data)
    }

    /**
     * Collects the distinct image and group ids and the newest createTime of the items. For items
     * created at 80 and 95, it passes 95. With an empty list createTime stays 0, so the repo is
     * not called.
     */
    private fun clearOvertime(oldList: List<BasePictorialData>) {
        val imageIds = mutableListOf<String>()
        val groupIds = mutableListOf<String>()
        var createTime = 0L
        oldList.forEach {
            if (createTime < it.createTime) {
                createTime = it.createTime
            }
            if (!imageIds.contains(it.imageId)) {
                imageIds.add(it.imageId)
            }
            if (!groupIds.contains(it.groupId)) {
                groupIds.add(it.groupId)
            }
        }
        PictorialLog.logInfo(TAG, "[clearOvertime] imageIds: ${imageIds.size}, createTime: $createTime")
        if (imageIds.isNotEmpty() && groupIds.isNotEmpty() && createTime > 0) {
            repo.clearOvertimeData(groupIds, imageIds, createTime)
        }
    }

    /**
     * Runs its body once per process. The observer is posted to the main looper so it is
     * registered on the main thread. When no time is stored, the current clock time is used, so
     * every item created earlier counts as old.
     */
    fun init() {
        if (!isInitialized) {
            isInitialized = true
            Handler(Looper.getMainLooper()).post {
                newData.observeForever {
                    handleChanged(it)
                }
            }
            initSync()
            lastPullTime = CoreSharedPrefs.getInstance().getRecordValue("LocalRecords",
                "breath_mode_pull_time", System.currentTimeMillis()) as Long
            // Clearing the stored success flag lets realtimePull run a pull again.
            if (repo.needResetPullResult()) {
                PictorialLog.logInfo(TAG, "[init] reset pull result flag")
                CoreSharedPrefs.getInstance().putRecordValue("LocalRecords",
                    "breath_mode_pull_result", false)
            }
        }
    }

    /**
     * Appends the featured list to cachedData without clearing it first.
     */
    fun loadCachedData() {
        val data = DefaultRepository.featuredImageList
        cachedData.addAll(data)
    }

    fun hasGroup(groupId: String): Boolean {
        return dataList.any {
            it.groupId == groupId
        }
    }

    /**
     * The set drops repeated group ids. runCatching returns whatever ids were collected before any
     * exception.
     */
    fun getGroupIds(): List<String> {
        val groupIds = mutableSetOf<String>()
        runCatching {
            dataList.forEach {
                groupIds.add(it.groupId)
            }
        }
        return groupIds.toMutableList()
    }

    /**
     * Returns a snapshot, so callers can iterate it while dataList changes.
     */
    fun getDataCopy(): List<BasePictorialData> {
        return ArrayList(dataList)
    }

    fun getCachedDataCopy(): List<BasePictorialData> {
        return ArrayList(cachedData)
    }

    /**
     * Removes matching groups from memory. The base deletion runs only if something was removed;
     * otherwise 0 is returned.
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        val result = dataList.removeAll {
            UniqueGroupKey.containsGroup(it.groupId, groupKeys)
        }
        return when (result) {
            true -> {
                super.deleteGroups(groupKeys)
            }
            else -> 0
        }
    }

    @SuppressLint("CheckResult")
    fun realtimePull(triggerSource: TriggerSource) {
        // The flag is checked and set under a lock, so only one call at a time can start a pull.
        synchronized(this) {
            if (isRealtimePulling) {
                PictorialLog.logInfo(TAG, "[realtimePull] have task is running")
                return
            }
            isRealtimePulling = true
        }
        // Once a pull has succeeded, the stored flag stops any further pull until init resets it.
        val hasSuccess = CoreSharedPrefs.getInstance().getRecordValue(
            "LocalRecords", "breath_mode_pull_result",
            false
        ) as Boolean
        if (hasSuccess) {
            PictorialLog.logInfo(TAG, "[realtimePull] has pull success")
            isRealtimePulling = false
            return
        }
        // A status of 0 means the download conditions are met. Any other status ends the attempt
        // and releases the running flag.
        DownloadPreDetect.checkAsync(BaseApplication.getInstance(), ImageSourceType.BREATH_MODE, triggerSource) { type ->
            if (type != 0) {
                PictorialLog.logInfo(TAG, "[realtimePull] condition error: ${DownloadPreDetect.describeStatus(type)}")
                DownloadPreDetect.logDownloadNull(ImageSourceType.BREATH_MODE, type)
                isRealtimePulling = false
                return@checkAsync
            }
            isRealtimePulling = true
            // The finally block releases the running flag on success, failure and exception alike.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    pullStartTime = SystemClock.elapsedRealtime()

                    PictorialLog.logDebug(TAG, "[realtimePull] start to pull breath mode data")
                    val result = repo.pullData(triggerSource)
                    if (result.status == Status.SUCCESS) {
                        val immediateResult = result.data
                        if (immediateResult != null) {
                            val finalData = immediateResult.allGroups
                            val groupSize = finalData.size
                            PictorialLog.logInfo(TAG, "[realtimePull] triggerSource: $triggerSource, size: $groupSize")
                            if (finalData.isNotEmpty()) {
                                // updatePullTime sets the in-memory threshold from the first
                                // item's createTime. The puts that follow mark success and replace
                                // the stored time with the current clock time, which the next init
                                // will read. The groups are written to the database before
                                // onNewData receives them.
                                updatePullTime(finalData)
                                CoreSharedPrefs.getInstance().putRecordValue("LocalRecords", "breath_mode_pull_result", true)
                                CoreSharedPrefs.getInstance().putRecordValue("LocalRecords", "breath_mode_pull_time", System.currentTimeMillis())

                                postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
                                writeToDb(finalData)
                                collectResult = true
                                onNewData(finalData, true)
                            } else {
                                PictorialLog.logError(TAG, "[realtimePull] no data")
                            }
                            DownloadStatUtil.reportDownloadStats(true, ImageSourceType.BREATH_MODE, triggerSource)
                        }
                    } else {
                        PictorialLog.logError(TAG, "[realtimePull] code: ${result.code} msg: ${result.message}")
                        DownloadStatUtil.reportDownloadStats(false, ImageSourceType.BREATH_MODE, triggerSource, LogicException(1))
                    }
                } catch (e: Exception) {
                    PictorialLog.logError(TAG, "[realtimePull] error: ${e.message}")
                    DownloadStatUtil.reportDownloadStats(false, ImageSourceType.BREATH_MODE, triggerSource, e)
                } finally {
                    isRealtimePulling = false
                }
            }
        }
    }

    /**
     * Takes the createTime of the first pictorial in the first non-empty group, stores it and
     * returns. Example: for groups [[], [p(200), p(150)]], lastPullTime becomes 200.
     */
    private fun updatePullTime(group: MutableList<ImageGroup>) {
        val iterator = group.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            val data = list.pictorials
            val iteratorData = data.iterator()
            while (iteratorData.hasNext()) {
                val next = iteratorData.next()
                lastPullTime = next.createTime
                CoreSharedPrefs.getInstance().putRecordValue("LocalRecords", "breath_mode_pull_time", lastPullTime)
                return
            }
        }
    }

    /**
     * Each of these completion paths ends in doStat, so results are reported however the downloads
     * end.
     */
    override fun onAllFinished() {
        super.onAllFinished()
        doStat()
    }

    override fun onFinished() {
        super.onFinished()
        doStat()
    }

    override fun onTimeout(timeoutList: List<DownloadTask>) {
        super.onTimeout(timeoutList)
        doStat()
    }

    /**
     * Works on a copy taken under the list's lock and counts the successes. Results are reported
     * only when the pull started at most 300000 ms (five minutes) ago. Example: 4 results with 3
     * successes after two minutes report all=4 and success=3, and then the first 4 entries are
     * removed, so later results are counted by the next call. Past five minutes nothing is
     * reported and the entries stay.
     */
    private fun doStat() {
        if (pullStartTime > 0) {
            val cloneList = mutableListOf<BusinessBaseViewModel.DownloadResult>()
            synchronized(downloadResultList) {
                cloneList.addAll(downloadResultList)
            }
            if (cloneList.isNotEmpty()) {
                val all = cloneList.size
                var success = 0
                cloneList.forEach {
                    if (it.isSuccess) success++
                }
                val tCost = SystemClock.elapsedRealtime() - pullStartTime
                // 超过5分钟不统计
                if (tCost <= 300000L) {
                    PictorialLog.logInfo(TAG, "[doStat] successCount = $success, allCount = $all, tCost = $tCost")
                    RealtimeUpdateViewModel.statPullResult(false, TriggerSource.BREATH_MODE_PULL, tCost, RealtimeUpdateViewModel.DownloadStatInfo(all, success, 0, 0, 0, 0), Pair(0, 0))
                    synchronized(downloadResultList) {
                        downloadResultList.subList(0, minOf(cloneList.size, downloadResultList.size)).clear()
                    }
                }
            }
        }
    }

    /**
     * An empty list is skipped; otherwise the groups are saved through the repo's insertData.
     */
    fun writeToDb(group: MutableList<ImageGroup>) {
        if (group.isEmpty()) return
        PictorialBaseRepo.saveGroups(group, repo::insertData)
    }
}
