/*
 * Builds and fires app card statistics units for load, show, show end and click events, and sends
 * image-action reports for exposure and click. Each public entry point first compares the main
 * looper with the current looper. On the main thread it packs its arguments into a Callable task
 * and runs it through a Single subscribed on the IO dispatcher's scheduler. On any other thread it
 * fills and fires the unit inline. Each task class repeats the inline body of its method field by
 * field, so the two paths must be kept in step. Units are created by reflection, filled with fixed
 * codes, AB and ABC lookups by image id and fields from the image data, then fired, and any
 * exception is caught and logged, never rethrown.
 */
package com.heytap.pictorial.lightapp.stat.appcard

import android.content.Context
import android.os.Looper
import app.pictorial.card.SourcedData
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.ABCInfo
import com.heytap.pictorial.core.bean.ABInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean
import com.heytap.pictorial.lightapp.ui.factory.AbstractAppcardRenderer
import com.heytap.pictorial.lightapp.ui.factory.parseLink
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10000.AppcardShowEndUnit
import com.heytap.pictorial.stats.units.category10000.AppcardShowUnit
import com.heytap.pictorial.stats.units.category10001.AppCardClickUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10002.AppCardLoadUnit
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.PictorialTypeResolver
import com.heytap.pictorial.utils.SlideDpManager
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * The only state is the lazily built report manager. Main-thread callers have their unit work
 * moved to IO, and other callers run it where they are.
 */
object AppcardStat {


    /**
     * Built on first use only. Kotlin's lazy is synchronized by default, so concurrent first calls
     * from the inline path and an IO task share one instance.
     */
    private val imageDataActionReportManagerLazy = lazy {
        ImageDataActionReportManager()
    }

    /**
     * Renames the generated getter. Without it, the property getter and the private function below
     * would both compile to getImageDataActionReportManager() on the JVM and clash.
     */
    @get:JvmName("imageDataActionReportManagerValue")
    private val imageDataActionReportManager by imageDataActionReportManagerLazy

    /**
     * The accessor used by the show and click paths; the first call triggers the lazy construction
     * above.
     */
    private fun getImageDataActionReportManager() = imageDataActionReportManager

