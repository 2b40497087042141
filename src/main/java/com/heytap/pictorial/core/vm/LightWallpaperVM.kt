/*
 * Mirrors the wallpaper service's light mode, publish mode and image list into LiveData and the
 * shared picture store, and fetches bright-screen text for wallpaper groups. initSync must run
 * first. It obtains the WallpaperService, copies both modes, loads the wallpaper and attach lists,
 * and then registers WallpaperDataListener, whose callbacks keep the modes, the lists and
 * PictorialDataProxy in step with the service. The mode predicates read lightMode, publishMode and
 * the last posted wallpaper list. A text pull first passes canPullScreenText, then takes a batch
 * of up to 25 groups from getWallpaperScreenTextIndex. An IO coroutine then waits on the network
 * reply, merges each group's texts into one record and writes them back through the service.
 * screenTextMmkv keeps the last request time and the last batch end index between pulls.
 */
package com.heytap.pictorial.core.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.wallpaper._api.DataObserver
import com.heytap.pictorial.wallpaper._api.IPersonRecommend
import com.heytap.pictorial.wallpaper._api.WallpaperService
import api.BrightScreenTextApi
import app.repo.Resource2
import app.rules.RequestGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import support.logInChunks
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.math.abs
import kotlin.math.min

@HostProcess("main")
object LightWallpaperVM {
    /**
     * Returns the singleton object itself; there is no separate instance.
     */
    val instance: LightWallpaperVM get() = this

    private const val TAG = "LightWallpaperVM"

    /**
     * Publish mode copied from the wallpaper service. It stays 2 until initSync reads it or
     * onModeChanged with mode 1 replaces it.
     */
    private var publishMode: Int = 2

    /**
     * Light mode copied from the service. It stays 3 until initSync or onModeChanged with mode 2
     * sets it. Values 1 and 2 make every special-mode predicate below return false.
     */
    private var lightMode: Int = 3

    fun isLightModeThree(): Boolean {
        return lightMode == 3
    }

    /** The light mode the wallpaper service reported (1, 2 or 3). */
    fun getLightMode(): Int = lightMode

    /**
     * Reads the last delivered list, so a list just posted by updateWallpaperList may not be
     * visible yet. A null or empty list gives false.
     */
    fun hasWallpaperGroup(groupId: String): Boolean {
        val wallpaperList = wallpaperListLiveData.value?.second
        if (wallpaperList.isNullOrEmpty()) {
            return false
        }

        return wallpaperList.any { it.groupId == groupId }
    }

    /**
     * True only when lightMode is neither 1 nor 2, publishMode is 2, and the last delivered
     * wallpaper list has at least one entry. With the defaults (lightMode 3, publishMode 2) the
     * result depends only on the list.
     */
    fun isPublishModeTwoWithData(): Boolean {
        if (lightMode == 1
            || lightMode == 2
            || publishMode != 2
        ) {
            return false
        }

        return !wallpaperListLiveData.value?.second.isNullOrEmpty()
    }

    /**
     * Unlike the two with-data checks, this ignores whether the wallpaper list is empty; lightMode
     * 1 or 2 still forces false.
     */
    fun isPublishModeFour(): Boolean {
        if (lightMode == 1
            || lightMode == 2
        ) {
            return false
        }

        return publishMode == 4
    }

    /**
     * Also needs PictorialCoreUtils.isFourModeSupported to return true.
     */
    fun isPublishModeFourEnabled(): Boolean {
        return isPublishModeFour() && PictorialCoreUtils.isFourModeSupported()
    }

    /**
     * Same gate as isPublishModeTwoWithData, but it requires publishMode 1.
     */
    fun isPublishModeOneWithData(): Boolean {
        if (lightMode == 1
            || lightMode == 2
            || publishMode != 1
        ) {
            return false
        }

        return !wallpaperListLiveData.value?.second.isNullOrEmpty()
    }

    /**
     * At most one of the two can be true at once, since each requires a different publishMode
     * value.
     */
    fun isSpecialModeWithData(): Boolean {
        return isPublishModeOneWithData() || isPublishModeTwoWithData()
    }


    /** A light wallpaper is applied when a wallpaper publish mode (1 or 2) has its list in use. */
    fun isLightWallpaperApplied(): Boolean = isSpecialModeWithData()

    /**
     * An item counts only if its path is non-empty, its file exists on disk, and it is not flagged
     * isAttachToWallpaper. Attach-flagged items are picked up by initWallpaperAttachList instead,
     * so they drop out of the wallpaper list even when their file exists.
     */
    fun isWallpaperFileValid(data: BasePictorialData): Boolean {
        val internalPath = data.path
        if (internalPath.isNullOrEmpty() || !File(internalPath).exists()) {
            return false
        }

        if (data.isAttachToWallpaper) {
            return false
        }

        return true
    }

