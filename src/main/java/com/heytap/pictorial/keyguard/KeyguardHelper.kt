/*
 * Turns lockscreen event records, delivered either as ContentValues or as a Bundle, into a
 * PicImageActionInfo, then runs the show, show_end and click bookkeeping and stat reporting for
 * it. Both entry points launch a coroutine on PDispatcher.singleThreadDispatcher and parse the
 * composite KeyguardImageId into image id, next image id, group type and pull scene. Both then
 * meet in recordFirstPageBuriedPoint, which runs first-page show handling, event-specific field
 * updates, the report and exposure-end handling, in that order. A show also prepares the next
 * image. Its keys are kept for an IImageShowCallback and replayed when a callback is set later. A
 * one-slide mirror triple is stored, which getOneSlideImageMirror hands back as a Bundle until
 * clearOneSlideMirror resets it.
 */
package com.heytap.pictorial.keyguard

import android.annotation.SuppressLint
import android.content.ContentValues
import android.os.Bundle
import com.heytap.pictorial.AlarmScheduler
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.WallpaperFrequency
import com.heytap.pictorial.core.light.LightAdExposeExt
import com.heytap.pictorial.core.light.LightTipController
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.core.vm.FixedSpecialGroupViewModel
import com.heytap.pictorial.core.vm.LightColumnViewModel
import com.heytap.pictorial.core.vm.LightPullImageTrigger
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.ShowRecordManager
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.core.vm.WeatherHelper
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMirrorController
import com.heytap.pictorial.core.vm.isHorizontalVideo2
import com.heytap.pictorial.core.vm.slide.ObSlideSessionEventTracker
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.notification.column.ColumnLightExposedNotificationManager
import com.heytap.pictorial.notification.light.LightExposedNotificationManager
import com.heytap.pictorial.service.IImageShowCallback
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.StatReportHelper
import com.heytap.pictorial.utils.TemplateFrequentUtil
import com.heytap.pictorial.utils.WaterFrequentUtil
import app.ralraren.VersionController
import app.keyguard.KeyguardImageId
import app.keyguard.VersionTwoImageId
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 锁屏辅助工具类
 * 负责处理锁屏相关的数据记录和状态管理
 */
object KeyguardHelper {

    private const val TAG = "KeyguardHelper"

    /**
     * Receiver of the next-image preload; it is set through setImageShowCallback and dropped to
     * null when a preload call throws.
     */
    private var imageShowCallback: IImageShowCallback? = null
    /**
     * Next-image key and current-image key from the latest preload, kept so that a callback
     * registered later can still be sent the last preload.
     */
    private var preloadImageKey: UniqueImageKey? = null
    private var preloadCurImageKey: UniqueImageKey? = null
    /**
     * Next image's mirror entry: its key, whether the third value is a mirror group id (true) or a
     * file path (false), and that value; read by getOneSlideImageMirror.
     */
    private var oneSlideMirror: Triple<UniqueImageKey, Boolean, String>? = null

