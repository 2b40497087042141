package com.heytap.pictorial.slidepicture.slide.vm

import solranor.SelectContext
import solranor.SlideSelectListener
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.common_ui.utils.RecommendPullHelper
import com.heytap.pictorial.core.SlideTimer
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.renderer.WeatherCardRenderer
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import com.heytap.pictorial.slidepicture.utils.PictorialCardChecker
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.SlideDataFilterHelper
import app.songlist.listener.PictorialListView
import app.config3.MainHandler
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import splitter.SlideDataSplitter

class SlideDataManager : SlideDataSource, AdRetCodeHandler {

    /**
     * 数据处理
     */
    @MainThread
    fun updateSlideData(
        info: SlideState,
        callContext: String,
        updateSlideDataType: Int = 0,
        sync: Boolean = false,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        // Minor users lose game cards. Children mode is checked only when the user is not a minor,
        // and it removes the cards that isAllowedAdCard matches. The two filters never both run.
        if (VerifyUtil.isMinorUser()) {
            PictorialLog.logError(
                logTag,
                "[updateSlideData] there is minor user, filter list"
            )
            info.items = info.items.filter {
                !PictorialCardChecker.isGameCard(it)
            }
        } else if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logError(
                logTag,
                "[updateSlideData] there is minor mode, filter list"
            )
            info.items = info.items.filter {
                !PictorialCardChecker.isAllowedAdCard(it)
            }
        }

        // Rule filtering always runs after the mode filters, so the empty checks below see the
        // fully filtered list.
        info.items = SlideDataFilterHelper.filterDataWithRules(info.items)
        var slideStateRet: SlideState = info
        // A wallpaper-immersive interest pull (-1003) keeps its state even with items. A
        // children-mode pull that comes back empty for -1001 also keeps its empty state. Neither
        // case falls back to the default images.
        if ((info.triggerSource == TriggerSource.INTEREST_CHANNEL_PULL && interestId == -1003L)
            || (info.triggerSource==TriggerSource.CHILDREN_MODE_SLIDE_PULL&&info.items.isEmpty()&&interestId== -1001L)
        ) {
            PictorialLog.logError(
                logTag,
                "[updateSlideData] list size = 0, change to empty，isWallpaperImmStream=" + (info.triggerSource == TriggerSource.INTEREST_CHANNEL_PULL && interestId == -1003L)
            )
        } else if (info.items.isEmpty()) {
            // Any other empty result is replaced by the default image list, or by an empty list
            // when the data interface is missing. The replacement starts at position 0 with sync
            // off.
            PictorialLog.logError(
                logTag,
                "[updateSlideData] list size = 0, change to default"
            )
            hasDefaultItem = true
            val curList = pictorialDataInterface?.defaultImageList?.allData ?: emptyList()
            updateGroupSize(curList, updateSlideDataType)
            slideStateRet = SlideState(curList, 0, false, false, info.triggerSource, item)
        } else {
            val oldImageId = info.currentImageId
            PictorialLog.logInfo(
                logTag, "[updateSlideData] callContext: ${callContext}" +
                        ", curImageId = $oldImageId , updateSlideDataType = ${updateSlideDataType}"
            )

            if (CommonMMKV.isAddWeatherCard() && PackageUtils.isAvailable(BaseApplication.getInstance())) {
                val weatherCard: BasePictorialData? = info.items.find {
                    // The weather card counts as present only if its group is a weather card and
                    // its id matches this fixed id. Any other weather card still gets placeholders
                    // inserted.
                    it.group?.isWeatherCard()==true && it.imageId=="123456789"
                }
                if (weatherCard == null) {
                    val itemsMutableList = info.items.toMutableList()
                    // Placeholders go at the front of the list, before updateGroupSize, so group
                    // sizes include them.
                    itemsMutableList.addAll(0, WeatherCardRenderer.createPlaceholderCards())
                    info.items = itemsMutableList
                }
            }

            updateGroupSize(info.items, updateSlideDataType)
            PictorialLog.logDebug(
                logTag,
                "replaceMode = " + info.replaceMode + ", preFetchCur = " + info.preFetch
            )
        }
        PictorialLog.logDebug(logTag, "[updateSlideData] load data finish2")

        // postValue is used so this can be delivered from any thread. It carries info.items, not
        // the default list chosen for an empty result.
        resultData?.postValue(
            InterestAreaListResult(
                info.items,
                0
            )
        )

