/*
 * Builds the ordered list of pictorial data that each screen-on (light) or slide request returns,
 * choosing between a breath list, a double-stream list, pure-wallpaper lists and the normal light
 * or slide lists. initJobService creates the sources and registers them with LightSourceRegistry.
 * Each list is then computed from a DataEngine snapshot that pairs a list of first sources with
 * the registered second sources. buildCursor is the entry point: it sets the mode flags, builds
 * the list, then saves the next image key to CoreRebootCaches and sets loaded. State shared across
 * calls lives in the inherited fields (lastData, currentData, lightEnabled, loaded, key lists), in
 * lightCounter and in the engine's compute-stub flag, and onListReturned feeds the shown list back
 * through updateData.
 */
package com.heytap.pictorial.core.light.v10

import android.content.Context
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.AdRtRecord
import com.heytap.pictorial.core.light.FenlaVelSource
import com.heytap.pictorial.core.light.CursorAssembler
import com.heytap.pictorial.core.light.CursorSource
import com.heytap.pictorial.core.light.LightAdSource
import com.heytap.pictorial.core.light.LightCycleCounter
import com.heytap.pictorial.core.light.LightNode
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.light.WallpaperSource
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.utils.NamedItem
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.KeyguardParams
import com.heytap.pictorial.core.vm.LightDataCheckHelper
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PendingDeleteManager
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.ScreenStateFlags
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.core.vm.nonimm.NonImmGroupSource
import com.heytap.pictorial.core.vm.nonimm.NormalLightDataFace
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.TemplateFrequentUtil
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper._api.WallpaperService
import org.json.JSONException

internal object LightQueueController : LightContext() {
    /**
     * Returns the object itself, so LightQueueController.instance and LightQueueController share
     * one state.
     */
    val instance: LightQueueController get() = this


    /**
     * Built on first use; the limit lambda yields 5 whenever the CoreHolder call throws.
     */
    private val lightCounter by lazy {
        LightCycleCounter {
            kotlin.runCatching {
                CoreHolder.instance.outer.getLightCounterLimit()
            }.getOrDefault(5)
        }
    }

    /**
     * Hands its group list and current data to getNextNormalIndex and getGroupList, and is also
     * passed to NormalSourceV10 as that source's group source.
     */
    internal val preloadFace: NonImmGroupSource = NormalLightDataFace.getInstance()

    /**
     * Holds the compute-stub flag that createNormalLightList reads and changes across calls;
     * initEngine sets its providers and callback.
     */
    private val dataEngine: DataEngine = DataEngine()

    /**
     * These source fields stay null until initJobService runs, so every use goes through a safe
     * call and falls back to an empty list or a no-op.
     */
    internal var normalSource: NormalSourceV10? = null

    internal var wallpaperSource: WallpaperSource? = null

    internal var adSource: LightAdSource? = null

    internal var breathSource: FenlaVelSource? = null

    internal var cursorSource: CursorSource? = null

    private var doubleStreamSource: DoubleStreamSource? = null

    override val tag: String = "LightQueueController"

    // ==================== 亮屏列表管线 ====================

    @Throws(JSONException::class)
    fun buildCursor(
        isLight: Boolean,
        groupSize: Int,
        keyguardParams: KeyguardParams?,
    ): List<BasePictorialData> {
        // The flags are taken from lastData before switchMode can clear it, so the previous
        // request's data still shapes this request's options.
        val options = ScreenStateFlags.create(isLight, lastData)
        // createWallpaperFrequency reads these params for its PAod-mode check.
        options.keyguardParams = keyguardParams
        log { "[buildCursor] isLight: ${options.isLight}" }

        // Must run before the list is built, because getNextNormalIndex reads lightEnabled during
        // the build.
        switchMode(options.isLight)

        val list = buildCursorList(options, groupSize)

        // Runs after the build and reads the list's positions 0–2 to pick the key saved for the
        // next image.
        updateCursorKey(options.isLight, list)

        return list
    }

    private fun switchMode(light: Boolean) {
        // lightEnabled ends up true for slide requests and false for light requests.
        lightEnabled = !light
        if (light) {
            lastData = null
            currentData = null
            // Starts ad recording for light requests only; updateCursorKey ends it for the same
            // requests.
            AdRtRecord.beginRecord2()
        }
    }

