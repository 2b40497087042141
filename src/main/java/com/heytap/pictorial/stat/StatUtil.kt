/*
 * Fills the fields of statistics click units from a picture item before they are reported. The
 * base step runs first and sets the fields both unit kinds share, including `pictype`. The two
 * unit-specific fills then branch on that `pictype`, so the base step must run before them. Static
 * two-argument wrappers and `fillAdData` all lead to the same fill functions. `getRequestScene`
 * and `getLoadingDuration` each derive one value from the item's data or from its stored image
 * timestamps.
 */
package com.heytap.pictorial.stat

import app.poll.ServerConfigManager
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.ExposeStatHelper
import com.heytap.pictorial.core.utils.MiniGameCardHelper
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.stats.ColumnStats
import com.heytap.pictorial.stats.units.base.OpStubUnit
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.stats.units.category10001.base.ClickBaseUnit
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.booleanToInt
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.UIControlUtil

/**
 * A singleton; `instance` returns the object itself, so callers that expect an instance accessor
 * reach the same helpers.
 */
object StatUtil {
    val instance: StatUtil get() = this

    @JvmField
    val TAG = "StatUtil"

    /**
     * A null item returns at once and leaves every field as it was. The `pictype` set here drives
     * the branches of both unit-specific fills, which is why those fills call this first.
     */
    fun ClickBaseUnit.fillBaseClickFields(item: BasePictorialData?) {
        item ?: return
        // For a pure focus article card, `id` joins the group ids of its cards with "_", so groups
        // 11 and 12 give "11_12". If that list cannot be built, `id` is null.
        id = if (item.isPureFocusArticleCard()) {
            FocusArticleList.from(item)?.get()?.focusArticleCards?.map { it.groupId }
                ?.toMutableList()?.joinToString("_")
        } else {
            item.imageId
        }
        pic_source = item.group?.source.orEmpty()
        imageCategory = FileUtils3.toSafeString(item.group?.category)
        label = FileUtils3.toSafeString(item.label)
        groupId = item.groupId
        ColumnStats.fillCommonColumn(item, this)
        transparent = item.transparent
        // Card type 22 is reported as 0 when the item is a mixed focus article first page or a
        // column cover. Every other card type passes through unchanged.
        pictype = PictorialDataUtils.getCardType(item).let {
            if (it == 22 &&
                (item.isMixFocusArticleFirstPage() || item.isColumnCover)
            ) {
                0
            } else {
                it
            }
        }
        // Music fields are set only for type 19; if `musicCardData` is null they keep their
        // earlier values.
        if (pictype == 19) {
            item.musicCardData?.run {
                music_id = itemId
                music_title = name
            }
        }
        // For types 23 and 24, `adid` is set here only outside the 10 UI style. Under that style,
        // `fillClickUnit` sets `adid` itself for every type.
        if (pictype == 23 || pictype == 24) {
            if (!UIControlUtil.is10UIStyle()) {
                adid = item.group?.originGroupId
            }
        }
        if (item.isNewAd()) {
            effective = if (item.isEffectivePeriod) 1 else 0
        }
        subscription_id = item.group?.subscribeId ?: 0L
        subscription_status = ExposeStatHelper.getSubscriptionStatus(item)
        // For type 0, `label` is overwritten with the aggregation id, replacing the safe-string
        // label set above, so the order of these two assignments decides what is reported.
        if (pictype == 0) {
            container_type = if (item.isWallpaperContainer) "1" else "0"
            label = item.getAggregationId()
        }
        // The value is inverted: 1 when the item is not group-apart, 0 when it is.
        group_apart = if (!item.isGroupApart) 1 else 0
    }

