/*
 * Builds and fires analytics stat events for the media home page: picture clicks and shows,
 * game-bar and home-ad download buttons, ad SDK render timing and performance-ad shows. Most
 * reporters create a stat unit by reflection through its primary constructor, call
 * initStatIdAndCategory first, copy fields from BasePictorialData and the arguments, sometimes
 * call downloadClickCommon, and finish with fire. Whether that body runs on the calling thread
 * depends on whether the caller is on the main looper, and any failure inside it is caught and
 * logged rather than thrown. fillMediaStatUnit fills the shared fields for the picture click and
 * show units. The performance-ad path instead builds a plain parameter map with addCommonParams
 * and getAdType and hands it to StatDispatcher on the caller's thread, and the object keeps no
 * fields, so nothing carries over between calls.
 */
package com.heytap.pictorial.utils

import android.os.Looper
import app.distribution.StatDispatcher
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.media.PictorialMediaItem
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
import com.heytap.pictorial.stats.base.BaseMediaHomeStatUnit
import com.heytap.pictorial.stats.units.category10000.MediaPicShowStatUnit
import com.heytap.pictorial.stats.units.category10001.MediaPicPririNexUnit
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderUnit
import com.heytap.pictorial.stats.units.category10003.MediaGameBarDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.MediaGameBarDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.MediaHomeAdDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.MediaHomeAdDownloadShowUnit
import com.heytap.pictorial.ui.MediaHomeAdDownloadController
import com.heytap.unified_distribution.api.constant.BizType
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject
import kotlin.reflect.full.primaryConstructor

/**
 * 媒体页统计上报工具类
 */
object MediaStatReporter {
    
    /**
     * 填充媒体统计单元的通用字段
     */
    fun fillMediaStatUnit(unit: BaseMediaHomeStatUnit, mediaItemInfo: PictorialMediaItem?, info: BasePictorialData?, num: Int) {
        // With info null the unit is left untouched, including the request fields below, because
        // the mediaItemInfo block is nested inside this run. Inside run, unqualified names such as
        // imageId, groupId and isVideo resolve to info.
        info?.run {
            // Parsing is tried only for a non-blank transparent string. A malformed one throws
            // inside runCatching, is logged, and leaves rid unchanged. Valid JSON without the key
            // gives optString's default instead of an error.
            transparent?.takeIf { it.isNotBlank() }?.let {
                runCatching {
                    val jsonObj = JSONObject(it)
                    jsonObj.optString("rid")
                }.onSuccess {
                    unit.rid = it
                }.onFailure {
                    PictorialLog.logError("MediaHomeStat", "parse rid failed:${it.message}")
                }
            }
            unit.pic_id = imageId
            unit.pic_groupid = groupId
            // Ordinary items get the position number and a picture type. Performance ads skip num
            // entirely and reuse imageId as the ad id.
            if (!isPerformanceAd()) {
                unit.num = num.toString()
                // The checks run in the order image, isVideo, isInteractionVideo, with "0" as the
                // fallback, so an item that is both an image and a video reports "0". Example:
                // isImage false, isVideo false and isInteractionVideo true gives "4".
                unit.pictype = if (isImage()) "0" else (if (isVideo) "2" else (if (isInteractionVideo()) "4" else "0"))
            } else {
                unit.adid = imageId
                unit.pictype = "6"
            }
            // Request and list fields are copied only when a media item is given. contentType is
            // computed from info, not from the media item.
            mediaItemInfo?.run {
                unit.requestid = requestId
                unit.parevtid = adRequestId
                unit.pages = pages
                unit.contentType = ContentTypeUtils.getCardType(info)
                // pos comes from the media item and is separate from num, which is set only for
                // items that are not performance ads.
                unit.pos = position
                unit.is_recommend_ad_mix = isMixSort
            }
        }
    }

    /**
     * 添加通用参数到上报参数中
     */
    @JvmStatic
    fun addCommonParams(params: MutableMap<String, String>) {
        // Writes fixed values, overwriting any entries the caller already put under these three
        // keys.
        params["businessType"] = BizType.MAGAZINE.name
        params["sceneId"] = "211"
        params["sdkType"] = "market"
    }