    @Throws(JSONException::class)
    private fun buildCursorList(
        options: ScreenStateFlags,
        groupSize: Int,
    ): List<BasePictorialData> {
        // Breath mode wins over every other list, including the double-stream list.
        if (DeviceUtils.isFenlaVelEnabled()) {
            return createBreathList(groupSize)
        }

        // Double-stream applies only when its flag changed and the source has data; otherwise the
        // normal choice below is made.
        if (options.isDoubleStreamChanged) {
            doubleStreamSource?.takeIf { it.hasData() }?.let {
                return createDoubleStreamList()
            }
        }

        // Light requests get the pure-wallpaper list when publish mode one has data, else the
        // normal light list; slide requests pick the slide version of each in the same way.
        val list = if (options.isLight) {
            val vm = LightWallpaperVM.instance
            when {
                vm.isPublishModeOneWithData() -> createPureWallpaperList(options, groupSize)
                else -> createLightList(options, groupSize)
            }
        } else {
            when {
                LightWallpaperVM.instance.isPublishModeOneWithData() -> {
                    createSlidePureWallpaperList(options, groupSize)
                }

                else -> createSlideList(options, groupSize)
            }
        }

        // The built list, even when empty, replaces the double-stream source's last cursor data;
        // the breath and double-stream lists returned above skip this step.
        doubleStreamSource?.replaceLastCursorData(list)
        return list
    }

    fun getNormalGroupList(): List<GroupList> {
        // Returns an empty list while normalSource is not yet created.
        return normalSource?.getShowableGroups() ?: return emptyList()
    }

    private fun createLightList(
        options: ScreenStateFlags,
        groupSize: Int,
    ): List<BasePictorialData> {
        log { "[createLightList]" }
        // A non-null ad node replaces the frequency and normal paths entirely.
        val adData = getAdSourceData()
        var result: ListResult? = null
        var realNextData: BasePictorialData? = null
        if (adData != null) {
            log { "[createLightList] insert ad $adData" }
            // With an ad, no first sources are used; the ad node's first and second items anchor
            // the calculation over the second sources.
            result = dataEngine.createSnapshot(
                emptyList(),
                LightSourceRegistry.instance.secondSources
            ).run { calculateWith(adData.first, adData.second, groupSize) }
        } else {
            // The first value says whether the frequency list must be returned as it is.
            val (isSwitchChanged, frequencyData) = createWallpaperFrequency(
                options.isKeyguardByUnlockToScreenOn,
                options.keyguardParams
            )
            // Such lists skip handleWallpaperFrequency and mark case 4 in AdRtRecord.
            if (isSwitchChanged) {
                AdRtRecord.markCase(4)
                return frequencyData?.run {
                    retList
                } ?: return emptyList()
            }
            // The normal list is built only when no frequency result exists; its lambda stores the
            // preload data so handleWallpaperFrequency receives it as the next data.
            result = frequencyData ?: createNormalLightList(groupSize) { data ->
                realNextData = data
            }
        }
        // Every ad, frequency or normal result passes through handleWallpaperFrequency with the
        // same cursor source and options.
        return result?.let { rawList ->
            LightDataFixer.instance.handleWallpaperFrequency(
                cursorSource,
                rawList.retList,
                realNextData,
                options
            )
        } ?: emptyList()
    }

    /**
     * Returns (use-as-is flag, result); a null result tells createLightList to build the normal
     * list, and a true flag makes it return retList directly.
     */
    private fun createWallpaperFrequency(
        isKeyguardByUnlockToScreenOn: Boolean,
        keyguardParams: KeyguardParams?,
    ): Pair<Boolean, ListResult?> {
        // Until frequency data is ready, a light request yields an empty list that is returned as
        // it is.
        if (!WallpaperFrequencyController.isFrequencyReady()) {
            // 空 List，资源存在标记为 true
            return true to ListResult(null, null, emptyList())
        }
        // In PAod mode with unlock or screen-off frequency, the normal list is used; cached
        // frequency data is dropped first when the keyguard was dismissed to get an image.
        keyguardParams?.let {
            if (it.isPAodMode == true) {
                if (WallpaperFrequencyController.isUnlockOrScreenOff()) {
                    if (it.isDismissKeyguardGetImage == true) {
                        WallpaperFrequencyController.clearCachedData()
                    }
                    return false to null
                }
            }
        }
        // Branches are tried in order and the first match wins, so unlock data outranks slide time
        // data, which outranks any reused cursor.
        return when {
            WallpaperFrequencyController.isUnlockWithData() -> {
                log { "[createWallpaperFrequency] use wallpaper lock data" }
                // Computes one group from the cursor source; the false flag still sends it through
                // handleWallpaperFrequency.
                false to dataEngine.createSnapshot(
                    LightSourceRegistry.instance.toListOrEmpty(cursorSource),
                    LightSourceRegistry.instance.secondSources
                ).calculate(1)
            }

            WallpaperFrequencyController.canShowSlideData() -> {
                log { "[createWallpaperFrequency] use wallpaper time data" }
                // Same single-group cursor calculation as the unlock branch, chosen when slide
                // data may be shown.
                false to dataEngine.createSnapshot(
                    LightSourceRegistry.instance.toListOrEmpty(cursorSource),
                    LightSourceRegistry.instance.secondSources
                ).calculate(1)
            }

            isKeyguardByUnlockToScreenOn && cursorSource?.hasLastUnlockData() == true &&
                    WallpaperFrequencyController.isScreenOffFrequency() -> {
                log { "[createWallpaperFrequency] use last unlock cursor data" }
                // Reuses the cursor saved at the last unlock, returned as it is because the flag
                // is true.
                true to ListResult(
                    null,
                    null,
                    cursorSource?.getLastUnlockCursor() ?: emptyList(),
                )
            }

            WallpaperFrequencyController.isSlideBackDone() &&
                    cursorSource?.hasLastScreenOnData() == true -> {
                // 上滑回来
                WallpaperFrequencyController.resetSlideBack()
                log { "[createWallpaperFrequency] use last screen on cursor data" }
                true to ListResult(
                    null,
                    null,
                    cursorSource?.getLastScreenOnCursor() ?: emptyList(),
                )
            }

            WallpaperFrequencyController.isUnlockFrequency() && WallpaperFrequencyController.isSlideExist() -> {
                // An empty slide cursor falls back to the normal list rather than returning
                // nothing.
                val slideData = cursorSource?.getLastSlideCursor() ?: emptyList()
                if (slideData.isNotEmpty()) {
                    log { "[createWallpaperFrequency] use last slide data" }
                    false to ListResult(
                        null,
                        null,
                        slideData,
                    )
                } else {
                    false to null
                }
            }

            else -> {
                false to null
            }
        }
    }