        // Notifies listeners through the main handler after this call returns, so observers of
        // resultData may see the filtered items before onUpdateSlideData runs with the final
        // state.
        MainHandler.post {
            onUpdateSlideData(info, slideStateRet, callContext, updateSlideDataType, sync)
        }
    }

    private val recommendRepoInstance: RecommendRepo
        get() {
            return recommendRepo.value
        }

    private val realtimeLoadRepoInstance: RealtimeLoadRepo
        get() {
            return realtimeLoadRepo.value
        }

    private val selectListenerList: List<SlideSelectListener>
        get() {
            return selectListeners.value
        }

    private val slideTimerInstance: SlideTimer
        get() {
            return slideTimer.value
        }

    /**
     * 请求推荐列表
     */
    private fun getRecommendList(actionType: Int, imageId: String, groupId: String) {
        // Recommendations are only fetched for the default channel (itemId 0).
        if (item.itemId != 0L) {
            PictorialLog.logInfo(logTag, "getRecommendList, not default channel " + item.itemId)
            return
        }
        if (!RecommendPullHelper.canRequest()) {
            return
        }

        // The request state is set before the fetch starts, so canRequest can hold back repeated
        // calls while one is running.
        RecommendPullHelper.setRequestState(1)

        // A fresh UUID is sent with each request. Mapping runs on the IO scheduler and results are
        // delivered on the main thread.
        val disposable = recommendRepoInstance.fetchRecommendList(
            actionType,
            imageId,
            groupId,
            UUID.randomUUID().toString()
        ).s { recommendListMapper(it) }
            .C(Dispatchers.IO.asScheduler()).t(MainThreadSchedulers.mainThread())
            .A({
                forwardAddList(it, TriggerSource.REALTIME_RECOMMEND, null, item)
            }, {
                recommendErrorHandler(it)
            })
        // Kept so release() can dispose of a fetch that is still running.
        disposables.c(disposable)
    }

    fun handleNewData(
        updateList: List<BasePictorialData>?,
        newList: MutableList<BasePictorialData>,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        slideDataCenter: PictorialListView?,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        // A non-null updateList takes priority over the merged list.
        val dataList = updateList ?: newList
        val (curPos: Int, needSync: Boolean) = calculateCurrentPosition(triggerSource, dataList)
        val newState = SlideState(dataList, curPos, false, needSync, triggerSource, item)
        // For a non-default channel with no current id, the first item is recorded while loading
        // and the last item otherwise.
        if (newState.items.isNotEmpty() && item.itemId != 0L) {
            val curImageId = slideDataCenter?.currentId
            if (curImageId.isNullOrEmpty()) {
                val set = if (slideDataCenter?.isLoading() == true) {
                    newState.items.first().imageId
                } else {
                    newState.items.last().imageId
                }
                slideDataCenter?.setImageData(item.itemId, set)
            }
        }

        updateSlideData(
            newState,
            "on new data",
            resultData = resultData
        )
        // Runs after the state update so the first stub ad fills against the new list.
        tryFillFirstStubAdAsync()
    }


    private fun updateSlideData(
        dataList: List<BasePictorialData>,
        slideDataCenter: PictorialListView?,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        dumpList("new data list", dataList)

        // The merged list has no ads. insertStubAndAd adds stubs and ads, then hands the result to
        // handleNewData.
        val newList: MutableList<BasePictorialData> =
            mergeNewData(slideDataCenter, dataList, triggerSource)
        dumpList("no ad list", newList)

        insertStubAndAd(
            insertNoAdCard = {
                forwardNewList(triggerSource, newList)
            },
            insertAd = {
                insertAdsByCenter(triggerSource, it, slideDataCenter)
            },
            onUpdateList = {
                handleNewData(it, newList, triggerSource, item, slideDataCenter, resultData)
            })

    }

    private var adStartPosition: Int = 0

    override fun release() {
        // Unshown items are scheduled for later only when insertTime is 0. This happens before the
        // group ids are cleared, because scheduling needs them.
        if (insertTime == 0L) {
            dataLoader.scheduleUnshowedList(
                copyCurrentDataList(),
                groupIdSet,
                currentIndex,
                previousGroupKey?.groupId
            )
        }
        solraNorStarter.reset()
        opStubManager.release()
        disposables.d()
        groupIdSet.clear()
        adGroupIds.clear()
        PictorialLog.logInfo(
            logTag, "onCleared interestId:${interestId}"
        )
        // Runs last, after all subscriptions are disposed and the id sets are cleared.
        clearGlobalImageRepo()
    }

    override fun getGroupPosition(groupId: String): Int {
        return solraNorStarter.getGroupAdType(groupId)
    }

    override fun getInsertedCount(): Int {
        // Reports adStartPosition as the inserted count.
        return adStartPosition
    }

    companion object {
        var debugFlag = false
    }

    private fun handleAdStatShow(ctx: SelectContext) {
        val curData = ctx.curData
        val curPos = ctx.curPos
        // Runs on the single-thread dispatcher so ad show stats are handled one at a time. The
        // list is copied first so later changes to ctx.curList do not affect the split.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            try {
                val dataList = mutableListOf<BasePictorialData>()
                dataList.addAll(ctx.curList)
                // With no slideDataCenter this counts as loading, so the first pair of branches is
                // taken.
                val centerState: Boolean = slideDataCenter?.isLoading() ?: true // Default to true if null

                val centerImageId: String? = slideDataCenter?.currentId

                // centerPos stays 0 when there is no center id, and falls back to 0 when the id is
                // not in the list. For example, if the center id is at index 3, curPos 3 or more
                // uses firstList and curPos 2 uses secondList.
                var centerPos = 0
                if (centerImageId != null) {
                    centerPos = dataList.indexOfFirst { it.imageId == centerImageId }
                    if (centerPos < 0) {  // 没找到时按 0 处理
                        centerPos = 0
                    }
                }
                val splitResult =
                    SlideDataSplitter.splitBasePictorialDataByCenter(dataList, slideDataCenter)
                val firstList = splitResult.first
                val secondList = splitResult.second
                if (centerState) {
                    if (curPos >= centerPos) {
                        val currentIndex = firstList.indexOfFirst { it.imageId == curData.imageId }
                        // An index of 0 or -1 (item not found) gives an empty previous id instead
                        // of reading out of range.
                        val previousId = if (currentIndex >= 1) firstList[currentIndex - 1].imageId else ""
                        // For a new ad, nextId is the following item's id, or empty at the end of
                        // the list. For any other item it is the item's own id.
                        val nextId = if (curData.isNewAd()) {
                            if (currentIndex + 1 < firstList.size) firstList[currentIndex +1].imageId else ""
                        } else curData.imageId
                        forwardAddData(
                            curData,
                            previousId,
                            nextId,
                            curPos,
                            currentIndex,
                            retryCount,
                            pendingIndex,
                            loading,
                            hasCenterId = true,
                            curDataListSize = centerPos
                        )
                    } else {
                        val currentIndex = secondList.indexOfFirst { it.imageId == curData.imageId }
                        val previousId = if (currentIndex >= 1) secondList[currentIndex - 1].imageId else ""
                        val nextId = if (curData.isNewAd()) {
                            if (currentIndex + 1 < secondList.size) secondList[currentIndex +1].imageId else ""
                        } else curData.imageId
                        // In this branch previousId and nextId are passed in swapped order
                        // compared with the branch above. The order depends on both centerState
                        // and which side of the center curPos falls, so keep all four calls
                        // consistent when changing one.
                        forwardAddData(
                            curData,
                            nextId,
                            previousId,
                            curPos,
                            currentIndex,
                            lastCount,
                            pendingTotal,
                            paused,
                            hasCenterId = false,
                            curDataListSize = centerPos
                        )
                    }
                } else {
                    if (curPos >= centerPos) {
                        val currentIndex = firstList.indexOfFirst { it.imageId == curData.imageId }
                        val previousId = if (currentIndex >= 1) firstList[currentIndex - 1].imageId else ""
                        val nextId = if (curData.isNewAd()) {
                            if (currentIndex + 1 < firstList.size) firstList[currentIndex +1].imageId else ""
                        } else curData.imageId
                        forwardAddData(
                            curData,
                            nextId,
                            previousId,
                            curPos,
                            currentIndex,
                            retryCount,
                            pendingIndex,
                            loading,
                            hasCenterId = true,
                            curDataListSize = centerPos
                        )
                    } else {
                        val currentIndex = secondList.indexOfFirst { it.imageId == curData.imageId }
                        val previousId = if (currentIndex >= 1) secondList[currentIndex - 1].imageId else ""
                        val nextId = if (curData.isNewAd()) {
                            if (currentIndex + 1 < secondList.size) secondList[currentIndex +1].imageId else ""
                        } else curData.imageId
                        forwardAddData(
                            curData,
                            previousId,
                            nextId,
                            curPos,
                            currentIndex,
                            lastCount,
                            pendingTotal,
                            paused,
                            hasCenterId = false,
                            curDataListSize = centerPos
                        )
                    }
                }
            } catch (t: Throwable) {
                // Any failure while building the ad stat is only logged and never reaches the
                // caller.
                PictorialLog.d(logTag, "[handleAdStatShow] error: ${t.message}")
            }
        }

    }


}