    /**
     * 上报游戏点击区域按钮点击统计
     * @param data 图片信息
     * @param position 位置
     * @param clickArea 点击区域
     * @param id 任务id or 预约id
     * @param status 状态
     * @param progress 进度
     * @param interactType 互动类型(1=下载,3=预约)
     */
    @JvmStatic
    fun reportGameBarDownloadClick(
        data: BasePictorialData?,
        position: Int,
        clickArea: Int,
        id: String,
        status: String,
        progress: Float,
        interactType: Int
    ) {
        // A null data reports nothing. Both branches below build the same unit with the same
        // fields in the same order, so an edit to one must be copied to the other.
        data?.let { info ->
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // On the main thread, the build-and-fire body is passed to Single.fromCallable with a scheduler
                // made from Dispatchers.IO. Off the main thread, the same body runs inline on the
                // caller's thread.
                Single.fromCallable {
                    // runCatching turns any exception, including one from reflection, into a
                    // logged Result. That Result is what the callable returns, so the Single
                    // always has a non-null value and the bare subscribe never receives an error.
                    kotlin.runCatching {
                        // primaryConstructor is null for a class without one, in which case unit
                        // is null and the safe calls below skip firing. call with no arguments
                        // needs a constructor with no required parameters; otherwise it throws
                        // into runCatching.
                        val unit = MediaGameBarDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                            // Every reporter in this object calls this first on a new unit, before
                            // any field is assigned.
                            initStatIdAndCategory()
                            this.id = info.imageId
                            this.groupid = info.groupId
                            this.sceneid = StatKeyConstants.reportCode254
                            // apk_name must be set before support_open below, which passes it to
                            // supportDownloadAndOpen. A missing bar package becomes an empty
                            // string rather than null.
                            this.apk_name = info.group?.barInfo?.subscriptionInfo?.appPkg ?: ""
                            this.ad_interact_type = interactType
                            // The id argument is routed by interaction type. Type 1 stores it as
                            // the download task id together with progress, type 3 stores it as the
                            // reserve task id, and any other value drops both id and progress from
                            // the event.
                            if (interactType == 1) {
                                this.download_task_id = id
                                this.progress = progress
                            } else if (interactType == 3) {
                                this.reserve_task_id = id
                            }
                            this.click_area = clickArea
                            this.status = status
                            // Jump fields are filled only for status "jump". Without a link item
                            // the type falls back to LinkType.INVALID and the url to an empty
                            // string.
                            if (status == "jump") {
                                this.jump_url = info.group?.barInfo?.linkItem?.url ?: ""
                                this.jump_type = (info.group?.barInfo?.linkItem?.type ?: LinkType.INVALID).intType
                            }
                            this.position = position.toInt()
                            // Computed from info and the apk_name just assigned; true gives 1 and
                            // false gives 0.
                            this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                            this.media_id = info.media?.mediaId
                        }
                        // downloadClickCommon runs after the apply block, so it sees the filled
                        // unit, and before fire, so whatever it adds is part of the sent event. It
                        // is skipped when unit is null.
                        unit?.downloadClickCommon(info)
                        unit?.fire()
                    }.onFailure { e ->
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                    }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                kotlin.runCatching {
                    val unit = MediaGameBarDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.id = info.imageId
                        this.groupid = info.groupId
                        this.sceneid = StatKeyConstants.reportCode254
                        this.apk_name = info.group?.barInfo?.subscriptionInfo?.appPkg ?: ""
                        this.ad_interact_type = interactType
                        if (interactType == 1) {
                            this.download_task_id = id
                            this.progress = progress
                        } else if (interactType == 3) {
                            this.reserve_task_id = id
                        }
                        this.click_area = clickArea
                        this.status = status
                        if (status == "jump") {
                            this.jump_url = info.group?.barInfo?.linkItem?.url ?: ""
                            this.jump_type = (info.group?.barInfo?.linkItem?.type ?: LinkType.INVALID).intType
                        }
                        this.position = position.toInt()
                        this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                        this.media_id = info.media?.mediaId
                    }
                    unit?.downloadClickCommon(info)
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
        }
    }

