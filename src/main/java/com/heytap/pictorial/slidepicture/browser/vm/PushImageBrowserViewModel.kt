package com.heytap.pictorial.slidepicture.browser.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.slidepicture.browser.repo.DefaultPullImageRepo
import com.heytap.pictorial.slidepicture.browser.repo.DpGuidePullImageRepo
import com.heytap.pictorial.slidepicture.browser.repo.DrinkWaterPullImageRepo
import com.heytap.pictorial.slidepicture.browser.repo.FeaturedColumnPullImageRepo
import com.heytap.pictorial.slidepicture.browser.repo.PullImageRepo
import com.heytap.pictorial.slidepicture.browser.repo.ThemeContentPullVideoRepo
import com.heytap.pictorial.utils.SingleUseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import params.DefaultRequestParams
import params.DpGuideParams
import params.DrinkWaterParams
import params.FeaturedColumnParams
import params.RequestParams
import preview.SlideDataSource

/**
 * The push image browser's data: the first page from the repo that the opening intent names
 * (drink water, theme content, featured column, deep-link guide or plain group ids), and one more
 * page each time the user slides past the end.
 */
class PushImageBrowserViewModel : ViewModel() {

    enum class LoadingState { LOADING, SUCCESS, ERROR }

    private val loadingState = MutableLiveData<LoadingState>()
    private val queueLiveData = MutableLiveData<PictureQueue>()
    private val controllerResume = MutableLiveData<Unit>()
    private val noMoreContent = MutableLiveData<Unit>()

    /** The whole list after a load-more and the queue it came to. */
    val mDiffedRsp = MutableLiveData<SingleUseHolder<Pair<List<PictorialDataInfo>, PictureQueue>>>()

    internal var pullRepo: PullImageRepo = DefaultPullImageRepo(DefaultRequestParams(isPullTrigger = false, openFrom = ""))
        private set
    internal val imageIdSet = HashSet<String>()
    internal val groupIds = LinkedHashSet<String>()

    private var isFromDetailTheme = false
    private var imageInfo: BasePictorialData? = null
    private var isLoadingMore = false

    fun getLoadingState(): LiveData<LoadingState> = loadingState

    fun getQueueLiveData(): LiveData<PictureQueue> = queueLiveData

    fun getControllerResume(): LiveData<Unit> = controllerResume

    fun getNoMoreContent(): LiveData<Unit> = noMoreContent

    /** The group ids of the images loaded so far, in load order. */
    fun getNewGroupIds(): List<String> = groupIds.toList()

    fun setIsFromDetailTheme(fromDetailTheme: Boolean) {
        isFromDetailTheme = fromDetailTheme
    }

    /** The image the theme content was opened from; it leads the first page. */
    fun setImageInfo(info: BasePictorialData) {
        imageInfo = info
    }

    /**
     * Picks the repo for the opening intent. Drink water and theme content have their own
     * requests; a featured column without group ids pulls its pool; a deep link from outside with
     * the end guide pulls the groups, then the pool, then by the algorithm; the rest pull the
     * given groups.
     */
    fun notifyParseIntentSuccess(params: RequestParams) {
        PictorialLog.logInfo(TAG, "[notifyParseIntentSuccess] $params")
        pullRepo.reset()
        pullRepo = when {
            params.isDrinkWater -> DrinkWaterPullImageRepo(DrinkWaterParams(params.groupIds, params.openFrom))
            params.isFromVideoStream -> ThemeContentPullVideoRepo(
                DefaultRequestParams(params.groupIds, params.endGuideResource, params.pullTrigger, params.openFrom)
            )
            params.isFromFeaturedColumn && !params.hasGroupIds() ->
                FeaturedColumnPullImageRepo(FeaturedColumnParams(params.contentPoolId, params.endGuideResource))
            params.isFromOutsideEndGuide() || params.hasContentPoolId() -> DpGuidePullImageRepo(
                DpGuideParams(params.groupIds, params.contentPoolId, params.endGuideResource, params.pullTrigger, params.openFrom)
            )
            else -> DefaultPullImageRepo(
                DefaultRequestParams(params.groupIds, params.endGuideResource, params.pullTrigger, params.openFrom)
            )
        }
    }

    /** Loads the first page; an empty page or a failed request shows the error view. */
    fun loadThemeData() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            val queue = runCatching { withContext(Dispatchers.IO) { pullRepo.loadData() } }
                .onFailure { PictorialLog.logError(TAG, "[loadThemeData] ${it.message}") }
                .getOrNull()
            val result = PictureQueue()
            if (isFromDetailTheme) {
                imageInfo?.let {
                    imageIdSet.add(it.imageId)
                    groupIds.add(it.groupId)
                    result.add(Group().apply { add(it) })
                }
            }
            queue?.forEach { group ->
                group.removeAll { !imageIdSet.add(it.imageId) }
                group.forEach { groupIds.add(it.groupId) }
                if (group.isNotEmpty()) result.add(group)
            }
            if (result.isEmpty()) {
                loadingState.value = LoadingState.ERROR
            } else {
                loadingState.value = LoadingState.SUCCESS
                queueLiveData.value = result
            }
        }
    }

    /**
     * The user slid past the end: one more page is appended to the items shown (the data source
     * gets the new items through the activity). The controller resumes when the page is in.
     */
    fun notifySlideStart(shownList: List<PictorialDataInfo>?, dataSource: SlideDataSource?) {
        if (isLoadingMore) return
        isLoadingMore = true
        val oldQueue = PictureQueue()
        shownList?.forEach { info -> oldQueue.add(Group().apply { add(info.data) }) }
        PictorialLog.logDebug(TAG, "[notifySlideStart] shown ${shownList?.size}, source $dataSource")
        viewModelScope.launch {
            runCatching { withContext(Dispatchers.IO) { loadMoreItemList(shownList, oldQueue) } }
                .onSuccess { mDiffedRsp.value = SingleUseHolder(it) }
                .onFailure { PictorialLog.logError(TAG, "[notifySlideStart] ${it.message}") }
            isLoadingMore = false
            controllerResume.value = Unit
        }
    }

    internal fun onEmptyLoadResult() {
        noMoreContent.value = Unit
    }

    override fun onCleared() {
        super.onCleared()
        pullRepo.reset()
    }

    companion object {
        private const val TAG = "PushImageBrowserViewModel"

        fun provideFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PushImageBrowserViewModel() as T
        }
    }
}
