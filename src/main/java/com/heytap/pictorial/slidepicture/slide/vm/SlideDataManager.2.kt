package com.heytap.pictorial.slidepicture.slide.vm

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import io.reactivex.disposables.a_2
import io.reactivex.disposables.b_2
import io.reactivex.internal.schedulers.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.songlist.listener.PictorialListView
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock

class SlideDataManager(
    private val fallbackItem: InterestAreaItem,
    private val slideDataCenter: PictorialListView?,
    private val interestArea: InterestAreaItem,
    private val interestId: Long,
    private val viewModel: SlideViewModel2
) : SlideDataSource, SlideInterestViewModel {

    /**
     * Resolved on first use and cached; later changes to the download time for interestId are not
     * seen.
     */
    private val cacheLazy = lazy { application.cacheTimeManager.getDownloadTime(interestId) }
    /**
     * Lazy because its arguments reference logTag, adGroupIds, addedGroupIds and adList, which are
     * declared after this property and would still be null during construction.
     */
    private val helperLazy = lazy {
        SlideGroupHelper(logTag, adGroupIds, addedGroupIds, adList,
            { position, slideDirection, adGroupAttachedListener -> runInsertStubAndAd(position, slideDirection, adGroupAttachedListener) },
            { position, direction -> withViewModel(position, direction) })
    }
    private val adService = lazy { application.pictorialService.adService() }
    private val logTag = "SDM_$interestId"
    private var addedGroupIds = arrayListOf<String>()
    /**
     * Concurrent set so it can be read and written from different threads without external
     * locking.
     */
    private val adGroupIds = CopyOnWriteArraySet<String>()
    private val application = BaseApplication.shared
    private val disposables = a_2()

    var adCount = 0
    var adIndex = 0
    var pendingPosition = 0
    var autoPullEnabled = false
    var count = 0
    var curIndex = -1
    var currentGroupKey: UniqueGroupKey? = null
    var currentStubIndex = 0
    var dataChanged = false
    var dataList: List<BasePictorialData>? = null
    private val adList: MutableList<BasePictorialData> = mutableListOf()
    var dataReady2 = false
    var hasDefaultItem = false
    var hasPending = false
    val hybridListener = HybridListener()
    var insertIndex = 0
    var insertPending = false
    var insertedAdCount = 0
    var interestChanged = false
    var interestRefreshPending = false
    var isPreloaded = false
    var loadDisposable: b_2? = null
    var loadedCount = 0
    val preloadListener = PreloadListener()
    var previousGroupKey: UniqueGroupKey? = null
    var taoBaoPicSearchController: TaoBaoPicSearchController? = null

    private val syncLock = Any()
    private val insertLock = ReentrantLock()
    private val pullImageController = PullImageController(this)

    private val adAndStubListener = AdAndStubListener(this)
    private val solraNorLazy = lazy { SolraNorStarter(logTag, adAndStubListener) }
    private val interestListener = InterestResultListener(this)

    companion object {
        var debugFlag = false

        @JvmField
        val dataUpdateScheduler = h_2 { runnable ->
            Thread(runnable, "data_update")
        }
    }

    /**
     * Finds the ad stub index for the ad whose imageId matches, by scanning from the ad toward
     * dividerIndex for the nearest entry that is not a new ad and looking up that entry's group.
     * Returns -1 when the list is null, the image is absent, the entry is not a new ad, or no
     * non-ad entry is found.
     */
    fun getAdPitNum(adImageId: String?, isForward: Boolean, dividerIndex: Int): Int {
        val dataList = this.getDataList() ?: return -1
        // Works on a copy so the scan indexes a fixed snapshot while the shared list may be
        // replaced.
        val list = dataList.toMutableList()
        val findIndex = list.indexOfFirst { adImageId == it.imageId }
        return when {
            findIndex < 0 -> {
                PictorialLog.logError(logTag, "getAdPitNum not find imageId")
                -1
            }
            list[findIndex].isNewAd() -> {
                when {
                    // An ad at index 0 has no earlier entry to anchor to.
                    findIndex < 1 -> {
                        -1
                    }
                    // While loading (or with no data center), the scan direction is reversed
                    // relative to the settled case: forward walks backward down to dividerIndex
                    // inclusive, backward walks forward up to but excluding dividerIndex.
                    slideDataCenter == null || slideDataCenter!!.isLoading() -> {
                        if (isForward) {
                            for (i in findIndex - 1 downTo dividerIndex) {
                                val pictorialData = list[i]

                                if (!pictorialData.isNewAd()) {
                                    val node = getSolraNorStarter().findAdStubIndexByGroup(pictorialData.groupId, isForward)
                                    return node
                                }
                            }
                            -1
                        } else {
                            for (i in findIndex + 1 until dividerIndex) {
                                val pictorialData = list[i]
                                if (!pictorialData.isNewAd()) {
                                    return getSolraNorStarter().findAdStubIndexByGroup(pictorialData.groupId, isForward)
                                }
                            }
                            -1
                        }
                    }
                    isForward -> {
                        // The range includes dividerIndex, so dividerIndex must be a valid index
                        // of the list or list[i] throws.
                        for (i in findIndex + 1..dividerIndex) {
                            val pictorialData = list[i]
                            if (!pictorialData.isNewAd()) {
                                return getSolraNorStarter().findAdStubIndexByGroup(pictorialData.groupId, isForward)
                            }
                        }
                        -1
                    }
                    else -> {
                        // dividerIndex + 1 is the lower bound, so the entry at dividerIndex itself
                        // is never examined here.
                        for (i in findIndex - 1 downTo dividerIndex + 1) {
                            val pictorialData = list[i]
                            if (!pictorialData.isNewAd()) {
                                return getSolraNorStarter().findAdStubIndexByGroup(pictorialData.groupId, isForward)
                            }
                        }
                        -1
                    }
                }
            }
            else -> {
                PictorialLog.logError(logTag, "for ad only!")
                -1
            }
        }
    }

    @VisibleForTesting
    override fun getAdjacentGroupId(position: Int, slideDirection: Int): String? = getSolraNorStarter().triggerDownloadAdForPosition(position, slideDirection)

    fun getPictorialService(): SlideAdManager = adService.value

    override fun onPositionChanged(pos: Int) {
        curIndex = pos
    }

    fun onNewData(dataList: List<BasePictorialData>, triggerSource: TriggerSource, resultData: MutableLiveData<InterestAreaListResult>?, item: InterestAreaItem) {
        PictorialLog.logInfo(logTag, "[onNewData] triggerSource = $triggerSource, size = ${dataList.size}, interest area = $item")
        // Once the new data is intercepted, none of the state below is touched.
        if (interceptNewData(dataList, triggerSource, item, resultData)) return
        interestChanged = true
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
        }
        // Interest-area triggers and all other triggers take separate update paths;
        // pendingPosition is reported to the search controller afterwards in both cases.
        if (isInterestSource(triggerSource)) {
            updateInterestAreaData(dataList, item, triggerSource, resultData)
        } else {
            updateNormalData(dataList, slideDataCenter, triggerSource, item, resultData)
        }
        taoBaoPicSearchController?.onSlideQueueRefresh(triggerSource, pendingPosition)
    }

    override fun reset() {
        PictorialLog.logInfo(logTag, "[reloadDatas]")
        // -1 marks that no position is current until onPositionChanged sets one.
        curIndex = -1
        // An empty list leaves the view model untouched.
        if (copyCurrentDataList().isNotEmpty()) {
            val info = currentSlideState().copy(replaceMode = true, preFetch = true, interestAreaItem = item)
            // setRawData runs in the completion callback, so the stub manager receives the same
            // items and index that were pushed.
            viewModel.updateSlideData(info, "reloadDatas", sync = true) {
                getOpStubManager().setRawData(info.items, info.currentIndex)
            }
        }
    }

    fun collectOriginGroupIds(): Set<String> {
        val result = hashSetOf<String>()
        adList.forEach { data ->
            data.group?.run {
                // Only groups that pass isGroupAvailable and carry a non-empty originGroupId are
                // collected; duplicates collapse in the set.
                if (isGroupAvailable(this)) {
                    val originGroupId = this.originGroupId
                    if (!originGroupId.isNullOrEmpty()) {
                        result.add(originGroupId)
                    }
                }
            }
        }
        return result
    }

    fun postDelayedOnMain(delay: Long, action: () -> Unit) {
        // A new Handler per call; callers cannot cancel the posted action.
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
    }

    override fun getInterestAreaResult(interestIdChanged: Boolean, item: InterestAreaItem): InterestAreaListResult? {
        val list = copyCurrentDataList()
        if (list.isNotEmpty()) {
            // When the interest id changed, the state is resent in replace mode as an
            // INTEREST_CHANNEL_PULL for the new item; otherwise the current state is reused
            // unchanged.
            val info = if (interestIdChanged) {
                val wrapper = currentSlideState()
                wrapper.copy(replaceMode = true, preFetch = true, triggerSource = TriggerSource.INTEREST_CHANNEL_PULL, interestAreaItem = item)
            } else {
                currentSlideState()
            }
            updateOnGetInterestArea(interestIdChanged, item, info)
            // The list retrieval is posted to the main thread, so it runs after this method
            // returns and the caller receives the copied list first.
            Handler(Looper.getMainLooper()).post {
                retrieveInterestAreaList(info, item, this)
            }
            // Returns the snapshot taken before the update, not any data produced by the posted
            // retrieval.
            return InterestAreaListResult(list, 0)
        }
        return null
    }

    private fun getTimestampValue(): Long = cacheLazy.value
}