    // ==================== createNormalLightList ====================

    private fun createNormalLightList(
        groupSize: Int,
        createPreload: (data: BasePictorialData?) -> Unit,
    ): ListResult {
        // A new stub computation is only decided when none is already running.
        if (!dataEngine.isComputingStub) {
            val vm = LightWallpaperVM.instance
            when {
                // With publish mode four enabled, every call starts a stub; with mode four present
                // but not enabled, the counter is left untouched.
                vm.isPublishModeFourEnabled() -> {
                    dataEngine.beginComputeStub()
                }

                !vm.isPublishModeFour() -> {
                    // For example, a tick of 0 starts a stub, a tick of 1 hands the wallpaper
                    // source's current data to the caller as preload data, and any higher tick
                    // uses only the second sources.
                    val tick = lightCounter.movePointer()
                    log { "[createLightNormalList] tick = $tick" }
                    when {
                        tick <= 0 -> dataEngine.beginComputeStub()
                        tick == 1 -> createPreload(wallpaperSource?.getCurrentData())
                        else -> {}
                    }
                }
            }
        }

        // First sources take part only during a stub computation: just the week source in mode
        // four, otherwise every registered first source.
        val realSource = if (dataEngine.isComputingStub) {
            if (LightWallpaperVM.instance.isPublishModeFourEnabled()) {
                LightSourceRegistry.instance.toListOrEmpty(
                    LightSourceRegistry.instance.findByTag<WeekSourceV10>(
                        "Source.WeekV10"
                    )
                )
            } else {
                LightSourceRegistry.instance.firstSources
            }
        } else {
            emptyList()
        }

        // Read before calculate because calculate can end the stub; comparing with the flag
        // afterwards detects a stub that finished in this call.
        val isComputingStub = dataEngine.isComputingStub
        val result = dataEngine.createSnapshot(
            realSource,
            LightSourceRegistry.instance.secondSources
        ).calculate(groupSize)
        if (isComputingStub && !dataEngine.isComputingStub) {
            log { "[createLightNormalList] compute stub finished!" }
            // After a finished stub the counter restarts, and it advances once more when the
            // result carries no data1.
            lightCounter.reset()
            if (result.data1 == null) {
                lightCounter.movePointer()
            }
        }

        // Without data1, the first returned item is passed to preloadFace.containsData, the same
        // call notifyCoreInited makes for a cached image.
        if (result.data1 == null) {
            result.retList.firstOrNull()?.let { data ->
                preloadFace.containsData(data)
            }
        }

        return result
    }

    /**
     * The ad source is only asked for an ad when there is neither unlock data nor slide data;
     * otherwise null is returned and onLightShow is not called.
     */
    fun getAdSourceData(): LightNode? {
        var data: LightNode? = null
        if (!WallpaperFrequencyController.isUnlockWithData() && !WallpaperFrequencyController.canShowSlideData()) {
            data = adSource?.onLightShow()
        }
        return data
    }

