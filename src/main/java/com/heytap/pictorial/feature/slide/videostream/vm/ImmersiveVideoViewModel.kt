/*
 * Loads pages of immersive video stream items and per-media item lists on IO coroutines, keeps
 * them in two in-memory lists and passes each reply to LiveData observers, while also relaying ad
 * close events to the page. A caller is expected to call bind first, which stores the application
 * context and picture data, creates the ad holder and builds the recommendation JSON sent with
 * stream requests. loadStream and loadStreamInSlide share the streamLoading guard, the
 * curPageNumber cursor, mediaList and streamLiveData. loadStreamMedia uses its own mediaLoading
 * guard, mediaListInSlide and the media LiveData. release marks the model released so late replies
 * are dropped, and resumeRelease lets replies through again.
 */
package com.heytap.pictorial.feature.slide.videostream.vm

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.param.BaseRequest2
import app.repo.Resource2
import app.slide.resource.ResourceTypeUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ad.BaseAdController
import com.heytap.pictorial.common_ui.ad.FeedAdSdkManager
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.repo.ImmersiveMediaUtils
import com.heytap.pictorial.feature.slide.repo.ImmersiveVideoRepo
import com.heytap.pictorial.feature.slide.videostream.VideoStreamAdBackResult
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.feature.slide.videostream.VideoStreamPreload
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.video.VideoPlayerProxy
import com.heytap.pictorial.video.helper.ImmersiveStateManager
import com.ixtavio.feed.api.ad.UniqueAd
import ad.videoplayer.VideoStreamAdManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Real logic handler of video stream page.
 */
class ImmersiveVideoViewModel : ViewModel(), BaseAdController.AdCloseListener {

    private val logTag = "ImmersiveVideoViewModel"

    /**
     * Process-wide registry of view models by a caller-chosen key; register overwrites any entry
     * with the same key, and get and remove return null when the key is absent.
     */
    companion object {
        private val instances = mutableMapOf<String, ImmersiveVideoViewModel>()
        fun register(key: String, viewModel: ImmersiveVideoViewModel) {
            instances[key] = viewModel
        }
        fun get(key: String): ImmersiveVideoViewModel? {
            return instances[key]
        }
        fun remove(key: String): ImmersiveVideoViewModel? {
            return instances.remove(key)
        }
        /**
         * Besides dropping every registered model, this clears the shared video player data, so it
         * affects playback state outside these models too.
         */
        fun clearAll() {
            instances.clear()
            VideoPlayerProxy.instance.clearPlayerData()
        }
    }

    private val magazineChannelId = "normal"

    /**
     * Receives the replies of loadStream and loadStreamInSlide; a reply is posted only if an
     * observer is attached at that moment, otherwise it is not delivered at all.
     */
    val streamLiveData = MutableLiveData<Resource2<List<VideoStreamItem>>>()
    /**
     * Backing store for getMediaLiveData, fed by loadStreamMedia with its reply, with an error
     * resource, or with null from MediaStreamErrorHandler.
     */
    private val slideStreamLiveData = MutableLiveData<Resource2<List<VideoStreamItem>>>()
    /**
     * Carries ad close results from onAdClosed and is exposed to callers through stateLiveData.
     */
    private val mediaLiveData = MutableLiveData<VideoStreamAdBackResult>()
    private lateinit var sourceRepo: ImmersiveVideoRepo

    /**
     * Set by release and cleared by resumeRelease; a load that finishes while it is true drops its
     * reply without touching the lists, the page cursor or any LiveData.
     */
    var released: Boolean = false
    /**
     * Shared by loadStream and loadStreamInSlide, so only one of those two requests runs at a
     * time; cleared in each request's finally block and by release.
     */
    var streamLoading: Boolean = false
    var mediaLoading: Boolean = false

    /**
     * Next page to request, starting at 1; loadStream replaces it with the page number the repo
     * returns and loadStreamInSlide adds one per success. At zero or below both stream loads
     * refuse to start until onDestroyReset or release sets it back to 1.
     */
    var curPageNumber = 1
    val preload = VideoStreamPreload()

