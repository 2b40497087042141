package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.RealtimeLoadRepoV10
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import app.keyguard.KeyguardImageId
import app.songlist.listener.PictorialListView
import app.pictorial.loader2.SpecificGroupLoader
import datalist.state.GroupListState
import schedulers.MainThreadSchedulers
import io.reactivex.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.CopyOnWriteArraySet

class SlideDataManagerV10(
    private val interestArea: InterestAreaItem,
    private val slideDataCenter: PictorialListView?
) : SlideDataSource, SlideInterestViewModel {

    private var loading = false

    private var dataReady = false

    private val interestId: Long = 0

    private val deletedGroupIds = CopyOnWriteArraySet<String>()

    private val logTag = SlideDataManagerV10::class.java.simpleName

    private lateinit var pendingGroupIds: ArrayList<String>

    private var noMoreData: Boolean = false

    private val realtimeLoadRepo: Lazy<RealtimeLoadRepoV10> = lazy { RealtimeLoadRepoV10() }

    var autoTesting = false

    var preloaded: Boolean = false

    private var searchController: TaoBaoPicSearchController? = null

    @Suppress("PrivatePropertyName")
    private var currentGroupId: String? = null

    private var curImageKey: UniqueImageKey? = null
    private var currentGroupKey: UniqueGroupKey? = null

    private var loadWindowEnd = 0

    private var lastRealIndex = 0

    private var currentIndex = 0

    private val cachedGroupList: List<NonImmGroupList> = ArrayList()

    companion object {
        var isEnabled: Boolean = false
    }


    /**
     * Returns (logicPosition, dataReqDirection, queue). logicPosition is one step past an edge
     * item of the current list, dataReqDirection is 1 unless a branch sets it to 0, and the queue
     * is a copy of the slice of the current list around currentIndex that the trigger keeps.
     */
    fun getNextPosition(triggerSource: TriggerSource): Triple<Int, Int, List<NonImmGroupList>> {
        var logicPosition = 0

        var dataReqDirection: Int = 1

        // A copy of the group list is taken once, so every branch slices the same snapshot even if
        // the source list changes during the call.
        val allData = getNonImmGroupList()?.toMutableList()
        // A null slideDataCenter counts as auto refreshing, so the ENTER_SLIDE and auto branches
        // then take the tail path.
        val isAutoRefreshing = slideDataCenter?.isLoading() ?: true

        val realtimeQueue = ArrayList<NonImmGroupList>()
        when (triggerSource) {
            TriggerSource.ENTER_SLIDE -> {
                (if (isAutoRefreshing) {
                    // With a missing or empty list the position falls back to 0 + 1 = 1. With the
                    // last item at logic position 7 it is 8.
                    logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex < allData.size) {
                            // The slice runs from currentIndex to the end. If currentIndex is at
                            // or past the size, the queue stays empty instead of throwing.
                            allData.subList(currentIndex, allData.size)
                        } else null
                    } else null
                } else {
                    logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex > 0) {
                            // This slice includes the current item, so it needs currentIndex + 1
                            // <= size. The check above only tests currentIndex > 0, so
                            // currentIndex == size - 1 is the largest index that gives a valid
                            // range.
                            allData.subList(0, currentIndex + 1)
                        } else null
                    } else null
                })?.let {
                    realtimeQueue.addAll(it)
                }
            }
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD -> {
                dataReqDirection = 0
                // This works from the last item but steps back by one (last 7 gives 6) while the
                // request direction is 0.
                logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                (if (allData?.isNotEmpty() == true) {
                    if (currentIndex < allData.size) {
                        allData.subList(currentIndex, allData.size)
                    } else null
                } else null)?.let {
                    realtimeQueue.addAll(it)
                }
            }
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL -> {
                logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                allData?.let { list ->
                    val (start, end) = Pair<Int, Int>(0, currentIndex + 1)
                    list.takeIf {
                        // The guard checks only the end. The start is 0 or a currentIndex that is
                        // never above the end, so subList stays in range.
                        it.isNotEmpty() && end <= it.size
                    }?.subList(start, end)
                }?.let {
                    realtimeQueue.addAll(it)
                }
            }
            TriggerSource.REALTIME_SLIDE_AUTO -> {
                (if (isAutoRefreshing) {
                    logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                    allData?.let { list ->
                        val (start, end) = Pair<Int, Int>(currentIndex, list.size)
                        list.takeIf {
                            it.isNotEmpty() && end <= it.size
                        }?.subList(start, end)
                    }
                } else {
                    dataReqDirection = 0
                    logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex < allData.size) {
                            allData.subList(currentIndex, allData.size)
                        } else null
                    } else null
                })?.let {
                    realtimeQueue.addAll(it)
                }
            }
            TriggerSource.REALTIME_SLIDE_TAIL -> {
                logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                allData?.let { list ->
                    val (start, end) = Pair<Int, Int>(currentIndex, list.size)
                    list.takeIf {
                        it.isNotEmpty() && end <= it.size
                    }?.subList(start, end)
                }?.let {
                    realtimeQueue.addAll(it)
                }
            }
            TriggerSource.REALTIME_SLIDE_HEAD -> {
                (if (slideDataCenter?.isRefreshing() == true) {
                    dataReqDirection = 0
                    logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex < allData.size) {
                            // The slice excludes the current item, unlike the tail-side slices,
                            // which include it.
                            allData.subList(0, currentIndex)
                        } else null
                    } else null
                } else {
                    null
                })?.let {
                    realtimeQueue.addAll(it)
                }
            }
            TriggerSource.REALTIME_SLIDE_AUTO_HEAD -> {
                (if (isAutoRefreshing) {
                    dataReqDirection = 0
                    logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex < allData.size) {
                            allData.subList(0, currentIndex)
                        } else null
                    } else null
                } else {
                    // When no auto refresh is running, the head trigger moves forward from the
                    // first item (first 3 gives 4) and keeps direction 1.
                    logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                    allData?.let { list ->
                        val (start, end) = Pair<Int, Int>(0, currentIndex + 1)
                        list.takeIf {
                            it.isNotEmpty() && end <= it.size
                        }?.subList(start, end)
                    }
                })?.let {
                    realtimeQueue.addAll(it)
                }
            }
            TriggerSource.DISLIKE_PULL -> {
                // A dislike from the V10 slide asks for the item after the current one. Other
                // dislikes reuse the current item's logic position. If currentIndex is out of
                // range, the base is 0.
                logicPosition = if (triggerSource.isFromV10SlideDislike) {
                    (allData?.getOrNull(currentIndex)?.slideDataPosition?.logicPosition ?: 0) + 1
                } else {
                    allData?.getOrNull(currentIndex)?.slideDataPosition?.logicPosition ?: 0
                }
                allData?.let { list ->
                    val (start, end) = if (isAutoRefreshing) {
                        Pair<Int, Int>(currentIndex, list.size)
                    } else {
                        Pair<Int, Int>(0, currentIndex + 1)
                    }
                    list.takeIf {
                        it.isNotEmpty() && end <= it.size
                    }?.subList(start, end)
                }?.let {
                    realtimeQueue.addAll(it)
                }
            }
            TriggerSource.REALTIME_SETTING_INTEREST -> {
                logicPosition = (allData?.getOrNull(currentIndex)?.slideDataPosition?.logicPosition ?: 0) + 1
                allData?.let { list ->
                    val (start, end) = if (isAutoRefreshing) {
                        Pair<Int, Int>(currentIndex, list.size)
                    } else {
                        Pair<Int, Int>(0, currentIndex + 1)
                    }
                    list.takeIf {
                        it.isNotEmpty() && end <= it.size
                    }?.subList(start, end)
                }?.let {
                    realtimeQueue.addAll(it)
                }
            }
            else -> {
                // Other triggers return position 0, direction 1 and an empty queue.
                logicPosition = 0
                null
            }
        }

        PictorialLog.logInfo(logTag,
            "[getNextPosition]" +
                    ",logicPosition:$logicPosition," +
                    "dataReqDirection:$dataReqDirection," +
                    "queueList:${realtimeQueue.size}," +
                    "triggerSource=$triggerSource"
        )
        return Triple(logicPosition, dataReqDirection, realtimeQueue)
    }

    override fun refreshGroups(triggerSource: TriggerSource) {
        // The no-more-data flag is cleared before loading, so a refresh can fetch again after a
        // previous end of data.
        noMoreData = false
        loadGroups(triggerSource)
    }

    fun getRealtimeLoadRepo(): RealtimeLoadRepoV10 {
        return realtimeLoadRepo.value
    }

    override fun getNonImmGroupList(): List<NonImmGroupList>? = slideDataCenter?.groupList

    fun getDataSource() = slideDataCenter

    @Deprecated("只用于自动化测试调用，请勿主动调用")
    @SuppressLint("CheckResult")
    override fun removeGroup(groupId: String?) {
        PictorialLog.logInfo(logTag, "[loadSpecificGroup] imageGroupIds: $groupId")
        // Loads one group off the main thread. The position it returns becomes currentIndex, and
        // the list state is pushed with forceUpdate even when the index has not changed.
        getRealtimeLoadRepo().loadSpecificGroup(imageGroupIds = groupId)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                { baseResult ->
                    if (baseResult.first.isSuccessful) {
                        // A successful result with no payload changes nothing.
                        baseResult.second?.let {
                            val (position, nonImmGroupList) =
                                SpecificGroupLoader().loadSpecificNonImmGroup(
                                    it, lightEntryData, groupId
                                )
                            if (currentIndex != position) {
                                currentIndex = position
                            }
                            updateInterestItem(
                                state = GroupListState(
                                    nonImmGroupList,
                                    currentIndex,
                                ),
                                caller = "loadSpecificGroup for auto test",
                                forceUpdate = true
                            )
                        }
                    }
                },
                {
                    // Load errors are only logged, and state stays as it was.
                    PictorialLog.logVerbose(logTag, "[loadGroupContent] error = ${it.message}")
                }
            )
    }

    override fun bindTaoBaoPicSearch(taoBaoPicSearchController: TaoBaoPicSearchController) {
        this.searchController = taoBaoPicSearchController
    }

    override fun setCurrentId(id: KeyguardImageId?) {
        // 在 IO 线程预加载轻量数据，结果回到主线程
        y_2.q {
            // Runs on the IO dispatcher's scheduler. The result is observed on the main thread,
            // where it is only logged.
            loadSlideDataAndNotify(id)
        }
            .C(Dispatchers.IO.asScheduler())
            .t(MainThreadSchedulers.scheduler).a(
                LoggingSingleObserver(
                    logTag, "[preLoadLightDataAsync]"
                )
            )
    }

}
