/*
 * Builds and keeps the ordered list of pictorial items, called the cursor, that the keyguard
 * shows, either for a light build (isLight true) or for a slide build. initSources wires the ad
 * controller and the wallpaper, carousel, stub, breath, frequency and week sources into
 * sourceChain; until it runs, those fields are null and their ?. calls are skipped.
 * buildLightCursor is the entry point. It calls buildCursor, which calls createLightListByMode,
 * which picks one of the breath, pure wallpaper, fixed group, normal light or slide list builders.
 * Each builder may pass its result through tryInsertPageList to place ads, operation stubs and
 * festival items, then through applyWallpaperFrequency to trim it. After the build,
 * buildLightCursor records the group keys it exposed and persists the key of the item to restore.
 * The group and image key lists are shared with the notify methods and guarded by lock, and
 * lastCursorDatas and backupCursorDatas hold the latest cursor and the one before it.
 */
package com.heytap.pictorial.core.vm

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.annotation.VisibleForTesting
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.common.AppLogger
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.RuntimeStatus
import com.heytap.pictorial.core.CorePrefs
import com.heytap.pictorial.core.OpShowLimitHelper
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.BreathSource
import com.heytap.pictorial.core.light.CarouselSource
import com.heytap.pictorial.core.light.ContentLinkAdSource
import com.heytap.pictorial.core.light.DataCacheSource
import com.heytap.pictorial.core.light.DataPair
import com.heytap.pictorial.core.light.FestivalInsertSource
import com.heytap.pictorial.core.light.FixedInsertSource
import com.heytap.pictorial.core.light.InsertSource
import com.heytap.pictorial.core.light.LightAdController
import com.heytap.pictorial.core.light.LightCounter
import com.heytap.pictorial.core.light.LightCursor
import com.heytap.pictorial.core.light.LightDataHolder
import com.heytap.pictorial.core.light.LightSource
import com.heytap.pictorial.core.light.NormalSource
import com.heytap.pictorial.core.light.OpStubSource
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.light.ReserveSource
import com.heytap.pictorial.core.light.SlideInheritSource
import com.heytap.pictorial.core.light.SlidePitSource
import com.heytap.pictorial.core.light.SlideTrace
import com.heytap.pictorial.core.light.SourceChain
import com.heytap.pictorial.core.light.StubInserter
import com.heytap.pictorial.core.light.WallpaperFrequencySource
import com.heytap.pictorial.core.light.WallpaperSource
import com.heytap.pictorial.core.light.WeekSource
import com.heytap.pictorial.core.utils.GroupFilter
import com.heytap.pictorial.core.utils.MusicCardChecker
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.core.vm.slidepit.SlidePitTraceTracker
import com.heytap.pictorial.utils.AndroidUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceSettings
import com.heytap.pictorial.utils.FileUtil2
import com.heytap.pictorial.utils.JsonUtil
import com.heytap.pictorial.utils.LightPosition
import com.heytap.pictorial.utils.TemplateFrequentUtil
import com.heytap.pictorial.utils.WallpaperFeature
import com.heytap.pictorial.wallpaper._api.WallpaperService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 息屏页数据生成控制器
 *
 * 职责：
 * - 负责生成息屏页数据，构建游标（LightCursor）。
 * - 在息屏页数据结构中按需加入页面 2 广告位、运营位等数据。
 */
object LightExposeController {

    private const val TAG = "LightExposeController"

    /**
     * Placeholder item with a fixed id, used as the starting value of selectedData so that field
     * can be declared non-null.
     */
    private val invalidImageData = ImageData("invalid_image_id")

    /**
     * Cleared at the start of every light build and by resetCurrentData. It feeds
     * CursorOptions.create and is matched against deleted keys in notifyKeyguardByWallpaperDelete.
     */
    var curData: BasePictorialData? = null

    var selectedData: BasePictorialData = invalidImageData

    /**
     * Set only by updateFirstSlideData. When it is null, buildSlideCursor falls back to
     * NormalLightData's current data.
     */
    var slideFirstData: BasePictorialData? = null

    /**
     * Group keys of the cursor produced by the previous buildLightCursor call. Default items give
     * no key. The old value is kept for one more call so that it can be merged into
     * latestKeyguardGroups and the exposed set.
     */
    private var lightGroupKeys: List<UniqueGroupKey>? = null

    /**
     * First image key from the latest saveWallpaperImageKey call that passed its lock-screen sync
     * check. The same key is also written to CommonMMKV as JSON.
     */
    private var lastWallpaperImageKey: UniqueImageKey? = null

    /**
     * The list returned by the latest buildLightCursor call, whether it came from pendingGroupList
     * or from a fresh build. It is read-only outside this object.
     */
    var cursorDataList: List<BasePictorialData>? = null
        private set

    /**
     * Same holder as NormalLightData. getNextNormalIndex reads its current data and group list to
     * find where the next normal fetch starts.
     */
    private val normalLightList: LightDataHolder = NormalLightData
    /**
     * Each filter below is asked per GroupList and returns true when the group passes that check.
     * The name string labels the filter in logs.
     */
    private val normalSource = NormalSource(
        normalLightList, listOf(
        object : GroupFilter<GroupList> {
            override val name: String = "TemplateImageGroup"
            // Groups with template info pass only if the template frequency check succeeds for a
            // count of 1 under the "normalSource" tag. Groups without template info always pass.
            override fun accept(t: GroupList): Boolean {
                val templateInfo = t.group?.jsonData?.templateInfo
                if (templateInfo != null) {
                    val result = TemplateFrequentUtil.checkTemplateFrequencyLimit(
                        templateInfo.frequencyInfo, templateInfo.id, 1, "normalSource"
                    )
                    AppLogger.d(TAG, "checkTemplateFrequencyLimit result =$result,imageId=${t.cover.imageId},groupId=${t.groupId}")
                    return result
                }
                return true
            }
        },
        object : GroupFilter<GroupList> {
            override val name: String = "Wallpaper"
            // Rejects any group that LightWallpaperVM reports as a wallpaper group.
            override fun accept(t: GroupList): Boolean {
                return !LightWallpaperVM.isWallpaperGroup(t.groupId)
            }
        },
        object : GroupFilter<GroupList> {
            override val name: String = "Carousel"
            override fun accept(t: GroupList): Boolean {
                // The != true comparison lets groups with a null group object, or a false
                // isRecycleOperation, through.
                return t.group?.isRecycleOperation != true
            }
        },
        object : GroupFilter<GroupList> {
            override val name: String = "OpShowLimit"
            override fun accept(t: GroupList): Boolean {
                // A null group maps to false, meaning not over the limit, so the group passes.
                return !(t.group?.let { OpShowLimitHelper.isGroupOverLimit(it) } ?: false)
            }
        },
        object : GroupFilter<GroupList> {
            override val name: String = "MusicCard"
            override fun accept(t: GroupList): Boolean {
                // Groups with no music card item pass without asking MusicCardChecker.
                if (t.find { it.isMusicCard() } == null) {
                    return true
                }
                return MusicCardChecker.canShow()
            }
        },
        object : GroupFilter<GroupList> {
            override val name: String = "WeatherCardV2"
            override fun accept(t: GroupList): Boolean {
                val group = t.group
                return if (group?.isWeatherCardV2 == true) {
                    // A weather card V2 group passes only when this system setting reads exactly
                    // 1. Any other value rejects it, while all other groups pass.
                    DeviceSettings.SystemSetting.getInt("key_com_oplus_weather_service") == 1
                } else true
            }
        },
        object : GroupFilter<GroupList> {
            override val name: String = "RedBook"
            override fun accept(t: GroupList): Boolean {
                // Only the first red-book item is checked. The cast requires items for which
                // isRedBook is true to be LightAppData, otherwise ClassCastException is thrown.
                val redBook = t.find { it.isRedBook() } ?: return true
                return (redBook as LightAppData).isRedBookCanShowLight()
            }
        },
        object : GroupFilter<GroupList> {
            override val name: String = "PendingDeleteManager"
            override fun accept(t: GroupList): Boolean {
                // The pending-delete lookup uses a key built from the group's cover item.
                val gk = UniqueGroupKey.createGroupKey(t.cover)
                return !PendingDeleteManager.isPendingDelete(gk)
            }
        },
        object : GroupFilter<GroupList> {
            override val name: String = "ThemeContentCard"
            override fun accept(t: GroupList): Boolean {
                // One theme-content item with null subItems, or fewer than 3 of them, rejects the
                // whole group. For example, 2 sub items reject it and 3 keep it.
                val data = t.find {
                    it.isThemeContent && (it.subItems == null || it.subItems!!.size < 3)
                }
                if (data != null) {
                    AppLogger.w(TAG, "[normalSource-NamedFilter-$name] themeContent data subItems null or size lower than 3 ! removed")
                }
                return data == null
            }
        },
    )
    )

    /**
     * Left empty here and filled only by initSources.
     */
    private val sourceChain = SourceChain()

    /**
     * These four sources stay null until initSources runs.
     */
    private var breathSource: BreathSource? = null
    private var wallpaperSource: WallpaperSource? = null
    private var adController: LightAdController? = null
    private var wallpaperFrequencySource: WallpaperFrequencySource? = null

    /**
     * Set to true by buildCursor for slide builds unless the options force a non-slide build. It
     * decides which cursor index buildLightCursor persists, and it is compared with preDataSlide
     * in getNextNormalIndex.
     */
    var curDataSlide: Boolean = false
        private set