    // ==================== createSlideList ====================

    private fun createSlideList(
        options: ScreenStateFlags,
        groupSize: Int,
    ): List<BasePictorialData> {
        log { "[createSlideList]" }
        // Runs on every slide list, before the source is chosen.
        WallpaperFrequencyController.clearWallpaperBySlide()
        val currentData = this.currentData
        // Both branches anchor on currentData, set through showSlideSource; with unlock or slide
        // data only one group comes from the cursor source, otherwise groupSize groups come from
        // the second sources alone.
        val result = if (WallpaperFrequencyController.isUnlockWithData() || WallpaperFrequencyController.canShowSlideData()) {
            dataEngine.createSnapshot(
                LightSourceRegistry.instance.toListOrEmpty(cursorSource),
                LightSourceRegistry.instance.secondSources
            ).calculateWith(currentData, null, 1)
        } else {
            dataEngine.createSnapshot(emptyList(), LightSourceRegistry.instance.secondSources)
                .calculateWith(currentData, null, groupSize)
        }

        // The list is trimmed by limitDataForFrequency instead of handleWallpaperFrequency, using
        // the wallpaper switch flag.
        return LightDataFixer.instance.limitDataForFrequency(
            cursorSource,
            result.retList,
            options.isWallpaperSwitchChanged
        )
    }

    fun createDoubleStreamList(): List<BasePictorialData> {
        log { "[createDoubleStreamList]" }
        // Marks case 18 in AdRtRecord each time this list is built.
        AdRtRecord.markCase(18)
        return doubleStreamSource?.createDoubleStreamList() ?: emptyList()
    }

    fun createPureWallpaperList(
        options: ScreenStateFlags,
        groupSize: Int,
    ): List<BasePictorialData> {
        log { "[createPureWallpaperList]" }
        // Ends any stub and resets the counter, so a later normal light list starts from a fresh
        // cycle.
        adSource?.onPureWallpaper()
        dataEngine.endComputeStub()
        lightCounter.reset()
        // Unlock- or slide-type frequency needs the core to be initialized; before that an empty
        // list is returned.
        if (WallpaperFrequencyController.isUnlockOrSlideType() &&
            !WallpaperFrequencyController.isCoreInited()
        ) {
            return emptyList()
        }

        // Both snapshots set exitIfNullNext; the cursor branch computes one group and the
        // wallpaper branch computes groupSize groups.
        val result = if (WallpaperFrequencyController.isUnlockWithData() || WallpaperFrequencyController.canRefreshWithData()) {
            dataEngine.createSnapshot(
                LightSourceRegistry.instance.toListOrEmpty(cursorSource),
                LightSourceRegistry.instance.secondSources
            ).apply {
                exitIfNullNext = true
            }.calculate(1)
        } else {
            dataEngine.createSnapshot(
                LightSourceRegistry.instance.toListOrEmpty(wallpaperSource),
                LightSourceRegistry.instance.secondSources
            ).apply {
                exitIfNullNext = true
            }.calculate(groupSize)
        }
        val list = result.retList
        // An empty result is logged as an error and returned without frequency handling.
        if (list.isEmpty()) {
            error { "[createPureWallpaperList] empty list" }
            return list
        }

        // The wallpaper source's current data is passed as the next data.
        return LightDataFixer.instance.handleWallpaperFrequency(
            cursorSource,
            list,
            wallpaperSource?.getCurrentData(),
            options
        )
    }

    /**
     * Slide form of the pure-wallpaper list: anchored on currentData, trimmed by
     * limitDataForFrequency, and it neither notifies the ad source nor resets the counter.
     */
    fun createSlidePureWallpaperList(
        options: ScreenStateFlags,
        groupSize: Int,
    ): List<BasePictorialData> {
        log { "[createSlidePureWallpaperList]" }
        // Until frequency data is ready, the slide request gets an empty list.
        if (!WallpaperFrequencyController.isFrequencyReady()) {
            return emptyList()
        }
        val currentData = this.currentData
        val result = if (WallpaperFrequencyController.isUnlockWithData() || WallpaperFrequencyController.canRefreshWithData()) {
            dataEngine.createSnapshot(
                LightSourceRegistry.instance.toListOrEmpty(cursorSource),
                LightSourceRegistry.instance.secondSources
            ).apply {
                exitIfNullNext = true
            }.calculateWith(currentData, null, 1)
        } else {
            dataEngine.createSnapshot(
                LightSourceRegistry.instance.toListOrEmpty(wallpaperSource),
                LightSourceRegistry.instance.secondSources
            ).apply {
                exitIfNullNext = true
            }.calculateWith(currentData, null, groupSize)
        }

        return LightDataFixer.instance.limitDataForFrequency(
            cursorSource,
            result.retList,
            options.isWallpaperSwitchChanged
        )
    }

