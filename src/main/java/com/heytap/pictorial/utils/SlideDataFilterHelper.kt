/*
 * Filters lists of slide cards before they are shown, keeping the input order and dropping cards
 * that fail a rule. filterData works on PictorialDataInfo trees: it keeps template image groups
 * that pass frequency control or hold the image on screen, and only the first mini game card.
 * filterDataWithRules and filterDataWithRulesV10 apply one rule set, to flat cards and to
 * NonImmGroupList entries by their main image. These rules cover the weather V2 grant, the mini
 * game switch and core preload, and a three sub item minimum for theme content. The object keeps
 * two pieces of state across calls: the image id set before filterData and the preloadCoreFinished
 * flag guarding the core preload.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.MiniGameCardHelper
import com.heytap.pictorial.core.vm.SubDataViewModel
import app.poll.ServerConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 数据过滤的帮助类
 */
object SlideDataFilterHelper {

    private const val LOG_TAG = "SlideDataFilterHelper"

    //小游戏Core是否正在预加载
    private var preloadCoreFinished = false

    /**
     * The server config is read on first access only and cached for the object's life, so a later
     * config change is not seen here; a missing key gives 0, which means off.
     */
    private val openMiniGameSwitchLazy: Lazy<Boolean> = lazy {
        ServerConfigManager.getInstance().getIntConfig(
            "open_mini_game",
            0
        ) == 1
    }

    private val isOpenMiniGameSwitch: Boolean
        get() = openMiniGameSwitchLazy.value

    /**
     * Image on screen, read only by filterData to keep the template group that contains it; null
     * until a setter is called.
     */
    private var currentImageId: String? = null

    /**
     * Builds a new list in input order; cards that are neither template group heads nor mini games
     * always pass. If every card is dropped, for example a single template group that fails
     * frequency control and does not hold the current image, the original list is returned instead
     * of an empty one.
     */
    fun filterData(data: List<PictorialDataInfo>): List<PictorialDataInfo> {
        val currentList = mutableListOf<PictorialDataInfo>()
        var currentGame: BasePictorialData? = null
        data.forEach {
            if (it.data.isFirstImageInTemplateImageGroup) {    //模版类型的集合图
                //判断模版频控是否通过
                val frequencyInfo = it.data.group?.jsonData?.templateInfo?.frequencyInfo
                val templateId = it.data.group?.jsonData?.templateInfo?.id
                val canShowTemplateImageGroup =
                    com.heytap.pictorial.utils.TemplateFrequentUtil.canExpose(
                        frequencyInfo,
                        templateId,
                        2,
                        "TemplateFrequentController"
                    )
                //当前显示的图片是否在该模板集合图中
                val isOneSlidePosition = if (currentImageId != it.data.imageId) {
                    it.children.any { child ->
                        currentImageId == child.data.imageId
                    }
                } else {
                    true
                }
                PictorialLog.logDebug(
                    LOG_TAG,
                    "[filterData],canShowTemplateImageGroup=$canShowTemplateImageGroup,isOneSlidePosition=$isOneSlidePosition,group =${it.data.toMinString()}"
                )
                //频控通过或当前正在显示该集合图才添加
                if (canShowTemplateImageGroup || isOneSlidePosition) {
                    currentList.add(it)
                } else {
                    PictorialLog.logInfo(
                        LOG_TAG,
                        "[filterData],remove group =${it.data.toMinString()}"
                    )
                }
            } else if (it.data.isMiniGameCard()) {   //小游戏
                //只允许加入一个小游戏
                if (currentGame == null) {
                    // Only used as a marker: the first mini game in list order wins and later ones
                    // are dropped.
                    currentGame = it.data
                    currentList.add(it)
                } else {
                    PictorialLog.logInfo(
                        LOG_TAG,
                        "[filterData],remove game =${it.data.toMinString()}"
                    )
                }
            } else {    //只要不是模版和小游戏的卡片都是一个卡片
                currentList.add(it)
            }
        }
        // An empty result falls back to the unfiltered input so the caller never gets an empty
        // slide list from this method.
        return if (currentList.size > 0) {
            currentList
        } else {
            PictorialLog.logError(LOG_TAG, "[filterData],data is empty,don't filter data....")
            data
        }
    }

