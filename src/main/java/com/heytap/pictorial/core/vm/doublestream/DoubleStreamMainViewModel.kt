/*
 * Keeps the in-memory list of pictorial images for the double-stream feature and turns it into
 * mirror files. Data arrives through saveDataList or the observed newData stream, is written to
 * the repo and lands in dataList. Download callbacks then take the first image of up to six groups
 * and request a data mirror, whose file name is built from those images. getMirrorPath chooses
 * which mirror file to show, falling back to a saved path or the default mirror. init registers
 * the observer only on its first call, yet requests the default mirror two seconds after every
 * call.
 */
package com.heytap.pictorial.core.vm.doublestream

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.mirror.MirrorType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import app.mirror2.MirrorParams
import app.repo2.DoubleStreamRepo2
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DoubleStreamMainViewModel : BusinessBaseViewModel() {
    val instance: DoubleStreamMainViewModel get() = this


    override val businessType = BusinessType.NORMAL

    override val repo = DoubleStreamRepo2()
    override val tag: String = "DoubleStreamMainViewModel"

    /**
     * onAllFinished needs at least this many groups, and requests a data mirror only when it
     * collects exactly this many first images.
     */
    private const val MAX_GROUP = 6
    /**
     * getDataMirrorPath names a file after at most this many images; since it equals MAX_GROUP, a
     * full mirror list from onAllFinished is used whole.
     */
    private const val MAX_MIRROR = 6

    /**
     * Copy-on-write, so callbacks can change it while others iterate; most readers still take a
     * snapshot with toList or toMutableList first.
     */
    internal val dataList = CopyOnWriteArrayList<BasePictorialData>()
    /**
     * Elapsed-realtime mark that download timing is measured from; reportDownloadStat reports
     * nothing while this is 0 or less.
     */
    private var statStartTime: Long = 0L
    private var initStarted: Boolean = false
    /**
     * Set once the observer delivers a list; after that an empty dataList means there is no data,
     * so getMirrorPath stops using the saved path.
     */
    private var dataReady: Boolean = false

    private fun updateDataList(newList: List<BasePictorialData>) {
        CommonUtils.logCollection(TAG, "newList", newList, PictorialLog.isDebugEnabled())
        // Fills dataList only when it is empty, so a delivery never replaces a list that
        // saveDataList or getValidDataList already filled; the proxy still receives every list.
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        }
        PictorialDataProxy.impl.insertImages(newList)
    }

    private fun saveImageGroups(group: List<ImageGroup>) {
        if (group.isEmpty()) return
        repo.writeToDb(group)
    }

    /**
     * Copies the shared results under the lock, counts successes and sends one pull stat with the
     * time elapsed since statStartTime. Example: 5 results with 4 successes after 12000 ms report
     * allCount 5, successCount 4 and tCost 12000.
     */
    private fun reportDownloadStat() {
        if (statStartTime > 0) {
            val listCopy: MutableList<DownloadResult> = mutableListOf()
            synchronized(downloadResultList) {
                listCopy.addAll(downloadResultList)
            }
            if (listCopy.isNotEmpty()) {
                val allCount = listCopy.size
                var successCount = 0
                listCopy.forEach {
                    if (it.isSuccess) {
                        successCount++
                    }
                }
                val tCost: Long = SystemClock.elapsedRealtime() - statStartTime
                // Above 300000 ms it returns before both the report and the clear, so these
                // results stay in the list.
                if (tCost > 300000L) {
                    return
                }
                PictorialLog.i(
                    TAG,
                    "[doStat] successCount = $successCount, allCount = $allCount, tCost = $tCost"
                )
                RealtimeUpdateViewModel.statPullResult(
                    false,
                    TriggerSource.BREATH_MODE_PULL,
                    tCost,
                    RealtimeUpdateViewModel.DownloadStatInfo(
                        allCount,
                        successCount,
                        0,
                        0,
                        0,
                        0
                    ),
                    Pair(0, 0)
                )
                // Clears only after a report, so the same results are not counted twice. Only the
                // reported results are removed; one added after the copy waits for the next report.
                synchronized(downloadResultList) {
                    // minOf covers a list that shrank since the copy; with a copy of 5 and a list
                    // now holding 7, the first 5 are cleared and 2 remain.
                    downloadResultList.subList(0, minOf(listCopy.size, downloadResultList.size)).clear()
                }
            }
        }
    }

    fun init() {
        if (!initStarted) {
            initStarted = true
            // The observer is registered by a task posted to the main looper, so it is attached
            // after init returns, not during the call.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                newData.observeForever {
                    updateDataList(it)
                    dataReady = true
                }
            }
            initSync()
        }
        // Outside the guard, so every call to init schedules another default-mirror request on the
        // IO dispatcher after 2000 ms.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            createDefaultMirror()
        }
    }

    override val availableList: List<BasePictorialData> get() = dataList.toList()
    fun getMaxGroupCount(): Int {
        return MAX_GROUP
    }

    override val isNeedDeleteRecord: Boolean get() = false
    /**
     * Drops matching items from the in-memory list first, then lets the base class delete them and
     * return its count.
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        dataList.removeAll {
            UniqueGroupKey.containsGroup(it.groupId, groupKeys)
        }
        return super.deleteGroups(groupKeys)
    }

    fun deleteImages(ids: List<String>) {
        repo.deleteGroupData(ids)
    }

    fun createDefaultMirror() {
        CoreHolder.outer.request(
            MirrorParams(
                MirrorType.DOUBLE_STREAM_DEFAULT, emptyList(), getDefaultMirrorPath()
            ),
            false
        )
    }

    fun getGroupIds(): MutableList<String> {
        // A set removes duplicate group ids while keeping first-seen order; runCatching swallows
        // any error during iteration and returns the ids gathered so far.
        val result = mutableSetOf<String>()
        runCatching {
            dataList.forEach {
                result.add(it.groupId)
            }
        }
        return result.toMutableList()
    }

    fun containsGroup(groupId: String): Boolean {
        return dataList.toMutableList().any {
            it.groupId == groupId
        }
    }

    /**
     * A null path always gives false, because the default path is never null.
     */
    fun isDefaultMirrorPath(path: String?): Boolean {
        return getDefaultMirrorPath() == path
    }

    /**
     * Refills an empty dataList from the repo, then splits a snapshot by group end time in
     * seconds. An item without a group counts as valid, because its end time defaults to now.
     */
    fun getValidDataList(): List<BasePictorialData> {
        if (dataList.isEmpty()) {
            PictorialLog.i(TAG, "[getDataList] dataList is empty")
            val localList = repo.getAllImages()
            // Checked again after the repo read, so the local list is not added if dataList was
            // filled in the meantime.
            if (dataList.isEmpty()) {
                PictorialLog.i(
                    TAG,
                    "[getDataList] dataList is empty, localList: ${localList.size}"
                )
                dataList.addAll(localList)
            }
        }
        val tempList = dataList.toMutableList()
        val expiredList = mutableSetOf<String>()
        val resultList = mutableListOf<BasePictorialData>()
        val now = System.currentTimeMillis() / 1000
        tempList.forEach {
            val endTime = it.group?.endTime ?: now
            // Example: with now at 1000, endTime 999 goes to expiredList and endTime 1000 stays
            // valid; expired ids are only logged, not removed from dataList.
            if (endTime >= now) {
                resultList.add(it)
            } else {
                expiredList.add(it.groupId)
            }
        }
        PictorialLog.i(
            TAG,
            "[getDataList] resultList: ${resultList.size}, dataList: ${dataList.size}, expiredList: $expiredList"
        )
        return resultList
    }

    override fun onTimeout(timeoutList: List<DownloadTask>) {
        super.onTimeout(timeoutList)
        reportDownloadStat()
    }

    override fun onFinished() {
        super.onFinished()
        reportDownloadStat()
    }

    /**
     * Takes the first image of each group and keeps up to MAX_GROUP whose thumbnail file exists.
     * Example: 8 groups with 2 missing thumbnails still fill 6 and get a mirror; 6 groups with 1
     * missing give 5 and no mirror.
     */
    override fun onAllFinished() {
        super.onAllFinished()
        PictorialLog.i(TAG, "[onAllFinished] finish start")
        val tempList = dataList.toMutableList()
        val groupList = GroupList.convert2GroupList(tempList)
        val mirrorList = mutableListOf<BasePictorialData>()
        if (groupList.size >= MAX_GROUP) {
            groupList.forEach { group ->
                val data = group.first()
                val exist = FileUtils3.isFileAvailable(data.thumbPath)
                if (mirrorList.size < MAX_GROUP && exist) {
                    mirrorList.add(data)
                }
                if (!exist) {
                    PictorialLog.i(
                        TAG,
                        "[onAllFinished] finish, ${data.thumbPath} not exist"
                    )
                }
            }
        } else {
            PictorialLog.i(
                TAG,
                "[onAllFinished] finish, groupList is below MAX_GROUP"
            )
        }
        if (mirrorList.size == MAX_GROUP) {
            val dataMirrorPath = getDataMirrorPath(mirrorList)
            // The keyguard is notified only when this mirror file already exists and the feature
            // is on; the mirror request below is made either way.
            if (FileUtils3.isFileAvailable(dataMirrorPath) && DoubleStreamUtils.isDoubleStreamOn()) {
                PictorialLog.i(TAG, "[onAllFinished] finish, start to notify")
                KeyguardNotifier.instance.notifyDoubleStreamChanged()
            }
            PictorialLog.i(
                TAG,
                "[onAllFinished] finish, start to create mirror"
            )
            CoreHolder.outer.request(
                MirrorParams(
                    MirrorType.DOUBLE_STREAM_DATA,
                    mirrorList,
                    dataMirrorPath
                ),
                false
            )
        } else {
            PictorialLog.i(
                TAG,
                "[onAllFinished] finish, mirrorList is below MAX_GROUP"
            )
        }
        reportDownloadStat()
    }

    fun saveDoubleStreamPath(path: String?) {
        PictorialLog.i(
            TAG,
            "[saveDoubleStreamPathToMMKV] save path: $path"
        )
        // A null path is stored as an empty string, which is how saveDataList clears it.
        CommonMMKV.setDoubleStreamPath(path.orEmpty())
    }

    fun getMirrorFileSuffix(): String {
        val suffix = ".d-stream-mirror.ppic"
        return suffix
    }

    fun getDefaultMirrorPath(): String {
        val suffix = getMirrorFileSuffix()
        // The default mirror path is the mirror directory followed directly by the fixed suffix.
        val defaultPath = CoreHolder.core.getMirrorDirectory() + suffix
        PictorialLog.i(
            TAG,
            "[getDefaultMirrorPath] defaultPath: $defaultPath"
        )
        return defaultPath
    }

    fun getSavedPath(): String? {
        return CommonMMKV.getDoubleStreamPath()
    }

    // Falls back to the default mirror when no existing data mirror file is available
    fun getMirrorPath(): String {
        // A non-empty list names the mirror after the first image of each valid group; an empty
        // list uses the saved path before the first delivery and nothing after it.
        val path = if (dataList.toMutableList().isEmpty()) {
            if (dataReady) {
                null
            } else {
                getSavedPath()
            }
        } else {
            val firstList = getFirstDataOfEachGroup()
            getDataMirrorPath(firstList)
        }
        if (path != null && FileUtils3.isFileAvailable(path)) {
            return path
        }
        return getDefaultMirrorPath()
    }

    fun getDataMirrorPath(mirrorList: List<BasePictorialData>): String {
        // Example: 8 items use the first 6 for the name, while 3 items use all 3.
        val dataName = buildDataName(mirrorList.subList(0, if (mirrorList.size < MAX_MIRROR) mirrorList.size else MAX_MIRROR))
        PictorialLog.i(TAG, "[getDataMirrorPath] dataName: $dataName")
        return CoreHolder.core.getMirrorDirectory() + dataName
    }

    /**
     * Counts distinct group ids held in memory, and asks the repo only when memory holds none.
     */
    fun getGroupCount(): Int {
        val groupList = getGroupIds()
        if (groupList.isEmpty()) {
            return repo.countGroups()
        }
        return groupList.size
    }

    /**
     * The name comes from the first item's group id and image id plus all thumbnail URLs joined
     * after stripOssProcess; items without a thumbUrl add nothing, and an empty list returns at
     * once.
     */
    fun buildDataName(datas: List<BasePictorialData>): String {
        if (datas.isEmpty()) return ""
        val commonInfo = datas[0]
        val webpUrls = StringBuilder()
        datas.forEach {
            val thumbUrl = it.thumbUrl
            if (thumbUrl != null) {
                webpUrls.append(CommonUtils.stripOssProcess(thumbUrl))
            }
        }
        return CommonUtils.buildFileName(
            commonInfo.groupId,
            commonInfo.imageId + "_d-stream",
            webpUrls.toString(),
            ".ppic",
            ImageNodeType.INVALID,
            true
        )
    }

    /**
     * Works from getValidDataList, so expired groups are left out and an empty dataList is
     * refilled from the repo first.
     */
    fun getFirstDataOfEachGroup(): MutableList<BasePictorialData> {
        val validList = getValidDataList()
        val groupList = GroupList.convert2GroupList(validList)
        val mirrorList = mutableListOf<BasePictorialData>()
        groupList.forEach {
            if (it.isNotEmpty()) {
                mirrorList.add(it.first())
            }
        }
        return mirrorList
    }

    /**
     * Builds two lists per group: the whole group for the database, and the group's first image
     * alone for onNewData. Groups whose first image has no group data are skipped in both, but
     * their images still join dataList.
     */
    fun saveDataList(newList: List<BasePictorialData>, isGlobalRefresh: Boolean) {
        val payloadList = mutableListOf<ImageGroup>()
        val data2Update = mutableListOf<ImageGroup>()
        val groupList = GroupList.convert2GroupList(newList)
        PictorialLog.i(
            TAG,
            "[saveDatas] groupList: ${groupList.size}, imageList: ${newList.size}, isGlobalRefresh: $isGlobalRefresh"
        )
        groupList.forEach {
            val groupData = it.first().group
            val mediaData = it.first().media
            if (groupData != null) {
                payloadList.add(
                    ImageGroup(
                        businessType, it, groupData, mediaData
                    )
                )
                data2Update.add(
                    ImageGroup(
                        businessType, mutableListOf(it.first()), groupData, mediaData
                    )
                )
            }
        }
        // A global refresh deletes the saved mirror file, clears the saved path, notifies if the
        // feature is on, then empties the repo and dataList so old items do not mix with the new
        // list.
        if (isGlobalRefresh) {
            FileUtils3.deleteFile(getSavedPath())
            saveDoubleStreamPath(null)
            if (DoubleStreamUtils.isDoubleStreamOn()) {
                PictorialLog.i(
                    TAG,
                    "[saveDatas] start to notify"
                )
                KeyguardNotifier.instance.notifyDoubleStreamChanged()
            }
            repo.clearAll()
            dataList.clear()
        }
        // Without a global refresh the new items are appended, with no check for ones already
        // present.
        dataList.addAll(newList)
        saveImageGroups(payloadList)
        onNewData(data2Update, true)
    }

    /**
     * For each group, adds the webp and thumbnail tasks of every image, one media task per media
     * id across all groups, and appends images whose imageId is not yet in _allData.
     */
    override fun createDownloadTasks(groupList: List<ImageGroup>): List<DownloadTask> {
        val tasks = mutableListOf<DownloadTask>()
        val mediaIdSet = mutableSetOf<String>()
        groupList.forEach {
            it.pictorials.forEach { image ->
                DownloadHelper.createDoubleStreamTasks(image).let { pair ->
                    pair.first?.let { webpList: List<DownloadTask> ->
                        tasks.addAll(webpList)
                    }
                    pair.second?.let { thumbTasks: List<DownloadTask> ->
                        tasks.addAll(thumbTasks)
                    }
                }
                // Each image is tagged with this view model's business type as its tasks are made.
                image.businessType = businessType
            }
            val media = it.media
            // An id enters mediaIdSet only when a task was created, so a media whose task came
            // back null is tried again for a later group.
            if (media != null && !mediaIdSet.contains(media.mediaId)) {
                val downloadTask = DownloadHelper.getMediaDownloadTask(media)
                if (downloadTask != null) {
                    mediaIdSet.add(media.mediaId)
                    tasks.add(downloadTask)
                }
            }
            // Rebuilt from _allData for each group, so images appended for an earlier group are
            // already seen when later groups are checked.
            val idList = mutableListOf<String>()
            _allData.forEach { image ->
                idList.add(image.imageId)
            }
            val allList = mutableListOf<BasePictorialData>()
            it.pictorials.forEach { image ->
                if (!idList.contains(image.imageId)) {
                    allList.add(image)
                }
            }
            _allData.addAll(allList)
        }
        tasks.forEach { task ->
            PictorialLog.i(TAG, "create download task: $task")
        }
        return tasks
    }

    /** Same as getDataMirrorPath, under the name DoubleStreamMirrorController calls. */
    fun dataMirrorPath(mirrorList: List<BasePictorialData>): String = getDataMirrorPath(mirrorList)
}