    /**
     * Must run before any list is built; initJobService calls it first.
     */
    fun initEngine() {
        dataEngine.apply {
            // Enabled only when the keyguard is the default one and dynamic wallpaper is
            // supported.
            enabledProvider = {
                !(!UserManager2.getInstance().isDefaultKeyguard || !DeviceUtils.isDynamicWallpaperSupported())
            }
            callback = DefaultListModifier()
            // The engine requests normal data through getNormalList, which starts at
            // getNextNormalIndex.
            listProvider = { size, isEvenMatch ->
                getNormalList(size, isEvenMatch)
            }
        }
    }

    fun initWallpaperSources() {
        // The wallpaper source is also kept in a field for tick-1 preload and the pure-wallpaper
        // lists.
        WallpaperSource(20, 0).let {
            LightSourceRegistry.instance.registerFirstSource(it)
            wallpaperSource = it
        }
        LightSourceRegistry.instance.registerFirstSource(CarouselSourceV10(10, 0))
        // createNormalLightList finds this source by the tag "Source.WeekV10" in publish mode
        // four.
        LightSourceRegistry.instance.registerFirstSource(WeekSourceV10(100, 0))
    }

    fun initSlideSources() {
        // Every snapshot uses these second sources, and getSecondSourceDataList orders them by
        // priority, highest first.
        LightSourceRegistry.instance.apply {
            registerSecondSource(SlideSourceV10(10))
            registerSecondSource(SlidePitSourceV10(20))
            registerSecondSource(Page2AdSource(100))
        }
    }

    fun initNormalSources() {
        // Each of these sources is registered as an other source and also kept in its field for
        // direct calls.
        NormalSourceV10(preloadFace, getFilters()).let { source ->
            LightSourceRegistry.instance.registerOtherSource(source)
            normalSource = source
        }

        LightAdSource(100, 100).let { source ->
            source.registerEvents()
            LightSourceRegistry.instance.registerOtherSource(source)
            adSource = source
        }

        FenlaVelSource(0, 0).let {
            LightSourceRegistry.instance.registerOtherSource(it)
            breathSource = it
        }

        DoubleStreamSource(0, 0).let {
            LightSourceRegistry.instance.registerOtherSource(it)
            doubleStreamSource = it
        }

        CursorSource(0, 0).let {
            LightSourceRegistry.instance.registerOtherSource(it)
            cursorSource = it
        }
    }

    /**
     * NormalSourceV10 receives these filters, and each filter's accept returns false to drop a
     * group.
     */
    private fun getFilters(): List<NamedItem<GroupList>> {
        return listOf(
            SlideFirstFilter(),
            CarouselFilter(),
            WallpaperFilter(),
            OpShowLimitFilter(),
            MusicCardFilter(),
            WeatherCardFilter(),
            ThemeContentFilter(),
            PendingDeleteFilter(),
            RedBookFilter(),
            TemplateFrequencyFilter(),
        )
    }

    // ==================== 普通亮屏列表 ====================

    private fun getNormalList(size: Int, fromEven: Boolean): List<BasePictorialData> {
        // Starts after the current preload group; empty when normalSource is not yet created.
        val startIndex = getNextNormalIndex()
        return normalSource?.buildNormalList(size, fromEven, startIndex) ?: emptyList()
    }

    /**
     * Takes every second item after the start index, wrapping past the end. For example, with 5
     * items, start 0 and groupNum 3, the indices are 1, 3 and 5 % 5 = 0; with 2 items they are 1,
     * 1 and 1, so items can repeat.
     */
    fun getCarouselList(groupNum: Int): List<BasePictorialData> {
        val result = mutableListOf<BasePictorialData>()
        // Returns an empty list when normalSource is null or has no items.
        val orderList = normalSource?.getItems() ?: return result
        val startIndex = getNextNormalIndex()
        val orderSize = orderList.size
        if (orderSize == 0) return result
        for (i in 0 until groupNum) {
            // 从下一个位置起每隔一项取一个，越界后回绕
            var index = startIndex + 1 + i * 2
            if (index >= orderSize) {
                index %= orderSize
            }
            result += orderList[index]
        }
        return result
    }

    /** The groups of the normal light list. */
    fun getGroupList(): List<GroupList> = preloadFace.getDataList()

    /**
     * Joins the items of all second sources, highest priority first, and removes new ads.
     */
    fun getSecondSourceDataList(): List<BasePictorialData> {
        return LightSourceRegistry.instance.secondSources
            .sortedByDescending { it.priority }
            .map { it.getItems() }
            .flatten()
            .filter { !it.isNewAd() }
    }