    /**
     * 数据过滤的规则
     */
    fun filterDataWithRules(list: List<BasePictorialData>): List<BasePictorialData> {
        // Unlike filterData there is no fallback, so this can return an empty list; items are kept
        // in input order.
        val newList = mutableListOf<BasePictorialData>()
        var hasMiniGameItem: BasePictorialData? = null
        // Null means not read yet; the system setting is read at most once per call and only if a
        // weather V2 card appears.
        var weatherV2Granted: Boolean? = null
        list.forEach { data ->
            if (data.group?.isWeatherCardV2 == true) {
                if (weatherV2Granted == null) {
                    weatherV2Granted =
                        DynamicWallpaperChecker.LocationAuthCheck.getSystemInt(
                            "key_com_oplus_weather_service"
                        ) == 1
                }
                //流光天气卡片已授权
                if (weatherV2Granted == true) {
                    newList.add(data)
                } else {
                    PictorialLog.logInfo(LOG_TAG, "[filterDataWithRules], not granted, remove: ${data.toMinString()}")
                }
            // 小游戏过滤：只允许一个，如果有多个只保留一个
            } else if (data.isMiniGameCard()) {
                // First use here triggers the one-time server config read.
                val openMiniGameSwitch = isOpenMiniGameSwitch
                PictorialLog.logInfo(
                    LOG_TAG,
                    "[filterDataWithRules]," +
                            "openMiniGameSwitch=$openMiniGameSwitch，remove game =${data.jsonData?.miniGameCardInfo?.id}"
                )
                //如果没有打开小游戏开关，跳过
                if (!openMiniGameSwitch) {
                    // Acts as continue inside forEach, so with the switch off every mini game card
                    // is dropped.
                    return@forEach
                }
                //小游戏的Core预加载是否完成，只有预加载完成才能显示
                val preloadCoreIsFinished = CommonMMKV.isMiniGamePreloadCoreFinish()
                //如果预加载未完成并且没有预先回调，则在子线程中预加载
                if (!preloadCoreIsFinished && !preloadCoreFinished) {
                    // The flag is set before launching so later calls in this pass and later
                    // passes skip starting another preload; preloadCoreCallback clears it, and so
                    // does a throw from preloadCore, so a later call can start the preload again.
                    preloadCoreFinished = true
                    // The coroutine runs in a new scope not tied to any lifecycle, so this call
                    // returns before the preload ends.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            if (!preloadCoreIsFinished) {
                                // preloadCoreCallback is handed over as the completion callback so
                                // the guard flag is reset when the preload reports back.
                                MiniGameCardHelper.preloadCore(SlideDataFilterHelper::preloadCoreCallback)
                            }
                        } catch (e: Throwable) {
                            PictorialLog.logError(LOG_TAG, "[filterDataWithRules],error=${e.message}")
                            preloadCoreCallback()
                        }
                    }
                }

