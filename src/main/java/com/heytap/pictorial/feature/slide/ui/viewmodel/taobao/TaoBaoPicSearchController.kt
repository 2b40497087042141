/*
 * Shows picture-search labels on a sliding picture feed. As the user slides, it picks which image
 * groups to ask labels for, stores the label answers per image, and draws them on the page host
 * that is registered for the current image, firing stats and ad tracking when labels are exposed
 * or clicked. pageSelectedListener turns each page selection into a position and runs
 * requestGroupsFromSlide on an IO coroutine. requestGroupsFromIndex then sends group ids to
 * TaoBaoPicSearchAdViewModel, and its labelEvent LiveData feeds putLabelGroupsAfterReturn, which
 * may call renderLabels. The companion holds process-wide ad info (currentAdInfo plus a copy saved
 * in MMKV), support checks that return a (flag, reason code) pair, deeplink building for the
 * search jump, and ad tracking reports. release removes the label observer and drops the context,
 * after which every step that needs a context is skipped.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UICommonDataUtil
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.StatisticUrl
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.TrackingNotReportStat
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feature.slide.bean.PreloadAdInfo
import com.heytap.pictorial.feature.slide.ui.widget.TaoBaoSearchView
import com.heytap.pictorial.feature.slide.utils.TaoBaoLabelsFilterUtils
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10000.SearchTextShowUnit
import com.heytap.pictorial.stats.units.category10001.SearchSameStatUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NetworkUtil2
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.RightSwipeUtil
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.unified.comment.base.common.utils.mMainHandler
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.pictorial.reserve.GroupOperationManager
import app.ralraren.VersionController
import support.isPureDigits
import taobao.label.TaobaoPicLabel
import taobao.label.TaobaoPicLabelGroup
import taobao.label.TaobaoPicSearchLabel
import app.songlist.listener.PictorialListView
import kotlin.reflect.full.primaryConstructor
import java.lang.ref.WeakReference

/**
 * Through GroupOperationManager this class also receives per-group operation results in
 * updateGroups, which refresh the recognition flag on the items kept in dataMap.
 */
class TaoBaoPicSearchController(mContext: Context?) : GroupOperationManager {
    /**
     * Items of the current queue keyed by groupId. It is rebuilt from scratch by updatePicData or
     * updatePictureQueue and read only by updateGroups.
     */
    private val dataMap = HashMap<String, MutableList<BasePictorialData>>()
    private var context: Context? = mContext

    // internal: LabelsObserver (the label observer as a class) keeps these two in step.
    internal var statisticUrl: StatisticUrl? = null
    /**
     * Filtered labels per imageId. An image gets an entry once, from the first answer that leaves
     * it at least one label, and later answers for that id are ignored. Entries are never removed.
     */
    private var labelMap = HashMap<String, List<TaobaoPicLabel>>()
    /**
     * The groupId each labelled imageId came from. Stats use it, and it lets per-group show
     * counting work from an image id.
     */
    private var imageGroupIdMap = mutableMapOf<String, String>()
    private var isFromBrowser: Boolean = false
    /**
     * The single page host that labels are drawn on. Only the host whose data imageId matches can
     * show labels, and registerLabelListener replaces it when a different image registers.
     */
    private var labelRender: SlideLabelHost? = null
    internal var adInfo: TaobaoPicSearchLabel? = null

    /**
     * Group ids already sent in a label request. They stop the same group from being requested
     * twice, and since the set is never cleared, each group is asked for at most once per
     * controller.
     */
    private val requestedGroupIds = HashSet<String>()
    /**
     * Groups whose labels have already been counted as shown today. A group is counted once, and
     * later images of the same group skip the daily frequency limit.
     */
    private val shownGroupIds = HashSet<String>()

    /**
     * 首次请求的起始图组位置，为可配置指标
     */
    private var startPos = 1
    /**
     * True until the first slide request. That first request starts at startPos, or at the browser
     * position, instead of near the current page.
     */
    private var shouldRequestStartPos = true
    /**
     * Set by onSlideQueueRefresh when the queue head was refreshed. The next slide request
     * consumes it and restarts from group startPos - 1.
     */
    private var shouldRefreshHead = false

    /**
     * 每次请求的图组数量
     */
    private val intervalPos = lazy {
        // How many new groups one request collects before it is sent. The value is read from
        // server config once, on first use.
        UIServerConfig.getIntValue2("taobao_pic_search_interval_when_slide", 1)
    }

    /**
     * The tracking reporter is looked up lazily through the ReadyGate router on first use, so
     * building the controller does not wait for it.
     */
    private val trackManager = lazy { ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager }

    private fun getIntervalPos(): Int {
        return intervalPos.value
    }

    /**
     * This stays null when the context is not a ViewModelStoreOwner. In that case requestLabel and
     * saveShowTimes calls become no-ops through the safe calls.
     */
    private var adViewModel: TaoBaoPicSearchAdViewModel? = null

    init {
        startPos = UIServerConfig.getIntValue2("taobao_pic_search_start_pos", 1)
        PictorialLog.logDebug("TaoBaoPicSearchController", "get  startPos:$startPos")
        PictorialLog.logDebug("TaoBaoPicSearchController", "init TaoBaoPicSearchController= $this")
        // Posting defers the set-up to a main-thread message, where LiveData.observe must run.
        // When the controller is built on the main thread, this also runs only after the
        // constructor has finished and every field is initialised.
        mMainHandler.post {
            initViewModel()
        }
    }

