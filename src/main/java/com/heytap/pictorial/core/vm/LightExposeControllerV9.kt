/*
 * Builds the ordered lists of pictorial data that the keyguard shows when the screen lights and
 * when the user slides, and tells the keyguard when deletions or group changes touch those lists.
 * init registers the sources with one LightDataEngine, and buildCursor is the entry: it calls
 * buildCursorList, which calls createList to choose breath-mode, pure-wallpaper, fixed-group,
 * light or slide data. Light and slide lists then pass through tryInsertPageList, where operation
 * stubs, slide pits, recommendations, column and subscribe items, page-2 ads and festival
 * wallpapers may replace entries. handleWallpaperFrequency and createSlideList may then cut the
 * result to two items. Shared state includes curData, curSlideData, the slide flags, the two
 * last-cursor buffers, the column key lists guarded by allColumnsSync, and
 * latestGroupsForKeyguard, which is persisted to shared preferences.
 */
package com.heytap.pictorial.core.vm

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.AdRtRecord
import com.heytap.pictorial.core.light.FenlaVelSource
import com.heytap.pictorial.core.light.CarouselSource
import com.heytap.pictorial.core.light.ContentLinkAdSource
import com.heytap.pictorial.core.light.CursorSource
import com.heytap.pictorial.core.light.FestivalWallpaperSource
import com.heytap.pictorial.core.light.LightAdSource
import com.heytap.pictorial.core.light.LightColumnSource
import com.heytap.pictorial.core.light.LightCycleCounter
import com.heytap.pictorial.core.light.LightDataEngine
import com.heytap.pictorial.core.vm.nonimm.NonImmGroupSource
import com.heytap.pictorial.core.light.LightNode
import com.heytap.pictorial.core.light.LightResult
import com.heytap.pictorial.core.light.LightSource
import com.heytap.pictorial.core.light.LightSourceHolder
import com.heytap.pictorial.core.light.LightTipPageBinder
import com.heytap.pictorial.core.light.NormalSource
import com.heytap.pictorial.core.light.OneSlideOperationHelper
import com.heytap.pictorial.core.light.OpStubSource
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.light.SlideInheritSource
import com.heytap.pictorial.core.light.SlidePitSource
import com.heytap.pictorial.core.light.SubscribeColumnDataSource
import com.heytap.pictorial.core.light.WallpaperSource
import com.heytap.pictorial.core.light.WeekSource
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.utils.NamedItem
import com.heytap.pictorial.core.vm.nonimm.NormalLightDataFace
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.core.vm.slidepit.SlidePitTraceTracker
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.SharedDataHolder
import com.heytap.pictorial.utils.SystemUiFeatures
import com.heytap.pictorial.utils.TemplateFrequentUtil
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper._api.WallpaperService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

/**
 * 点亮与滑屏数据的构建和分发
 */
object LightExposeControllerV9 {
    /**
     * Returns the object itself, for callers that reach it through an instance accessor.
     */
    val instance: LightExposeControllerV9 get() = this


    private const val TAG = "LightExposeControllerV9"

    /**
     * First image key passed to updateLatestImageKey; it is written to CommonMMKV as JSON whenever
     * it is set.
     */
    private var latestImageKey: UniqueImageKey? = null

    /**
     * Read when ScreenStateFlags is created and when deletions are checked; buildCursor clears it
     * on every light build, resetCurData clears it, and setCurData sets it.
     */
    private var curData: BasePictorialData? = null

    /**
     * Starting item for buildSlideCursor; updateFirstSlideData and onShowSlideSource set it, and
     * it may be null, in which case the data interface's current data is used.
     */
    var curSlideData: BasePictorialData? = null

    /**
     * Group keys of the non-default items in the last list built by buildCursor; the previous
     * value is merged into latestGroupsForKeyguard before being replaced.
     */
    var latestGroupKeys: List<UniqueGroupKey>? = null
        private set

    /**
     * The exact list that the last buildCursor call returned, including a pending group list.
     */
    var lastResultList: List<BasePictorialData>? = null
        private set

    /**
     * True while the current build is a slide build; buildCursorList sets it to !isLight and
     * forces it to false when the screen flags report a pending update.
     */
    var isCurDataSlide: Boolean = false
        private set

    /**
     * The isCurDataSlide value of the previous build; buildCursor copies it only at the end, so
     * getNextNormalIndex compares the previous build with the current one.
     */
    private var isPreDataSlide: Boolean = false

    /**
     * List set by setPendingGroupData and returned unchanged by the next slide buildCursor; every
     * light build clears it.
     */
    private var pendingGroupData: List<BasePictorialData>? = null

    /**
     * Created in init together with the other nullable sources below; until then every call on
     * them through ?. is skipped and yields null.
     */
    private var wallpaperSource: WallpaperSource? = null

    private var lightAdSource: LightAdSource? = null

    private var fenlaVelSource: FenlaVelSource? = null

    private var cursorSource: CursorSource? = null

    private var opStubSource: OpStubSource? = null

    /**
     * Placeholder for currentShowData before any real data is shown.
     */
    private val invalidImageData: ImageData = ImageData("invalid_image_id")

    private val normalLightDataFace: NonImmGroupSource = NormalLightDataFace.getInstance()

    /**
     * Plain source for the normal group lists; each named check returns false to drop a group, and
     * a null group or missing field lets the group pass.
     */
    private val normalSource: NormalSource = NormalSource(
        normalLightDataFace,
        listOf<NamedItem<GroupList>>(
            object : NamedItem<GroupList> {
                override fun accept(t: GroupList): Boolean {
                    // Groups with no template info pass; otherwise TemplateFrequentUtil decides
                    // with a count of 1 under the tag normalSource.
                    val templateInfo = t.group?.jsonData?.templateInfo ?: return true
                    val result = TemplateFrequentUtil.canExpose(
                        templateInfo.frequencyInfo,
                        templateInfo.id,
                        1,
                        "normalSource",
                    )
                    PictorialLog.logDebug(
                        TAG,
                        "checkTemplateFrequencyLimit result =$result,imageId=${t.cover.imageId},groupId=${t.groupId}",
                    )
                    return result
                }

                override val name: String
                    get() = "TemplateImageGroup"
            },
            object : NamedItem<GroupList> {
                override val name: String = "Wallpaper"

                override fun accept(t: GroupList): Boolean {
                    // Drops any group that LightWallpaperVM already holds as a wallpaper group.
                    return !LightWallpaperVM.hasWallpaperGroup(t.groupId)
                }
            },
            object : NamedItem<GroupList> {
                override val name: String = "Carousel"

                override fun accept(t: GroupList): Boolean {
                    // Drops recycling-operation groups, which the carousel source serves instead.
                    return !(t.group?.isRecycleOperation == true)
                }
            },
            object : NamedItem<GroupList> {
                override val name: String = "OpShowLimit"

                override fun accept(t: GroupList): Boolean {
                    // Drops groups whose exposure limit GroupVisibilityChecker reports as
                    // exceeded.
                    return !(t.group?.let { GroupVisibilityChecker.isExposureExceeded(it) } ?: false)
                }
            },
            object : NamedItem<GroupList> {
                override val name: String = "MusicCard"

                override fun accept(t: GroupList): Boolean {
                    // A group with no music card passes; a group with one passes only while
                    // BelveRelUtils reports the feature enabled.
                    if (t.firstOrNull { it.isMusicCard() } == null) {
                        return true
                    }
                    return BelveRelUtils.checkBelveRelEnabled()
                }
            },
            object : NamedItem<GroupList> {
                override val name: String = "WeatherCardV2"

                override fun accept(t: GroupList): Boolean {
                    if (t.group?.isWeatherCardV2 == true) {
                        // A weather card v2 group is kept only when this system setting reads
                        // exactly 1.
                        return DynamicWallpaperChecker.getSystemSettingInt("key_com_oplus_weather_service") == 1
                    }
                    return true
                }
            },
            object : NamedItem<GroupList> {
                override val name: String = "RedBook"

                override fun accept(t: GroupList): Boolean {
                    val data = t.firstOrNull { it.isRedBook() } ?: return true
                    // Only the first red-book item is checked, and the cast requires that item to
                    // be a LightAppData.
                    return (data as LightAppData).isRedBookCanShowLight()
                }
            },
            object : NamedItem<GroupList> {
                override val name: String = "PendingDeleteManager"

                override fun accept(t: GroupList): Boolean {
                    // Drops a group whose cover's group key is waiting in PendingDeleteManager.
                    return !PendingDeleteManager.isPending(UniqueGroupKey.createGroupKey(t.cover))
                }
            },
            object : NamedItem<GroupList> {
                override val name: String = "ThemeContentCard"

                override fun accept(t: GroupList): Boolean {
                    // 主题内容卡片的子项为空或少于3个时不展示
                    val findEmpty = t.firstOrNull { item ->
                        item.isThemeContent && (item.subItems == null || item.subItems!!.size < 3)
                    }
                    if (findEmpty != null) {
                        PictorialLog.logError(
                            TAG,
                            "[normalSource-NamedFilter-$name] themeContent data subItems null or size lower than 3 ! removed",
                        )
                    }
                    return findEmpty == null
                }
            },
        ),
    )

