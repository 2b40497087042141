/*
 * Holds the slide screen's state and hands nearly every call to a per-interest-area data manager.
 * Managers live in a map keyed by interest item id and are created on first use. interestItem
 * decides which one getCurrentDataManager returns, so changing it redirects every delegating
 * method at once. Updates reach observers through slideInfoData or syncInfoData. realInterestItem
 * remembers the area whose data was last posted, so checkInterestAreaItem can switch back to it.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lightapp.card.PageSwitchListener
import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.RealPullImageStatus
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import java.util.concurrent.ConcurrentHashMap
import app.keyguard.KeyguardImageId
import app.songlist.listener.PictorialListView

class SlideViewModel2 : ViewModel() {

    var slideCallback: PictorialListView? = null

    /**
     * One manager per interest item id; the map is emptied only in onCleared, after each manager
     * is released.
     */
    private val dataManagerMap = ConcurrentHashMap<Long, SlideInterestViewModel>()

    var slidePosition: Int = 0

    var parentPosition: Int = 0

    val slideInfoData = MutableLiveData<SlideState>()

    val error = MutableLiveData<RealPullImageStatus>()

    /**
     * The selected area, which can run ahead of realInterestItem between loadInterestArea and the
     * next updateSlideData.
     */
    var interestItem = InterestChangeManager.getDefaultItem()
    private var realInterestItem = InterestChangeManager.getDefaultItem()

    /**
     * Every write also tells the current data manager, so even assigning the same value triggers
     * onPositionChanged. A move to another page is counted and its data kept in [preBaseData].
     */
    var pendingPosition = -1
        set(value) {
            // The first write from -1 is not counted, and neither is a write of the same value.
            // For example, -1→3 adds nothing, 3→3 adds nothing and 3→5 adds one.
            if (field != -1 && value != field) {
                pageMoves++
            }
            field = value
            getCurrentDataManager().onPositionChanged(value)
            preBaseData = getCurrentData()
        }

    /** The data of the page last selected, as the popups read it. */
    var preBaseData: BasePictorialData? = null
        private set

    /**
     * Read through firstEnterSelected and only ever incremented, so it grows for the whole life of
     * this view model.
     */
    private var pageMoves = 0L

    /** How many times the user moved to another page since the screen opened (0 on the entry page). */
    fun firstEnterSelected(): Long = pageMoves

    internal val adService: SlideAdManager by lazy { SlideAdManager() }

    val syncInfoData = MutableLiveData<Pair<SlideState?, Boolean?>>()

    fun getCurrentData(): BasePictorialData? {
        // Returns null when the manager has no list or its current index lies outside it, for
        // example -1 on an empty list.
        return getDataList()?.run {
            val index = getCurrentIndex()
            if (index in indices && isNotEmpty()
                && index >= 0 && isNotEmpty()
            ) this[index] else null
        }
    }

    fun getCurrentDataManager(): SlideInterestViewModel {
        return getOrCreateDataManager(interestItem)
    }

    /**
     * Returns a snapshot that later changes to the manager's list won't affect; it is empty when
     * there is no list.
     */
    fun copyDataList(): List<BasePictorialData> {
        return getDataList()?.let { ArrayList(it) } ?: listOf()
    }

    fun getPosition() = getCurrentIndex()

    fun getCurrentIndex() = getCurrentDataManager().getCurrentPosition()

    fun getDataList(): List<BasePictorialData>? {
        return getCurrentDataManager().getDataList()
    }

    fun getCurrentGroupId() = getCurrentDataManager().getGroupId13()

    /**
     * Synchronized, so two threads asking for the same id can't each create a manager and
     * overwrite the other's map entry.
     */
    @Synchronized
    private fun getOrCreateDataManager(item: InterestAreaItem): SlideInterestViewModel {
        // An existing manager keeps its own item but takes isFirstRequest from the item passed in.
        return dataManagerMap[item.id]?.apply {
            this.getItem().isFirstRequest = item.isFirstRequest
        } ?: SlideDataManager(item, this, slideCallback).apply {
            dataManagerMap[item.id] = this
        }
    }

    fun checkImage(id: KeyguardImageId?): Boolean {
        // The ad service is bound on every check, before the id is looked up.
        adService.bindAdService()
        return getCurrentDataManager().containsId(id)
    }

    fun hasData(item: InterestAreaItem): Boolean {
        // Creates and stores a manager for the item if none exists yet, even though the call only
        // reads.
        return getOrCreateDataManager(item).hasMoreGroups()
    }

    fun loadInterestAreaList(triggerSource: TriggerSource,
            resultData: MutableLiveData<InterestAreaListResult>? = null,
            disLikeGroupKey: UniqueGroupKey? = null, fnCheck: (() -> String)? = null) {
        getCurrentDataManager().loadNewData(triggerSource, resultData, fnCheck = fnCheck)
    }

    fun onAction(actionType: Int, imageId: String, groupId: String) {
        getCurrentDataManager().reportAction(actionType, imageId, groupId)
    }

    @Deprecated(message = "只用于自动化测试调用，请勿主动调用")
    fun triggerSlideGroup(groupId: String?) {
        getCurrentDataManager().removeGroup(groupId)
    }

    fun updateSlideList(
            position: Int,
            parentPosition: Int,
            lightDownZipManager: PageSwitchListener,
            isSlideScene: Boolean) {
        getCurrentDataManager()
            .loadImageAt(position, parentPosition, lightDownZipManager, isSlideScene)
    }

    fun removeImage(id: KeyguardImageId?) {
        getCurrentDataManager().setCurrentId(id)
    }

    fun clearData() = getCurrentDataManager().reset()

    fun loadInterestArea(item: InterestAreaItem, useCacheList: Boolean): LiveData<InterestAreaListResult?> {
        // The change flag and the search controller are read from the old area before interestItem
        // switches. This lets the controller carry over to the new area's manager.
        val isInterestChange = getCurrentInterestId() != item.id
        val controller = getCurrentDataManager().getTaoBaoPicSearchController()
        interestItem = item
        // Each call returns its own LiveData, which the new area's manager fills.
        val data = MutableLiveData<InterestAreaListResult?>()
        getOrCreateDataManager(item).apply {
            if (controller != null) {
                this.bindTaoBaoPicSearch(controller)
            }
            @Suppress("UNCHECKED_CAST") this.loadInterestArea(data as MutableLiveData<InterestAreaListResult>, isInterestChange, item, useCacheList)
        }
        return data
    }

    fun fetchInterestAreaResult(item: InterestAreaItem): InterestAreaListResult? {
        // Same order as loadInterestArea: compare ids before switching. The result comes straight
        // back from the manager instead of through LiveData.
        val isInterestChange = getCurrentInterestId() != item.id
        interestItem = item
        return getOrCreateDataManager(item).getInterestAreaResult(isInterestChange, item)
    }

    fun getIndexOf(item: InterestAreaItem): Int {
        return getOrCreateDataManager(item).getCurrentPosition()
    }

    fun setSearchController(taoBaoPicSearchController: TaoBaoPicSearchController) {
        getCurrentDataManager().bindTaoBaoPicSearch(taoBaoPicSearchController)
    }

    fun onTriggerSource(triggerSource: TriggerSource) {
        getCurrentDataManager().refreshGroups(triggerSource)
    }

    @VisibleForTesting
    fun getImageIdAt(position: Int, slideDirection: Int): String? {
        return getCurrentDataManager().getAdjacentGroupId(position, slideDirection)
    }

    @VisibleForTesting
    fun selectStub(stubIndex: Int) {
        getCurrentDataManager().selectStub(stubIndex)
    }

    fun updateData() {
        getCurrentDataManager().clear()
    }

    @MainThread
    fun updateSlideData(
        info: SlideState,
        callContext: String,
        updateSlideDataType: Int = 0,
        sync: Boolean = false,
        updateStubRawListCallback: () -> Unit
    ) {
        PictorialLog.i(
            TAG,
            "[updateSlideData] callContext: $callContext, curImageId = ${info.currentImageId}" +
                    " , updateSlideDataType = $updateSlideDataType"
        )
        // A cur of -1 leaves pendingPosition, and so the manager's position and preBaseData,
        // untouched.
        if (info.cur != -1) {
            pendingPosition = info.cur
        }
        PictorialLog.d(TAG, "replaceMode = ${info.replaceMode}, preFetchCur = ${info.preFetchCur}")
        // postValue hands the state to observers on the main thread later, so it isn't visible to
        // them when this method returns.
        if (sync) {
            syncInfoData.postValue(Pair(info, true))
        } else {
            slideInfoData.postValue(info)
        }
        // Marks the current area as the one whose data was actually posted, which
        // checkInterestAreaItem falls back to.
        realInterestItem = interestItem
        updateStubRawListCallback()
    }

    fun getCurrentInterestId() = interestItem.id

    var enabled = true
    override fun onCleared() {
        // Every manager is released and then dropped, so any later getCurrentDataManager call
        // builds a fresh one.
        adService.clearOnExit()
        dataManagerMap.values.forEach {
            it.release()
        }
        dataManagerMap.clear()
    }

    /**实际加载数据的兴趣区与当前兴趣区不一致时，切回实际的兴趣区*/
    fun checkInterestAreaItem() {
        // Only the selection is reverted; no data is reloaded here.
        if (getCurrentInterestId() != realInterestItem.id) {
            PictorialLog.i(
                TAG, "checkInterestAreaItem curInterestId:" +
                        "${getCurrentInterestId()}, realCurInterestId:${realInterestItem.id}"
            )
            interestItem = realInterestItem
        }
    }

    fun updateGroup(groupKey: UniqueGroupKey, businessType: BusinessType, reason: Int) {
        getCurrentDataManager().dismissGroup(groupKey, businessType, reason)
    }

    fun deleteGroupsByKey(groupKeys: List<UniqueGroupKey>, reason: Int) {
        getCurrentDataManager().deleteGroups(groupKeys, reason)
    }

    fun getGroupPosition(groupId: String): Int = getCurrentDataManager().getGroupPosition(groupId)

    companion object {
        private const val TAG = "SlideViewModel"
    }
}