    private fun initViewModel() {
        // Makes repeated calls harmless, so only one observer is ever attached by this method.
        if (adViewModel != null) return
        var initLabelCallbackSuccess = false
        // The view model is scoped to the context's store, so other code using the same activity
        // or fragment store shares the same TaoBaoPicSearchAdViewModel and its events.
        val storeOwner = context as? ViewModelStoreOwner
        if (storeOwner == null) {
            PictorialLog.logDebug("TaoBaoPicSearchController", "context as? ViewModelStoreOwner failed,ctx=$context")
            return
        }

        // Each label answer updates adInfo and statisticUrl before the groups are stored. A render
        // triggered from putLabelGroupsAfterReturn then reports with the ad and URLs of that same
        // answer.
        adViewModel = ViewModelProvider(storeOwner)[TaoBaoPicSearchAdViewModel::class.java]
        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            adViewModel?.labelEvent?.let { liveData ->
                liveData.observe(lifecycleOwner) { labelGroup ->
                    // The label answer also carries the ad and tracking urls the label reports use.
                    adInfo = labelGroup
                    statisticUrl = labelGroup?.statisticUrl
                    putLabelGroupsAfterReturn(labelGroup?.groups)
                }
                // This is only set when both the view model and the lifecycle owner exist.
                // Otherwise labels can arrive only through putLabelGroups.
                initLabelCallbackSuccess = true
            }
        }
        if (!initLabelCallbackSuccess) {
            PictorialLog.logDebug("TaoBaoPicSearchController", "context as? LifecycleOwner failed,ctx=$context")
        }
    }

    /**
     * Sends one label request for a batch of groups at or after a start point. With
     * needCalculateStartGroup, fromIndex counts groups, meaning runs of equal groupId; without it,
     * fromIndex is an item index into curList. It collects distinct supported groups not yet
     * requested, and sends as soon as getIntervalPos() groups are collected, or at the list end
     * with fewer. It is synchronized because the slide listener calls it from separate IO
     * coroutines that share requestedGroupIds.
     */
    @Synchronized
    fun requestGroupsFromIndex(fromIndex: Int, curList: List<BasePictorialData>, needCalculateStartGroup: Boolean) {
        var resultIndex = fromIndex
        val reqGroupList = arrayListOf<String>()
        val debugGroupList = arrayListOf<String?>()
        var groupCount: Int? = null
        // A new group starts wherever groupId differs from the previous item, so a group that
        // appears again after another group counts again.
        if (needCalculateStartGroup) {
            var curGroupIndex = 0
            var preGroupId: String? = null
            var findStart = false
            for ((i, data) in curList.withIndex()) {
                if (preGroupId != data.groupId) {
                    curGroupIndex++
                    preGroupId = data.groupId
                }
                // Stops at the first item of the group whose 1-based number is fromIndex + 1. For
                // example, with groupIds [A,A,B,C] and fromIndex 1, B is the second group, so
                // resultIndex becomes 2.
                if (curGroupIndex == fromIndex + 1) {
                    findStart = true
                    resultIndex = i
                    break
                }
            }
            // With fewer groups than fromIndex + 1, the scan starts at the end, so the loop below
            // never runs and nothing is requested.
            if (!findStart) resultIndex = curList.size
            PictorialLog.logDebug("TaoBaoPicSearchController", "[getGroupsFromListAndRequest] resultIndex = $resultIndex")
        }

        var addCount = 0
        for (i in resultIndex until curList.size) {
            val item = curList[i]
            // Unsupported card types and groups already queued, in this batch or earlier, are
            // passed over. They neither fill the batch nor stop the scan.
            if (isSupportType(item) &&
                !reqGroupList.contains(item.groupId) && !requestedGroupIds.contains(item.groupId)
            ) {
                reqGroupList.add(item.groupId)
                debugGroupList.add(item.displayTitle)
                addCount++
                if (addCount >= getIntervalPos()) {
                    // The preview-group flag travels with the request together with the screen
                    // density, so the answer can be shaped for that page.
                    context?.let { ctx ->
                        val isPreviewGroup = ctx is Activity
                                && PictorialActivityManager.getInstance().isPreviewGroupActivity(ctx)

                        adViewModel?.requestLabel(ctx.resources.displayMetrics.density, reqGroupList, isPreviewGroup)
                        // Ids are marked as requested only when a context exists and the request
                        // was attempted. Without a context the same groups stay eligible for a
                        // later call.
                        requestedGroupIds.addAll(reqGroupList)
                    } ?: PictorialLog.logVerbose("TaoBaoPicSearchController", "[getRequestGroupAndRequest] ctx is null")
                    PictorialLog.logDebug("TaoBaoPicSearchController", "[getRequestGroupAndRequest]开始请求 $debugGroupList")

                    // Only used to log where the next batch would begin: the item that sits _count
                    // positions after the current one.
                    groupCount = item.group?._count
                    if (groupCount != null && groupCount + i < curList.size) {
                        PictorialLog.logDebug("TaoBaoPicSearchController", "[getRequestGroupAndRequest]下次请求的第一个图组:" +
                                curList[i + groupCount].content)
                    } else {
                        PictorialLog.logDebug("TaoBaoPicSearchController", "[getRequestGroupAndRequest] " +
                                "request fail,groupCount=$groupCount, " +
                                "or endQueue, index =$i,size= ${curList.size}")
                    }
                    // Returning here ends the batch. Without it, scanning would go on and the tail
                    // branch below could send a second request.
                    return
                }
            }
            // When the end of the list is reached before the batch is full, whatever was collected
            // is sent anyway. For example, with an interval of 3 but only 2 eligible groups left,
            // both go out here.
            if (i == curList.size - 1) {
                context?.let { ctx ->
                    val isPreviewGroup = ctx is Activity
                            && PictorialActivityManager.getInstance().isPreviewGroupActivity(ctx)

                    adViewModel?.requestLabel(ctx.resources.displayMetrics.density, reqGroupList, isPreviewGroup)
                    requestedGroupIds.addAll(reqGroupList)
                    PictorialLog.logDebug("TaoBaoPicSearchController", "[getRequestGroupAndRequest]  index最后位置" +
                            "，size:${curList.size},开始请求 $debugGroupList")
                } ?: PictorialLog.logVerbose("TaoBaoPicSearchController", "getRequestGroupAndRequest], ctx is null")
            }
        }
    }

    /**
     * 向前/向后滑动时，请求新的taobaoLabels
     */
    @Synchronized
    fun requestGroupsFromSlide(curPos: Int, curList: List<BasePictorialData>, parentCurPos: Int, isReverseList: Boolean = false) {
        // The first call decides the anchor. From a browser, startPos is taken from parentCurPos
        // and the scan starts at the current item. Otherwise it starts from the configured group
        // number startPos.
        if (shouldRequestStartPos) {
            shouldRequestStartPos = false
            PictorialLog.logInfo("TaoBaoPicSearchController", "[getRequestGroupAndRequest] shouldRequestStartPos")
            if (isFromBrowser) {
                startPos = parentCurPos
                requestGroupsFromIndex(curPos, curList, false)
            } else {
                requestGroupsFromIndex(startPos, curList, true)
            }
            return
        }
        // A head refresh puts new groups in front, so scanning restarts one group before startPos.
        // For example, with startPos 1, group 0 is counted and the request begins at the first
        // item of the second group.
        if (shouldRefreshHead) {
            shouldRefreshHead = false
            requestGroupsFromIndex(startPos - 1, curList, true)
            return
        }
        // For the reversed part of the list, parentCurPos is handed over as the start item index
        // with no group counting.
        if (isReverseList) {
            //由逆向队列判断
            requestGroupsFromIndex(parentCurPos, curList, false)
            return
        }
        // Forward requests only begin once the user is past the start group. Up to then, the first
        // request above has already covered the groups ahead.
        if (parentCurPos > startPos) {
            // Looks two items ahead first, then one, then the current item, and starts from the
            // first of these that is supported and not yet requested. This keeps the request ahead
            // of the page being viewed.
            if (curPos + 2 < curList.size && isSupportType(curList[curPos + 2]) &&
                !requestedGroupIds.contains(curList[curPos + 2].groupId)
            ) {
                requestGroupsFromIndex(curPos + 2, curList, false)
            } else if (curPos + 1 < curList.size && isSupportType(curList[curPos + 1]) &&
                !requestedGroupIds.contains(curList[curPos + 1].groupId)
            ) {
                requestGroupsFromIndex(curPos + 1, curList, false)
            } else if (isSupportType(curList[curPos]) && !requestedGroupIds.contains(curList[curPos].groupId)) {
                requestGroupsFromIndex(curPos, curList, false)
            }
        }
    }

    fun getSelectHandler(): SlideSelectListener = pageSelectedListener

    /**
     * Turns page selections into label requests. The two counters below remember, per direction,
     * the furthest position already handled, so sliding back and forth does not request again.
     */
    private val pageSelectedListener: SlideSelectListener = object : SlideSelectListener {
        // The furthest position handled so far in the forward part and in the reversed backward
        // part of a split list. They only grow, through coerceAtLeast.
        private var startOnNextPage = 0
        private var startOnPrePage = 0

        override fun onSelected(
            slideDirection: Int?,
            curPos: Int?,
            parentCurPos: Int?,
            curData: BasePictorialData?,
            curList: List<BasePictorialData>?,
            slideDataCenter: PictorialListView?,
        ) {
            // Nothing is requested without a position or list, or for items flagged
            // isWallpaperChannelNormal.
            if (curPos == null || parentCurPos == null || curList.isNullOrEmpty() ||
                curData?.isWallpaperChannelNormal == true ) {
                PictorialLog.logVerbose("TaoBaoPicSearchController",
                    "taobaoPageSelectedListener null,curPos=${curPos == null},,curList=${curList == null},size = ${curList?.size}"
                            + " , curData?.isWallpaperChannel == ${curData?.isWallpaperChannel == true}")
                return
            }
            val isSupportSwipeRight = RightSwipeUtil.isSupportRightSwipe()
            PictorialLog.logInfo("TaoBaoPicSearchController", "taobaoPageSelectedListener isSupportSwipeRight " +
                 "$isSupportSwipeRight slideDirection $slideDirection curPos $curPos  parentCurPos $parentCurPos")
            // Split-list handling is needed only when right swipe can add items before the current
            // one. Browser previews and feeds without right swipe go through the single-direction
            // path.
            if (isSupportSwipeRight && !isFromBrowser) {
                handleSwipe(slideDirection, curPos, parentCurPos, curData, curList, slideDataCenter)
            } else {
                // 预览大图 or 右滑没开启
                handleOnlySwipeLeft(slideDirection, curPos, parentCurPos, curData, curList)
            }
        }

        private fun handleOnlySwipeLeft(slideDirection: Int?, curPos: Int, parentCurPos: Int,
                                        curData: BasePictorialData?, curList: List<BasePictorialData>) {
            // slideDirection -1 means sliding backwards, which this path never requests for.
            if (slideDirection == -1) {
                PictorialLog.logDebug("TaoBaoPicSearchController", "slide_inverse not handle")
                return
            }
            // A new IO scope is made for each call, so the synchronized request work runs off the
            // calling thread. Failures only reach exceptionHandler's log.
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                requestGroupsFromSlide(curPos, curList, parentCurPos)
            }
        }

        private fun handleSwipe(slideDirection: Int?, curPos: Int, parentCurPos: Int,
                                curData: BasePictorialData?, curList: List<BasePictorialData>,
                                slideDataCenter: PictorialListView?) {
            // isLoading is only logged. When no slideDataCenter is given it reads as true.
            val isLoading = slideDataCenter?.isLoading() ?: true
            // The id from slideDataCenter marks where the list was split. Items before it are a
            // backward part added by right swipe, and items from it on are the forward part.
            val curImageId = slideDataCenter?.getCurrentId()
            if (curImageId != null) {
                // If the split item is not in curList, or it is the first item, there is no
                // backward part, so the single-direction path is used.
                val curIndex = curList.indexOfFirst { it.imageId == curImageId }
                if (curIndex == -1) {
                    handleOnlySwipeLeft(slideDirection, curPos, parentCurPos, curData, curList)
                    return
                }
                if (curIndex > 0) {
                    val groupIdDataList = mutableListOf<BasePictorialData>()
                    val reverseIdDataList = mutableListOf<BasePictorialData>()
                    // Positions below are recomputed inside these sub-lists, so requests never mix
                    // the two directions.
                    groupIdDataList.addAll(curList.subList(curIndex, curList.size))
                    reverseIdDataList.addAll(curList.subList(0, curIndex))
                    // A backward slide that is still in the forward part, or a forward slide still
                    // in the backward part, is ignored.
                    if (slideDirection == -1 && curPos > curIndex) {
                        PictorialLog.logInfo("TaoBaoPicSearchController", "slide_inverse not handle return")
                        return
                    }
                    if (slideDirection == 1 && curPos < curIndex) {
                        PictorialLog.logInfo("TaoBaoPicSearchController", "slide_normal not handle return")
                        return
                    }

                    // The position inside the forward part comes from indexOf, so an item equal to
                    // an earlier one maps to that earlier index. Only positions beyond
                    // startOnNextPage go on. Because the counter starts at 0, the split item
                    // itself, at index 0, never triggers a request.
                    if (slideDirection == 1 && curPos >= curIndex) {
                        val newCurPos = groupIdDataList.indexOf(curData)
                        if (newCurPos <= startOnNextPage) {
                            PictorialLog.logInfo("TaoBaoPicSearchController", "slide_normal already handle return")
                            return
                        }
                        // For example, with curIndex 5 and curPos 7, newCurPos is 2. Once 2 is
                        // handled, a later selection at 1 or 2 returns early.
                        startOnNextPage = startOnNextPage.coerceAtLeast(newCurPos)
                        // groupBy keeps first-seen key order, so the key index is the group's
                        // position in the forward part. For example, with forward groups
                        // [G1,G1,G2], an item of G2 gives 1.
                        val groups = groupIdDataList.groupBy({ it.groupId }, { it })
                        val newParentCurPos = groups.keys.indexOfFirst { it == curData?.groupId }
                        PictorialLog.logInfo("TaoBaoPicSearchController", "slide_normal isSwipeLeft $isLoading curPos $curPos " +
                                "newCurPos $newCurPos parentCurPos $parentCurPos newParentCurPos $newParentCurPos")
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                            requestGroupsFromSlide(newCurPos, groupIdDataList, newParentCurPos)
                        }
                    } else if (slideDirection == -1 && curPos < curIndex) {
                        // The backward part is reversed so that index 0 is the item right before
                        // the split and indices grow as the user swipes further back. The same
                        // high-water rule then applies through startOnPrePage.
                        reverseIdDataList.reverse()
                        val newCurPos = reverseIdDataList.indexOf(curData)
                        if (newCurPos <= startOnPrePage) {
                            PictorialLog.logInfo("TaoBaoPicSearchController", "slide_inverse already handle return")
                            return
                        }
                        val groups = reverseIdDataList.groupBy({ it.groupId }, { it })
                        val newParentCurPos = groups.keys.indexOfFirst { it == curData?.groupId }
                        startOnPrePage = startOnPrePage.coerceAtLeast(newCurPos)
                        PictorialLog.logInfo("TaoBaoPicSearchController", "slide_inverse isSwipeLeft $isLoading curPos $curPos " +
                                "newCurPos $newCurPos parentCurPos $parentCurPos newParentCurPos $newParentCurPos")
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                            requestGroupsFromSlide(newCurPos, reverseIdDataList, newParentCurPos, true)
                        }
                    }
                } else {
                    // curIndex is 0 here: the current id is the list head, so there is no backward
                    // part.
                    handleOnlySwipeLeft(slideDirection, curPos, parentCurPos, curData, curList)
                }
            } else {
                handleOnlySwipeLeft(slideDirection, curPos, parentCurPos, curData, curList)
            }
        }
    }

    /**
     * This handler only logs. A failure inside a launched request therefore ends quietly and does
     * not crash the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        PictorialLog.logVerbose("TaoBaoPicSearchController", "coroutine error ${throwable.message}")
    }

    fun getPageSelectedListener(): SlideSelectListener {
        return pageSelectedListener
    }

    fun getTrackManager(): IAdTrackReportManager {
        return trackManager.value
    }

    /**
     * Reports why labels for an image are or aren't on screen. Case 0 means labels are stored and
     * the current host shows that image, with the labels as content. Case 7 means labels are
     * stored but the host shows another image, whose id and title become the content. Case 2 means
     * no labels are stored, and the whole map's text becomes the content.
     */
    fun getLabelState(imageId: String): Triple<Boolean, Int, String> {
        val content: String
        val available: Boolean
        val case: Int
        if (labelMap.containsKey(imageId)) {
            if (labelRender?.getData()?.imageId == imageId) {
                available = true
                case = 0
                content = labelMap[imageId].toString()
            } else {
                available = false
                case = 7
                content = "${labelRender?.getData()?.imageId}title:${labelRender?.getData()?.displayTitle}"
            }
        } else {
            available = false
            case = 2
            content = labelMap.toString()
            for (label in labelMap) {
                "imageId: ${label.key},".also { content }
                "groupId: ${imageGroupIdMap[label.key]}".also { content }
                for (tb in label.value) {
                    "x：${tb.x},".also { content }
                    "y：${tb.y},".also { content }
                    "text：${tb.text},".also { content }
                }
            }
        }
        return Triple(available, case, content)
    }


    /**
     * Returns false for video, light-app, weather, media, atlas, explore, information, music, ad,
     * dynamic, light-column and content-link items. Those are never requested for labels, and
     * every other item is.
     */
    fun isSupportType(data: BasePictorialData): Boolean {
        return if (data is VideoData || data is LightAppData || data.group?.isWeatherCard == true
            || data.isMediaCard() || data.isAtlasCard || data.isExploreCard || data.isInformationCard() || data.isMusicCard()
            || data.isNewAd() || data.imageType == ImageType.LIGHTAPP || data.isDynamicRes || data.isLightColumn() || data.isContentLinkAd) {
            PictorialLog.logDebug("TaoBaoPicSearchController", "isSupportType not supported,simple:${data.toMinString()}")
            false
        } else {
            true
        }
    }

    /**
     * Returns true when the daily show limit may be skipped: either the context is a preview-group
     * activity, or the image's group has already had its labels counted as shown. An image with no
     * known group gives false for the second part.
     */
    fun canIgnoreFrequencyControl(imageId: String?) : Boolean {
        var isPreviewGroup = false
        var imageShowed = false
        context?.let {
            isPreviewGroup = it is Activity && PictorialActivityManager.getInstance().isPreviewGroupActivity(it)
            if (isPreviewGroup) {
                PictorialLog.logDebug("TaoBaoPicSearchController", "[canIgnoreFrequencyControl], isPreviewGroup")
            }
        }
        imageShowed = if (imageId != null && "${shownGroupIds.contains(imageGroupIdMap[imageId])}".toBoolean()) {
            PictorialLog.logDebug("TaoBaoPicSearchController", "[canIgnoreFrequencyControl] showed, $imageId")
            true
        } else {
            false
        }
        return isPreviewGroup || imageShowed
    }

    /**
     * Only the listed triggers mark a head refresh. curPos is only logged, and the refresh takes
     * effect on the next slide request, not here.
     */
    fun onSlideQueueRefresh(triggerSource: TriggerSource, curPos: Int) {
        when (triggerSource) {
            TriggerSource.REALTIME_SLIDE_HEAD,
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL -> {
                shouldRefreshHead = true
                PictorialLog.logDebug("TaoBaoPicSearchController", "[onSlideQueueRefresh]  headRefresh")
            }
            TriggerSource.INTEREST_CHANNEL_PULL -> {
                shouldRefreshHead = true
                PictorialLog.logInfo("TaoBaoPicSearchController", "[onSlideQueueRefresh] INTEREST_CHANNEL_PULL,curPos:$curPos")
            }
            else -> {}
        }
    }

    /**
     * Public entry for label answers that come from outside the view model observer. It stores
     * them the same way.
     */
    fun putLabelGroups(labelGroup: List<TaobaoPicLabelGroup>?) = putLabelGroupsAfterReturn(labelGroup)

    /**
     * Stores labels from the first group that yields at least one usable image, then stops. For
     * example, with [G1 with no images, G2 with images a and b, G3], G1 is skipped, a and b are
     * both stored, and the loop breaks before G3. If every image of G2 is filtered out, G3 is
     * tried next.
     */
    fun putLabelGroupsAfterReturn(labelGroup: List<TaobaoPicLabelGroup>?) {
        var hasPut = false
        labelGroup?.apply {
            // 数据返回，直到找到第一个合理数据为止。
            for (groupInfo in this) {
                // hasPut is checked only between groups, so all usable images of the winning group
                // are stored, not just the first.
                if (hasPut) {
                    PictorialLog.logDebug("TaoBaoPicSearchController", "[putOneLabelGroupAfterDataReturn],break")
                    break
                }
                // Groups without an id or an image list are passed over without ending the search.
                if (groupInfo.groupId == null || groupInfo.images == null) {
                    // 返回组异常
                    continue
                }
                for (image in groupInfo.images) {
                    if (!labelMap.containsKey(image.imageId) && image.labels != null && image.imageId != null) {
                        // Unless the feature is disabled, labels go through
                        // TaoBaoLabelsFilterUtils.filterVisiblePoints. With no context this yields
                        // null, and the image is then skipped like an image whose labels were all
                        // filtered away.
                        val labelsAfterFilter = if (!CommonMMKV.isFeatureDisabled()) {
                            context?.let { ctx ->
                                TaoBaoLabelsFilterUtils(ctx, image.labels).filterVisiblePoints()
                            }
                        } else {
                            image.labels
                        }
                        if (labelsAfterFilter.isNullOrEmpty()) {
                            PictorialLog.logInfo("TaoBaoPicSearchController", "[putOneLabelGroupAfterDataReturn] filter,id=${image.imageId},before:${image.labels.size},after:${labelsAfterFilter?.size}")
                            continue
                        }
                        // The group is recorded next to the labels, so later show counting and
                        // stats for this image find its group.
                        imageGroupIdMap[image.imageId] = groupInfo.groupId
                        labelMap[image.imageId] = labelsAfterFilter
                        PictorialLog.logInfo("TaoBaoPicSearchController", "[putOneLabelGroupAfterDataReturn] " +
                                "taoBaoLabelsLiveData ,put labelMap,id=${image.imageId}, ${image.labels},groupId:${groupInfo.groupId}")
                        hasPut = true

                        // 数据返回时当前页面取出对应图片进行展示
                        labelRender?.getData()?.imageId.let { imageId ->
                            if (imageId == image.imageId) {
                                // When the answer arrives while its image is already on screen,
                                // the labels are drawn right away instead of waiting for the next
                                // registration.
                                renderLabels(image.imageId)
                            }
                        }
                    } else {
                        PictorialLog.logDebug("TaoBaoPicSearchController", "[[putOneLabelGroupAfterDataReturn]]," +
                                "not put image labels,id=${image.imageId}, ${image.labels}")
                        // 返回图片信息异常
                    }
                }
            }
        }
        PictorialLog.logDebug("TaoBaoPicSearchController", "[putOneLabelGroupAfterDataReturn],out")
    }

    /**
     * A null host is ignored. A host is taken, and labels are drawn at once if stored, only when
     * the current host is not already showing this imageId, so the same image registering again
     * does nothing.
     */
    fun registerLabelListener(imageId: String, taobaoLabelViewRender: SlideLabelHost?) {
        if (taobaoLabelViewRender == null) {
            PictorialLog.logDebug("TaoBaoPicSearchController", "taobaoLabelDataCallback = null")
            return
        }
        if (labelRender?.getData()?.imageId != imageId) {
            PictorialLog.logDebug("TaoBaoPicSearchController", "registerTaoBaoLabelListener imageId = $imageId")
            labelRender = taobaoLabelViewRender
            renderLabels(imageId)
        } else {
            PictorialLog.logInfo("TaoBaoPicSearchController", "registerTaoBaoLabelListener exist $imageId")
        }
    }

    /**
     * After this, requests, label views and preview checks all see a null context. The view model
     * itself stays with its store owner.
     */
    fun release() {
        PictorialLog.logDebug("TaoBaoPicSearchController", "release TaobaoPicSearchController = $this")
        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            adViewModel?.labelEvent?.removeObservers(lifecycleOwner)
        }
        context = null
    }

    /**
     * Draws the stored labels on the current host for imageId, if all checks pass. It is called
     * when a host registers and when a matching answer arrives, and it may count one daily show
     * for the image's group.
     */
    fun renderLabels(imageId: String) {
        // Click records are cleared on each render, so a click after a new render is not treated
        // as repeated for the not-report stat.
        TrackingNotReportStat.clearClickRecords()
        // The daily limit is skipped for preview pages and for groups already counted, so other
        // images of a counted group can still show.
        val checkRes = checkCanShowLabel(canIgnoreFrequencyControl(imageId))
        if (!checkRes.first) {
            PictorialLog.logInfo("TaoBaoPicSearchController", "not renderUI can't ShowTaobaoPicLabel")
            return
        }

        PictorialLog.logDebug("TaoBaoPicSearchController",
            "renderUI imageId:$imageId,mTaobaoLabelDataCallbacks.contains(imageId) = ${labelRender?.getData()?.imageId == imageId}" +
                    ", currentRender:${labelRender?.getData()?.imageId} labelmap contain = ${labelMap.containsKey(imageId)}")

        // Labels are drawn only when the registered host is showing this very image and labels for
        // it are stored. Otherwise only a log line is written.
        if (labelRender?.getData()?.imageId == imageId && labelMap.containsKey(imageId)) {
            val render = labelRender
            // A host already showing labels is left alone, so repeated calls do not stack
            // duplicates or repeat exposure reports.
            if (render == null || render.isLabelShowing()) {
                return
            }
            PictorialLog.logInfo("TaoBaoPicSearchController", "renderUI imageId:$imageId")
            val labels = labelMap[imageId]?.toMutableList() ?: mutableListOf()
            for (taoBaoLabel in labels) {
                // A label with 0 in x or y is skipped and gets neither a view nor an exposure
                // report.
                if (taoBaoLabel.x == 0 || taoBaoLabel.y == 0) {
                    PictorialLog.logInfo("TaoBaoPicSearchController", "not renderUI 坐标缺失 x=${taoBaoLabel.x}")
                    continue
                }
                context?.let { ctx ->
                    with(TaoBaoSearchView(ctx)) {
                        taoBaoContent = taoBaoLabel.text
                        attachLabel(taoBaoLabel.isVisible, taoBaoPicLabel = taoBaoLabel)
                        startEntryAnimation()
                        render.removeLabel(this)
                        render.addLabel(this, taoBaoLabel.displayX, taoBaoLabel.displayY) {
                            // The click time works as the click task id. The trace id is the
                            // data's shortTraceId joined with that time, or null when there is no
                            // shortTraceId.
                            val clickTime = System.currentTimeMillis().toString()
                            val clickTraceId = render.getData()?.shortTraceId?.let { id -> "$id-$clickTime" }
                            reportLabelPririNexAndTracking(imageId, render.getPosition(), taoBaoLabel,
                                taoBaoLabel.labelDp, clickTime, clickTraceId)
                        }

                        // Exposure tracking is sent once for each label that got a view, with the
                        // label text filling the URL's tag placeholder.
                        reportLabelExposeTracking(taoBaoLabel.text)
                    }
                } ?: PictorialLog.logVerbose("TaoBaoPicSearchController", "not renderUI ctx is null")
            }
            val groupID = imageGroupIdMap[imageId]

            // 候选项首次有效展现，标识groupId已展现。
            if (labels.isNotEmpty()) {
                // Counting is based on the label list size, which includes labels skipped above
                // for a zero coordinate. With no context, this counts as not a preview.
                val isPreviewGroup = context?.let {
                    (it is Activity) && (PictorialActivityManager.getInstance().isPreviewGroupActivity(it))
                } ?: false
                // Each group adds one to today's count, and preview pages never count. For
                // example, with today's count at 2, this saves 3. Under the default limit of 3,
                // later checks then give (false, 6), except for images whose group is in
                // shownGroupIds.
                if (!isPreviewGroup && !shownGroupIds.contains(groupID)) {
                    val times = TaoBaoPicSearchAdViewModel.getTodayShowTimes()
                    adViewModel?.saveShowTimes(times + 1)
                    PictorialLog.logInfo("TaoBaoPicSearchController", "renderUI times:${times + 1}")
                    groupID?.let {
                        shownGroupIds.add(it)
                        PictorialLog.logDebug("TaoBaoPicSearchController", "[renderUI] hasShowedLabelGroupIDSet:$groupID")
                    }
                }
                // The host's position is reported as the case value, and the exposure stat carries
                // the full label list as JSON.
                reportLabelExpose(imageId, render.getPosition(), labels)
                render.setLabelsVisible(true)
            }
        } else {
            PictorialLog.logInfo("TaoBaoPicSearchController",
                "not renderUI imageId:$imageId,mTaobaoLabelDataCallbacks.contains(imageId) = ${labelRender?.getData()?.imageId == imageId}"
                        + ", currentRender:${labelRender?.getData()?.imageId}labelmapcontain = ${labelMap.containsKey(imageId)}")
        }
    }

    /**
     * Handles a label click. It first fires the same-search stat with from 3, the label's id, text
     * and labelDp as URL, and the ad's id and active state. Then it sends click tracking, unless
     * TrackingNotReportStat sees a repeated click for the ad id; in that case only the not-report
     * stat with report code 252 is fired.
     */
    fun reportLabelPririNexAndTracking(imageId: String?, case: Int?, label: TaobaoPicLabel?, url: String?,
                                                clickTime :String, clickTraceId: String?) {
        // A click without an image id or label text reports nothing at all.
        if (imageId.isNullOrEmpty() || label?.text.isNullOrEmpty()) {
            PictorialLog.logVerbose("TaoBaoPicSearchController", "[reportLabelExposeStatAndTracking] null, imageId=$imageId,text=${label?.text}")
            return
        }
        PictorialLog.logInfo("TaoBaoPicSearchController", "[reportLabelPririNexAndTracking] imageId=$imageId,url=$url,case=$case,labelText=${label?.text}")
        val groupId = imageGroupIdMap[imageId]
        val url = url ?: ""
        val labelId = label?.labelId
        val labelText = label?.text
        val adID = adInfo?.adId ?: ""
        val isActive = adInfo?.isActive() ?: true
        // A missing ad counts as active for this stat, while the tracking gate in
        // reportLabelClickTracking treats a missing ad as not active.
        reportSameSearchStat(imageId, groupId, case, 3, url, labelId, labelText, adID, isActive, clickTime)
        // tracking
        label?.text?.let { text ->
            val adId = adInfo?.adId ?: ""
            if (TrackingNotReportStat.isRepeatedClick(adId)) {
                TrackingNotReportStat.fireTrackingNotReport(
                    imageId,
                    imageGroupIdMap[imageId],
                    adId,
                    StatKeyConstants.getReportCode252()
                )
            }else {
                reportLabelClickTracking(text, clickTraceId)
            }
        } ?: PictorialLog.logInfo("TaoBaoPicSearchController", "[reportLabelPririNexAndTracking] empty text ,$imageId")
    }

    fun setFromBrowser(fromBrowser: Boolean) {
        this@TaoBaoPicSearchController.isFromBrowser = fromBrowser
        PictorialLog.logInfo("TaoBaoPicSearchController", "setFromBrowser")
    }

    /**
     * Only the current host is cleared, and only when its image matches. A stale unregister for
     * another image leaves the newer host in place.
     */
    fun unregisterLabelListener(imageId: String?) {
        if (labelRender?.getData()?.imageId == imageId) {
            PictorialLog.logDebug("TaoBaoPicSearchController", "unregisterTaoBaoLabelListener imageId = $imageId")
            labelRender = null
        }
    }

    /**
     * Fires each click URL from the current label answer. The literal $tag$ placeholder is
     * replaced by the label text, dynamic params with the click trace id are added, and the
     * tracking config of type 2 is used. The whole report is skipped when CommonUtil says reports
     * for an inactive ad must not be sent.
     */
    private fun reportLabelClickTracking(tag: String, clickTraceId: String?) {
        val reportable = adInfo?.isActive() ?: false
        if (CommonUtil.isNotShowTimeReportSkipped(!reportable, 2, "tao_bao_pic_search")) return
        statisticUrl?.let { urls ->
            urls.clickUrls?.forEach {
                val ids = TrackUrlBuilder.AdTrackParams("18", "2", null, null,
                        null, null, null, null,
                clickTraceId ?: ""
                )
                // The placeholder is built by concatenation because "$tag$" inside a Kotlin string
                // would be read as a template for the variable tag.
                if (it.contains("$" + "tag" + "$")) {
                    val finalUrl = it.replace("$" + "tag" + "$", tag)
                    val bean = TrackUrlBuilder.findTrackingConfig(urls,2).let { data ->
                        AdTrackBean.fromTrackingDataWithRetry(data, TrackUrlBuilder.buildUrl(finalUrl,ids),true)
                    }
                    trackManager.value.execReport(bean)
                    PictorialLog.logInfo("TaoBaoPicSearchController", "[reportLabelClickTracking] replace \$tag\$  content = $tag")
                } else {
                    val bean = TrackUrlBuilder.findTrackingConfig(urls,2).let { data ->
                        AdTrackBean.fromTrackingDataWithRetry(data, TrackUrlBuilder.buildUrl(it,ids),true)
                    }
                    trackManager.value.execReport(bean)
                }
                PictorialLog.logInfo("TaoBaoPicSearchController", "[reportLabelClickTracking],tag = $tag")
            }
        } ?: PictorialLog.logInfo("TaoBaoPicSearchController", "[reportLabelClickTracking] null, urls = ${statisticUrl?.clickUrls.toString()}")
    }

    /**
     * On the main thread, the stat is built and fired on the IO dispatcher through a Single. From
     * any other thread it is fired in place.
     */
    private fun reportLabelExpose(imageId: String?, case: Int?, labelsAfterFilter: List<TaobaoPicLabel>?) {
        if (imageId.isNullOrEmpty()) {
            PictorialLog.logVerbose("TaoBaoPicSearchController", "[reportLabelExposeStat] null imageId")
            return
        }
        PictorialLog.logInfo("TaoBaoPicSearchController", "[reportLabelExposeStat] imageId=$imageId,case=$case")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireLabelExposeStat(imageId, case, labelsAfterFilter) }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            return
        }
        fireLabelExposeStat(imageId, case, labelsAfterFilter)
    }

    /**
     * The stat unit is made through its primary constructor by reflection and filled field by
     * field. Any failure is only logged.
     */
    private fun fireLabelExposeStat(imageId: String, case: Int?, labelsAfterFilter: List<TaobaoPicLabel>?) {
        try {
            SearchTextShowUnit::class.primaryConstructor?.call()?.let { s ->
                s.initStatIdAndCategory()
                case?.let { c -> s.case = c }

                // The group and image ids are set only for images stored from a label answer, so
                // an unknown image gets neither.
                if (imageGroupIdMap.containsKey(imageId)) {
                    s.groupid = imageGroupIdMap[imageId]
                    s.id = imageId
                }

                s.text_list = getLabelJsonString(labelsAfterFilter)
                s.adid = adInfo?.adId ?: ""
                // effective is 1 only when an ad is known and active.
                s.effective = if (adInfo?.isActive() ?: false) 1 else 0
                s
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Like click tracking, but for exposure URLs: tracking config type 1 and the base URL builder
     * with no dynamic params. It is skipped when there is no tag or no exposure URL list.
     */
    private fun reportLabelExposeTracking(tag: String?) {
        if (tag != null && statisticUrl?.exposeUrls != null) {
            val reportable = adInfo?.isActive() ?: false
            if (CommonUtil.isNotShowTimeReportSkipped(!reportable, 1, "tao_bao_pic_search")) return
            statisticUrl?.let { urls ->
                urls.exposeUrls?.forEach {
                    if (it.contains("$" + "tag" + "$")) {
                        val finalUrl = it.replace("$" + "tag" + "$", tag)
                        val bean = TrackUrlBuilder.findTrackingConfig(urls,1).let { data ->
                            AdTrackBean.fromTrackingDataWithRetry(data,TrackUrlBuilder.buildBaseUrl(finalUrl),true)
                        }
                        trackManager.value.execReport(bean)
                        PictorialLog.logInfo("TaoBaoPicSearchController", "[reportLabelExposeTracking] replace \$tag\$ content = $tag")
                    } else {
                        val bean = TrackUrlBuilder.findTrackingConfig(urls,1).let { data ->
                            AdTrackBean.fromTrackingDataWithRetry(data,TrackUrlBuilder.buildBaseUrl(it),true)
                        }
                        trackManager.value.execReport(bean)
                    }
                    PictorialLog.logInfo("TaoBaoPicSearchController", "[reportLabelExposeTracking],tag = $tag")
                }
            }
        } else {
            PictorialLog.logInfo("TaoBaoPicSearchController",
                    "reportLabelExposeTracking ,tag=$tag,exposeUrls = null:${statisticUrl?.exposeUrls == null}")
        }
    }

    /**
     * Rebuilds dataMap from a flat item list, keeping each group's items in list order. It is
     * synchronized with the request methods.
     */
    @Synchronized
    fun updatePicData(datas: List<BasePictorialData>) {
        PictorialLog.logInfo("TaoBaoPicSearchController", "taobaocontroller updatePicData")
        dataMap.clear()
        for (item in datas) {
            // The first item of a group creates its list, and later items of the same groupId are
            // added to it.
            dataMap[item.groupId]?.add(item) ?: run {
                dataMap[item.groupId] = mutableListOf(item)
            }
        }
    }

    @Synchronized
    fun updatePictureQueue(data: PictureQueue) {
        dataMap.clear()
        for (group in data) {
            val list = dataMap[group.groupId]
            if (list == null) {
                // The group itself is stored as the map value, and later groups with the same id
                // are appended to it through addAll.
                dataMap[group.groupId] = group as MutableList<BasePictorialData>
            } else {
                list.addAll(group)
            }
        }
    }

    /**
     * Group ids whose operation allows picture search go into UICommonDataUtil's shared set. Then
     * every item already in dataMap gets its recognition flag refreshed. Items loaded later get
     * the flag only from a later call. A null or empty list returns before anything changes.
     */
    override fun updateGroups(groupId: List<String>, operationList: List<ImageGroupOperationList>?) {
        if (operationList.isNullOrEmpty()) {
            PictorialLog.logInfo("TaoBaoPicSearchController", "[onOperationListReturned],operationList is null.")
            return
        }
        for (o in operationList) {
            PictorialLog.logInfo("TaoBaoPicSearchController", "[onOperationListReturned],groupId=${o.groupId}," +
                    "operationList=${o.supportPicSearch},dp=${o.picSearchDp}")
            if (o.supportPicSearch == 1) {
                UICommonDataUtil.addGroupId(o.groupId)
            }
        }
        dataMap.entries.forEach { entry ->
            entry.value.forEach { data ->
                data.isSupportRecognizePicture = UICommonDataUtil.containsGroupId(data.groupId)
            }
        }
    }

    companion object {
        /**
         * The ad read by getTaoBaoAdDp, reportStatAndTracking and getCachedAd before they fall
         * back to the saved copy. It is shared by all controllers in the process.
         */
        var currentAdInfo: PreloadAdInfo? = null

        /**
         * Checks in order and returns (false, code) at the first failure. Server switch off gives
         * 6; errors while reading it are ignored. isRalraRenOn gives 1. No item flag and no group
         * in UICommonDataUtil gives 2. isFirstDecouplingVersion false gives 3. A content-link ad
         * gives 7. The package checks in taoBaoVersionSupport then decide the result.
         */
        @JvmStatic
        fun isSupportTaoBaoPicSearch(data: BasePictorialData?): Pair<Boolean, Int> {
            try {
                // 1：由于儿童模式，2：服务端未单图配置 3：未到下发版本 4：未安装
                // 5：未到安装版本 6：由server关闭 7：广告组
                val showTaoBaoConfig = UIServerConfig.getIntValue2("show_tao_bao_pic_search", 0)
                PictorialLog.logInfo("TaoBaoPicSearchController", "[isSupportTaoBaoPicSearch],show tao bao config=$showTaoBaoConfig")
                if (showTaoBaoConfig == 0) {
                    return Pair(false, 6)
                }
            } catch (e: Throwable) {
            }


            if (RalraRenSwitch.isRalraRenOn()) {
                return Pair(false, 1)
            }
            // Elvis binds tighter than ||, so this is the item's flag, or else a non-empty groupId
            // that is present in the shared group set.
            val serverSupport = data?.isSupportRecognizePicture ?: false ||
                    !data?.groupId.isNullOrEmpty() && UICommonDataUtil.containsGroupId(data?.groupId)
            if (!serverSupport) {
                return Pair(false, 2)
            }
            val versionSupport = VersionController.getInstance().isFirstDecouplingVersion
            if (!versionSupport) {
                return Pair(false, 3)
            }
            //如果是广告组，过滤掉
            if (data?.isContentLinkAd == true) return Pair(false, 7)
            PictorialLog.logInfo("taoBaoVersionSupport", "serverSupport=$serverSupport,versionSupport=$versionSupport,")
            return taoBaoVersionSupport()
        }

        private const val TAOBAO_AD_INFO = "taobao_ad_info"

        /**
         * Returns (false, 4) when the package is not installed and (false, 5) when its version
         * code is below the configured one. Any error gives (false, -2). For example, with the
         * config at "600" and version 580 installed, the result is (false, 5).
         */
        private fun taoBaoVersionSupport(): Pair<Boolean, Int> {
            try {
                if (!PackageUtils.checkInstalled("com.taobao.taobao")) return Pair(false, 4)
                val version = PackageUtils.getAppVersionCode("com.taobao.taobao")
                val configVersion: Long = try {
                    val cv = UIServerConfig.getConfigValueWithDefault(
                            "tao_bao_pic_search_version", 425L.toString())
                    PictorialLog.logInfo("TaoBaoPicSearchController", "[taoBaoVersion],server config version=$cv")
                    // A configured value with anything but digits falls back to the built-in
                    // default, as does a read error.
                    if (cv.isPureDigits()) cv.toLong() else 425L
                } catch (e: Throwable) {
                    425L
                }
                val versionSupport = version >= configVersion
                PictorialLog.logInfo("TaoBaoPicSearchController",
                    "[taoBaoVersion],taobao install version=$version,server version=$configVersion")
                if (!versionSupport) {
                    return Pair(false, 5)
                }
                return Pair(true, 0)
            } catch (e: Throwable) {
                PictorialLog.logVerbose("TaoBaoPicSearchController", "taoBaoVersionSupport,${e.message}")
                // 版本判断异常，default false
                return Pair(false, -2)
            }
        }

        /**
         * Text from server config, or the app's own string resource as default or when reading
         * fails.
         */
        fun getRecognizeText(): String {
            return try {
                UIServerConfig.getConfigValueWithDefault("tao_bao_pic_search_text", BaseApplication.getInstance().getString(R.string.pic_search_recognize))
            } catch (e: Throwable) {
                BaseApplication.getInstance().getString(R.string.pic_search_recognize)
            }
        }

        /**
         * Opens the search deeplink for an image. It needs both an ad deeplink and the item's
         * downloadUrl; otherwise it only logs an error. After the jump it fires click tracking and
         * the same-search stat with the given from and case values.
         */
        fun clickToTaoBaoSearch(activity: FragmentActivity, data: BasePictorialData?,
                                                from: Int, case: Int) {
            val dp = getTaoBaoAdDp()
            PictorialLog.logInfo("TaoBaoPicSearchController", "[click2TaoBaoSearch],dp = $dp")
            if (!dp.isNullOrEmpty() && !data?.downloadUrl.isNullOrEmpty()) {
                val clickTime = System.currentTimeMillis().toString()
                // The same click time serves as the delayed-open task id, part of the trace id,
                // and the stat's click_task_id, so all three can be matched.
                val clickTraceId = data?.shortTraceId?.let { id -> "$id-$clickTime" }
                val intent = JumpIntent().apply {
                    this.delayOpenData =
                        DelayOpenData(clickTaskId = clickTime).apply {
                            this.clickTraceId = clickTraceId
                        }
                }
                try {
                    // 真实跳转地址，创建uri进行参数拼接
                    val finalUrl = getFinalUrl(dp,data?.downloadUrl)
                    // If opening throws, the catch below also skips both reports, so a failed jump
                    // is never reported.
                    JumpLinkApiUtil.openLink(activity,
                        LinkItem(LinkType.DEEPLINK, finalUrl), intent)
                    // 跳转后上报埋点
                    reportStatAndTracking(data?.downloadUrl, 1, clickTraceId)
                    reportSameSearchStat(data?.imageId, data?.groupId, case, from, finalUrl, clickTime = clickTime)
                } catch (e: Throwable) {
                    // ignore
                }
            } else {
                PictorialLog.logError("TaoBaoPicSearchController", "[click2TaoBaoSearch],taobao ad is null.")
            }
        }

        /**
         * Builds the final deeplink. The image URL, with its avif format stripped, is encoded into
         * the decoded h5Url query value in place of the picurl text. That page address is encoded
         * again and put back into dp under h5Url, so the image URL ends up encoded twice. Any
         * failure, including an empty picUrl, returns dp unchanged.
         */
        fun getFinalUrl(dp:String,picUrl: String?): String {
            try {
                if (picUrl.isNullOrEmpty()) throw IllegalArgumentException("download url is null.")
                PictorialLog.logDebug("TaoBaoPicSearchController", "[getFinalUrl],origin url =$picUrl")
                val newUrl = NetworkUtil2.stripAvifFormat(picUrl)

                val h5 = Uri.parse(dp).getQueryParameter("h5Url")
                val decodeH5 = Uri.decode(h5)
                val encodeUrl = Uri.encode(newUrl)

                val finalH5Url = CharSequenceUtils.replaceText(decodeH5, "picurl", encodeUrl)
                PictorialLog.logInfo("TaoBaoPicSearchController", "[getFinalUrl],dst h5=$finalH5Url")

                val finalH5Url2Encode = Uri.encode(finalH5Url)
                val replacedFinalUrl = CharSequenceUtils.replaceText(dp, "h5Url", finalH5Url2Encode)
                PictorialLog.logInfo("TaoBaoPicSearchController", "[getFinalUrl],dst dp=$replacedFinalUrl")
                return replacedFinalUrl
            } catch (e: Throwable) {
                PictorialLog.logVerbose("TaoBaoPicSearchController", "[getFinalUrl],message=${e.message}")
                return dp
            }
        }

        /**
         * {"text_id":"101244968", "text":"连衣裙夏季短款", "url":""}
         */
        private fun getLabelJsonString(labelGroup: List<TaobaoPicLabel>?): String {
            // On an error the empty string is returned, while a null list gives an empty JSON
            // array.
            var jsonString = ""
            try {
                val jsonArray = JsonArray()
                if (labelGroup != null) {
                    kotlin.run {
                        labelGroup.forEach {
                            val textId = it.labelId
                            val text = it.text
                            val url = it.labelDp
                            val jsonObject = JsonObject().apply {
                                addProperty("text_id", textId)
                                addProperty("text", text)
                                addProperty("url", url)
                            }
                            jsonArray.add(jsonObject)
                        }
                    }
                }
                jsonString = jsonArray.toString()
                PictorialLog.logDebug("TaoBaoPicSearchController", "[getLabelJsonString] this: $jsonString")
            } catch (e: Throwable) {
                PictorialLog.logVerbose("TaoBaoPicSearchController", "[getLabelJsonString] error ${e.message}")
            }
            return jsonString
        }

        /**
         * Reads the ad saved by saveTaoBaoAdInfo from the multi-process store, so other processes
         * see the same copy. A read or parse error gives null.
         */
        private fun loadTaoBaoAdInfo(): PreloadAdInfo? {
            return try {
                val mmkv = MMKVHelper.mmkvWithIdAndMode("CommonMMKV", MMKV.MULTI_PROCESS_MODE)
                val json = mmkv?.getString(TAOBAO_AD_INFO, "")
                PictorialLog.logInfo("TaoBaoPicSearchController", "[getTaoBaoAdInfo],json=$json")
                PreloadAdInfo.fromJson2(json)
            } catch (e: Throwable) {
                PictorialLog.logVerbose("TaoBaoPicSearchController", "[saveNewTaoBaoInfo],${e.message}")
                null
            }
        }

        /**
         * The in-memory ad's deeplink wins when it is not empty. Otherwise the saved ad's deeplink
         * is used whenever it is not null, even if empty, and only then the URL from CommonMMKV.
         */
        fun getTaoBaoAdDp(): String? {
            val ctr = currentAdInfo?.picSearchDp
            PictorialLog.logInfo("TaoBaoPicSearchController", "[getTaoBaoAdDp],dp =$ctr,currentTaoBaoInfo=${currentAdInfo}")
            if (!ctr.isNullOrEmpty()) {
                return ctr
            }
            val dp = loadTaoBaoAdInfo()?.picSearchDp
            if (dp != null) return dp
            return CommonMMKV.getTaobaoAdInfoUrl()
        }

        /** The picture-search ad fetched last in this process, else the one saved before, or null. */
        fun getCachedAd(): PreloadAdInfo? = getCurrentOrSavedAdInfo()

        /** A freshly fetched ad becomes the current one and is saved for later starts (null is ignored). */
        fun cacheAd(adInfo: PreloadAdInfo?) {
            // The in-memory ad is replaced before saving, so this process reads the new ad even if
            // saving fails.
            adInfo ?: return
            currentAdInfo = adInfo
            saveTaoBaoAdInfo(adInfo)
        }

        // 用于保存的广告若有新展示的广告，使用新广告，否则使用之前存储的广告
        private fun getCurrentOrSavedAdInfo(): PreloadAdInfo? {
            // The in-memory ad always wins. The saved copy is read only when none was set in this
            // process.
            if (currentAdInfo != null) {
                return currentAdInfo
            }
            return loadTaoBaoAdInfo()
        }


        /**
         * from 3:候选项
         */
        private fun reportSameSearchStat(imageId: String?, groupId: String?, case: Int?, from: Int,
                                                 finalUrl: String?, textId: String? = null, text: String? = null,
                                                 adId: String? = null, isShowTime: Boolean = true, clickTime: String?) {
            // On the main thread the method calls itself again on the IO dispatcher, so the stat
            // is always built off the main thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable { reportSameSearchStat(imageId, groupId, case, from, finalUrl, textId, text, adId, isShowTime, clickTime) }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
                return
            }
            try {
                SearchSameStatUnit::class.primaryConstructor?.call()?.let { s ->
                    s.initStatIdAndCategory()
                    s.id = imageId
                    s.groupid = groupId
                    case?.let { c -> s.case = c }
                    s.from = from
                    s.url = finalUrl
                    // Label text fields are set only for from 3, meaning clicks on a label. Other
                    // sources leave them unset.
                    if (from == 3) {
                        s.text_id = textId ?: ""
                        s.text = text ?: ""
                    }
                    s.adid = adId
                    s.effective = if (isShowTime) 1 else 0
                    s.click_task_id = clickTime
                    s
                }?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }

        /**
         * Fires tracking for the cached or saved ad. Type 1 sends click URLs, with dynamic params
         * and the encoded picture URL supplied to the builder; type 2 sends exposure URLs; type 3
         * sends exposure-end URLs, using config types 2, 1 and 5. It returns true when the
         * matching URL list exists, even an empty one, and false when skipped or missing.
         */
        fun reportStatAndTracking(picUrl: String?, type: Int, clickTraceId: String? = null): Boolean {
            val reportable = currentAdInfo?.isActive() ?: false
            // The skip gate uses currentAdInfo only, not the saved copy. With no current ad it
            // counts as not active, and the skip is recorded before returning false.
            if (CommonUtil.isNotShowTimeReportSkipped(!reportable, 2, "tao_bao_pic_search")) {
                StatKeyConstants.markReportSkipped()
                return false
            }
            var imgUrl = picUrl
            try {
                // If encoding throws, the raw picture URL is used.
                imgUrl = Uri.encode(picUrl)
            } catch (ignore: Throwable) {
            }
            val savedAdInfo = getCurrentOrSavedAdInfo()
            PictorialLog.logInfo("TaoBaoPicSearchController", "[reportStatAndTracking],type=$type,picurl is null?${picUrl==null},${savedAdInfo==null}," +
                    "${savedAdInfo?.statisticUrlOrNull()==null}")
            val trackObj = ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager
            var isReport = false
            savedAdInfo?.statisticUrlOrNull()?.let { urls ->
                try {
                    when (type) {
                        1 -> urls.clickUrls?.let { clickUrls ->
                            isReport = true
                            //上报动态化参数值
                            val ids = TrackUrlBuilder.AdTrackParams("2", "2", null, "1",
                                null, null, null, null,
                                clickTraceId ?: ""
                            )
                            clickUrls.forEach {
                                val replacedUrl = TrackUrlBuilder.buildUrl(it, ids) { imgUrl }
                                val bean = AdTrackBean.fromTrackingDataWithRetry(TrackUrlBuilder.findTrackingConfig(urls, 2), replacedUrl, true)
                                trackObj.execReport(bean)
                            }
                        }
                        2 -> urls.exposeUrls?.let { exposeUrls ->
                            isReport = true
                            exposeUrls.forEach {
                                val bean = TrackUrlBuilder.findTrackingConfig(urls, 1).let { data ->
                                    AdTrackBean.fromTrackingDataWithRetry(data,
                                        TrackUrlBuilder.buildBaseUrl(it), true)
                                }
                                trackObj.execReport(bean)
                            }
                        }
                        3 -> urls.exposeEndUrls?.let { exposeEndUrls ->
                            isReport = true
                            exposeEndUrls.forEach {
                                val bean = TrackUrlBuilder.findTrackingConfig(urls, 5).let { data ->
                                    AdTrackBean.fromTrackingDataWithRetry(data,
                                        TrackUrlBuilder.buildBaseUrl(it), true)
                                }
                                trackObj.execReport(bean)
                            }
                        }
                        else -> PictorialLog.logError(urls.tag, "no suitable type =$type")
                    }
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(urls.tag, "[reportStatAndTracking],${e.message}")
                }
            }
            return isReport
        }

        /**
         * Checks in order and returns at the first failure. A minor user or isRalraRenOn gives 1.
         * Reaching the daily limit gives 6 unless ignored. A missing package gives 4. A version
         * config error or a lower installed version gives 5. isFirstDecouplingVersion false gives
         * 3. Any other error gives -2. For example, with a limit of 3 and 3 shows today, not
         * ignored, the result is (false, 6).
         */
        fun checkCanShowLabel(isIgnoreFrequentController: Boolean): Pair<Boolean, Int> {
            try {
                val isMinorUser = VerifyUtil.isMinorUser()
                val minorMode = RalraRenSwitch.isRalraRenOn()
                if (isMinorUser || minorMode) {
                    PictorialLog.logInfo("TaoBaoPicSearchController", "[canShowTaobaoPicLabel] false, isMinorUser = $isMinorUser || minorMode = $minorMode")
                    return Pair(false, 1)
                }

                // 判断展示次数
                val maxShowTime = UIServerConfig.getIntValue2("taobao_label_show_times", 3)
                val nowShowTimes = TaoBaoPicSearchAdViewModel.getTodayShowTimes()
                PictorialLog.logInfo("TaoBaoPicSearchController", "[canShowTaobaoPicLabel]  canShowTimes:$maxShowTime, nowShowTimes:$nowShowTimes")
                // The limit applies once today's count reaches it. Preview pages and
                // already-counted groups pass true here and skip it.
                if (maxShowTime <= nowShowTimes && !isIgnoreFrequentController) {
                    return Pair(false, 6)
                }
                // 是否安装淘宝并检验版本是否符合要求
                if (!PackageUtils.checkInstalled("com.taobao.taobao")) {
                    PictorialLog.logVerbose("TaoBaoPicSearchController", "[canShowTaobaoPicLabel] not install")
                    return Pair(false, 4)
                }
                val versionCodes = BaseApplication.getInstance().packageManager
                val taoBaoVersion: Long = try {
                    val configVersion = UIServerConfig.getConfigValueWithDefault(
                            "tao_bao_pic_search_label_version_second", 443L.toString())
                    PictorialLog.logInfo("TaoBaoPicSearchController", "[canShowTaobaoPicLabel] taoBaoVersion,server config version=$configVersion")
                    // A configured version with anything but digits falls back to the built-in
                    // default instead of failing.
                    if (configVersion.isPureDigits()) configVersion.toLong() else 443L
                } catch (e: Throwable) {
                    PictorialLog.logVerbose("TaoBaoPicSearchController", "[canShowTaobaoPicLabel] error msg:${e.message}")
                    return Pair(false, 5)
                }
                val installVersion = PackageUtils.getAppVersionCode("com.taobao.taobao")
                val versionSupport = installVersion >= taoBaoVersion
                if (!versionSupport) {
                    PictorialLog.logInfo("TaoBaoPicSearchController", "[canShowTaobaoPicLabel] false, versionSupport not, installVersionCode: $installVersion")
                    return Pair(false, 5)
                }

                // 校验独首版本
                if (!VersionController.getInstance().isFirstDecouplingVersion) {
                    PictorialLog.logInfo("TaoBaoPicSearchController", "[canShowTaobaoPicLabel] false, isFirstDecouplingVersion not")
                    return Pair(false, 3)
                }
                return Pair(true, 0)
            } catch (e: Throwable) {
                PictorialLog.logVerbose("TaoBaoPicSearchController", "[canShowTaobaoPicLabel] error msg:${e.message}")
                return Pair(false, -2)
            }
        }

        /**
         * Observes the ad event on an activity-scoped view model and then starts the ad request.
         * Each emission runs the callback only if it is still reachable through the WeakReference,
         * and the observer ends with the activity's lifecycle.
         */
        fun preLoadTaoBaoAdInfo(activity: FragmentActivity, callback: WeakReference<(() -> Unit)?>?) {
            val adViewModel = ViewModelProvider(activity)[TaoBaoPicSearchAdViewModel::class.java]
            val liveData = adViewModel.adEvent
            liveData.observe(activity) {
                callback?.get()?.invoke()
            }
            adViewModel.requestTaoBaoAd()
        }

        /**
         * A null ad is ignored. The JSON copy goes into the multi-process store read by
         * loadTaoBaoAdInfo, and errors are only logged.
         */
        fun saveTaoBaoAdInfo(taoBaoPicSearchAd: PreloadAdInfo?) {
            taoBaoPicSearchAd?.let {
                try {
                    val mmkv = MMKVHelper.mmkvWithIdAndMode("CommonMMKV", MMKV.MULTI_PROCESS_MODE)
                    val json = PreloadAdInfo.toJson2(it)
                    PictorialLog.logInfo("TaoBaoPicSearchController", "[saveNewTaoBaoInfo],json=$json")
                    mmkv?.putString(TAOBAO_AD_INFO, json)
                } catch (e: Throwable) {
                    PictorialLog.logVerbose("TaoBaoPicSearchController", "[saveNewTaoBaoInfo],${e.message}")
                }
            }
        }

        /** Whether the label can show, under the name the slide data manager reads. */
        fun checkEnable(isIgnoreFrequentController: Boolean): Pair<Boolean, Int> = checkCanShowLabel(isIgnoreFrequentController)

        /** Caches the preloaded ad, under the name the preload callback calls. */
        fun updateCurrentAdInfo(adInfo: PreloadAdInfo?) = cacheAd(adInfo)
    }

}
