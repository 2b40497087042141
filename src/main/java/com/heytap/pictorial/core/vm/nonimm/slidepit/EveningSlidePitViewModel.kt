/*
 * Collects slide pit groups pulled in the evening and hands them to SlidePitStrategyViewModelV10
 * on the following day. The pull runs at most once per calendar day, between 20:00 and 22:59, and
 * the transfer is gated by request and transfer times stored in CommonMMKV. init registers an
 * observer that merges each newData emission into groupLists. groupLists is the state shared by
 * the observer, the pull handler and the transfer, and it is guarded by synchronized(groupLists).
 * requestIfReady runs the transfer before the pull, so the previous day's groups are handed off
 * before a new pull clears them.
 */
package com.heytap.pictorial.core.vm.nonimm.slidepit

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.OperationPitControl
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.nonimm.slidepit.EveningSlidePitRepo
import com.heytap.pictorial.core.utils.isNetworkAllowed
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.PendingTaskHelper
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.UIControlUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.config3.OptionConfig
import app.ralraren.VersionController
import java.util.Calendar
import java.util.Random

class EveningSlidePitViewModel : BusinessBaseViewModel() {

    companion object {

        /**
         * Lazily created singleton whose creation is synchronized; getInstance exposes the same
         * object to Java callers as a static method.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EveningSlidePitViewModel() }

        @JvmStatic
        fun getInstance(): EveningSlidePitViewModel {
            return INSTANCE
        }
    }

    override val businessType: BusinessType = BusinessType.NORMAL
    override val repo = EveningSlidePitRepo()
    override val tag = "EveningSlidePit"
    private val triggerSource = TriggerSource.EVENING_PULL

    /**
     * Merged groups keyed by groupId, filled by the init observer and emptied after a transfer or
     * a new pull.
     */
    private val groupLists = mutableListOf<GroupList>()
    private val random = Random()

    fun init() {
        PictorialLog.logInfo(TAG, "[init]")
        // Observer registration is posted to the main looper, while initSync runs immediately,
        // before the observer is attached.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever {
                val tempDataList = GroupList.convert2GroupList(it)
                CommonUtils.logCollection(TAG, "newList", tempDataList, PictorialLog.isDebuggable())
                // Merge by groupId, for example existing [A, B] plus new [B', C] gives [A, B', C]:
                // a repeated id replaces the old entry, and new entries go last.
                val dataList = groupLists.toMutableList()
                // clean self data
                val idList = tempDataList.map { item -> item.groupId }
                dataList.removeIf { item -> idList.contains(item.groupId) }
                // append to local
                dataList.addAll(tempDataList)
                PictorialLog.logInfo(TAG, "[init] dataList: ${groupLists.size}")
                dataList.forEach { item ->
                    val configData = item.cover.toSlidePitConfig()
                    PictorialLog.logInfo(TAG, "[init] $item, $configData")
                }
                // The list is swapped under the same lock that buildImageGroups uses, so a
                // snapshot sees either the old contents or the new ones.
                synchronized(groupLists) {
                    groupLists.clear()
                    groupLists.addAll(dataList)
                }
            }
        }
        initSync()
    }

    override val isNeedDeleteRecord: Boolean get() = false
    /**
     * Does nothing in screen-adaptive mode or when the version is not the first decoupling
     * version.
     */
    fun requestIfReady() {
        if (OptionConfig.isScreenAdaptive()) return
        if (!VersionController.getInstance().isFirstDecouplingVersion) return
        transferEveningSlidePitList()
        pullEveningSlidePitList()
    }

    /**
     * True only if the local hour is 20, 21 or 22 and no request is stored for today. For example,
     * a request at 21:10 today makes 22:05 return false, while a request from yesterday makes it
     * return true.
     */
    private fun shouldRequest(): Boolean {
        val nowTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = nowTime
        }
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        if (hour !in 20..22) {
            return false
        }
        val lastTime = CommonMMKV.instance.getEveningRequestTime()
        PictorialLog.logInfo(TAG, "[shouldRequest] requestTime: $lastTime")
        if (lastTime > 0 && DateUtils2.isSameDay(lastTime, nowTime)) {
            PictorialLog.logDebug(TAG, "[shouldRequest] already requested")
            return false
        }
        PictorialLog.logInfo(TAG, "[shouldRequest] ret: true")
        return true
    }

    @SuppressLint("CheckResult")
    private fun pullEveningSlidePitList() {
        if (!shouldRequest()) {
            return
        }
        // The time is stored before the request is sent, so a failed or null result still uses up
        // today's attempt, and shouldTransferNow keys off this time.
        CommonMMKV.instance.setEveningRequestTime(System.currentTimeMillis())
        PictorialLog.logInfo(TAG, "[pullEveningSlidePitList] begin")
        // request
        repo.getEveningSlideList2(triggerSource)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally {
                PictorialLog.logDebug(TAG, "[pullEveningSlidePitList] finally")
            }
            .subscribe({
                // A null result or an error is only logged; nothing is retried until the next
                // day's window.
                if (it == null) {
                    PictorialLog.logError(TAG, "[pullEveningSlidePitList] result is empty")
                } else {
                    postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
                    handleNewDataFromPull(it, triggerSource.isNetworkAllowed())
                }
            }, {
                PictorialLog.logVerbose(TAG, "[pullEveningSlidePitList] error: $it")
            })
    }

    /**
     * Replaces the held groups with a fresh pull. Groups still held are first reported as
     * discarded in 10 UI style, and a failed report does not stop the replacement.
     */
    private fun handleNewDataFromPull(result: SlidePitGroupData, isMobileNetworkAllowed: Boolean) {
        PictorialLog.logInfo(TAG, "[onNewDataFromPull] begin")
        val newList = result.dataList
        logGroupList("newList", newList)
        if (UIControlUtil.is10UIStyle()) {
            try {
                val items: List<ImageGroup> = buildImageGroups()
                FilterEventTracker.getInstance().statFilterEventsForGroups(
                    items, FilterEventTracker.FilterType.FILTER_TYPE_DISCARD
                )
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[onNewDataFromPull] report discard error: $e")
            }
        }
        // clean pull data
        repo.clearAll()
        synchronized(groupLists) {
            groupLists.clear()
        }
        if (newList.isNotEmpty()) {
            NonImmSmallViewModel.instance.filterSmallDatasV101(newList)
            repo.writeToDb(newList)
            onNewData(newList, isMobileNetworkAllowed)
        }
    }

    private fun logGroupList(title: String, list: List<ImageGroup>) {
        PictorialLog.logInfo(TAG, "------------ $title size: ${list.size}------------")
        list.forEach {
            PictorialLog.logInfo(TAG, it.summarize())
        }
        PictorialLog.logInfo(TAG, "------------")
    }

    fun transferEveningSlidePitList() {
        // Needs groups in memory and a passing shouldTransferNow.
        if (groupLists.isEmpty() || !shouldTransferNow()) {
            return
        }
        PictorialLog.logInfo(TAG, "[transferEveningSlidePitList] begin")
        // The transfer time is stored before the list is built, so the day counts as transferred
        // even if every group is filtered out, and in that case groupLists is kept.
        CommonMMKV.instance.setEveningDataTransferredTime(System.currentTimeMillis())
        val list = buildImageGroups()
        if (list.isNotEmpty()) {
            logGroupList("retList", list)
            // The groups are passed with a default OperationPitControl and the evening trigger
            // source.
            SlidePitStrategyViewModelV10.getInstance().handlePullResult(
                triggerSource, SlidePitGroupData(OperationPitControl(), list)
            )
            // clean data
            repo.clearAll()
            synchronized(groupLists) {
                groupLists.clear()
            }
        }
    }

    /**
     * Copies groupLists under the lock, then drops groups that are empty or have no group data,
     * and builds each ImageGroup from its cover media.
     */
    private fun buildImageGroups(): List<ImageGroup> {
        val localList = synchronized(groupLists) { groupLists.toList() }
        val ret = localList.mapNotNull { item: GroupList ->
            if (!item.isEmpty()) {
                item.group?.let { group: GroupData ->
                    ImageGroup(businessType, item, group, item.cover.media)
                }
            } else {
                null
            }
        }
        return ret
    }

    /**
     * False if no request was ever stored, a transfer already happened today, or the night pull is
     * done. Otherwise true only on the calendar day after the request: a request on day D at 21:30
     * allows a transfer at any hour of D+1, but not on D+2.
     */
    private fun shouldTransferNow(): Boolean {
        val lastTransferTime = CommonMMKV.instance.getEveningDataTransferredTime()
        val requestTime = CommonMMKV.instance.getEveningRequestTime()
        if (requestTime <= 0) {
            return false
        }
        val nowTime = System.currentTimeMillis()
        if (DateUtils2.isSameDay(lastTransferTime, nowTime)) {
            return false
        }
        if (PendingTaskHelper.isNightPullDone()) {
            return false
        }
        PictorialLog.logInfo(TAG, "[shouldTransferNow] requestTime: $requestTime, lastTransferTime: $lastTransferTime")
        // transfer only on the day after the request
        val calendar = Calendar.getInstance().apply {
            timeInMillis = requestTime
            add(Calendar.DATE, 1)
        }
        return DateUtils2.isSameDay(calendar.timeInMillis, nowTime)
    }
}
