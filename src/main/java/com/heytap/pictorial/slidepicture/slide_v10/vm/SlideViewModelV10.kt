/*
 * Serves the V10 slide screen as a ViewModel that fronts one data manager per interest item. Each
 * data call resolves the manager for currentItem through getOrCreateDataManager and delegates to
 * it. Managers are cached by item id, created on first use with this view model and slideCallback,
 * and released in onCleared. updateSlideData, the SlideUpdateViewModel callback, records the
 * selected index and posts the state to infoLiveData or syncInfoLiveData. setFetching and hasMore
 * share the enabled flag.
 */
package com.heytap.pictorial.slidepicture.slide_v10.vm

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.RealPullImageStatus
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.slidepicture.slide.vm.nonimm.SlideDataManagerV10
import datalist.state.GroupListState
import app.keyguard.KeyguardImageId
import kotlinx.coroutines.launch
import app.songlist.listener.PictorialListView
import app.lightapp.card.PageSwitchListener
import java.util.concurrent.ConcurrentHashMap

class SlideViewModelV10 : ViewModel(), SlideUpdateViewModel {

    companion object {
        private const val TAG = "SlideViewModelV10"
    }

    private var pageIndex = 0
    private var pageSwitchListener: PageSwitchListener? = null

    /** The data center the managers keep their group lists in. */
    var slideCallback: PictorialListView? = null
    private var lastItem: InterestAreaItem = InterestChangeManager.getCurrentItem()
    private val errorLiveData = MutableLiveData<RealPullImageStatus>()
    /**
     * Built on the first getRepository call, which locateImage and onCleared both make.
     */
    private val adService by lazy { SlideAdManager() }
    private var enabled = true
    /**
     * Only set at construction in this class, so getDataManager keeps resolving to the manager of
     * the item read then.
     */
    var currentItem: InterestAreaItem = InterestChangeManager.getCurrentItem()
        private set
    /**
     * Keyed by InterestAreaItem.id; entries stay until onCleared, so a manager created for any
     * item stays alive after the screen moves on.
     */
    private val dataManagerMap = ConcurrentHashMap<Long, SlideInterestViewModel>()
    val infoLiveData = MutableLiveData<GroupListState>()
    private var selectedIndex = -1
    val syncInfoLiveData = MutableLiveData<Pair<GroupListState, Boolean>>()

    /**
     * Each call goes through the synchronized getOrCreateDataManager and may create the manager on
     * first use.
     */
    private fun currentPosition(): Int {
        return getDataManager().getCurrentPosition()
    }

    private fun groupList(): List<NonImmGroupList>? {
        return getDataManager().getNonImmGroupList()
    }

    /**
     * Returns the cached data manager for this interest item, refreshing its item state,
     * or creates and caches a new one.
     */
    @Synchronized
    private fun getOrCreateDataManager(item: InterestAreaItem): SlideInterestViewModel {
        val id = item.id
        // A cached manager takes the passed item's firstRequest flag, so it sees it without being
        // rebuilt. Two calls for the same id return the same instance because the method is
        // synchronized.
        return dataManagerMap[id]?.also { it.getItem().isFirstRequest = item.isFirstRequest }
            ?: SlideDataManagerV10(item, this, slideCallback).also { dataManagerMap[id] = it }
    }

    private fun getDataManager(): SlideInterestViewModel {
        return getOrCreateDataManager(currentItem)
    }

    fun getSelectedPosition(): Int {
        return currentPosition()
    }

    fun locateImage(id: KeyguardImageId?): Boolean {
        // The ad service is bound before the image is located.
        getRepository().bindAdService()
        return getDataManager().containsId(id)
    }

    /**
     * Resolves by the given item rather than currentItem, so it can create and cache a manager for
     * an item that is not current.
     */
    fun hasData(item: InterestAreaItem): Boolean {
        return getOrCreateDataManager(item).hasMoreGroups()
    }

    fun loadGroups(
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>? = null,
        disLikeGroupKey: UniqueGroupKey? = null,
        fnCheck: (() -> String)? = null
    ) {
        // The optional arguments default to null and are passed through unchanged.
        getDataManager().loadNewData(triggerSource, resultData, disLikeGroupKey, fnCheck)
    }

    fun onImageAction(actionType: Int, imageId: String, groupId: String) {
        getDataManager().reportAction(actionType, imageId, groupId)
    }

