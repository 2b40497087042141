/*
 * Manages hot-spot picture groups as a singleton view model backed by HotSpotRepo. updateData
 * fetches groups on the IO dispatcher and splits them: recycle-operation groups go to
 * CarouselViewModel, and the rest pass through insertItems (save, queue downloads, fill stats) and
 * then updateItems (stamp date ranges onto cached groups). On the first decoupling version,
 * initData also registers an observer on newData, which routes hot-spot items to sorting and
 * operation-pull items to an async operation check. deleteGroups removes groups through the base
 * class first, then from repo.
 */
package com.heytap.pictorial.core.vm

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
import com.heytap.pictorial.core.repo.HotSpotRepo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialCoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 热点数据管理器
 */
object HotSpotViewModel : BusinessBaseViewModel() {
    override val repo = HotSpotRepo()
    override val businessType = BusinessType.NORMAL
    private val hotSpotTag = "HotSpot"

    override val downloadStatType = PullImageHelper.ACTION_IDLE

    override val tag: String get() = hotSpotTag
    /**
     * Keys with a null groupId are left out of the repo removal but still passed to super, and the
     * returned count comes only from super.
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        val hotGroupIdList: List<String> = groupKeys.mapNotNull { it.groupId }
        CommonUtils.logCollection(TAG, "[deleteItems]", hotGroupIdList, PictorialLog.getForceLogger())
        val result = super.deleteGroups(groupKeys)
        repo.removeGroups(hotGroupIdList)
        return result
    }

    fun pullHotSpotGroup() {
        // Despite the method name, this only asks repo to clear over-time data; nothing is fetched
        // here.
        repo.clearOverTimeData(2608628879)
    }

    @UiThread
    fun initData() {
        // The observer is posted to the main looper so observeForever runs there, but initSync
        // runs at once either way, so it starts before the observer is attached.
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            Handler(Looper.getMainLooper()).post {
                observeNewData()
            }
        }
        initSync()
    }

    private fun observeNewData() {
        // observeForever has no lifecycle owner, so this observer stays attached until removed
        // elsewhere.
        newData.observeForever { newDataList ->
            val hotList = mutableListOf<BasePictorialData>()
            val operationList = mutableListOf<BasePictorialData>()
            // An item with hotSpotInfo counts as hot even if it is also an operation-pull item.
            // Items without it are checked for isOperationPullScene, and any other item is only
            // logged.
            newDataList.forEach { newItem ->
                if (newItem.group?.hotSpotInfo != null) {
                    hotList.add(newItem)
                } else {
                    if (newItem.group?.isOperationPullScene == true) {
                        operationList.add(newItem)
                    } else {
                        PictorialLog.logError(TAG, "invalid new data: ${newItem.toSimpleString()}")
                    }
                }
            }
            // Hot items take precedence. When both lists are non-empty, only hotList is sorted and
            // the operation check is skipped for that batch.
            if (hotList.isNotEmpty()) {
                CommonUtils.logCollection(TAG, "hotList", hotList, PictorialLog.getForceLogger())
                SortListManager.instance.sortGroups(hotList, "onNewDataFromHotSpot") {
                    PictorialLog.logInfo(TAG, "data update finished!")
                }
            } else if (operationList.isNotEmpty() && VersionController.getInstance().isFirstDecouplingVersion) {
                CommonUtils.logCollection(TAG, "operationList", operationList, PictorialLog.getForceLogger())
                val cheker = OperationGroupChecker()
                cheker.checkOperationGroupAsync()
            }
        }
    }

    fun insertItems(entryList: List<BasePictorialData>) {
        CommonUtils.logCollection(
            TAG,
            "[insertItems]",
            entryList.map { it.toSimpleString() },
            PictorialLog.getForceLogger()
        )
        // Items are saved before downloads are queued, and download stats are filled last for the
        // same list.
        repo.saveItems(entryList)
        taskManager.startDownload(
            createDownloadTasks2(entryList),
            CoreHolder.isAllNetwork(),
            5000,
            60000
        )
        fillDownloadStatInfo(entryList)
    }

    @SuppressLint("CheckResult")
    fun updateData(callback:((errMsg: String?) ->Unit)) {
        // A skipped update reports success with null, the same as an empty result, so callers
        // cannot tell the two apart.
        if (PictorialCoreUtils.shouldSkipUpdate()) {
            callback.invoke(null)
            return
        }
        PictorialLog.logInfo(TAG, "[updateData]")
        repo.getHotSpotList2()
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ (response, hotSpotList) ->
                val hotSpotGroupList = response.allGroups
                // The retry flag is cleared as soon as any response arrives, even an empty one.
                // Only the error path leaves it untouched.
                CoreSharedPrefs.getInstance().putRecordValue(
                    "pull_image",
                    "retry_hot_spot_pull",
                    false
                )
                if (hotSpotGroupList.isEmpty()) {
                    callback.invoke(null)
                    return@subscribe
                }
                //这里区分运营和热点
                val hotList = mutableListOf<BasePictorialData>()
                val operationList = mutableListOf<ImageGroup>()
                for (group in hotSpotGroupList) {
                    // For example, given three groups where one is a recycle operation, that
                    // ImageGroup goes to CarouselViewModel whole, while the other two are
                    // flattened into their pictorials.
                    if (group.group.isRecycleOperation) {
                        operationList.add(group)
                    } else {
                        hotList.addAll(group.pictorials)
                    }
                }

                if (hotList.isNotEmpty()) {
                    insertItems(hotList)
                    // This runs only when there are hot items, after insertItems has saved them,
                    // so the ranges apply to groups already stored.
                    updateItems(hotSpotList)
                }

                if (operationList.isNotEmpty()) {
                    CarouselViewModel.insertData(operationList, null, CoreHolder.isAllNetwork(), true)
                }
                callback.invoke(null)
            }, { throwable ->
                val errMsg = "[updateData] failed msg = ${throwable.message}"
                PictorialLog.logError(TAG, errMsg)
                // Each path (skip, empty, success, error) invokes the callback exactly once.
                callback.invoke(errMsg)
            })
    }

    fun updateItems(hotSpotList: List<HotSpotInfoEntity>) {
        CommonUtils.logCollection(
            TAG,
            "updateItems",
            hotSpotList,
            PictorialLog.getForceLogger()
        )
        for (hotSpot in hotSpotList) {
            val groupId = hotSpot.groupId
            // Every cached group with this id gets a fresh DateRange, and repo then counts items
            // in the same window.
            for (data in PictorialDataProxy.impl.getGroupsByGroupId(groupId)) {
                data.hotSpotInfo = DateRange(
                    hotSpot.startTime,
                    hotSpot.endTime
                )
            }
            repo.countInRange(
                groupId,
                hotSpot.startTime,
                hotSpot.endTime
            )
        }
    }
}