    /**
     * Fires a load unit with the given result and reason codes and the group's originGroupId. The
     * id stays null when imageInfo or its group is null.
     */
    fun appCardLoadStat(imageInfo: BasePictorialData?, result: Int, reason: Int) {
        PictorialLog.logInfo("AppcardStat", "[appCardStat] AppCardLoadUnit")
        val os = Looper.getMainLooper()
        val myLooper = Looper.myLooper()
        // A thread with no looper gets null from myLooper, so it never equals the main looper and
        // takes the inline path.
        if (os == myLooper) {
            // No error consumer is given to subscribe. Failures are handled inside the task's own
            // runCatching, and this method returns without waiting for the fire.
            Single.fromCallable(LoadStatTask(result, reason, imageInfo)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        // primaryConstructor is null for a class without one, and then nothing is fired. If call()
        // needs arguments it throws, and the error lands in onFailure.
        runCatching {
            (AppCardLoadUnit::class.primaryConstructor?.call())?.run {
                initStatIdAndCategory()
                this.result = result
                this.reason = reason
                this.id = imageInfo?.group?.originGroupId
                fire()
            }
        }.onFailure {
            // Only the message is logged, so the stack trace is lost and the caller never learns
            // the stat failed.
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * The IO copy of the appCardLoadStat body. It holds the arguments from the moment it was
     * built, so later changes by the caller to local variables do not reach it.
     */
    class LoadStatTask(private val result: Int,
        private val reason: Int,
        private val imageInfo: BasePictorialData?) : java.util.concurrent.Callable<kotlin.Result<Unit?>> {
        /**
         * Returns the Result of runCatching, success or failure. onFailure passes the Result
         * through unchanged, so the callable does not throw into the Single.
         */
        override fun call() = runCatching {
            (AppCardLoadUnit::class.primaryConstructor?.call())?.run {
                initStatIdAndCategory()
                // Qualified with this@LoadStatTask because inside run the unit's own result and
                // reason members are the nearer receiver. An unqualified name would assign each
                // unit field to itself.
                this.result = this@LoadStatTask.result
                this.reason = this@LoadStatTask.reason
                this.id = imageInfo?.group?.originGroupId
                fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    // convert CardType data
    private fun convertCardType(cardType: String): String {
        PictorialLog.logDebug("AppcardStat", "[appCardStat] $cardType")
        // Removes at most one trailing underscore. For example, "news_" becomes "news" and "a__"
        // becomes "a_". A value without the suffix, or an empty string, is returned unchanged.
        val nions = if (cardType.isNotEmpty()) {
            if (cardType.endsWith("_")) {
                cardType.substring(0, cardType.length - 1)
            } else {
                cardType
            }
        } else {
            ""
        }
        PictorialLog.logDebug("AppcardStat", "[appCardStat] convertTypeData $nions")
        return nions
    }

    /**
     * Fires a show end unit that records how long the card stayed visible. The AB and ABC info are
     * looked up on the calling thread before any hand-off, so the task receives whatever the
     * managers returned at that moment.
     */
    fun appcardShowEndStat(imageInfo: BasePictorialData?, appCardDataBean: SourcedData<WeiboBean>?, cardType: String,
        slideType: Int) {
        PictorialLog.logInfo("AppcardStat", "[appCardStat] appcardShowEndStat")
        val info = ABInfoManager.instance.getABInfo(imageInfo?.imageId)
        val info1 = ABCInfoManager.getInstance().getABCInfo(imageInfo?.imageId)
        val os = Looper.getMainLooper()
        val myLooper = Looper.myLooper()
        if (os == myLooper) {
            Single
                .fromCallable(ShowEndStatTask(imageInfo, info, info1, cardType, appCardDataBean, slideType))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        runCatching {
            (AppcardShowEndUnit::class.primaryConstructor?.call())?.run {
                initStatIdAndCategory()
                // Fixed codes for every show end unit. The watermark test and the mix-sort block
                // below read case and queue, so changing these changes those branches.
                case = 2
                pictype = 12
                queue = 2
                pit_type = 0


                // 设置groupId
                this.groupId = imageInfo?.groupId
                // Stay time is now minus the show time recorded by AbstractAppcardRenderer; shown
                // at 1000 and ended at 4500 gives 3500 ms. With no recorded time, stay_duration
                // keeps the unit's default.
                val showEndTime = AbstractAppcardRenderer.getAppCardShowTime()?.toLong()
                if (showEndTime != null) {
                    stay_duration = (System.currentTimeMillis() - showEndTime).toInt()
                }
                // show_num and show_from_type are set only when the AB lookup returned an entry.
                info?.let {
                    show_num = it.AB
                    show_from_type = it.type
                }
                info1?.let {
                    // new_show_num joins it.ABC, info?.b and it.e with plus. It is set only when
                    // the ABC lookup returned non-null, even if the AB info is null.
                    new_show_num = it.ABC + (info?.b) + it.e
                }
                card_type = convertCardType(cardType)

                app_name = appCardDataBean?.data?.appLink
                apk_name = appCardDataBean?.data?.draneMexLink
                this.id = imageInfo?.group?.originGroupId
                transparent = imageInfo?.group?.transparent
                channel_id = 0
                channel_name = "推荐"

                //筛选是否有screen_watermark
                screen_watermark = if (
                    ((SlidePictorialUtil
                        .hasWatermarkUrlScene0Or1(imageInfo) && case != 1) ||
                        (SlidePictorialUtil.hasWatermarkUrlScene0Or2(imageInfo) && case == 1)) &&
                    imageInfo?.waterMarkedLockScreen == 2
                ) {
                    // With case fixed at 2 above, the test comes down to hasWatermarkUrlScene0Or1
                    // together with waterMarkedLockScreen == 2. If both hold, the value is 2.
                    // Otherwise a weather card gives 1, and anything else, including a null
                    // imageInfo, gives 0.
                    2
                } else {
                    if (imageInfo?.group?.isWeatherCard == true)
                        1
                    else 0
                }

                // 实时图 Realtime
                realtime_type = if (imageInfo?.downType == ImageNodeType.HOT_SPOT) 1 else 0
                this.slidetype = slideType
                // Copied after stay_duration is set, so it carries the same value widened to Long.
                // When no show time was recorded, it takes the default instead.
                real_stay_duration = stay_duration.toLong()

                imageCategory = FileUtils2.joinPaths(imageInfo?.group?.category)

                val sliskDpManager = SlideDpManager
                // Deep-link entry. When the pictorial scheme flag is set, dpjump is 1 and openfrom
                // takes SlideDpManager.openFrom. Otherwise only dpjump 0 is written and openfrom
                // keeps its default.
                if (sliskDpManager.isPictorialScheme) {
                    this.dpjump = 1
                    this.openfrom = sliskDpManager.openFrom
                } else {
                    this.dpjump = 0
                }
                imageInfo?.group?.jsonData?.sourceId?.let {
                    content_id = it
                }
                // effective is written only for new ads: 1 inside the effective period and 0
                // outside. For other images it keeps the unit default.
                if (imageInfo?.isNewAd() == true) {
                    this.effective = if (imageInfo?.isEffectivePeriod == true) 1 else 0
                }
                // queue was set to 2 above, so this block always runs. A missing mixSortInfo gives
                // null ids, a score of 0.0, and 0 for the scene and the mix flag.
                if (queue == 2) {
                    requestid = imageInfo?.group?.jsonData?.mixSortInfo?.requestId
                    parevtid = imageInfo?.group?.jsonData?.mixSortInfo?.adRequestId
                    score = imageInfo?.group?.jsonData?.mixSortInfo?.recallScore ?: 0.0
                    request_scene = imageInfo?.group?.jsonData?.mixSortInfo?.requestScene ?: 0
                    is_recommend_ad_mix = imageInfo?.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                    num = info?.relativePosition
                }
                fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Because this task reads the show time and the clock when it runs on IO, not when it was
     * scheduled, its stay_duration also includes the time spent waiting in the queue.
     */
    class ShowEndStatTask(private val imageInfo: BasePictorialData?,
        private val info: ABInfo?,
        private val info1: ABCInfo?,
        private val cardType: String,
        private val appCardDataBean: SourcedData<WeiboBean>?,
        private val slideType: Int) : java.util.concurrent.Callable<kotlin.Result<Unit?>> {
        override fun call() = runCatching {
            (AppcardShowEndUnit::class.primaryConstructor?.call())?.run {
                initStatIdAndCategory()
                case = 2
                pictype = 12
                queue = 2
                pit_type = 0


                // 设置groupId
                this.groupId = imageInfo?.groupId
                // Read at run time on the IO thread. If the renderer's recorded time changes
                // before the task runs, the new value is used.
                val showEndTime = AbstractAppcardRenderer.getAppCardShowTime()?.toLong()
                if (showEndTime != null) {
                    stay_duration = (System.currentTimeMillis() - showEndTime).toInt()
                }
                info?.let {
                    show_num = it.AB
                    show_from_type = it.type
                }
                info1?.let {
                    new_show_num = it.ABC + (info?.b) + it.e
                }
                card_type = convertCardType(cardType)

                app_name = appCardDataBean?.data?.appLink
                apk_name = appCardDataBean?.data?.draneMexLink
                this.id = imageInfo?.group?.originGroupId
                transparent = imageInfo?.group?.transparent
                channel_id = 0
                channel_name = "推荐"

                //筛选是否有screen_watermark
                screen_watermark = if (
                    ((SlidePictorialUtil
                        .hasWatermarkUrlScene0Or1(imageInfo) && case != 1) ||
                        (SlidePictorialUtil.hasWatermarkUrlScene0Or2(imageInfo) && case == 1)) &&
                    imageInfo?.waterMarkedLockScreen == 2
                ) {
                    2
                } else {
                    if (imageInfo?.group?.isWeatherCard == true)
                        1
                    else 0
                }

                // 实时图 Realtime
                realtime_type = if (imageInfo?.downType == ImageNodeType.HOT_SPOT) 1 else 0
                this.slidetype = slideType
                real_stay_duration = stay_duration.toLong()

                imageCategory = FileUtils2.joinPaths(imageInfo?.group?.category)

                val sliskDpManager = SlideDpManager
                if (sliskDpManager.isPictorialScheme) {
                    this.dpjump = 1
                    this.openfrom = sliskDpManager.openFrom
                } else {
                    this.dpjump = 0
                }
                imageInfo?.group?.jsonData?.sourceId?.let {
                    content_id = it
                }
                if (imageInfo?.isNewAd() == true) {
                    this.effective = if (imageInfo?.isEffectivePeriod == true) 1 else 0
                }
                if (queue == 2) {
                    requestid = imageInfo?.group?.jsonData?.mixSortInfo?.requestId
                    parevtid = imageInfo?.group?.jsonData?.mixSortInfo?.adRequestId
                    score = imageInfo?.group?.jsonData?.mixSortInfo?.recallScore ?: 0.0
                    request_scene = imageInfo?.group?.jsonData?.mixSortInfo?.requestScene ?: 0
                    is_recommend_ad_mix = imageInfo?.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                    num = info?.relativePosition
                }
                fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Fires a show unit, then reports an expose action to the report manager. The expose report
     * runs on the calling thread in both branches and does not wait for the unit, which may still
     * be queued on IO.
     */
    fun appcardShowStat(imageInfo: BasePictorialData?, appCardDataBean: SourcedData<WeiboBean>?, cardType: String,
        slideType: Int, monitorReport: Int?) {
        PictorialLog.logInfo("AppcardStat", "[appCardStat] appcardShowStat,imageInfo=${imageInfo?.toMinString()}")
        val info = ABInfoManager.instance.getABInfo(imageInfo?.imageId)
        val info1 = ABCInfoManager.getInstance().getABCInfo(imageInfo?.imageId)
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The task receives the AB and ABC results already looked up above, so both branches
            // use the same lookup.
            Single.fromCallable(ShowStatTask(imageInfo, info, info1, cardType, appCardDataBean, slideType, monitorReport)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                (AppcardShowUnit::class.primaryConstructor?.call())?.run {
                    initStatIdAndCategory()
                    case = 2
                    pictype = 12
                    queue = 2
                    pit_type = 0


                    // 设置groupId
                    this.groupId = imageInfo?.groupId

                    info?.let {
                        show_num = it.AB
                        show_from_type = it.type
                    }
                    info1?.let {
                        new_show_num = it.ABC + (info?.b) + it.e
                    }
                    card_type = convertCardType(cardType)

                    app_name = appCardDataBean?.data?.appLink
                    apk_name = appCardDataBean?.data?.draneMexLink
                    this.id = imageInfo?.group?.originGroupId
                    transparent = imageInfo?.group?.transparent
                    channel_id = 0
                    channel_name = "推荐"
                    // pic_from is carried by show units but not by show end units. The
                    // screen_watermark rule below also differs: a true hasWatermarkUrlScene0Or1
                    // gives 2, otherwise waterMarkedLockScreen is used as it is, and a null
                    // imageInfo gives 0.
                    pic_from = PictorialTypeResolver.getPictorialType(imageInfo)

                    //筛选是否有screen_watermark
                    screen_watermark = (if (
                        (SlidePictorialUtil
                            .hasWatermarkUrlScene0Or1(imageInfo) && case != 1) ||
                        (SlidePictorialUtil
                            .hasWatermarkUrlScene0Or2(imageInfo) && case == 1)
                    )
                        2 else imageInfo?.waterMarkedLockScreen) ?: 0

                    // 实时图 Realtime
                    realtime_type = if (imageInfo?.downType == ImageNodeType.HOT_SPOT) 1 else 0
                    this.slidetype = slideType
                    imageCategory = FileUtils2.joinPaths(imageInfo?.group?.category)

                    val sliskDpManager = SlideDpManager
                    if (sliskDpManager.isPictorialScheme) {
                        this.dpjump = 1
                        this.openfrom = sliskDpManager.openFrom
                    } else {
                        this.dpjump = 0
                    }
                    imageInfo?.group?.jsonData?.sourceId?.let {
                        content_id = it
                    }
                    // Uses a smart cast after the null check, which gives the same result as the
                    // safe-call form in the show end path.
                    if (imageInfo != null && imageInfo.isNewAd()) {
                        this.effective = if (imageInfo.isEffectivePeriod) 1 else 0
                    }

                    // Written only for a non-null argument, so a null monitorReport leaves the
                    // unit's default in place.
                    monitorReport?.let {
                        this.monitor_report = it
                    }
                    if (queue == 2) {
                        requestid = imageInfo?.group?.jsonData?.mixSortInfo?.requestId
                        parevtid = imageInfo?.group?.jsonData?.mixSortInfo?.adRequestId
                        score = imageInfo?.group?.jsonData?.mixSortInfo?.recallScore ?: 0.0
                        request_scene = imageInfo?.group?.jsonData?.mixSortInfo?.requestScene ?: 0
                        is_recommend_ad_mix = imageInfo?.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                        num = info?.relativePosition
                    }
                    // Falls back to an empty string when imageInfo or its obTransparent is null.
                    obTransparent = imageInfo?.obTransparent ?: ""
                    fire()
                }
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
        // Runs on the calling thread after either branch, including the main thread. It sends a
        // fresh PicImageActionInfo with no fields set, plus two zeros.
        getImageDataActionReportManager().reportAppCardAction(
            imageInfo, PicImageActionInfo(), "expose", 0, 0
        )

    }


    /**
     * Unlike the other tasks this one is private. It copies only the unit body of appcardShowStat,
     * and the expose report stays in that method, so each call reports once.
     */
    private class ShowStatTask(
        private val imageInfo: BasePictorialData?,
        private val info: ABInfo?,
        private val info1: ABCInfo?,
        private val cardType: String,
        private val appCardDataBean: SourcedData<WeiboBean>?,
        private val slideType: Int,
        private val monitorReport: Int?
    ) : java.util.concurrent.Callable<kotlin.Result<Unit?>> {
        /**
         * Its body must match the inline branch of appcardShowStat, including pic_from,
         * monitor_report and obTransparent, which the show end path does not set.
         */
        override fun call() = runCatching {
            (AppcardShowUnit::class.primaryConstructor?.call())?.run {
                initStatIdAndCategory()
                case = 2
                pictype = 12
                queue = 2
                pit_type = 0


                // 设置groupId
                this.groupId = imageInfo?.groupId

                info?.let {
                    show_num = it.AB
                    show_from_type = it.type
                }
                info1?.let {
                    new_show_num = it.ABC + (info?.b) + it.e
                }
                card_type = convertCardType(cardType)

                app_name = appCardDataBean?.data?.appLink
                apk_name = appCardDataBean?.data?.draneMexLink
                this.id = imageInfo?.group?.originGroupId
                transparent = imageInfo?.group?.transparent
                channel_id = 0
                channel_name = "推荐"
                pic_from = PictorialTypeResolver.getPictorialType(imageInfo)

                //筛选是否有screen_watermark
                screen_watermark = (if (
                    (SlidePictorialUtil
                        .hasWatermarkUrlScene0Or1(imageInfo) && case != 1) ||
                    (SlidePictorialUtil
                        .hasWatermarkUrlScene0Or2(imageInfo) && case == 1)
                )
                    2 else imageInfo?.waterMarkedLockScreen) ?: 0

                // 实时图 Realtime
                realtime_type = if (imageInfo?.downType == ImageNodeType.HOT_SPOT) 1 else 0
                this.slidetype = slideType
                imageCategory = FileUtils2.joinPaths(imageInfo?.group?.category)

                val sliskDpManager = SlideDpManager
                if (sliskDpManager.isPictorialScheme) {
                    this.dpjump = 1
                    this.openfrom = sliskDpManager.openFrom
                } else {
                    this.dpjump = 0
                }
                imageInfo?.group?.jsonData?.sourceId?.let {
                    content_id = it
                }
                if (imageInfo != null && imageInfo.isNewAd()) {
                    this.effective = if (imageInfo.isEffectivePeriod) 1 else 0
                }

                monitorReport?.let {
                    this.monitor_report = it
                }
                if (queue == 2) {
                    requestid = imageInfo?.group?.jsonData?.mixSortInfo?.requestId
                    parevtid = imageInfo?.group?.jsonData?.mixSortInfo?.adRequestId
                    score = imageInfo?.group?.jsonData?.mixSortInfo?.recallScore ?: 0.0
                    request_scene = imageInfo?.group?.jsonData?.mixSortInfo?.requestScene ?: 0
                    is_recommend_ad_mix = imageInfo?.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                    num = info?.relativePosition
                }
                obTransparent = imageInfo?.obTransparent ?: ""
                fire()
            }
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }

    /**
     * Resolves the link through parseLink on the calling thread, then fires a click unit together
     * with a click action report. A null link item gives LinkType.INVALID and an empty url for the
     * action report.
     */
    fun statClick(
        context: Context?,
        info: PictorialDataInfo,
        cardData: WeiboBean,
        cardType: String,
        appLink: String?,
        draneMexLink: String?,
        h5Link: String?,
        clickSceneSeq: ClickSceneSeq,
        monitorReport: Int?
    ) {
        PictorialLog.logInfo("AppcardStat", "[appCardStat] statClick")

        val info1 = ABInfoManager.instance.getABInfo(info.data.imageId)
        val info2 = ABCInfoManager.getInstance().getABCInfo(info.data.imageId)
        val lastValidLinkItem = parseLink(context, appLink, draneMexLink, h5Link)
        val type = lastValidLinkItem?.type ?: LinkType.INVALID
        val url = lastValidLinkItem?.url ?: ""

        // The resolved type, link item and url are passed into the task, so parseLink runs once
        // per click whichever thread calls.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(PririNexTask(info, cardType, type, lastValidLinkItem, cardData, info1, info2, monitorReport, clickSceneSeq, url)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                (AppCardClickUnit::class.primaryConstructor?.call())?.run {
                    initStatIdAndCategory()
                    case = 2
                    pictype = 12
                    // Click units take queue and channel_id as strings, unlike the numeric fields
                    // of the show units.
                    queue = "2"
                    pit_type = 0


                    // 设置groupId
                    this.groupId = info.data.groupId
                    this.type = convertCardType(cardType)
                    // Inside run, the local val type declared above outranks the unit's own type
                    // member, so this when reads the LinkType. The four listed types get the fixed
                    // codes 3, 2, 5 and 6, and others, such as INVALID, fall back to their
                    // intType.
                    linktype = (
                        when (type) {
                            LinkType.DEEPLINK -> 3
                            LinkType.QUICK_APP -> 2
                            LinkType.WECHAT -> 5
                            LinkType.WECHAT_NATIVE -> 6
                            else -> type.intType
                        }
                    )
                    // The unit's url comes from LinkItemUtils applied to the item itself. The
                    // action report instead uses the local url, which is empty when no item was
                    // found.
                    this.url = LinkItemUtils.getLinkUrl(lastValidLinkItem)
                    // 获取卡片总的展示时长
                    val showEndTime = AbstractAppcardRenderer.getAppCardShowTime()?.toLong()
                    if (showEndTime != null) {
                        // Kept as a Long here, with no Int conversion as in the show end path.
                        // Shown at 1000 and clicked at 4500 gives 3500 ms.
                        stay_duration = (System.currentTimeMillis() - showEndTime)
                    }
                    app_name = cardData.appLink
                    apk_name = cardData.draneMexLink
                    info1?.let {
                        show_num = it.AB
                        show_from_type = it.type
                    }
                    info2?.let {
                        new_show_num = it.ABC + (info1?.b) + it.e
                    }
                    this.id = info.data.group?.originGroupId
                    transparent = info.data.group?.transparent
                    channel_id = "0"
                    channel_name = "推荐"
                    monitorReport?.let { monitor_report = it }
                    // fillClickUnit runs after the fields set above and before setClickScene and
                    // the effective check. Any field it also writes ends up with its value, not
                    // the one set above.
                    StatUtil.fillClickUnit(this, info.data)
                    setClickScene(clickSceneSeq)
                    if (info.data.isNewAd()) {
                        this.effective = if (info.data.isEffectivePeriod) 1 else 0
                    }
                    // Reported before fire() inside the same runCatching. If the report throws,
                    // the unit is not fired and the error is only logged.
                    getImageDataActionReportManager().reportAppCardAction(
                        info.data, PicImageActionInfo().apply {
                            linkType = type
                            stayDuration = stay_duration
                            this.url = url
                        }, "click",
                        0,
                        0
                    )
                    fire()
                }
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }


    /**
     * Async copy of the click body in statClick; the qualified this@PririNexTask references keep
     * the task's type and url from being shadowed by the unit's own members.
     */
    class PririNexTask(
        private val info: PictorialDataInfo,
        private val cardType: String,
        private val type: LinkType,
        private val lastValidLinkItem: LinkItem?,
        private val cardData: WeiboBean,
        private val info1: ABInfo?,
        private val info2: ABCInfo?,
        private val monitorReport: Int?,
        private val clickSceneSeq: ClickSceneSeq,
        private val url: String
    ) : java.util.concurrent.Callable<kotlin.Result<Unit?>> {
        /**
         * Runs on an IO thread, so stay_duration here is measured when the task runs, not when the
         * click happened on the main thread.
         */
        override fun call() = runCatching {
            (AppCardClickUnit::class.primaryConstructor?.call())?.run {
                initStatIdAndCategory()
                case = 2
                pictype = 12
                queue = "2"
                pit_type = 0


                // 设置groupId
                this.groupId = info.data.groupId
                this.type = convertCardType(cardType)
                linktype = (
                    when (this@PririNexTask.type) {
                        LinkType.DEEPLINK -> 3
                        LinkType.QUICK_APP -> 2
                        LinkType.WECHAT -> 5
                        LinkType.WECHAT_NATIVE -> 6
                        else -> this@PririNexTask.type.intType
                    }
                )
                this.url = LinkItemUtils.getLinkUrl(lastValidLinkItem)
                // 获取卡片总的展示时长
                val showEndTime = AbstractAppcardRenderer.getAppCardShowTime()?.toLong()
                if (showEndTime != null) {
                    stay_duration = (System.currentTimeMillis() - showEndTime)
                }
                app_name = cardData.appLink
                apk_name = cardData.draneMexLink
                info1?.let {
                    show_num = it.AB
                    show_from_type = it.type
                }
                info2?.let {
                    new_show_num = it.ABC + (info1?.b) + it.e
                }
                this.id = info.data.group?.originGroupId
                transparent = info.data.group?.transparent
                channel_id = "0"
                channel_name = "推荐"
                monitorReport?.let { monitor_report = it }
                StatUtil.fillClickUnit(this, info.data)
                setClickScene(clickSceneSeq)
                if (info.data.isNewAd()) {
                    this.effective = if (info.data.isEffectivePeriod) 1 else 0
                }
                // Same order as the inline path: the action report first, then fire, both inside
                // one runCatching.
                getImageDataActionReportManager().reportAppCardAction(
                    info.data, PicImageActionInfo().apply {
                        linkType = this@PririNexTask.type
                        stayDuration = stay_duration
                        this.url = this@PririNexTask.url
                    }, "click",
                    0,
                    0
                )
                fire()
            }
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }

    /** The app card click stat, under the name the card service and renderers report. */
    fun fireAppCardClick(
        context: Context?,
        info: PictorialDataInfo,
        cardData: WeiboBean,
        cardType: String,
        appLink: String?,
        draneMexLink: String?,
        h5Link: String?,
        clickSceneSeq: ClickSceneSeq,
        monitorReport: Int?
    ) = statClick(context, info, cardData, cardType, appLink, draneMexLink, h5Link, clickSceneSeq, monitorReport)

    /** The app card show stat, under the name the card service reports. */
    fun fireAppCardShow(imageInfo: BasePictorialData?, appCardDataBean: SourcedData<WeiboBean>?, cardType: String,
        slideType: Int, monitorReport: Int?) = appcardShowStat(imageInfo, appCardDataBean, cardType, slideType, monitorReport)

    /** The app card show end stat, under the name the card service reports. */
    fun fireAppCardShowEnd(imageInfo: BasePictorialData?, appCardDataBean: SourcedData<WeiboBean>?, cardType: String,
        slideType: Int) = appcardShowEndStat(imageInfo, appCardDataBean, cardType, slideType)

    /** The app card load stat, under the name the card service reports. */
    fun fireAppCardLoad(imageInfo: BasePictorialData?, result: Int, reason: Int) = appCardLoadStat(imageInfo, result, reason)
}
