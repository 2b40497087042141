package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import app.config3.MainHandler
import app.config3.OptionConfig
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.RealPullImageStatus
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.renderer.WeatherCardRenderer
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.slidepicture.utils.PictorialCardChecker
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.SlideDataFilterHelper
import datalist.state.GroupListState
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.songlist.listener.PictorialListView

class SlideDataManagerV10 : SlideDataSource,
    SlideInterestViewModel {

    private val interestItem: InterestAreaItem
    private val slideDataCenter: PictorialListView?
    private val currentItem: InterestAreaItem
    private val interestId: Long
    private val slideRepository: SlideUpdateViewModel
    private val logTag: String
    private val cacheTimeoutLazy: Lazy<Long>

    private var loading: Boolean = false
    private var pendingGroup: NonImmGroupList? = null
    private var disposable: Disposable? = null
    private var stateChanged = false
    private var inheritedGroups: List<NonImmGroupList>? = null
    private var searchController: TaoBaoPicSearchController? = null
    private var currentGroup: NonImmGroupList? = null
    private var nextGroup: NonImmGroupList? = null
    private var lastGroupId: String? = null
    private var lastImageId: String? = null
    private var currentGroupKey: UniqueGroupKey? = null

    private var reuseLastLoad = false

    private var currentIndex = 0
    private var targetIndex = 0
    private var scrolled = false
    private var pageCount = 0
    private var paused = false
    private var lastCallContext: String

    @MainThread
    fun updateSlideData(
        info: GroupListState,
        callContext: String,
        updateSlideDataType: Int,
        sync:Boolean,
        data:MutableLiveData<InterestAreaListResult>?
    ) {
        // Minor-user filtering wins over minor mode: the two branches never both run, so a minor
        // user in minor mode only loses game cards, not ad cards.
        if (VerifyUtil.isMinorUser()) {
            PictorialLog.logError(logTag, "[updateSlideData] there is minor user, filter list")
            val list = info.groups.filterNot { PictorialCardChecker.isGameCard(it.mainImage) }
            info.groups = list
        } else if (RalraRenSwitch.isMinorMode()) {
            PictorialLog.logError(logTag, "[updateSlideData] there is minor mode, filter list")
            val list =
                info.groups.filterNot { PictorialCardChecker.isAllowedAdCard(it.mainImage) }
            info.groups = list
        }
        // The V10 rule filter runs after the age filters and before applySlideInfo, so
        // applySlideInfo and every later step see the fully filtered list.
        val list = SlideDataFilterHelper.filterDataWithRulesV10(info.groups)
        info.groups = list
        applySlideInfo(info, updateSlideDataType, callContext)

        var infoToPost = info

        // An empty result from a children-mode pull on interest -1001 is posted as empty on
        // purpose; every other empty list is swapped for the default images below.
        if (infoToPost.triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL && infoToPost.groups.isEmpty() && interestId == -1001L) {
            PictorialLog.logError(logTag, "[updateSlideData] list size = 0, change to empty")
        } else {
            if (infoToPost.groups.isEmpty()) {
                PictorialLog.logError(logTag, "[updateSlideData] list size = 0, change to default")
                // The default list is treated as a load in progress: loading is set true before
                // the replacement state is built.
                loading = true
                val defaultImageList = getDataInterface()?.defaultImageList
                val mainImages = defaultImageList?.allData ?: emptyList()
                // Group size is counted from the default images actually posted, not from the
                // empty filtered list; with no default list this is an empty list.
                updateGroupSize(mainImages, updateSlideDataType)
                // The replacement state keeps only the trigger source from the original; current
                // position goes to 0 and other fields take their constructor defaults.
                infoToPost = GroupListState(
                    NonImmGroupList.createDefaultList(mainImages),
                    0,
                    triggerSource = infoToPost.triggerSource
                )
            } else {
                val id = infoToPost.currentImageId
                PictorialLog.logInfo(logTag, "[updateSlideData] callContext: $callContext, curImageId = $id , updateSlideDataType = $updateSlideDataType")

                // A weather card is added only when the stored switch is on and the package check
                // passes for the application instance.
                if (CommonMMKV.isAddWeatherCard() && PackageUtils.isAvailable(BaseApplication.getInstance())) {
                    // An existing weather card is recognised by group type plus this fixed image
                    // id, so a weather group with another id still gets a new card inserted at the
                    // head.
                    val weatherCard = infoToPost.groups.find {
                        val group = it.mainImage.group
                        group != null && group.isWeatherCard()
                                && it.mainImage.imageId =="123456789"
                    }
                    // Put a weather card at the head when the list has none yet
                    weatherCard ?: let {
                        // The list is copied before insertion because groups may be read-only; the
                        // new card shifts every other group's index up by one.
                        infoToPost.groups = infoToPost.groups.toMutableList().apply {
                            add(0, NonImmGroupList.createList(WeatherCardRenderer.factory2.createCardData()))
                        }
                    }
                }
                // Size is taken after the weather card insert, so it includes that card.
                updateGroupSize(infoToPost.mainImages, updateSlideDataType)
                PictorialLog.logDebug(logTag, "replaceMode = ${infoToPost.replaceMode}")
            }
        }

        PictorialLog.logDebug(logTag, "[updateSlideData] load data finish2")
        // The posted task runs later on the main looper, after this method returns, even though
        // the caller is already on the main thread.
        MainHandler.post {
            updateSlideDataTask(infoToPost, callContext, updateSlideDataType,sync)
        }
    }


    override fun loadInterestArea(
        interestAreaData: MutableLiveData<InterestAreaListResult>,
        currentDataOnly: Boolean,
        item: InterestAreaItem,
        setCurrent: Boolean
    ) {
        super.loadInterestArea(
            interestAreaData,
            currentDataOnly,
            item,
            setCurrent
        )
    }

    override fun getInterestAreaResult(
        loadPersonalizedData: Boolean,
        defaultInterestArea: InterestAreaItem
    ): InterestAreaListResult? {
        return super.getInterestAreaResult(
            loadPersonalizedData,
            defaultInterestArea
        )
    }

    override fun loadNewData(
        triggerSource: TriggerSource,
        interestAreaData: MutableLiveData<InterestAreaListResult>?,
        disLikeGroupKey: UniqueGroupKey?,
        interceptBlock: (() -> String)?
    ) {
        // Swipe-gesture mode turns off all new-data loads, before any flag below is touched.
        if (OptionConfig.swipeGesture){
            return
        }
        if (triggerSource == TriggerSource.REALTIME_SLIDE_INTEREST) {
            // A realtime interest trigger clears reuseLastLoad before the load starts.
            reuseLastLoad = false
        }
        // The trigger source is a shared object that is changed in place, so it carries this
        // manager's interest id and first-request flag into the load.
        triggerSource.interestId = interestId
        triggerSource.followFirstRequest = getItem().isFirstRequest
        // Each call makes a new scope on the shared single-thread dispatcher; loads are serialised
        // by that thread, and overlap is blocked by the task-running flag.
        val scope = CoroutineScope(PDispatcher.singleThreadDispatcher)
        scope.launch {

            val startInvokeTime = SystemClock.elapsedRealtime()

            PictorialLog.logInfo(
                getLogTag(this@SlideDataManagerV10),
                "[loadNewData] triggerSource = ${triggerSource}, id: ${getInitTime(this@SlideDataManagerV10)}"
            )

            // Any non-empty string from the intercept block cancels the load; null or empty lets
            // it go on.
            val toast = interceptBlock?.invoke()
            if (toast != null && toast.isNotEmpty()) {
                PictorialLog.logInfo(getLogTag(this@SlideDataManagerV10), "[loadNewData] fnCheck failed msg = $toast")
                return@launch
            }

            if (isTaskRunning(this@SlideDataManagerV10)) {
                PictorialLog.logInfo(getLogTag(this@SlideDataManagerV10), "[loadNewData] have task is running")
                // Result code 1 tells the observer that a load is already running; the list is
                // empty.
                interestAreaData?.postValue(InterestAreaListResult(emptyList(), 1))
                return@launch
            }
            // While auto slide is enabled, the automatic trigger sources are dropped without
            // error.
            val autoSlideDisable =
                isEnabled() && (triggerSource == TriggerSource.REALTIME_SLIDE_AUTO || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD)
            if (autoSlideDisable) {
                PictorialLog.logInfo(getLogTag(this@SlideDataManagerV10), "[loadNewData] slideAutoDisabled")
                return@launch
            }
            // Automatic triggers also need the core manager enabled; if it is not, the repository
            // error is posted with status -1.
            if (!(triggerSource != TriggerSource.REALTIME_SLIDE_AUTO && triggerSource != TriggerSource.REALTIME_SLIDE_AUTO_HEAD || getCoreManager(this@SlideDataManagerV10).isEnabled())) {
                PictorialLog.logError(getLogTag(this@SlideDataManagerV10), "[loadNewData] cannot query now!!!")
                getSlideRepository(this@SlideDataManagerV10).error
                    .postValue(RealPullImageStatus(triggerSource, -1, null))
                return@launch
            }
            // A missing detect service counts as status 0, which means the load may go ahead.
            val status = ServiceLocator.getService(IDownloadDetect::class.java)
                ?.check(ImageSourceType.REALTIME.name, triggerSource.name)
                ?: 0
            if (status != 0) {
                PictorialLog.logInfo(
                    getLogTag(this@SlideDataManagerV10),
                    "[loadNewData] condition error: ${DownloadPreDetect.describeStatus(status)}"
                )
                DownloadPreDetect.logDownloadNull(ImageSourceType.REALTIME, status)

                getSlideRepository(this@SlideDataManagerV10).error
                    .postValue(RealPullImageStatus(triggerSource, status, null))
                // Result code 2 means the download pre-check failed; the detailed status goes
                // through the repository error.
                interestAreaData?.postValue(InterestAreaListResult(emptyList(), 2))
                return@launch
            }
            // The running flag is set only after all checks pass, so an early return never leaves
            // it stuck on.
            setTaskRunning(this@SlideDataManagerV10, true)
            val triple = getSourceTriple(this@SlideDataManagerV10, triggerSource)
            invokeLoad(
                this@SlideDataManagerV10,
                triggerSource,
                startInvokeTime,
                interestAreaData,
                getItem(),
                triple.first,
                triple.second,
                triple.third,
                disLikeGroupKey
            )

        }
    }


    override fun getCurrentPosition(): Int {
        return currentIndex
    }

    fun getTaoBaoPicSearchController(): TaoBaoPicSearchController? = searchController

    companion object {

        private var globalFlag = false

        fun setEnabled(enable: Boolean) {
            setGlobalFlag(enable)
        }

        fun isEnabled(): Boolean {
            return isAutoSlideEnabled()
        }
    }

    @SuppressLint("CheckResult")
    override fun updateLikeStateSyncServerTime() {
        CoroutineScope(Dispatchers.Main).launch {
            val interval = withContext(PDispatcher.singleThreadDispatcher) {
                fetchServerInterval()
            }
            val time = System.currentTimeMillis()
            getNonImmGroupList()?.forEach {
                // The sync time is moved back by the server interval plus 10 ms. For example, now
                // = 100000 and interval = 5000 give 94990.
                it.mainImage.lastLikeStateSyncTime = time - interval - 10L
            }

        }
    }
}