                // The decision uses the store value read before the preload was launched, so the
                // pass that starts a preload drops every mini game card; only a later call that
                // reads a finished preload can keep one.
                if (hasMiniGameItem == null && preloadCoreIsFinished) {
                    hasMiniGameItem = data
                    newList.add(data)
                    // Preloads the game of the single kept card in the background; failures are
                    // only logged and do not remove the card.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // hasMiniGameItem is set once per call, so this reads the card just
                            // added.
                            hasMiniGameItem?.jsonData?.miniGameCardInfo?.trialJumpUrl?.let {
                                MiniGameCardHelper.preLoadGame(it)
                            }
                        } catch (e: Throwable) {
                            PictorialLog.logError(LOG_TAG, "[filterDataWithRules],error=${e.message}")
                        }
                    }
                } else {
                    PictorialLog.logInfo(
                        LOG_TAG,
                        "[filterDataWithRules]," +
                                "preloadCoreFinished =$preloadCoreIsFinished，remove game =${data.toMinString()}"
                    )
                }
            } else if (data.isThemeContent) {
                // Theme content needs at least three sub items: with, say, two cached, they are
                // fetched again by subItemIds; the input item is changed in place.
                val subItems = data.subItems
                if (subItems == null || subItems.size < 3) {
                    data.subItems = SubDataViewModel.getSubImages(data.subItemIds, data.imageId)
                }
                // Checks the refreshed value, so a fetch returning null or fewer than three items
                // drops the card.
                if (data.subItems == null || data.subItems!!.size < 3) {
                    PictorialLog.logError(
                        "FocusArticleList",
                        "[filterDataWithRules] themeContent data subItems null or size lower than 3 ! removed "
                    )
                } else {
                    newList.add(data)
                }
            } else {
                //只要不是模版和小游戏的卡片都是一个卡片
                newList.add(data)
            }
        }
        // Input items are shared, not copied, so theme content items carry any sub items fetched
        // above.
        return newList
    }

    /**
     * NonImmGroupList 数据过滤的规则
     */
    fun filterDataWithRulesV10(list: MutableList<NonImmGroupList>): MutableList<NonImmGroupList> {
        // Same rules as filterDataWithRules, decided on each group's mainImage and applied to the
        // whole group, so a dropped main image drops its whole group.
        val newList = mutableListOf<NonImmGroupList>()
        var hasMiniGameItem: BasePictorialData? = null
        // Cached per call as in filterDataWithRules, so the system setting is read at most once
        // here too.
        var weatherV2Granted: Boolean? = null
        list.forEach { itGroup ->
            val data = itGroup.mainImage
            if (data.group?.isWeatherCardV2 == true) {
                if (weatherV2Granted == null) {
                    weatherV2Granted =
                        DynamicWallpaperChecker.LocationAuthCheck.getSystemInt(
                            "key_com_oplus_weather_service"
                        ) == 1
                }
                //流光天气卡片已授权
                if (weatherV2Granted == true) {
                    newList.add(itGroup)
                } else {
                    PictorialLog.logInfo(LOG_TAG, "[filterDataWithRules], not granted, remove: ${data.toMinString()}")
                }
            } else if (data.isMiniGameCard()) {
                val openMiniGameSwitch = isOpenMiniGameSwitch
                PictorialLog.logInfo(
                    LOG_TAG,
                    "[filterDataWithRules]," +
                        "openMiniGameSwitch=$openMiniGameSwitch，remove game =${data.jsonData?.miniGameCardInfo?.id}"
                )
                //如果没有打开小游戏开关，跳过
                if (!openMiniGameSwitch) {
                    return@forEach
                }
                //小游戏的Core预加载是否完成，只有预加载完成才能显示
                val preloadCoreIsFinished = CommonMMKV.isMiniGamePreloadCoreFinish()
                //如果预加载未完成并且没有预先回调，则在子线程中预加载
                if (!preloadCoreIsFinished && !preloadCoreFinished) {
                    // The flag is shared by both filter methods, so a preload started by one
                    // blocks the other from starting a second one until the callback runs.
                    preloadCoreFinished = true
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            if (!preloadCoreIsFinished) {
                                MiniGameCardHelper.preloadCore(SlideDataFilterHelper::preloadCoreCallback)
                            }
                        } catch (e: Throwable) {
                            PictorialLog.logError(LOG_TAG, "[filterDataWithRules],error=${e.message}")
                            preloadCoreCallback()
                        }
                    }
                }

                // As in filterDataWithRules, only the first group with a mini game main image is
                // kept, and only if the core preload had already finished when this call read it.
                if (hasMiniGameItem == null && preloadCoreIsFinished) {
                    hasMiniGameItem = data
                    newList.add(itGroup)
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            hasMiniGameItem?.jsonData?.miniGameCardInfo?.trialJumpUrl?.let {
                                MiniGameCardHelper.preLoadGame(it)
                            }
                        } catch (e: Throwable) {
                            PictorialLog.logError(LOG_TAG, "[filterDataWithRules],error=${e.message}")
                        }
                    }
                } else {
                    PictorialLog.logInfo(
                        LOG_TAG,
                        "[filterDataWithRules]," +
                            "preloadCoreFinished =$preloadCoreIsFinished，remove game =${data.toMinString()}"
                    )
                }
            } else if (data.isThemeContent) {
                val subItems = data.subItems
                if (subItems == null || subItems.size < 3) {
                    // The sub items are written back on the main image, which the kept group still
                    // refers to.
                    data.subItems = SubDataViewModel.getSubImages(data.subItemIds, data.imageId)
                }
                if (data.subItems == null || data.subItems!!.size < 3) {
                    PictorialLog.logError(
                        "FocusArticleList",
                        "[filterDataWithRules] themeContent data subItems null or size lower than 3 ! removed "
                    )
                } else {
                    newList.add(itGroup)
                }
            } else {
                //只要不是模版和小游戏的卡片都是一个卡片
                newList.add(itGroup)
            }
        }
        // Unlike filterData, an empty result is returned as is.
        return newList
    }

    //Core预加载结束的回调，允许再次触发预加载
    private fun preloadCoreCallback() {
        // Clearing the flag lets the next mini game card seen by either filter method start the
        // core preload again.
        preloadCoreFinished = false
    }

    /**
     * Call this before filterData so the template group holding the visible image survives
     * frequency control; passing null clears the match.
     */
    fun setCurrentImageId(imageId: String?) {
        this.currentImageId = imageId
    }

    /** Sets the current image id, under the name the slide page sets the start image by. */
    fun setStartImageId(imageId: String?) = setCurrentImageId(imageId)
}