    /**
     * Items from both stream loads, appended in arrival order; release clears it.
     */
    val mediaList = mutableListOf<VideoStreamItem>()
    /**
     * Items from loadStreamMedia, appended across calls.
     */
    val mediaListInSlide = mutableListOf<VideoStreamItem>()
    /**
     * Set when a media request comes back empty; cleared by release, by onDestroyReset or through
     * updateNoPlay.
     */
    private var noPlay: Boolean = false
    fun hasData(): Boolean {
        return mediaList.isNotEmpty() || mediaListInSlide.isNotEmpty()
    }

    val stateLiveData: MutableLiveData<VideoStreamAdBackResult>
        get() = mediaLiveData

    fun getMediaLiveData(): MutableLiveData<Resource2<List<VideoStreamItem>>> {
        return slideStreamLiveData
    }

    /**
     * Holds only the application context taken in bind; it also gates ensureAdHolder, so no ad
     * holder is created before bind.
     */
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null

    /**
     * Created lazily by ensureAdHolder and dropped by release; while it is null, requests build no
     * ad context and send no SDK payload.
     */
    var adHolder: VideoStreamAdManager? = null
        private set
    /**
     * When true, the first page request leaves out adStartIndex; set through updateAdBlocked or
     * applyNoMiddle.
     */
    private var adBlocked = false

    /**
     * Logs only in debuggable builds; copying into a set removes items that are equal to each
     * other, and items with neither itemInfo nor dataType 2 are not logged.
     */
    private fun dumpList(list: List<VideoStreamItem>) {
        if (!PackageUtils.isDebuggable(BaseApplication.getInstance())) {
            return
        }
        list.toMutableSet().forEach {
            when {
                it.itemInfo != null -> {
                    // 普通类型视频
                    PictorialLog.logDebug(logTag, "[dumpList] normal: ${it.itemInfo}")
                }
                it.dataType == 2 -> {
                    // 广告数据
                    PictorialLog.logDebug(logTag, "[dumpList] ad: ${it.uniqueAd}")
                }
            }
        }
    }