    // 异常处理器
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Handles throwables that escape the launched coroutines; it only logs the message, so a
        // failed record is dropped without retry.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logInfo("KeyguardHelper", "[pictorial_buried_point] error: ${exception.message}")
        }
    }

    /**
     * 从 ContentValues 记录一页埋点数据
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun recordFirstPageBuriedPointFromValues(values: ContentValues) {
        // Parsing runs inside the coroutine, so the caller returns before any value is read; a new
        // scope is made for each call.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(exceptionHandler) {
            var imageId: String? = null
            var keyguardImageId: KeyguardImageId? = null
            var nextImageId: String? = null

            val info = PicImageActionInfo().apply {
                // Only keys that are present are copied, so absent keys leave the
                // PicImageActionInfo defaults and unknown keys are ignored;
                // ContentValues.getAsInteger and getAsLong return null when a value is missing or
                // not convertible.
                for (key in values.keySet()) {
                    when (key) {
                        "eventname" -> eventName = values.getAsString(key)
                        "category" -> category = values.getAsInteger(key)
                        "groupId" -> groupId = values.getAsString(key)
                        "groupType" -> groupType = values.getAsInteger(key)
                        "duration" -> stayDuration = values.getAsLong(key)
                        "case" -> caseType = values.getAsInteger(key)
                        "clicktype" -> clickType = values.getAsString(key)
                        "linktype" -> {
                            linkType = LinkType.valueOf(values.getAsInteger(key))
                            PictorialLog.logDebug(TAG, "[recordFirstPageBuriedPoint] from system: linkType: $linkType")
                        }
                        "status" -> status = values.getAsInteger(key)
                        "url" -> url = values.getAsString(key)
                        "slidetype" -> slideType = values.getAsInteger(key)
                        "type" -> type = values.getAsInteger(key)
                        "imageId" -> {
                            // The raw string is parsed once; the parsed image id, not the raw
                            // string, becomes info.imageId, and its preImageId becomes the next
                            // image to preload.
                            imageId = values.getAsString(key)
                            keyguardImageId = imageId?.let { KeyguardImageId.Factory.parse(it) }
                            this.imageId = keyguardImageId?.imageId
                            nextImageId = keyguardImageId?.preImageId
                        }
                    }
                }

                // 尝试从 ImageId 中解析必要的参数
                if (!values.containsKey("groupType")) {
                    // An explicit groupType value wins; only when that key is absent is the group
                    // type taken from the id's gt param.
                    groupType = KeyguardImageId.Factory.getGroupType(keyguardImageId, "gt")
                }
                // The pull scene has no ContentValues key of its own, so it always comes from the
                // ps param, or from whatever the Factory returns for a null id.
                listPosition = KeyguardImageId.Factory.getPullScene(keyguardImageId, "ps")
            }

            // Called inside the coroutine only after info is fully built from the values.
            recordFirstPageBuriedPoint(info, nextImageId, keyguardImageId)
        }
    }

    /**
     * 从 Bundle 记录一页埋点数据
     */
    @JvmStatic
    fun recordFirstPageBuriedPointFromBundle(bundle: Bundle) {
        // Checked on the caller's thread before launching: an event name that is missing or empty,
        // or a missing category, rejects the whole bundle with only a log.
        if (!isValidBundle(bundle)) {
            PictorialLog.logError(TAG, "[recordFirstPageBuriedPoint] Invalid bundle parameters")
            return
        }

        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(exceptionHandler) {
            // Exceptions from parsing, recording or memory logging are caught here and logged as
            // warnings; the exceptionHandler only sees throwables that are not Exception.
            try {
                val imageIdInfo = createImageIdInfo(bundle)
                val buriedPointInfo = buildCompleteBuriedPointInfo(bundle, imageIdInfo)

                // Show-only fields are filled in before recording, so they are part of the
                // reported info.
                handleSpecialEventTypes(buriedPointInfo, bundle)
                recordFirstPageBuriedPoint(buriedPointInfo, imageIdInfo.nextImageId, imageIdInfo.keyguardImageId)
                logMemoryInfo(bundle)
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "[recordFirstPageBuriedPoint] Failed to record buried point", e)
            }
        }
    }

    /*
     * 记录第一页埋点
     */
    @JvmStatic
    private fun recordFirstPageBuriedPoint(info: PicImageActionInfo, nextImageId: String?, entryId: KeyguardImageId?) {
        // Null group id, event name and image id become empty strings, so the checks below compare
        // plain strings.
        val basicContext = buildBasicContext(info)
        PictorialLog.logInfo(
            TAG, "[recordFirstPageBuriedPoint] " +
                    "category: ${basicContext.category}, " +
                    "eventName: ${basicContext.eventName}, " +
                    "groupId: ${basicContext.groupId} " +
                    "imageId: ${basicContext.curImageId}"
        )

        // 处理第一页显示相关逻辑
        if (shouldRecordShow(basicContext) && !basicContext.isFenlaVel) {
            handleFirstPageShow(info, nextImageId, entryId, basicContext)
        }

        // 处理闭环/基础事件相关业务逻辑处理
        handleShowEvents(info, basicContext, entryId)

        // 埋点上报
        reportBuriedPoint(info, basicContext)

        // 处理曝光结束相关逻辑
        if (shouldRecordShow(basicContext) && !basicContext.isFenlaVel) {
            handleExposeEnd(info, basicContext)
        }
    }

    /**
     * 处理第一页显示逻辑
     */
    private fun handleFirstPageShow(info: PicImageActionInfo, nextImageId: String?, entryId: KeyguardImageId?, context: BasicContext) {
        // The next-image preload comes first, so the image callback and oneSlideMirror are updated
        // before the exposure bookkeeping below runs.
        preloadNextImage(nextImageId, context.curImageId, entryId)
        recordCurImage(info, context, entryId)
        updateColumnExposure(info, context)
        updateAbStats(context)
        triggerLightPull(context.curImageId)
        exposeLightAd(info)
        PictorialFestival.clearCache()
    }

    /**
     * 记录当前图片信息
     */
    private fun recordCurImage(info: PicImageActionInfo, context: BasicContext, entryId: KeyguardImageId?) {
        // Stores the current image id under the keyguard_rule record.
        LocalRecordManager.getInstance().writeValue("keyguard_rule", "curImageId", context.curImageId)

        // 多张轮播记录
        val needClearGroupInfo = WallpaperFrequencyController.handleKeyguardShow(context.groupId, context.curImageId)
        WallpaperFrequencyController.updateCurrentData(
            context.groupId,
            context.curImageId,
            UniqueGroupKey.createGroupKey(context.groupId, info.listPosition, info.groupType)
        )
        // On expiry the clear runs after the update, so the expired image is not kept and a fresh
        // one is recorded, as checkLockTime does.
        if (needClearGroupInfo) {
            WallpaperFrequencyController.clearData()
        }

        // 光效漫反馈
        info.exposeSuccess = FixedSpecialGroupViewModel.expose(context.curImageId, false, "light")

        // 记录LTI信息
        LightTipController.onLightExpose(entryId)
        // Same lightTipId derivation that show_end uses; see applyEntryIdLti.
        applyEntryIdLti(info, entryId)

        PictorialLog.logInfo(
            TAG, "[recordFirstPageBuriedPoint] " +
                    "write curImageId= ${context.curImageId}, groupId= ${context.groupId}, groupType= ${info.groupType}, info.pullScene=${info.listPosition}"
        )
    }

    /**
     * 更新栏目及节日、广告组的曝光状态
     */
    private fun updateColumnExposure(info: PicImageActionInfo, context: BasicContext) {
        // The return value tells whether the image belongs to a subscribed column and is passed
        // straight to the column notification manager.
        val isColumnImage = SubscribeColumnViewModel.onLightExpose(context.curImageId, context.groupId)
        ColumnLightExposedNotificationManager.notifyExpose(isColumnImage, info.imageId, info.listPosition, info.groupType)
        LightColumnViewModel.onImageExposed(context.curImageId, context.groupId, info.listPosition, info.groupType)
        FestivalWallpaperViewModel.onImageShow(context.curImageId)
        // The group key combines group id, pull scene (listPosition) and group type, the same
        // triple that image keys use throughout this object.
        Page2AdSource.onGroupShow(UniqueGroupKey.createGroupKey(context.groupId, info.listPosition, info.groupType))
    }

    /**
     * 触发光效拉取
     */
    private fun triggerLightPull(curImageId: String) {
        // Light pull checks run only when VersionController reports isFirstDecouplingVersion.
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            LightPullImageTrigger.checkTriggerCondition(curImageId)
        }
    }

    /**
     * 检查是否应该记录显示事件
     */
    private fun shouldRecordShow(context: BasicContext): Boolean {
        // Category is compared as the string form of info.category, so category 10000 matches and
        // any other number does not.
        return context.category == "10000" && context.eventName == "show" && context.groupId.isNotEmpty()
    }

    /**
     * 验证 Bundle 是否有效
     */
    private fun isValidBundle(bundle: Bundle): Boolean {
        // Only eventname and category are required; other keys fall back to Bundle defaults later,
        // 0 for numbers and null for strings.
        return bundle.containsKey("eventname") && !bundle.getString("eventname").isNullOrEmpty() &&
                bundle.containsKey("category")
    }

    /**
     * 创建 ImageId 信息
     */
    private fun createImageIdInfo(bundle: Bundle): ImageIdInfo {
        val imageIdStr = bundle.getString("imageId")
        // A missing imageId string leaves keyguardImageId null, and the Factory helpers are then
        // called with null for group type and pull scene.
        val keyguardImageId = imageIdStr?.let { KeyguardImageId.Factory.parse(it) }

        // An explicit groupType wins over the gt param of the parsed id, matching the
        // ContentValues path.
        val groupType = if (bundle.containsKey("groupType")) {
            bundle.getInt("groupType")
        } else {
            // 尝试从 ImageId 中解析 groupType
            KeyguardImageId.Factory.getGroupType(keyguardImageId, "gt")
        }

        return ImageIdInfo(
            imageId = keyguardImageId?.imageId,
            nextImageId = keyguardImageId?.preImageId,
            keyguardImageId = keyguardImageId,
            groupType = groupType
        )
    }

    /**
     * 构建完整的埋点信息
     */
    private fun buildCompleteBuriedPointInfo(bundle: Bundle, imageIdInfo: ImageIdInfo): PicImageActionInfo {
        // Unlike the ContentValues path, every field is written here: absent numeric keys become 0
        // and absent strings null, so linkType is LinkType.valueOf(0) when linktype is missing.
        return PicImageActionInfo().apply {
            groupId = bundle.getString("groupId")
            category = bundle.getInt("category")
            eventName = bundle.getString("eventname")
            caseType = bundle.getInt("case")
            stayDuration = bundle.getLong("duration")
            clickType = bundle.getString("clicktype")
            url = bundle.getString("url")
            status = bundle.getInt("status")
            slideType = bundle.getInt("slidetype")
            type = bundle.getInt("type")
            linkType = LinkType.valueOf(bundle.getInt("linktype"))
            PictorialLog.logDebug(TAG, "[buildCompleteBuriedPointInfo] linkType from system: $linkType")
            imageId = imageIdInfo.imageId
            groupType = imageIdInfo.groupType
            listPosition = KeyguardImageId.Factory.getPullScene(imageIdInfo.keyguardImageId, "ps")
            // paod is 1 only when mode is exactly p_aod; any other or missing mode gives 0.
            paod = if (bundle.getString("mode") == "p_aod") 1 else 0
        }
    }

    /**
     * 处理特殊事件类型 (show, show_end)
     */
    private fun handleSpecialEventTypes(buriedPointInfo: PicImageActionInfo, bundle: Bundle) {
        // Events other than show and show_end are left untouched here.
        when (buriedPointInfo.eventName) {
            "show" -> {
                // The button_text and if_cover ints are stored in displayMode and playIndex;
                // missing keys give 0.
                buriedPointInfo.displayMode = bundle.getInt("button_text")
                buriedPointInfo.playIndex = bundle.getInt("if_cover")
                buriedPointInfo.extraInfo = extractObstructionsHeight(bundle)

                PictorialLog.logDebug(
                    TAG,
                    "[handleSpecialEventTypes] Show event - buttonText: ${buriedPointInfo.displayMode}, ifCover: ${buriedPointInfo.playIndex}"
                )
            }
            "show_end" -> {
                PictorialLog.logDebug(TAG, "[handleSpecialEventTypes] ShowEnd event processed")
            }
        }
    }

    /**
     * 提取遮挡物高度信息
     */
    private fun extractObstructionsHeight(bundle: Bundle): String {
        val obstructionsHeight = bundle.getIntArray("obstructions_height_px")
        PictorialLog.logInfo(TAG, "[extractKeyguardObstructionsHeight] obstructionsHeight: $obstructionsHeight")
        // Heights are joined with underscores, so [120, 80] becomes 120_80; a missing array gives
        // -1.
        return obstructionsHeight?.joinToString("_") ?: "-1"
    }

    /**
     * 记录内存信息
     */
    private fun logMemoryInfo(bundle: Bundle) {
        // Logs only when totalMem is present; the other values are printed as given, null
        // included.
        bundle.getString("totalMem")?.let { totalMem ->
            PictorialLog.logInfo(
                TAG,
                "totalMem=$totalMem, native=${bundle.getString("native")}, " +
                        "isLowMem=${bundle.getString("isLowMem")}, pss=${bundle.getString("pss")}, " +
                        "code=${bundle.getString("code")}, java=${bundle.getString("java")}, " +
                        "bmpSize=${bundle.getString("bmpSize")}, scene=${bundle.getString("scene")}, " +
                        "dynamicLoadDuration=${bundle.getString("dynamic_load_duration")}, " +
                        "graphic=${bundle.getString("graphic")}, isCharging=${bundle.getString("isCharging")}, " +
                        "dynamicImageId=${bundle.getString("dynamic_imageid")}, videoSize=${bundle.getString("videoSize")}, " +
                        "availableMem=${bundle.getString("availableMem")}"
            )
        }
    }

    /**
     * 基础上下文信息
     */
    data class BasicContext(
        val category: String,
        val groupId: String,
        val eventName: String,
        val curImageId: String,
        val isFenlaVel: Boolean
    )

    /**
     * ImageId 信息封装
     */
    data class ImageIdInfo(
        val imageId: String?,
        val nextImageId: String?,
        val keyguardImageId: KeyguardImageId?,
        val groupType: Int
    )

    /**
     * 构建基础上下文
     */
    private fun buildBasicContext(info: PicImageActionInfo): BasicContext {
        /**
         * isFenlaVel is read once per event and reused by every later check for that event.
         */
        return BasicContext(
            category = info.category.toString(),
            groupId = info.groupId ?: "",
            eventName = info.eventName ?: "",
            curImageId = info.imageId ?: "",
            isFenlaVel = DeviceUtils.isFenlaVel()
        )
    }

    /**
     * 更新 ABC 统计
     */
    private fun updateAbStats(context: BasicContext) {
        // Refreshes the AB and ABC managers with the current image and group id.
        ABInfoManager.getInstance().updateParams(0, 0, context.curImageId, true)
        ABCInfoManager.getInstance().refreshCurInfo(
            0, 1, 1,
            context.curImageId, context.groupId, true
        )
    }

    /**
     * 处理展示与展示结束事件
     */
    private fun handleShowEvents(info: PicImageActionInfo, context: BasicContext, entryId: KeyguardImageId?) {
        // Same category and event test as shouldRecordShow, but without the group id and
        // isFenlaVel checks, so a show with an empty group still gets its brightChange.
        if (context.category == "10000" && context.eventName == "show") {
            applyWallpaperFrequency(info)
        }
        if (context.eventName == "show_end") {
            handleShowEnd(info, entryId)
        }
    }

    /**
     * 处理展示结束事件
     */
    private fun handleShowEnd(info: PicImageActionInfo, entryId: KeyguardImageId?) {
        // Type 9 is kept and any other type becomes 6, while caseType is forced to 1; for example,
        // type 3 goes out as 6 with caseType 1.
        if (info.type != 9) {
            info.type = 6
        }
        info.caseType = 1
        applyEntryIdLti(info, entryId)
    }

    /**
     * 应用壁纸频率
     */
    private fun applyWallpaperFrequency(info: PicImageActionInfo) {
        val frequency = WallpaperFrequencyController.getFrequencyType()
        // brightChange is 9 when the frequency equals WallpaperFrequency.UNLOCK.type and the AOD
        // auto-change setting is on; otherwise it is the frequency value itself.
        info.brightChange = if (frequency == WallpaperFrequency.UNLOCK.type
            && CommonMMKV.isAutoChangeFrequencyByAod()
        ) {
            9  // 特殊标记，表示根据AOD状态调整
        } else {
            frequency
        }
    }

    /**
     * 处理光效曝光
     */
    private fun exposeLightAd(info: PicImageActionInfo) {
        // The key is rebuilt from info, so the light ad exposure uses the same image, pull scene
        // and group type as the report.
        val key = UniqueImageKey.createImageKey(
            info.imageId,
            info.listPosition,
            info.groupType
        )
        LightAdExposeExt.exposeAsync(key, info.groupId)
    }

    /**
     * 应用 EntryId 的 LTI 信息
     */
    private fun applyEntryIdLti(info: PicImageActionInfo, entryId: KeyguardImageId?) {
        // A VersionTwoImageId gives the tip id through LightTipController.extractTipId on its
        // liveType, skipped when liveType is null or empty. Other ids use their lti param if
        // present. With neither, lightTipId keeps its current value.
        if (entryId is VersionTwoImageId) {
            val liveType = entryId.liveType
            if (!liveType.isNullOrEmpty()) {
                info.lightTipId = LightTipController.extractTipId(liveType)
            }
        } else if (entryId?.hasParam("lti") == true) {
            info.lightTipId = entryId.getParam("lti")
        }
    }

    /**
     * 上报点击统计
     */
    private fun reportClickStats(info: PicImageActionInfo, clickSceneSeq: ClickSceneSeq?) {
        // KeyguardStat gets every click; the two ClickStats reports below depend on the looked-up
        // image data, which may be null.
        KeyguardStat.reportClick(info, clickSceneSeq)

        val clickType = info.clickType
        val linkType = info.linkType

        val imageKey = UniqueImageKey.createImageKey(info.imageId, info.listPosition, info.groupType)
        val imageData = PictorialDataProxy.impl.getImageInfo(imageKey)

        // 点击
        if (ClickStats.isReportableClick(imageData, clickType)) {
            // caseType 1 keeps info.linkType, which reportBuriedPoint may already have replaced
            // from the magazine data; other cases rebuild the type from info.linkTypeCode.
            val effectiveLinkType = if (info.caseType == 1) {
                info.linkType
            } else {
                LinkType.valueOf(info.linkTypeCode)
            }
            ClickStats.firePririNex(
                imageData,
                clickSceneSeq,
                "click",
                info.caseType,
                LinkItem(effectiveLinkType, info.url)
            )
        }

        // 跟踪点击
        if (ClickStats.isValidForTracking(imageData, clickType, linkType)) {
            // Tracking uses the clickPosition and clickResult that setClickJumpType set earlier in
            // reportBuriedPoint.
            ClickStats.fireTrackingStat(
                imageData,
                imageData?.clickUrls,
                clickSceneSeq,
                info.clickPosition,
                info.clickResult
            )
        }
    }

    /**
     * 设置点击跳转类型
     */
    private fun setClickJumpType(info: PicImageActionInfo) {
        // Only click events get a clickResult and clickPosition; other events keep the values they
        // already have.
        if (info.eventName == "click") {
            // 按跳转类型映射点击结果编号
            info.clickResult = when (info.linkType) {
                LinkType.WEB_VIEW -> 1
                LinkType.DEEPLINK -> 2
                // FOR_APP and PACKAGE_NAME share result 3, and any type not listed gives 0; for
                // example, a DEEPLINK click gives 2.
                LinkType.FOR_APP,
                LinkType.PACKAGE_NAME -> 3
                LinkType.QUICK_APP -> 4
                LinkType.DOWNLOAD -> 6
                LinkType.WECHAT -> 7
                else -> 0
            }
            // Every click from this path is reported with clickPosition 2.
            info.clickPosition = 2
        }

    }


    /**
     * Replaces the link type and url with the image's more click link and sets the ad flag, then
     * updates watermark and template frequency counts. When no image data is found for the key, it
     * returns without changes, so the incoming linkType and url remain.
     */
    private fun applyMagazineLinkInfo(info: PicImageActionInfo, context: BasicContext) {
        // 获取图片数据信息
        val imageData = PictorialDataProxy.impl.getImageInfo(
            UniqueImageKey.createImageKey(
                info.imageId,
                info.listPosition,
                info.groupType
            )
        ) ?: return

        val linkItem = PictorialLinkHelper.getClickLinkItem(imageData, "more")
        info.apply {
            linkType = linkItem.type
            url = LinkItemUtils.getLinkUrl(linkItem)
            ad = imageData.isNewAd()
        }
        PictorialLog.logDebug(TAG, "[recordFirstPageBuriedPoint] from magazine: linkType: ${info.linkType}")

        // 更新相关频率信息
        updateWaterFrequent(imageData, context.groupId)
        updateTemplateFrequent(imageData, context)

    }

    /**
     * 埋点上报
     */
    private fun reportBuriedPoint(info: PicImageActionInfo, context: BasicContext) {
        val alarmScheduler = AlarmScheduler.getInstance()
        // Every record from this helper is tagged with source type 1.
        info.sourceType = "1"

        // 处理杂志模式特殊逻辑
        if (!info.imageId.isNullOrEmpty() && !context.isFenlaVel) {
            applyMagazineLinkInfo(info, context)
            alarmScheduler.recordRecentGroup(
                info.eventName,
                info.category.toString(),
                UniqueGroupKey.createGroupKey(info.groupId, info.listPosition, info.groupType)
            )
        }

        // Runs after applyMagazineLinkInfo, so clickResult is derived from the magazine link type
        // when one was applied.
        setClickJumpType(info)

        // One ClickSceneSeq is created per click and passed to both the image action report and
        // the click stats, so they share a sequence id.
        val clickSceneSeq = if (info.eventName == "click") {
            ClickSceneSeq(2, ClickSceneSeq.createSequenceId())
        } else null

        // StatReportHelper decides whether the image action goes out; the click stats below are
        // sent regardless of that decision.
        val isReportStat = StatReportHelper.shouldReportStat(info)
        PictorialLog.logDebug(StatReportHelper.TAG, "[isReportStat] $isReportStat")

        if (isReportStat) {
            alarmScheduler.reportImageAction(info, clickSceneSeq)

            // Slide session tracking only gets category 10000 events that were reported.
            if (context.category == "10000") {
                ObSlideSessionEventTracker.instance.onImageAction(info)
            }
        }

        if (info.eventName == "click") {
            reportClickStats(info, clickSceneSeq)
        }
    }

    /**
     * 处理曝光结束
     */
    // 定向光效曝光结果通知
    private fun handleExposeEnd(info: PicImageActionInfo, context: BasicContext) {
        // Sends the light exposure notice and records the light show for this image and group.
        LightExposedNotificationManager.notifyExpose(info.imageId, info.listPosition, info.groupType)

        ShowRecordManager.saveLightShowed(
            info.imageId,
            info.groupId,
            info.listPosition,
            info.groupType
        )

        // 更新天气卡片和广告状态
        val imageKey = UniqueImageKey.createImageKey(info.imageId, info.listPosition, info.groupType)
        // Weather card, watermark and ad-trace updates need image data; without it only the two
        // calls above run.
        PictorialDataProxy.impl.getImageInfo(imageKey)?.let { imageData ->
            updateWeatherCardState(imageData)
        }
    }

    /**
     * 更新天气卡片、水印锁屏和广告状态
     */
    private fun updateWeatherCardState(imageData: BasePictorialData) {
        val group = imageData.group
        // Only groups marked as weather cards record a weather-card show.
        if (group != null && group.isWeatherCard) {
            ShowRecordManager.saveWeatherCardShowed(imageData.groupId)
        }
        // A value of 1 marks the watermark lock screen as shown; any other value resets the flag
        // to false, so the flag follows the latest exposed image.
        if (imageData.waterMarkedLockScreen == 1) {
            WeatherHelper.onWatermarkLockScreenShown()
        } else {
            WeatherHelper.setWatermarkLockScreenShown(false)
        }
        AdTraceTracker.observeShow(imageData)
    }


    /**
     * 更新水印频率统计
     */
    fun updateWaterFrequent(imageData: BasePictorialData, groupId: String) {
        val watermarkScenes = imageData.watermarkScenes
        // Exposure is recorded under SCENE_TYPE_B only for watermarkScenes 0 or 2, and other
        // values record nothing; the watermark id may be null when the image has no watermark
        // info.
        if (watermarkScenes == 0 || watermarkScenes == 2) {
            val waterMarkId = imageData.jsonData?.waterMarkInfo?.id
            WaterFrequentUtil.getInstance().recordExposure(groupId, waterMarkId, WaterFrequentUtil.SCENE_TYPE_B)
        }
    }

    /**
     * 更新模板频率统计
     */
    fun updateTemplateFrequent(imageData: BasePictorialData, context: BasicContext) {
        // Counts one template exposure per show, only for the first image of a template image
        // group; the group's templateInfo id is converted to Long, and nothing is recorded without
        // templateInfo.
        if (imageData.isFirstImageInTemplateImageGroup && context.eventName == "show") {
            PictorialLog.logDebug(
                TAG, "[recordFirstPageBuriedPoint] " +
                        "isFirstImageInTemplateImageGroup," +
                        "groupId: ${context.groupId} " +
                        "imageId: ${context.curImageId}"
            )

            imageData.group?.jsonData?.templateInfo?.let { templateInfo ->
                TemplateFrequentUtil.recordExposure(templateInfo.id.toLong(), 1)
            }
        }
    }

    /**
     * 图片展示预加载下一张
     */
    private fun preloadNextImage(nextImageId: String?, curImageId: String, entryId: KeyguardImageId?) {
        // With no next image id there is nothing to preload, and the callback and mirror stay as
        // they were.
        nextImageId ?: return

        // The next image's key uses the prps and prgt params, and the current image's key uses ps
        // and gt of the same entry id.
        val nextImageInfo = UniqueImageKey.createImageKey(
            nextImageId,
            KeyguardImageId.Factory.getPullScene(entryId, "prps"),
            KeyguardImageId.Factory.getGroupType(entryId, "prgt")
        )
        val imageInfo = UniqueImageKey.createImageKey(
            curImageId,
            KeyguardImageId.Factory.getPullScene(entryId, "ps"),
            KeyguardImageId.Factory.getGroupType(entryId, "gt")
        )
        preloadBitmapToCache(nextImageInfo, imageInfo)
    }

    /**
     * 预加载下一张图片提前回调显示
     * @param key next uniqueImageKey
     */
    private fun preloadBitmapToCache(key: UniqueImageKey?, curImageId: UniqueImageKey?) {
        // A null next key returns before the stored keys change, so setImageShowCallback with no
        // prior preload does nothing more.
        key ?: return

        // Keys are stored before the callback runs, so a callback set later is replayed with them.
        preloadImageKey = key
        preloadCurImageKey = curImageId

        try {
            val curImageData = curImageId?.let {
                PictorialDataProxy.impl.getImageInfo(it)
            }
            // The current image's path goes to the callback; it is null when no image data is
            // found.
            val resources = curImageData?.path

            PictorialLog.logInfo(TAG, "[preloadBitmapToCache] path=$resources, imageShowCallback: $imageShowCallback")
            // With no callback registered, only the mirror is prepared.
            imageShowCallback?.onImageShow(preloadImageKey, preloadCurImageKey, resources)

            initNextImageMirror(key)
        } catch (e: Exception) {
            // A throwing callback is dropped and the mirror is still prepared; delivery resumes
            // only after a new callback is set.
            imageShowCallback = null
            initNextImageMirror(key)
        }
    }

    /**
     * 初始化下一张图镜像
     */
    private fun initNextImageMirror(key: UniqueImageKey) {
        val isoImageId = key.imageId
        // Ids with the magazine prefix checked here are first looked up in DefaultRepository; a
        // found path is stored as a non-mirror entry and the rest is skipped.
        val isoPaper = isoImageId?.startsWith("oppomagzine_") ?: false

        if (isoPaper) {
            val localMagazine = DefaultRepository.findImageByImageId(isoImageId!!)
            val path = localMagazine?.path
            if (path != null) {
                oneSlideMirror = Triple(key, false, path)
                return
            }
        }

        // Other ids, and prefixed ids without a local path, use the pictorial data: a
        // mirror-capable image stores its group id with isMirror true, otherwise the image
        // bundle's one_slide_file_path with isMirror false.
        val curPictorialData = PictorialDataProxy.impl.getImageInfo(key)
        if (curPictorialData != null) {
            val CanShowMirror = SlideMirrorHelper.canShowMirror(curPictorialData)
            val resources: String?
            val isMirror: Boolean

            if (CanShowMirror) {
                resources = PictorialDataProxy.impl.getGroupIdOfImage(key)
                isMirror = true
            } else {
                resources =
                    PictorialDataProxy.impl.getImageBundle(key).getString("one_slide_file_path")
                isMirror = false
            }

            PictorialLog.logInfo(TAG, "[initNextImageMirror] key: $key, path: $resources")
            // A null or empty value leaves oneSlideMirror unchanged, so the previous entry stays
            // readable.
            if (!resources.isNullOrEmpty()) {
                oneSlideMirror = Triple(key, isMirror, resources)
            }
        } else {
            PictorialLog.logInfo(TAG, "[initNextImageMirror] data is null")
        }
    }

    /**
     * 获取一页镜像
     */
    @JvmStatic
    fun getOneSlideImageMirror(): Bundle? {
        // Runs on the caller's thread, and reading does not clear the stored mirror; it is
        // returned again until clearOneSlideMirror or a later preload replaces it.
        val mirror = oneSlideMirror

        if (mirror != null) {
            return Bundle().apply {
                putParcelable("one_slide_id", mirror.first)
                putBoolean("one_slide_is_mirror", mirror.second)
                putString("one_slide_file_path", mirror.third)

                // Card and video flags are added only when image data is found for the key; the
                // service card height defaults to 0.
                val data = PictorialDataProxy.impl.getImageInfo(mirror.first)
                if (data != null) {
                    val isWeatherCardV1 = data.isShowWeatherCardStyleV1()
                    putBoolean("one_slide_weather_card_style", isWeatherCardV1)

                    val isHorizontalVideo = data.isHorizontalVideo2()
                    putBoolean("one_slide_horizontal_video", isHorizontalVideo)

                    val isServiceCard = data.isServiceCard()
                    putBoolean("one_slide_service_card", isServiceCard)

                    val height = data.jsonData?.cardPromoteInfo?.serviceCard?.centerPicHeight ?: 0
                    putInt("one_slide_service_card_height", height)
                }

                // The double stream path prefers DoubleStreamMirrorController.getLastPath and
                // falls back to DoubleStreamMainViewModel.getMirrorPath; it may still be null.
                if (DoubleStreamUtils.canUseDoubleStream()) {
                    val path = DoubleStreamMirrorController.getLastPath() ?: DoubleStreamMainViewModel.getMirrorPath()
                    putString("one_slide_double_stream_path", path)
                }
            }
        } else {
            PictorialLog.logInfo(TAG, "[getOneSlideImageMirror] mirror is null")
            oneSlideMirror = null
            return null
        }
    }

    /**
     * 清除一页镜像
     */
    @JvmStatic
    fun clearOneSlideMirror() {
        // Runs on the caller's thread, not on the dispatcher that the preload uses.
        oneSlideMirror = null
    }

    /**
     * 图片展示回调
     */
    @JvmStatic
    fun setImageShowCallback(imageShowCallback: IImageShowCallback?) {
        // The callback is stored on the same dispatcher as the preload, and a non-null callback at
        // once receives the most recent preloaded keys, if any; passing null only unregisters.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(exceptionHandler) {
            KeyguardHelper.imageShowCallback = imageShowCallback
            if (imageShowCallback != null) {
                preloadBitmapToCache(preloadImageKey, preloadCurImageKey)
            }
        }
    }
}