    /**
     * First holds the action mode that caused the refresh: 0 from refreshWallpaperList, otherwise
     * the observer's actionMode. Second holds the filtered wallpaper items. It is set only through
     * postValue, so value lags until the main thread applies the post.
     */
    val wallpaperListLiveData = MutableLiveData<Pair<Int, List<BasePictorialData>>>()

    /**
     * Posted by onModeChanged as (lightMode, publishMode), in that order.
     */
    val indexLiveData =
        MutableLiveData<Pair<Int, Int>>()

    /**
     * Holds only items with isAttachToWallpaper set. initWallpaperAttachList posts the full set,
     * while onModeChangedWithData replaces it with a single item.
     */
    val attachListLiveData = MutableLiveData<List<BasePictorialData>>()

    /**
     * Built from the main URL on first access, so no service object exists until a text request
     * runs.
     */
    val screenTextServiceLazy: Lazy<BrightScreenTextApi> = lazy {
        ApiUrls.getMainUrl().service(BrightScreenTextApi::class.java)
    }

    /**
     * Reading this property triggers the lazy creation above the first time.
     */
    val wallpaperLightScreenTextService: BrightScreenTextApi
        get() = screenTextServiceLazy.value

    /**
     * Nullable store, always used through ?., that holds the last request time and the last batch
     * end index. When it is null, reads fall back to 0 and -1, so every pull starts at index 1 and
     * passes the interval check.
     */
    private val screenTextMmkv =
        MMKVHelper.mmkvWithIdAndMode("wallpaper_lightscreen_text", 2)
    /**
     * Set only by initSync; it stays null if no wallpaper service could be resolved.
     */
    private var wallpaperService: WallpaperService? = null

    /**
     * One listener instance is registered, so every service callback lands in the nested
     * WallpaperDataListener.
     */
    private val wallpaperObserver = WallpaperDataListener()

    /**
     * 初始化同步
     */
    fun initSync() {
        // Without a service, both modes keep their defaults, no list is loaded and no observer is
        // registered.
        wallpaperService = getWallpaperService()
        if (wallpaperService != null) {
            lightMode = wallpaperService!!.getLightMode()
            publishMode = wallpaperService!!.publishMode
            // Loads the filtered wallpaper list and then the attach list, storing each in
            // PictorialDataProxy.
            refreshWallpaperList()
            initWallpaperAttachList()
            PictorialLog.logInfo(
                TAG,
                "initSync lightMode: $lightMode, publishMode: $publishMode"
            )
        }

        if (wallpaperService == null) {
            PictorialLog.logError(TAG, "initSync wallpaperService is null!")
        }

        // Registered after the initial load, so callbacks only adjust lists that already exist.
        // When the service is null, later changes are never observed.
        wallpaperService?.registerDataObserver(wallpaperObserver)
    }

    /**
     * 初始化壁纸附加数据列表
     */
    fun initWallpaperAttachList() {
        // Only entries flagged isAttachToWallpaper are kept. If none are, neither the store nor
        // attachListLiveData is touched, so any earlier value stays.
        val attachList = wallpaperService?.loadAttachImageListData() as List<BasePictorialData>
        val wallpaperAttachList = mutableListOf<BasePictorialData>()
        PictorialLog.logInfo(TAG, "initWallpaperAttachList attachData size: ${attachList.size}")
        for (attachData in attachList) {
            if (attachData.isAttachToWallpaper) {
                wallpaperAttachList.add(attachData)
                PictorialLog.logInfo(
                    TAG,
                    "[initWallpaperAttachList]  add attachData${attachData.toMinString()}"
                )
            }
        }

        if (wallpaperAttachList.isNotEmpty()) {
            PictorialDataProxy.impl.insertImages(wallpaperAttachList)
            attachListLiveData.postValue(wallpaperAttachList)
        }
    }

    fun refreshWallpaperList() {
        // Action mode 0 marks this initial load in wallpaperListLiveData; the filtered list also
        // goes into PictorialDataProxy.
        val wallpaperList = updateWallpaperList(0)

        PictorialDataProxy.impl.insertImages(wallpaperList)
    }

    /**
     * 图片是否在壁纸列表中
     *
     * @param imageId 图片id
     * @return 是否在壁纸列表中
     */
    fun isImageInWallpaperList(imageId: String): Boolean {
        // Linear scan by imageId over the last delivered list; only a hit is logged.
        val wallpaperList = wallpaperListLiveData.value?.second
        if (wallpaperList.isNullOrEmpty()) {
            return false
        }
        val inList = wallpaperList.firstOrNull { it.imageId == imageId } != null
        if (inList) {
            PictorialLog.logDebug(TAG, "isInWallpaperList return true， imageId: $imageId")
        }
        return inList
    }