    /**
     * Logs exceptions that escape loadStream's coroutine; errors thrown inside its try block are
     * caught there first.
     */
    class StreamErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: ImmersiveVideoViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logInfo(model.logTag, "[getImmersiveVideoStream] error: ${exception.message}")
        }
    }

    /**
     * Same as StreamErrorHandler but attached to loadStreamInSlide's coroutine, logging under the
     * same message text.
     */
    class SlideStreamErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: ImmersiveVideoViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logInfo(model.logTag, "[getImmersiveVideoStream] error: ${exception.message}")
        }
    }

    @SuppressLint("CheckResult")
    fun loadStream() {
        // Guard order: no network, a stream request already running, or a page cursor of zero or
        // below each return without launching or changing any state.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] no network")
            return
        }
        if (streamLoading) {
            PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] task is running")
            return
        }
        if (curPageNumber <= 0) {
            PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] can't start, curPageNumber: $curPageNumber")
            return
        }

        // 前置校验通过
        ensureAdHolder()
        // Set on the calling thread before launch, so a second call made before the coroutine
        // starts is already rejected.
        streamLoading = true
        viewModelScope.launch(Dispatchers.IO + StreamErrorHandler(CoroutineExceptionHandler, this@ImmersiveVideoViewModel)) {
            val startTimeMills = System.currentTimeMillis()
            try {
                // establish request param.
                val switch = if (VerifyUtil.isMinorUser() || RalraRenSwitch.isRalraRenOn()) 1 else 0
                PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] curVideoGroupId: $groupId, curVideoImageId: $imageId, curPageNumber: $curPageNumber  ,middle:${ImmersiveStateManager.centerStateShowTime}")
                // Null when there is no ad holder; the SDK payload is then empty and the repo
                // receives a null context.
                val ctx = adHolder?.buildContext()
                val param = QueryParam.build()
                param.addParam("groupId", groupId ?: "")
                param.addParam("imageId", imageId ?: "")
                param.addParam("pageNo", curPageNumber)
                // The ad start index goes only with the first page; for example a
                // centerStateShowTime of 2 sends 3.
                if (curPageNumber == 1 && !adBlocked) {
                    param.addParam("adStartIndex", ImmersiveStateManager.centerStateShowTime + 1)
                }

                // The value current at this point is what goes into this request; when it is still
                // null it is built just below, so only later requests carry the built JSON.
                param.addParam("recommendExt", recommendExt)
                param.addParam("refresh", 1)
                if (recommendExt == null) {
                    buildRecommendExt()
                }
                // 1 when the user is a minor or RalraRenSwitch is on, otherwise 0.
                param.addParam("childrenSwitch", switch)
                // 支持的媒体资源类型.
                param.addParam("supportResTypes", ResourceTypeUtils.getVideoTypeName())
                param.addParam("format", "avif")
                param.addParam("sdkTransparent", createSdkTransparent(ctx))
                param.addParam("adControl", AdControlPolicyMMKV.getSceneBlockedFlag("video"))

                // get response.
                val result = sourceRepo.getImmersiveVideoStream(param, startTimeMills, ctx, adHolder)
                // The pair's first element is the next page number and its second the resource.
                val resource = result.second
                if (!released) {
                    if (resource.isSuccess()) {
                        // Read before curPageNumber is replaced, so only the reply to page 1
                        // preloads the first stored item.
                        val autoPlay = curPageNumber == 1
                        // The cursor comes from the repo rather than being incremented here, on a
                        // success and on an empty reply alike; a value of zero or less stops
                        // further loads.
                        curPageNumber = result.first
                        resource.data?.let { list ->
                            dumpList(list)
                            // Appended rather than replaced, so earlier pages stay in the list and
                            // items repeated across pages are kept.
                            mediaList.addAll(list)
                            // 预缓存.
                            if (autoPlay && mediaList.isNotEmpty()) {
                                preloadMediaInfo(mediaList[0])
                            }
                            PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] total size: ${mediaList.size}, curPageNumber: $curPageNumber")
                        }
                    } else if (resource.isEmpty()) {
                        curPageNumber = result.first
                        PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] empty, curPageNumber: $curPageNumber")
                    }

                    // 如果有观察者，则进行通知.
                    if (streamLiveData.hasObservers()) {
                        PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] post resource")
                        streamLiveData.postValue(resource)
                    }
                }
            } catch (ignore: Throwable) {
                PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] error: ${ignore.message}")
            } finally {
                // Runs for success, empty, failed and released replies alike, so the guard does
                // not stay set once the request ends.
                streamLoading = false
            }
        }
    }

    /**
     * Returns the ad SDK's request bytes for ctx as single-line Base64 (NO_WRAP leaves out line
     * breaks), or an empty string when there is no ad holder, no native ad object or no context.
     */
    fun createSdkTransparent(ctx: BaseRequest2?): String {
        val nat = adHolder?.adNative
        if (nat != null && ctx != null) {
            val byte = nat.createRequest(ctx)
            PictorialLog.logInfo(logTag, "getSdkTransparent=$byte")
            return Base64.encodeToString(byte, Base64.NO_WRAP)
        }
        return ""
    }

    @SuppressLint("CheckResult")
    fun loadStreamInSlide() {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] no network")
            return
        }
        if (streamLoading) {
            PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] task is running")
            return
        }
        if (curPageNumber <= 0) {
            PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] can't start, curPageNumber: $curPageNumber")
            return
        }

        // 前置校验通过
        ensureAdHolder()
        streamLoading = true
        // Unlike loadStream, this request sends no imageId, page number, ad start index,
        // recommendation JSON or SDK payload, and the repo is called without any ad context.
        viewModelScope.launch(Dispatchers.IO + SlideStreamErrorHandler(CoroutineExceptionHandler, this@ImmersiveVideoViewModel)) {
            val startTimeMills = System.currentTimeMillis()
            try {
                // establish request param.
                val switch = if (VerifyUtil.isMinorUser() || RalraRenSwitch.isRalraRenOn()) 1 else 0
                PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] curVideoGroupId: $groupId, curVideoImageId: $imageId, curPageNumber: $curPageNumber")
                val param = QueryParam.build()
                param.addParam("groupId", groupId ?: "")
                param.addParam("channelType", "1")
                param.addParam("dayOfWeek", PictorialCoreUtils.getTodayWeekDay())
                param.addParam("childrenSwitch", switch)
                // 支持的媒体资源类型.
                param.addParam(
                    "supportResTypes",
                    ResourceTypeUtils.getPlayableTypeNames()
                )
                // Screen density from the bound context; null when bind has not run.
                param.addParam("ppi", appContext?.resources?.displayMetrics?.density)

                // get response.
                val result = sourceRepo.getImmersiveVideoStreamInSlide(param)
                // Only the pair's second element is used here; the page cursor is advanced locally
                // below.
                val resource = result.second
                if (!released) {
                    if (resource.isSuccess()) {
                        val autoPlay = curPageNumber == 1
                        // One more per successful reply, so 1 becomes 2; an empty reply leaves the
                        // cursor unchanged, so the next call asks for the same page again.
                        curPageNumber++
                        resource.data?.let { list ->
                            dumpList(list)
                            // Same list that loadStream fills, so using both loads interleaves
                            // their pages in mediaList.
                            mediaList.addAll(list)
                            // 预缓存.
                            if (autoPlay && mediaList.isNotEmpty()) {
                                preloadMediaInfo(mediaList[0])
                            }
                            PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] total size: ${mediaList.size}, curPageNumber: $curPageNumber")
                        }
                    } else if (resource.isEmpty()) {
                        PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] empty, curPageNumber: $curPageNumber")
                    }

                    // 如果有观察者，则进行通知.
                    if (streamLiveData.hasObservers()) {
                        PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] post resource")
                        streamLiveData.postValue(resource)
                    }
                }
            } catch (ignore: Throwable) {
                PictorialLog.logInfo(logTag, "[getImmersiveVideoStream] error: ${ignore.message}")
            } finally {
                streamLoading = false
            }
        }
    }

    /**
     * Besides logging, posts null to the media LiveData for exceptions that escape
     * loadStreamMedia's try block.
     */
    class MediaStreamErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: ImmersiveVideoViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logInfo(model.logTag, "[getImmersiveVideoStreamMedia] error: ${exception.message}")
            model.getMediaLiveData().postValue(null)
        }
    }

    /**
     * Read once when the view model is constructed and needs both the server config switch and an
     * initialized feed ad SDK; later changes to either do not affect this instance.
     */
    private val isSupportSdkMixSortData = UIServerConfig.isConfigEnabled2("is_media_support_ad_sdk_mix_sort_data",
        "0") && FeedAdSdkManager.isInitialized()

    /**
     * Loads one page of items for a media id into mediaListInSlide; pageIndex counts from 0, and
     * it neither checks nor moves curPageNumber.
     */
    @SuppressLint("CheckResult")
    fun loadStreamMedia(mediaId: String?, groupId: String?, pageIndex: Int) {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo(logTag, "[getImmersiveVideoStreamMedia] no network")
            return
        }
        // Its own guard, independent of streamLoading, so a media request can run alongside a
        // stream request.
        if (mediaLoading) {
            PictorialLog.logInfo(logTag, "[getImmersiveVideoStreamMedia] task is running")
            return
        }
        // 前置校验通过
        ensureAdHolder()
        mediaLoading = true
        PictorialLog.logInfo(logTag, "[getImmersiveVideoStreamMedia] isSupportSdkMixSortData =$isSupportSdkMixSortData")
        viewModelScope.launch(Dispatchers.IO + MediaStreamErrorHandler(CoroutineExceptionHandler, this@ImmersiveVideoViewModel)) {
            val startTimeMills = System.currentTimeMillis()
            try {
                // establish request param.
                val switch = if (VerifyUtil.isMinorUser() || RalraRenSwitch.isRalraRenOn()) 1 else 0
                val ctx = adHolder?.buildContext()
                // With mix sorting enabled, the query builder receives the ad holder; otherwise a
                // query without ad input is used. The same flag is passed on to the repo.
                val param = if (isSupportSdkMixSortData) {
                    ImmersiveMediaUtils.getImmersiveVideoStreamQueryParam(mediaId, groupId, pageIndex, adHolder)
                } else {
                    ImmersiveMediaUtils.getNoMixQueryParam(mediaId, groupId, pageIndex)
                }
                // get response.
                val result = sourceRepo.getImmersiveVideoStreamMedia(param, startTimeMills, ctx, adHolder, isSupportSdkMixSortData)
                val resource = result.second
                if (!released) {
                    if (resource.isSuccess()) {
                        val autoPlay = pageIndex == 0
                        resource.data?.let { list ->
                            dumpList(list)
                            mediaListInSlide.addAll(list)
                            // 预缓存.
                            if (autoPlay && mediaListInSlide.isNotEmpty()) {
                                // Page 0 preloads index 0 of the whole list, which is this reply's
                                // first item only when the list was empty beforehand.
                                preloadMediaInfo(mediaListInSlide[0])
                            }
                            PictorialLog.logInfo(logTag, "[getImmersiveVideoStreamMedia] total size: ${mediaListInSlide.size}")
                        }
                    } else if (resource.isEmpty()) {
                        // Set here and not cleared by a later successful reply; it resets only
                        // through updateNoPlay, onDestroyReset or release.
                        noPlay = true
                        PictorialLog.logInfo(logTag, "[getImmersiveVideoStreamMedia] empty")
                    }
                    if (getMediaLiveData().hasObservers()) {
                        PictorialLog.logInfo(logTag, "[getImmersiveVideoStreamMedia] post resource")
                        getMediaLiveData().postValue(resource)
                    }
                }
            } catch (ignore: Throwable) {
                PictorialLog.logInfo(logTag, "[getImmersiveVideoStreamMedia] error: ${ignore.message}")
                // The observer ignores null, so the failure is posted as an error resource, under
                // the same conditions as a reply.
                if (!released && getMediaLiveData().hasObservers()) {
                    getMediaLiveData().postValue(Resource2.error(message = ignore.message))
                }
            } finally {
                mediaLoading = false
            }
        }
    }

    /**
     * Creates at most one holder while one exists, and only after bind; the model registers itself
     * as the listener, so the holder's ad closes reach onAdClosed.
     */
    private fun ensureAdHolder() {
        if (adHolder == null && appContext != null) {
            val holder = VideoStreamAdManager()
            holder.setListener(this)
            this.adHolder = holder
        }
    }

    /**
     * 初始化数据.
     */
    fun bind(context: Context, basicData: BasePictorialData) {
        // Only the application context is kept, so the stored reference does not hold on to the
        // calling activity.
        appContext = context.applicationContext
        data = basicData
        groupId = basicData.groupId
        imageId = basicData.imageId
        originId = basicData.originId
        imageType = basicData.imageType.type
        articleTitle = basicData.group?.title
        newLabels = basicData.newLabels
        contentLabels = basicData.contentLabels
        // Cleared before rebuilding so the JSON reflects the new data; if building fails it stays
        // null, and loadStream tries again on its next request.
        recommendExt = null
        ensureAdHolder()
        buildRecommendExt()
    }

    fun isFirstPage(): Boolean {
        // True when the page cursor is zero or below, the same state in which loadStream and
        // loadStreamInSlide refuse to start.
        return curPageNumber <= 0
    }

    fun isNoPlay(): Boolean {
        return noPlay
    }

    /**
     * 设置无播放标记.
     */
    fun updateNoPlay(noPlay: Boolean) {
        this.noPlay = noPlay
    }

    /**
     * 设置广告屏蔽状态.
     */
    fun updateAdBlocked(state: Boolean) {
        adBlocked = state
    }

    var groupId: String? = null

    var imageId: String? = null
    private var imageType = ImageType.VIDEO.type
    private var originId: String? = null
    private var articleTitle: String? = null
    private var contentLabels: String? = null
    private var recommendExt: String? = null
    private var newLabels: String? = null

    var data: BasePictorialData? = null

    /**
     * The repo is created together with the model and reused by all three loads.
     */
    init {
        if (!::sourceRepo.isInitialized) {
            sourceRepo = ImmersiveVideoRepo()
        }
    }

    /**
     * 构建
     */
    private fun buildRecommendExt() {
        // Builds a JSON object describing the bound picture and stores it as a string in
        // recommendExt for loadStream; the outer catch leaves recommendExt unchanged on failure.
        try {
            val ext = JsonObject()
            // 尝试解析数据
            try {
                // newLabels is parsed as a JSON array of objects; the first one whose id is "21"
                // supplies its child names, so children named a and b give labels "a,b".
                newLabels?.let {
                    val id21Tag = JsonParser.parseString(it).asJsonArray.asSequence().map { ele ->
                        ele.asJsonObject
                    }.find { jsonObj ->
                        jsonObj["id"]?.asString == "21"
                    }
                    PictorialLog.logInfo(logTag, "[initRecommendExtValue] id21: $id21Tag")
                    id21Tag?.let {
                        val childArray = it["child"]?.asJsonArray
                        var labels: String? = null
                        val list = mutableListOf<String>()
                        childArray?.forEach { childEle ->
                            childEle.asJsonObject["name"]?.asString?.let { name ->
                                list.add(name)
                            }
                        }
                        if (list.isNotEmpty()) {
                            labels = list.joinToString(",")
                            ext.addProperty("labels", labels)
                        }
                    }
                }
            } catch (ignore: Throwable) {
                // A label parse error only drops the labels; the remaining fields below are still
                // added.
                PictorialLog.logVerbose(logTag, "[initRecommendExtValue] labels error: ${ignore.message}")
            }
            // 字段解析.
            originId?.let {
                ext.addProperty("pic_id", it)
            }
            // Always present, unlike the fields around it, which are added only when not null.
            ext.addProperty("imagetype", imageType)
            articleTitle?.let {
                ext.addProperty("articletitle", it)
            }
            contentLabels?.let {
                ext.addProperty("contentlabels", it)
            }
            imageId?.let {
                ext.addProperty("image_id", it)
            }
            groupId?.let {
                ext.addProperty("groupid", it)
            }
            ext.addProperty("magazine_channel_id", magazineChannelId)
            recommendExt = ext.toString()
        } catch (ignore: Throwable) {
            PictorialLog.logVerbose(logTag, "[initRecommendExtValue] error: ${ignore.message}")
        }
    }

    /**
     * 生命周期回调.
     */
    fun onDestroyReset() {
        // Only a stopped cursor is reset, so a model that is partway through paging keeps its
        // position.
        if (curPageNumber <= 0) {
            PictorialLog.logInfo(logTag, "[onDestroy] reset curPageNumber")
            curPageNumber = 1
        }
        noPlay = false
    }

    /**
     * 预缓存.
     */
    fun preloadMediaInfo(info: VideoStreamItem) {
        // Only items with itemInfo are prefetched to disk; items without it are skipped.
        info.itemInfo?.let {
            preload.prefetchDisk(mutableListOf(it))
        }
    }

    /**
     * 列表缓存.
     */
    fun preloadList(context: Context, curIndex: Int, dataList: List<VideoStreamItem>) {
        // The range of items around curIndex is chosen by VideoStreamPreload.
        preload.prefetchAround(context, curIndex, dataList)
    }

    /**
     * 重置释放标记.
     */
    fun resumeRelease() {
        released = false
    }

    /**
     * 清理一些重要数据.
     */
    fun release() {
        // Set first so requests still in flight drop their replies; clearing streamLoading and
        // mediaLoading here lets new loads start at once even while those requests finish.
        released = true
        curPageNumber = 1
        noPlay = false
        streamLoading = false
        mediaLoading = false
        mediaList.clear()

        // 清理一些广告相关数据.
        adHolder?.clearListener()
        adHolder = null
    }

    override fun onAdClosed(
        view: View,
        uniqueAd: UniqueAd,
        reasonCode: Int,
        reasonText: String?,
        extra: Map<String, String>?
    ) {
        // setValue delivers at once but must run on the main thread, while postValue from other
        // threads delivers later on the main thread; extra is copied into a new mutable map in
        // both cases.
        if (CommonUtils.isMainThread()) {
            mediaLiveData.value = VideoStreamAdBackResult(
                view,
                uniqueAd,
                reasonCode,
                reasonText,
                extra?.toMutableMap()
            )
        } else {
            mediaLiveData.postValue(
                VideoStreamAdBackResult(
                    view,
                    uniqueAd,
                    reasonCode,
                    reasonText,
                    extra?.toMutableMap()
                )
            )
        }
    }

    /** Applies the no-middle state, under the name the stream page calls. */
    fun applyNoMiddle(state: Boolean) = updateAdBlocked(state)

    /** The stream's items, under the name the stream page reads. */
    fun getStreamInSlide() = mediaList
}