    /**
     * With a null item, only the null-safe steps before the early return run, and they use
     * whatever `pictype` the unit already held.
     */
    fun ClickUnit.fillClickUnit(item: BasePictorialData?) {
        fillBaseClickFields(item)
        // Types 13, 23, 24 and 30 skip the per-type extras. Outside the 10 UI style they get
        // `content_form` instead; the brand check comes first, so an item that is both a brand ad
        // and a performance ad gives 1.
        if (pictype != 13 && pictype != 24 && pictype != 23 && pictype != 30) {
            if (pictype == 1) {
                material_style = (item?.group?.isFirstFLipAd() == true).booleanToInt()
            } else if (pictype == 25) {
                service_id = item?.jsonData?.cardPromoteInfo?.serviceCard?.id ?: 0L
                service_goal = item?.jsonData?.cardPromoteInfo?.serviceCard?.servicePurpose ?: 0
            } else if (pictype == 27) {
                lifecycle_type = item?.group?.jsonData?.lifecycleCard?.type?.type ?: 0
                lifecycle_id = item?.group?.jsonData?.lifecycleCard?.id ?: 0
                // 取前三个推荐组的groupId，以"_"拼接
                val builder = StringBuilder()
                // Only indices 0 to 2 are appended, each followed by "_". Recommended groups 5, 6,
                // 7 and 8 therefore give "5_6_7_".
                item?.group?.jsonData?.lifecycleCard?.recGroupList?.forEachIndexed { index, key ->
                    if (index <= 2) {
                        builder.append(key.groupId)
                        builder.append("_")
                    }
                }
                recommend_groupid = builder.toString()
            } else if (pictype == 0) {
                container_type = if (item?.isWallpaperContainer == true) "1" else "0"
                label = item?.getAggregationId()
            }
        } else if (!UIControlUtil.is10UIStyle()) {
            content_form = when {
                item?.isBrandAd == true -> 1
                item?.isPerformanceAd() == true -> 2
                else -> 0
            }
        }

        // Under the 10 UI style, `content_form` is set for types 1 and 10, and `adid` is set for
        // every type, overriding the base step.
        if (UIControlUtil.is10UIStyle()) {
            if (pictype == 1 || pictype == 10) {
                content_form = when {
                    item?.isBrandAd == true -> 1
                    item?.isPerformanceAd() == true -> 2
                    else -> 0
                }
            }
            adid = item?.group?.originGroupId
        }
        // Every step below reads item fields directly, so it needs a non-null item.
        item ?: return
        OpStubUnit.handleCommonOp(this, item)
        // The AB info is looked up once and reused below when `new_show_num` is built.
        val abInfo = ABInfoManager.instance.findInfoByImageId(item.imageId)
        if (abInfo != null) {
            show_num = abInfo.AB
        }
        ABCInfoManager.getInstance().findCurInfoByImageId(item.imageId)?.let {
            new_show_num = it.ABC + abInfo?.b + it.e
        }
        val appPackage = item.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
        apk_name = appPackage
        // Set to 1 when the promoted package is installed, checked through the application
        // context; otherwise 0.
        installed_apk = if (
            PackageUtils.isAppInstalled(
                BaseApplication.getInstance(), appPackage
            )
        ) 1 else 0
        if (item.isInformationCard()) {
            origin_news_id = item.getOriginNewsId()
        }
        // `case` 1 is checked before `pictype`, so the first image of a template group gives 1
        // even when `pictype` is 0. Any image that is not first gives 0.
        template = if (item.isFirstImageInTemplateImageGroup) {
            if (case == 1) {
                1
            } else if (pictype == 0) {
                2
            } else {
                0
            }
        } else {
            0
        }
        // requestid：优先取mixSortInfo.requestId，否则取adExtraInfo.reqId
        // parevtid：优先取mixSortInfo.adRequestId，否则取jsonData.adRequestId
        val groupExtraInfo = item.group?.jsonData
        requestid = groupExtraInfo?.let {
            val mixSortInfo = it.mixSortInfo
            if (it != null && mixSortInfo != null && mixSortInfo.requestId != null) {
                mixSortInfo.requestId
            } else {
                // 否则返回广告的reqId
                it.adExtraInfo?.reqId
            }
        }
        parevtid = groupExtraInfo?.let {
            val mixSortInfo = it.mixSortInfo
            if (it != null && mixSortInfo != null && mixSortInfo.adRequestId != null) {
                mixSortInfo.adRequestId
            } else {
                // 否则返回jsonData的adRequestId
                it.adRequestId
            }
        }
        // When there is no `jsonData`, or the chosen score is null, `score` falls back to 0.0.
        score = groupExtraInfo?.let {
            val mixSortInfo = it.mixSortInfo
            if (it != null && mixSortInfo != null && mixSortInfo.recallScore != null) {
                mixSortInfo.recallScore!!
            } else {
                // 否则返回jsonData的recallScore
                it.recallScore
            }
        } ?: 0.0
        // Queue "2" alone gets the request scene, the mix flag and the relative position. For
        // other queues these fields keep their earlier values.
        if (queue == "2") {
            request_scene = getRequestScene(item)
            val isMix = groupExtraInfo?.mixSortInfo?.isMixSort
            is_recommend_ad_mix = (
                if (groupExtraInfo != null && groupExtraInfo.mixSortInfo != null && isMix != null) {
                    isMix
                } else {
                    // 为空，则返回0
                    0
                }
            )
            num = ABInfoManager.instance.findInfoByImageId(item.imageId)?.relativePosition
        }
        // The value is 1 unless the group is flagged as a version 1 weather card, so a null group
        // also gives 1.
        if (pictype == 17) {
            weather_card_type =
                if (!(item.group?.isWeatherCardV1 == true)) 1 else 0
        }
        if (pictype == 29) {
            game_expose = MiniGameCardHelper.getGameStatus(item.groupId)
        }
        // Every fill of an op stub item also forwards that item to the trace tracker.
        if (item.isOpStub()) {
            OpStubTraceTracker.instance.observeClick(item)
        }
        obTransparent = item.obTransparent.orEmpty()
        // Set only for case 1: dynamic wallpaper gives 1, the default keyguard gives 2, anything
        // else gives 0.
        if (case == 1) {
            wallpaper_switch_state = if (DeviceUtils.isDynamicWallpaper()) {
                1
            } else {
                if (LockScreenUtils.getInstance().isDefaultKeyguard && !DeviceUtils.isDynamicWallpaper()) {
                    2
                } else {
                    0
                }
            }
        }
        // The slide pit check comes before the stub check, so a slide pit item gives 2 even when
        // it is also a stub.
        pit_type = if (item.isOpSlidePit()) {
            2
        } else {
            if (item.isOpStub()) 1 else 0
        }
        if (pit_type == 2) {
            // The priority is recorded only for slide pits; when the config has no order number it
            // becomes -1.
            pit_priority = item.group?.jsonData?.slidePitConfig?.opConfig?.orderNum ?: -1
        }

        // New ads record the cached server switch, which reads as 0 when no value is cached.
        if (item.isNewAd()) {
            firstad_is_recommend_ad_mix = ServerConfigManager.getInstance()
                .getCachedIntConfig("slide_one_ad_mix_sort_switch", 0)
        }
        obRequestId = item.obRequestId.orEmpty()
        obTraceId = item.obTraceId.orEmpty()
        sessionId = PictorialDataUtils.getLastTime()
    }