    /**
     * 特殊方式且有壁纸数据时，判断图片id是否在壁纸列表中
     */
    fun isImageScreenTextEligible(imageId: String): Boolean {
        // Both screen-text checks first require a special publish mode with a non-empty list, so
        // in lightMode 1 or 2 they are always false.
        if (!isSpecialModeWithData()) {
            return false
        }

        return isImageInWallpaperList(imageId)
    }

    /**
     * 特殊方式且有壁纸数据时，判断图组id是否在壁纸列表中
     */
    fun isGroupScreenTextEligible(groupId: String): Boolean {
        if (!isSpecialModeWithData()) {
            return false
        }

        return hasWallpaperGroup(groupId)
    }

    /**
     * 更新壁纸列表数据
     * @return 包含了内部路径的BasePictorialData数据列表
     */
    private fun updateWallpaperList(actionMode: Int): List<BasePictorialData> {
        // Re-reads the whole list from the service on every call, rather than applying only the
        // changed item, so the posted list reflects the service at call time.
        val wallpaperList = wallpaperService?.loadImageListData() as List<BasePictorialData>
        PictorialLog.logInfo(
            TAG,
            "updateWallpaperList wallpaperList size: ${wallpaperList.size} actionMode $actionMode"
        )

        val localWallpaperList = mutableListOf<BasePictorialData>()
        for ((index, element) in wallpaperList.withIndex()) {
            PictorialLog.logInfo(
                TAG,
                "updateWallpaperList data$index: ${element.toSimpleString()}"
            )
            // Invalid items are only logged and skipped. Valid ones are marked as wallpaper,
            // non-realtime data before being posted and returned.
            if (!isWallpaperFileValid(element)) {
                PictorialLog.logError(
                    TAG,
                    "updateWallpaperList file is invalid, path: ${element.path}"
                )
            } else {
                localWallpaperList.add(element)
                element.isFromWallerpaper = true
                element.isRealtimeData = false
            }
        }

        // The same list is posted and returned; the caller decides whether to also insert it into
        // PictorialDataProxy.
        wallpaperListLiveData.postValue(Pair(actionMode, localWallpaperList))
        return localWallpaperList
    }

    /**
     * 写入本地库和更新壁纸缓存
     *
     * @param brightScreenTextList 服务端回包点亮灭屏文字数据
     */
    private fun writeToDbAndUpdateCache(brightScreenTextList: List<BrightScreenText>?): Boolean {
        PictorialLog.logInfo(
            TAG,
            "[writeToDbAndDownload] after get light_screen data , brightScreenTextList size=" +
                    brightScreenTextList?.size
        )
        // A null or empty reply counts as success, since there is nothing to write.
        if (brightScreenTextList.isNullOrEmpty()) {
            return true
        }
        try {
            var needNotify = false
            for (model in brightScreenTextList) {
                // The service decides per group whether the text applies. A null result (no
                // service) or a false first element skips the group. A non-null second value is
                // written both to the service's wallpaper cache and to PictorialDataProxy.
                val result =
                    wallpaperService?.updateLightScreenInfo(model.groupId, model)
                if (result == null || !result.first) {
                    continue
                }
                result.second?.let {
                    wallpaperService?.updateWallpaperCache(model.groupId, it)
                    PictorialDataProxy.impl.updateBrightScreenText(model.groupId, it)
                }

                // Set even when the second value is null, so any group the service accepted still
                // triggers the notification.
                needNotify = true
            }

            // The notification and the pull-end flag are written once after the loop, not once per
            // group.
            if (needNotify) {
                wallpaperService?.notifyWallPaperSourceLoadData()
                CommonMMKV.setWallpaperLightPullEnd(true)
            }

            return true
        } catch (e: Exception) {
            // An exception part way through leaves the groups already handled written, and the
            // method returns false.
            PictorialLog.logInfo(TAG, "[writeToDbAndUpdateCache] exception")
        }
        return false
    }

    /**
     * 请求前判断
     */
    fun canPullScreenText(): Boolean {
        // 隐私协议未同意
        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo(TAG, "[canPullList] privacy is not agree")
            return false
        }

