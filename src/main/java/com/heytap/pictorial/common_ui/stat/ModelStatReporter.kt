/*
 * Builds and sends analytics stat units for link opens, delayed-open frames, floating later
 * windows and unlock states. Each public reporting method fills one BaseStatUnit subclass inside
 * fireStat. fireStat creates the unit by reflection, initialises its id and category, applies the
 * filling block and fires it: on an IO scheduler when called from the main thread, inline
 * otherwise. The apk_name, app_name, url and type fields come from the LinkType through
 * near-identical when-branches in several methods, and needsUrl decides which types carry a url.
 * The two frameLater click methods share reportedClickTaskIds, so a clickTaskId already recorded
 * by either one is skipped until the set is cleared or pruned.
 */
package com.heytap.pictorial.common_ui.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.LaterOpenConfigUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.LockStartMMKV
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.LockStartEntity
import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.FrameLaterShowStatUnit
import com.heytap.pictorial.stats.units.category10000.LaterFloatShowUnit
import com.heytap.pictorial.stats.units.category10001.ApkOpenResultStatUnit
import com.heytap.pictorial.stats.units.category10001.ApkOpenStatUnit
import com.heytap.pictorial.stats.units.category10001.FrameLaterPririNexUnit
import com.heytap.pictorial.stats.units.category10001.HuanduanStateUnit
import com.heytap.pictorial.stats.units.category10001.LaterFloatClick
import com.heytap.pictorial.stats.units.category10001.OpenResultUnit
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 *  埋点上报工具
 *
 */
object ModelStatReporter {
    /**
     * Tag for the apkOpen info log. The dedup and clear logs pass the same text as a literal, so
     * changing only this constant splits the log output across two tags.
     */
    private const val TAG = "DelayOpenStat"
    /** 已上报的 clickTaskId 集合，用于防止同一次跳转上报两次 */
    private val reportedClickTaskIds = mutableSetOf<String>()