    /**
     * One-shot flag: the next light-side call of getNextNormalIndex clears it and runs
     * recalculateNextLightIndex once.
     */
    val isRecalculateNextLightIndex: AtomicBoolean = AtomicBoolean(false)

    /**
     * Union of the previous and the current light group keys, deduplicated with isEquals;
     * buildCursor rebuilds it, saveLatestData stores it and loadLatestData restores it.
     */
    val latestGroupsForKeyguard: ConcurrentLinkedDeque<UniqueGroupKey> = ConcurrentLinkedDeque()

    /** The groups of the outgoing and the incoming light lists, as told to the keyguard. */
    val exposedGroupKeys: Set<UniqueGroupKey> get() = latestGroupsForKeyguard.toSet()

    /** Whether the group is in the outgoing or the incoming light list. */
    fun hasGroupId(groupId: String): Boolean = UniqueGroupKey.containsGroup(groupId, latestGroupsForKeyguard.toList())

    /**
     * Group keys that count as shown: the first two of the old and new lists on a light build, or
     * the first four of the new list on a slide build.
     */
    val allLightColumns: CopyOnWriteArraySet<UniqueGroupKey> = CopyOnWriteArraySet()

    var currentShowData: BasePictorialData = invalidImageData

    /**
     * Cycle counter whose ticks in createNormalLightList decide when the engine starts computing
     * stubs.
     */
    internal val lightCounter: LightCycleCounter by lazy(LightCounterFactory)

    private val dataEngine: LightDataEngine = LightDataEngine()

    val slideInheritSource: SlideInheritSource by lazy(SlideInheritSourceFactory)

    val weekSource: WeekSource by lazy(WeekSourceFactory)

    /**
     * Lock for columnImageKeys, columnGroupKeys and lastColumnGroupKeys; the notify methods copy
     * them under it and search the copies.
     */
    private val allColumnsSync = Any()

    private val columnImageKeys: MutableList<UniqueImageKey> = ArrayList()

    private val columnGroupKeys: MutableList<UniqueGroupKey> = ArrayList()

    private val lastColumnGroupKeys: MutableList<UniqueGroupKey> = ArrayList()

    /**
     * Together with lastCursorDatasOfOpposite this forms two buffers: buildCursor moves the
     * current list into the opposite one before storing the new list, and resetLastCursorData
     * moves it back.
     */
    private val lastCursorDatas: MutableList<BasePictorialData> = ArrayList()

    private val lastCursorDatasOfOpposite: MutableList<BasePictorialData> = ArrayList()

    /**
     * Holds at most two preload keys, kept only for non-system users or devices without dynamic
     * wallpaper support.
     */
    private val preloadImageIds: MutableList<UniqueImageKey> = ArrayList()

    private var lightTipBinder: LightTipPageBinder = LightTipPageBinder()

    private var lightColumnSource: LightColumnSource = LightColumnSource()

    private var subscribeColumnSource: SubscribeColumnDataSource = SubscribeColumnDataSource

    private var sourceHolder: LightSourceHolder = LightSourceHolder()

    private var festivalSource: FestivalWallpaperSource = FestivalWallpaperSource()

    private var contentLinkAdHelper: ContentLinkAdSource = ContentLinkAdSource()

    private var slidePitSource: SlidePitSource = SlidePitSource()

    /**
     * Picks groupNum items, starting one after the next normal index and stepping by two, wrapping
     * past the end. Example: next index 2, five items, groupNum 3 gives indices 3, 5 mod 5 = 0 and
     * 7 mod 5 = 2. An empty source gives an empty list.
     */
    fun getNextNormalList(groupNum: Int): List<BasePictorialData> {
        val dataList = ArrayList<BasePictorialData>()
        val allItems = normalSource.getItems()
        val nextIndex = getNextNormalIndex()
        val size = allItems.size
        if (size == 0) return dataList
        for (i in 0 until groupNum) {
            var index = nextIndex + 1 + i * 2
            if (index >= size) {
                index %= size
            }
            dataList.add(allItems[index])
        }
        return dataList
    }

    /**
     * 处理壁纸频率
     */
    fun handleWallpaperFrequency(
        source: List<BasePictorialData>,
        returnList: MutableList<BasePictorialData>,
        isWallpaperFrequency: Boolean,
        isWallpaperUnlock: Boolean,
        isWallpaperDeleted: Boolean,
        isWallpaperRalraRen: Boolean,
        isWallpaperLockTime: Boolean,
    ) {
        // Works on a copy so that replacements can be made by index; returnList must start with
        // the same items as source, because indices 0 and 1 are written directly.
        val cursorArr = source.toMutableList()
        // With screen-off frequency and the screen-on flag both set, the full list is cached in
        // the cursor source and the result is cut to its first two items, but only when there are
        // more than two.
        if (WallpaperFrequencyController.isScreenOffFrequency() && WallpaperFrequencyController.isFrequencyScreenOn()) {
            PictorialLog.logInfo(TAG, "[handleWallpaperFrequency] by wallpaper frequency screen on")
            WallpaperFrequencyController.setSlideClickPending()
            if (cursorArr.size > 2) {
                cursorSource?.cacheScreenOnData(cursorArr)
                returnList.clear()
                returnList.add(cursorArr[0])
                returnList.add(cursorArr[1])
            }
        }
        // Runs on every call, whichever branches apply below.
        WallpaperFrequencyController.onSlideClickBack()
        if ((isWallpaperFrequency ||
                isWallpaperUnlock ||
                isWallpaperDeleted ||
                isWallpaperRalraRen ||
                isWallpaperLockTime) && cursorArr.isNotEmpty()
        ) {
            // On unlock the first item is replaced by the controller's next wallpaper, and the
            // second too when two come back, in both lists; the data interface is told of the new
            // first item.
            if (isWallpaperUnlock) {
                val groupId = cursorArr[0].groupId
                val nextWallpapers = WallpaperFrequencyController.getNextWallpapers(
                    groupId,
                    if (cursorArr.size > 1) cursorArr[1].groupId else null,
                )
                if (nextWallpapers.isNotEmpty()) {
                    val data = nextWallpapers[0]
                    cursorArr[0] = data
                    returnList[0] = data
                    PictorialLog.logInfo(TAG, "[handleWallpaperFrequency] replace $groupId to ${data.groupId}")
                    NormalLightDataFace.getInstance().onDataReplaced(data)
                    if (nextWallpapers.size > 1) {
                        cursorArr[1] = nextWallpapers[1]
                        returnList[1] = cursorArr[1]
                    }
                }
            }
            // Under unlock frequency or a due refresh, lists longer than two are cut to two; the
            // cursor source gets the whole list only while the keyguard is not unlocked.
            if (cursorArr.size > 2 && (WallpaperFrequencyController.isUnlockFrequency() ||
                    WallpaperFrequencyController.canRefreshWallpaper())
            ) {
                if (!WallpaperFrequencyController.isUnlocked(true)) {
                    cursorSource?.replaceCursorList(cursorArr)
                }
                returnList.clear()
                returnList.add(cursorArr[0])
                returnList.add(cursorArr[1])
            }
            PictorialLog.logInfo(TAG, "[handleWallpaperFrequency] by change wallpaper frequency mode or unlock")
            val data = cursorArr[0]
            // The first item, possibly replaced above, becomes the controller's current data.
            WallpaperFrequencyController.updateCurrentData(
                data.groupId,
                data.imageId,
                UniqueGroupKey.createGroupKey(data),
            )
        }
        // Same cut and current-data update for an unlocked keyguard in unlock-frequency mode,
        // without the replacement step.
        if (WallpaperFrequencyController.isKeyguardUnlockedForWallpaper() && WallpaperFrequencyController.isUnlockFrequency() &&
            cursorArr.isNotEmpty()
        ) {
            if (cursorArr.size > 2) {
                returnList.clear()
                returnList.add(cursorArr[0])
                returnList.add(cursorArr[1])
            }
            PictorialLog.logInfo(TAG, "[handleWallpaperFrequency] by android p unlock")
            // The isNotEmpty check in the condition guards this cursorArr[0] read.
            val data = cursorArr[0]
            WallpaperFrequencyController.updateCurrentData(
                data.groupId,
                data.imageId,
                UniqueGroupKey.createGroupKey(data),
            )
        }
        // Both controller flags are cleared at the end of every call.
        WallpaperFrequencyController.clearIfUnlocked()
        WallpaperFrequencyController.clearDefaultGroupId()
    }