        // When RequestGate has a rule enabled for this path, that rule alone decides. Otherwise
        // the two TimeRangeUtils checks decide, using scene 10.
        if (RequestGate.isRequestEnabled("magazine/getBrightScreenText")) {
            if (!RequestGate.canRequest("magazine/getBrightScreenText")) {
                PictorialLog.logInfo(TAG, "[canPullList] can't request")
                return false
            }
        } else {
            // 处于黑名单时间范围
            if (TimeRangeUtils.isOutsideBlackTimeRange()) {
                PictorialLog.logInfo(TAG, "[canPullList] is in black time")
                return false
            }

            if (!TimeRangeUtils.isSceneInTimeRange(10)) {
                PictorialLog.logInfo(TAG, "[canPullList] is not in config time")
                return false
            }
        }

        // A missing store or key gives 0, which always passes the interval check below.
        val lastRequestTime =
            screenTextMmkv?.getLong(
                "wallpaper_lightscreen_text_request_time",
                0L
            ) ?: 0L

        // abs makes a stored time in the future block the pull as well. Example: a request 2 hours
        // ago is a gap of 7200000 ms, within 10800000 ms (three hours), so the pull is refused; at
        // 3 hours and 1 ms it is allowed.
        if (abs(System.currentTimeMillis() - lastRequestTime) <= 10800000L) {
            PictorialLog.logInfo(
                TAG,
                "[canPullList] time interval not reached, last request time : $lastRequestTime, current request time : ${System.currentTimeMillis()}"
            )
            return false
        }