    /**
     * 通过反射创建统计单元并上报；在主线程调用时切换到 IO 线程执行
     */
    private inline fun <reified T : BaseStatUnit> fireStat(crossinline block: T.() -> Unit) {
        // Comparing loopers picks the thread. On the main thread the unit is built and fired later
        // on Dispatchers.IO through an Rx scheduler, so the caller returns at once. On any other
        // thread the work runs synchronously before this call returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The Single's value is discarded and subscribe has no error handler. fireStatNow
            // catches every throwable itself, so the Single completes normally. Anything the block
            // reads, such as PackageUtils lookups placed inside it, runs on the IO thread. Values
            // computed before fireStat is called are read on the caller's thread.
            Single.fromCallable { fireStatNow<T> { this.block() } }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread nothing is deferred, so a slow PackageUtils lookup inside the
            // block delays the caller.
            fireStatNow<T> { this.block() }
        }
    }

    /**
     * Does the real work on the current thread. Here the block is invoked directly rather than
     * captured, so it needs no crossinline.
     */
    private inline fun <reified T : BaseStatUnit> fireStatNow(block: T.() -> Unit) {
        runCatching {
            // Needs a primary constructor that takes no arguments. A constructor with required
            // parameters throws, and that failure is logged below. A null primaryConstructor
            // leaves unit null, so nothing is sent and nothing is logged.
            val unit = T::class.primaryConstructor?.call()
            // Id and category are initialised before the caller's block runs, and fire comes last,
            // once every field the block sets is in place.
            unit?.initStatIdAndCategory()
            unit?.apply(block)
            unit?.fire()
        }.exceptionOrNull()?.let {
            // A failure in construction, filling or firing is logged with its message only and not
            // rethrown, so a stat problem never propagates to the reporting caller.
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }

    /**
     * 发送跳转结果数据埋点
     */
    fun fireErrorStat(
        status: Int, reason: String?, linkItem: LinkItem?, adId: String?, imageId: String?, groupId: String?
    ) = fireOpenResultStat(status, reason, linkItem, adId, imageId, groupId)

    /**
     * Forwards unchanged to fireOpenResultStat with no apk or app name override. The resulting
     * report differs from the other aliases only by the status and reason the caller passes.
     */
    fun fireAddToQueueFailStat(
        status: Int, reason: String?, linkItem: LinkItem?, adId: String?, imageId: String?, groupId: String?
    ) = fireOpenResultStat(status, reason, linkItem, adId, imageId, groupId)

    /**
     * Same forwarding as the alias above. For QUICK_APP links, apk_name and app_name are therefore
     * always derived from the url, never overridden.
     */
    fun fireDelayOpenNotSupportStat(
        status: Int, reason: String?, linkItem: LinkItem?, adId: String?, imageId: String?, groupId: String?
    ) = fireOpenResultStat(status, reason, linkItem, adId, imageId, groupId)

    /**
     * Reports status 0 with a fixed reason. The ad id comes from the jump intent's delayOpenData,
     * and the image and group ids from data; each is null when its source object is null.
     */
    fun fireNoOverlayPermissionStat(data: BasePictorialData?, linkItem: LinkItem?, jumpIntent: JumpIntent?) =
        fireOpenResultStat(0, "no overlay permission", linkItem, jumpIntent?.delayOpenData?.adId, data?.imageId, data?.groupId)

    /**
     * Reports one OpenResultUnit. apkName and appName override the derived values only for
     * QUICK_APP links and are ignored for every other type. With a null linkItem, the type is
     * INVALID and the url empty, so the report carries type 2 with empty apk_name and app_name.
     */
    fun fireOpenResultStat(
        status: Int,
        reason: String?,
        linkItem: LinkItem?,
        adId: String?,
        imageId: String?,
        groupId: String?,
        apkName: String? = null,
        appName: String? = null
    ) {
        // Both values are computed on the caller's thread before fireStat, so the block only
        // captures them.
        val linkType = linkItem?.type ?: LinkType.INVALID
        val linkUrl = LinkItemUtils.getLinkUrl(linkItem) ?: ""
        fireStat<OpenResultUnit> {
            result = status
            this.reason = reason
            id = imageId
            this.groupId = groupId
            ad_id = adId
            url = linkUrl
            // type is 1 for DEEPLINK, QUICK_APP, WECHAT and WECHAT_NATIVE and 2 for every other
            // link type. For example, a PACKAGE_NAME link reports 2.
            type = if (needsUrl(linkType)) {
                url = linkUrl
                1
            } else {
                2
            }
            // For PACKAGE_NAME the link url is itself the package name. DEEPLINK parses the
            // package out of the url, QUICK_APP prefers the caller's apkName, and both WECHAT
            // types report a fixed package.
            apk_name = when (linkType) {
                LinkType.PACKAGE_NAME -> linkUrl
                LinkType.DEEPLINK -> PackageUtils.getPkgNameByDeepLink(linkUrl)
                LinkType.QUICK_APP -> apkName ?: PackageUtils.getPkgNameByDeepLink(linkUrl)
                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "com.tencent.mm"

                else -> ""
            }
            // Must stay after apk_name: the DEEPLINK and QUICK_APP branches look up the app name
            // from the apk_name just assigned. Swapping the two assignments would read the unit's
            // previous value.
            app_name = when (linkType) {
                LinkType.PACKAGE_NAME -> PackageUtils.getAppName(linkUrl)
                LinkType.DEEPLINK -> PackageUtils.getAppName(apk_name)
                LinkType.QUICK_APP -> appName ?: PackageUtils.getAppName(apk_name)
                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "微信"

                else -> ""
            }
        }
    }

    /** The link types whose url is reported (the stat tasks ask this). */
    internal fun isUrlLinkType(linkType: LinkType): Boolean = needsUrl(linkType)

    /**
     * Defines the url-carrying types used by fireOpenResultStat, fireApkOpenStat and both
     * frameLater fillers. Adding a type here switches its reported type from 2 to 1 and makes
     * those methods report its url.
     */
    private fun needsUrl(linkType: LinkType): Boolean {
        return when (linkType) {
            LinkType.DEEPLINK,
            LinkType.QUICK_APP,
            LinkType.WECHAT,
            LinkType.WECHAT_NATIVE -> true

            else -> false
        }
    }

    /**
     * 上报 apkOpen 数据埋点
     *
     * @param linkType linkItem 的 type 字段
     * @param entity 解锁/跳转流程的任务实体
     */
    fun fireApkOpenStat(linkType: LinkType, entity: LockStartEntity) {
        // Uses the raw linkItem url rather than LinkItemUtils.getLinkUrl as the other builders do.
        // It is empty when entity.linkItem is null.
        val linkUrl = entity.linkItem?.url ?: ""
        val adId = entity.adId
        // Only openFrom 2 is kept; every other value is reported as 1. For example, openFrom 4
        // gives open_from 1.
        val openFromCode = calculateOpenFrom(entity)

        // Logs both the stored openFrom and the computed open_from, since the two differ for any
        // openFrom other than 2.
        PictorialLog.logInfo(
            TAG,
            "[apkOpen] linkType: $linkType, linkUrl: $linkUrl, entity.openFrom: ${entity.openFrom}, calculated openFrom: $openFromCode, clickTaskId: ${entity.clickTaskId}"
        )

        // Unlike the other builders, linkType comes from the caller rather than from
        // entity.linkItem, so the two can disagree.
        fireStat<ApkOpenStatUnit> {
            id = entity.imageId
            groupId = entity.groupId
            type = if (needsUrl(linkType)) {
                url = linkUrl
                1
            } else {
                2
            }

            apk_name = when (linkType) {
                LinkType.PACKAGE_NAME -> linkUrl
                LinkType.DEEPLINK -> PackageUtils.getPkgNameByDeepLink(linkUrl)
                // QUICK_APP prefers the entity's stored apkName and parses the url only when that
                // is null.
                LinkType.QUICK_APP -> entity.apkName ?: PackageUtils.getPkgNameByDeepLink(linkUrl)
                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "com.tencent.mm"

                else -> ""
            }
            // Ordered after apk_name because the DEEPLINK and QUICK_APP lookups read it.
            app_name = when (linkType) {
                LinkType.PACKAGE_NAME -> PackageUtils.getAppName(linkUrl)
                LinkType.DEEPLINK -> PackageUtils.getAppName(apk_name)
                LinkType.QUICK_APP -> entity.appName ?: PackageUtils.getAppName(apk_name)
                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "微信"

                else -> ""
            }
            ad_id = adId
            traceID = entity.traceID
            requestID = entity.requestID
            open_from = openFromCode
            // A stored case of -99 is reported as 0; any other value passes through unchanged.
            case = if (entity.case == -99) 0 else entity.case
            sceneid = entity.sceneId

            // A null ad_class, button_type or detail_button_type is reported as 0.
            ad_class = entity.adClass ?: 0
            button_type = entity.buttonType ?: 0
            detail_button_type = entity.detailButtonType ?: 0
            operationid = entity.operationId

            // Runs after case and sceneid are set, so it overrides them. When both operationid and
            // sceneid are null or empty, case goes back to -99 and sceneid becomes "-1". For
            // example, entity.case -99 with no ids becomes 0 and then -99 again.
            if (operationid.isNullOrEmpty() && sceneid.isNullOrEmpty()) {
                case = -99
                sceneid = "-1"
            }

            // 判断是否在黑名单中
            val isInBlackList = LaterOpenConfigUtil.isInBlackList(linkUrl)

            // 推迟原因
            later_float_source = when {
                // This reads the entity's own openFrom, since calculateOpenFrom only returns 1 or 2.
                entity.openFrom == 2 -> 1
                entity.openFrom == 3 -> 3
                // The blacklist is checked against the raw url. openFrom 4 gives 4 for a
                // blacklisted url and 2 otherwise; openFrom 3 gives 3, and any other value, such
                // as 0, gives 1.
                entity.openFrom == 4 -> if (isInBlackList) 4 else 2
                else -> 1
            }

            // 点击任务id
            click_task_id = entity.clickTaskId ?: entity.downloadTaskId
        }
    }

    /**
     * Builds ApkOpenResultStatUnit from the link, the jump intent and the image data. The
     * floating-window and blacklist checks run on the caller's thread before fireStat, so they
     * reflect the moment of the call.
     */
    fun fireApkOpenResultStat(
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        iPictorialData: BasePictorialData?,
        unlock_state: Int,
        unlock_state_case: Int? = null
    ) {
        val linkType = linkItem?.type ?: LinkType.INVALID
        val linkUrl = LinkItemUtils.getLinkUrl(linkItem) ?: ""
        val ad_id = jumpIntent?.delayOpenData?.adId
        val canShowFloatingWindow = DelayOpenWindowController.canShowFloatingWindow()
        val url = linkItem?.url ?: ""
        // Checked against the raw linkItem url, while the reported url and apk_name use
        // LinkItemUtils.getLinkUrl. The blacklist result only feeds url_source.
        val isInBlackList = LaterOpenConfigUtil.isInBlackList(url)

        fireStat<ApkOpenResultStatUnit> {
            apk_name = when (linkType) {
                LinkType.PACKAGE_NAME -> linkUrl
                // Unlike fireOpenResultStat, QUICK_APP always parses the package from the url
                // here, and no app_name is set at all.
                LinkType.DEEPLINK, LinkType.QUICK_APP -> PackageUtils.getPkgNameByDeepLink(linkUrl)
                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "com.tencent.mm"

                else -> ""
            }
            this.url = linkUrl
            id = iPictorialData?.imageId
            groupid = iPictorialData?.groupId
            // An empty ad id falls back to the group's originGroupId as well as a null one.
            this.ad_id =
                if (ad_id.isNullOrEmpty()) iPictorialData?.group?.originGroupId else ad_id
            // The trace id prefers the jump intent's delayOpenData and falls back to the group's
            // ad extra info.
            traceID = jumpIntent?.delayOpenData?.traceID
                ?: iPictorialData?.group?.jsonData?.adExtraInfo?.traceId
            requestID = jumpIntent?.delayOpenData?.requestID
            // url_source is 1 only when the floating window can show and the url is blacklisted.
            // Either check being false gives 0.
            url_source =
                if (canShowFloatingWindow && isInBlackList) 1 else 0
            // case is set only for unlock_state 3 with a non-null unlock_state_case; otherwise the
            // unit keeps its default case.
            if (unlock_state == 3 && unlock_state_case != null) {
                case = unlock_state_case
            }
            this.unlock_state = unlock_state
            // The click task id falls back to the download task id when no click id is present.
            click_task_id = jumpIntent?.delayOpenData?.clickTaskId ?: jumpIntent?.delayOpenData?.downLoadTaskId

            is_directshow = if (iPictorialData?.isSupportDirectDisplay == true) 1 else 0
            // ad_class is filled only under the 10 UI style and otherwise stays at the unit
            // default. The non-ad check comes first, so a performance ad that is not a new ad
            // reports 0 here, where the frameLater fillers would report 2.
            if (UIControlUtil.is10UIStyle()) {
                ad_class = when {
                    iPictorialData == null || !iPictorialData.isNewAd() -> 0 // 非广告
                    iPictorialData.isPerformanceAd() -> 2 // 效果广告
                    else -> 1 // 品牌广告
                }
            }

        }
    }

    /** Common frameLater fields for the stat tasks run off the caller's thread. */
    internal fun fillFrameLaterBase(
        statUnit: BaseFrameLaterStatUnit,
        pictorialData: BasePictorialData?,
        item: LinkItem?,
        jumpIntent: JumpIntent?,
        bean: DraneMexBean?,
        caseValue: Int? = null
    ) = fillFrameLaterFields(statUnit, pictorialData, item, jumpIntent, bean, caseValue)

    /**
     * 填充 frameLaterClick 和 frameLaterNextClick 通用字段
     *
     * @param unit    要填充的统计单元（FrameLaterPririNexUnit 或 FrameLaterShowStatUnit）
     * @param shopCardOdmData  数据模型
     * @param linkItem        跳转数据
     * @param jumpIntent        跳转意图
     * @param draneMexBean     可选的快应用封装信息
     * @param detailCase       可选的 detail_case 值
     */
    private fun fillFrameLaterFields(
        unit: BaseFrameLaterStatUnit,
        shopCardOdmData: BasePictorialData?,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        draneMexBean: DraneMexBean? = null,
        detailCase: Int? = null
    ) {
        // Shared filler for the click, next and simple show stats. Ids come from delayOpenData,
        // falling back to the pictorial data. This filler never sets operationid, so callers apply
        // the case and sceneid normalisation after it returns.
        val linkType = linkItem?.type ?: LinkType.INVALID
        val linkUrl = LinkItemUtils.getLinkUrl(linkItem) ?: ""
        val ad_id = jumpIntent?.delayOpenData?.adId
        unit.apply {
            id = shopCardOdmData?.imageId
            groupId = shopCardOdmData?.groupId
            frame_style = 1  // 固定为 1
            // Only a null ad id falls back to originGroupId; an empty string is reported as is,
            // unlike in fireApkOpenResultStat.
            this.ad_id = ad_id ?: shopCardOdmData?.group?.originGroupId
            traceID =
                jumpIntent?.delayOpenData?.traceID
                    ?: shopCardOdmData?.group?.jsonData?.adExtraInfo?.traceId
            requestID = jumpIntent?.delayOpenData?.requestID
            // The performance check comes first, so a performance ad reports 2 whatever isNewAd
            // returns.
            ad_class = when {
                shopCardOdmData?.isPerformanceAd() == true -> 2 // 效果广告
                shopCardOdmData?.isNewAd() == true -> 1
                else -> 0
            }
            apk_name = when (linkType) {
                LinkType.PACKAGE_NAME -> linkUrl
                LinkType.DEEPLINK -> PackageUtils.getPkgNameByDeepLink(linkUrl)
                // A supplied bean takes precedence over parsing the url, even if its apkName is
                // null.
                LinkType.QUICK_APP -> {
                    if (draneMexBean == null) PackageUtils.getPkgNameByDeepLink(linkUrl) else draneMexBean.apkName
                }
                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "com.tencent.mm"

                else -> ""
            }
            app_name = when (linkType) {
                LinkType.PACKAGE_NAME -> PackageUtils.getAppName(linkUrl)
                // Reads apk_name, so it must stay after the apk_name assignment.
                LinkType.DEEPLINK -> PackageUtils.getAppName(apk_name)
                LinkType.QUICK_APP -> {
                    if (draneMexBean == null) PackageUtils.getAppName(apk_name) else draneMexBean.appName
                }

                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "微信"

                else -> ""
            }

            // 根据 LinkType 决定是否输出 url 字段
            if (needsUrl(linkType)) {
                // Link types that carry no url leave url at the unit's default value.
                url = linkUrl
            }
            // One-slide performance ads always use the constant scene code. Otherwise sceneid is
            // delayOpenData.sceneId, then jumpIntent.sceneid, and may end up null.
            sceneid = if (shopCardOdmData?.isOneSlideAd() == true
                && shopCardOdmData.isPerformanceAd()
            ) {
                StatKeyConstants.getReportCode230()
            } else {
                jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid
            }
            // A missing delayOpenData or case gives -99, which the callers' normalisation may set
            // again.
            case = jumpIntent?.delayOpenData?.case ?: -99
            detail_case = detailCase ?: 0
        }
    }
    
    /**
     * 清理 frameLaterClick 上报过滤记录
     */
    fun clearReportedClickTaskIds() {
        // After clearing, every id reported earlier can be reported again by both click methods.
        reportedClickTaskIds.clear()
        PictorialLog.logDebug("DelayOpenStat", "[clearReportedFrameLaterClickTaskIds] Cleared all reported clickTaskIds")
    }

    /**
     * 发送二跳弹窗按钮被点击的埋点
     * 带防重逻辑，防止同一次跳转上报两次
     *
     * @param shopCardOdmData 图片数据模型
     * @param linkItem 跳转数据
     * @param status "later" 或其他值
     * @param statusLaterFrom 仅当 status="later" 时上报
     * @param jumpIntent 跳转意图
     * @param draneMexBean 快应用信息
     * @param laterFloatSource 推迟原因类型
     * @param clickTaskId 手动传入的 clickTaskId，如果为 null 则尝试从 jumpIntent 获取
     * @param detailCase 可选的 detail_case 值
     */
    fun fireFrameLaterPririNex(
        shopCardOdmData: BasePictorialData?,
        linkItem: LinkItem?,
        status: String,
        statusLaterFrom: Int,
        jumpIntent: JumpIntent?,
        draneMexBean: DraneMexBean? = null,
        laterFloatSource: Int,
        clickTaskId: String? = null,
        detailCase: Int? = null
    ) {
        // 获取 clickTaskId，优先使用手动传入的，其次从 jumpIntent 获取
        val finalClickTaskId = clickTaskId ?: jumpIntent?.delayOpenData?.clickTaskId
        
        // 防重检查：如果 clickTaskId 非空且已上报过，则跳过
        if (finalClickTaskId != null && reportedClickTaskIds.contains(finalClickTaskId)) {
            PictorialLog.logDebug("DelayOpenStat", "[frameLaterClick] Duplicate report detected, clickTaskId=$finalClickTaskId, skip reporting")
            // Returns before firing or recording anything. Calls whose finalClickTaskId is null
            // never get here, so they always fire and are never deduplicated.
            return
        }
        
        LockStartMMKV.isOverDelayCount()

        // The id is checked before fireStat and recorded after it returns, both on the caller's
        // thread. From the main thread the unit may still be filling on IO when the id is
        // recorded.
        fireStat<FrameLaterPririNexUnit> {
            // 填充通用字段
            fillFrameLaterFields(
                this,
                shopCardOdmData,
                linkItem,
                jumpIntent,
                draneMexBean,
                detailCase
            )
            // 点击上报特有字段
            this.status = status

            // 根据 status 条件赋值 status_later_from 或 status_next_from
            if (status == "later") {
                // 当值为 later 时，上报 status_later_from
                status_later_from = statusLaterFrom
            } else {
                // 否则上报 status_next_from = 1
                status_next_from = 1
            }

            // Runs after fillFrameLaterFields and overrides its case. For example, with no
            // operationid and no scene id from the jump intent, the report carries case -99 and
            // sceneid "-1".
            if (operationid.isNullOrEmpty() && sceneid.isNullOrEmpty()) {
                case = -99
                sceneid = "-1"
            }

            // 添加 later_float_source 字段，表示推迟类型
            later_float_source = laterFloatSource
            
            // 添加 click_task_id 字段，点击任务ID
            click_task_id = finalClickTaskId
        }
        
        // 记录已上报的 clickTaskId
        if (finalClickTaskId != null) {
            // mutableSetOf keeps insertion order, so the iterator below visits the oldest ids
            // first.
            reportedClickTaskIds.add(finalClickTaskId)
            // 防止集合无限增长，超过 1000 条时移除最早的 500 条
            if (reportedClickTaskIds.size > 1000) {
                // Pruning starts when the 1001st distinct id is added. The 500 oldest are removed,
                // leaving 501, and the removed ids can be reported again.
                val iterator = reportedClickTaskIds.iterator()
                repeat(500) {
                    // The hasNext guard stops early if the set is shorter than 500 during removal.
                    if (iterator.hasNext()) {
                        iterator.next()
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * 发送二跳弹窗 next 按钮被点击的埋点
     *
     * @param shopCardOdmData 图片数据模型
     * @param linkItem 跳转数据
     * @param jumpIntent 跳转意图
     * @param draneMexBean 快应用信息
     */
    fun fireFrameLaterNextPririNex(
        shopCardOdmData: BasePictorialData?,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        draneMexBean: DraneMexBean? = null
    ) {
        LockStartMMKV.isOverDelayCount()

        // No dedup and no click_task_id here, so every call fires. status_next_from is 2, while
        // fireFrameLaterPririNex reports 1 for any non-later status.
        fireStat<FrameLaterPririNexUnit> {
            // 填充通用字段
            fillFrameLaterFields(
                this,
                shopCardOdmData,
                linkItem,
                jumpIntent,
                draneMexBean
            )
            // frameLaterNextClick 特有字段
            status = "next"  // 固定为 next
            status_next_from = 2  // 固定为 2

            // Same normalisation as the other click path, applied after the filler so it wins.
            if (operationid.isNullOrEmpty() && sceneid.isNullOrEmpty()) {
                case = -99
                sceneid = "-1"
            }

            // 添加 later_float_source 字段，固定为 1
            later_float_source = 1
        }
    }

    /**
     * 发送二跳弹窗按钮被点击的埋点
     * 带防重逻辑，防止同一次跳转上报两次
     *
     * @param shopCardOdmData 图片数据模型
     * @param linkItem 跳转数据
     * @param caseValue 可选的 caseValue 值，控制 case 字段赋值，为空时为 -99
     * @param sceneId 场景ID
     * @param triggerFrom triggerFrom 字段值，可选
     * @param frameStyle frameStyle 字段值，可选
     * @param unlockState unlockState 字段值，可选
     * @param unlockStateCase unlockStateCase 字段值，可选
     * @param status 字段值
     * @param statusLaterFrom 字段值，可选
     * @param statusNextFrom 字段值，可选
     * @param clickTaskId 点击任务ID，用于防重
     * @param draneMexBean 快应用信息
     * @param laterFloatSource 推迟原因类型，可选
     * @param detailCase detail_case 值，为空时为 0
     * @param jumpIntent 跳转意图
     */
    fun fireFrameLaterClickDialogStat(
        shopCardOdmData: BasePictorialData?,
        linkItem: LinkItem?,
        caseValue: Int?,
        sceneId: String?,
        triggerFrom: String?,
        frameStyle: Int?,
        unlockState: Int?,
        unlockStateCase: Int?,
        status: String?,
        statusLaterFrom: Int?,
        statusNextFrom: Int?,
        clickTaskId: String?,
        draneMexBean: DraneMexBean? = null,
        laterFloatSource: Int? = null,
        detailCase: Int? = null,
        jumpIntent: JumpIntent? = null
    ) {
        // 防重检查：如果 clickTaskId 非空且已上报过，则跳过
        if (clickTaskId != null && reportedClickTaskIds.contains(clickTaskId)) {
            // Only the clickTaskId argument is checked; unlike fireFrameLaterPririNex, there is no
            // fallback to the jump intent's id.
            PictorialLog.logDebug(
                "DelayOpenStat",
                "[frameLaterClickDialog] Duplicate report detected, clickTaskId=$clickTaskId, skip reporting"
            )
            return
        }

        // Filled by fillFrameLaterDialogFields, which takes sceneid and case straight from the
        // arguments, so no empty-scene normalisation runs on this path.
        fireStat<FrameLaterPririNexUnit> {
            // 填充通用字段
            fillFrameLaterDialogFields(
                this,
                shopCardOdmData,
                linkItem,
                caseValue,
                sceneId,
                triggerFrom,
                frameStyle,
                unlockState,
                unlockStateCase,
                draneMexBean,
                detailCase,
                jumpIntent
            )

            // frameLaterClickDialog 特有字段
            this.status = status
            // Null optional arguments leave the unit's defaults in place. status, by contrast, is
            // assigned even when null.
            statusNextFrom?.let { this.status_next_from = it }
            statusLaterFrom?.let { this.status_later_from = it }
            // Recorded as given, null included; a null id is also never added to the shared set
            // below.
            this.click_task_id = clickTaskId
            laterFloatSource?.let { this.later_float_source = it }
        }

        // 记录已上报的 clickTaskId
        if (clickTaskId != null) {
            // This shares the same set as fireFrameLaterPririNex, so an id already reported by
            // either method blocks both of them.
            reportedClickTaskIds.add(clickTaskId)
            // 防止集合无限增长，超过 1000 条时移除最早的 500 条
            if (reportedClickTaskIds.size > 1000) {
                // Same pruning as the click path: crossing 1000 entries drops the 500 oldest ids
                // in insertion order.
                val iterator = reportedClickTaskIds.iterator()
                repeat(500) {
                    if (iterator.hasNext()) {
                        iterator.next()
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Forwards with laterFloatSource, detailCase and jumpIntent left null. The trace id then comes
     * only from the image data, requestID is null and detail_case is 0.
     */
    fun fireDelayOpenPririNex(
        shopCardOdmData: BasePictorialData?, linkItem: LinkItem?, caseValue: Int?, sceneId: String?, triggerFrom: String?,
        frameStyle: Int?, unlockState: Int?, unlockStateCase: Int?, status: String?, statusLaterFrom: Int?,
        statusNextFrom: Int?, clickTaskId: String?, draneMexBean: DraneMexBean? = null
    ) = fireFrameLaterClickDialogStat(shopCardOdmData, linkItem, caseValue, sceneId, triggerFrom, frameStyle, unlockState,
        unlockStateCase, status, statusLaterFrom, statusNextFrom, clickTaskId, draneMexBean)

    /**
     * Forwards without detailCase or jumpIntent, so detail_case is 0, requestID is null and the
     * trace id comes from the image data.
     */
    fun fireDelayOpenStat(
        shopCardOdmData: BasePictorialData?, linkItem: LinkItem?, caseValue: Int?, sceneId: String?, triggerFrom: String?,
        frameStyle: Int?, unlockState: Int?, unlockStateCase: Int?, draneMexBean: DraneMexBean? = null
    ) = fireFrameLaterShowStat(shopCardOdmData, linkItem, caseValue, sceneId, triggerFrom, frameStyle, unlockState,
        unlockStateCase, draneMexBean)

    /**
     * 发送二跳弹窗按钮显示的埋点
     *
     * @param shopCardOdmData 图片数据模型
     * @param linkItem 跳转数据
     * @param caseValue 可选的 caseValue 值，控制 case 字段赋值，为空时为 -99
     * @param sceneId 场景ID
     * @param triggerFrom triggerFrom 字段值，可选
     * @param frameStyle frameStyle 字段值，可选
     * @param unlockState unlockState 字段值，可选
     * @param unlockStateCase unlockStateCase 字段值，可选
     * @param draneMexBean 快应用信息
     * @param detailCase detail_case 值
     * @param jumpIntent 跳转意图
     */
    fun fireFrameLaterShowStat(
        shopCardOdmData: BasePictorialData?,
        linkItem: LinkItem?,
        caseValue: Int?,
        sceneId: String?,
        triggerFrom: String?,
        frameStyle: Int?,
        unlockState: Int?,
        unlockStateCase: Int?,
        draneMexBean: DraneMexBean? = null,
        detailCase: Int? = null,
        jumpIntent: JumpIntent? = null
    ) {
        // No case or sceneid normalisation here: a null sceneId is reported as null and a null
        // caseValue as -99.
        fireStat<FrameLaterShowStatUnit> {
            // 填充通用字段
            fillFrameLaterDialogFields(
                this,
                shopCardOdmData,
                linkItem,
                caseValue,
                sceneId,
                triggerFrom,
                frameStyle,
                unlockState,
                unlockStateCase,
                draneMexBean,
                detailCase,
                jumpIntent
            )
        }
    }

    /**
     * 发送二跳弹窗按钮显示的埋点（简化版，使用跳转意图中的数据）
     */
    fun fireFrameLaterShowSimpleStat(
        shopCardOdmData: BasePictorialData?,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        draneMexBean: DraneMexBean? = null,
        detailCase: Int? = null
    ) {
        // Takes scene, case and ids from the jump intent's delayOpenData through
        // fillFrameLaterFields rather than from explicit arguments.
        fireStat<FrameLaterShowStatUnit> {
            // 填充通用字段
            fillFrameLaterFields(
                this,
                shopCardOdmData,
                linkItem,
                jumpIntent,
                draneMexBean,
                detailCase
            )

            // Applied after the filler, so it replaces the delayOpenData case with -99 whenever
            // both ids are null or empty.
            if (operationid.isNullOrEmpty() && sceneid.isNullOrEmpty()) {
                case = -99
                sceneid = "-1"
            }
        }
    }

    /**
     * 解锁状态为 3 时计算跳转结果状态，否则返回 null
     * canBeOpenDelay 为空时，先更新跳转状态再读取结果
     */
    fun resolveUnlockOpenState(
        unlock_state: Int, linkItem: LinkItem?, jumpIntent: JumpIntent?, canBeOpenDelay: Boolean? = null
    ): Int? {
        // Only unlock_state 3 produces a result; every other state returns null without touching
        // the delay-open state.
        if (unlock_state != 3) {
            return null
        }

        val canOpenDelay = if (canBeOpenDelay == null) {
            // When no value is supplied, the delay-open state is updated for this link and intent
            // first, so isOriginalOpenAllowed is read only after that update.
            DelayOpenHandler.updateDelayOpenState(
                linkItem, jumpIntent, isUnlockFailed = false
            )
            DelayOpenHandler.isOriginalOpenAllowed.get()
        } else {
            canBeOpenDelay
        }

        // There are four outcomes. When the floating window can show, the result is 3 if
        // canOpenDelay is true and 4 if false. When it cannot, the result is 1 if true and 2 if
        // false.
        return if (DelayOpenWindowController.canShowFloatingWindow()) {
            if (!canOpenDelay) 4 else 3
        } else {
            if (canOpenDelay) 1 else 2
        }
    }

    /**
     * 计算 open_from 字段值
     * 如果 openFrom = 2，返回 2；否则返回 1
     */
    private fun calculateOpenFrom(entity: LockStartEntity): Int {
        return if (entity.openFrom == 2) 2 else 1
    }


    /**
     * 发送 HuanduanState 埋点
     *
     * @param linkItem 跳转数据
     * @param jumpIntent 跳转意图
     * @param iPictorialData 图片数据
     * @param unlock_state 解锁状态
     * @param unlock_state_case 解锁状态case
     * @param authentication_state 鉴权状态，可选
     * @param authentication_set 鉴权设置，可选
     * @param later_open_state 压后模式的状态
     */
    fun fireHuanduanStateStat(
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        iPictorialData: BasePictorialData?,
        unlock_state: Int,
        unlock_state_case: Int?,
        authentication_state: Int?,
        authentication_set: Int?,
        later_open_state: Int
    ) {
        // Unlike the other builders, url is always set here, apk_name is not set, and the
        // quick-app bean is taken from the jump intent itself.
        val linkType = linkItem?.type ?: LinkType.INVALID
        val linkUrl = LinkItemUtils.getLinkUrl(linkItem) ?: ""
        val adId = jumpIntent?.delayOpenData?.adId
        val draneMexBean = jumpIntent?.draneMexBean

        fireStat<HuanduanStateUnit> {
            // 解锁状态
            this.unlock_state = unlock_state
            // 跳转类型
            url_type = LinkType.getJumpType(linkType)
            // 解锁状态 case
            unlock_state_case?.let { this.case = it }

            // Set for every link type, including PACKAGE_NAME and INVALID, where it may be an
            // empty string.
            this.url = linkUrl

            appname = when (linkType) {
                LinkType.PACKAGE_NAME -> PackageUtils.getAppName(linkUrl)
                // DEEPLINK resolves the app name straight from the url rather than through a
                // parsed package name.
                LinkType.DEEPLINK -> PackageUtils.getAppNameByDeepLink(linkUrl)
                LinkType.QUICK_APP -> {
                    // The bean's appName wins when present; otherwise the package is parsed from
                    // the url and its app name looked up.
                    draneMexBean?.appName ?: PackageUtils.getAppName(
                        PackageUtils.getPkgNameByDeepLink(
                            linkUrl
                        )
                    )
                }

                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "微信"

                else -> ""
            }
            // Only a null ad id falls back to the group's originGroupId.
            this.adid = adId ?: iPictorialData?.group?.originGroupId
            traceid =
                jumpIntent?.delayOpenData?.traceID
                    ?: iPictorialData?.group?.jsonData?.adExtraInfo?.traceId
            this.id = iPictorialData?.imageId
            this.groupId = iPictorialData?.groupId
            // Null authentication values leave the unit's defaults in place.
            authentication_state?.let { this.authentication_state = it }
            authentication_set?.let { this.authentication_set = it }
            this.later_open_state = later_open_state
            // The click task id falls back to the download task id.
            click_task_id = jumpIntent?.delayOpenData?.clickTaskId ?: jumpIntent?.delayOpenData?.downLoadTaskId
            is_directshow = if (iPictorialData?.isSupportDirectDisplay == true) 1 else 0
        }
    }

    /**
     * 上报 delayOpenClick 数据埋点
     *
     * @param adImageId 广告图片ID
     * @param groupId 组ID
     * @param adId 广告ID
     * @param traceId 跟踪ID
     * @param taskId 请求ID
     * @param linkType 链接类型
     * @param linkUrl 作为 apk_name 上报
     * @param linkItem 链接项，用于获取URL
     * @param area 悬浮区域
     * @param laterFloatSource 推迟原因类型
     * @param clickTaskId 点击任务ID
     */
    fun fireLaterFloatPririNex(
        adImageId: String?,
        groupId: String?,
        adId: String?,
        traceId: String?,
        taskId: String?,
        linkType: Int,
        linkUrl: String?,
        linkItem: LinkItem?,
        area: Int,
        laterFloatSource: Int,
        clickTaskId: String?
    ) {
        // Reports values as the caller supplies them. type is not recomputed from linkItem, and
        // apk_name is the linkUrl argument verbatim, with no package parsing.
        fireStat<LaterFloatClick> {
            // 图片ID
            id = adImageId
            // 组ID
            this.groupId = groupId
            // 广告ID
            ad_id = adId
            // 跟踪ID
            traceID = traceId
            // 请求ID
            requestID = taskId
            // 已根据业务逻辑确定的链接类型
            type = linkType
            apk_name = linkUrl
            // The url is derived separately from linkItem and is empty when linkItem is null.
            url = LinkItemUtils.getLinkUrl(linkItem) ?: ""

            // 悬浮区域
            later_float_area = area

            // 推迟原因
            later_float_source = laterFloatSource

            // 点击任务id
            click_task_id = clickTaskId
        }
    }

    /**
     * 发送 delayOpen 展示埋点
     *
     * @param imageId 图片ID
     * @param groupId 组ID
     * @param adId 广告ID
     * @param traceId 跟踪ID
     * @param taskId 请求ID
     * @param linkType 链接类型
     * @param linkItem 链接项
     * @param laterFloatSource 推迟原因类型
     * @param clickTaskId 点击任务ID
     */
    fun fireLaterFloatShowStat(
        imageId: String?,
        groupId: String?,
        adId: String?,
        traceId: String?,
        taskId: String?,
        linkType: Int,
        linkItem: LinkItem?,
        laterFloatSource: Int,
        clickTaskId: String?
    ) {
        // finalLinkType from linkItem only feeds apk_name. The reported type is the caller's
        // linkType int, so the two can disagree.
        val finalLinkType = linkItem?.type ?: LinkType.INVALID
        val linkUrl = LinkItemUtils.getLinkUrl(linkItem) ?: ""

        fireStat<LaterFloatShowUnit> {
            id = imageId
            this.groupId = groupId
            ad_id = adId
            traceID = traceId
            requestID = taskId
            type = linkType
            // QUICK_APP always parses the package from the url here; no bean or caller override is
            // consulted.
            apk_name = when (finalLinkType) {
                LinkType.PACKAGE_NAME -> linkUrl
                LinkType.DEEPLINK,
                LinkType.QUICK_APP -> PackageUtils.getPkgNameByDeepLink(linkUrl)
                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "com.tencent.mm"

                else -> ""
            }
            // Set for every link type, unlike the needsUrl-gated builders.
            url = linkUrl

            // 推迟原因
            later_float_source = laterFloatSource

            // 点击任务id
            click_task_id = clickTaskId
        }
    }

    /**
     * 填充 frameLaterClickDialog 和 frameLaterShow 的公共字段
     */
    private fun fillFrameLaterDialogFields(
        unit: BaseFrameLaterStatUnit,
        shopCardOdmData: BasePictorialData?,
        linkItem: LinkItem?,
        caseValue: Int?,
        sceneId: String?,
        triggerFrom: String?,
        frameStyle: Int?,
        unlockState: Int?,
        unlockStateCase: Int?,
        draneMexBean: DraneMexBean?,
        detailCase: Int?,
        jumpIntent: JumpIntent?
    ) {
        // Differs from fillFrameLaterFields: ad_id is always the group's originGroupId, and
        // sceneid, case and the frame and unlock fields come from the arguments rather than from
        // delayOpenData. A null frameStyle, unlockState or unlockStateCase leaves the unit's
        // default value.
        val linkType = linkItem?.type ?: LinkType.INVALID
        val linkUrl = LinkItemUtils.getLinkUrl(linkItem) ?: ""
        // delayOpenData's adId is never consulted here, so a null group reports a null ad_id.
        val ad_id = shopCardOdmData?.group?.originGroupId
        unit.apply {
            // 图片ID
            id = shopCardOdmData?.imageId
            // 组ID
            this.groupId = shopCardOdmData?.groupId
            // 广告ID
            this.ad_id = ad_id
            // 跟踪ID
            traceID =
                jumpIntent?.delayOpenData?.traceID
                    ?: shopCardOdmData?.group?.jsonData?.adExtraInfo?.traceId
            // 请求ID
            requestID = jumpIntent?.delayOpenData?.requestID
            // The performance check comes first, so a performance ad reports 2 even when it is not
            // a new ad.
            ad_class = when {
                shopCardOdmData?.isPerformanceAd() == true -> 2 // 效果广告
                shopCardOdmData?.isNewAd() == true -> 1
                else -> 0
            }
            // 根据 LinkType 获取 apk_name
            apk_name = when (linkType) {
                LinkType.PACKAGE_NAME -> linkUrl
                LinkType.DEEPLINK -> PackageUtils.getPkgNameByDeepLink(linkUrl)
                LinkType.QUICK_APP -> {
                    // A supplied bean takes precedence over parsing the url.
                    if (draneMexBean == null) PackageUtils.getPkgNameByDeepLink(linkUrl) else draneMexBean.apkName
                }

                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "com.tencent.mm"

                else -> ""
            }
            // 根据 LinkType 获取 app_name
            app_name = when (linkType) {
                LinkType.PACKAGE_NAME -> PackageUtils.getAppName(linkUrl)
                // Reads the apk_name assigned just above, so the two blocks must keep this order.
                LinkType.DEEPLINK -> PackageUtils.getAppName(apk_name)
                LinkType.QUICK_APP -> {
                    if (draneMexBean == null) PackageUtils.getAppName(apk_name) else draneMexBean.appName
                }

                LinkType.WECHAT,
                LinkType.WECHAT_NATIVE -> "微信"

                else -> ""
            }
            // 根据 LinkType 决定是否输出 url 字段
            if (needsUrl(linkType)) {
                // Link types that carry no url leave url at the unit's default value.
                url = linkUrl
            }
            // 场景ID
            this.sceneid = sceneId
            // 触发来源
            this.trigger_from = triggerFrom
            // 框样式
            frameStyle?.let { this.frame_style = it }
            // 解锁状态
            unlockState?.let { this.unlock_state = it }
            // 解锁状态 case
            unlockStateCase?.let { this.unlock_state_case = it }
            // 为空时默认 -99
            this.case = caseValue ?: -99
            // 默认值设置为 0
            this.detail_case = detailCase ?: 0
        }
    }

    /** Reports a link open result (see [fireOpenResultStat]). */
    fun reportLinkResult(
        status: Int, reason: String?, linkItem: LinkItem?, adId: String?, imageId: String?, groupId: String?
    ) = fireOpenResultStat(status, reason, linkItem, adId, imageId, groupId)

    /** Reports a failed local open (see [fireOpenResultStat]). */
    fun fireLocalOpenFailStat(
        status: Int, reason: String?, linkItem: LinkItem?, adId: String?, imageId: String?, groupId: String?
    ) = fireOpenResultStat(status, reason, linkItem, adId, imageId, groupId)

    /** The open result stat, under the name the jump center reports. */
    fun fireOpenResultStat3(
        status: Int,
        reason: String?,
        linkItem: LinkItem?,
        adId: String?,
        imageId: String?,
        groupId: String?,
        apkName: String? = null,
        appName: String? = null
    ) = fireOpenResultStat(status, reason, linkItem, adId, imageId, groupId, apkName, appName)

    /** The open result stat, under the name the link central reports a failed open with. */
    fun reportLinkOpenFailure(
        status: Int,
        reason: String?,
        linkItem: LinkItem?,
        adId: String?,
        imageId: String?,
        groupId: String?,
        apkName: String? = null,
        appName: String? = null
    ) = fireOpenResultStat(status, reason, linkItem, adId, imageId, groupId, apkName, appName)

    /** The open result stat, under the name the content operation helper reports. */
    fun fireFrameLaterDialogBase(
        status: Int,
        reason: String?,
        linkItem: LinkItem?,
        adId: String?,
        imageId: String?,
        groupId: String?,
        apkName: String? = null,
        appName: String? = null
    ) = fireOpenResultStat(status, reason, linkItem, adId, imageId, groupId, apkName, appName)

    /** The error stat, under the name the deep link util reports. */
    fun fireLinkErrorStat(
        status: Int, reason: String?, linkItem: LinkItem?, adId: String?, imageId: String?, groupId: String?
    ) = fireErrorStat(status, reason, linkItem, adId, imageId, groupId)

    /** The error stat, under the name the video operation box reports. */
    fun fillFrameLaterDialogBase(
        status: Int, reason: String?, linkItem: LinkItem?, adId: String?, imageId: String?, groupId: String?
    ) = fireErrorStat(status, reason, linkItem, adId, imageId, groupId)
}