    /**
     * Takes the next node from the cursor source. When it has a first item but no second, a normal
     * slide list supplies the partner: item 1 if items 0 and 1 differ in group, otherwise item 2
     * if there are three or more. Example: slide groups [g1, g1, g2] give [first, item 2]. All
     * other cases go to the engine with a group size of 1.
     */
    fun handleWallpaperFrequencySlide(groupSize: Int): List<BasePictorialData> {
        val node = cursorSource?.next()
        val first = node?.first
        val second = node?.second
        if (first != null && second == null) {
            val slideList = buildSlideCursor(groupSize)
            if (slideList.size >= 2) {
                if (slideList[0].groupId != slideList[1].groupId) {
                    val result = ArrayList<BasePictorialData>()
                    PictorialLog.logInfo(TAG, "[handleWallpaperFrequencySlide] second is null, group not same")
                    result.add(first)
                    result.add(slideList[1])
                    return result
                }
                if (slideList.size >= 3) {
                    val result = ArrayList<BasePictorialData>()
                    PictorialLog.logInfo(TAG, "[handleWallpaperFrequencySlide] second is null, size >= 3")
                    result.add(first)
                    result.add(slideList[2])
                    return result
                }
                PictorialLog.logInfo(TAG, "[handleWallpaperFrequencySlide] second is null, size >= 3, other condition")
                // Reached with exactly two slide items of the same group, so the engine fills in
                // the second item from normal data.
                return dataEngine.buildLightCursor(first, second, { size, fromEven ->
                    getNormalCursorList(size, fromEven)
                }, 1).retList
            }
            PictorialLog.logInfo(TAG, "[handleWallpaperFrequencySlide] second is null, other condition")
            return dataEngine.buildLightCursor(first, second, { size, fromEven ->
                getNormalCursorList(size, fromEven)
            }, 1).retList
        }
        PictorialLog.logInfo(TAG, "[handleWallpaperFrequencySlide] other condition")
        return dataEngine.buildLightCursor(node?.first, node?.second, { size, fromEven ->
            getNormalCursorList(size, fromEven)
        }, 1).retList
    }

    /**
     * Must run before any build, because the ad, wallpaper, stub, breath and cursor sources are
     * null until here. dataEngine is created once, so a second call registers a second set of
     * sources with it. The restored keyguard groups are loaded last.
     */
    fun init(context: Context) {
        wallpaperSource = WallpaperSource(50, 0)
        // The ad source subscribes to its events before it is added to the engine.
        val adSource = LightAdSource(100, 100)
        adSource.registerEvents()
        lightAdSource = adSource
        opStubSource = OpStubSource(20)
        val engine = dataEngine
        lightAdSource?.let { engine.addAdSource(it) }
        wallpaperSource?.let { engine.addLightSource(it) }
        engine.addLightSource(CarouselSource(30, 30))
        opStubSource?.let { engine.addStubSource(it) }
        engine.addStubSource(slideInheritSource)
        engine.addPlainSource(normalSource)
        val breathSource = FenlaVelSource(100, 100)
        engine.addLightSource(breathSource)
        fenlaVelSource = breathSource
        val frequencySource = CursorSource(100, 100)
        engine.addLightSource(frequencySource)
        cursorSource = frequencySource
        engine.addLightSource(weekSource)
        LightDataCheckHelper.init()
        loadLatestData(context)
    }

    /**
     * Matches by group id alone, in both the current and the previous column keys.
     */
    fun isGroupInLightColumn(groupId: String): Boolean {
        for (key in columnGroupKeys) {
            if (key.groupId == groupId) {
                return true
            }
        }
        for (key in lastColumnGroupKeys) {
            if (key.groupId == groupId) {
                return true
            }
        }
        return false
    }

    /**
     * False when either list is empty; otherwise compares only the image ids of the first items.
     */
    fun isFirstImageChanged(old: LightResult, new: LightResult): Boolean {
        val oldData = old.retList
        val newData = new.retList
        if (oldData.isNotEmpty() && newData.isNotEmpty()) {
            return oldData.first().imageId != newData.first().imageId
        }
        return false
    }

    fun loadLatestData(context: Context) {
        // The default is an empty string, so latestData is never null here. An empty or malformed
        // value fails JSON parsing and goes to the comma-split fallback, which skips empty ids.
        val latestData = context.getSharedPreferences("pictorial_core", Context.MODE_PRIVATE)
            .getString("latest_group_for_keyguard", "")
        if (latestData != null) {
            latestGroupsForKeyguard.clear()
            try {
                // Parses only to test the format: an old comma-separated value throws here and is
                // handled by the catch. Example: "g1,g2" becomes two keys with the default scene
                // and the normal group type.
                JSONArray(latestData)
                val list = JsonUtils.jsonToList(latestData, UniqueGroupKey::class.java)
                if (list.isNotEmpty()) {
                    latestGroupsForKeyguard.addAll(list)
                }
            } catch (e: Exception) {
                // 旧格式为逗号分隔的组 id
                latestData.split(',').filter { it.isNotEmpty() }.forEach {
                    latestGroupsForKeyguard.add(
                        UniqueGroupKey.createGroupKey(
                            it,
                            PullScene.DEFAULT.type,
                            GroupType.NORMAL.type,
                        ),
                    )
                }
            }
        }
        latestGroupsForKeyguard.forEach {
            PictorialLog.logInfo(TAG, "[loadLatestData] load group $it")
        }
    }

    /**
     * Refreshes ad lists, then restores the next-light image key that buildCursor saved and, if
     * its image is still in show time, makes it the data interface's current data. The keyguard is
     * notified last, after that restore.
     */
    fun notifyCoreInited() {
        lightAdSource?.refreshAdLists()

        CoreRebootCaches.getNextLightImageId()?.let { imageId ->
            JsonUtils.jsonToObject(imageId, UniqueImageKey::class.java)?.let { key ->
                PictorialDataProxy.impl.getImageInfo(key)?.let { imageData ->
                    if (imageData.isShowTime()) {
                        NormalLightDataFace.getInstance().onDataReplaced(imageData)
                    } else {
                        PictorialLog.logInfo(TAG, "[notifyCoreInited] imageId: $imageId not show time")
                    }
                }
            }
        }

        KeyguardNotifier.instance.notifyCoreInited()
    }

    /** 当缓存不存在的时候，通知到锁屏的方法 */
    fun setPendingGroupData(context: Context, uri: Uri, groupId: String) {
        val dataList = normalSource.buildCursorByGroupId(groupId)
        if (dataList == null) {
            return
        }
        pendingGroupData = dataList
        KeyguardNotifier.instance.dispatchQuery(context, uri)
    }

    /**
     * 当接收到数据删除时，通知锁屏
     */
    fun notifyKeyguardByWallpaperDelete(
        groupKeys: List<UniqueGroupKey>,
        imageKeys: List<UniqueImageKey>,
    ) {
        // 复制一份快照
        val allColumnsSnapshot = ArrayList<UniqueGroupKey>()
        val allImageColumnsSnapshot = ArrayList<UniqueImageKey>()
        synchronized(allColumnsSync) {
            allColumnsSnapshot.addAll(columnGroupKeys)
            allImageColumnsSnapshot.addAll(columnImageKeys)
        }
        // The index search reads the snapshots made above, outside the lock.
        val groupIndex = allColumnsSnapshot.indexOfFirst { key ->
            UniqueGroupKey.containsGroup(key.groupId ?: "", groupKeys)
        }
        // Index of the first column image that is deleted, or -1.
        var imageIndex = -1
        for ((index, key) in allImageColumnsSnapshot.withIndex()) {
            // A key matches by image id or by full equality.
            if (UniqueImageKey.containsImage(key.imageId ?: "", imageKeys) || imageKeys.contains(key)) {
                imageIndex = index
                break
            }
        }

        // Deleted ids with null values skipped; the frequency controller drops them from its
        // schedule.
        val delGroupIds = ArrayList<String>()
        groupKeys.forEach { key ->
            key.groupId?.let { delGroupIds.add(it) }
        }
        val delImageIds = ArrayList<String>()
        imageKeys.forEach { key ->
            key.imageId?.let { delImageIds.add(it) }
        }
        WallpaperFrequencyController.refreshFrequencyByDelete(delGroupIds, delImageIds)

        // The wallpaper count is taken as 0 when the service cannot be obtained.
        val wallpaperService = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService
        val wallpaperCount = wallpaperService?.getWallpaperCount() ?: 0

        PictorialLog.logInfo(TAG, "[notifyKeyguardByWallpaperDelete] wallpaperCount=$wallpaperCount")

        // 删除的组或图片不在点亮栏前4个，且不是当前数据时，不通知锁屏
        if (groupIndex < 0 || groupIndex >= 4) {
            if (!UniqueGroupKey.containsGroup(curData?.groupId ?: "", groupKeys) &&
                (imageIndex < 0 || imageIndex >= 4)
            ) {
                if (!UniqueImageKey.containsImage(curData?.imageId ?: "", imageKeys)) {
                    return
                }
            }
        }
        // Also silent when no wallpapers remain and recommendation is off.
        if (wallpaperCount == 0 && wallpaperService != null && !wallpaperService.getEnableRecommend()) {
            return
        }
        PictorialLog.logInfo(
            TAG,
            "[notifyKeyguardByWallpaperDelete] curImageId: ${curData?.imageId}, groupIndex: $groupIndex, imageIndex: $imageIndex",
        )
        KeyguardNotifier.instance.notifyWallpaperDeleted()
    }

