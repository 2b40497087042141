package com.heytap.pictorial.slidepicture.slide.vm

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.RealPullImageStatus
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.core.utils.isMixSortEligible
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.entry.ListEditHelper
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import com.heytap.pictorial.utils.AdUtils
import com.heytap.pictorial.utils.CommonUtils
import app.songlist.listener.PictorialListView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock

class SlideDataManager(val application: BaseApplication, private val viewModel: SlideViewModel2, private val interestArea: InterestAreaItem) : SlideDataSource, SlideInterestViewModel {

    companion object {
        var debugFlag = false
    }

    private val logTag = "SldDataManager2"

    private val opStubManager: OpStubManager by lazy { OpStubManager() }
    var taoBaoPicSearchController: TaoBaoPicSearchController? = null

    var imageIdList: ArrayList<String> = arrayListOf()
    var addedGroupIds: ArrayList<String> = arrayListOf()
    private val adList: MutableList<BasePictorialData> = arrayListOf()
    private var currentImageKey: UniqueImageKey? = null
    private var currentGroupKey: UniqueGroupKey? = null
    private var previousGroupKey: UniqueGroupKey? = null

    private var updating = false
    private var insertPending: Boolean = false
    private var adPending: Boolean = false
    private var adIndex = 0

    private var adStartPosition = 0

    private val syncLock = Any()

    private val adGroupIds = CopyOnWriteArraySet<String>()

    private var curIndex: Int = 0

    private var slideDataCenter2: PictorialListView? = null
    private val disposables = CompositeDisposable()
    private val insertLock = ReentrantLock()

    private fun reportAdShow(info: BasePictorialData, position: Int, isForward: Boolean, dividerIndex: Int) {
        PictorialLog.logDebug(logTag, "statAdShow adPosition=$position ,imageId=${info.imageId}, dividerIndex=$dividerIndex")

        val picType: Int
        val reason: Int
        // Ads added to the list by the client itself always report type 0 and reason 0; only other
        // entries look up a failure reason.
        if (info.isNewAd()) {// 广告自加入列表
            PictorialLog.logDebug(logTag, "statAdShow is ad reason = 0")
            picType = 0
            reason = 0
        } else {
            picType = if (info.isOpStub()) 1 else 0
            val adGroupFailMap = pictorialService.getFailMap()
            PictorialLog.logDebug(logTag, "statAdShow failMap size = ${adGroupFailMap.size}")
            // For the first slot at adStartPosition under group rule mode 2 or lower, the reason
            // comes from the fail map's first-ad key, falling back to the locally recorded value,
            // with 9 as the default when neither holds one.
            if (position == adStartPosition && AdRuleManager.getSlideGroupRule().mode <= 2) {
                if (adGroupFailMap.containsKey("first_ad_reason_key")) {
                    reason = adGroupFailMap["first_ad_reason_key"] ?: 9
                    PictorialLog.logDebug(logTag, "statAdShow ad start reason = $reason")
                } else {
                    reason = CoreSharedPrefs.getInstance().getRecordValue("LocalRecords", "key_first_ad_reason", 9) as Int
                    PictorialLog.logDebug(logTag, "statAdShow ad start local reason = $reason")
                }
            } else if (adGroupFailMap.containsKey(info.imageId)) { // 其它情况
                reason = adGroupFailMap[info.imageId] ?: 9
                PictorialLog.logInfo(logTag, "statAdShow not ad reason = $reason")
            } else {
                PictorialLog.logInfo(logTag, "statAdShow not in adGroupFailMap")
                reason = 0
            }
        }

        val imageDataActionReportManager = ImageDataActionReportManager()
        val picImageActionInfo = PicImageActionInfo()
        picImageActionInfo.eventName = "ad_show"
        picImageActionInfo.category = 10003
        picImageActionInfo.imageId = info.imageId
        picImageActionInfo.adPosition = position
        picImageActionInfo.pictorialData = info
        picImageActionInfo.groupType = info.groupType
        picImageActionInfo.isOpt = picType
        // The pit number is only set for client-added ads, since it depends on the divider index
        // and scroll direction.
        if (info.isNewAd()) {
            picImageActionInfo.currentGroupId = getAdPitNum(info.imageId, isForward, dividerIndex)
        }
        picImageActionInfo.reason = reason
        picImageActionInfo.pullScene = info.pullScene
        // Missing mix-sort info is reported as -1 for both the mix index and the list position.
        picImageActionInfo.mixSortPosition = info.group?.jsonData?.mixSortInfo?.mixIndex ?: -1
        picImageActionInfo.listPosition = info.group?.jsonData?.mixSortInfo?.listPos ?: -1
        imageDataActionReportManager.processImageInfo(picImageActionInfo)
    }

