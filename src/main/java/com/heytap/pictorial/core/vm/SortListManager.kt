package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.nonimm.NormalLightDataFace
import com.heytap.pictorial.core.vm.queue.EditResult
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Front of the sorted picture list: it hands every read and edit to the list manager of the active
 * mode (the normal one, or the subscribe one in subscription mode).
 */
class SortListManager private constructor() {

    companion object {
        private const val TAG = "SortListManager"
        private const val SUB_MODE_SUBSCRIPTION = 1

        /** Set once the full (standing) source of this run has been received. */
        val fullSourceFinished = AtomicBoolean(false)

        /** Set once the first full pull of this run has finished. */
        val fullPullFinished = AtomicBoolean(false)

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SortListManager() }

        val instance: SortListManager
            @JvmName("instanceValue") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): SortListManager = instanceLazy.value

        @JvmStatic
        fun get(): SortListManager = instanceLazy.value

        fun sortedData(): SortListManager = instanceLazy.value
    }

    private val normalManager = NormalSortListManager()
    private val subscribeManager = SubscribeSortListManager()
    private var inSlideUi = false
    private val pendingEdits = AtomicInteger(0)

    internal val currentManager: AbstractCoreListManager
        get() = if (isDefaultSort()) normalManager else subscribeManager

    /** true in the normal (realtime) mode, false in subscription mode. */
    val isCurDefault: Boolean
        get() = isDefaultSort()

    fun isDefaultSort(): Boolean = SubscriptionMMKV.instance.getCurrentSubMode() != SUB_MODE_SUBSCRIPTION

    /** Server-side sorting applies to the normal list only. */
    fun isSortEnabled(): Boolean = isDefaultSort()

    fun initList() {
        normalManager.init()
        subscribeManager.init()
    }

    fun setInSlideUi(inSlideUi: Boolean) {
        this.inSlideUi = inSlideUi
    }

    fun isInSlideUi(): Boolean = inSlideUi

    val currentList: List<GroupList>
        get() = currentManager.copyGroupLists()

    val groupList: List<GroupList>
        get() = currentList

    val groupLists: List<GroupList>
        get() = currentList

    fun groupList(): List<GroupList> = currentList

    fun getSortList(): List<GroupList> = currentList

    fun getSortedGroupList(): List<GroupList> = currentList

    fun getGroups(): List<GroupList> = currentList

    fun getCopyList(): List<GroupList> = currentList

    fun getAllGroups(): List<GroupList> = normalManager.copyGroupLists() + subscribeManager.copyGroupLists()

    fun allGroups(): List<GroupList> = getAllGroups()

    fun getSubscribeGroups(): List<GroupList> = subscribeManager.copyGroupLists()

    fun getListCount(): Int = currentManager.getGroupLists().size

    /** Groups of the current list that show on the lock screen. */
    fun getTotalInPageGroupNum(): Int = currentList.count { it.isLightShow && it.isShowTime }

    @get:JvmName("currentDataProperty")
    val currentData: BasePictorialData?
        get() = currentManager.getCurData()

    fun getCurrentData(): BasePictorialData? = currentData

    fun getCurrentImage(): BasePictorialData? = currentData

    fun onCurrentDataChanged(data: BasePictorialData?) {
        currentManager.updateCurData(data)
    }

    fun onCurrentImageChanged(data: BasePictorialData?) = onCurrentDataChanged(data)

    /**
     * Hands the current mode's list and picture to the lock screen's light data
     * (NormalLightDataFace), which the keyguard's image list reads.
     */
    fun updateLightData() {
        NormalLightDataFace.getInstance().updateGroups(currentList, currentData)
    }

    fun updateSortList(notifyUI: Boolean) {
        PictorialLog.logInfo(TAG, "[updateSortList] notifyUI: $notifyUI, default: ${isDefaultSort()}")
        if (notifyUI) {
            KeyguardNotifier.instance.notifyGetImageList()
        }
    }

    /** Drops the cached order and rebuilds the list of the (possibly new) active mode. */
    fun resetSortCache(notifyUI: Boolean) {
        currentManager.refreshCurList()
        updateSortList(notifyUI)
    }

    fun hasPending(): Boolean = pendingEdits.get() > 0

    private fun track(afterAction: ((EditResult) -> Unit)?): (EditResult) -> Unit {
        pendingEdits.incrementAndGet()
        return { result ->
            pendingEdits.decrementAndGet()
            afterAction?.invoke(result)
        }
    }

    fun applyNewData(dataList: List<BasePictorialData>, callContext: Any?, afterAction: ((EditResult) -> Unit)?) {
        currentManager.onNewDataFromRecommend(dataList, callContext, track(afterAction))
    }

    fun insertNewData(
        dataList: List<BasePictorialData>, oldGroupIds: List<UniqueGroupKey>, callContext: Any?,
        afterAction: ((EditResult) -> Unit)?
    ) {
        currentManager.onNewDataFromWeatherCard(dataList, oldGroupIds, callContext, track(afterAction))
    }

    fun sortGroups(dataList: List<BasePictorialData>, callContext: Any?, afterAction: ((EditResult) -> Unit)?) {
        currentManager.onNewDataFromHotSpot(dataList, callContext, track(afterAction))
    }

    fun onSubListInsert(dataList: List<BasePictorialData>, callContext: Any?, afterAction: ((EditResult) -> Unit)?) =
        sortGroups(dataList, callContext, afterAction)

    fun addOperations(dataList: List<BasePictorialData>, afterAction: (EditResult) -> Unit) {
        currentManager.onNewDataFromOperationChecking(dataList, track(afterAction))
    }

    fun sort(dataList: List<BasePictorialData>, afterAction: (EditResult) -> Unit) {
        currentManager.onNewDataFromPush(dataList, track(afterAction))
    }

    fun sortAndDispatch(dataList: List<BasePictorialData>, triggerSource: TriggerSource, afterAction: (EditResult) -> Unit) {
        currentManager.onNewDataFromRealtimePull(dataList, triggerSource, track(afterAction))
    }

    /** Pushes the downloaded realtime list to the keyguard list, then reports back. */
    fun notifyKeyguardInSync(dataList: List<BasePictorialData>, triggerSource: TriggerSource, afterAction: (EditResult) -> Unit) =
        sortAndDispatch(dataList, triggerSource, afterAction)

    fun deleteGroups(groupKeys: List<UniqueGroupKey>) {
        normalManager.deleteGroups(groupKeys)
        subscribeManager.deleteGroups(groupKeys)
    }

    fun deleteGroups(groupKeys: List<UniqueGroupKey>, callback: (() -> Unit)?) {
        normalManager.deleteGroups(groupKeys)
        subscribeManager.deleteGroups(groupKeys, callback)
    }

    fun removeGroups(groupKeys: List<UniqueGroupKey>) = deleteGroups(groupKeys)

    fun invalidateUniqueGroupKey(groupKeys: List<UniqueGroupKey>) = deleteGroups(groupKeys)

    fun deleteImages(imageIds: List<String>) {
        normalManager.deleteImages(imageIds)
        subscribeManager.deleteImages(imageIds)
    }

    fun removeImages(imageIds: List<String>) = deleteImages(imageIds)

    /** Drops the groups of a cancelled subscription from the subscribe list; returns how many went. */
    fun cancelSubscription(subscribeId: Long): Int {
        val keys = subscribeManager.copyGroupLists()
            .filter { it.group?.subscribeId == subscribeId }
            .map { it.uniqueGroupKey }
        if (keys.isNotEmpty()) subscribeManager.deleteGroups(keys)
        return keys.size
    }

    fun unSubIds(subscribeId: Long): Int = cancelSubscription(subscribeId)
}
