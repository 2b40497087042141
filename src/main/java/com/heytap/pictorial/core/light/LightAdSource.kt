/*
 * Decides, on each screen-off and screen-on cycle, whether to show a cached light-screen ad and
 * when to fetch new light and slide-one ads from the network. onLightShow counts screen-offs per
 * day, advances a position cursor whose distance to the next ad slot is persisted in
 * CoreRebootCaches, may start a request through pullAdGroup, and returns a LightNode built by
 * next(). Requests pass through calculateRequest, which picks position types and scene codes, then
 * requestAd, which calls AdStrategyViewModel; results arrive in adCallback. adList, adStartList
 * and Page2AdSource.cachedAds are the shared caches, requestingAd blocks overlapping requests
 * until adCallback runs, and registerEvents must be called so exposure events can clear the
 * caches.
 */
package com.heytap.pictorial.core.light

import app.ads.ExposureConfig
import app.poll.ServerConfigManager
import app.rules.RequestGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.TimeRange
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.recall.RecallAdController
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.core.utils.SlideOneAdControl
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.CoreRecordUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.PositionDescriptions
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.UserManager2
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @ClassName: LightAdSource
 * 在息屏亮屏过程中动态拉取广告
 */
class LightAdSource(private val priority1: Int, private val priority2: Int) :
	LightSource {

	/**
	 * Epoch millis of the last ad response. 0 means none is known, which makes both expiry checks
	 * return false. calculateRequest reloads it from shared prefs when it is 0, so it survives a
	 * restart.
	 */
	var adResponseTime = 0L

	override val tag: String get() = TAG

	companion object {
		private const val TAG = "Source.LightAd"
		/**
		 * Record group in CoreSharedPrefs under which the keys below are stored.
		 */
		private const val LOCAL_RECORDS = "LocalRecords"
		private const val AD_RESPONSE_RESULT_TIME = "ad_response_result_time"
		private const val KEY_SCREEN_ON_COUNT_TODAY = "key_screen_on_count_today"
		private const val KEY_SCREEN_OFF_COUNT_TODAY = "key_screen_off_count_today"
		/**
		 * Marker imageId sent by the first-screen-on request, so adCallback can route that
		 * response into adStartList instead of adList.
		 */
		private const val START_AD_FLAG_IMAGE_ID = "startAdFlagImage"

		/**
		 * True keeps cached ads after they are handed out, leaving them to be cleared by the
		 * exposure event in registerEvents; false makes onLightShow drop the lists at once. The
		 * default keyguard with the dynamic wallpaper main switch on gives false. Otherwise the
		 * server config clear_after_expose_ad must equal 1, and any error while reading it gives
		 * false.
		 */
		private fun isClearAfterExpose(): Boolean {
			if (UserManager2.getInstance().isDefaultKeyguard() && DynamicWallpaperChecker.isMainSwitchOn()) {
				return false
			}

			return try {
				val clear = ServerConfigManager.getInstance().getIntConfig("clear_after_expose_ad", 0)
				clear == 1
			} catch (e: Throwable) {
				false
			}
		}

		/**
		 * Server switch for slide-one requests in pure wallpaper mode;
		 * pullAdGroupInPureWallpaperMode does nothing while it is off.
		 */
		fun isOneSlideAdRequestEnabled(): Boolean =
			ServerConfigManager.getInstance().isConfigEnabled("one_slide_ad_request_enabled", "0")
	}


	/**
	 * Tag sent with each request and returned as callerCtx. Equality depends on imageId alone, so
	 * two infos with the same imageId compare equal.
	 */
	data class LightAdCallInfo(val imageId: String?) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is LightAdCallInfo) return false

			if (imageId != other.imageId) return false

			return true
		}

		override fun hashCode(): Int {
			return imageId?.hashCode() ?: 0
		}
	}

	/**
	 * 是否正在请求广告
	 */
	private var requestingAd = false
	/**
	 * Set while an ad is pending display, letting onLightShow return one before the cursor reaches
	 * slot 0. It is cleared on exposure or when the lists are dropped.
	 */
	private var hasLightAd = false

	private var adList: List<BasePictorialData>? = null
	private var adStartList: List<BasePictorialData>? = null
	// 为 true 时 next() 优先使用 adStartList
	private var usingStartList = false

	/**
	 * Resolved on first use rather than at construction.
	 */
	private val adStrategyViewModelLazy: Lazy<AdStrategyViewModel> = lazy {
		AdStrategyViewModel.getInstance()
	}

	private val adStrategyViewModel: AdStrategyViewModel
		get() = adStrategyViewModelLazy.value

	override fun isAvailable(): Boolean = super.isAvailable()

	/**
	 * Handles every network response. It clears requestingAd, records the response time in memory
	 * and prefs, then takes the first response with exposeType 1. The batch is stored only if its
	 * callerCtx is a LightAdCallInfo, it is shown and its result is non-empty, and no item has
	 * enableLightShow false; one such item rejects the whole batch. The first item's groupId is
	 * persisted so refreshAdLists can rebuild the list later.
	 */
	private val adCallback: (List<AdRtResponse>) -> Unit = { resList ->
		requestingAd = false
		adResponseTime = System.currentTimeMillis()
		CoreSharedPrefs.getInstance().putRecordValue(LOCAL_RECORDS, AD_RESPONSE_RESULT_TIME, adResponseTime)
		val res = resList.find { it.exposeType == 1 }
		PictorialLog.logInfo(TAG, "[getAdGroupFromNet][adCallback] update light ad: $res")
		if (res != null && res.callerCtx is LightAdCallInfo && res.isShow && !res.result.isNullOrEmpty()) {
			PictorialLog.logInfo(TAG, "onInsertAd iShow = ${res.isShow} , size = ${res.result?.size}, imageId = ${res.callerCtx}")
			val remainAd = res.result?.find { it.group?.enableLightShow == false }
			if (remainAd != null) {
				PictorialLog.logError(TAG, "[getAdGroupFromNet][adCallback] no light ad: ${remainAd.toSimpleString()}")
			} else {
				// Responses tagged with the start marker fill adStartList; all others replace
				// adList.
				if (START_AD_FLAG_IMAGE_ID == (res.callerCtx as LightAdCallInfo).imageId) {
					adStartList = res.result?.also {
						CoreRebootCaches.setLightStartAdGroupId(it[0].groupId)
					}
				} else {
					adList = res.result?.also {
						CoreRebootCaches.setLightAdGroupId(it[0].groupId)
					}
				}
			}
		}
	}

	// 亮屏广告请求间隔次数
	private val lightAdRequestIntervalNum: Int
		get() = ServerConfigManager.getInstance().getIntConfig("light_ad_request_interval_num", 20)

	// 亮屏广告的曝光策略
	private val strategyConfig: ExposureConfig
		get() = AdRuleManager.getLightRule()

	/**
	 * Reads a stored JSON map from date to count and returns today's count, or 0 when today has no
	 * entry. When today is missing but other dates are present, the stored record is reset to an
	 * empty string, so counts from an earlier day are dropped.
	 */
	private fun getDailyCount(key: String): Int {
		val adShowDateCountData = CoreSharedPrefs.getInstance().getRecordValue(LOCAL_RECORDS, key, "") as String
		val map = JsonUtils.jsonToIntIntMap(adShowDateCountData) ?: HashMap()
		val currentDate = DateUtils2.getTodayDate()
		val adShowDateCount = map[currentDate] ?: 0
		if (adShowDateCount == 0) {
			if (!map.isEmpty()) {
				//记录的不是今天的数据，清空后重新记录
				map.clear()
				CoreSharedPrefs.getInstance().putRecordValue(LOCAL_RECORDS, key, "")
			}
			map[currentDate] = 0
		}
		return adShowDateCount
	}

	//翻页广告过期时间（毫秒）
	private val slideOneExpireMillis: Long
		get() = ServerConfigManager.getInstance().getLongConfig("slide_one_ad_request_expire_seconds", 3000) * 1000

	//翻页广告间隔请求次数。
	private val slideOneIntervalNum: Int
		get() = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_request_interval_num", 10)

	//亮屏广告过期时间（毫秒）
	private val lightAdExpireMillis: Long
		get() = (ServerConfigManager.getInstance().getIntConfig("light_ad_request_expire_minutes", 50) * 60000).toLong()

	/**
	 * Subscribes for the life of the process to the first-exposure event, and each call adds
	 * another observer. An exposed groupId found in adStartList or adList clears that list, its
	 * persisted group id and hasLightAd, and the id is also passed to
	 * Page2AdSource.clearWhenExposed. Recall handling is initialised only when live wallpaper is
	 * allowed and the privacy dialog is not pending.
	 */
	fun registerEvents() {
		LiveEventBus.get("bus_event.EVENT_FIRST_AD_EXPOSE", String::class.java).observeForever { groupId ->
			PictorialLog.logDebug(TAG, "EVENT_FIRST_AD_EXPOSE groupId:$groupId")
			if (groupId.isNullOrEmpty()) {
				return@observeForever
			}
			adStartList?.find { it.groupId == groupId }?.let {
				PictorialLog.logInfo(TAG, "ad expose groupId:$groupId, clear adStartList")
				adStartList = null
				CoreRebootCaches.setLightStartAdGroupId(null)
				hasLightAd = false
			}
			adList?.find { it.groupId == groupId }?.let {
				PictorialLog.logInfo(TAG, "ad expose groupId:$groupId, clear adList")
				adList = null
				CoreRebootCaches.setLightAdGroupId(null)
				hasLightAd = false
			}
			Page2AdSource.clearWhenExposed(groupId)
		}
		if (DynamicWallpaperChecker.isAllowEnterLiveWallPaper() && !PrivacyDialogUtils.shouldShowPrivacyDialog()) {
			RecallAdController.init()
		}
	}

	//亮屏计数的开始时间
	private val timeRange: TimeRange
		get() {
			// Parses the configured counting start time as H:M:S. The string needs three numeric
			// parts; otherwise indexing or toInt throws.
			val timeStart = AdRuleManager.getScreenOnCounterStartTime().split(":")
			val startHour = timeStart[0].toInt()
			val startMinute = timeStart[1].toInt()
			val startSeconds = timeStart[2].toInt()
			return TimeRange(startHour, startMinute, startSeconds)
		}

	/**
	 * 是否到了开始时间
	 */
	private fun isArriveToTime(): Boolean {
		// Once a screen-on has been counted today, this check is skipped and only the start time
		// decides.
		if (getDailyCount(KEY_SCREEN_ON_COUNT_TODAY) == 0 && TimeRangeUtils.isOutsideBlackTimeRange()) {
			PictorialLog.logInfo(TAG, "[isArriveToTime] isInBlackTimeRange")
			return false
		}

		val range = timeRange
		PictorialLog.logDebug(TAG, "isArriveToTime :${AdRuleManager.getScreenOnCounterStartTime()}")
		return range.isArriveToTime
	}

	private fun isLeftSwitchOn(): Boolean {
		return DynamicWallpaperChecker.isLeftSwitchEnabled()
	}

	/**
	 * 离上次拉取广告是否已超过亮屏广告过期时间
	 */
	private fun isLightAdOverTime(): Boolean {
		// With no response recorded yet, the cache never counts as expired for this reason.
		if (adResponseTime == 0L) {
			return false
		}
		// With the default of 50 minutes the limit is 50 × 60000 = 3,000,000 ms, and the gap must
		// reach it to count as expired.
		val activeInterval = lightAdExpireMillis
		val currTime = System.currentTimeMillis()
		val gapTime = currTime - adResponseTime
		val result = gapTime >= activeInterval

		PictorialLog.logInfo(TAG, "[isLightAdOverTime] isOverTime=$result, gapTime=$gapTime, expireInterval: $activeInterval")
		return result
	}

	/**
	 * 是否需要请求亮屏广告
	 */
	private fun isLightAdRequestEnabled(): Boolean =
		ServerConfigManager.getInstance().isConfigEnabled("enable_light_ad_request", "0")

	/**
	 * 离上次拉取广告是否已超过翻页广告过期时间
	 */
	private fun isSlideOneAdOverTime(): Boolean {
		if (adResponseTime == 0L) {
			return false
		}
		// The configured seconds become millis: the default 3000 s gives 3,000,000 ms.
		val activeInterval = slideOneExpireMillis
		val currTime = System.currentTimeMillis()
		val gapTime = currTime - adResponseTime
		val result = gapTime >= activeInterval

		PictorialLog.logInfo(TAG, "[isSlideOneAdOverTime] isOverTime=$result, gapTime=$gapTime, expireInterval: $activeInterval")
		return result
	}

	/**
	 * Short-circuiting means tryRecallAd runs only for a non-empty list whose first item is
	 * effective. A recalled first item makes the cache invalid.
	 */
	private fun isLightAdValid(): Boolean {
		var result = adList != null && adList!!.isNotEmpty() && adList!![0].effectiveData != null && !RecallAdController.tryRecallAd(adList!![0])
		PictorialLog.logDebug(TAG, "[pullAdGroup] check if lightAd is valid: $result")
		return result
	}

	/**
	 * Applies the same test as isLightAdValid to the first item of Page2AdSource.cachedAds.
	 */
	private fun isPage2AdValid(): Boolean {
		val adListTemp = Page2AdSource.cachedAds
		var result = adListTemp != null && adListTemp.isNotEmpty() && adListTemp[0].effectiveData != null && !RecallAdController.tryRecallAd(adListTemp[0])
		PictorialLog.logDebug(TAG, "[pullAdGroup] check if page2Ad is valid: $result")
		return result
	}

	/**
	 * Rebuilds the in-memory caches from AdStrategyViewModel data, using the group ids persisted
	 * in CoreRebootCaches, so ads chosen before a restart are found again. Each list holds every
	 * item of its group. For the page-2 group, any item that is the groupIndex 0 entry of a
	 * first-flip group is left out of cachedAds. flipAds takes all such items from the whole data
	 * set, not only from that group.
	 */
	fun refreshAdLists() {
		CoreRebootCaches.getLightAdGroupId()?.let { groupId ->
			adList = AdStrategyViewModel.getInstance().getDataListCopy().filter { it.groupId == groupId }
			CommonUtils.logCollection(TAG, "adList", adList, PictorialLog.getForceLogger())
		}

		CoreRebootCaches.getLightStartAdGroupId()?.let { groupId ->
			adStartList = AdStrategyViewModel.getInstance().getDataListCopy().filter { it.groupId == groupId }
			CommonUtils.logCollection(TAG, "adStartList", adStartList, PictorialLog.getForceLogger())
		}

		CoreRebootCaches.getPage2AdGroupId()?.let { groupId ->
			Page2AdSource.cachedAds = AdStrategyViewModel.getInstance().getDataListCopy().filter {
				val isFlipAD = it.group?.isFirstFLipAd() == true && it.jsonData?.groupIndex == 0
				val isMatch = it.groupId == groupId && !isFlipAD
				if (isFlipAD) PictorialLog.logDebug(TAG, "[notifyCoreInited] filter, ${it.toMinString()}")
				isMatch
			}
			Page2AdSource.flipAds = AdStrategyViewModel.getInstance().getDataListCopy().filter {
				val isFlipAD = it.group?.isFirstFLipAd() == true && it.jsonData?.groupIndex == 0
				isFlipAD
			}
			CommonUtils.logCollection(TAG, "Page2AdSource.cachedAds", Page2AdSource.cachedAds, PictorialLog.getForceLogger())
		}
	}

	/**
	 * Called when the screen lights; returns the node to show, or null. After the daily start
	 * time, the screen-off count is increased, and on the target count a start ad from adStartList
	 * is returned at once. Otherwise the fetch counter and cursor advance and a request may start.
	 * An ad is returned only when the cursor hits 0 or hasLightAd is set.
	 */
	fun onLightShow(): LightNode? {

		val cacheAdNode: LightNode?
		if (isArriveToTime()) {
			val screenOffCount = incrementTodayCount(KEY_SCREEN_OFF_COUNT_TODAY)
			val screenOnCount = getDailyCount(KEY_SCREEN_ON_COUNT_TODAY)
			// The target depends on whether screen-offs have overtaken screen-ons today. Example:
			// startPosition 5 gives 4 when screenOffCount > screenOnCount, else 3.
			val targetScreenOffCount = if (screenOffCount > screenOnCount) strategyConfig.startPosition - 1 else strategyConfig.startPosition - 2

			// 第一个广告
			if (screenOffCount == targetScreenOffCount) {
				if (!adStartList.isNullOrEmpty()) {
					PictorialLog.logInfo(TAG, "[onLightShow] return start light ad")
					// usingStartList is set only around this next() call, so next() reads
					// adStartList first; it is reset before returning.
					usingStartList = true
					cacheAdNode = next()
					if (isClearAfterExpose()) {
						hasLightAd = true
					} else {
						hasLightAd = false
						// 清除曝光次数
						cacheAdNode?.first?.let { LightAdExposeExt.resetExposeCount(it) }
						adStartList = null
						CoreRebootCaches.setLightStartAdGroupId(null)
					}
					usingStartList = false
					return cacheAdNode
				}
			}
		}

		// This daily counter drives the interval checks in calculateRequest.
		CoreRecordUtils.increaseTypeCount("screen_off_fetch_image_count_today")
		// tick is the cursor value before the decrement; 0 marks an ad slot.
		val tick = advancePosition()
		val requestAdPosTypes = adPosTypes
		if (requestAdPosTypes.isNotEmpty()) {
			pullAdGroup(tick, requestAdPosTypes)
		}

		//未到广告位且没有待展示的广告时不展示
		if (tick != 0 && !hasLightAd) {
			return null
		}

		cacheAdNode = next()

		// Restarts the cadence. With frequency 5, a shown ad sets posCursor to 5 and persists
		// distance 4. With nothing to show it becomes 4, so the next slot comes one screen sooner.
		posCursor = strategyConfig.frequency - (if (cacheAdNode == null) 1 else 0)
		CoreRebootCaches.setDistanceOfLightAd(posCursor - 1)

		if (isClearAfterExpose()) {
			// With clear-after-expose, hasLightAd stays true while a node was returned or page-2
			// ads are cached, so the next light can show an ad again before slot 0.
			hasLightAd = cacheAdNode != null || Page2AdSource.cachedAds != null
			if (!hasLightAd) {
				PictorialLog.logInfo(TAG, "[onLightShow] no light ad and page2Ad.")
			}
		} else {
			// Otherwise the lists are used once and dropped here, together with their persisted
			// group ids.
			hasLightAd = false
			// 清除曝光次数
			cacheAdNode?.first?.let { LightAdExposeExt.resetExposeCount(it) }
			adList = null
			adStartList = null
			CoreRebootCaches.setLightAdGroupId(null)
			CoreRebootCaches.setLightStartAdGroupId(null)
		}
		return cacheAdNode
	}

	/**
	 * Decides what to request. It returns the position list (light, slide-one, both or empty) and
	 * one scene code per side. The code is 1 when the fetch count hits the interval and the cache
	 * is invalid, 2 when the cache exists but has expired, 3 when a recall is pending, and -1
	 * otherwise.
	 */
	private fun calculateRequest(
		tick: Int,
		posTypes: List<Int>
	): Triple<List<Int>, Int, Int> {
		if (adResponseTime == 0L) {
			// Restores the last response time after a restart.
			adResponseTime = CoreSharedPrefs.getInstance().getRecordValue(LOCAL_RECORDS, AD_RESPONSE_RESULT_TIME, 0L) as Long
		}
		// Runs tryRecallAd over all three caches before the checks below.
		val hasRecallAd = hasRecallAd()
		val slideOnly = posTypes == PositionDescriptions.slideOne
		val lightOnly = posTypes == PositionDescriptions.lightOnly
		val lightAdIntervalNum = lightAdRequestIntervalNum
		val slideOneAdIntervalNum = slideOneIntervalNum
		// This is the daily count increased before each pull. With the light interval default of
		// 20, the interval test passes at counts 1, 21 and 41; with the slide-one default of 10,
		// at 1, 11 and 21.
		val screenOffFetchImageCount = CoreRecordUtils.getTypeCount("screen_off_fetch_image_count_today")
		PictorialLog.logInfo(
			TAG,
			"[calculate] lightAdIntervalNum=$lightAdIntervalNum, slideOneAdIntervalNum=$slideOneAdIntervalNum" +
				", tick=$tick, screenOffFetchImageCount=$screenOffFetchImageCount"
		)

		//这几种情况都需要请求新的广告数据
		//到了间隔次数，到了过期时间，有召回广告，三个满足其中一个都可以
		val lightAdPriority1 = !slideOnly && screenOffFetchImageCount % lightAdIntervalNum == 1 && !isLightAdValid()
		// Expiry counts only while a light list is cached.
		val lightAdPriority2 = !slideOnly && adList != null && isLightAdOverTime()
		val lightAdPriority3 = !slideOnly && hasRecallAd
		val needRequestLightAd = lightAdPriority1 || lightAdPriority2 || lightAdPriority3
		PictorialLog.logInfo(
			TAG,
			"[calculate] needRequestLightAd=$needRequestLightAd, lightAdPriority1=$lightAdPriority1," +
				" lightAdPriority2=$lightAdPriority2, lightAdPriority3=$lightAdPriority3"
		)

		// The slide-one checks mirror the light checks against Page2AdSource.cachedAds. Neither
		// side is checked when posTypes asks only for the other.
		val rtPriority1 = !lightOnly && screenOffFetchImageCount % slideOneAdIntervalNum == 1 && !isPage2AdValid()
		val rtPriority2 = !lightOnly && Page2AdSource.cachedAds != null && isSlideOneAdOverTime()
		val rtPriority3 = !lightOnly && hasRecallAd
		val needRequestSlideOneAd = rtPriority1 || rtPriority2 || rtPriority3
		PictorialLog.logInfo(
			TAG,
			"[calculate] needRequestSlideOneAd=$needRequestSlideOneAd, slideOneAdPriority1=$rtPriority1," +
				" slideOneAdPriority2=$rtPriority2, slideOneAdPriority3=$rtPriority3"
		)

		val requestPosTypes = if (needRequestLightAd && needRequestSlideOneAd) {
			PositionDescriptions.lightAndSlideOne
		} else if (needRequestLightAd) {
			PositionDescriptions.lightOnly
		} else if (needRequestSlideOneAd) {
			PositionDescriptions.slideOne
		} else {
			emptyList()
		}

		// Each scene code keeps the first matching reason, so an interval trigger wins over expiry
		// or recall.
		var reqSceneScreen: Int = if (lightAdPriority1) 1
		else if (lightAdPriority2) 2
		else if (lightAdPriority3) 3
		else -1

		val reqScene: Int = if (rtPriority1) 1
		else if (rtPriority2) 2
		else if (rtPriority3) 3
		else -1
		PictorialLog.logInfo(TAG, "[pullAdGroup] requestStrategyAndScene: requestPosTypes=$requestPosTypes, " + "reqSceneScreen=$reqSceneScreen, reqScene=$reqScene")

		return Triple(requestPosTypes, reqSceneScreen, reqScene)
	}

	/**
	 * Sends one request unless RequestGate refuses it. requestingAd stays true until adCallback
	 * runs. adsType is 2 for slide-one only, 1 for light only and 4 otherwise.
	 */
	private fun requestAd(requestPosTypes: List<Int>, reqSceneScreen: Int, reqScene: Int) {
		if (!isRequestAllowed(requestPosTypes)) {
			PictorialLog.logInfo(TAG, "[pullAdGroup] can't request, posTypes=$requestPosTypes")
			return
		}
		// 场景 3 的请求期间标记为补充请求
		val isCmsRequestAD = reqSceneScreen == 3 || reqScene == 3
		if (isCmsRequestAD) {
			adStrategyViewModel.isReplenish = true
		}

		requestingAd = true
		val slideOnly = requestPosTypes == PositionDescriptions.slideOne
		val lightOnly = requestPosTypes == PositionDescriptions.lightOnly
		val adsType = when {
			slideOnly -> 2
			lightOnly -> 1
			else -> 4
		}
		adStrategyViewModel.getAdGroupFromNet(
			-1,
			requestPosTypes,
			-1,
			"-1",
			LightAdCallInfo(null),
			adsType,
			reqSceneScreen,
			reqScene,
			"0",
			adCallback
		)
		clearRecallState()
		if (isCmsRequestAD) {
			adStrategyViewModel.isReplenish = false
		}
	}

	/**
	 * Entry point for both light and pure-wallpaper pulls. A request already in flight blocks
	 * another one until adCallback clears requestingAd.
	 */
	fun pullAdGroup(tick: Int, posTypes: List<Int>) {
		if (requestingAd) {
			PictorialLog.logError(TAG, "[pullAdGroup] is already requesting ad")
			return
		}

		val adDataExit = !adList.isNullOrEmpty()
		val page2DataExit = !Page2AdSource.cachedAds.isNullOrEmpty()
		PictorialLog.logInfo(TAG, "[pullAdGroup] tick=$tick posTypes=$posTypes adList=$adDataExit cachedAds=$page2DataExit")

		val triple = calculateRequest(tick, posTypes)
		val requestPosTypes = triple.first
		val reqSceneScreen = triple.second
		val reqScene = triple.third

		if (requestPosTypes.isEmpty()) {
			PictorialLog.logDebug(TAG, "[pullAdGroup] no need to request ad")
			return
		}
		requestAd(requestPosTypes, reqSceneScreen, reqScene)
	}

	/**
	 * Runs tryRecallAd over every item of adStartList, adList and Page2AdSource.cachedAds, then
	 * returns the recalled flag from RecallAdController.
	 */
	private fun hasRecallAd(): Boolean {
		val recallHandler: (List<BasePictorialData>?) -> Unit = { it?.forEach { item -> RecallAdController.tryRecallAd(item) } }
		recallHandler(adStartList)
		recallHandler(adList)
		recallHandler(Page2AdSource.cachedAds)
		return RecallAdController.isRecalled()
	}

	/** Checks the cached ad lists against the recall list again (a recalled ad is dropped from showing). */
	fun refreshRecall() {
		hasRecallAd()
	}

	private fun clearRecallState() {
		RecallAdController.setRecalled(false)
	}

	/**
	 * Adds one to today's count only while it is below startPosition, so it stops there. Example:
	 * startPosition 3 goes 0→1→2→3 and then stays at 3. The record is rewritten as a single-entry
	 * map for today.
	 */
	private fun incrementTodayCount(key: String): Int {
		var newCount = getDailyCount(key)

		if (newCount <= strategyConfig.startPosition - 1) {
			//每次+1
			newCount += 1
			val currentDate = DateUtils2.getTodayDate()
			val map = HashMap<Int, Int>()
			map[currentDate] = newCount
			CoreSharedPrefs.getInstance().putRecordValue(LOCAL_RECORDS, key, map.toString())
		}
		return newCount
	}

	fun onScreenOff() {
	}

	/**
	 * Cursor counting down to the next ad slot, read back from CoreRebootCaches so the cadence
	 * continues after a restart. advancePosition resets a negative value to frequency - 1.
	 */
	private var posCursor = CoreRebootCaches.getDistanceOfLightAd()

	/**
	 * In light mode three, the first counted screen-on of the day after the start time requests
	 * slide-one ads tagged with the start marker. adCallback then puts them in adStartList for
	 * onLightShow to show at the target screen-off. In every mode, each screen-on subscribes
	 * slide-one control and gives RecallAdController a supplier of all cached ads to check.
	 */
	fun onScreenOn() {
		if (LightWallpaperVM.isLightModeThree()) {
			if (isArriveToTime()) {
				val screenOnCount = incrementTodayCount(KEY_SCREEN_ON_COUNT_TODAY)
				PictorialLog.logDebug(TAG, "[screenOn] screenOnCount=$screenOnCount, isRequestingAd = $requestingAd , adStartList = $adStartList")
				if (!requestingAd && screenOnCount == 1) {
					if (isFirstLightAdRequestEnabled()) {
						PictorialLog.logInfo(TAG, "[getAdGroupFromNet][screenOn] first screen on")
						if (!shouldRequestSlideOne()) {
							PictorialLog.logInfo(TAG, "[screenOn] first screen on, should not request slideOneAd")
						} else {
							val slideOne = PositionDescriptions.slideOne
							if (isRequestAllowed(slideOne)) {
								requestingAd = true
								adStrategyViewModel.getAdGroupFromNet(
									-2,
									slideOne,
									-1,
									"-1",
									LightAdCallInfo(START_AD_FLAG_IMAGE_ID),
									2,
									-1,
									5,
									"0",
									adCallback
								)
							}
						}
					} else {
						PictorialLog.logInfo(TAG, "[screenOn] first screen on, ad request disabled by config")
					}
				}
			}

			LightAdExposeExt.screenOnAsync()
		}

		SlideOneAdControl.subscribeScreenOn()
		RecallAdController.fetchRecallAdList {
			val recallAdList: MutableList<BasePictorialData> = mutableListOf()
			adList?.let { list -> recallAdList.addAll(list) }
			adStartList?.forEach { data -> recallAdList.add(data) }
			Page2AdSource.cachedAds?.let { list -> recallAdList.addAll(list) }
			recallAdList
		}
	}
	override val firstPriority: Int get() = priority1
	override val secondPriority: Int get() = priority2
	/**
	 * enabled is a constant true, so this returns true.
	 */
	override fun hasData() = enabled

	private val enabled = true

	override fun onAccept(data: BasePictorialData, pos: Int) {
		PictorialLog.logInfo(TAG, "[onAccept] data = ${data.toMinString()}, pos = $pos")
	}

	/**
	 * Returns the full data copy from AdStrategyViewModel, not only the cached light ads.
	 */
	override fun getItems() = AdStrategyViewModel.getInstance().getDataListCopy()

	override fun setCurrentGroup(curGroupId: String, curImageId: String) {}

	// 返回当前位置并前移游标，同时记录距下一个广告位的距离
	private fun advancePosition(): Int {
		// Example with frequency 5: a negative cursor becomes 4. Returning 4 leaves the cursor at
		// 3 and persists (5+4-2)%5 = 2. Returning 1 persists (5+1-1)%5 = 0, and returning 0
		// persists 4.
		if (posCursor < 0) {
			posCursor = strategyConfig.frequency - 1
		}
		return posCursor.also {
			posCursor--
			val next = if (it > 1) {
				(strategyConfig.frequency + (it) - 2) % strategyConfig.frequency
			} else {
				(strategyConfig.frequency + (it) - 1) % strategyConfig.frequency
			}
			CoreRebootCaches.setDistanceOfLightAd(next)
		}
	}

	/**
	 * True unless the server sets disable_first_light_ad_request.
	 */
	private fun isFirstLightAdRequestEnabled(): Boolean =
		!ServerConfigManager.getInstance().isConfigEnabled("disable_first_light_ad_request", "0")

	/**
	 * When true, slide-one requests stop while the left switch is off.
	 */
	private fun isSlideOneRequestDisabled(): Boolean =
		ServerConfigManager.getInstance().isConfigEnabled("disable_request_slideone_ad_when_left_switch_closed", "0")

	/**
	 * Builds the node to show from the chosen list; minor users and publish mode four get null.
	 * adStartList is used when usingStartList is set or adList is empty, but only if its first
	 * item is effective; otherwise adList is used. A node whose first item is recalled is dropped.
	 * While RalraRenSwitch is on, only nodes whose first item isRalraRenAd pass.
	 */
	override fun next(isMoveToNext: Boolean): LightNode? {

		if (VerifyUtil.isMinorUser()) {
			PictorialLog.logInfo(TAG, "[onLightShow] is minor user")
			return null
		}

		if (LightWallpaperVM.isPublishModeFour()) return null

		// 优先使用启动页类型（如果有数据）
		val hasStartData = !adStartList.isNullOrEmpty() && (adStartList!![0].effectiveData != null)
		val hasAdData = !adList.isNullOrEmpty()
		val dataList = if (usingStartList || !hasAdData) {
			if (hasStartData) adStartList else adList
		} else {
			adList
		}

		var node: LightNode? = when {
			dataList == null -> null
			// Matches any size of two or more, and only the first two items are used. A null first
			// effective item gives no node; a single item is paired with itself only when
			// LightNode.isSecondEligible allows it.
			dataList.size in 2..dataList.size -> {
				val firstEffective = dataList[0].effectiveData
				firstEffective?.let {
					LightNode(it, dataList[1].effectiveData)
				}
			}
			dataList.size == 1 -> {
				dataList[0].effectiveData?.let {
					LightNode(it, it.takeIf { data -> LightNode.isSecondEligible(data) })
				}
			}
			else -> null
		}

		// 最终校验：召回广告与儿童模式
		if (node != null) {
			node = when {
				//召回广告处理
				RecallAdController.tryRecallAd(node.first) -> {
					PictorialLog.logInfo(TAG, "[next] is recalled ad: $node")
					null
				}
				//当前为儿童模式仅展现儿童模式广告
				!RalraRenSwitch.isRalraRenEnabled() || node.first?.isRalraRenAd == true -> {
					PictorialLog.logInfo(TAG, "[next] ret: $node")
					node
				}
				else -> {
					PictorialLog.logInfo(TAG, "[next] is not children mode ad: $node")
					null
				}
			}
			if (node != null) {
				return node
			}
		}
		PictorialLog.logInfo(TAG, "[next] ret is null")
		return null
	}

	/**
	 * Maps the position types to a RequestGate key: 1 and 2, 1 alone, or 2 alone. A list with
	 * neither type, or any exception from the gate, allows the request.
	 */
	private fun isRequestAllowed(posTypes: List<Int>): Boolean {
		val senseTypeStr = when {
			posTypes.contains(1) && posTypes.contains(2) -> "adrtGroupListV2?senseType=1,2"
			posTypes.contains(1) -> "adrtGroupListV2?senseType=1"
			posTypes.contains(2) -> "adrtGroupListV2?senseType=2"
			else -> null
		}
		return try {
			senseTypeStr?.let { RequestGate.canRequest(it) } ?: true
		} catch (e: Exception) {
			true
		}
	}

	/**
	 * Returns the item itself when AdStrategyViewModel.isEffectiveData accepts it, otherwise null;
	 * a null receiver also gives null.
	 */
	private val <T : BasePictorialData?> T.effectiveData: BasePictorialData?
		get() {
			if (this == null) {
				PictorialLog.logInfo(TAG, "[effectiveData] data = null")
				return null
			}
			var data = if (AdStrategyViewModel.getInstance().isEffectiveData(this)) {
				this
			} else {
				null
			}
			if (data == null) {
				PictorialLog.logInfo(TAG, "[effectiveData] data is not effective, groupId = ${this.groupId}")
				return null
			}
			return data
		}

	/**
	 * Position types for the next pull. Light requests follow enable_light_ad_request, and
	 * slide-one is off only when its disable flag is set and the left switch is off. Both enabled
	 * gives lightAndSlideOne, one gives that single list, and neither gives an empty list, which
	 * onLightShow treats as no pull.
	 */
	private val adPosTypes: List<Int>
		get() {
			val isLightAdRequestEnabled = isLightAdRequestEnabled()
			val isSlideOneRequestDisabled = isSlideOneRequestDisabled()
			val isLeftSwitchOn = isLeftSwitchOn()
			val slideOneRequestEnabled = !(isSlideOneRequestDisabled && !isLeftSwitchOn)
			PictorialLog.logInfo(
				TAG,
				"[getAdPosTypes] lightAdEnabled=$isLightAdRequestEnabled, slideOneDisabled=$isSlideOneRequestDisabled, leftSwitchOn=$isLeftSwitchOn"
			)

			return if (!isLightAdRequestEnabled) {
				if (slideOneRequestEnabled) {
					PictorialLog.logInfo(TAG, "[getAdPosTypes] light ad disabled, request slideOneAd only")
					PositionDescriptions.slideOne
				} else {
					PictorialLog.logInfo(TAG, "[getAdPosTypes] both light ad and slideOneAd disabled, return empty")
					emptyList()
				}
			} else if (!slideOneRequestEnabled) {
				PictorialLog.logInfo(TAG, "[getAdPosTypes] slideOneAd disabled, request light ad only")
				PositionDescriptions.lightOnly
			} else {
				PictorialLog.logInfo(TAG, "[getAdPosTypes] request both light ad and slideOneAd")
				PositionDescriptions.lightAndSlideOne
			}
		}

	/**
	 * The daily fetch count and cursor advance on each call, even when shouldRequestSlideOne then
	 * stops the pull. Minor users are excluded before any counting.
	 */
	fun pullAdGroupInPureWallpaperMode() {
		if (isOneSlideAdRequestEnabled()) {
			if (VerifyUtil.isMinorUser()) {
				PictorialLog.logInfo(TAG, "[pullAdGroupInPureWallpaperMode] is minor user")
				return
			}
			CoreRecordUtils.increaseTypeCount("screen_off_fetch_image_count_today")
			val tick = advancePosition()
			if (!shouldRequestSlideOne()) {
				return
			}
			pullAdGroup(tick, PositionDescriptions.slideOne)
		}
	}

	/**
	 * False only when the disable flag is set and the left switch is off.
	 */
	private fun shouldRequestSlideOne(): Boolean {
		val disableRequestSlideOneAd = isSlideOneRequestDisabled()
		val leftSwitch = isLeftSwitchOn()
		PictorialLog.logInfo(TAG, "[pullAdGroupInPureWallpaperMode] disableRequestSlideOneAd=$disableRequestSlideOneAd, leftSwitch=$leftSwitch")
		val isCancel = disableRequestSlideOneAd && !leftSwitch
		if (isCancel) {
			PictorialLog.logInfo(TAG, "[pullAdGroupInPureWallpaperMode] not request slideOneAd")
		}
		return !isCancel
	}

	/** Same as onScreenOff, under the name LightQueueController calls. */
	fun onPureWallpaper() = onScreenOff()
}