    override fun dismissGroup(groupKey: UniqueGroupKey, businessType: BusinessType, reason: Int) {
        val groupId = groupKey.groupId ?: ""
        PictorialLog.logInfo(logTag, "[deleteGroup] groupId = $groupId, businessType = $businessType, reason = $reason")
        // Cached ads of the dismissed group are dropped before the list edit, so they cannot be
        // inserted again.
        adList.removeIf { it.groupId == groupId }
        // Only reason 1 notifies the data interface, and screen-text groups are skipped.
        if (reason == 1) {
            val filtered = LightWallpaperVM.isGroupScreenTextEligible(groupId)
            if (!filtered) {
                // The max-light dislike notice is sent only when the dismissed group is the
                // loader's last one, in addition to the normal dislike notice below.
                if (dataLoader.isLastGroup(groupId)) { // 最后一组则需要上报不喜欢数据导致的没有最大图
                    runAsync("dislike group") {
                        dataInterface?.notifyDislikeMaxLight(groupId)
                    }
                }
                runAsync("dislike group") {
                    dataInterface?.notifyDislikeGroup(groupId, groupKey, businessType)
                }
            }
        }

        val list = dataList
        // With no current list there is nothing to edit; the dislike notices above are still sent.
        if (!list.isNullOrEmpty()) {
            val state = SlideState(items = list, currentIndex = curIndex, interestAreaItem = getItem())
            ListEditHelper().deleteGroup(state, groupId, slideDataCenter2)?.let {
                applyListEdit(it, "delete group $groupId")
            }
        }
    }

