package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import app.config3.OptionConfig
import app.imagetab.PictorialDataFactory
import app.keyguard.KeyguardImageId
import app.lightapp.card.PageSwitchListener
import app.songlist.listener.PictorialListView
import solranor.SelectContextV10
import io.reactivex.y_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.h_2
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.SlideDataPositionV10
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySourceV10
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.LightAppUtil
import datalist.state.GroupListState
import schedulers.MainThreadSchedulers

class SlideDataManagerV10(
    private val item: InterestAreaItem,
    private val slideDataCenter: PictorialListView?,
    private val backupInterestArea: InterestAreaItem,
    private val interestId: Long,
    private val slideRepository: SlideUpdateViewModel,
    private val logTag: String,
    private val lazyDataInterface: Lazy<IPictorialDataInterface?>,
    private val lazyAbController: Lazy<EntrySourceV10>
) : SlideDataSource, SlideInterestViewModel {
    private lateinit var pendingGroupIds: ArrayList<String>
    private var maxPosition = 0
    private val disposables = CompositeDisposable()
    private var disposable: Disposable? = null

    private var version = 0

    private var searchController: TaoBaoPicSearchController? = null
    private var currentData: NonImmGroupList? = null
    private var currentIndex = 0
    private var currentGroup: NonImmGroupList? = null
    private var currentGroup2: NonImmGroupList? = null

    private var cachedList: List<NonImmGroupList>? = null

    private var loading = false
    private var reverseCount = 0

    private var currentGroupKey: UniqueGroupKey? = null
    private var imageId: String? = null

    private var curImageKey: UniqueImageKey? = null

    private var pulling = false
    private var released = false
    private var firstAdPosition = 0
    private var currentPosition = -1
    private lateinit var lightGroupIds: ArrayList<String>
    private var pendingCount = 0
    private var currentGroupId: String? = null
    override val taoBaoPicSearchController: TaoBaoPicSearchController?
        get() = searchController

    override val dataCount: Int
        get() = getNonImmGroupList()?.size ?: 0

    override fun loadImageAt(
        position: Int,
        parentPosition: Int,
        lightDownZipManager: PageSwitchListener,
        isSlideScene: Boolean
    ) {
        val listOfData: MutableList<NonImmGroupList>? = getNonImmGroupList()?.toMutableList()
        if (listOfData != null && !listOfData.isEmpty()) {
            if (position > this.maxPosition) {
                this.maxPosition = position
            }

            // Wraps the position onto the list, so a position past the end maps back in; e.g.
            // position 7 on 5 groups selects index 2. Positions are taken to be non-negative here,
            // unlike getData.
            val index = position % listOfData.size
            this.currentData = listOfData[index]

            // Reselecting the same position only returns early when the image there is also
            // unchanged; after the list is replaced, the same position still dispatches.
            if (position == this.currentIndex && this.currentData!!.mainImage.imageId == this.currentGroup?.mainImage?.imageId) {
                PictorialLog.logInfo(
                    this.logTag,
                    "[onPageSelected] position = " + position + ", imageId not change, return!"
                )
                return
            } else {
                PictorialLog.logInfo(
                    this.logTag,
                    "[onPageSelected] position = " + position + ", curData = " + this.currentData!!
                        .mainImage.toSimpleString()
                )
                // 1 when moving forward (or on the first selection unless the list view says otherwise), else -1
                var direction = -1
                if (position >= this.currentIndex) {
                    // currentIndex starts at 0 in this class, so this branch only runs once
                    // currentIndex has been set to -1; a list view that is not loading then keeps
                    // direction at -1.
                    if (this.currentIndex == -1) {
                        // With no list view, this counts as loading and the direction is forward.
                        if (this.slideDataCenter?.isLoading() ?: true) {
                            direction = 1
                        }
                    } else {
                        direction = 1
                    }
                }
                // The context gets the previous index and group, because currentIndex and
                // currentGroup are only overwritten further down.
                val ctx = SelectContextV10(
                    direction,
                    position,
                    parentPosition,
                    this.currentIndex,
                    this.currentData,
                    this.currentGroup,
                    this.copyGroupList(),
                    this.slideDataCenter,
                    isSlideScene
                )
                // Called before currentIndex is updated, so the listener sees the old and new
                // positions as a pair.
                lightDownZipManager.onPageSwitched(
                    this.currentIndex,
                    position,
                    PictorialDataFactory.mainImagesOf(this.copyGroupList())
                )

                var dataIsLightApp = this.currentData!!.mainImage.isLightAppSmallCard
                LightAppUtil.setLightAppVisible(dataIsLightApp)
                this.currentIndex = position
                this.currentGroup = this.currentData
                // currentGroup2 is the next group without wrap-around; on the last index it is
                // null even though position % size would wrap.
                val index2 = position + 1
                this.currentGroup2 = if (index2 <= listOfData.lastIndex) listOfData[index2] else null
                // Only new-ad groups record their origin group id.
                if (this.currentData!!.isNewAd) {
                    val group = this.currentData!!.mainImage.group
                    if (group != null) {
                        val originGroupId = group.originGroupId
                        if (originGroupId != null) {
                            this.addOriginGroupId(originGroupId)
                        }
                    }
                }

                // Dispatch is posted to the main thread, so listeners run after this method has
                // returned.
                dispatchToListeners(ctx)
            }
        } else {
            PictorialLog.logError(
                this.logTag,
                "[onPageSelected] position = " + position + ", but listOfData is null or empty, return!"
            )
        }
    }

    fun copyGroupList(): List<NonImmGroupList> {
        val list = getNonImmGroupList()
        // Returns a copy, or an empty list when there is no data, so callers never see null.
        return if (list != null) ArrayList(list) else emptyList()
    }

    fun decideTriggerSource(
        ctx: SelectContextV10,
        curData: NonImmGroupList
    ): Pair<Boolean, TriggerSource> {
        val defaultTriggerSource = TriggerSource.REALTIME_SLIDE_AUTO
        var triggerSource: TriggerSource = defaultTriggerSource
        var preLoadGroupExists = false

        // Only the first slide position, with cornerCrop off, gets an interest or default trigger.
        // Otherwise the result is always (false, REALTIME_SLIDE_AUTO).
        if (!OptionConfig.cornerCrop && this.slideRepository.getSlidePosition() == 0) {
            // A zero interestId picks the default path.
            if (this.interestId != 0L) {
                return resolveInterestTrigger(ctx, curData, defaultTriggerSource)
            } else {
                return resolveDefaultTrigger(ctx, curData, defaultTriggerSource)
            }
        } else {
            return Pair(preLoadGroupExists, triggerSource)
        }
    }

    override fun containsId(id: KeyguardImageId?): Boolean {
        var imageId = id?.imageId
        // The key is only built when both the id and its imageId are non-null. currentGroupId and
        // imageId are set before initData, even when initData fails.
        this.curImageKey =
            if (id != null && imageId != null) this.createImageKey(id) else null
        this.currentGroupId = id?.preImageId
        imageId = id?.imageId
        this.imageId = imageId

        if (!this.initData(id)) {
            PictorialLog.logError(this.logTag, "[init] failed!")
            return false
        }

        return true
    }

    fun createImageKey(id: KeyguardImageId?): UniqueImageKey? {
        val imageId = id?.imageId
        return if (id != null && imageId != null) {
            UniqueImageKey.createImageKey(
                imageId, KeyguardImageId.parseIntParam(id, "ps"), KeyguardImageId.parseIntParam(id, "gt")
            )
        } else {
            null
        }
    }

    fun createPreloadImageKey(id: KeyguardImageId?): UniqueImageKey? {
        // Falls back to the list view's current id when the id has no preImageId; the "prps" and
        // "prgt" parameters are read even when id is null.
        val imageId: String? = id?.preImageId ?: slideDataCenter?.currentId
        return if (imageId != null) {
            UniqueImageKey.createImageKey(
                imageId, KeyguardImageId.parseIntParam(id, "prps"), KeyguardImageId.parseIntParam(id, "prgt")
            )
        } else {
            null
        }
    }

    fun buildPageState(): GroupListState {
        val list = getNonImmGroupList() ?: emptyList()
        var cur = this.currentPosition
        // A currentPosition other than -1 takes precedence over currentIndex.
        if (cur != -1) {
            PictorialLog.logError(this.logTag, "use pending pos $cur")
        } else {
            cur = this.currentIndex
        }

        return GroupListState(list, cur)
    }

    fun logDataLocations(newList: List<NonImmGroupList>, from: String) {
        for ((index, data) in newList.withIndex()) {
            val imageId: String = data.mainImage.toMinString()
            val slideLocation: Int? = data.slideLocation
            val slideDataPosition: SlideDataPositionV10? = data.mainImage.slideDataPosition
            var contentToPrint =
                "dumpDataAndLocation,index:" + index + ", groupId:" + imageId + ",slideLocation=" + slideLocation + ",slideDataPosition=" + slideDataPosition
            PictorialLog.logInfo(this.logTag, "from:" + from + "," + contentToPrint)
        }
    }


    fun scheduleEnterSlidePull() {

        // With preloadImages on, no delayed pull is scheduled.
        if (OptionConfig.preloadImages) {

            return
        }

        // Checked one second later on the main thread, so data that arrives in the meantime
        // cancels the pull.
        postOnMainDelayed(1000L) {
            val list = copyGroupList()
            val defaultData = list.firstOrNull { it.isDefault }
            // Only pull when the list is empty or still holds default data
            if (defaultData == null && list.isNotEmpty()) {
                PictorialLog.logInfo(logTag, "[scheduleEnterSlidePull] exist normal data")
                return@postOnMainDelayed
            }
            PictorialLog.logInfo(logTag, "[scheduleEnterSlidePull] start to load")
            loadData(TriggerSource.ENTER_SLIDE, callback = { })
        }
    }

    override fun getItem(): InterestAreaItem {
        return item
    }

    override fun hasMoreGroups(): Boolean {
        return copyGroupList().isNotEmpty()
    }

    @VisibleForTesting
    override fun setStubIndex(stubIndex: Int) {
    }

    fun filterRealtimeData(
        list: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        startTime: Long
    ): List<NonImmGroupList> {
        val dataInterface = getDataInterface()
        val normalGroups: MutableSet<String> =
            dataInterface?.curNormalAndOpStubGroups?.toMutableSet() ?: LinkedHashSet()
        for (i in copyGroupList()) {
            normalGroups.add(i.mainImage.groupId)
        }

        val list1: MutableList<NonImmGroupList> = ArrayList()
        for (i in list) {
            // A group counts as a duplicate when its id is already present or when
            // LightWallpaperVM flags it as screen-text eligible. Duplicates are tracked and logged
            // but not kept.
            val isDup = normalGroups.contains(i.mainImage.groupId) ||
                LightWallpaperVM.isGroupScreenTextEligible(i.mainImage.groupId)


            if (isDup) {
                FilterEventTracker.instance.statFilterEvents(
                    i.mainImages, FilterEventTracker.FilterType.FILTER_TYPE_DEDUPLICATION
                )
                PictorialLog
                    .logError(logTag, "realtimeLoadData duplicate image: " + i.mainImage.imageId + ", " +
                        "groupId = " + i.mainImage.groupId)
            }
            if (!isDup) {
                list1.add(i)
            }
        }

        // The filtered images are inserted before the empty check, so an empty insert can happen
        // before the throw.
        PictorialDataProxy.getImpl().insertImages(PictorialDataFactory.collectAllImages(list1))

        if (list1.isEmpty()) {
            // If nothing survives the filter, LogicException code 5 is thrown and no success stat
            // is recorded.
            throw LogicException(5, "empty data from server after filter!")
        }

        RealtimeUpdateViewModel.statPullResult(
            true,
            triggerSource,
            SystemClock.elapsedRealtime() - startTime,
            countGroups(PictorialDataFactory.mainImagesOf(list1)), Pair(0, 0)
        )

        PictorialLog.logDebug(this.logTag, "[getImageList] triggerSource:" + triggerSource + " finish")
        return list1
    }

    fun dispatchToListeners(ctx: SelectContextV10) {
        // Each listener gets its own post; they run in list order.
        val mainHandler = Handler(Looper.getMainLooper())
        for (listener in getSelectListeners()) {
            mainHandler.post { dispatchContext(listener, ctx, this) }
        }
    }

    fun postMainThread(
        dataList: List<NonImmGroupList>,
        fnCallback: (List<NonImmGroupList>) -> Unit
    ) {
         // On the main thread the callback runs synchronously. Otherwise it hops through the
         // update scheduler, then the main thread.
         if (CommonUtils.isMainThread()) {
             fnCallback(dataList)
             return
         }
         val b3 = y_2.q {
            alwaysTrue()
        }.C(scheduler).t(MainThreadSchedulers.getScheduler()).A(
            { fnCallback(dataList) },
            { e1 -> CommonUtils.logError(logTag, "[postMainThread] failed. ", e1) }
        )
        disposables.c(b3)
        // Only the latest subscription is kept in this field; all of them stay in disposables.
        disposable = b3
    }

    val abController: EntrySourceV10
        get() = lazyAbController.value


    companion object  {
        /**
         * One scheduler is shared by all instances.
         */
        private val scheduler: h_2 = h_2 {
            newUpdateThread(it)
        }

        var isEnabled: Boolean
            get() = isAutoSlideEnabled()
            set(enabled) {
                setGlobalFlag(enabled)
            }
    }

    override fun getData(pos: Int): BasePictorialData? {
        val listOfData: List<NonImmGroupList>? = getNonImmGroupList()
        val dataCount: Int = listOfData?.size ?: 0
        return if (dataCount > 0) {
            // floorMod keeps negative positions in range; e.g. pos -1 on 5 groups returns index 4.
            listOfData!![Math.floorMod(pos, dataCount)].mainImage
        } else {
            null
        }
    }

    override fun getVersion(): Int {
        return this.version
    }
}
