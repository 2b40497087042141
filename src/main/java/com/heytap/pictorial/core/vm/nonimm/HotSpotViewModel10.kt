/*
 * Fetches hot-spot picture groups from its repository on the IO dispatcher, saves and downloads
 * the ordinary groups, passes groups flagged as recycled operations to the carousel model, and
 * stamps each group's pictures with its hot-spot date range. When the version flag is set, init
 * also registers an observer on newData that sends each new batch either into the sorted list or
 * to an operation-group check. Deleting groups goes through the base class first, then removes the
 * same group ids from the repository. As a singleton, its repository and observer are shared by
 * all callers.
 */
package com.heytap.pictorial.core.vm.nonimm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import app.ralraren.VersionController
import app.status2.HotSpotInfoEntity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.DateRange
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.HotSpotRepo10
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.OperationGroupChecker
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialCoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object HotSpotViewModel10 :BusinessBaseViewModel() {

    fun resetHotSpots() {
        repo.clearOverTimeData(2608628879L)
    }

    @UiThread
    fun init() {
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            // init is already on the UI thread, so posting only defers the observer's registration
            // until after the current message, which means initSync below runs first.
            Handler(Looper.getMainLooper()).post { observeNewData() }
        }
        initSync()
    }

    @SuppressLint("CheckResult")
    fun updateData(callback: (msg: String?) -> Unit) {
        // A skipped fetch reports null, the same value a successful fetch reports.
        if (PictorialCoreUtils.isDeepPrivacyMode()) {
            callback(null)
            return
        }
        PictorialLog.i(TAG, "[updateData]")
        // The result is a pair: first holds the stored groups, second the hot-spot info entries
        // used by updateItems. There is no observeOn, so the callbacks run on the thread that
        // emits.
        repo.getHotSpotList()
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                val storeGroups = it.first.allGroups
                // The retry flag is cleared as soon as any result arrives, even an empty one.
                CoreSharedPrefs.getInstance()
                    .putRecordValue("pull_image", "retry_hot_spot_pull", false)
                if (storeGroups.isEmpty()) {
                    callback(null)
                } else {
                    val smallGroups = ArrayList<ImageGroup>()
                    val largeGroups = ArrayList<ImageGroup>()
                    storeGroups.forEach { group ->
                        when {
                            // For example, three groups with one flagged give one large group and
                            // two small ones.
                            group.group.isRecycleOperation -> largeGroups.add(group)
                            else -> smallGroups.add(group)
                        }
                    }
                    // 大图跟小图需要分开处理
                    val mergedList = NonImmSmallViewModel.separateLargeGroups(smallGroups)
                    if (mergedList.isNotEmpty()) {
                        val pictorials = ArrayList<BasePictorialData>()
                        mergedList.forEach { pictorials.addAll(it.pictorials) }
                        insertItems(pictorials)
                        // Date ranges are applied only when small groups produced data, so a batch
                        // made only of large groups skips them.
                        updateItems(it.second)
                    }
                    // 大图逻辑
                    if (largeGroups.isNotEmpty()) {
                        val mergedLargeList = NonImmSmallViewModel.filterLargeGroups(largeGroups)
                        CarouselViewModelV10.insertHotSpotData(mergedLargeList, null, CoreHolder.isAllNetwork(), true)
                    }
                    // Null is reported once both branches have run, even if neither inserted
                    // anything.
                    callback(null)
                }
            }, {
                val msg = "[updateData] failed msg = ${it.message}"
                PictorialLog.e(TAG, msg)
                // A non-null message is how the caller tells failure from success.
                callback(msg)
            })
    }

    private fun insertItems(list: List<BasePictorialData>) {
        CommonUtils.logCollection(TAG, "[insertItems]", list.map { it.toSimpleString() }, PictorialLog.getForceLogger())
        repo.saveItems(list)
        val tasks = createDownloadTasks2(list)
        // The pictures are saved to the repository before their download tasks start, and download
        // stats are filled last.
        taskManager.startDownload(tasks, CoreHolder.isAllNetwork(), 5000, 60000)
        fillDownloadStatInfo(list)
    }

    private fun updateItems(list: List<HotSpotInfoEntity>) {
        CommonUtils.logCollection(TAG, "updateItems", list, PictorialLog.getForceLogger())
        list.forEach {
            val gid = it.groupId
            // If a group id matches no pictures, nothing is stamped, but the repository count
            // still runs for that range.
            val photos = PictorialDataProxy.instance.getGroupsById(gid)
            photos.forEach { pic ->
                pic.hotSpotInfo = DateRange(it.startTime, it.endTime)
            }
            repo.countHotSpotInRange(gid, it.startTime, it.endTime)
        }
    }

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        val gids = ArrayList<String>()
        // Keys without a group id still go to the base deletion but are left out of the repository
        // removal.
        groupKeys.forEach { it.groupId?.let { gid -> gids.add(gid) } }
        CommonUtils.logCollection(TAG, "[deleteItems]", gids, PictorialLog.getForceLogger())
        // The returned count comes only from the base class; the repository removal does not
        // change it.
        val result = super.deleteGroups(groupKeys)
        repo.removeGroups(gids)
        return result
    }

    override val businessType: BusinessType = BusinessType.NORMAL

    override val repo: HotSpotRepo10 = HotSpotRepo10()

    override val tag: String = "HotSpotV10"

    override val downloadStatType: Int = PullImageHelper.ACTION_IDLE

    private fun observeNewData() {
        newData.observeForever { data ->
            val hotList = ArrayList<BasePictorialData>()
            val operationList = ArrayList<BasePictorialData>()
            data.forEach {
                when {
                    // Hot-spot info is checked first, so a picture that also belongs to an
                    // operation pull scene goes to the hot list.
                    it.group?.hotSpotInfo != null -> hotList.add(it)
                    it.group?.isOperationPullScene == true -> operationList.add(it)
                    else -> PictorialLog.e(TAG, "invalid new data: ${it.toSimpleString()}")
                }
            }
            when {
                // A batch with any hot-spot data never reaches the operation check, even if it
                // also holds operation data.
                hotList.isNotEmpty() -> {
                    CommonUtils.logCollection(TAG, "hotList", hotList, PictorialLog.getForceLogger())
                    SortListManager.instance.onSubListInsert(hotList, "onNewDataFromHotSpot") {
                        PictorialLog.i(TAG, "data update finished!")
                    }
                }
                operationList.isNotEmpty() && VersionController.getInstance().isFirstDecouplingVersion -> {
                    CommonUtils.logCollection(TAG, "operationList", operationList, PictorialLog.getForceLogger())
                    OperationGroupChecker().checkOperationGroupAsync()
                }
            }
        }
    }

}