        return true
    }

    /**
     * 满足请求条件时，按本批序号拉取壁纸亮屏文字
     */
    fun pullWallpaperLightScreenTextIfNeed() {
        if (!canPullScreenText()) {
            return
        }
        // Null when the service reports no wallpapers, which ends the pull.
        val indexTriple = getWallpaperScreenTextIndex() ?: return
        val wallpaperList = wallpaperService?.loadImageListData() as List<BasePictorialData>
        val groupIds = wallpaperList.map { it.groupId }
        PictorialLog.logInfo(
            TAG,
            "[pullWallpaperLightScreenTextIfNeed] request wallpaper list : startIndex = ${indexTriple.first}, endIndex = ${indexTriple.second}, wallpaperRequestMode = ${indexTriple.third}"
        )
        // Batch indices are 1-based and inclusive, which is why the subList start is first - 1.
        // Example: indices 26..30 take list positions 25 to 29, five group ids. The end index is
        // passed on so it can be stored for the next batch.
        pullWallpaperLightScreenTextList(
            indexTriple.third,
            groupIds.subList(indexTriple.first - 1, indexTriple.second),
            indexTriple.second
        )
    }

    /**
     * 亮屏时在IO线程请求亮屏文字并写入缓存
     *
     * @param end 本次请求的结束序号
     */
    fun pullWallpaperLightScreenTextList(wallpaperMode: Int, requestGroupIds: List<String?>, end: Int) {
        PictorialLog.logInfo(TAG, "[pullWallpaperLightScreenTextList] begin")
        // Runs in a fresh IO scope, so the wait inside getWallpaperLightScreenTextList does not
        // hold the caller. Failures inside are only logged by onFailure.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val isScreenOn = SystemUtil.isScreenOn(BaseApplication.getAppContext())
                PictorialLog.logInfo(TAG, "[pullWallpaperLightScreenTextList] isScreenOn= $isScreenOn")
                // With the screen off, nothing is stored or requested. The request time is not
                // written either, so the next canPullScreenText call may try again.
                if (isScreenOn) {
                    // The end index is saved before the request, so the next batch moves on even
                    // if this request fails or returns nothing.
                    screenTextMmkv?.putInt("wallpaper_lightscreen_text_request_end_index", end)
                    PictorialLog.logInfo(
                        TAG,
                        "[pullWallpaperLightScreenTextList] wallpaper light text , current request end index: $end"
                    )
                    // Null when the subscription ended without setting a result, for example
                    // through its error callback. SUCCESS data goes to writeToDbAndUpdateCache;
                    // any other status is logged with its code and message.
                    val resource = getWallpaperLightScreenTextList(wallpaperMode, requestGroupIds)
                    if (resource == null) {
                        PictorialLog.logError(
                            TAG,
                            "[pullWallpaperLightScreenTextList] getWallpaperLightScreenTextList resource is null"
                        )
                    } else if (resource.status == Status.SUCCESS) {
                        if (!writeToDbAndUpdateCache(resource.data)) {
                            PictorialLog.logError(
                                TAG,
                                "[pullWallpaperLightScreenTextList] writeToDbAndUpdateCache error"
                            )
                        }
                    } else {
                        PictorialLog.logError(
                            TAG,
                            "[pullWallpaperLightScreenTextList] request error, ${resource.code} ${resource.message}"
                        )
                    }
                }
            }.onFailure {
                CommonUtils.logThrowable(
                    TAG,
                    "[pullWallpaperLightScreenTextList] failed, catch exception",
                    it
                )
            }
        }
    }

    /**
     * 移除壁纸对应的单图和图组缓存
     */
    private fun deleteWallpaper(item: BasePictorialData) {
        // Looks up the stored record with the same key used for insertion. When it is absent, only
        // the item is logged and nothing is removed.
        val delData = PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(item))
        if (delData != null) {
            PictorialLog.logInfo(TAG, "deleteWallpaper delData: ${delData.toSimpleString()}")
        } else {
            PictorialLog.logInfo(TAG, "deleteWallpaper item: ${item.toSimpleString()}")
        }

        if (delData != null) {
            val isExposed =
                LightExposeSelector.exposedKeys.firstOrNull { it.groupId == item.groupId }




            // The image and its group's attach entries are removed only when no exposed key from
            // LightExposeSelector has this groupId and PictorialBaseRepo.allGroupIds lacks it.
            // Groups listed in either place keep their records.
            if (isExposed == null && !PictorialBaseRepo.allGroupIds.contains(item.groupId)) {
                PictorialDataProxy.impl.removeImage(UniqueImageKey.createImageKey(item))

                // Reads the current attach list. Only entries with the same groupId are removed
                // from the store; attachListLiveData itself is left unchanged.
                attachListLiveData.value?.let { attachList ->
                    attachList.forEach {
                        if (it.groupId == item.groupId) {
                            PictorialLog.logDebug(
                                TAG,
                                "[deleteWallpaper] delete attachData ${it.toMinString()}"
                            )
                            // This removes the key built from the matching attach entry.
                            PictorialDataProxy.impl.removeImage(UniqueImageKey.createImageKey(it))
                        }
                    }
                }
            }
        }

        // 将图片对象的fromWallerpaper属性设为false
        delData?.isFromWallerpaper = false

        //删除PictorialDataProxy中的图组
        if (PictorialDataProxy.impl.getImagesOfGroup(UniqueGroupKey.createGroupKey(item)).isEmpty()) {
            PictorialLog.logInfo(TAG, "deleteWallpaper groupId: ${item.groupId}")
            PictorialDataProxy.impl.getGroupData(UniqueGroupKey.createGroupKey(item))
        }
    }

    fun getRecommendChoice(): Int {
        // Resolves the service through the ReadyGate router path. A missing or wrongly typed
        // result falls back to choice 1.
        val service = ReadyGate.awaitInstance().build("/pictorial/personalRecommend")
            .navigation() as? IPersonRecommend
        if (service == null) {
            PictorialLog.logError(TAG, "[getRecommendChoice] service is null, return default")
            return 1
        }

        val choice = service.getChoiceDialogValue()
        PictorialLog.logInfo(TAG, "[getRecommendChoice] choice: $choice")
        return choice
    }

    fun getWallpaperService(): WallpaperService? {
        // Any object that is not a WallpaperService, including null, yields null.
        val service = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation()
        return if (service is WallpaperService) {
            service
        } else {
            null
        }
    }

    /**
     * 计算本次请求的起止序号和请求方式，壁纸为空时返回null
     */
    fun getWallpaperScreenTextIndex(): Triple<Int, Int, Int>? {
        // The count comes from getWallpaperCount, not from wallpaperListLiveData.
        val currentWallpaperSize: Int = wallpaperService?.getWallpaperCount() ?: 0
        PictorialLog.logInfo(
            TAG,
            "[getWallpaperLightScreenTextIndexAndSet], currentWallpaperSize size : $currentWallpaperSize"
        )

        if (currentWallpaperSize == 0) {
            return null
        }

        // A value of -1 marks that no earlier batch exists.
        val lastEndIndex =
            screenTextMmkv?.getInt(
                "wallpaper_lightscreen_text_request_end_index",
                -1
            )
                ?: -1

        // Batches run 1-based over 25 indices each. Example with 30 wallpapers: a stored -1 gives
        // 1..25, a stored 25 gives 26..30, and a stored 30 lies outside 0..29, so the cycle
        // restarts at 1. A stored 0 also gives start 1.
        val startIndex = if (lastEndIndex in 0..<currentWallpaperSize) {
            lastEndIndex + 1
        } else {
            1
        }

        // Adding 24 makes the inclusive batch 25 indices long; the wallpaper count cuts it short.
        val endIndex = min(
            startIndex + 24,
            currentWallpaperSize
        )

        PictorialLog.logInfo(
            TAG,
            "[getWallpaperLightScreenTextIndexAndSet] " +
                    "wallpaper_lightscreen_text_last_request_end_index : $lastEndIndex"
        )

        // Maps publishMode to the reqScreenTextType sent to the server: 1 to 1, 2 to 3, 4 to 2,
        // and any other value to 0.
        val wallpaperRequestMode =
            when {
                publishMode == 1 -> {
                    1
                }

                publishMode == 2 -> {
                    3
                }

                publishMode == 4 -> {
                    2
                }

                else -> {
                    0
                }
            }

        return Triple(startIndex, endIndex, wallpaperRequestMode)
    }

    /**
     * 请求轻动态图文字数据
     *
     * @param wallpaperMode 轻动态图模式
     */
    private fun getWallpaperLightScreenTextList(
        wallpaperMode: Int,
        requestGroupIds: List<String?>
    ): Resource2<List<BrightScreenText>>? {
        val params = QueryParam.build()
        params.put("format", "avif")
        params.put("newPhoneType", NewPhoneUtil.getPhoneType())
        // All requested group ids go as one comma-joined string.
        params.put("groupIds", requestGroupIds.joinToString(","))
        params.put("reqScreenTextType", wallpaperMode)
        val childrenSwitch = if (RalraRenSwitch.isChildrenSwitchOn()) {
            1
        } else {
            0
        }
        params.put("childrenSwitch", childrenSwitch)
        val recommendChoice =
            getRecommendChoice()
        // A recommend choice of 0 is sent as switchType 2; every other value, including the
        // fallback 1, is sent as 1.
        val switchType = if (recommendChoice == 0) {
            2
        } else {
            1
        }
        params.put("switchType", switchType)
        // offPersonal is added only when the personalization switch is off; otherwise the key is
        // absent.
        if (PersonalizationSwitchHelper.isPersonalizationSwitchOff()) {
            params.put("offPersonal", 1)
        }

        PictorialLog.logInfo(TAG, "[getWallpaperLightScreenTextList] params=$params")

        UiNetLogger.logRequest("getWallpaperLightScreenTextList", params)
        // Number of texts expected per group. Only wallpaperMode 1, which comes from publishMode
        // 1, varies it: fewer than 5 ids expect 3, 5 to 10 ids expect 2, and 11 or more expect 1.
        // Every other mode expects 1.
        val expectedReturnLightScreenTextTimes =
            when (wallpaperMode) {
                // 方式一下每次请求包含图组和图,分别返回
                1 -> {
                    when {
                        requestGroupIds.size < 5 -> {
                            3
                        }

                        5 <= requestGroupIds.size &&
                                requestGroupIds.size < 11 -> {
                            2
                        }

                        else -> {
                            1
                        }
                    }
                }

                else -> {
                    1
                }
            }

        // The Rx callbacks run on an IO scheduler thread. The latch makes this function block its
        // calling thread until one of them runs. resultValue stays null if the error callback
        // fires.
        val latch = CountDownLatch(1)
        var resultValue: Resource2<List<BrightScreenText>>? = null

        // The request time is stored before subscribing, so a failed or empty request still starts
        // the interval checked by canPullScreenText.
        val currentRequestTime = System.currentTimeMillis()
        screenTextMmkv?.putLong(
            "wallpaper_lightscreen_text_request_time",
            currentRequestTime
        )
        wallpaperLightScreenTextService.getBrightScreenText(params)
            .subscribeOn(Dispatchers.IO.asScheduler()).subscribe({ result ->
                try {
                PictorialLog.logInfo(
                    TAG,
                    "[getWallpaperLightScreenTextList] onResponse : ret = " + result.first.ret + ", msg = " + result.first.msg
                )
                if (result.first.isSuccessful) {
                    MainNetLogger.logResponse(
                        "getWallpaperLightScreenTextList", result.second
                    )
                    // getOrThrow runs only after the success check. An exception thrown here leaves
                    // resultValue unset.
                    result.getOrThrow()

                    // 按图组id保存到map中
                    val dataMap = mutableMapOf<String?, MutableList<BrightScreenText>>()
                    // Texts whose groupId was not requested are left out of dataMap, but they
                    // still count in brightScreenTextList.size for the checks below.
                    val brightScreenTextList = result.second
                        .brightScreenTextListList.filterNotNull().map { BrightScreenText.fromPb(it) }

                    brightScreenTextList.forEach { model ->
                        if (requestGroupIds.contains(model.groupId)) {
                            if (dataMap.containsKey(model.groupId)) {
                                dataMap[model.groupId]?.add(model)
                            } else {
                                dataMap[model.groupId] = mutableListOf(model)
                            }
                        }
                    }

                    val sendList = mutableListOf<BrightScreenText>()
                    // 需要判断下服务端返回数量和客户端数量是否满足一对一关系，如果不满足，则打印异常并保存
                    if (dataMap.isEmpty() ||
                        brightScreenTextList.size / dataMap.size != expectedReturnLightScreenTextTimes
                    ) {
                        // 出现异常
                        if (brightScreenTextList.size < requestGroupIds.size * expectedReturnLightScreenTextTimes) {
                            PictorialLog.logError(
                                TAG,
                                "[getWallpaperLightScreenTextList] " +
                                        "server return lightScreenText num less than expected,requestTime: $currentRequestTime"
                            )
                        } else if (brightScreenTextList.size > requestGroupIds.size * expectedReturnLightScreenTextTimes) {
                            PictorialLog.logError(
                                TAG,
                                "[getWallpaperLightScreenTextList] " +
                                        "server return lightScreenText num more than expected,requestTime: $currentRequestTime"
                            )
                        }

                        // Both branches build the result the same way, walking requestGroupIds so
                        // the output follows request order and holds one merged record per group
                        // that had texts; only the logging differs.
                        requestGroupIds.forEach {
                            dataMap[it]?.let { modelList ->
                                if (modelList.isNotEmpty()) {
                                    val newModel = mergeScreenTextItems(modelList)
                                    sendList.add(newModel)
                                }
                            }
                        }

                        sendList.toString().logInChunks("[getWallpaperLightScreenTextList]") { logMsg ->
                            PictorialLog.logDebug(TAG, "[server response print], $logMsg")
                        }

                        resultValue =
                            Resource2.success(sendList)


                    } else {
                        // 服务端返回数量和客户端数量相同则直接保存
                        requestGroupIds.forEach {
                            dataMap[it]?.let { modelList ->
                                if (modelList.isNotEmpty()) {
                                    val newModel = mergeScreenTextItems(modelList)
                                    sendList.add(newModel)
                                }
                            }
                        }

                        // Only this matching branch logs the merged count.
                        PictorialLog.logInfo(
                            TAG,
                            "[getWallpaperLightScreenTextList] " +
                                    "server return data size: ${sendList.size}, requestTime: $currentRequestTime"
                        )
                        sendList.toString().logInChunks("[getWallpaperLightScreenTextList]") { logMsg ->
                            PictorialLog.logDebug(TAG, "[server response print], $logMsg")
                        }
                        resultValue =
                            Resource2.success(sendList)
                    }
                } else {
                    // A failed ret puts the server's ret and msg into an error resource, which
                    // pullWallpaperLightScreenTextList logs.
                    resultValue =
                        Resource2.error(result.first.ret, result.first.msg)
                }
                } finally {
                    // Counted down in finally, so an exception in the handler cannot leave
                    // latch.await waiting forever.
                    latch.countDown()
                }
            }, {
                // Error callback: releases the wait with resultValue still null.
                latch.countDown()
            })

        latch.await()
        return resultValue
    }

    /**
     * 将一个BrightScreenText列表合并成一个BrightScreenText对象
     */
    private fun mergeScreenTextItems(texts: List<BrightScreenText>): BrightScreenText {
        // Each field becomes a JSON object keyed by 1-based position. Example: two texts with
        // screenText a and b give the screenText string {"1":"a","2":"b"}. groupId is taken from
        // the first text. Both callers pass only non-empty lists, and the last constructor
        // argument is fixed at 0.
        val gson = Gson()
        // 使用 JsonObject 来创建符合格式的 JSON 对象
        val textGroupIdMap = JsonObject()
        val webUrlMap = JsonObject()
        val screenTextMap = JsonObject()
        val screenContentMap = JsonObject()
        val screenTransparentMap = JsonObject()

        // 遍历文字信息列表，构建各个字段对应的 JSON 对象
        texts.forEachIndexed { index, brightScreenText ->
            val key = (index + 1).toString()
            textGroupIdMap.addProperty(key, brightScreenText.textGroupId)
            webUrlMap.addProperty(key, brightScreenText.webUrl)
            screenTextMap.addProperty(key, brightScreenText.screenText)
            screenContentMap.addProperty(key, brightScreenText.screenContent)
            screenTransparentMap.addProperty(key, brightScreenText.screenTransparent)
        }

        // 将 JsonObject 转换为 JSON 字符串
        val textGroupIdMapStr = gson.toJson(textGroupIdMap)
        val webUrlMapStr = gson.toJson(webUrlMap)
        val screenTextMapStr = gson.toJson(screenTextMap)
        val screenContentMapStr = gson.toJson(screenContentMap)
        val screenTransparentMapStr = gson.toJson(screenTransparentMap)

        // 获取 groupId（从第一个元素获取 groupId，如果列表为空则为空字符串）
        val groupId = texts.firstOrNull()?.groupId ?: ""

        // 创建并返回 BrightScreenText 对象
        return BrightScreenText(
            groupId,
            textGroupIdMapStr,
            webUrlMapStr,
            screenTextMapStr,
            screenContentMapStr,
            screenTransparentMapStr,
            0
        )
    }

    /**
     * 壁纸非特殊方式(即常规方式)
     */
    fun isNotSpecialMode(): Boolean {
        PictorialLog.logInfo(
            TAG,
            "notSpecialMode lightMode: $lightMode, publishMode: $publishMode"
        )

        // Returns true for lightMode 1 or 2. Otherwise it returns isPublishModeOneWithData, so
        // publishMode 1 with a non-empty list also counts here.
        if (lightMode == 2 || lightMode == 1) {
            return true
        }

        return isPublishModeOneWithData()
    }


    /**
     * Service callbacks write the outer object's mode fields directly and publish through
     * postValue, which may be called from any thread.
     */
    class WallpaperDataListener : DataObserver {
        override fun onModeChangedWithData(mode: Int, attachData: BasePictorialData?) {
            PictorialLog.logInfo(TAG, "onAttachDataChange mode: $mode")
            if (attachData == null) {
                PictorialLog.logError(TAG, "onAttachDataChange attachData is null, return")
                return
            }

            // Only mode 1 with an attach-flagged item acts: it replaces attachListLiveData with a
            // one-item list and inserts that item. Other modes are ignored.
            when (mode) {
                1 -> {
                    if (!attachData.isAttachToWallpaper) {
                        return
                    }

                    val attachList = mutableListOf<BasePictorialData>()
                    attachList.add(attachData)
                    attachListLiveData.postValue(attachList)
                    PictorialDataProxy.impl.insertImages(attachList)
                }
            }
        }

        override fun onModeChanged(mode: Int, subMode: Int) {
            PictorialLog.logInfo(TAG, "onSettingChanged mode: $mode, subMode: $subMode")
            // Mode 1 carries a new publishMode and mode 2 a new lightMode. Any other mode changes
            // nothing, but the pair is still posted.
            when (mode) {
                1 -> publishMode = subMode
                2 -> lightMode = subMode
                else -> PictorialLog.logError(TAG, "onSettingChanged unexpected mode")
            }
            PictorialLog.logInfo(
                TAG,
                "onSettingChanged publishMode: $publishMode, lightMode: $lightMode"
            )
            indexLiveData.postValue(Pair(lightMode, publishMode))
        }

        override fun onDataChanged(actionMode: Int, newItem: BasePictorialData?) {
            PictorialLog.logInfo(TAG, "onDataChanged actionMode: $actionMode")
            if (newItem == null) {
                PictorialLog.logError(TAG, "onDataChanged newItem is null, return")
                return
            }

            // Action 1 inserts a valid item, or removes the stored copy of one whose file is gone;
            // action 2 always removes. Actions 1, 2, 3 and 5 then reload the whole list from the
            // service.
            when (actionMode) {
                1 -> {
                    if (!isWallpaperFileValid(newItem)) {
                        PictorialLog.logError(
                            TAG,
                            "onDataChanged unexpected file not exist, path: ${newItem.path}"
                        )
                        deleteWallpaper(newItem)
                    } else {
                        newItem.isFromWallerpaper = true
                        newItem.isRealtimeData = false
                        val list = mutableListOf<BasePictorialData>()
                        list.add(newItem)
                        PictorialDataProxy.impl.insertImages(list)
                    }

                    updateWallpaperList(actionMode)
                }
                3 -> updateWallpaperList(actionMode)
                2 -> {
                    deleteWallpaper(newItem)
                    updateWallpaperList(actionMode)
                }

                5 -> updateWallpaperList(actionMode)

                else -> PictorialLog.logError(
                    TAG,
                    "onDataChanged unexpected actionMode = $actionMode"
                )
            }
        }

        override fun onDataBatchChanged(actionMode: Int, items: List<BasePictorialData>?) {
            PictorialLog.logInfo(TAG, "onDataBatchChanged actionMode: $actionMode")
            // Only batch actions 4 and 2 are handled; any other value is ignored without a log.
            when (actionMode) {
                4 -> updateWallpaperList(actionMode)

                2 -> {
                    // A null items list removes nothing, but the list is still reloaded.
                    items?.forEach {
                        deleteWallpaper(it)
                    }
                    updateWallpaperList(actionMode)
                }
            }

        }
    }

    /** Pulls the light screen text when it is due (see [pullWallpaperLightScreenTextIfNeed]). */
    fun pullScreenTextIfNeeded() = pullWallpaperLightScreenTextIfNeed()
}