    // pre data slide
    private var preDataSlide: Boolean = false

    /**
     * Added to the chain as a priority source. It is also queried directly to find a page 2
     * operation stub for the first item.
     */
    private var opStubSource: OpStubSource? = null

    // 由 updateKeyguardByGroup 设置，非点亮时优先作为游标数据
    private var pendingGroupList: List<BasePictorialData>? = null

    // 用于判断是否需要重新计算nextLightIndex
    val needRecalculateIndex = AtomicBoolean(false)

    /**
     * Holds the union of the previous and the current cursor group keys, without duplicates under
     * isEquals, with the previous keys first. It is rebuilt on each buildLightCursor call and
     * persisted by saveLatestData.
     */
    val latestKeyguardGroups = ConcurrentLinkedDeque<UniqueGroupKey>()

    /**
     * Replaced as a whole on each build. A light build uses the first 2 keys of the previous and
     * of the current cursor, and a slide build uses the first 4 of the current cursor.
     */
    val exposedGroupKeys = CopyOnWriteArraySet<UniqueGroupKey>()

    /**
     * Its tick is set by resetLightCounter and advanced in createNormalLightList to decide when to
     * start stub computation or preload a wallpaper.
     */
    private val lightCounter: LightCounter by lazy { LightCounter() }

    private val slideInheritSource: SlideInheritSource by lazy { SlideInheritSource() }

    private val weekSource: WeekSource by lazy { WeekSource() }

    /**
     * Guards currentGroupKeys, previousGroupKeys and exposedImageKeys in updateGroupAndImageKeys
     * and in the snapshot copies taken by the notify methods.
     */
    private val lock = Any()

    /**
     * The keys of the latest exposure, copied in under lock by updateGroupAndImageKeys.
     * previousGroupKeys receives the old currentGroupKeys before those are replaced.
     */
    private val exposedImageKeys = ArrayList<UniqueImageKey>()
    private val currentGroupKeys = ArrayList<UniqueGroupKey>()
    private val previousGroupKeys = ArrayList<UniqueGroupKey>()

    // 最后生成的游标数据
    private val lastCursorDatas = ArrayList<BasePictorialData>()
    /**
     * Holds the cursor that lastCursorDatas held before the latest fresh build. It allows
     * resetLastCursorData to roll back one step, and it is emptied after each roll back.
     */
    private val backupCursorDatas = ArrayList<BasePictorialData>()

    /**
     * Holds at most two keys, kept by updatePreloadImageKeys and persisted after every change.
     */
    private val preloadImageKeys = ArrayList<UniqueImageKey>()

    /**
     * These insert sources are public vars, so they can be replaced from outside, for example in
     * tests. tryInsertPageList reads whatever instance is current.
     */
    var insertSource = InsertSource()

    var fixedInsertSource = FixedInsertSource()

    var dataCache = DataCacheSource

    private var reserveSource = ReserveSource()

    var festivalInsertSource = FestivalInsertSource()

    private var contentLinkAdSource = ContentLinkAdSource()

    var slidePitSource = SlidePitSource()

    /**
     * Recomputed on every read from the normal source's current groups.
     */
    val currentList: List<GroupList>
        get() = normalSource.getAllGroups()

    /**
     * The order here sets up the chain. The ad controller is set and started first, then the
     * wallpaper and carousel sources, the two priority sources, the normal source, and finally
     * breath, frequency and week. The check helper is started last.
     */
    fun initSources() {
        wallpaperSource = WallpaperSource(50, 0)
        adController = LightAdController(100, 100).apply { start() }
        opStubSource = OpStubSource(20)
        val chain = sourceChain
        adController?.let { chain.setAdController(it) }
        wallpaperSource?.let { chain.addSource(it) }
        chain.addSource(CarouselSource(30, 30))
        opStubSource?.let { chain.addPrioritySource(it) }
        chain.addPrioritySource(slideInheritSource)
        chain.setNormalSource(normalSource)
        breathSource = BreathSource(100, 100).also { chain.addSource(it) }
        wallpaperFrequencySource = WallpaperFrequencySource(100, 100).also { chain.addSource(it) }
        chain.addSource(weekSource)
        LightDataCheckHelper.start()
    }

    /**
     * Matches by groupId only, ignoring the rest of the key, and looks at both the current and the
     * previous exposure.
     */
    fun hasExposedGroup(groupId: String): Boolean {
        // Check current groups
        for (key in currentGroupKeys) {
            if (key.groupId == groupId) return true
        }
        // Check previous groups
        for (key in previousGroupKeys) {
            if (key.groupId == groupId) return true
        }
        return false
    }