    /**
     * 上报游戏下载条件埋点
     * @param data 图片信息
     * @param condition 展示条件
     * @param position 位置
     * @param interactType 互动类型(1=下载,3=预约)
     */
    @JvmStatic
    fun reportGameBarDownloadShow(
        data: BasePictorialData?,
        condition: Int,
        position: Int,
        interactType: Int
    ) {
        // Uses the same dispatch and null handling as the click reporter. A show event carries a
        // condition instead of a click area, status or task id, and never calls
        // downloadClickCommon.
        data?.let { info ->
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // The Disposable returned by subscribe is discarded, so nothing can cancel a
                // report once it has been scheduled.
                Single.fromCallable {
                    kotlin.runCatching {
                        val unit = MediaGameBarDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.id = info.imageId
                            this.groupid = info.groupId
                            this.sceneid = StatKeyConstants.reportCode254
                            this.apk_name = info.group?.barInfo?.subscriptionInfo?.appPkg ?: ""
                            this.ad_interact_type = interactType
                            this.condition = condition
                            // Unlike the click event, the jump url is always sent here, empty when
                            // the bar has no link item, and no jump type is set.
                            this.jump_url = info.group?.barInfo?.linkItem?.url ?: ""
                            this.position = position.toInt()
                            this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                            this.media_id = info.media?.mediaId
                        }
                        unit?.fire()
                    }.onFailure { e ->
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                    }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            }else {
                kotlin.runCatching {
                    val unit = MediaGameBarDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.id = info.imageId
                        this.groupid = info.groupId
                        this.sceneid = StatKeyConstants.reportCode254
                        this.apk_name = info.group?.barInfo?.subscriptionInfo?.appPkg ?: ""
                        this.ad_interact_type = interactType
                        this.condition = condition
                        this.jump_url = info.group?.barInfo?.linkItem?.url ?: ""
                        this.position = position.toInt()
                        this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                        this.media_id = info.media?.mediaId
                    }
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
        }
    }