    /**
     * 当接收到组数据变化时，通知锁屏
     */
    fun notifyKeyguardGroupChanged(groupIds: List<UniqueGroupKey>) {
        // 复制一份快照
        val latestGroups = ArrayList<UniqueGroupKey>()
        val lastGroups = ArrayList<UniqueGroupKey>()
        synchronized(allColumnsSync) {
            latestGroups.addAll(columnGroupKeys)
            lastGroups.addAll(lastColumnGroupKeys)
        }
        val result = latestGroups.firstOrNull { groupKey ->
            UniqueGroupKey.containsGroup(groupKey.groupId ?: "", groupIds)
        }
        val result2 = lastGroups.firstOrNull { groupKey ->
            UniqueGroupKey.containsGroup(groupKey.groupId ?: "", groupIds)
        }
        if (result == null && result2 == null) {
            return
        }
        KeyguardNotifier.instance.notifyWeatherChanged()
    }

    fun resetKeyguardState() {
        WallpaperFrequencyController.resetLockTime()
        WallpaperFrequencyController.clearCachedData()
        KeyguardNotifier.instance.notifySwitchModeChanged()
    }

    fun onDataChanged(data1: BasePictorialData?, data2: BasePictorialData) {
        if (data2.isContentLinkAd) {
            contentLinkAdHelper.recordContentLinkAd(data2)
        }
        AdRtRecord.recordTransition(data1, data2)
    }

    @VisibleForTesting
    fun recalculateNextLightIndex(initIndex: Int, okList: List<GroupList>): Int {
        val size = okList.size
        PictorialLog.logInfo(TAG, "[recalculateNextLightIndex] initIndex = $initIndex, size = $size")
        if (initIndex >= size || size <= 0 || (initIndex == -1 && !GroupVisibilityChecker.isPulled(okList[0]))) {
            return initIndex
        }
        var nextLightIndex = initIndex
        for (index in initIndex until size) {
            if (index != -1) {
                val group = okList[index]
                if (!group.isEmpty() && group.isLightShow && !GroupVisibilityChecker.isPulled(group)) {
                    nextLightIndex = index
                    break
                }
            }
        }
        PictorialLog.logInfo(TAG, "[recalculateNextLightIndex] return nextLightIndex = $nextLightIndex")
        return nextLightIndex
    }

    /**
     * The current group keys move to the last-column slot before the new ones are stored; earlier
     * image keys are not kept.
     */
    fun updateGroupAndImageKeys(groupIds: List<UniqueGroupKey>, imageIds: List<UniqueImageKey>) {
        synchronized(allColumnsSync) {
            lastColumnGroupKeys.clear()
            lastColumnGroupKeys.addAll(columnGroupKeys)
            columnGroupKeys.clear()
            columnGroupKeys.addAll(groupIds)
            columnImageKeys.clear()
            columnImageKeys.addAll(imageIds)
        }
    }

    /**
     * Only for the system user on devices with dynamic wallpaper support, and only when a key is
     * given; the first key is kept and saved.
     */
    fun updateLatestImageKey(imageIds: List<UniqueImageKey>) {
        if (UserManager2.getInstance().isSystemUser() &&
            DeviceUtils.isDynamicWallpaperSupported() &&
            imageIds.isNotEmpty()
        ) {
            latestImageKey = imageIds[0]
            latestImageKey?.let {
                CommonMMKV.setLatestImageKey(JsonUtils.objToJson(it))
            }
        }
    }

    fun updatePreloadImageIds(imageIds: List<UniqueImageKey>) {
        if (!UserManager2.getInstance().isSystemUser() || !DeviceUtils.isDynamicWallpaperSupported()) {
            val ids = preloadImageIds
            // This keeps the list at two entries or fewer. A re-sent id is moved rather than
            // evicting another; the oldest is dropped from the end opposite the insert side
            // before the new id goes in.
            if (imageIds.isNotEmpty()) ids.remove(imageIds[0])
            if (ids.size >= 2) {
                if (SystemUiFeatures.isPreloadInsertAtHead()) {
                    ListUtils.removeLastItem(ids)
                } else {
                    ListUtils.removeFirstItem(ids)
                }
            }
            if (imageIds.isNotEmpty()) {
                if (SystemUiFeatures.isPreloadInsertAtHead()) {
                    if (!ids.contains(imageIds[0])) {
                        ids.add(0, imageIds[0])
                    }
                } else if (!ids.contains(imageIds[0])) {
                    ids.add(imageIds[0])
                }
            }
            // Saved even when imageIds is empty, so the stored list matches the trimmed one.
            CommonMMKV.setPreloadImageIds(JsonUtils.listToJson(preloadImageIds))
        }
        // Runs in every case, but updateLatestImageKey acts only under the opposite user and
        // device condition to the block above.
        updateLatestImageKey(imageIds)
    }

    fun traceSlidePit(oldPage2Data: BasePictorialData?, newPage2Data: BasePictorialData?, reasonCode: Int) {
        SlidePitTraceTracker.instance.onDataChanged(oldPage2Data, newPage2Data, reasonCode)
    }

    /**
     * Clears the current item and the cursor source's last cursor together.
     */
    fun resetCurData() {
        curData = null
        cursorSource?.clearLastCursor()
    }

    fun resetLastCursorData() {
        // The current list is replaced by the previous one held in the opposite buffer. With no
        // previous list the current one is kept. The opposite buffer ends empty.
        if (lastCursorDatasOfOpposite.isEmpty()) lastCursorDatasOfOpposite.addAll(lastCursorDatas)
        lastCursorDatas.clear()
        PictorialLog.logInfo(TAG, "[resetLastCursorData] size: ${lastCursorDatasOfOpposite.size}")
        if (lastCursorDatasOfOpposite.isNotEmpty()) {
            lastCursorDatas.addAll(lastCursorDatasOfOpposite)
        }
        lastCursorDatasOfOpposite.clear()
    }