    /** Two-argument form of [fillClickUnit] for callers that pass the unit. */
    @JvmStatic
    @JvmName("fillClickUnitOf")
    fun fillClickUnit(unit: ClickUnit, item: BasePictorialData?) = unit.fillClickUnit(item)

    /** Two-argument form of [fillMagPicClickUnit] for callers that pass the unit. */
    @JvmStatic
    @JvmName("fillMagPicClickUnitOf")
    fun fillMagPicClickUnit(unit: MagPicClickUnit, item: BasePictorialData?) = unit.fillMagPicClickUnit(item)

    /**
     * Runs the base step first, then adds rank list fields only when `case` is 7.
     */
    fun MagPicClickUnit.fillMagPicClickUnit(item: BasePictorialData?) {
        fillBaseClickFields(item)
        val rankEntryInfo = item?.group?.jsonData?.rankEntryInfo
        if (rankEntryInfo != null && case == 7) {
            list_id = rankEntryInfo.rankId
            list_name = rankEntryInfo.rankEntryName
        }
        // An information card takes precedence; the service card fields are filled only for items
        // that are not information cards.
        if (item != null && item.isInformationCard()) {
            origin_news_id = item.getOriginNewsId()
        } else if (item != null && item.isServiceCard()) {
            service_id = item.jsonData?.cardPromoteInfo?.serviceCard?.id ?: 0L
            service_goal = item.jsonData?.cardPromoteInfo?.serviceCard?.servicePurpose ?: 0
        }
        if (pictype == 17) {
            weather_card_type =
                if (!(item?.group?.isWeatherCardV1 == true)) 1 else 0
        }
        // Unlike `fillClickUnit`, this fill has no `case` 1 branch, so only the first template
        // image with `pictype` 0 gives 2.
        template = if (item?.isFirstImageInTemplateImageGroup == true && pictype == 0) {
            2
        } else {
            0
        }
        obTransparent = item?.obTransparent.orEmpty()
        obRequestId = item?.obRequestId.orEmpty()
        obTraceId = item?.obTraceId.orEmpty()
        sessionId = PictorialDataUtils.getLastTime()

        // Gallery items also report their set id and set group id.
        if (item != null && item.isGalleryType) {
            picset_id = item.newImageId
            picset_groupid = item.newGroupId
        }
    }

    /**
     * Subtracts index 0 of the stored timestamps from index 1. For example, [1000, 1350] gives
     * 350. Missing timestamps, an unset view time, or a negative difference such as [1400, 1300]
     * all give 0.
     */
    fun getLoadingDuration(item: BasePictorialData): Long {
        val timeArr = SlidePictorialUtil.getImageTimestamps(UniqueImageKey.createImageKey(item))
        return timeArr?.let {
            PictorialLog.logDebug(TAG, "[getLoadingDuration] timeArr = ${it.contentToString()}")
            val viewTime = it[1]
            // viewTime为0表示图片还没有展示
            if (viewTime == 0L) {
                // This returns from `getLoadingDuration` itself, not just from the `let` block.
                return 0L
            }
            val loadingTime = viewTime - it[0]
            if (loadingTime < 0) {
                return 0L
            }
            loadingTime
        } ?: 0L
    }

    // 推荐推图返回16，否则取 group.jsonData.mixSortInfo.requestScene，缺省为0
    fun getRequestScene(item: BasePictorialData): Int {
        return if (item.isRecommendPullImage()) {
            16
        } else {
            item.group?.jsonData?.mixSortInfo?.requestScene
        } ?: 0
    }

    /** Fills a click unit with an ad's data, under the name the media ad holder calls. */
    fun fillAdData(unit: ClickUnit, item: BasePictorialData?) = fillClickUnit(unit, item)
}