    fun preparePosition(
        position: Int,
        parentPosition: Int,
        lightDownZipManager: PageSwitchListener,
        isSlideScene: Boolean
    ) {
        getDataManager().loadImageAt(position, parentPosition, lightDownZipManager, isSlideScene)
    }

    fun selectImage(id: KeyguardImageId?) {
        getDataManager().setCurrentId(id)
    }

    fun reloadCurrent() {
        getDataManager().reset()
    }

    /**
     * Stored before the manager is told, so selectedIndex always holds the value the manager last
     * received from this method.
     */
    fun updateSelectedIndex(value: Int) {
        selectedIndex = value
        getDataManager().onPositionChanged(value)
    }

    fun setPageSwitchListener(listener: PageSwitchListener?) {
        pageSwitchListener = listener
    }

    fun refreshGroups(triggerSource: TriggerSource) {
        getDataManager().refreshGroups(triggerSource)
    }

    fun stopLoading() {
        getDataManager().clear()
    }

    fun deleteGroups(groupKeys: List<UniqueGroupKey>, reason: Int) {
        getDataManager().deleteGroups(groupKeys, reason)
    }

    fun indexOfGroup(groupId: String): Int {
        return getDataManager().getGroupPosition(groupId)
    }

    /**
     * Null when there is no list, when the list is empty, or when the position is out of range.
     * With 3 groups, position 3 or -1 gives null and position 2 gives the third group.
     */
    fun getCurrentGroup(): NonImmGroupList? {
        val list = groupList() ?: return null
        val position = currentPosition()
        if (list.isNotEmpty() && position in list.indices) {
            return list[position]
        }
        return null
    }

    /** The account group the exposure reports carry for [groupId]: a red-book group's selection status, else 0. */
    fun getAccountGroup(groupId: String?): Int {
        // The first group whose id equals groupId is used; no match, or a group without a main
        // image, gives 0.
        val data = groupList()?.firstOrNull { it.getGroupId() == groupId }?.mainImage ?: return 0
        // Non-red-book images give 0, and so does a missing json, extra data or selection status.
        return if (data.isRedBook()) data.jsonData?.redBookExtraData?.selectionStatus ?: 0 else 0
    }

    fun loadTestData() {
        viewModelScope.launch {
            MockSlideData.populateLiveData(infoLiveData)
        }
    }

    /**
     * Implementation of SlideUpdateViewModel interface
     */
    override fun hasMore(): Boolean {
        // True until setFetching(false) is called, then tracks the last value passed to
        // setFetching.
        return enabled
    }

    override fun getError(): MutableLiveData<RealPullImageStatus> {
        return errorLiveData
    }

    override fun getSlidePosition(): Int {
        return pageIndex
    }

    override fun getRepository(): SlideAdManager {
        return adService
    }

    override fun getSessionId(): Long {
        return 0L
    }

    /**
     * The ad service is cleared first, then each cached manager is released before the map is
     * emptied, so no cached manager is dropped without release.
     */
    override fun onCleared() {
        // Release resources when ViewModel is cleared
        getRepository().clearOnExit()
        dataManagerMap.values.forEach { it.release() }
        dataManagerMap.clear()
    }

    @MainThread
    override fun updateSlideData(
        info: GroupListState,
        callContext: String,
        updateSlideDataType: Int,
        sync: Boolean,
        updateStubRawListCallback: () -> Unit
    ) {
        PictorialLog.logInfo(
            TAG,
            "[updateSlideData] callContext: $callContext, curImageId = ${info.currentImageId} " +
                    ", updateSlideDataType = $updateSlideDataType"
        )
        // -1 means the state carries no index, so selectedIndex and the manager's position are
        // left unchanged.
        if (info.currentIndex != -1) {
            updateSelectedIndex(info.currentIndex)
        }
        PictorialLog.logDebug(
            TAG,
            "replaceMode = ${info.isReplaceMode}, preFetchCur = "
        )
        // postValue hands the value to the main thread later; under LiveData rules, two posts
        // before delivery keep only the latter. Sync updates go to their own LiveData paired with
        // true.
        if (sync) {
            syncInfoLiveData.postValue(info to true)
        } else {
            infoLiveData.postValue(info)
        }
        lastItem = currentItem
        // Runs after the post on both paths, whether sync is true or false.
        updateStubRawListCallback.invoke()
    }

    override fun setFetching(fetching: Boolean) {
        enabled = fetching
    }
}