    /**
     * Each call starts its own IO coroutine, and the deque is read when the coroutine runs, so the
     * saved value reflects its contents at that moment.
     */
    fun saveLatestData(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            context.getSharedPreferences("pictorial_core", Context.MODE_PRIVATE)
                .edit()
                .putString("latest_group_for_keyguard", JsonUtils.listToJson(latestGroupsForKeyguard.toList()))
                .apply()
        }
    }

    /** 构造待显示的图片和组列表 */
    @Throws(JSONException::class)
    fun buildCursor(
        context: Context,
        isLight: Boolean,
        groupSize: Int,
        keyguardParams: KeyguardParams?,
    ): List<BasePictorialData> {
        // A light build drops pending data and the current item before building, so
        // ScreenStateFlags is created with a null curData.
        if (isLight) {
            pendingGroupData = null
            curData = null
        }
        // A slide build with pending data returns it without touching the last-cursor buffers;
        // every other build rotates the previous list into the opposite buffer.
        val cursorList: List<BasePictorialData> = if (!isLight && !pendingGroupData.isNullOrEmpty()) {
            pendingGroupData!!
        } else {
            buildCursorList(isLight, groupSize, keyguardParams).toMutableList().also {
                PictorialLog.logDebug(TAG, "pos = ${SharedDataHolder.currentGroupId}")
                lastCursorDatasOfOpposite.clear()
                lastCursorDatasOfOpposite.addAll(lastCursorDatas)
                lastCursorDatas.clear()
                lastCursorDatas.addAll(it)
            }
        }
        lastResultList = cursorList
        // 点亮界面有效的组列表
        val oldGroupKeys = latestGroupKeys
        // Default items add no key. oldGroupKeys already holds the previous value, so it is merged
        // first: old [A, B] and new [B, C] give [A, B, C].
        latestGroupKeys = cursorList.mapNotNull {
            if (it.isDefault) null else UniqueGroupKey.createGroupKey(it)
        }
        latestGroupsForKeyguard.clear()
        oldGroupKeys?.forEach { old ->
            if (latestGroupsForKeyguard.find { old.isEquals(it) } == null) {
                latestGroupsForKeyguard.add(old)
            }
        }
        latestGroupKeys?.forEach { new ->
            if (latestGroupsForKeyguard.find { new.isEquals(it) } == null) {
                latestGroupsForKeyguard.add(new)
            }
        }
        saveLatestData(context)
        val inAllLightColumns = LinkedHashSet<UniqueGroupKey>()
        // Adds the first count keys, or all of them when fewer. Example: a light build with old
        // [A, B, C] and new [C, D, E] gives {A, B, C, D}.
        val addHeadN = { keys: List<UniqueGroupKey>, count: Int ->
            for (i in 0 until min(count, keys.size)) {
                inAllLightColumns += keys[i]
            }
        }
        if (isLight) {
            oldGroupKeys?.let { addHeadN(it, 2) }
            latestGroupKeys?.let { addHeadN(it, 2) }
            RedownloadViewModel.addAndDownloadIfNeeded(cursorList, dataEngine.sources)
        } else {
            latestGroupKeys?.let { addHeadN(it, 4) }
        }
        allLightColumns.clear()
        allLightColumns.addAll(inAllLightColumns)
        // Pending-delete keys are checked against the shown set built above.
        PendingDeleteManager.removeStalePendingKeys(inAllLightColumns)

        // A slide build outside unlock frequency saves the third item, index 2, or null when there
        // are only two; otherwise the first item, or null for an empty list.
        val newImageKey = if (isCurDataSlide && !WallpaperFrequencyController.isUnlockFrequency()) {
            if (cursorList.size > 2) UniqueImageKey.createImageKey(cursorList[2]) else null
        } else if (cursorList.isNotEmpty()) {
            UniqueImageKey.createImageKey(cursorList[0])
        } else {
            null
        }
        // With breath mode on, the key goes to the breath-mode slot, not the next-light
        // slot.
        if (DynamicWallpaperChecker.isDynamicWallpaperOn()) {
            CoreRebootCaches.setFenlaVelImageId(JsonUtils.objToJson(newImageKey))
        } else {
            CoreRebootCaches.setNextLightImageId(JsonUtils.objToJson(newImageKey))
        }
        // Updated last, so getNextNormalIndex saw the previous build's value throughout this one.
        isPreDataSlide = isCurDataSlide
        return cursorList
    }

    fun refreshLightAd() {
        lightAdSource?.refreshAdLists()
    }

    /**
     * 构建点亮列表
     */
    @Throws(JSONException::class)
    fun buildCursorList(
        isLight: Boolean,
        groupSize: Int,
        keyguardParams: KeyguardParams?,
    ): List<BasePictorialData> {
        // Set before the screen flags are created, and cleared when an update is pending.
        isCurDataSlide = !isLight

        val screenStateFlags = ScreenStateFlags.create(isLight, curData)
        if (screenStateFlags.isPendingUpdate) {
            isCurDataSlide = false
        }
        if (screenStateFlags.isLight) {
            AdRtRecord.recordBegin2()
        }
        // When the double stream changed, the last list is reused unless one of its first four
        // items is an AVIF file. In that case the buffers are swapped back and the restored list
        // is returned; with no earlier list, resetLastCursorData keeps the current one, so the
        // same items return.
        if (screenStateFlags.isDoubleStreamChanged) {
            if (lastCursorDatas.isNotEmpty()) {
                PictorialLog.logInfo(TAG, "[buildCursor2] lastCursorDatas: ${lastCursorDatas.size}")
                val list = lastCursorDatas.toMutableList()
                for ((index, data) in list.withIndex()) {
                    if ((index == 0 || index == 1 || index == 2 || index == 3) && FileUtils3.isAvifFile(data.path)) {
                        PictorialLog.logError(TAG, "[buildCursor2] has avif file, index: $index, data: ${data.toSimpleString()}")
                        resetLastCursorData()
                        if (lastCursorDatas.isNotEmpty()) {
                            PictorialLog.logInfo(TAG, "[buildCursor2] changed, lastCursorDatas: ${lastCursorDatas.size}")
                            return lastCursorDatas.toMutableList()
                        }
                        break
                    }
                }
                return list
            }
        }
        val dataList = createList(screenStateFlags, groupSize, keyguardParams)
        // Ad timing records run inside runCatching, so an error there does not stop the list from
        // being returned.
        runCatching {
            if (dataList.size >= 2) {
                AdRtRecord.recordAdResponse(
                    dataList[0],
                    dataList[1],
                    Page2AdSource.getPage2Ads()?.firstOrNull(),
                    lightAdSource?.adResponseTime ?: 0L,
                )
            }
            AdRtRecord.recordEnd()
        }
        return dataList
    }

    /** 在屏幕点亮后调用，让广告模块刷新 */
    fun resumeLightAd() {
        lightAdSource?.onScreenOn()
    }

    /**
     * 构建跟随呼吸模式切换的出图集合
     *
     * @param groupSize 组数量
     */
    @Throws(JSONException::class)
    fun buildFenlaVelCursor(groupSize: Int): List<BasePictorialData>? {
        val cursorGroupList = ArrayList<BasePictorialData>()
        for (i in 0 until groupSize) {
            // Node 0 advances the breath source; nodes 1 and 2 are only peeked, and indexes from 3
            // up give null, so at most six items return.
            val node: LightNode? = when (i) {
                0 -> {
                    fenlaVelSource?.next() ?: run {
                        PictorialLog.logError(TAG, "[buildCursorForFenlaVel] not exist breath mode image!")
                        return null
                    }
                }
                1 -> fenlaVelSource?.peekSecondNode()
                2 -> fenlaVelSource?.peekThirdNode()
                else -> null
            }
            if (node != null) {
                cursorGroupList.add(node.first)
                // Each node adds two items, repeating the first when there is no second. Example:
                // groupSize 2 gives [n0.first, n0.second, n1.first, n1.second or n1.first].
                cursorGroupList.add(node.second ?: node.first)
            }
        }
        return cursorGroupList
    }

    fun setCurData(data: BasePictorialData?) {
        curData = data
    }

    fun buildWallpaperPureList(groupSize: Int): List<BasePictorialData>? {
        // Returns an empty list, not null, under unlock frequency before the core is ready; null
        // means no wallpaper was found.
        if (WallpaperFrequencyController.isUnlockFrequency() && !WallpaperFrequencyController.isCoreInited()) {
            return emptyList()
        }
        val returnList = ArrayList<BasePictorialData>()
        if (!WallpaperFrequencyController.isUnlockWithData() && !WallpaperFrequencyController.canShowSlideData()) {
            val pendingItems = subscribeColumnSource.getPendingItems()
            if (!pendingItems.isNullOrEmpty()) {
                returnList.addAll(pendingItems)
                // Pending subscribe items come first and are filled to groupSize * 2 with normal
                // items. Example: groupSize 2 and one pending item add 3 normal items.
                val tailCount = groupSize * 2 - pendingItems.size
                if (tailCount > 0) {
                    returnList.addAll(getNormalCursorList(tailCount, true))
                }
                return returnList
            }
            val wallpaperData = wallpaperSource?.next()?.first
            if (wallpaperData == null) {
                PictorialLog.logError(TAG, "no wallpaper!")
                return null
            }
            returnList.add(wallpaperData)
            // Otherwise one wallpaper plus groupSize * 2 - 1 normal items, so the list is two
            // items per group.
            returnList.addAll(getNormalCursorList(groupSize * 2 - 1, true))
            return returnList
        }
        appendWallpaperData(returnList)
        return returnList
    }

    fun resetKeyguardFlags() {
        FixedSpecialGroupViewModel.onKeyguardUnlocked(true)
        WallpaperFrequencyController.setKeyguardUnlocked(true)
    }

    /**
     * 构建滑屏数据
     *
     * @param groupSize 组数量
     * @return 滑屏数据
     */
    fun buildSlideCursor(groupSize: Int): List<BasePictorialData> {
        // Starts from curSlideData and requests groupSize - 1 further items. With no slide item it
        // starts from the data interface's current data with the extra flag set, or returns an
        // empty list when that is null too.
        val slideSource = curSlideData?.let {
            normalSource.buildSlideCursor(it, groupSize - 1)
        } ?: run {
            val data = NormalLightDataFace.getInstance().getCurrentData()
            if (data != null) {
                PictorialLog.logInfo(TAG, "[buildSlideCursor] slideFirstData is null, use curData: ${data.toMinString()}")
                normalSource.buildSlideCursor(data, groupSize - 1, true)
            } else {
                PictorialLog.logError(TAG, "[buildSlideCursor] curSlideData is null, return emptyList!")
                emptyList()
            }
        }
        // Inherited slide items are placed into the result before it is returned.
        return slideInheritSource.insertInherited(slideSource)
    }

    fun buildWallpaperSlideList(groupSize: Int): List<BasePictorialData> {
        if (!WallpaperFrequencyController.isFrequencyReady()) {
            return emptyList()
        }
        val returnList = ArrayList<BasePictorialData>()
        if (!WallpaperFrequencyController.isUnlockWithData() && !WallpaperFrequencyController.canShowSlideData()) {
            // Starts from the previous wallpaper, then normal items, and puts the next wallpaper
            // at index 2 when there are more than three items. Example: groupSize 2 gives 1 + 3 =
            // 4 items, so index 2 is replaced.
            val wallpaperData = wallpaperSource?.previous()
            if (wallpaperData != null) {
                returnList.add(wallpaperData)
                returnList.addAll(getNormalCursorList(groupSize * 2 - 1, true))
                val nextWallpaper = wallpaperSource?.getNextData()
                if (nextWallpaper != null && returnList.size > 3) {
                    returnList[2] = nextWallpaper
                }
                return returnList
            }
            return emptyList()
        }
        return appendWallpaperData(returnList)
    }

    fun tryInsertWallpaper(lightResult: LightResult) {
        // Skipped while a fixed special group list exists; the recommend and subscribe inserts
        // below follow the same rule.
        if (FixedSpecialGroupViewModel.getFixedSpecialDataList().isNotEmpty()) {
            return
        }
        lightColumnSource.insertColumn(lightResult)
    }

    fun getLightAdItem(): LightNode? {
        // Ads come only outside unlock-with-data and slide-data modes; otherwise the case is
        // marked and null means no ad.
        if (!WallpaperFrequencyController.isUnlockWithData() && !WallpaperFrequencyController.canShowSlideData()) {
            return lightAdSource?.onLightShow()
        }
        AdRtRecord.markDesc(2)
        return null
    }

    fun tryInsertFestival(lightResult: LightResult, needOpenFestivalSwitch: Boolean) {
        festivalSource.insertFestivalWallpaper(lightResult, needOpenFestivalSwitch)
    }

    @Throws(JSONException::class)
    fun createFenlaVelList(groupSize: Int): List<BasePictorialData> {
        val fenlaVelList = buildFenlaVelCursor(groupSize)
        if (!fenlaVelList.isNullOrEmpty()) {
            return fenlaVelList
        }
        PictorialLog.logError(TAG, "[createFenlaVel] empty list in breath mode!")
        return emptyList()
    }

    fun tryInsertNormalLight(lightResult: LightResult): Boolean {
        if (FixedSpecialGroupViewModel.getFixedSpecialDataList().isNotEmpty()) {
            return false
        }
        return subscribeColumnSource.insertSubscribeColumn(lightResult)
    }

    fun getFixedGroupList(): List<BasePictorialData> {
        val fixedViewModel = FixedSpecialGroupViewModel
        val cursor = fixedViewModel.getFixedSpecialDataList()
        val currentFixedData = fixedViewModel.currentFixedData
        // Below Android 13, a completed fixed item in fixed mode is moved to the previous slot and
        // the keyguard is told; the list returned was read before that move.
        if (currentFixedData != null && currentFixedData.isCompletedFixed &&
            fixedViewModel.isFixedSpecialGroupMode() && !VersionUtil.isAndroid13OrLater()
        ) {
            fixedViewModel.moveCurrentToPrevious()
            KeyguardNotifier.instance.notifyFixedGroupFinished()
        }
        if (cursor.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[createFixedGroupList] use fixed group list, size=${cursor.size}")
        }
        return cursor
    }

    fun tryInsertPage2Ad(lightResult: LightResult, needOpenFestivalSwitch: Boolean) {
        PictorialLog.logInfo(TAG, "tryInsertPage2Ad, getPage2Ad.")
        // A page-2 ad is tried first, and a content-link ad for the first item only when there is
        // none.
        val page2Ad = Page2AdSource.getAdForData(lightResult.data1)
        val adData = if (page2Ad == null) {
            PictorialLog.logInfo(TAG, "tryInsertPage2Ad, getContentLinkAd.")
            contentLinkAdHelper.getContentLinkAd(lightResult.data1)
        } else {
            page2Ad
        }
        AdRtRecord.setSequenceNumber(0)
        val needReplace = OneSlideOperationHelper.shouldReplaceOneSlideInList(lightResult.retList, adData)
        // Marked stubbed only when a page-2 ad is kept without replacing a one-slide item.
        if (!needReplace && adData != null && adData == page2Ad) {
            lightResult.stubbed = true
        }
        if (page2Ad == null) {
            PictorialLog.logInfo(TAG, "[tryInsertPage2Ad] reset null ad case")
            // The sequence number is 5 when no page-2 ad was found, whether or not a content-link
            // ad was, and 0 otherwise; that value is marked as the case.
            AdRtRecord.setSequenceNumber(5)
        }
        AdRtRecord.markCase(AdRtRecord.getSequenceNumber())
        val replacedData = OneSlideOperationHelper.replaceOneSlideData(
            lightResult,
            needReplace,
            adData,
            needOpenFestivalSwitch,
        )
        // An operation stub pushed out by the ad is traced with code 2206.
        if (replacedData != null && replacedData.isOpStub()) {
            OpStubTraceTracker.instance.observeBeReplaced(replacedData, 2206)
        }
    }

    @Throws(JSONException::class)
    fun createList(
        screenStateFlags: ScreenStateFlags,
        groupSize: Int,
        keyguardParams: KeyguardParams?,
    ): List<BasePictorialData> {
        // Breath mode wins over every other mode, for light and slide builds alike.
        if (DynamicWallpaperChecker.isDynamicWallpaperOn()) {
            AdRtRecord.markCase(1)
            return createFenlaVelList(groupSize)
        }
        // On light: pure-wallpaper mode first, then a non-empty fixed list, then a normal light
        // list that is also added to the fixed lists. Slides skip the pure-wallpaper check.
        if (screenStateFlags.isLight) {
            if (LightWallpaperVM.isPublishModeOneWithData()) {
                AdRtRecord.markCase(2)
                return createRealPureWallpaperList(screenStateFlags, groupSize)
            }
            val cursor = getFixedGroupList()
            if (cursor.isNotEmpty()) {
                AdRtRecord.markCase(3)
                return cursor
            }
            val lightList = createLightList(screenStateFlags, groupSize, keyguardParams)
            FixedSpecialGroupViewModel.addFixedDataList(lightList)
            return lightList
        }
        val cursor = getFixedGroupList()
        if (cursor.isNotEmpty()) {
            return cursor
        }
        val slideList = createSlideList(screenStateFlags, groupSize)
        FixedSpecialGroupViewModel.addFixedDataList(slideList)
        return slideList
    }

    fun tryInsertRecommend(lightResult: LightResult, isLight: Boolean) {
        if (FixedSpecialGroupViewModel.getFixedSpecialDataList().isNotEmpty()) {
            return
        }
        lightTipBinder.tryBindPage2LightTip(lightResult, isLight)
    }

    fun createLightList(
        screenStateFlags: ScreenStateFlags,
        groupSize: Int,
        keyguardParams: KeyguardParams?,
    ): List<BasePictorialData> {
        var preloadWallpaper: BasePictorialData? = null
        val adNode = getLightAdItem()
        var nextLightData: BasePictorialData? = null
        var currentSource: LightSource? = null
        var currentGroupId: String? = null
        var currentImageId: String? = null
        // An ad node takes the first slots. Otherwise the wallpaper frequency result is used: a
        // true first value returns its list as final, a non-null second is used as the result, and
        // only when both fail is a normal light list built with callbacks that capture the
        // preload, the next current item and the source.
        val lightResult: LightResult? = if (adNode != null) {
            PictorialLog.logInfo(TAG, "[createLightList] insert ad $adNode")
            dataEngine.buildLightCursor(adNode.first, adNode.second, { size, fromEven ->
                getNormalCursorList(size, fromEven)
            }, groupSize)
        } else {
            val pair = createWallpaperFrequency(screenStateFlags.isKeyguardByUnlockToScreenOn, keyguardParams)
            if (pair.first) {
                AdRtRecord.markCase(4)
                return pair.second?.retList ?: emptyList()
            }
            pair.second ?: createNormalLightList(
                groupSize,
                { data -> preloadWallpaper = data },
                { data -> nextLightData = data },
                { source, groupId, imageId ->
                    currentSource = source
                    currentGroupId = groupId
                    currentImageId = imageId
                },
                { true },
            )
        }
        if (lightResult == null) {
            return emptyList()
        }
        // The next current item and the source's current group are kept only when the inserts did
        // not change the first image.
        if (!tryInsertPageList(lightResult, true)) {
            nextLightData?.let {
                PictorialLog.logInfo(TAG, "[createLightList] update current data, imageId: ${it.imageId}")
                NormalLightDataFace.getInstance().onDataReplaced(it)
            }
            currentSource?.setCurrentGroup(currentGroupId ?: "", currentImageId ?: "")
        }
        // The keyguard fix runs before the frequency trim, and the trim is given a copy as its
        // return list.
        val fixedList = fixKeyguardBugByChangeData(lightResult.retList, preloadWallpaper)
        val returnList = ArrayList<BasePictorialData>()
        returnList.addAll(fixedList)
        handleWallpaperFrequency(
            fixedList,
            returnList,
            screenStateFlags.isWallpaperFrequency,
            screenStateFlags.isWallpaperUnlock,
            screenStateFlags.isWallpaperDeleted,
            screenStateFlags.isWallpaperRalraRen,
            screenStateFlags.isWallpaperLockTime,
        )
        return returnList
    }

    /**
     * 尝试插入“一推一”运营位
     */
    fun tryInsertPage2Operation(lightResult: LightResult, opStubSource: OpStubSource?) {
        if (lightResult.retList.isEmpty()) {
            return
        }
        // The stub is picked for the first item and inserted only when it is a one-slide stub;
        // otherwise the failure is traced with code 2109, also when no stub exists.
        val opStubData = opStubSource?.pickData(lightResult.retList[0])
        if (opStubData?.isInsertOneSlide() != true) {
            OpStubTraceTracker.instance.observeInsertFailed(opStubData, 2109)
            PictorialLog.logInfo(TAG, "[tryInsertPage2Operation] can't insert one slide, a stub exist: ${opStubData != null}")
            return
        }
        PictorialLog.logInfo(TAG, "[tryInsertPage2Operation] start to find A Stub")
        val helper = OneSlideOperationHelper
        if (helper.replaceOneSlideData(
                lightResult,
                helper.shouldReplaceOneSlideInList(lightResult.retList, opStubData),
                opStubData,
            ) != null && opStubData != null
        ) {
            OpStubTraceTracker.instance.observeInsert(opStubData)
        }
    }

    fun createNormalLightList(
        groupSize: Int,
        createPreload: (BasePictorialData?) -> Unit,
        fetchCurrentData: (BasePictorialData) -> Unit,
        fetchCurrentSource: (LightSource, String, String) -> Unit,
        isNeedMoveToNext: () -> Boolean,
    ): LightResult {
        val lastSlideList = ArrayList<BasePictorialData>()
        // Under unlock frequency with a slide present, the cached last slide list replaces the
        // build, with its first two items as the two data slots.
        if (WallpaperFrequencyController.isUnlockFrequency() && WallpaperFrequencyController.isSlideExist()) {
            val list = cursorSource?.getLastSlideCursor() ?: emptyList()
            if (list.isNotEmpty()) {
                lastSlideList.addAll(list)
            }
        }
        if (lastSlideList.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[createNormalLightList] use last slide data")
            return LightResult(
                lastSlideList[0],
                if (lastSlideList.size > 1) lastSlideList[1] else null,
                lastSlideList,
            )
        }
        val engine = dataEngine
        // Stub computing starts when publish mode four is enabled. Outside mode four the counter
        // moves: a tick of 0 or less starts it and a tick of 1 preloads the current wallpaper.
        // Mode four without enabled does neither.
        if (!engine.isComputeStub) {
            if (LightWallpaperVM.isPublishModeFourEnabled()) {
                engine.beginComputeStub()
            } else if (!LightWallpaperVM.isPublishModeFour()) {
                val tick = lightCounter.movePointer()
                PictorialLog.logInfo(TAG, "[createNormalLightList] tick = $tick")
                if (tick <= 0) {
                    engine.beginComputeStub()
                } else if (tick == 1) {
                    createPreload(wallpaperSource?.getCurrentData())
                }
            }
        }
        val isComputeStub = engine.isComputeStub
        val result = engine.buildLightCursor(
            null,
            null,
            { size, fromEven -> getNormalCursorList(size, fromEven) },
            groupSize,
            fetchCurrentSource,
            isNeedMoveToNext,
        )
        // When the stub computation ended during this build, the counter restarts, and moves once
        // more if no first item came back.
        if (isComputeStub && !engine.isComputeStub) {
            PictorialLog.logInfo(TAG, "[createNormalLightList] compute stub finished!")
            lightCounter.reset()
            if (result.data1 == null) {
                lightCounter.movePointer()
            }
        }
        // With no first item, the head of the list is reported as the next current item through
        // fetchCurrentData.
        if (result.data1 == null) {
            val retList = result.retList
            if (retList.isNotEmpty()) {
                fetchCurrentData(retList[0])
                return result
            }
            PictorialLog.logError(TAG, "[createNormalLightList] retList is size = ${retList.size}")
        }
        return result
    }

    /**
     * 尝试插入坑位运营数据
     */
    fun tryInsertPage2SlidePit(lightResult: LightResult, source: SlidePitSource) {
        // Needs at least two items, since the pit replaces a second-page slot.
        if (lightResult.retList.size >= 2) {
            PictorialLog.logInfo(TAG, "[tryInsertPage2SlidePit]")
            val pitData = source.getNextCover()
            if (pitData != null) {
                val helper = OneSlideOperationHelper
                helper.replaceOneSlideData(
                    lightResult,
                    helper.shouldReplaceOneSlideInList(lightResult.retList, pitData),
                    pitData,
                )
            }
        }
    }

    fun createRealPureWallpaperList(
        screenStateFlags: ScreenStateFlags,
        groupSize: Int,
    ): List<BasePictorialData> {
        // The stub computation is ended and the counter reset on every pure-wallpaper build, even
        // when the list is empty.
        lightAdSource?.refreshRecall()
        val wallpaperPureList = buildWallpaperPureList(groupSize)
        dataEngine.endComputeStub()
        lightCounter.reset()
        if (wallpaperPureList.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[createRealPureWallpaperMode] empty list in pure wallpaper mode!")
            return emptyList()
        }
        var cursorGroupList = fixKeyguardBugByChangeData(wallpaperPureList, wallpaperSource?.getCurrentData())
        if (cursorGroupList.size >= 2) {
            val firstData = cursorGroupList[0]
            // Fills index 1 from the first source that gives data: page-2 ad, content-link ad,
            // slide pit, then a one-slide operation stub, with a failed stub traced as code 2109.
            // The list is copied before the change.
            val stubData = Page2AdSource.getAdForData(firstData)
                ?: contentLinkAdHelper.getContentLinkAd(firstData)
                ?: slidePitSource.getNextCover()
                ?: opStubSource?.pickData(firstData)?.let {
                    if (it.isInsertOneSlide()) {
                        OpStubTraceTracker.instance.observeInsert(it)
                        it
                    } else {
                        OpStubTraceTracker.instance.observeInsertFailed(it, 2109)
                        null
                    }
                }
            PictorialLog.logInfo(TAG, "[createRealPureWallpaperMode], stubData: ${stubData?.toSimpleString()}")
            if (stubData != null) {
                cursorGroupList = cursorGroupList.toMutableList().also {
                    it[1] = stubData
                }
            }
        }
        val returnList = ArrayList<BasePictorialData>()
        returnList.addAll(cursorGroupList)
        handleWallpaperFrequency(
            cursorGroupList,
            returnList,
            screenStateFlags.isWallpaperFrequency,
            screenStateFlags.isWallpaperUnlock,
            screenStateFlags.isWallpaperDeleted,
            screenStateFlags.isWallpaperRalraRen,
            screenStateFlags.isWallpaperLockTime,
        )
        return returnList
    }

    fun tryInsertPageList(lightResult: LightResult, isLight: Boolean): Boolean {
        // Copy kept only to compare first images at the end.
        val original = lightResult.copy()
        // A new ad on page 2 blocks the operation and pit inserts, and no earlier page-2 item is
        // traced.
        val page2Data: BasePictorialData? = if (lightResult.data2?.isNewAd() == true) {
            null
        } else {
            tryInsertPage2Operation(lightResult, opStubSource)
            tryInsertPage2SlidePit(lightResult, slidePitSource)
            lightResult.data2 ?: lightResult.retList.getOrNull(1)
        }
        tryInsertRecommend(lightResult, isLight)
        traceSlidePit(page2Data, lightResult.retList.getOrNull(1), 3011)

        // Column and subscribe inserts run only on light and only when page 1 is not a new ad;
        // whether the subscribe insert happened is passed on to the ad and festival steps.
        val isPage1Stubbed = if (isLight) {
            if (lightResult.data1?.isNewAd() != true) {
                tryInsertWallpaper(lightResult)
                traceSlidePit(page2Data, lightResult.retList.getOrNull(1), 3012)
            }
            if (lightResult.data1?.isNewAd() != true) {
                tryInsertNormalLight(lightResult).also {
                    traceSlidePit(page2Data, lightResult.retList.getOrNull(1), 3014)
                }
            } else {
                false
            }
        } else {
            false
        }
        // Page-2 ads also run on slides when the ad options allow slide ads; festivals run only on
        // light. Each step is traced with its own code.
        if (isLight || AdControlOptions.data.slideGetAd) {
            tryInsertPage2Ad(lightResult, isPage1Stubbed)
            traceSlidePit(page2Data, lightResult.retList.getOrNull(1), 3013)
        }
        if (isLight) {
            tryInsertFestival(lightResult, isPage1Stubbed)
            traceSlidePit(page2Data, lightResult.retList.getOrNull(1), 3015)
        }
        // Returns true only when the inserts changed the first image, which makes createLightList
        // skip the current-item update.
        if (isFirstImageChanged(original, lightResult)) {
            PictorialLog.logInfo(TAG, "[tryInsertPageList] replace light page finish")
            return true
        }
        return false
    }

    fun createSlideList(
        screenStateFlags: ScreenStateFlags,
        groupSize: Int,
    ): List<BasePictorialData> {
        if (WallpaperFrequencyController.isSlideExist()) {
            WallpaperFrequencyController.clearWallpaperBySlide()
            PictorialLog.logInfo(TAG, "[createSlideList] resetWallpaperDataBySlide")
        }
        // Pure-wallpaper mode uses wallpaper slides; outside the unlock-with-data and slide-data
        // modes the normal slide list is used, and otherwise the frequency slide.
        val slideList = if (LightWallpaperVM.isPublishModeOneWithData()) {
            buildWallpaperSlideList(groupSize)
        } else if (!WallpaperFrequencyController.isUnlockWithData() && !WallpaperFrequencyController.canShowSlideData()) {
            buildSlideCursor(groupSize)
        } else {
            handleWallpaperFrequencySlide(groupSize)
        }
        val lightResult = LightResult(slideList.getOrNull(0), slideList.getOrNull(1), slideList)
        tryInsertPageList(lightResult, false)

        val cursorList = lightResult.retList
        val returnList = ArrayList<BasePictorialData>()
        returnList.addAll(cursorList)

        // Under unlock frequency or a due refresh, lists longer than two are cut to two, and the
        // first item becomes the current data when the flags ask for it.
        if ((WallpaperFrequencyController.isUnlockFrequency() || WallpaperFrequencyController.canRefreshWallpaper()) &&
            cursorList.size > 2
        ) {
            returnList.clear()
            returnList.add(cursorList[0])
            returnList.add(cursorList[1])
            if (screenStateFlags.needUpdateCurrentData()) {
                WallpaperFrequencyController.updateCurrentData(
                    cursorList[0].groupId,
                    cursorList[0].imageId,
                    UniqueGroupKey.createGroupKey(cursorList[0]),
                )
            }
        }

        // The cache gets the first two items, or the whole list when it is shorter, before the
        // insertion results are returned.
        if (WallpaperFrequencyController.isCacheSlideCursor()) {
            val needCacheList = ArrayList<BasePictorialData>()
            if (cursorList.size > 2) {
                needCacheList.add(cursorList[0])
                needCacheList.add(cursorList[1])
            } else {
                needCacheList.addAll(cursorList)
            }
            cursorSource?.cacheSlideList(needCacheList)
        }
        return returnList
    }

    fun updateFirstSlideData(preImageKey: UniqueImageKey?, list: List<BasePictorialData>) {
        // 取出要滑屏的第一张图的数据
        val firstSlideData = preImageKey?.let {
            list.find { preImageKey == it.uniqueImageKey }
        }
        if (firstSlideData == null) {
            PictorialLog.logInfo(TAG, "[updateFirstSlideData] data is null, preImageId: ${preImageKey?.imageId}")
        } else {
            PictorialLog.logInfo(TAG, "[updateFirstSlideData] data: ${firstSlideData.toMinString()}")
        }
        curSlideData = firstSlideData
    }

    fun createWallpaperFrequency(
        isKeyguardByUnlockToScreenOn: Boolean,
        keyguardParams: KeyguardParams?,
    ): Pair<Boolean, LightResult?> {
        // Returns a pair: true means its list is final. Frequency not ready makes the light list
        // empty; within lock time (false, null) lets the normal build run, optionally after
        // clearing the cache.
        if (!WallpaperFrequencyController.isFrequencyReady()) {
            return Pair(true, LightResult(null, null, emptyList()))
        }
        if (keyguardParams?.checkLockTime == true) {
            val controller = WallpaperFrequencyController
            if (controller.isInLockTime()) {
                if (keyguardParams.clearCacheInLockTime == true) {
                    controller.clearCachedData()
                }
                return Pair(false, null)
            }
        }
        // Unlock-with-data and slide-data modes take the next cursor node through the engine with
        // a group size of 1, not final.
        if (WallpaperFrequencyController.isUnlockWithData()) {
            val node = cursorSource?.next()
            PictorialLog.logInfo(TAG, "[createWallpaperFrequency] use wallpaper lock data")
            return Pair(false, dataEngine.buildLightCursor(node?.first, node?.second, { size, fromEven ->
                getNormalCursorList(size, fromEven)
            }, 1))
        }
        if (WallpaperFrequencyController.canShowSlideData()) {
            val node = cursorSource?.next()
            PictorialLog.logInfo(TAG, "[createWallpaperFrequency] use wallpaper time data")
            return Pair(false, dataEngine.buildLightCursor(node?.first, node?.second, { size, fromEven ->
                getNormalCursorList(size, fromEven)
            }, 1))
        }
        // Cached unlock or screen-on cursor lists are returned as final; the screen-on flag is
        // cleared before its list is used.
        if (isKeyguardByUnlockToScreenOn) {
            if (cursorSource?.hasUnlockCursor() == true && WallpaperFrequencyController.isCacheSlideCursor()) {
                PictorialLog.logInfo(TAG, "[createWallpaperFrequency] use last unlock cursor data")
                val list = cursorSource?.getUnlockCursorList() ?: emptyList()
                return Pair(true, LightResult(null, null, list))
            }
        }
        if (WallpaperFrequencyController.isScreenOnFrequency()) {
            if (cursorSource?.hasScreenOnCursor() == true) {
                WallpaperFrequencyController.clearScreenOnFlag()
                PictorialLog.logInfo(TAG, "[createWallpaperFrequency] use last screen on cursor data")
                val list = cursorSource?.getScreenOnCursorList() ?: emptyList()
                return Pair(true, LightResult(null, null, list))
            }
        }
        return Pair(false, null)
    }

    fun appendWallpaperData(retList: MutableList<BasePictorialData>): List<BasePictorialData> {
        // Adds the cursor node's first and second items; with only one item one normal item is
        // added, and with none the list stays as given.
        val wallpaper = cursorSource?.next()
        wallpaper?.first?.let {
            retList.add(it)
        }
        wallpaper?.second?.let {
            retList.add(it)
        }
        if (retList.size == 1) {
            retList.addAll(getNormalCursorList(1, true))
        }
        return retList
    }

    fun resetLightCounter() {
        if (LightWallpaperVM.isPublishModeFour()) {
            // Mode four starts the pointer at 1, other modes at 0; any stub computation in
            // progress ends.
            lightCounter.setPointer(1)
        } else {
            lightCounter.setPointer(0)
        }
        dataEngine.endComputeStub()
    }

    fun fixKeyguardBugByChangeData(
        retList: List<BasePictorialData>,
        preloadWallpaper: BasePictorialData?,
    ): List<BasePictorialData> {
        // Only on Android R or later. With unlock data, positions 2 and 3 repeat 0 and 1: [a, b,
        // c, d] becomes [a, b, a, b]. Otherwise a preload wallpaper replaces position 2 in lists
        // of four or more. A new list is returned and the input is left as it is.
        if (WallpaperFrequencyController.isUnlockWithData()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && retList.size >= 3) {
                PictorialLog.logInfo(TAG, "[fixKeyguardBugByChangeData] change pos 2-3 to 0-1")
                return retList.toMutableList().apply {
                    this[2] = this[0]
                    if (this.size > 3) {
                        this[3] = this[1]
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && preloadWallpaper != null && retList.size > 3) {
            PictorialLog.logError(TAG, "[fixKeyguardBugByChangeData] change pos 2 to ${preloadWallpaper.toMinString()}")
            return retList.toMutableList().apply {
                this[2] = preloadWallpaper
            }
        }
        return retList
    }

    fun getInsertedDataList(): List<BasePictorialData> {
        val list = ArrayList<BasePictorialData>()
        // Order: festival, subscribe column, light column, then slide pit inserts.
        list.addAll(festivalSource.getInsertedList())
        list.addAll(subscribeColumnSource.getInsertedList())
        list.addAll(lightColumnSource.getInsertedList())
        list.addAll(slidePitSource.getInsertedList())
        return list
    }

    fun getNextNormalIndex(): Int {
        PictorialLog.logInfo(TAG, "[getNextNormalIndex] isPreDataSlide: $isPreDataSlide, isCurDataSlide: $isCurDataSlide")
        val dataFace = normalLightDataFace
        // Position of the current item's group in the data list, or -1 when there is no current
        // item or its group is absent.
        var index = if (dataFace.getCurrentData() != null) {
            dataFace.getDataList().indexOfFirst { it.groupId == dataFace.getCurrentData()?.groupId }
        } else {
            -1
        }
        // Moving from a slide to a light build below Android 13 skips two places; with that switch
        // on, only when the group was found. Example: index 4 gives 6, and -1 with the switch off
        // gives 1.
        if (isPreDataSlide && !isCurDataSlide && (if (RalraRenSwitch.isRalraRenOn()) {
                index != -1 && !VersionUtil.isAndroid13OrLater()
            } else {
                !VersionUtil.isAndroid13OrLater()
            })
        ) {
            index += 2
        } else {
            index++
        }
        // Only a light build consumes the flag, and the first such call clears it, so later calls
        // in the same build use the plain index.
        if (!isCurDataSlide && isRecalculateNextLightIndex.get()) {
            isRecalculateNextLightIndex.set(false)
            val newIndex = recalculateNextLightIndex(index, normalLightDataFace.getDataList())
            PictorialLog.logInfo(TAG, "[getNextNormalIndex] change nextIndex to $newIndex")
            return newIndex
        }
        return index
    }

    fun getNormalCursorList(size: Int, fromEven: Boolean): List<BasePictorialData> {
        // The index is recomputed on every call, so the recalculation flag affects only the first
        // call after it is set.
        val nextIndex = getNextNormalIndex()
        return normalSource.buildLightCursorByDataSize(size, fromEven, nextIndex)
    }

    fun getGroupLists(): List<GroupList> {
        return normalSource.getGroupLists()
    }

    /** Same as init, under the name PictorialCore calls. */
    fun initLightSources(context: Context) = init(context)

    /** Sets the data the slide shows. */
    fun onShowSlideSource(data: BasePictorialData?) {
        curSlideData = data
    }

    /** Resets the current data, under the name the data interface calls. */
    fun resetLightWallpaper() = resetCurData()

    /** Sets the current data on unlock, under the name the data interface calls. */
    fun resetMaxLightListByUnlock(data: BasePictorialData?) = setCurData(data)

    /** Tells the keyguard of deleted wallpapers, under the name the data interface calls. */
    fun resetLightWallpaperByDelete(
        groupKeys: List<UniqueGroupKey>,
        imageKeys: List<UniqueImageKey>
    ) = notifyKeyguardByWallpaperDelete(groupKeys, imageKeys)

    /** Resets the last cursor data, under the name the keyguard cursor helper calls. */
    fun restoreLastCursorData() = resetLastCursorData()
}