    /**
     * Index of the current preload group in the group list, or -1 when there is no current data or
     * it is not found; the return value is where the next normal list starts.
     */
    private fun getNextNormalIndex(): Int {
        var index = -1
        if (preloadFace.getCurrentData() != null) {
            index = preloadFace.getDataList().indexOfFirst {
                it.groupId == preloadFace.getCurrentData()?.groupId
            }
        }

        // 已加载且当前不处于亮屏时重新计算起始位置
        if (loaded && !lightEnabled) {
            log { "[getNextNormalIndex] recalculate index" }
            // With RalraRen on and no current group, the list starts at 0 rather than 1 or 2.
            if (RalraRenSwitch.isRalraRenOn() && index == -1) {
                index = 0
            } else {
                index += if (VersionUtil.isAndroid13OrLater()) {
                    1
                } else {
                    2
                }
            }
        } else {
            index += 1
        }

        return index
    }

    private class CarouselFilter : NamedItem<GroupList> {
        override val name: String = "Carousel"
        override fun accept(item: GroupList): Boolean {
            // A group with no group info is kept.
            val isRecycle = item.group?.isRecycleOperation ?: false
            return !isRecycle
        }
    }

    private class OpShowLimitFilter : NamedItem<GroupList> {
        override val name: String = "OpShowLimit"
        override fun accept(item: GroupList): Boolean {
            val isExposureExceeded =
                GroupVisibilityChecker.instance.isExposureExceeded(item.group ?: return true)
            return !isExposureExceeded
        }
    }

    private class MusicCardFilter : NamedItem<GroupList> {
        override val name: String = "MusicCard"
        override fun accept(item: GroupList): Boolean {
            // Groups holding any music card are kept only while the BelveRel check passes.
            val hasMusicCard = item.firstOrNull { it.isMusicCard() } != null
            if (hasMusicCard) {
                return BelveRelUtils.checkBelveRelEnabled()
            }
            return true
        }
    }

    private class WeatherCardFilter : NamedItem<GroupList> {
        override val name: String = "WeatherCardV2"
        override fun accept(item: GroupList): Boolean {
            // Weather V2 card groups are kept only when the location-auth flag equals 1.
            return if (item.group?.isWeatherCardV2 == true) {
                DeviceUtils.LocationAuthCheck.getFlag("key_com_oplus_weather_service") == 1
            } else {
                true
            }
        }
    }

    private class ThemeContentFilter : NamedItem<GroupList> {
        override val name: String = "ThemeContentCard"
        override fun accept(item: GroupList): Boolean {
            // Drops a group if any theme content item has fewer than 3 sub-items; null sub-items
            // count as 0.
            val incompleteThemeContent = item.firstOrNull {
                it.isThemeContent && (it.subItems?.size ?: 0) < 3
            }
            return incompleteThemeContent == null
        }
    }

    private class SlideFirstFilter : NamedItem<GroupList> {
        override val name: String = "SlideFirstData"
        override fun accept(item: GroupList): Boolean {
            // Drops the group currently shown on the slide; when currentData is null, only groups
            // with a null groupId are dropped.
            return item.groupId != currentData?.groupId
        }
    }

    private class WallpaperFilter : NamedItem<GroupList> {
        override val name: String = "Wallpaper"
        override fun accept(item: GroupList): Boolean {
            return !LightWallpaperVM.instance.hasWallpaperGroup(item.groupId)
        }
    }

    private class RedBookFilter : NamedItem<GroupList> {
        override val name: String = "RedBook"
        override fun accept(item: GroupList): Boolean {
            // Groups without a RedBook item are kept; otherwise the first such item, cast to
            // LightAppData, decides.
            val redBook = item.firstOrNull {
                it.isRedBook()
            } ?: return true
            return (redBook as LightAppData).isRedBookCanShowLight()
        }

    }

    private class PendingDeleteFilter : NamedItem<GroupList> {
        override val name: String = "PendingDeleteManager"
        override fun accept(item: GroupList): Boolean {
            // The key is built from the group's cover, so a pending delete of the cover removes
            // the whole group.
            val key = UniqueGroupKey.createGroupKey(item.cover)
            return !PendingDeleteManager.instance.isPending(key)
        }
    }

    private class TemplateFrequencyFilter : NamedItem<GroupList> {
        override val name: String = "TemplateImageGroup"
        override fun accept(item: GroupList): Boolean {
            // Groups without template info are kept; others must allow 1 more exposure under the
            // "normalSource" tag.
            val templateInfo = item.group?.jsonData?.templateInfo ?: return true
            return TemplateFrequentUtil.instance.canExpose(
                templateInfo.frequencyInfo,
                templateInfo.id,
                1,
                "normalSource"
            )
        }
    }