    private fun loadNewData(triggerSource: TriggerSource, startTime: Long, resultData: MutableLiveData<InterestAreaListResult>, item: InterestAreaItem) {
        // The request id ties a failure trace to this specific request.
        val reqId = UUID.randomUUID().toString()
        val single = realtimeLoadRepo().getImageList2(
            triggerSource,
            this.previousGroupKey?.groupId ?: "",
            collectOriginGroupIds(),
            adGroupIds,
            curIndex,
            reqId
        ).map { list ->
            val hashSet = dataInterface?.curNormalAndOpStubGroups?.toMutableSet() ?: mutableSetOf()
            // 当前展示的Group也参与去重
            val currentDataList = copyCurrentDataList()
            // Groups already on screen join the dedupe set, so a refresh never shows a group
            // twice.
            currentDataList.forEach { data ->
                hashSet.add(data.groupId)
            }
            // 过滤重复的Group
            val resultList = list.filter { data ->
                // 当前如果有这则图片不更新，屏幕文字图不更新
                val duplicate = hashSet.contains(data.groupId) || LightWallpaperVM.isGroupScreenTextEligible(data.groupId)

                if (duplicate) { // 重复图片
                    PictorialLog.logError(logTag, "realtimeLoadData duplicate image: ${data.imageId}, groupId = ${data.groupId}")
                    false
                } else {
                    true
                }
            }

            // 保存新的图片
            PictorialDataProxy.impl.updateImages(resultList)
            // The filtered list is handed to updateImages before this check, so an all-duplicate
            // response still reaches updateImages and then fails with code 5.
            if (resultList.isEmpty()) {
                throw LogicException(5, "empty data from server after filter!")
            }

            // 统计信息
            RealtimeUpdateViewModel.statPullResult(true, triggerSource, SystemClock.elapsedRealtime() - startTime, this.forwardRealtimeResult(resultList), Pair(0, 0))
            PictorialLog.logDebug(logTag, "[getImageList] triggerSource:$triggerSource finish")
            return@map resultList
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({ tmpList ->
                updating = false

                PictorialLog.logDebug(logTag, "[getImageList] load data finish")
                tmpList.forEach { data ->
                    if (data.isNewAd) {
                        adList.add(data)
                    }
                }

                CommonUtils.logCollection(logTag, "new adList", adList, PictorialLog.getNormalLogger())
                applyRealtimeData(tmpList, triggerSource, resultData, item)
                setSilent(false)
                // A zero request time after success, versus the current elapsed time after a
                // failure below, lets the slide source tell the two outcomes apart.
                slideSource.setLastRequestTime(0L)
                // 用来统计下载时长，的状态上报，正常成功
                DownloadStatUtil.reportDownloadStats(true, ImageSourceType.REALTIME, triggerSource)
            }, { error ->
                PictorialLog.logInfo(logTag, "[loadNewData] error! msg = ${error.message}")
                updating = false
                slideSource.setLastRequestTime(SystemClock.elapsedRealtime())
                // The error is only posted while this manager's interest area is the one shown, so
                // a background channel cannot raise UI errors.
                if (managerId == viewModel.currentInterestId) {
                    viewModel.getError().postValue(RealPullImageStatus(triggerSource, 0, LogicException(forwardErrorCode(error), error)))
                }
                // 下拉刷新 和 亲子模式首页上拉刷新失败了都需要告诉 UI
                if (triggerSource == TriggerSource.INTEREST_CHANNEL_PULL || triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL) {
                    // These two pulls get an empty apply so the UI can leave its refreshing state.
                    applyRealtimeData(emptyList(), triggerSource, resultData, item)
                }
                // 用来统计下载时长，的状态上报，异常失败
                DownloadStatUtil.reportDownloadStats(false, ImageSourceType.REALTIME, triggerSource, error)
                // Only mix-sort sources report an ad skip and a request failure trace.
                if (triggerSource.isMixSortEligible()) {
                    val errCode = AdUtils.mapErrorCode(throwable = error)
                    AdStatReporter2.reportSkip(null, curPosition, errCode, 1, 0, "2")
                    AdTraceTracker.observeRequestFailure(error, 1, reqId, startTime, "REQ_AD_V6_REAL_LIST")
                }
            })
        disposables.add(single)
    }

    fun tryFillFirstStubAdAsync() {
        // Skips while an insert or ad load is pending, which avoids placing the first stub twice.
        if (insertPending || adPending) {
            return
        }
        // 分组模式 2 在位置 1、模式 3 在位置 2 时填充首个广告占位
        if (AdRuleManager.getSlideGroupRule().mode == 2 && adStartPosition == 1 ||
            AdRuleManager.getSlideGroupRule().mode == 3 && adStartPosition == 2) {
            // The callback inserts at most once: insertPending is set after the first non-null
            // result, and a null result clears it again.
            solraNorStarter.fillFirstAdStub(true) { info ->
                if (info != null && !insertPending) {
                    this.insertData(info, true)
                }
                insertPending = info != null
            }
        }
    }

    private fun upDateGroupSize(datas: List<BasePictorialData>, updateSlideDataType: Int) {
        val lastInheritData = this.dataLoader.getLastEntry()

        // 插入组数据中最后一个供应商图片
        val lastInheritIndex = lastInheritData?.let { datas.indexOf(it) } ?: -1
        var firstInheritSlideIndex = datas.indexOfFirst { it.downType == ImageNodeType.SLIDE_SOURCE }

        PictorialLog.logInfo(logTag, "[upDateGroupSize] lastInheritIndex = $lastInheritIndex, firstInheritSlideIndex: $firstInheritSlideIndex")

        // addedGroupIds is rebuilt from scratch on every call, while imageIdList only grows.
        this.addedGroupIds.clear()
        datas.forEachIndexed { index, data ->
            // 继承的组数据记录到 imageIdList 并标记
            if (updateSlideDataType == 1 || lastInheritIndex != -1 && index <= lastInheritIndex) {
                if (!this.imageIdList.contains(data.groupId)) {
                    this.imageIdList.add(data.groupId)
                }
                data.inheritData = true
            }
            if (!this.addedGroupIds.contains(data.groupId)) {
                this.addedGroupIds.add(data.groupId)
            }
        }
        PictorialLog.logInfo(logTag, "[upDateGroupSize] updateSlideDataType = $updateSlideDataType ,curDataList = ${datas.size}" + " ,allGroupListSorted = ${this.addedGroupIds.size} , lightGroupList = ${this.imageIdList.size}")
    }

    fun handleNewData(triggerSource: TriggerSource, listWithStub: List<BasePictorialData>, slideDataCenter: PictorialListView): List<BasePictorialData> {
        val pair = calculateCurrentPosition(triggerSource, listWithStub)
        // 非继承数据，更新广告插入位置
        solraNorStarter.updateAdPosition(pair.first, listWithStub.filterIndexed { index, basePictorialData ->
            index < adIndex || !basePictorialData.isNewAd()
        }, slideDataCenter)
        // 根据最后一个插入的点位插入广告
        return solraNorStarter.reinsertAd(listWithStub, pair.first, slideDataCenter, "onNewData")
    }

    /**
     * 更新全局操作数据
     */
    private fun applyOpStubs(triggerSource: TriggerSource, newList: MutableList<BasePictorialData>): List<BasePictorialData> {
        // Only the first value of the computed position pair is used to place operation stubs.
        val pair = calculateCurrentPosition(triggerSource, newList)

        return opStubManager.composeSubData(newList, pair.first)
    }
}