    /**
     * Copies the concurrent deque into an ArrayList before serializing. The write runs on a new IO
     * coroutine with apply, so the caller does not wait for the disk.
     */
    private fun saveLatestData(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val pref = context.getSharedPreferences("pictorial_core", Context.MODE_PRIVATE)
            pref.edit()
                .putString("latest_group_for_keyguard", JsonUtil.listToJson(ArrayList(latestKeyguardGroups)))
                .apply()
        }
    }

    /**
     * Reads the persisted group list back into latestKeyguardGroups. The stored value is either a
     * JSON array of UniqueGroupKey or an older comma-separated list of group ids.
     */
    fun loadLatestData(context: Context) {
        val groupArr = context.getSharedPreferences("pictorial_core", Context.MODE_PRIVATE)
            .getString("latest_group_for_keyguard", "")

        groupArr?.run {
            latestKeyguardGroups.clear()
            // Calling JSONArray first throws when the text is not a JSON array, which sends the
            // older comma format to the catch branch. The deque is cleared before parsing, so
            // earlier entries are dropped either way.
            try {
                // compat previous data
                JSONArray(this)
                val loadKeyguardGroups = JsonUtil.jsonToList(this, UniqueGroupKey::class.java)
                if (loadKeyguardGroups.isNotEmpty()) {
                    latestKeyguardGroups.addAll(loadKeyguardGroups)
                }
            } catch (e: Exception) {
                // Each non-empty id in the older format becomes a key with the DEFAULT scene and
                // the NORMAL type. For example, "a,,b" yields two keys.
                val split = this.split(",").filter { it.isNotEmpty() }
                for (i in split) {
                    val key = UniqueGroupKey.createGroupKey(i, PullScene.DEFAULT.type, GroupType.NORMAL.type)
                    latestKeyguardGroups.add(key)
                }
            }
        }

        for (key in latestKeyguardGroups) {
            AppLogger.i(TAG, "[loadLatestData] load group $key")
        }
    }

    /**
     * 暂停广告播放
     */
    fun pauseLightAd() {
        adController?.pause()
    }

    /**
     * 恢复广告播放
     */
    fun resumeLightAd() {
        adController?.resume()
    }

    /**
     * 获取广告游标, 如果广告控制器存在，返回广告游标。
     */
    private fun getLightAdCursor(): DataPair? {
        // While the wallpaper is locked or in time mode, no ad pair is taken and skip reason 2 is
        // recorded. Otherwise the result is null when there is no controller or nextAdPair has
        // nothing.
        return if (WallpaperFrequencyManager.isWallpaperLock() || WallpaperFrequencyManager.isWallpaperTime()) {
            SlideTrace.setAdSkipReason(2)
            null
        } else {
            adController?.nextAdPair()
        }
    }

    /**
     * Restores NormalLightData's current item from the saved light image key. This happens only
     * when the repository still knows the image and it is in show time, and KeyguardNotifier is
     * told afterwards either way.
     */
    fun notifyCoreInited() {
        adController?.onCoreInited()

        val imageIdJson = CorePrefs.getLightImageKey()
        if (imageIdJson != null) {
            val imageKey = JsonUtil.jsonToObj(imageIdJson, UniqueImageKey::class.java)
            imageKey?.let {
                val imageInfo = RepoProvider.getRepository().getImageInfo(it)
                if (imageInfo != null) {
                    if (imageInfo.isShowTime) {
                        NormalLightData.setCurrentData(imageInfo)
                    } else {
                        AppLogger.i(TAG, "[notifyCoreInited] imageId: $imageIdJson not show time")
                    }
                }
            }
        }

        KeyguardNotifier.instance.onCoreInited()
    }

    /**
     * An unknown groupId returns before anything is stored or notified. The stored list is used by
     * the next non-light buildLightCursor call and dropped by the next light call.
     */
    fun updateKeyguardByGroup(context: Context, uri: Uri, groupId: String) {
        val list = normalSource.getGroupDataList(groupId) ?: return
        pendingGroupList = list
        KeyguardNotifier.instance.notifyKeyguard(context, uri)
    }

    /**
     * Both key lists are copied under lock and searched outside it. A notification is sent only
     * when a removed group id appears in the current or the previous exposure.
     */
    fun notifyKeyguardByGroupRemoved(groupIds: List<UniqueGroupKey>) {
        val curGroups = ArrayList<UniqueGroupKey>()
        val preGroups = ArrayList<UniqueGroupKey>()
        synchronized(lock) {
            curGroups.addAll(currentGroupKeys)
            preGroups.addAll(previousGroupKeys)
        }
        val curKey = curGroups.find { UniqueGroupKey.containsGroup(it.groupId.orEmpty(), groupIds) }
        val preKey = preGroups.find { UniqueGroupKey.containsGroup(it.groupId.orEmpty(), groupIds) }
        if (curKey != null || preKey != null) {
            KeyguardNotifier.instance.notifyGroupRemoved()
        }
    }

    /**
     * Resets the frequency manager state and the unlock-to-screen-on flag before notifying, so the
     * next build starts from a clean frequency state.
     */
    fun notifyWallpaperFrequencyChanged() {
        WallpaperFrequencyManager.resetState()
        WallpaperFrequencyManager.clearUnlockToScreenOnFlag()
        KeyguardNotifier.instance.notifyWallpaperChanged()
    }

    /**
     * Also clears the current item held by the frequency source, so the next frequency fetch does
     * not reuse it.
     */
    fun resetCurrentData() {
        curData = null
        wallpaperFrequencySource?.clearCurrent()
    }

    /**
     * Only raises flags for the next build, which reads them through FixedGroupManager and
     * WallpaperFrequencyManager.
     */
    fun markNeedRefresh() {
        FixedGroupManager.setNeedRefresh(true)
        WallpaperFrequencyManager.setNeedChange(true)
    }

    /**
     * The tick starts at 1 when a wallpaper comes first and at 0 otherwise. createNormalLightList
     * starts stub computation on a tick of 0 or less and preloads a wallpaper on a tick of 1. The
     * chain is reset as well.
     */
    fun resetLightCounter() {
        if (LightWallpaperVM.isWallpaperFirst()) {
            lightCounter.setTick(1)
        } else {
            lightCounter.setTick(0)
        }
        sourceChain.reset()
    }

    /**
     * Rolls lastCursorDatas back to the backup only when a backup exists, then always empties the
     * backup. For example, with last [A,B] and backup [C,D], the result is last [C,D] and backup
     * [], and a second call changes nothing.
     */
    fun resetLastCursorData() {
        AppLogger.i(TAG, "[resetLastCursorData] size: ${backupCursorDatas.size}")
        if (backupCursorDatas.isNotEmpty()) {
            lastCursorDatas.clear()
            lastCursorDatas.addAll(backupCursorDatas)
        }
        backupCursorDatas.clear()
    }

    /**
     * A content-link ad reached by sliding is remembered by contentLinkAdSource, which lets
     * tryInsertPage2Ad and the pure wallpaper mode reuse it as a stub.
     */
    fun recordSlideTransition(data1: BasePictorialData?, data2: BasePictorialData) {
        if (data2.isContentLinkAd) {
            contentLinkAdSource.setContentLinkAd(data2)
        }
        SlideTrace.recordSlideTransition(data1, data2)
    }

    /**
     * Compares only the image ids of the first items. If either list is empty the result is false,
     * meaning not changed.
     */
    private fun isFirstImageChanged(cur: LightCursor, cursor: LightCursor): Boolean {
        val list1 = cur.dataList
        val list2 = cursor.dataList
        return if (list1.isNotEmpty() && list2.isNotEmpty()) {
            list1.first().imageId != list2.first().imageId
        } else false
    }

    /**
     * Tells the keyguard about a wallpaper deletion only when it touches what is on screen. That
     * is the case when a deleted group is among the first four current groups, a deleted image is
     * among the first four exposed images, or curData itself was deleted. The frequency manager is
     * always told.
     */
    fun notifyKeyguardByWallpaperDelete(groupKeys: List<UniqueGroupKey>, imageKeys: List<UniqueImageKey>) {
        val groupIndex: Int
        val imageIndex: Int
        val curGroups: List<UniqueGroupKey>
        val exposedImages: List<UniqueImageKey>
        // The keys are snapshotted under lock so the index searches below see one consistent
        // exposure.
        synchronized(lock) {
            curGroups = ArrayList(currentGroupKeys)
            exposedImages = ArrayList(exposedImageKeys)
        }
        // indexOfFirst gives -1 when nothing matches, so the 0..3 range test below fails for it.
        groupIndex = curGroups.indexOfFirst { UniqueGroupKey.containsGroup(it.groupId.orEmpty(), groupKeys) }
        imageIndex = exposedImages.indexOfFirst {
            // An exposed image matches either by image id or by equality of the whole key.
            UniqueImageKey.containsImage(it.imageId.orEmpty(), imageKeys) ||
                imageKeys.contains(it)
        }

        val removeGroupIds = ArrayList<String>()
        groupKeys.forEach { key ->
            key.groupId?.let { removeGroupIds.add(it) }
        }
        val removeImageIds = ArrayList<String>()
        imageKeys.forEach { key ->
            key.imageId?.let { removeImageIds.add(it) }
        }

        WallpaperFrequencyManager.onWallpaperDeleted(removeGroupIds, removeImageIds)

        // If the router returns nothing, or something that is not a WallpaperService,
        // wallpaperService is null and the count reads 0.
        val service = PictorialRouter.getInstance().build("/pictorial/wallpaper").navigation()
        val wallpaperService = service as? WallpaperService
        val wallpaperCount = wallpaperService?.wallpaperCount ?: 0
        AppLogger.i(TAG, "[notifyKeyguardByWallpaperDelete] wallpaperCount=$wallpaperCount")
        // For example, groupIndex 5, imageIndex -1 and a curData that was not deleted give no
        // notification.
        if ((groupIndex in 0..3 || UniqueGroupKey.containsGroup(curData?.groupId.orEmpty(), groupKeys)) ||
            (imageIndex in 0..3 || UniqueImageKey.containsImage(curData?.imageId.orEmpty(), imageKeys))
        ) {
            // The notification is skipped only when a service exists, reports zero wallpapers and
            // has recommend disabled.
            if (wallpaperCount != 0 || wallpaperService == null || wallpaperService.enableRecommend) {
                AppLogger.i(TAG, "[notifyKeyguardByWallpaperDelete] curImageId: ${curData?.imageId}, groupIndex: $groupIndex, imageIndex: $imageIndex")
                KeyguardNotifier.instance.notifyWallpaperDeleted()
            }
        }
    }

    /**
     * Shifts the current group keys into previousGroupKeys before storing the new ones. Exposed
     * image keys are replaced without keeping the old set, and all three lists change under one
     * lock.
     */
    fun updateGroupAndImageKeys(groupIds: List<UniqueGroupKey>, imageIds: List<UniqueImageKey>) {
        synchronized(lock) {
            previousGroupKeys.clear()
            previousGroupKeys.addAll(currentGroupKeys)

            currentGroupKeys.clear()
            currentGroupKeys.addAll(groupIds)

            exposedImageKeys.clear()
            exposedImageKeys.addAll(imageIds)
        }
    }

    /**
     * Acts only with lock-screen sync on and lock wallpaper supported, and keeps just the first
     * key of the list.
     */
    fun saveWallpaperImageKey(imageIds: List<UniqueImageKey>) {
        if (WallpaperFeature.getInstance().isLockScreenSync() && DeviceSettings.isLockWallpaperSupported()) {
            if (imageIds.isNotEmpty()) {
                lastWallpaperImageKey = imageIds[0]
                lastWallpaperImageKey?.let {
                    CommonMMKV.setLastWallpaperImageKey(JsonUtil.objToJson(it))
                }
            }
        }
    }

    /**
     * Runs its own update only when lock-screen sync is off or the lock wallpaper is unsupported.
     * It then always calls saveWallpaperImageKey, which acts only in the opposite case, so at most
     * one of the two stores anything per call.
     */
    fun updatePreloadImageKeys(imageIds: List<UniqueImageKey>) {
        if (!(WallpaperFeature.getInstance().isLockScreenSync() && DeviceSettings.isLockWallpaperSupported())) {
            // When two keys are held, one is removed before adding, even if the incoming key is
            // already present. In that case the list shrinks to one.
            if (preloadImageKeys.size >= 2) {
                if (AndroidUtil.isHighVersion()) {
                    ListUtils.removeLastItem(preloadImageKeys)
                } else {
                    ListUtils.removeFirstItem(preloadImageKeys)
                }
            }

            // On high versions the new key goes to the head, and otherwise it is appended at the
            // tail. For example, on a high version [A,B] with C removes through removeLastItem and
            // then yields C followed by the remaining key.
            if (imageIds.isNotEmpty()) {
                if (AndroidUtil.isHighVersion()) {
                    if (!preloadImageKeys.contains(imageIds[0])) {
                        preloadImageKeys.add(0, imageIds[0])
                    }
                } else {
                    if (!preloadImageKeys.contains(imageIds[0])) {
                        preloadImageKeys.add(imageIds[0])
                    }
                }
            }

            // persistence
            val imageIdJson = JsonUtil.listToJson(preloadImageKeys)
            // The whole list is persisted as JSON after every call on this path, even when it did
            // not change.
            CommonMMKV.setPreloadImageKeys(imageIdJson)
        }

        // Always save wallpaper image key
        saveWallpaperImageKey(imageIds)
    }

    /**
     * Mutates the cursor in place through the insert sources. It returns true only when the first
     * item's image id differs from the copy taken on entry.
     */
    private fun tryInsertPageList(v: LightCursor, isLight: Boolean): Boolean {
        // Taken before any insert so that isFirstImageChanged can compare against the untouched
        // cursor.
        val firstVersion = v.copy()
        val tryForceInsertSlideInherit = v.secondData
        // When the second item is a new ad, the operation and slide-pit page 2 inserts are skipped
        // and the traced second item is null. Otherwise the traced second item is read after those
        // two inserts have run.
        val safeForceInsertSlideInherit = if (tryForceInsertSlideInherit?.isNewAd == true) {
            null
        } else {
            tryInsertPage2Operation(v, opStubSource)
            tryInsertPage2SlidePit(v, slidePitSource)
            v.secondData ?: v.dataList.getOrNull(1)
        }
        // The stub insert runs for both light and slide builds. The events traced below compare
        // the second item above with the current second item after each later step.
        tryInsertStubSource(v, isLight)

        // Each step gets its own trace code: 3011 after the stub insert, 3012 after wallpaper,
        // 3014 after the data cache, 3013 after the ad and 3015 after the festival.
        traceSlidePitEvent(safeForceInsertSlideInherit, v.dataList.getOrNull(1), 3011)
        var hasFestival = false
        // The wallpaper and data-cache inserts run only on light builds, and each one only while
        // the first item is not a new ad. The first item is checked again before the data cache
        // because the wallpaper insert may have changed it.
        if (isLight) {
            if (v.firstData?.isNewAd != true) {
                tryInsertWallpaperSource(v)
                traceSlidePitEvent(safeForceInsertSlideInherit, v.dataList.getOrNull(1), 3012)
            }
            if (v.firstData?.isNewAd != true) {
                hasFestival = tryInsertDataCache(v)
                traceSlidePitEvent(safeForceInsertSlideInherit, v.dataList.getOrNull(1), 3014)
            }
        }

        // 点亮必须执行，滑动获得广告开关打开时执行
        if (isLight || AdControlOptions.data.slideGetAd) {
            // hasFestival is true only when the data cache insert ran and reported it, and it is
            // passed on to the ad and festival inserts.
            tryInsertPage2Ad(v, hasFestival)
            traceSlidePitEvent(safeForceInsertSlideInherit, v.dataList.getOrNull(1), 3013)
        }

        if (isLight) {
            // 节日位插入
            tryInsertFestival(v, hasFestival)
            // The festival insert runs after the ad insert, so it sees the cursor with any page 2
            // ad in place.
            traceSlidePitEvent(safeForceInsertSlideInherit, v.dataList.getOrNull(1), 3015)
        }

        // A true result tells createLightList that the inserts replaced the first item. In that
        // case the normal source's current item is not committed.
        if (isFirstImageChanged(firstVersion, v)) {
            AppLogger.i(TAG, "[tryInsertPageList] replace light page finish")
            return true
        }

        return false
    }

    /**
     * Forwards to the slide pit tracker with the step's reason code.
     */
    private fun traceSlidePitEvent(data2: BasePictorialData?, newData2: BasePictorialData?, reasonCode: Int) {
        SlidePitTraceTracker.instance.trace(data2, newData2, reasonCode)
    }

    /**
     * 构建息屏页游标列表
     *
     * @param isLight 是否是熄屏状态
     */
    @Throws(JSONException::class)
    fun buildLightCursor(
        context: Context,
        isLight: Boolean,
        groupSize: Int,
        keyguardParams: KeyguardParams?,
    ): List<BasePictorialData> {
        // A light build discards any pending group list and curData before building, so a pending
        // list can only serve slide builds made after the latest light build.
        if (isLight) {
            pendingGroupList = null
            curData = null
        }

        val pendingList = pendingGroupList
        val cursorList: List<BasePictorialData>
        // A non-empty pending list replaces the build outright and is not cleared here. Repeated
        // slide builds keep returning it, and lastCursorDatas and its backup are left untouched.
        if (!isLight && !pendingList.isNullOrEmpty()) {
            cursorList = pendingList
        } else {
            val builtList = buildCursor(isLight, groupSize, keyguardParams).toMutableList()
            AppLogger.d(TAG, "pos = ${LightPosition.get()}")
            // The previous cursor moves into the backup before lastCursorDatas takes the new list,
            // which gives resetLastCursorData one step to roll back.
            backupCursorDatas.clear()
            backupCursorDatas.addAll(lastCursorDatas)
            lastCursorDatas.clear()
            lastCursorDatas.addAll(builtList)
            cursorList = builtList
        }
        // Set before the key bookkeeping below, so it always matches the returned list.
        this.cursorDataList = cursorList

        // The previous keys are kept before they are overwritten, for the merge and the exposure
        // set below.
        val lastList = lightGroupKeys
        lightGroupKeys = cursorList.mapNotNull {
            if (it.isDefault) null else UniqueGroupKey.createGroupKey(it)
        }

        // Previous keys go in first, then current ones, each skipped when isEquals finds it
        // already present. For example, last [A,B] and current [B,C] give [A,B,C].
        latestKeyguardGroups.clear()

        if (lastList != null) {
            for (groupKey in lastList) {
                if (latestKeyguardGroups.find { groupKey.isEquals(it) } == null) {
                    latestKeyguardGroups.add(groupKey)
                }
            }
        }

        lightGroupKeys?.let { keys ->
            for (groupKey in keys) {
                if (latestKeyguardGroups.find { groupKey.isEquals(it) } == null) {
                    latestKeyguardGroups.add(groupKey)
                }
            }
        }

        saveLatestData(context)

        // A plain set, so a key present in both the previous and the current heads is counted
        // once.
        val exposedList = mutableSetOf<UniqueGroupKey>()

        // Adds the first n keys of a list, or all of them when it is shorter.
        val addHeadN = { groups: List<UniqueGroupKey>, n: Int ->
            groups.take(n).forEach(exposedList::add)
        }

        // A light build exposes the first 2 keys of the previous cursor and of the new one. For
        // example, [A,B,C] then [D,E,F] gives {A,B,D,E}.
        if (isLight) {
            lastList?.let { addHeadN(it, 2) }
            lightGroupKeys?.let { addHeadN(it, 2) }

            // The redownload check runs only on light builds, against the cursor and all data
            // known to the chain.
            RedownloadViewModel.checkRedownload(cursorList, sourceChain.getAllData())
        } else {
            // A slide build exposes the first 4 keys of the new cursor only.
            lightGroupKeys?.let { addHeadN(it, 4) }
        }

        // The exposed set is swapped by clear then addAll, and PendingDeleteManager receives the
        // same keys.
        exposedGroupKeys.clear()
        exposedGroupKeys.addAll(exposedList)

        PendingDeleteManager.onExposed(exposedList)

        // For a slide build not caused by unlock, the key of the item at index 2 is saved, which
        // is null for lists of 2 or fewer items. Otherwise index 0 is used. For example, a 4-item
        // slide list saves cursorList[2].
        val preImageKey = if (curDataSlide && !WallpaperFrequencyManager.isChangeByUnlock()) {
            if (cursorList.size > 2) UniqueImageKey.createImageKey(cursorList[2]) else null
        } else {
            if (cursorList.isNotEmpty()) UniqueImageKey.createImageKey(cursorList[0]) else null
        }

        // The key goes to the breath slot in FenlaVel mode and to the light slot otherwise. A null
        // key is serialized and stored as well.
        if (DeviceSettings.isFenlaVel()) {
            CorePrefs.setBreathImageKey(JsonUtil.objToJson(preImageKey))
        } else {
            CorePrefs.setLightImageKey(JsonUtil.objToJson(preImageKey))
        }

        // Updated last, so the next getNextNormalIndex call compares this build's slide flag with
        // the next one.
        preDataSlide = curDataSlide
        return cursorList
    }

    /**
     * 构建息屏页游标列表
     *
     * @param isLight 是否是熄屏状态
     */
    @Throws(JSONException::class)
    private fun buildCursor(
        isLight: Boolean,
        groupSize: Int,
        keyguardParams: KeyguardParams?,
    ): List<BasePictorialData> {
        // Starts true for slide builds, and the options may force it back to false.
        this.curDataSlide = !isLight

        // Options are derived from the light flag and curData. curData is already null here on
        // light builds.
        val options = CursorOptions.create(isLight, curData)

        if (options.forceNotSlide) {
            this.curDataSlide = false
        }

        // Light builds open a new SlideTrace round, and the commit below closes it.
        if (options.isLight) {
            SlideTrace.onLightStart()
        }

        // Reusing the last cursor returns early, skipping createLightListByMode and the trace
        // commit.
        if (options.useLastCursor && lastCursorDatas.isNotEmpty()) {
            AppLogger.i(TAG, "[buildCursor2] lastCursorDatas: ${lastCursorDatas.size}")
            val lastOne = ArrayList(lastCursorDatas)
            for ((i, data) in lastOne.withIndex()) {
                // Only the first four items are checked for an avif path. On the first hit the
                // cursor rolls back to the backup when one exists, and a copy of lastCursorDatas
                // is returned.
                if ((i == 0 || i == 1 || i == 2 || i == 3) && FileUtil2.isAvif(data.path)) {
                    AppLogger.w(TAG, "[buildCursor2] has avif file, index: $i, data: ${data.toSimpleString()}")
                    // 含 avif 文件时重置为上一轮的游标数据
                    resetLastCursorData()
                    if (lastCursorDatas.isNotEmpty()) {
                        AppLogger.i(TAG, "[buildCursor2] changed, lastCursorDatas: ${lastCursorDatas.size}")
                        return ArrayList(lastCursorDatas)
                    }
                    break
                }
            }
            return lastOne
        }

        // All fresh builds pass through here, then the trace records the first two items and the
        // first page 2 ad, if any.
        val retList = createLightListByMode(options, groupSize, keyguardParams)

        // runCatching keeps a failing trace call from failing the build.
        runCatching {
            if (retList.size >= 2) {
                SlideTrace.recordCursor(retList[0], retList[1], Page2AdSource.ads?.firstOrNull(), adController?.getAdResponseTime() ?: 0L)
            }
            SlideTrace.commit()
        }

        return retList
    }

    /**
     * 通过mode建立列表
     */
    @Throws(JSONException::class)
    private fun createLightListByMode(
        options: CursorOptions,
        groupSize: Int,
        keyguardParams: KeyguardParams?,
    ): List<BasePictorialData> {
        // Checked in order: FenlaVel mode wins over everything, including the light flag. Then
        // light builds try pure wallpaper, fixed groups and the normal light list, and slide
        // builds try fixed groups and the slide list.
        return when {
            DeviceSettings.isFenlaVel() -> {
                SlideTrace.setTraceType(1)
                createFenlaVel(groupSize)
            }

            // The pure wallpaper and fixed-group results return early, so only the normal light
            // list is saved through FixedGroupManager.saveCursor.
            options.isLight -> {
                if (LightWallpaperVM.isPureWallpaperMode) {
                    SlideTrace.setTraceType(2)
                    return createRealPureWallpaperMode(options, groupSize)
                }

                // A non-empty fixed list is returned as is, with no page 2 inserts and no
                // frequency trimming.
                val fixedList = createFixedGroupList()
                if (fixedList.isNotEmpty()) {
                    SlideTrace.setTraceType(3)
                    return fixedList
                }

                val retList = createLightList(options, groupSize, keyguardParams)
                // 建立缓存
                FixedGroupManager.saveCursor(retList)
                retList
            }

            else -> {
                // Slide builds also prefer the fixed list. Otherwise the slide list is built and
                // cached.
                val fixedList = createFixedGroupList()
                if (fixedList.isNotEmpty()) fixedList
                else {
                    val cursorList = createSlideList(options, groupSize)
                    // 建立缓存
                    FixedGroupManager.saveCursor(cursorList)
                    cursorList
                }
            }
        }
    }

    /**
     * The fixed list is read before the expiry check. When the info is time-limited and expired,
     * and the runtime is not restricted, the manager's list is cleared and the keyguard is
     * notified.
     */
    private fun createFixedGroupList(): List<BasePictorialData> {
        val list = FixedGroupManager.getFixedList()
        val featureSpecialCase = FixedGroupManager.getFixedInfo()
        if (featureSpecialCase?.isTimeLimited() == true && FixedGroupManager.isExpired() && !RuntimeStatus.isRestricted()) {
            FixedGroupManager.clearFixedList()
            KeyguardNotifier.instance.notifyFixedGroupChanged()
        }
        if (list.isNotEmpty()) {
            AppLogger.i(TAG, "[createFixedGroupList] use fixed group list, size=${list.size}")
        }
        return list
    }

    @Throws(JSONException::class)
    private fun createFenlaVel(groupSize: Int): List<BasePictorialData> {
        // A null result from buildBreathCursor is turned into an empty list here.
        val list = buildBreathCursor(groupSize).orEmpty()
        if (list.isEmpty()) {
            AppLogger.w(TAG, "[createFenlaVel] empty list in breath mode!")
        }
        return list
    }

    /**
     * Stores the item whose uniqueImageKey equals the given key. A null key or a missing match
     * stores null, which makes buildSlideCursor fall back to the current data.
     */
    fun updateFirstSlideData(preImageKey: UniqueImageKey?, list: List<BasePictorialData>) {
        val data = preImageKey?.let { key ->
            list.find { key == it.uniqueImageKey }
        }
        if (data == null) {
            AppLogger.i(TAG, "[updateFirstSlideData] data is null, preImageId: ${preImageKey?.imageId}")
        } else {
            AppLogger.i(TAG, "[updateFirstSlideData] data: ${data.toMinString()}")
        }
        slideFirstData = data
    }

    /**
     * The chain and the light counter are reset on every call in this mode. An empty or null
     * normal fetch gives an empty list.
     */
    private fun createRealPureWallpaperMode(options: CursorOptions, groupSize: Int): List<BasePictorialData> {
        adController?.onPureWallpaperMode()
        val retList = fetchNormalData(groupSize)
        sourceChain.reset()
        lightCounter.reset()
        if (!retList.isNullOrEmpty()) {
            // On R and above this may rewrite index 2 (and 3) with the preloaded wallpaper or with
            // the first items.
            var list = fixKeyguardBugByChangeData(retList, wallpaperSource?.preloadWallpaper)
            // Index 1 is replaced only when the list has at least 2 items. The stub is the page 2
            // ad, else the content-link ad, else a slide-pit item, else an operation stub for the
            // first item, and the operation stub is used only when isInsertOneSlide is set.
            if (list.size >= 2) {
                var stubData: BasePictorialData? = Page2AdSource.ad ?: contentLinkAdSource.getContentLinkAd()
                if (stubData == null) {
                    stubData = slidePitSource.fetch()
                    if (stubData == null) {
                        stubData = opStubSource?.findStub(list[0])?.let { stub ->
                            if (stub.isInsertOneSlide) {
                                OpStubTraceTracker.instance.onInsertOneSlide(stub)
                                stub
                            } else {
                                // A stub that cannot take one slide is traced as failed with code
                                // 2109 and is not used.
                                OpStubTraceTracker.instance.onInsertFailed(stub, 2109)
                                null
                            }
                        }
                    }
                }
                AppLogger.i(TAG, "[createRealPureWallpaperMode], stubData: ${stubData?.toSimpleString()}")
                if (stubData != null) {
                    list = list.toMutableList().also { it[1] = stubData }
                }
            }
            val wallpaperList = ArrayList<BasePictorialData>().apply {
                addAll(list)
            }
            // wallpaperList starts as a copy of list and may be cut to its first two items by the
            // frequency rules.
            applyWallpaperFrequency(list, wallpaperList, options.isWallpaperFrequency, options.isWallpaperUnlock, options.isWallpaperDeleted, options.isWallpaperRalraRen, options.isWallpaperLockTime)
            return wallpaperList
        } else {
            AppLogger.w(TAG, "[createRealPureWallpaperMode] empty list in pure wallpaper mode!")
            return emptyList()
        }
    }

    /**
     * Builds the slide cursor. It runs the page 2 inserts with isLight false, then applies the
     * unlock and time trimming before returning.
     */
    private fun createSlideList(options: CursorOptions, groupSize: Int): List<BasePictorialData> {
        // Leftover slide data in the frequency manager is reset before building.
        if (WallpaperFrequencyManager.hasSlideData()) {
            WallpaperFrequencyManager.resetWallpaperDataBySlide()
            AppLogger.i(TAG, "[createSlideList] resetWallpaperDataBySlide")
        }
        // Pure wallpaper mode uses the fixed wallpaper cursor. With neither lock nor time mode
        // active, the normal slide cursor is used, and otherwise the frequency source supplies the
        // list.
        val all = if (LightWallpaperVM.isPureWallpaperMode) {
            buildWallpaperFixedCursor(groupSize)
        } else if (!WallpaperFrequencyManager.isWallpaperLock() && !WallpaperFrequencyManager.isWallpaperTime()) {
            buildSlideCursor(groupSize)
        } else {
            buildWallpaperSlideList(groupSize)
        }
        // The first and second items come from the built list, with null when it is shorter.
        val cursor = LightCursor(all.getOrNull(0), all.getOrNull(1), all)
        tryInsertPageList(cursor, false)
        val retList = cursor.dataList

        val wallpaperList = ArrayList<BasePictorialData>().apply {
            addAll(retList)
        }
        // 如果超过2张还是取前两张
        if ((WallpaperFrequencyManager.isChangeByUnlock() || WallpaperFrequencyManager.isChangeByTime()) && retList.size > 2) {
            // For example, a 5-item list changed by unlock or time is cut to items 0 and 1. The
            // current wallpaper index is updated only when the options ask for it.
            wallpaperList.clear()
            wallpaperList.add(retList[0])
            wallpaperList.add(retList[1])
            if (options.needUpdateWallpaperIndex) {
                // 更新索引信息
                WallpaperFrequencyManager.updateCurrentWallpaper(retList[0].groupId, retList[0].imageId, UniqueGroupKey.createGroupKey(retList[0]))
            }
        }

        // The unlock cursor keeps at most the first two items, or the whole list when it has 2 or
        // fewer.
        if (WallpaperFrequencyManager.isUnlockCursorEnabled()) {
            // 只记录前两张
            val lockUseList = ArrayList<BasePictorialData>()
            if (retList.size > 2) {
                lockUseList.add(retList[0])
                lockUseList.add(retList[1])
            } else {
                lockUseList.addAll(retList)
            }
            wallpaperFrequencySource?.saveUnlockCursor(lockUseList)
        }

        return wallpaperList
    }

    /**
     * In the returned pair, a true first value tells createLightList to return the cursor's list
     * unchanged. A false first value with a null cursor means the normal light list should be
     * built, and a false first value with a cursor means that cursor goes through the page 2
     * inserts.
     */
    private fun createWallpaperFrequency(isKeyguardByUnlockToScreenOn: Boolean, keyguardParams: KeyguardParams?): Pair<Boolean, LightCursor?> {
        if (!WallpaperFrequencyManager.isFrequencyEnabled()) {
            return Pair(true, LightCursor(null, null, emptyList()))
        }

        // After an unlock with the unlock-to-screen-on flag set, a normal build is requested. The
        // flag is cleared only when the params also report screen on.
        if (keyguardParams?.isUnlock == true) {
            if (WallpaperFrequencyManager.hasUnlockToScreenOnFlag()) {
                if (keyguardParams.isScreenOn == true) {
                    WallpaperFrequencyManager.clearUnlockToScreenOnFlag()
                }
                return Pair(false, null)
            }
        }

        // Lock and time mode both build from the frequency source's pair with a group size of 1.
        // The normal list fills any gap.
        if (WallpaperFrequencyManager.isWallpaperLock()) {
            val item = wallpaperFrequencySource?.fetch()
            AppLogger.i(TAG, "[createWallpaperFrequency] use wallpaper lock data")
            return Pair(false, sourceChain.buildCursor(item?.first, item?.second, { len, fromEven -> fetchNormalList(len, fromEven) }, 1))
        }

        if (WallpaperFrequencyManager.isWallpaperTime()) {
            val item = wallpaperFrequencySource?.fetch()
            AppLogger.i(TAG, "[createWallpaperFrequency] use wallpaper time data")
            return Pair(false, sourceChain.buildCursor(item?.first, item?.second, { len, fromEven -> fetchNormalList(len, fromEven) }, 1))
        }

        // The saved unlock cursor is returned unchanged only when one exists and unlock cursors
        // are enabled.
        if (isKeyguardByUnlockToScreenOn) {
            if (wallpaperFrequencySource?.hasUnlockCursor() == true && WallpaperFrequencyManager.isUnlockCursorEnabled()) {
                AppLogger.i(TAG, "[createWallpaperFrequency] use last unlock cursor data")
                val last = wallpaperFrequencySource?.getUnlockCursor() ?: emptyList()
                return Pair(true, LightCursor(null, null, last))
            }
        }

        // A saved screen-on cursor is consumed and returned unchanged, which skips the page 2
        // inserts.
        if (WallpaperFrequencyManager.isLastScreenOn()) {
            if (wallpaperFrequencySource?.hasScreenOnCursor() == true) {
                WallpaperFrequencyManager.consumeScreenOnCursor()
                AppLogger.i(TAG, "[createWallpaperFrequency] use last screen on cursor data")
                val last = wallpaperFrequencySource?.getScreenOnCursor() ?: emptyList()
                return Pair(true, LightCursor(null, null, last))
            }
        }
        return Pair(false, null)
    }

    /**
     * An ad pair skips the frequency logic entirely and builds the chain around the ad. Otherwise
     * the frequency result decides between returning a saved list, building the normal light list,
     * or using the frequency cursor.
     */
    private fun createLightList(options: CursorOptions, groupSize: Int, keyguardParams: KeyguardParams?): List<BasePictorialData> {
        var preloadWallpaper: BasePictorialData? = null
        val ads = getLightAdCursor()
        var lightData: BasePictorialData? = null
        var lastNormalSource: LightSource? = null
        var lastWallpaperId: String? = null
        var lastWallpaperPath: String? = null

        // The lambda passed to the chain fetches normal items starting at getNextNormalIndex.
        val cursor = if (ads != null) {
            AppLogger.i(TAG, "[createLightList] insert ad $ads")
            sourceChain.buildCursor(ads.first, ads.second, { len, fromEven -> fetchNormalList(len, fromEven) }, groupSize)
        } else {
            val wallpaperFrequencyResult = createWallpaperFrequency(options.isKeyguardByUnlockToScreenOn, keyguardParams)
            if (wallpaperFrequencyResult.first) {
                SlideTrace.setTraceType(4)
                return wallpaperFrequencyResult.second?.dataList.orEmpty()
            } else if (wallpaperFrequencyResult.second == null) {
                // The callbacks capture the preload wallpaper, the head item and the source that
                // served it. They are committed below only when the inserts leave the first item
                // unchanged.
                createNormalLightList(
                    groupSize,
                    createPreload = { preloadWallpaper = it },
                    fetchCurrentData = { lightData = it },
                    fetchCurrentSource = { n, w, t ->
                        lastNormalSource = n
                        lastWallpaperId = w
                        lastWallpaperPath = t
                    },
                    isNeedMoveToNext = { false },
                )
            } else {
                wallpaperFrequencyResult.second
            }
        }
        // A null cursor, which only the frequency path can give, yields an empty list.
        cursor ?: return emptyList()
        // When no insert replaced the first item, the normal source's head becomes
        // NormalLightData's current item and the serving source is marked current. Otherwise both
        // are left as they were.
        if (!tryInsertPageList(cursor, true)) {
            lightData?.let {
                AppLogger.i(TAG, "[createLightList] update current data, imageId: ${it.imageId}")
                NormalLightData.setCurrentData(it)
            }
            lastNormalSource?.markCurrent(lastWallpaperId.orEmpty(), lastWallpaperPath.orEmpty())
        }
        // On R and above, positions 2 and 3 may be rewritten here before frequency trimming.
        val light = fixKeyguardBugByChangeData(cursor.dataList, preloadWallpaper)

        val wallpaperList = ArrayList<BasePictorialData>().also { list ->
            list.addAll(light)
        }
        // light stays unchanged as the source, while wallpaperList may be cut to two items.
        applyWallpaperFrequency(
            light, wallpaperList,
            options.isWallpaperFrequency, options.isWallpaperUnlock,
            options.isWallpaperDeleted, options.isWallpaperRalraRen, options.isWallpaperLockTime
        )
        return wallpaperList
    }

    /**
     * Builds the cursor for a light build without ads or frequency data. It reports its preload,
     * head item and serving source through the callbacks.
     */
    private fun createNormalLightList(
        groupSize: Int,
        createPreload: (BasePictorialData?) -> Unit,
        fetchCurrentData: (BasePictorialData) -> Unit,
        fetchCurrentSource: (LightSource, String, String) -> Unit,
        isNeedMoveToNext: () -> Boolean,
    ): LightCursor {
        val list = ArrayList<BasePictorialData>()
        // After an unlock change with saved slide data, the saved slide cursor is reused
        // unchanged. The counter and the chain are not touched in that case.
        if (WallpaperFrequencyManager.isChangeByUnlock() && WallpaperFrequencyManager.hasSlideData()) {
            val slideList = wallpaperFrequencySource?.getSlideCursor() ?: emptyList()
            if (slideList.isNotEmpty()) {
                list.addAll(slideList)
            }
        }
        val cursor: LightCursor
        if (list.isNotEmpty()) {
            AppLogger.i(TAG, "[createNormalLightList] use last slide data")
            cursor = LightCursor(list[0], if (list.size > 1) list[1] else null, list)
        } else {
            // Stub computation starts only when none is running. It is either forced by
            // needRecomputeStub, or started on a tick of 0 or less when the wallpaper does not
            // come first, and a tick of 1 instead reports the preloaded wallpaper.
            if (!sourceChain.isStubComputing()) {
                if (LightWallpaperVM.needRecomputeStub()) {
                    sourceChain.startStubCompute()
                } else if (!LightWallpaperVM.isWallpaperFirst()) {
                    val tick = lightCounter.nextTick()
                    AppLogger.i(TAG, "[createNormalLightList] tick = $tick")
                    if (tick <= 0) {
                        sourceChain.startStubCompute()
                    } else if (tick == 1) {
                        createPreload(wallpaperSource?.preloadWallpaper)
                    }
                }
            }
            // Read after any start above, so it tells whether computation was running as this
            // build began.
            val computing = sourceChain.isStubComputing()
            cursor = sourceChain.buildCursor(
                null, null, { len, fromEven -> fetchNormalList(len, fromEven) }, groupSize,
                fetchCurrentSource, isNeedMoveToNext
            )
            // If computation ran before this build and is now finished, the counter restarts. It
            // is advanced once more when the chain gave no explicit first item.
            if (computing && !sourceChain.isStubComputing()) {
                AppLogger.i(TAG, "[createNormalLightList] compute stub finished!")
                lightCounter.reset()
                if (cursor.firstData == null) {
                    lightCounter.nextTick()
                }
            }
            // The head item is reported only when the chain set no explicit first item, and
            // nothing is reported for an empty list.
            if (cursor.firstData == null) {
                val retList = cursor.dataList
                if (retList.isNotEmpty()) {
                    fetchCurrentData(retList[0])
                } else {
                    AppLogger.w(TAG, "[createNormalLightList] retList is size = ${retList.size}")
                }
            }
        }
        return cursor
    }

    @Throws(JSONException::class)
    private fun buildBreathCursor(groupSize: Int): List<BasePictorialData>? {
        // Collects two items per pair for indexes 0 to 2. Indexes of 3 and above add nothing, so
        // at most 6 items come back.
        val list = mutableListOf<BasePictorialData>()
        // For example, with a group size of 3 and three pairs without seconds, the result is
        // [a,a,b,b,c,c].
        repeat(groupSize) { index ->
            val pair = when (index) {
                // A missing first breath image makes the whole result null, which createFenlaVel
                // turns into an empty list.
                0 -> breathSource?.fetch() ?: run {
                    AppLogger.w(TAG, "[buildCursorForFenlaVel] not exist breath mode image!")
                    return null
                }

                // A missing second or third pair is skipped, unlike a missing first.
                1 -> breathSource?.fetchSecond()
                2 -> breathSource?.fetchThird()
                else -> null
            }
            if (pair != null) {
                list.add(pair.first())
                val second = pair.second
                // When a pair has no second item, pair.first() is added again so each pair still
                // takes two slots.
                if (second != null) {
                    list.add(second)
                } else {
                    list.add(pair.first())
                }
            }
        }
        return list
    }

    /**
     * Returns the index in the normal list where the next fetch starts. It is based on the current
     * item's group, or -1 when there is no current item or its group is absent.
     */
    private fun getNextNormalIndex(): Int {
        AppLogger.i(TAG, "[getNextNormalIndex] isPreDataSlide: $preDataSlide, isCurDataSlide: $curDataSlide")
        var nextIndex = -1

        if (normalLightList.getCurrentData() != null) {
            nextIndex = normalLightList.getDataList().indexOfFirst { it.groupId == normalLightList.getCurrentData()?.groupId }
        }

        // When a slide build is followed by a light build, the index moves by 2 and otherwise by
        // 1. With RalraRen on, moving by 2 also needs a found index. For example, with the current
        // group at 3 and no restriction the result is 5, and a plain step gives 4.
        if (preDataSlide && !curDataSlide) {
            nextIndex = if (RalraRenSwitch.isRalraRenOn()) {
                if ((nextIndex != -1) && !RuntimeStatus.isRestricted()) {
                    nextIndex + 2
                } else {
                    nextIndex + 1
                }
            } else {
                // With RalraRen off, a missing index (-1) still moves by 2 to 1 when not
                // restricted.
                if (!RuntimeStatus.isRestricted()) {
                    nextIndex + 2
                } else {
                    nextIndex + 1
                }
            }
        } else {
            nextIndex += 1
        }

        // The recalculation runs only on non-slide builds, and it clears needRecalculateIndex so
        // it applies once per request.
        if (!curDataSlide) {
            if (needRecalculateIndex.get()) {
                needRecalculateIndex.set(false)
                val value = recalculateNextLightIndex(nextIndex, normalLightList.getDataList())
                nextIndex = value
                AppLogger.i(TAG, "[getNextNormalIndex] change nextIndex to $nextIndex")
            }
        }
        return nextIndex
    }

    @VisibleForTesting
    fun recalculateNextLightIndex(initIndex: Int, okList: List<GroupList>): Int {
        // Returns initIndex unchanged when it is past the end or the list is empty, or when it is
        // -1 and the first list is under its limit.
        var nextIndex = initIndex
        val size = okList.size
        AppLogger.i(TAG, "[recalculateNextLightIndex] initIndex = $initIndex, size = $size")
        if (initIndex >= size) {
            return initIndex
        }
        if (size <= 0) {
            return initIndex
        }
        if (initIndex == -1 && !OpShowLimitHelper.isListOverLimit(okList[0])) {
            return initIndex
        }
        // Scans from initIndex, skipping -1, for the first list that is non-empty, light-show and
        // under its limit. For example, init -1 with list 0 over its limit and list 1 valid gives
        // 1, and no match returns initIndex.
        for (i in initIndex until size) {
            if (i != -1) {
                val list = okList[i]
                if (!list.isEmpty() && list.isLightShow && !OpShowLimitHelper.isListOverLimit(list)) {
                    nextIndex = i
                    break
                }
            }
        }
        AppLogger.i(TAG, "[recalculateNextLightIndex] return nextLightIndex = $nextIndex")
        return nextIndex
    }

    /**
     * 从NormalSource获取size张游标数据
     */
    private fun fetchNormalList(size: Int, fromEven: Boolean): List<BasePictorialData> {
        // The start index is recomputed on each call, so every chain fetch reads the current
        // NormalLightData state.
        val tmpIndex = getNextNormalIndex()
        return normalSource.fetchList(size, fromEven, tmpIndex)
    }

    /**
     * Returns an empty list after an unlock change without unlock data, and null only when no
     * wallpaper is available for the head.
     */
    private fun fetchNormalData(groupSize: Int): List<BasePictorialData>? {
        if (WallpaperFrequencyManager.isChangeByUnlock() && !WallpaperFrequencyManager.hasUnlockData()) {
            return emptyList()
        }
        val retList = mutableListOf<BasePictorialData>()
        if (!WallpaperFrequencyManager.isWallpaperLock() && !WallpaperFrequencyManager.isWallpaperTime()) {
            // Outside lock and time modes, cached items come first and the normal list fills up to
            // groupSize*2. For example, with a group size of 2 and one cached item, 3 are fetched.
            val cachedList = dataCache.getCachedList()
            if (!cachedList.isNullOrEmpty()) {
                retList.addAll(cachedList)
                val remain = groupSize * 2 - cachedList.size
                if (remain > 0) {
                    retList.addAll(fetchNormalList(remain, true))
                }
            } else {
                // Without cached items, a wallpaper heads the list, followed by groupSize*2-1
                // normal items.
                val data = wallpaperSource?.fetch()?.first
                if (data == null) {
                    AppLogger.w(TAG, "no wallpaper!")
                    return null
                }
                retList.add(data)
                retList.addAll(fetchNormalList(groupSize * 2 - 1, true))
            }
        } else {
            // In lock or time mode, the frequency source's pair is used, padded to two items when
            // only one is present.
            appendWallpaperData(retList)
        }
        return retList
    }

    private fun buildSlideCursor(groupSize: Int): List<BasePictorialData> {
        // Passes groupSize-1 as the count after the first item, either for slideFirstData or for
        // the current data. With neither, the list is empty.
        val first = slideFirstData
        val list = first?.let { normalSource.getSlideList(it, groupSize - 1) } ?: run {
            val data = NormalLightData.getCurrentData()
            if (data != null) {
                AppLogger.i(TAG, "[buildSlideCursor] slideFirstData is null, use curData: ${data.toMinString()}")
                normalSource.getSlideListByCurrent(data, groupSize - 1, true)
            } else {
                val empty = emptyList<BasePictorialData>()
                AppLogger.w(TAG, "[buildSlideCursor] curSlideData is null, return emptyList!")
                empty
            }
        }
        // The inherit source may adjust the list before it is returned.
        return slideInheritSource.applyInherit(list)
    }

    private fun buildWallpaperSlideList(groupSize: Int): List<BasePictorialData> {
        // Uses the frequency source's pair for a slide build.
        val pair = wallpaperFrequencySource?.fetch()
        val first = pair?.first
        val second = pair?.second

        // When only a first wallpaper is given, it is paired with a normal slide item. Item 1 is
        // used when its group differs from item 0, item 2 when items 0 and 1 share a group and 3
        // or more exist, and otherwise the chain builds around the wallpaper.
        val wallpaperList = if (first != null && second == null) {
            val normalList = buildSlideCursor(groupSize)
            if (normalList.size >= 2) {
                // For example, a normal list of groups [g1,g2] gives [first, item 1], and
                // [g1,g1,g5] gives [first, item 2].
                if (normalList[0].groupId != normalList[1].groupId) {
                    AppLogger.i(TAG, "[handleWallpaperFrequencySlide] second is null, group not same")
                    mutableListOf(first, normalList[1])
                } else if (normalList.size >= 3) {
                    AppLogger.i(TAG, "[handleWallpaperFrequencySlide] second is null, size >= 3")
                    mutableListOf(first, normalList[2])
                } else {
                    AppLogger.i(TAG, "[handleWallpaperFrequencySlide] second is null, size >= 3, other condition")
                    sourceChain.buildCursor(first, second, { len, fromEven -> fetchNormalList(len, fromEven) }, 1).dataList
                }
            } else {
                AppLogger.i(TAG, "[handleWallpaperFrequencySlide] second is null, other condition")
                sourceChain.buildCursor(first, second, { len, fromEven -> fetchNormalList(len, fromEven) }, 1).dataList
            }
        } else {
            AppLogger.i(TAG, "[handleWallpaperFrequencySlide] other condition")
            sourceChain.buildCursor(pair?.first, pair?.second, { len, fromEven -> fetchNormalList(len, fromEven) }, 1).dataList
        }
        return wallpaperList
    }

    private fun applyWallpaperFrequency(
        source: List<BasePictorialData>,
        returnList: MutableList<BasePictorialData>,
        isWallpaperFrequency: Boolean,
        isWallpaperUnlock: Boolean,
        isWallpaperDeleted: Boolean,
        isWallpaperRalraRen: Boolean,
        isWallpaperLockTime: Boolean,
    ) {
        // Works on a mutable copy, list, while returnList is what the caller gets. returnList
        // changes only when a step rebuilds it from list.
        val list = source.toMutableList()
        // In screen-on mode with a pending change, a list of 3 or more is saved as the screen-on
        // cursor, and the caller gets only its first two items.
        if (WallpaperFrequencyManager.isScreenOnMode() && WallpaperFrequencyManager.needChangeOnScreenOn()) {
            AppLogger.i(TAG, "[handleWallpaperFrequency] by wallpaper frequency screen on")
            WallpaperFrequencyManager.markScreenOnChanged()
            if (list.size > 2) {
                wallpaperFrequencySource?.saveScreenOnCursor(list)
                returnList.clear()
                returnList.add(list[0])
                returnList.add(list[1])
            }
        }
        // The screen-on change flag is reset on every call, whether or not the branch above ran.
        WallpaperFrequencyManager.resetScreenOnChange()
        // Any of the five mode flags plus a non-empty list enable the replace and trim step. It
        // ends by recording list[0] as the current wallpaper.
        if ((isWallpaperFrequency || isWallpaperUnlock || isWallpaperDeleted || isWallpaperRalraRen || isWallpaperLockTime) &&
            list.isNotEmpty()
        ) {
            // On unlock, the first item and, if available, the second are replaced by the
            // manager's replacement list. The new first item also becomes NormalLightData's
            // current item.
            if (isWallpaperUnlock) {
                val groupId = list[0].groupId
                val replaceList = WallpaperFrequencyManager.getUnlockReplaceList(groupId, if (list.size > 1) list[1].groupId else null)
                if (replaceList.isNotEmpty()) {
                    val data = replaceList[0]
                    list[0] = data
                    AppLogger.i(TAG, "[handleWallpaperFrequency] replace $groupId to ${data.groupId}")
                    NormalLightData.setCurrentData(data)
                    if (replaceList.size > 1) {
                        list[1] = replaceList[1]
                    }
                }
            }
            // For more than two items under an unlock or time change, the slide cursor is saved
            // unless the manager reports a change already. returnList is then cut to the first two
            // items.
            if (list.size > 2 && (WallpaperFrequencyManager.isChangeByUnlock() || WallpaperFrequencyManager.isChangeByTime())) {
                if (!WallpaperFrequencyManager.isChanged(true)) {
                    wallpaperFrequencySource?.saveSlideCursor(list)
                }
                returnList.clear()
                returnList.add(list[0])
                returnList.add(list[1])
            }
            AppLogger.i(TAG, "[handleWallpaperFrequency] by change wallpaper frequency mode or unlock")
            val data = list[0]
            WallpaperFrequencyManager.updateCurrentWallpaper(data.groupId, data.imageId, UniqueGroupKey.createGroupKey(data))
        }
        // Android P unlock changes also cut lists longer than two and record the first item as the
        // current wallpaper.
        if (WallpaperFrequencyManager.isAndroidPUnlock() && WallpaperFrequencyManager.isChangeByUnlock()) {
            if (list.size > 2) {
                returnList.clear()
                returnList.add(list[0])
                returnList.add(list[1])
            }
            AppLogger.i(TAG, "[handleWallpaperFrequency] by android p unlock")
            val data = list[0]
            WallpaperFrequencyManager.updateCurrentWallpaper(data.groupId, data.imageId, UniqueGroupKey.createGroupKey(data))
        }
        // Unlock and change states are always reset at the end, so this method should run once per
        // build.
        WallpaperFrequencyManager.resetUnlockState()
        WallpaperFrequencyManager.resetChangeState()
    }

    /**
     * Appends the frequency source's first and second items, when present, to the given list and
     * returns that same list. When only one item results, one normal item is added.
     */
    private fun appendWallpaperData(retList: MutableList<BasePictorialData>): List<BasePictorialData> {
        val pair = wallpaperFrequencySource?.fetch()
        pair?.first?.let { retList.add(it) }
        pair?.second?.let { retList.add(it) }

        // The size check counts the whole list, so it assumes the list was empty on entry.
        if (retList.size == 1) {
            retList.addAll(fetchNormalList(1, true))
        }
        return retList
    }

    private fun fixKeyguardBugByChangeData(
        retList: List<BasePictorialData>,
        preloadWallpaper: BasePictorialData?,
    ): List<BasePictorialData> {
        var list = retList
        // On R and above while the wallpaper is locked, items 0 and 1 are copied to positions 2
        // and 3. For example, [a,b,c,d] becomes [a,b,a,b], and [a,b,c] becomes [a,b,a].
        if (WallpaperFrequencyManager.isWallpaperLock()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && list.size >= 3) {
                AppLogger.i(TAG, "[fixKeyguardBugByChangeData] change pos 2-3 to 0-1")
                list = list.toMutableList().apply {
                    this[2] = this[0]
                    if (size > 3) {
                        this[3] = this[1]
                    }
                }
            }
        } else {
            // When not locked, the preloaded wallpaper replaces position 2 only in lists with more
            // than three items. A copy is changed, and the input is left as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && preloadWallpaper != null) {
                if (list.size > 3) {
                    AppLogger.w(TAG, "[fixKeyguardBugByChangeData] change pos 2 to ${preloadWallpaper.toMinString()}")
                    list = list.toMutableList().apply {
                        this[2] = preloadWallpaper
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns an empty list when frequency is disabled or no fixed wallpaper exists. In lock or
     * time mode the frequency pair is used instead.
     */
    private fun buildWallpaperFixedCursor(groupSize: Int): List<BasePictorialData> {
        if (!WallpaperFrequencyManager.isFrequencyEnabled()) {
            return emptyList()
        }
        val retList = mutableListOf<BasePictorialData>()
        if (WallpaperFrequencyManager.isWallpaperLock() || WallpaperFrequencyManager.isWallpaperTime()) {
            return appendWallpaperData(retList)
        }

        // The fixed wallpaper heads the list and groupSize*2-1 normal items follow. For example, a
        // group size of 2 gives 4 items, and the unlock wallpaper then replaces index 2.
        val data = wallpaperSource?.getFixedWallpaper() ?: return emptyList()
        retList.add(data)
        retList.addAll(fetchNormalList(groupSize * 2 - 1, true))
        val last = wallpaperSource?.getUnlockWallpaper()
        if (last != null && retList.size > 3) {
            retList[2] = last
        }
        return retList
    }

    private fun tryInsertStubSource(v: LightCursor, isLight: Boolean) {
        // The stub, data-cache and wallpaper inserts are all skipped while a fixed group list
        // exists. The festival and page 2 ad inserts are not gated this way.
        if (FixedGroupManager.getFixedList().isNotEmpty()) {
            return
        }
        insertSource.tryInsert(v, isLight)
    }

    /**
     * Runs only on light builds, after the ad insert.
     */
    private fun tryInsertFestival(v: LightCursor, needOpenFestivalSwitch: Boolean) {
        festivalInsertSource.tryInsert(v, needOpenFestivalSwitch)
    }

    /**
     * Its result is the hasFestival flag that tryInsertPageList passes to the ad and festival
     * inserts. A fixed list makes it false.
     */
    private fun tryInsertDataCache(v: LightCursor): Boolean {
        if (FixedGroupManager.getFixedList().isNotEmpty()) {
            return false
        }
        return dataCache.tryInsert(v)
    }

    /**
     * Runs only on light builds whose first item is not a new ad.
     */
    private fun tryInsertWallpaperSource(v: LightCursor) {
        if (FixedGroupManager.getFixedList().isNotEmpty()) {
            return
        }
        fixedInsertSource.tryInsert(v)
    }

    /**
     * 第 2 屏广告逻辑：优先页面 2 广告，其次内容联动广告
     */
    private fun tryInsertPage2Ad(v: LightCursor, needOpenFestivalSwitch: Boolean) {
        AppLogger.i(TAG, "tryInsertPage2Ad, getPage2Ad.")
        // The page 2 ad takes precedence, and the content-link ad is used only when there is none.
        val ad: BasePictorialData? = Page2AdSource.ad
        val stubData = if (ad == null) {
            AppLogger.i(TAG, "tryInsertPage2Ad, getContentLinkAd.")
            contentLinkAdSource.getContentLinkAd()
        } else {
            ad
        }
        SlideTrace.setAdState(0)
        // Checked before inserting, so the result describes the cursor as it was built.
        val findAd = StubInserter.containsData(v.dataList, stubData)
        // adSkipped is set only when a page 2 ad exists but the cursor does not contain it. A
        // missing content-link ad does not set it.
        if (!findAd && stubData != null && stubData == ad) {
            v.adSkipped = true
        }
        // The ad state is set to 0 first and to 5 when no page 2 ad exists. The trace type then
        // copies that state.
        if (ad == null) {
            AppLogger.i(TAG, "[tryInsertPage2Ad] reset null ad case")
            SlideTrace.setAdState(5)
        }
        SlideTrace.setTraceType(SlideTrace.getAdState())
        // The inserter is told whether the stub is already present and whether a festival item was
        // placed. An operation stub it returns is traced as inserted with code 2206.
        val stub = StubInserter.insert(v, findAd, stubData, needOpenFestivalSwitch)
        if (stub?.isOpStub == true) {
            OpStubTraceTracker.instance.onInserted(stub, 2206)
        }
    }

    private fun tryInsertPage2Operation(v: LightCursor, opStubSource: OpStubSource?) {
        if (v.dataList.isEmpty()) {
            return
        }
        // The stub is looked up for the cursor's first item. A missing stub, or one that cannot
        // take one slide, is traced as failed with code 2109.
        val data = opStubSource?.findStub(v.dataList[0])
        if (data == null || !data.isInsertOneSlide) {
            OpStubTraceTracker.instance.onInsertFailed(data, 2109)
            AppLogger.i(TAG, "[tryInsertPage2Operation] can't insert one slide, a stub exist: ${data != null}")
            return
        }
        AppLogger.i(TAG, "[tryInsertPage2Operation] start to find A Stub")
        // The one-slide event is traced only when the inserter returns a non-null stub.
        if (StubInserter.insert(v, StubInserter.containsData(v.dataList, data), data) != null) {
            OpStubTraceTracker.instance.onInsertOneSlide(data)
        }
    }

    private fun tryInsertPage2SlidePit(v: LightCursor, source: SlidePitSource) {
        val list = v.dataList
        // Cursors with fewer than two items get no slide-pit item. A null fetch also leaves the
        // cursor unchanged.
        if (list.size < 2) {
            return
        }

        AppLogger.i(TAG, "[tryInsertPage2SlidePit]")
        val slideDataToInsert = source.fetch() ?: return
        StubInserter.insert(v, StubInserter.containsData(v.dataList, slideDataToInsert), slideDataToInsert)
    }
}