    // ==================== 唤醒/初始化 ====================

    override fun initJobService(context: Context) {
        // Order matters: the engine and all sources exist before LightDataCheckHelper.init runs.
        super.initJobService(context)
        initEngine()
        initNormalSources()
        initWallpaperSources()
        initSlideSources()
        LightDataCheckHelper.init()
    }

    fun notifyCoreInited() {
        adSource?.refreshAdLists()
        // Restores the next-image key saved by updateCursorKey; an unparsable key, an unknown
        // image or one outside its show time is skipped.
        CoreRebootCaches.getNextLightImageId()?.let { imageId ->
            JsonUtils.jsonToObject(imageId, UniqueImageKey::class.java)?.let { key ->
                PictorialDataProxy.impl.getImageInfo(key)?.let {
                    if (it.isShowTime()) {
                        preloadFace.containsData(it)
                    } else {
                        log { "[notifyCoreInited] imageId: $imageId not show time" }
                    }
                }
            }
        }
        // The keyguard is notified even when no cached image was restored.
        KeyguardNotifier.instance.notifyCoreInited()
    }

    // ==================== 壁纸/分组 增删 Key 通知 ====================

    fun notifyKeyguardByWallpaperDelete(
        groupKeys: List<UniqueGroupKey>,
        imageKeys: List<UniqueImageKey>,
    ) {
        // Works on copies of the key lists, so changes made during this call do not affect the
        // search.
        val currentGroupKeys = this.groupKeys.toList()
        val currentImageKeys = this.imageKeys.toList()
        val groupIndex = currentGroupKeys.indexOfFirst {
            UniqueGroupKey.containsGroup(it.groupId ?: "", groupKeys)
        }
        val imageIndex = currentImageKeys.indexOfFirst {
            UniqueImageKey.containsImage(it.imageId ?: "", imageKeys) ||
                imageKeys.contains(it)
        }
        val groupIds = mutableListOf<String>().apply {
            groupKeys.forEach {
                it.groupId?.let { id -> add(id) }
            }
        }
        val imageIds = mutableListOf<String>().apply {
            imageKeys.forEach {
                it.imageId?.let { id -> add(id) }
            }
        }
        // Frequency data is refreshed for every deletion, before the check of whether the keyguard
        // cares.
        WallpaperFrequencyController.refreshFrequencyByDelete(groupIds, imageIds)
        val curGroupDeleted = UniqueGroupKey.containsGroup(lastData?.groupId ?: "", groupKeys)
        val curImageDeleted = UniqueImageKey.containsImage(lastData?.imageId ?: "", imageKeys)
        // The keyguard is only told when a deleted key sits in the first 4 keys or matches
        // lastData. For example, a deleted group at index 5 with an unaffected lastData returns
        // here.
        if (groupIndex !in 0 until 4 && !curGroupDeleted &&
            imageIndex !in 0 until 4 && !curImageDeleted
        ) {
            return
        }
        // Resolved through the router by path; a failed cast leaves it null.
        val wallpaperService = ReadyGate.awaitInstance()
            .build("/pictorial/wallpaper")
            .navigation() as? WallpaperService
        val imageCount = wallpaperService?.getWallpaperCount() ?: 0
        log { "[notifyKeyguardByWallpaperDelete] wallpaperCount=$imageCount" }
        // With no wallpapers left and recommendation disabled, nothing is sent; a null service
        // still leads to a notification.
        if (imageCount == 0 && wallpaperService != null && !wallpaperService.getEnableRecommend()) {
            return
        }
        log {
            "[notifyKeyguardByWallpaperDelete] curImageId: ${lastData?.imageId}" +
                    ", groupIndex: $groupIndex, imageIndex: $imageIndex"
        }
        KeyguardNotifier.instance.notifyWallpaperDeleted()
    }

    fun notifyKeyguardByGroupDelete(groupIds: List<UniqueGroupKey>) {
        // Both the current and the last group keys are searched, and a match in either triggers
        // the keyguard notification.
        val currentGroupKeys = groupKeys.toList()
        val lastGroupKeys = lastGroupKeys.toList()
        val currentGroupKey = currentGroupKeys.firstOrNull {
            UniqueGroupKey.containsGroup(it.groupId ?: "", groupIds)
        }
        val lastGroupKey = lastGroupKeys.firstOrNull {
            UniqueGroupKey.containsGroup(it.groupId ?: "", groupIds)
        }
        if (currentGroupKey == null && lastGroupKey == null) {
            return
        }
        KeyguardNotifier.instance.notifyWeatherChanged()
    }