    /**
     * 上报互动下载点击区域按钮点击统计
     * @param data 图片信息
     * @param clickArea 点击区域
     * @param position 位置
     * @param controller 下载控制器
     * @param status 状态
     */
    @JvmStatic
    fun reportHomeAdDownloadClick(
        data: BasePictorialData?,
        clickArea: Int,
        position: Int,
        controller: MediaHomeAdDownloadController?,
        status: String = "",
        reserveTaskId: String? = null,
        clickTaskId: String? = null,
        progressFloat: Boolean = false
    ) {
        // A null data reports nothing.
        data?.let { info ->
            val imagePromoteInfo = info.jsonData?.imagePromoteInfo
            // Promote and download info are read on the caller's thread before any dispatch. The
            // controller's downloadTag and progress are read inside the body instead, so on the
            // main-thread path they hold whatever values they have when the IO task runs.
            val downloadInfo = imagePromoteInfo?.downloadInfo
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    kotlin.runCatching {
                        val unit = MediaHomeAdDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.id = info.imageId
                            this.groupid = info.groupId
                            this.adid = imagePromoteInfo?.id
                            this.apk_name = downloadInfo?.appPackage
                            this.sceneid = StatKeyConstants.reportCode211
                            // When the item has no promote info, the interaction type is sent as
                            // -999 and neither status branch below runs.
                            this.ad_interact_type = imagePromoteInfo?.promoteType ?: -999
                            this.click_area = clickArea
                            // Promote type 1 records status, the controller's download tag and
                            // progress (0f without a controller). Type 3 records only status.
                            // Other types leave status unset unless the jump block below sets it.
                            if (imagePromoteInfo?.promoteType == 1) {
                                this.status = status
                                this.download_task_id = controller?.downloadTag
                                this.progress = controller?.progress ?: 0f
                            } else if (imagePromoteInfo?.promoteType == 3) {
                                this.status = status
                            }
                            // A click on area 2 counts as a jump whatever status was passed, and
                            // forces status to "jump". Example: clickArea 2, status "", an empty
                            // deep link and a non-empty instantAppLink give status "jump", the
                            // instant app link as jump_url, and LinkType.QUICK_APP.
                            if (clickArea == 2 || status == "jump") {
                                this.status = "jump"
                                val deepLink = info.deepLink
                                val draneMexLink = info.instantAppLink
                                val webLink = info.webUrl
                                // Links are tried in the order deep link (non-empty and passing
                                // DeepLinkSchemeChecker), instant app link, web url. A deep link
                                // that fails the scheme check falls through to the next one.
                                if (deepLink.isNullOrEmpty().not() && DeepLinkSchemeChecker.isValidDeepLink(info.deepLink)) {
                                    this.jump_url = info.deepLink
                                    this.jump_type = LinkType.DEEPLINK.intType
                                } else if (draneMexLink.isNullOrEmpty().not()) {
                                    this.jump_url = info.instantAppLink
                                    this.jump_type = LinkType.QUICK_APP.intType
                                } else if (webLink.isNullOrEmpty().not()) {
                                    this.jump_url = info.webUrl
                                    this.jump_type = LinkType.WEB_VIEW.intType
                                } else {
                                    // With no usable link only the type is set, so jump_url keeps
                                    // whatever value the unit started with.
                                    this.jump_type = LinkType.INVALID.intType
                                }
                            }
                            // Task ids are written only when given, so a null argument leaves the
                            // unit's own value in place rather than writing null.
                            if (reserveTaskId != null) {
                                this.reserve_task_id = reserveTaskId
                            }
                            if (clickTaskId != null) {
                                this.click_task_id = clickTaskId
                            }
                            this.position = position
                            // apk_name here comes from the promote download info and may be null
                            // when it is passed to supportDownloadAndOpen.
                            this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                            // effective and special_ad are set only to 1 and only when their
                            // checks pass; otherwise the unit keeps its initial value.
                            // progress_float is reported only for quick-open apps, so the flag
                            // argument has no effect for other items.
                            if (info.isNewAd()) {
                                this.effective = 1
                            }
                            if (info.isQuickOpenApp()) {
                                this.special_ad = 1
                                this.progress_float = if (progressFloat) 1 else 0
                            }
                        }
                        // As in the game-bar click, the common download fields are added after the
                        // unit is filled and before it is sent.
                        unit?.downloadClickCommon(info)
                        unit?.fire()
                    }.onFailure { e ->
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                    }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                // Same fields as the callable branch above, in the same order; only the thread
                // differs.
                kotlin.runCatching {
                    val unit = MediaHomeAdDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.id = info.imageId
                        this.groupid = info.groupId
                        this.adid = imagePromoteInfo?.id
                        this.apk_name = downloadInfo?.appPackage
                        this.sceneid = StatKeyConstants.reportCode211
                        this.ad_interact_type = imagePromoteInfo?.promoteType ?: -999
                        this.click_area = clickArea
                        if (imagePromoteInfo?.promoteType == 1) {
                            this.status = status
                            this.download_task_id = controller?.downloadTag
                            this.progress = controller?.progress ?: 0f
                        } else if (imagePromoteInfo?.promoteType == 3) {
                            this.status = status
                        }
                        if (clickArea == 2 || status == "jump") {
                            this.status = "jump"
                            val deepLink = info.deepLink
                            val draneMexLink = info.instantAppLink
                            val webLink = info.webUrl
                            if (deepLink.isNullOrEmpty().not() && DeepLinkSchemeChecker.isValidDeepLink(info.deepLink)) {
                                this.jump_url = info.deepLink
                                this.jump_type = LinkType.DEEPLINK.intType
                            } else if (draneMexLink.isNullOrEmpty().not()) {
                                this.jump_url = info.instantAppLink
                                this.jump_type = LinkType.QUICK_APP.intType
                            } else if (webLink.isNullOrEmpty().not()) {
                                this.jump_url = info.webUrl
                                this.jump_type = LinkType.WEB_VIEW.intType
                            } else {
                                this.jump_type = LinkType.INVALID.intType
                            }
                        }
                        if (reserveTaskId != null) {
                            this.reserve_task_id = reserveTaskId
                        }
                        if (clickTaskId != null) {
                            this.click_task_id = clickTaskId
                        }
                        this.position = position
                        this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                        if (info.isNewAd()) {
                            this.effective = 1
                        }
                        if (info.isQuickOpenApp()) {
                            this.special_ad = 1
                            this.progress_float = if (progressFloat) 1 else 0
                        }
                    }
                    unit?.downloadClickCommon(info)
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
        }
    }

    /**
     * Fills the same home-ad click event as reportHomeAdDownloadClick, with three differences: it
     * takes the download task id and progress as arguments instead of reading them from a
     * controller, it has no default parameters, and it always marks effective as 1 without
     * checking isNewAd.
     */
    @JvmStatic
    fun reportHomeAdDownloadClickWithTask(
        data: BasePictorialData?,
        clickArea: Int,
        position: Int,
        downloadTaskId: String,
        progress: Float,
        status: String,
        reserveTaskId: String?,
        clickTaskId: String?,
        progressFloat: Boolean
    ) {
        data?.let { info ->
            val imagePromoteInfo = info.jsonData?.imagePromoteInfo
            val downloadInfo = imagePromoteInfo?.downloadInfo
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    kotlin.runCatching {
                        val unit = MediaHomeAdDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.id = info.imageId
                            this.groupid = info.groupId
                            this.adid = imagePromoteInfo?.id
                            this.apk_name = downloadInfo?.appPackage
                            this.sceneid = StatKeyConstants.reportCode211
                            this.ad_interact_type = imagePromoteInfo?.promoteType ?: -999
                            this.click_area = clickArea
                            // For promote type 1 the given task id and progress are stored exactly
                            // as passed, with no fallback value.
                            if (imagePromoteInfo?.promoteType == 1) {
                                this.status = status
                                this.download_task_id = downloadTaskId
                                this.progress = progress
                            } else if (imagePromoteInfo?.promoteType == 3) {
                                this.status = status
                            }
                            // Jump handling matches reportHomeAdDownloadClick: area 2 or status
                            // "jump" forces status to "jump" and picks the deep link, then the
                            // instant app link, then the web url.
                            if (clickArea == 2 || status == "jump") {
                                this.status = "jump"
                                val deepLink = info.deepLink
                                val draneMexLink = info.instantAppLink
                                val webLink = info.webUrl
                                if (deepLink.isNullOrEmpty().not() && DeepLinkSchemeChecker.isValidDeepLink(info.deepLink)) {
                                    this.jump_url = info.deepLink
                                    this.jump_type = LinkType.DEEPLINK.intType
                                } else if (draneMexLink.isNullOrEmpty().not()) {
                                    this.jump_url = info.instantAppLink
                                    this.jump_type = LinkType.QUICK_APP.intType
                                } else if (webLink.isNullOrEmpty().not()) {
                                    this.jump_url = info.webUrl
                                    this.jump_type = LinkType.WEB_VIEW.intType
                                } else {
                                    this.jump_type = LinkType.INVALID.intType
                                }
                            }
                            if (reserveTaskId != null) {
                                this.reserve_task_id = reserveTaskId
                            }
                            if (clickTaskId != null) {
                                this.click_task_id = clickTaskId
                            }
                            this.position = position
                            this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                            // Set unconditionally here, unlike the isNewAd check in
                            // reportHomeAdDownloadClick.
                            this.effective = 1
                            if (info.isQuickOpenApp()) {
                                this.special_ad = 1
                                this.progress_float = if (progressFloat) 1 else 0
                            }
                        }
                        unit?.downloadClickCommon(info)
                        unit?.fire()
                    }.onFailure { e ->
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                    }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                // Inline branch that mirrors the callable above field for field.
                kotlin.runCatching {
                    val unit = MediaHomeAdDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.id = info.imageId
                        this.groupid = info.groupId
                        this.adid = imagePromoteInfo?.id
                        this.apk_name = downloadInfo?.appPackage
                        this.sceneid = StatKeyConstants.reportCode211
                        this.ad_interact_type = imagePromoteInfo?.promoteType ?: -999
                        this.click_area = clickArea
                        if (imagePromoteInfo?.promoteType == 1) {
                            this.status = status
                            this.download_task_id = downloadTaskId
                            this.progress = progress
                        } else if (imagePromoteInfo?.promoteType == 3) {
                            this.status = status
                        }
                        if (clickArea == 2 || status == "jump") {
                            this.status = "jump"
                            val deepLink = info.deepLink
                            val draneMexLink = info.instantAppLink
                            val webLink = info.webUrl
                            if (deepLink.isNullOrEmpty().not() && DeepLinkSchemeChecker.isValidDeepLink(info.deepLink)) {
                                this.jump_url = info.deepLink
                                this.jump_type = LinkType.DEEPLINK.intType
                            } else if (draneMexLink.isNullOrEmpty().not()) {
                                this.jump_url = info.instantAppLink
                                this.jump_type = LinkType.QUICK_APP.intType
                            } else if (webLink.isNullOrEmpty().not()) {
                                this.jump_url = info.webUrl
                                this.jump_type = LinkType.WEB_VIEW.intType
                            } else {
                                this.jump_type = LinkType.INVALID.intType
                            }
                        }
                        if (reserveTaskId != null) {
                            this.reserve_task_id = reserveTaskId
                        }
                        if (clickTaskId != null) {
                            this.click_task_id = clickTaskId
                        }
                        this.position = position
                        this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                        this.effective = 1
                        if (info.isQuickOpenApp()) {
                            this.special_ad = 1
                            this.progress_float = if (progressFloat) 1 else 0
                        }
                    }
                    unit?.downloadClickCommon(info)
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
        }
    }

    /**
     * 上报互动下载条件埋点
     * @param data 图片信息
     * @param condition 展示条件
     * @param position 位置
     * @param progressFloat 快开应用上报的 progress_float 标记
     */
    @JvmStatic
    fun reportHomeAdDownloadShow(
        data: BasePictorialData?,
        condition: Int,
        position: Int,
        progressFloat: Boolean
    ) {
        // A null data reports nothing. Promote and download info are read once here and captured
        // by whichever branch runs.
        data?.let { info ->
            val imagePromoteInfo = info.jsonData?.imagePromoteInfo
            val downloadInfo = imagePromoteInfo?.downloadInfo
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    kotlin.runCatching {
                        val unit = MediaHomeAdDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.id = info.imageId
                            this.groupid = info.groupId
                            this.adid = imagePromoteInfo?.id
                            this.apk_name = downloadInfo?.appPackage
                            this.sceneid = StatKeyConstants.reportCode211
                            // Only promote type 1 maps to 1. Type 3, any other type and missing
                            // promote info all report 2.
                            this.ad_interact_type = if (imagePromoteInfo?.promoteType == 1) 1 else 2
                            this.condition = condition
                            // The url order differs from the click reporters: WeChat native link
                            // first, then the deep link with no scheme check, then the instant app
                            // link, and finally webUrl as it is, even when null or empty. Example:
                            // an empty WeChat link and deep link "x" give jump_url "x", whether or
                            // not it would pass DeepLinkSchemeChecker. No jump_type is set for
                            // this event.
                            var jumpUrl: String?
                            if (info.weChatNativeLink.isNullOrEmpty().not()) {
                                jumpUrl = info.weChatNativeLink
                            } else if (info.deepLink.isNullOrEmpty().not()) {
                                jumpUrl = info.deepLink
                            } else if (info.instantAppLink.isNullOrEmpty().not()) {
                                jumpUrl = info.instantAppLink
                            } else {
                                jumpUrl = info.webUrl
                            }
                            this.jump_url = jumpUrl
                            this.position = position
                            this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                            // Always 1 for this event; special_ad and progress_float are added
                            // only for quick-open apps.
                            this.effective = 1
                            if (info.isQuickOpenApp()) {
                                this.special_ad = 1
                                this.progress_float = if (progressFloat) 1 else 0
                            }
                        }
                        // Show events are fired without downloadClickCommon.
                        unit?.fire()
                    }.onFailure { e ->
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                    }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                // Inline copy of the callable body above.
                kotlin.runCatching {
                    val unit = MediaHomeAdDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.id = info.imageId
                        this.groupid = info.groupId
                        this.adid = imagePromoteInfo?.id
                        this.apk_name = downloadInfo?.appPackage
                        this.sceneid = StatKeyConstants.reportCode211
                        this.ad_interact_type = if (imagePromoteInfo?.promoteType == 1) 1 else 2
                        this.condition = condition
                        var jumpUrl: String?
                        if (info.weChatNativeLink.isNullOrEmpty().not()) {
                            jumpUrl = info.weChatNativeLink
                        } else if (info.deepLink.isNullOrEmpty().not()) {
                            jumpUrl = info.deepLink
                        } else if (info.instantAppLink.isNullOrEmpty().not()) {
                            jumpUrl = info.instantAppLink
                        } else {
                            jumpUrl = info.webUrl
                        }
                        this.jump_url = jumpUrl
                        this.position = position
                        this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(info, apk_name)) 1 else 0
                        this.effective = 1
                        if (info.isQuickOpenApp()) {
                            this.special_ad = 1
                            this.progress_float = if (progressFloat) 1 else 0
                        }
                    }
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
        }
    }

    /**
     * 上报媒体图片点击统计
     * @param data 图片信息
     * @param num 位置
     * @param clickPosition 点击位置
     */
    @JvmStatic
    fun reportMediaPicClick(
        mediaItemInfo: PictorialMediaItem?, data: BasePictorialData?, num: Int, clickPosition: Int
    ) {
        // There is no null check on data here. fillMediaStatUnit accepts a null data and then sets
        // none of the shared fields, so the event still fires with only the id, the category and
        // the click position.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The unit is built and filled inside the IO task, so on this path mediaItemInfo and
            // data are read when the task runs, not when this method is called.
            Single.fromCallable {
                kotlin.runCatching {
                    val unit = MediaPicPririNexUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        // The shared fields are filled before clickPosition, which is sent as a
                        // string.
                        fillMediaStatUnit(this, mediaItemInfo, data, num)
                        this.clickPosition = clickPosition.toString()
                    }
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            kotlin.runCatching {
                val unit = MediaPicPririNexUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    fillMediaStatUnit(this, mediaItemInfo, data, num)
                    this.clickPosition = clickPosition.toString()
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * 上报媒体图片曝光统计
     * @param data 图片信息
     * @param num 位置
     * @param isGameService 是否在游戏服务内
     */
    @JvmStatic
    fun reportMediaPicShow(
        mediaItemInfo: PictorialMediaItem, data: BasePictorialData?, num: Int, isGameService: Boolean
    ) {
        // mediaItemInfo is non-null here, but data may be null. In that case fillMediaStatUnit
        // sets nothing, and the event carries only game_service beyond the id and category.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    val unit = MediaPicShowStatUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        fillMediaStatUnit(this, mediaItemInfo, data, num)
                        // The boolean is sent as 1 or 0.
                        this.game_service = if (isGameService) 1 else 0
                    }
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            kotlin.runCatching {
                val unit = MediaPicShowStatUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    fillMediaStatUnit(this, mediaItemInfo, data, num)
                    this.game_service = if (isGameService) 1 else 0
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * 上报媒体图片广告渲染统计
     * @param adId 广告id
     * @param duration 持续时间
     * @param success 是否成功
     */
    @JvmStatic
    fun reportAdSdkRender(adId: String, duration: Long, success: Int) {
        // Needs no picture data. The ad id, duration and success value are stored exactly as
        // passed, with no conversion.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    val unit = AdSdkRenderUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        // Inside apply, the unqualified is_success below resolves to the unit's
                        // property, the same as the this-qualified assignments.
                        this.adid = adId
                        this.duration = duration
                        is_success = success
                    }
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            kotlin.runCatching {
                val unit = AdSdkRenderUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.adid = adId
                    this.duration = duration
                    is_success = success
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * 上报性能广告曝光
     */
    @JvmStatic
    fun reportPerformanceAdShow(data: BasePictorialData) {
        // This path uses no stat unit and no thread check. The map is built and sent on the
        // caller's thread, and any exception propagates to the caller.
        val paramsShow = mutableMapOf<String, String>()
        // Common params go in first, so the adType and brandName keys are added on top of them.
        addCommonParams(paramsShow)
        paramsShow["adType"] = getAdType(data)
        val performanceAdExtra = data.performanceAdExtra
        // A missing performance extra or brand name is sent as an empty string, so the key is
        // always present.
        paramsShow["brandName"] = performanceAdExtra?.brandName ?: ""
        // Sent with the application instance as the context and with fixed event codes.
        StatDispatcher
            .sendStat(
                BaseApplication.getInstance(),
                "20231004",
                "10001",
                paramsShow
            )
    }

    /**
     * 业务类型 广告类型：urlAD/deeplinkAD/instantApp/downloadAD
     */
    fun getAdType(data: BasePictorialData): String {
        // Only the promote type and the link fields are read. A null promoteType falls into the
        // else branch below.
        val promoteType = data.jsonData?.imagePromoteInfo?.promoteType
        val deepLink = data.deepLink
        val webUrl = data.webUrl
        // Type 1 is a download ad whatever links exist. Type 2 may also yield instantApp. Any
        // other type, including null, only chooses between the deep link and the web url. Blank
        // links count as absent here, unlike the isNullOrEmpty checks in the click reporters.
        // Example: promoteType null, a deep link failing the scheme check and a non-blank webUrl
        // give "urlAD".
        return when (promoteType) {
            2 -> {
                when {
                    // For type 2 a valid deep link wins over an instant app link.
                    deepLink.isNullOrBlank().not() && DeepLinkSchemeChecker.isValidDeepLink(data.deepLink) -> "deeplinkAD"
                    data.instantAppLink.isNullOrBlank()
                        .not() -> "instantApp"

                    deepLink.isNullOrBlank()
                        .not() && DeepLinkSchemeChecker.isValidDeepLink(deepLink) -> "deeplinkAD"

                    webUrl.isNullOrBlank()
                        .not() -> "urlAD"

                    else -> ""
                }
            }

            1 -> {
                "downloadAD"
            }

            else -> {
                // This branch has no instant app check, so an item of type 3 with only an
                // instantAppLink returns the empty string.
                when {
                    deepLink.isNullOrBlank()
                        .not() && DeepLinkSchemeChecker.isValidDeepLink(deepLink) -> "deeplinkAD"

                    webUrl.isNullOrBlank()
                        .not() -> "urlAD"

                    else -> ""
                }
            }
        }
    }

    /** Reports a quick-open download click, under the name the media home list calls. */
    fun reportQuickOpenClick(
        data: BasePictorialData?,
        clickArea: Int,
        position: Int,
        downloadTaskId: String,
        progress: Float,
        status: String,
        reserveTaskId: String?,
        clickTaskId: String?,
        progressFloat: Boolean
    ) = reportHomeAdDownloadClickWithTask(data, clickArea, position, downloadTaskId, progress, status, reserveTaskId, clickTaskId, progressFloat)

    /** Reports a performance ad's show, under the name the media home list calls. */
    fun reportPerformanceAdExposure(data: BasePictorialData) = reportPerformanceAdShow(data)
}
