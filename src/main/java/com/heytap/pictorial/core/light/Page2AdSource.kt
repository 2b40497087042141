/*
 * Chooses the ad group for the second slot of the light flow and holds the ad state that responses
 * and exposures update. processResponse takes the response whose exposeType is 2, moves first-flip
 * ads at group index 0 into flipAds, stores the rest in cachedAds and may move lastReturnAd into
 * backupAd. pickData then reads cachedAds through getCachedAd or getCachedAdV10. Both pass the ad
 * through the same gates and the interval, time and daily limits. onLightExpose and
 * clearWhenExposed record or clear state after a group is shown. All state sits in the companion
 * object, so every instance shares one cache, and pickData finds nothing until processResponse has
 * stored a non-empty list.
 */
package com.heytap.pictorial.core.light

import ad.perf.DefaultAdUtil
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.utils.CoreRecordUtils
import com.heytap.pictorial.utils.UIControlUtil
import app.poll.ServerConfigManager
import app.ads.FirstFlipAdExposeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Instances differ only in priority; every read and write goes through the companion, so two
 * instances return the same ad.
 */
class Page2AdSource(override val priority: Int) : PriorityLightSource {

    override val tag: String
        get() = "Source.Page2Ad"

    companion object {
        /**
         * Filtered result of the last accepted page-2 response; the getters only ever take its
         * first element.
         */
        var cachedAds: List<BasePictorialData>? = null
        // cachedAd保存通过了ad rt响应的数据，也就是实际会刷出来展示的数据
        var lastReturnAd: BasePictorialData? = null
        // backupAd是本地实现ad刷出一个组后，再拉一次ad，对后面组起担保作用，但要求必须和当前展示的组不同
        var backupAd: BasePictorialData? = null
        var adTime = 0L
        var cachedGroup: ImageGroup? = null
        var backupGroup: ImageGroup? = null
        var groupKeys: List<Pair<String?, String>>? = null
        var activeGroup: ImageGroup? = null
        /**
         * Holds at most one first-flip ad with group index 0, taken from the latest response;
         * clearCache resets it.
         */
        var flipAds: List<BasePictorialData>? = null
        // The page-2 ad being built from the last ad unit: the ad, its unit, its data and its
        // info. A new position-2 unit clears them (LargeAdFactory).
        var currentAd: Any? = null
        var currentAdUnit: Any? = null
        var currentAdData: BasePictorialData? = null
        var currentAdInfo: Any? = null
        /**
         * Read only by the two getters, and only while the mix-sort switch config equals 1; with
         * any other switch value a false state has no effect.
         */
        private var showState = true //true:可以展示，false：不可以展示，需要mix stage 切换后允许展示

        // 控制当前广告是否需要展示，false为不展示
        fun updateShowState(state: Boolean) {
            showState = state
            PictorialLog.logInfo("Source.Page2Ad", "updatePage2AdShowState, state = $state")
        }

        /**
         * 检测当天单屏广告曝光是否超过上限
         */
        fun checkDailyExposeLimit(): Boolean {
            // The default is 8 when the server sends no value; the comparison below is strict, so
            // with limit 8 counts 0 to 7 pass and a count of 8 blocks.
            val dailyExposeLimit = ServerConfigManager.getInstance().getIntConfig("one_slide_ad_daily_expose_limit", 8)
            val todayCount = CoreRecordUtils.getTypeCount("one_slide_ad_expose_count")
            PictorialLog.logInfo("Source.Page2Ad", "checkDailyExposeLimit dailyExposeLimit=$dailyExposeLimit, todayCount=$todayCount")
            return if (todayCount < dailyExposeLimit) {
                true
            } else {
                PictorialLog.logInfo("Source.Page2Ad", "[checkDailyExposeLimit] return false for reach limit!")
                false
            }
        }

        /**
         * && short-circuits, so once one check fails the later ones skip their config reads and
         * logs.
         */
        fun checkAllLimits(): Boolean = checkInterval() && checkTimeInternal() && checkDailyExposeLimit()

        fun checkInterval(): Boolean {
            val configInterval = ServerConfigManager.getInstance().getIntConfig(
                "slide_one_ad_Interval", 0
            )
            // A value of zero or below turns the gap check off.
            if (configInterval <= 0) return true //无上限限制直接刷广告
            val enterSlideCount = CoreRecordUtils.getTypeCount("enter_slide_count_today")
            val latestAdTime =
                CoreRecordUtils.getTypeCount("enter_ad_time_today")
            PictorialLog.logInfo(
                "Source.Page2Ad",
                "[checkInterval] enterSlideCount: $enterSlideCount, latestAdTime: $latestAdTime, configInterval: $configInterval"
            )
            // The counter holds the slide count at which the last ad entered; zero or less means
            // no ad today, so nothing to space from.
            if (latestAdTime <= 0) return true
            // Example: configInterval 3 and latestAdTime 5 block slide counts 5, 6 and 7, and
            // allow the ad again from count 8.
            return if (enterSlideCount < latestAdTime + configInterval) {
                PictorialLog.logInfo("Source.Page2Ad", "[checkInterval] return false for gap!")
                false
            } else {
                true
            }
        }

        fun checkTimeInternal(): Boolean {
            val timeInternal =
                ServerConfigManager.getInstance().getIntConfig("one_slide_ad_time_internal", 0)
            PictorialLog.logInfo("Source.Page2Ad", "checkTimeInternal timeInternal=$timeInternal")
            if (timeInternal <= 0) return true //无上限限制直接刷广告
            val latestAdTime = CoreRecordUtils.getOneSlideLatestAdTime()
            PictorialLog.logInfo("Source.Page2Ad", "[checkTimeInternal] latestAdTime: $latestAdTime, timeInternal: $timeInternal")
            if (latestAdTime <= 0) return true //从来没有刷过广告
            // The config is in minutes and latestAdTime is compared with epoch milliseconds; 30
            // minutes gives 1,800,000 ms after the last ad before another may show.
            return if (System.currentTimeMillis() < latestAdTime + timeInternal * 60 * 1000L) {
                PictorialLog.logInfo("Source.Page2Ad", "[checkTimeInternal] return false for gap!")
                false
            } else {
                true
            }
        }

        /**
         * Leaves backupAd and showState as they are. It also resets the persisted page-2 group id,
         * so the reboot cache no longer names a dropped ad.
         */
        fun clearCache() {
            cachedAds = null
            flipAds = null
            lastReturnAd = null
            CoreRebootCaches.setPage2AdGroupId(null)
        }

        fun clearWhenExposed(groupId: String) {
            // Only cachedAds is searched; on a match, with the pull-target switch off, the whole
            // cache is dropped, not just the matching ad.
            val adnotNull = cachedAds?.firstOrNull { it.groupId == groupId }

            adnotNull?.let {
                // do clear if clear ad not switch on
                if (!CommonMMKV.isPullTargetAdOn()) {
                    PictorialLog.logInfo(
                        "Source.Page2Ad",
                        "[clearWhenExposed] ad expose groupId:$groupId, clear cachedAds"
                    )
                    clearCache()
                }
            }

            if (backupAd?.groupId == groupId) {
                PictorialLog.logInfo(
                    "Source.Page2Ad",
                    "[clearWhenExposed] ad expose groupId:$groupId, clear backupAd"
                )
                backupAd = null
            }


            // 将lastReturnAd可能为当前组的组清除掉
            lastReturnAd = null
        }

        /**
         * Runs the gates in order, each early return recording its own code, then takes the first
         * cached ad. If AdRtRecord does not classify it as a success, it falls back to backupAd,
         * and whatever survives must still pass checkAllLimits.
         */
        fun getCachedAd(data1: BasePictorialData?): BasePictorialData? {
            //1、判断是否可以展示单屏广告
            if (!showState
                && ServerConfigManager.getInstance()
                    .getIntConfig("slide_one_ad_mix_sort_switch", 0) == 1) {
                PictorialLog.logInfo("Source.Page2Ad", "[getCachedAd] mix sort control: not show")
                AdRtRecord.markCode(13)
                return null
            }

            if (data1 != null && data1.isNewAd()) { // 第一个组是广告，则第二个组不取广告
                PictorialLog.logInfo(
                    "Source.Page2Ad",
                    "[getCachedAd] data1 is ad, skip page2 ad to avoid consecutive ads. data1: " + data1.toMinString()
                )
                AdRtRecord.markCode(12)
                return null
            }
            if (VerifyUtil.isMinorUser()) {
                PictorialLog.logInfo("Source.Page2Ad", "[getCachedAd] ad is null, minor user")
                AdRtRecord.markCode(1)
                return null
            }
            var retData = cachedAds?.firstOrNull()
            if (retData == null) {
                AdRtRecord.markCode(2)
                return null
            }
            PictorialLog.logInfo(
                "Source.Page2Ad",
                "[getCachedAd] data: " + retData.toMinString() + " backup: " + backupAd?.toMinString()
            )
            // Test data returns before classification and limits, so it neither sets lastReturnAd
            // nor counts against the interval checks.
            if (DefaultAdUtil.isTestData(retData)) {
                return retData
            }

            //3、判断当前单屏广告是否加载过
            val retCode1 = AdRtRecord.classifyData(retData)
            PictorialLog.logInfo("Source.Page2Ad", "[getCachedAd] retCode: $retCode1")
            if (AdRtRecord.isSuccess(retCode1)) {
                // Only a successful first ad becomes lastReturnAd; updateBackupAd later keeps it
                // as backup once a response brings a different group.
                lastReturnAd = retData
            } else { // 第一个组刷过了，准备刷第二个组了
                AdRtRecord.markCode(retCode1)
                // Only the backup path calls markCacheAd(true). When the backup also fails,
                // retData becomes null and the code recorded above is the only one left.
                retData = backupAd
                if (retData != null) {
                    PictorialLog.logInfo("Source.Page2Ad", "[getCachedAd] ad is null, get backup now")
                    val b2RetCode = AdRtRecord.classifyData(retData)
                    PictorialLog.logInfo("Source.Page2Ad", "[getCachedAd] b2RetCode: $b2RetCode")
                    if (AdRtRecord.isSuccess(b2RetCode)) {
                        AdRtRecord.markCacheAd(true)
                    } else {
                        retData = null
                    }
                }
            }
            if (retData != null) {
                // Limits apply after the choice, so an ad may already be saved in lastReturnAd and
                // still return null here with code 6.
                if (checkAllLimits()) {
                    PictorialLog.logDebug("Source.Page2Ad", "[getCachedAd] retData: " + retData.toMinString())
                    return retData
                }
                PictorialLog.logInfo("Source.Page2Ad", "[getCachedAd] in interval limit")
                AdRtRecord.markCode(6)
                return null
            } else {
                PictorialLog.logInfo("Source.Page2Ad", "[getCachedAd] retData is null")
                return null
            }
        }

        /**
         * Same gates as getCachedAd, but a failed classification returns null with no backup
         * fallback, and lastReturnAd is never set.
         */
        fun getCachedAdV10(data1: BasePictorialData?): BasePictorialData? {
            //1、判断是否可以展示单屏广告
            if (!showState
                && ServerConfigManager.getInstance()
                    .getIntConfig("slide_one_ad_mix_sort_switch", 0) == 1) {
                PictorialLog.logInfo("Source.Page2Ad", "[getCachedAdV10] mix sort control: not show")
                AdRtRecord.markCode(13)
                return null
            }

            if (data1 != null && data1.isNewAd()) { // 第一个组是广告，则第二个组不取广告
                PictorialLog.logInfo(
                    "Source.Page2Ad",
                    "[getCachedAdV10] data1 is ad, skip page2 ad to avoid consecutive ads. data1: " + data1.toMinString()
                )
                AdRtRecord.markCode(12)
                return null
            }
            if (VerifyUtil.isMinorUser()) {
                PictorialLog.logInfo("Source.Page2Ad", "[getCachedAdV10] ad is null, minor user")
                AdRtRecord.markCode(1)
                return null
            }
            var retData = cachedAds?.firstOrNull()
            if (retData == null) {
                AdRtRecord.markCode(2)
                return null
            }
            PictorialLog.logInfo(
                "Source.Page2Ad",
                "[getCachedAdV10] data: " + retData.toMinString() + " backup: " + backupAd?.toMinString()
            )
            if (DefaultAdUtil.isTestData(retData)) {
                return retData
            }

            //3、判断当前单屏广告是否加载过
            val retCode1 = AdRtRecord.classifyData(retData)
            PictorialLog.logInfo("Source.Page2Ad", "[getCachedAdV10] retCode: $retCode1")
            if (!AdRtRecord.isSuccess(retCode1)) {
                AdRtRecord.markCode(retCode1)
                retData = null
            }
            if (retData != null) {
                if (checkAllLimits()) {
                    PictorialLog.logDebug("Source.Page2Ad", "[getCachedAdV10] retData: " + retData.toMinString())
                    return retData
                }
                PictorialLog.logInfo("Source.Page2Ad", "[getCachedAdV10] in interval limit")
                AdRtRecord.markCode(6)
                return null
            } else {
                PictorialLog.logInfo("Source.Page2Ad", "[getCachedAdV10] retData is null")
                return null
            }
        }

        fun onLightExpose(groupKey: UniqueGroupKey?) {
            PictorialLog.logInfo("Source.Page2Ad", "[onLightExpose] groupKey:$groupKey")
            if (groupKey != null) {
                // Starts a fresh IO scope on each call, not tied to any lifecycle; a null groupKey
                // does nothing at all.
                CoroutineScope(Dispatchers.IO).launch {
                    val exposedData = PictorialDataProxy.impl.getDataByGroupKey(groupKey).firstOrNull()
                    // exposedData may be null when the lookup finds no data; it is passed on as it
                    // is.
                    AdRtRecord.recordData(exposedData)
                    if (exposedData?.group?.isFirstFLipAd() == true) {
                        // Only a shown first-flip group resets the helper; other groups leave it
                        // untouched.
                        FirstFlipAdExposeHelper.reset()
                    }
                }
            }
        }

        fun processResponse(res: MutableList<AdRtResponse>) {
            AdTraceTracker.observeFilterData(cachedAds?.firstOrNull())
            // Only the first response with exposeType 2 is used; any later match and every other
            // type are ignored.
            val page2AdRtResponse: AdRtResponse? = res.firstOrNull { it -> it.exposeType == 2 }
            PictorialLog.logInfo("Source.Page2Ad", "[getAdGroupFromNet][processResponse] update page2 ad: $page2AdRtResponse")
            var result: List<BasePictorialData>? = null
            // Needs isShow and a non-empty result; otherwise the old cache stays only when keepAd
            // is set, else clearCache runs.
            if (page2AdRtResponse?.isShow == true && !page2AdRtResponse.result.isNullOrEmpty()) {
                result = page2AdRtResponse.result?.filter { imageData ->
                    val notFirstAd =
                        !(imageData.group?.isFirstFLipAd() ?: false && imageData.jsonData?.groupIndex == 0
                                )
                    // Each match replaces flipAds with a new one-item list, so with two matching
                    // ads only the later one is kept.
                    if (!notFirstAd && imageData.group?.isFirstFLipAd() == true) {
                        if (flipAds == null) {
                            flipAds = ArrayList()
                        }
                        flipAds = mutableListOf(imageData)
                    }
                    notFirstAd
                }?.also {
                    // An empty filter result leaves this block early: the persisted id and backup
                    // stay unchanged, but cachedAds below still becomes the empty list.
                    val newestGroupId = it.firstOrNull()?.groupId ?: return@also
                    CoreRebootCaches.setPage2AdGroupId(newestGroupId)
                    updateBackupAd(newestGroupId)
                }
                cachedAds = result
            } else if (!AdControlOptions.data.keepAd) {
                clearCache()
            }
        }

        /**
         * Example: backup g1 and new g1 clears the backup; lastReturnAd g2 and new g3 makes g2 the
         * backup; lastReturnAd g3 and new g3 changes nothing.
         */
        private fun updateBackupAd(newGroupId: String?) {
            // 上一个组没成功，清空后备广告
            if (backupAd?.groupId == newGroupId) {
                PictorialLog.logInfo("Source.Page2Ad", "[setBackupAd] clear backup")
                backupAd = null
                return
            }
            lastReturnAd?.let {
                // 上一组成功了, 并且与当前展示的组不同，则设置为当前backupAd
                if (it.groupId != newGroupId) {
                    PictorialLog.logInfo("Source.Page2Ad", "[setBackupAd] set backup: " + it.toMinString())
                    backupAd = it
                }
            } ?: run {
                PictorialLog.logInfo("Source.Page2Ad", "[setBackupAd] no last return ad, cur backup: " + backupAd?.toMinString())
            }
        }

        /** Same as getCachedAd, under the name LightExposeControllerV9 calls. */
        fun getAdForData(data1: BasePictorialData?): BasePictorialData? = getCachedAd(data1)

        /** The cached page-2 ads, under the name LightQueueController and LightExposeControllerV9 read. */
        fun getPage2Ads(): List<BasePictorialData>? = cachedAds

        /** Same as onLightExpose, under the name KeyguardHelper calls. */
        fun onGroupShow(groupKey: UniqueGroupKey?) = onLightExpose(groupKey)

        /** Hands new ad responses on to [processResponse], under the name the local ads use. */
        fun updateAdResponses(res: List<AdRtResponse>) = processResponse(res.toMutableList())
    }

    /**
     * The UI style is checked on every pick, so a style change takes effect from the next call.
     */
    override fun pickData(data1: BasePictorialData?): BasePictorialData? {
        return if(UIControlUtil.is10UIStyle()) {
            getCachedAdV10(data1)
        } else {
            getCachedAd(data1)
        }
    }

    /**
     * Returns the whole cached list, not just the first ad the getters would pick, and an empty
     * list when nothing is cached.
     */
    override fun getItems(): List<BasePictorialData> =
        cachedAds ?: emptyList()

    /**
     * Only logs; the ad stays in cachedAds until clearWhenExposed or clearCache removes it.
     */
    override fun consume(data: BasePictorialData) {
        PictorialLog.logInfo("Source.Page2Ad", "[onAccept] " + data.toMinString())
    }
}