    // ==================== 其他 ====================

    fun resetState() {
        // Clears the lock time and cached frequency data before telling the keyguard that the mode
        // changed.
        WallpaperFrequencyController.resetLockTime()
        WallpaperFrequencyController.clearCachedData()
        KeyguardNotifier.instance.notifySwitchModeChanged()
    }

    fun clearState() {
        // Dropping lastData means the next ScreenStateFlags is built without previous data.
        lastData = null
        cursorSource?.clearLastCursor()
    }

    fun onAdStart() {
        adSource?.registerEvents()
    }

    fun onAdStop() {
        adSource?.onScreenOn()
    }

    fun markSessionStart() {
        WallpaperFrequencyController.setKeyguardUnlocked(true)
    }

    /**
     * Publish mode four restarts the counter at 1, other modes at 0, and any running stub
     * computation ends.
     */
    fun resetLightCounter() {
        if (LightWallpaperVM.instance.isPublishModeFour()) {
            lightCounter.setPointer(1)
        } else {
            lightCounter.setPointer(0)
        }
        dataEngine.endComputeStub()
    }

    fun onListReturned(context: Context, returnedList: List<BasePictorialData>) {
        // An empty return resets the double-stream cursor data and skips updateData and the
        // preload save.
        if (returnedList.isEmpty()) {
            doubleStreamSource?.resetLastCursorData()
            return
        }

        updateData(context, returnedList)

        // Saves the image keys after updateData has run.
        CursorAssembler.instance.savePreloadImageIds(imageKeys.toList())
    }

    @Throws(JSONException::class)
    private fun createBreathList(groupSize: Int): List<BasePictorialData> {
        log { "[createBreathList]" }
        AdRtRecord.markCase(1)
        val list = mutableListOf<BasePictorialData>()
        for (i in 0 until groupSize) {
            val data: LightNode? = when (i) {
                0 -> {
                    breathSource?.next() ?: run {
                        // Without a first breath node the whole list is empty, even if later nodes
                        // exist.
                        error { "[createBreathList] not exist breath mode image!" }
                        return emptyList()
                    }
                }

                1 -> breathSource?.peekSecondNode()
                2 -> breathSource?.peekThirdNode()
                else -> null
            }

            data?.let {
                list.add(it.first)
                list.add(it.second ?: it.first)
            }
        }
        return list
    }

    private fun updateCursorKey(isLight: Boolean, returnedList: List<BasePictorialData>) {
        // Ad-response recording errors are caught so they cannot stop the cursor key from being
        // saved.
        runCatching {
            if (isLight) {
                if (returnedList.size >= 2) {
                    AdRtRecord.recordAdResponse(
                        returnedList[0],
                        returnedList[1],
                        Page2AdSource.getPage2Ads()?.firstOrNull(),
                        adSource?.adResponseTime ?: 0L,
                    )
                }
                AdRtRecord.recordEnd()
            }
        }
        // Slide requests outside unlock frequency save the key of item 2; all other requests save
        // item 0. For example, a two-item slide list saves a null key.
        val cursorKey: UniqueImageKey? = if (lightEnabled && !WallpaperFrequencyController.isUnlockFrequency()) {
            if (returnedList.size > 2) UniqueImageKey.createImageKey(returnedList[2]) else null
        } else {
            if (returnedList.isNotEmpty()) UniqueImageKey.createImageKey(returnedList[0]) else null
        }

        // The key goes to the breath slot or the normal slot, matching the branch buildCursorList
        // took.
        if (DeviceUtils.isFenlaVelEnabled()) {
            CoreRebootCaches.setFenlaVelImageId(JsonUtils.objectToJson(cursorKey))
        } else {
            CoreRebootCaches.setNextLightImageId(JsonUtils.objectToJson(cursorKey))
        }
        // Saved here so the next request's getNextNormalIndex knows whether the previous request
        // was a slide request.
        loaded = lightEnabled
    }

    /** Same as getAllGroupKeys, under the name LightExposeSelector calls. */
    fun getExposeGroupKeys(): Set<UniqueGroupKey> = getAllGroupKeys()

    /** Sets the current data the slide shows. */
    fun showSlideSource(data: BasePictorialData?) {
        currentData = data
    }

    /** Clears the state, under the name the data interface calls. */
    fun resetCurrent() = clearState()

    /** Tells the keyguard of deleted wallpapers, under the name the data interface calls. */
    fun lightWallpaperByDelete(
        groupKeys: List<UniqueGroupKey>,
        imageKeys: List<UniqueImageKey>
    ) = notifyKeyguardByWallpaperDelete(groupKeys, imageKeys)
}
