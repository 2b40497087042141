/*
 * Keeps the current festival wallpaper configuration in memory and in a file, pulls new
 * configurations from the server, and decides which cached festival image groups to return on each
 * wallpaper request. A loaded or pulled list is sorted by handleNewConfig or offlineNewConfig into
 * entries to delete, overtime entries and kept entries. Only the kept entries go into
 * festivalWallpapers and the config file, with disliked group ids removed. Stored groups missing
 * from the kept entries are removed from the PictorialDataProxy cache and the recent tables, and
 * kept groups with no cached images are fetched again through pullBindGroupList. The next*UserData
 * methods use the first effective entry and rotate through its groups with indexes and counters
 * stored in FestivalWallpaperUtils, so init must run first to load the file and route newData into
 * the proxy.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.FestivalWallpaper
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.dao.RecentDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.FestivalWallpaperRepo
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.debug.FestivalWallpaperErrorInfoBuilder
import com.heytap.pictorial.debug.LockScreenSnackBar
import com.heytap.pictorial.mainapp._api.IFestivalWallpaperService
import resource.Resource.Status
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.FestivalWallpaperUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.StatisticsGate
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.config3.OptionConfig
import app.poll.ServerConfigManager
import app.ralraren.VersionController
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object FestivalWallpaperViewModel : BusinessBaseViewModel() {

    override val tag: String = "FestivalWallpaper"
    /**
     * Every config file read and write, server config request, bind-group request and group
     * database write goes through this repo.
     */
    override val repo: com.heytap.pictorial.core.repo.FestivalWallpaperRepo = FestivalWallpaperRepo()
    override val businessType: com.heytap.pictorial.core.bean.BusinessType = com.heytap.pictorial.core.bean.BusinessType.NORMAL

    /**
     * Holds only entries that were neither marked for deletion nor overtime in the last handled
     * config. Every query below takes the first effective entry, so list order decides which
     * festival is served when several are effective at once. The copy-on-write list lets IO
     * coroutines iterate it while another thread replaces its contents.
     */
    private val festivalWallpapers = CopyOnWriteArrayList<com.heytap.pictorial.core.bean.FestivalWallpaper>()
    /**
     * Lazy, so the database instance is requested only when a group deletion first needs the DAO.
     */
    private val recentDao: Lazy<RecentDao> = lazy {
        CoreDatabase.getInstance().getRecentDao()
    }

    /**
     * Built from the route path and cast on first use, which happens in onExpose; a route that
     * returns another type would throw ClassCastException there.
     */
    private val festivalWallpaperService: Lazy<IFestivalWallpaperService> = lazy {
        ReadyGate.awaitInstance().build(
            "/mainapp/festival_wallpaper"
        ).navigation() as IFestivalWallpaperService
    }

    /**
     * Lets only one bind-group pull run at a time. It is set before the coroutine starts and
     * cleared in that coroutine's finally block.
     */
    private var isPulling = false

    fun init() {
        PictorialLog.logInfo(TAG, "[init]")
        // Screen-adaptive builds, and versions that are not the first decoupling version, skip the
        // festival feature entirely; pullFestivalWallpaperConfig and onExpose repeat the same
        // check.
        if (OptionConfig.isScreenAdaptive() || !VersionController.getInstance().isFirstDecouplingVersion()) {
            return
        }

        // observeForever must be called on the main thread, so the registration is posted to the
        // main looper. From then on, each list emitted on newData is inserted into
        // PictorialDataProxy, and the observer is never removed here.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever {
                PictorialLog.logInfo(TAG, "[onChanged] new data size = ${it.size}")
                PictorialDataProxy.impl.insertImages(it)
            }
        }

        initSync()
        // Handling the saved file at startup restores festivalWallpapers and runs the same cleanup
        // and missing-group check as a server pull, without any network request.
        handleNewConfig(repo.loadConfigFromFile())
    }

    /**
     * 更新节日壁纸数据，并根据新的数据，处理分组绑定逻辑
     */
    private fun handleNewConfig(newList: List<com.heytap.pictorial.core.bean.FestivalWallpaper>) {
        // Checks run in order: an entry that is both deletable and overtime goes to needDeleteList
        // because isNeedDelete is tested first. Only needUpdate is kept; the other two lists are
        // used just for logging.
        val needUpdate = mutableListOf<com.heytap.pictorial.core.bean.FestivalWallpaper>()
        val timeoutList = mutableListOf<com.heytap.pictorial.core.bean.FestivalWallpaper>()
        val needDeleteList = mutableListOf<com.heytap.pictorial.core.bean.FestivalWallpaper>()
        newList.forEach { wallpaper ->
            when {
                wallpaper.isNeedDelete() -> {
                    needDeleteList.add(wallpaper)
                }
                wallpaper.isOvertime() -> {
                    timeoutList.add(wallpaper)
                }
                else -> {
                    needUpdate.add(wallpaper)
                }
            }
        }

        // The in-memory list is replaced before the coroutine is launched, so
        // launchOfflineFestivalWallpaper compares stored group ids against the new config, not the
        // old one.
        updateFestivalWallpapers(needUpdate)

        PictorialLog.logInfo(
            TAG,
            "[handleNewConfig] deleteList.size=${needDeleteList.size}, newList=${needUpdate.size}, oldList.size=${timeoutList.size}"
        )
        // A single-thread dispatcher runs repeated config handlings in call order.
        // launchOfflineFestivalWallpaper starts its own IO coroutine, so cleanup can overlap with
        // checkBindGroupData.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            CommonUtils.logCollection(
                TAG,
                "[handleNewConfig] deleteList",
                needDeleteList,
                PictorialLog.getForceLogger()
            )

            launchOfflineFestivalWallpaper()

            if (needUpdate.isNotEmpty()) {
                CommonUtils.logCollection(
                    TAG,
                    "[handleNewConfig] newList",
                    needUpdate,
                    PictorialLog.getForceLogger()
                )
                // Runs only when at least one entry was kept; with none, only the cleanup of
                // stored groups takes place.
                checkBindGroupData(needUpdate)
            }
        }
    }

    /**
     * Writes the group-id properties of the passed entries in place, removing every disliked id so
     * those groups are never served or fetched again, even if the server still lists them.
     * Example: groupIds [a, b, c] with disliked ids [b] become [a, c]; a null list stays null. The
     * filtered list is then saved to file.
     */
    private fun updateFestivalWallpapers(newList: List<com.heytap.pictorial.core.bean.FestivalWallpaper>) {
        festivalWallpapers.clear()
        festivalWallpapers.addAll(newList)

        val dislikeGroupIds = FestivalWallpaperUtils.getDislikeGroupIds().toMutableList()
        festivalWallpapers.forEach {
            it.groupIds = it.groupIds?.filter { groupId ->
                groupId !in dislikeGroupIds
            }
            it.waterMarkGroupIds = it.waterMarkGroupIds?.filter { groupId ->
                groupId !in dislikeGroupIds
            }
        }

        repo.saveConfigToFile(festivalWallpapers)
    }

    /**
     * 满足条件时延迟拉取配置，用于下线节日壁纸
     */
    @SuppressLint("CheckResult")
    fun pullOfflineFestivalWallpaperConfigIfNeed() {
        // canOfflineConfig checks privacy consent, version, the time since the last trigger, the
        // time range, the network and whether an effective entry exists.
        if (!canOfflineConfig()) return

        // A non-null disposable means a delayed pull is already scheduled. The doFinally below
        // clears it, so the next call can schedule again.
        if (this.requestDisposable != null) {
            PictorialLog.logInfo(TAG, "[offlineFestivalWallpaperConfig] request is doing")
            return
        }

        PictorialLog.logInfo(TAG, "[offlineFestivalWallpaperConfig] begin")

        // The delay is given in seconds by the server config, with a default of 8.
        val delayTime = ServerConfigManager.getInstance()
            .getLongConfig("key_delay_request_sever_source", 8L)
        PictorialLog.logInfo(TAG, "[offlineFestivalWallpaperConfig] is running delayTime = $delayTime")

        // After the delay, the IO scheduler runs the pull, which records the trigger time itself.
        // On error only the trigger time is recorded, so the interval in canOfflineConfig still
        // applies before the next attempt.
        this.requestDisposable = Single.timer(delayTime, TimeUnit.SECONDS, Dispatchers.IO.asScheduler())
            .doFinally {
                this.disposeRequest()
            }.subscribe({
                this.pullOfflineFestivalWallpaperConfig()
            }, {
                FestivalWallpaperUtils.setTriggerPullConfigTime(System.currentTimeMillis())
            })
    }

    /**
     * 亮屏时拉取节日壁纸配置，并据此下线不再使用的配置
     */
    fun pullOfflineFestivalWallpaperConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            // The trigger time is written before the request, so a failed or screen-off attempt
            // also starts a new offline interval.
            FestivalWallpaperUtils.setTriggerPullConfigTime(System.currentTimeMillis())
            try {
                val isScreenOn = SystemUtil.isScreenOn(BaseApplication.getInstance())

                PictorialLog.logInfo(TAG, "[offlineFestivalWallpaperConfig] isScreenOn= $isScreenOn")

                // With the screen off, the only effect of this call is the timestamp written
                // above.
                if (isScreenOn) {
                    val newConfigResult = repo.getFestivalWallpaperConfig()

                    if (newConfigResult.status == Status.SUCCESS) {
                        newConfigResult.data?.let {
                            // Updates the config and removes stale groups but, unlike
                            // handleNewConfig, does not fetch groups that have no cached images.
                            offlineNewConfig(it)
                        }
                    } else {
                        PictorialLog.logError(
                            TAG,
                            "[offlineFestivalWallpaperConfig] ${newConfigResult.code} ${newConfigResult.message}"
                        )

                        showErrorInfoIfProductionMode(
                            null,
                            newConfigResult.code,
                            newConfigResult.message,
                            "下线节日壁纸配置失败"
                        )
                    }
                }

            } catch (e: Throwable) {
                // Any throwable, including one from offlineNewConfig, ends up here and is reported
                // with code 1 and an empty message.
                CommonUtils.logError(TAG, "[offlineFestivalWallpaperConfig] failed", e)

                showErrorInfoIfProductionMode(
                    e,
                    1,
                    "",
                    "下线节日壁纸配置失败"
                )
            }
        }
    }

    /**
     * 拉取节日壁纸配置
     */
    @SuppressLint("CheckResult")
    fun pullFestivalWallpaperConfig() {
        if (OptionConfig.isScreenAdaptive() || !VersionController.getInstance().isFirstDecouplingVersion()) {
            return
        }
        // Needs the main switch on, privacy accepted, a network connection and the time-range
        // check passed. Unlike the offline path, it has no minimum interval.
        if (!isConditionSatisfy()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Recorded before the request, as in pullOfflineFestivalWallpaperConfig, so
            // canOfflineConfig measures its interval from this attempt as well.
            FestivalWallpaperUtils.setTriggerPullConfigTime(System.currentTimeMillis())
            try {
                val newConfigResult = repo.getFestivalWallpaperConfig()

                if (newConfigResult.status == Status.SUCCESS) {
                    newConfigResult.data?.let {
                        // Takes the full path: classify, save, clean up stale groups and fetch
                        // groups that lack images.
                        handleNewConfig(it)
                    }
                } else {
                    showErrorInfoIfProductionMode(
                        null,
                        newConfigResult.code,
                        newConfigResult.message,
                        "拉取节日壁纸配置失败"
                    )

                    PictorialLog.logError(
                        TAG,
                        "[pullFestivalWallpaperConfig] ${newConfigResult.code} ${newConfigResult.message}"
                    )
                }

            } catch (e: Throwable) {

                showErrorInfoIfProductionMode(
                    e,
                    1,
                    "",
                    "拉取节日壁纸配置失败"
                )

                CommonUtils.logError(TAG, "[pullFestivalWallpaperConfig] failed", e)
            }
        }
    }

    /**
     * 更新节日壁纸配置，并下线不再使用的分组
     */
    private fun offlineNewConfig(newList: List<com.heytap.pictorial.core.bean.FestivalWallpaper>) {
        // Uses the same classification as handleNewConfig, with the deletion check first, so an
        // entry that is both deletable and overtime counts as deleted.
        val needUpdate = mutableListOf<com.heytap.pictorial.core.bean.FestivalWallpaper>()
        val timeoutList = mutableListOf<com.heytap.pictorial.core.bean.FestivalWallpaper>()
        val needDeleteList = mutableListOf<com.heytap.pictorial.core.bean.FestivalWallpaper>()
        newList.forEach { wallpaper ->
            when {
                wallpaper.isNeedDelete() -> {
                    needDeleteList.add(wallpaper)
                }

                wallpaper.isOvertime() -> {
                    timeoutList.add(wallpaper)
                }

                else -> {
                    needUpdate.add(wallpaper)
                }
            }
        }

        updateFestivalWallpapers(needUpdate)

        PictorialLog.logInfo(
            TAG,
            "[offlineNewConfig] deleteList.size=${needDeleteList.size}, newList=${needUpdate.size}, oldList.size=${timeoutList.size}"
        )

        // Called directly on the caller's IO thread. The launch inside still moves the cleanup to
        // a new coroutine.
        launchOfflineFestivalWallpaper()
    }

    /**
     * 删除不在当前配置中的分组缓存及数据库记录
     */
    private fun launchOfflineFestivalWallpaper() {
        // Example: the repo stores groups [g1, g2, g3] and the config now lists [g2, g4], so
        // deleteGroupIds is [g1, g3]. The new group g4 is not handled here; checkBindGroupData
        // fetches it.
        CoroutineScope(Dispatchers.IO).launch {
            val oldGroupIds = repo.getAllGroupIds()
            // Reads festivalWallpapers when the coroutine runs, so the comparison uses whichever
            // config is current at that moment.
            val newGroupIds = getGroupIds()

            val deleteGroupIds = mutableListOf<String>()

            oldGroupIds.forEach {
                if (it !in newGroupIds) {
                    deleteGroupIds.add(it)
                }
            }

            if (deleteGroupIds.isNotEmpty()) {
                // The in-memory cache is cleared before the database rows are deleted.
                removeGroupCache(deleteGroupIds)

                CommonUtils.logCollection(
                    TAG,
                    "[handleNewConfig] deleteGroupIds",
                    deleteGroupIds,
                    PictorialLog.getForceLogger()
                )

                deleteGroupsFromDb(deleteGroupIds)
            }
        }
    }

    /**
     * 绑定分组数据拉取触发
     */
    fun pullBindGroupList(groupIds: List<String>) {
        // A call that arrives while a pull is running returns at once, and its group ids are
        // dropped, not queued.
        if (isPulling) {
            return
        }
        isPulling = true
        val triggerSource = TriggerSource.FESTIVAL_WALLPAPER_BIND_GROUP_PULL
        CoroutineScope(Dispatchers.IO).launch {
            val startTime = System.currentTimeMillis()
            try {
                PictorialLog.logDebug(
                    TAG,
                    "[pullBindGroupList] start to pull festival wallpaper bind data"
                )
                // Which repo request is used depends only on UIControlUtil.is10UIStyle(); both
                // take the same trigger source and ids.
                val result = if (UIControlUtil.is10UIStyle()) {
                    repo.getEmptyBindGroupList(triggerSource, groupIds)
                } else {
                    repo.getBindGroupList(triggerSource, groupIds)
                }
                if (result.status == Status.SUCCESS) {
                    // Ad groups are appended to allGroups only when there are some, no
                    // verification is needed and the RalraRen switch is off; otherwise only
                    // allGroups is used.
                    result.data?.let { triggerResources ->
                        val groups = if (triggerResources.adGroups.isNotEmpty() && !VerifyUtil.isNeedVerify() &&
                            !RalraRenSwitch.isRalraRenOn()
                        ) {
                            triggerResources.allGroups + triggerResources.adGroups
                        } else {
                            triggerResources.allGroups
                        }
                        if (groups.isNotEmpty()) {
                            val resultGroupIdList = groups.map { it.group.groupId }
                            PictorialLog.logInfo(
                                TAG,
                                "[pullBindGroupList] triggerSource: $triggerSource, result groupIdList: $resultGroupIdList"
                            )
                            // On a non-empty result, the steps run in this order: post the
                            // download-done action, write the groups to the database, set
                            // collectResult, then pass the groups to onNewData.
                            postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
                            repo.writeToDb(groups)
                            collectResult = true
                            onNewData(
                                groups,
                                true
                            )
                        } else {
                            showErrorInfoIfProductionMode(
                                null,
                                result.code,
                                "[pullBindGroupList] no data",
                                "触发拉取绑定资源失败"
                            )
                            PictorialLog.logError(
                                TAG,
                                "[pullBindGroupList] no data"
                            )
                        }

                        // Runs for any successful status with non-null data, so an empty group
                        // list is still reported as a successful download. Null data skips both
                        // the groups and the report.
                        DownloadStatUtil.reportDownloadStats(
                            true,
                            ImageSourceType.REALTIME,
                            triggerSource
                        )
                    }
                } else {
                    PictorialLog.logError(
                        TAG,
                        "[pullBindGroupList] code: ${result.code} msg: ${result.message}"
                    )
                    showErrorInfoIfProductionMode(
                        null,
                        result.code,
                        result.message,
                        "触发拉取绑定资源失败"
                    )
                    DownloadStatUtil.reportDownloadStats(
                        false,
                        ImageSourceType.REALTIME,
                        triggerSource,
                        LogicException(1)
                    )
                }
            } catch (e: Exception) {
                // Catches Exception only; an Error still passes through, although the finally
                // block resets the flag.
                PictorialLog.logError(TAG, "[pullBindGroupList] error: ${e.message}")
                showErrorInfoIfProductionMode(
                    e,
                    1,
                    "",
                    "触发拉取绑定资源失败"
                )
                DownloadStatUtil.reportDownloadStats(
                    false,
                    ImageSourceType.REALTIME,
                    triggerSource,
                    e
                )
            } finally {
                // Reset on every outcome, so a later checkBindGroupData can fetch again.
                isPulling = false
                PictorialLog.logDebug(
                    TAG,
                    "[pullBindGroupList] cost time: ${System.currentTimeMillis() - startTime}"
                )
            }
        }
    }

    /**
     * 检查配置中分组的本地数据，没有数据的分组重新拉取
     */
    private fun checkBindGroupData(newList: List<com.heytap.pictorial.core.bean.FestivalWallpaper>) {
        // Despite its name, deleteGroupIds collects groups with no cached images under the
        // festival scene key; they are passed to pullBindGroupList to be fetched, not deleted.
        val deleteGroupIds = mutableListOf<String>()
        val downloadList = mutableListOf<BasePictorialData>()
        newList.forEach { wallpaper ->
            val groupIds = wallpaper.groupIds
            val waterMarkGroupIds = wallpaper.waterMarkGroupIds

            // Normal and watermark groups are checked the same way. An id listed in both is added
            // twice.
            groupIds?.forEach { groupId ->
                val data = PictorialDataProxy.impl
                    .getImagesOfGroup(
                        UniqueGroupKey.createGroupKey(
                            groupId,
                            PullScene.FESTIVAL_WALLPAPER.type
                        )
                    )
                if (data.isEmpty()) {
                    deleteGroupIds.add(groupId)
                } else {
                    data.forEach {
                        if (FileUtils3.isFileMissingOrEmpty(it.path) && !it.isOverTime()) {
                            downloadList.add(it)
                        }
                    }
                }
            }

            waterMarkGroupIds?.forEach { groupId ->
                val data = PictorialDataProxy.impl
                    .getImagesOfGroup(
                        UniqueGroupKey.createGroupKey(
                            groupId,
                            PullScene.FESTIVAL_WALLPAPER.type
                        )
                    )
                if (data.isEmpty()) {
                    deleteGroupIds.add(groupId)
                } else {
                    data.forEach {
                        if (FileUtils3.isFileMissingOrEmpty(it.path) && !it.isOverTime()) {
                            downloadList.add(it)
                        }
                    }
                }
            }
        }

        if (deleteGroupIds.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[checkBindGroupData] emptyGroupIds=$deleteGroupIds")

            // Passes a copy of the list. If a pull is already running, these ids are dropped for
            // now.
            pullBindGroupList(deleteGroupIds.toList())
        }
    }

    /**
     * 获取所有分组Id
     */
    private fun getGroupIds(): MutableList<String> {
        // Collects normal and watermark ids from all kept entries, duplicates included; the caller
        // only checks membership.
        val groupIds = mutableListOf<String>()
        festivalWallpapers.forEach { wallpaper ->
            wallpaper.groupIds?.let { groupIds.addAll(it) }
            wallpaper.waterMarkGroupIds?.let { groupIds.addAll(it) }
        }

        return groupIds
    }

    /**
     * 移除缓存
     */
    private fun removeGroupCache(deleteGroupIds: List<String>) {
        // Each image in the group is removed from the proxy by its image key under the festival
        // scene.
        deleteGroupIds.forEach { groupId ->
            PictorialDataProxy.impl
                .getImagesOfGroup(
                    UniqueGroupKey.createGroupKey(
                        groupId,
                        PullScene.FESTIVAL_WALLPAPER.type
                    )
                )
                .forEach {
                    PictorialDataProxy.impl
                        .removeImage(
                            UniqueImageKey.createImageKey(
                                it.imageId,
                                PullScene.FESTIVAL_WALLPAPER.type
                            )
                        )
                }

            PictorialDataProxy.impl
                .getGroupData(
                    UniqueGroupKey.createGroupKey(
                        groupId,
                        PullScene.FESTIVAL_WALLPAPER.type
                    )
                )
        }
    }

    /**
     * 从数据库删除分组
     */
    private fun deleteGroupsFromDb(deleteGroupIds: List<String>) {
        // The repo counting call runs with the same ids, before and outside the transaction.
        repo.countGroupsAndImages(deleteGroupIds)
        // The transaction makes the picture and group deletions commit together or not at all.
        CoreDatabase.getInstance().runInTransaction {
            deleteRecentGroups(deleteGroupIds)
        }
    }

    private fun deleteRecentGroups(deleteGroupIds: List<String>) {
        // Picture rows of the groups are deleted before the group rows themselves.
        getRecentDao().deletePicsByGroupIds(deleteGroupIds)
        getRecentDao().deleteRecentGroups(deleteGroupIds)
    }

    /**
     * 检查是否可以进行下线操作：
     * 隐私已同意、版本支持、距上次拉取已过间隔、不在黑名单时段、网络已连接、存在生效的节日壁纸
     */
    private fun canOfflineConfig(): Boolean {
        if (StatisticsGate.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo(TAG, "[canOfflineConfig] privacy is not agree")
            return false
        }

        if (OptionConfig.isScreenAdaptive() || !VersionController.getInstance().isFirstDecouplingVersion()
        ) {
            return false
        }

        val lastOfflineTime = FestivalWallpaperUtils.getTriggerPullConfigTime()

        // Both times are in milliseconds. abs also blocks when the stored time is in the future,
        // for example after the clock was set back. Example: interval 6 h and a trigger 2 h ago
        // gives 2 h < 6 h, so the call returns false.
        if (abs(System.currentTimeMillis() - lastOfflineTime) < FestivalWallpaperUtils.getOfflineTimeInterval()) {
            PictorialLog.logInfo(TAG, "[canOfflineConfig] is time interval")
            return false
        }

        // Returns false whenever TimeRangeUtils.isOutsideBlackTimeRange() is true.
        if (TimeRangeUtils.isOutsideBlackTimeRange()) {
            PictorialLog.logInfo(TAG, "[canOfflineConfig] is in black time")
            return false
        }

        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            return false
        }

        // Without an effective entry there is nothing to serve, so no offline pull is made.
        if (festivalWallpapers.firstOrNull { it.isEffective() } == null) {
            PictorialLog.logInfo(TAG, "[canOfflineConfig] no effective festival wallpaper")
            return false
        }

        return true
    }

    /**
     * 分组是否属于生效中的节日壁纸
     */
    fun isFestivalWallpaperGroup(groupId: String): Boolean {
        // Only the first effective entry is checked. A group that belongs only to another entry
        // returns false, even if that entry is also effective.
        val effectiveFestivalWallpaper = festivalWallpapers.firstOrNull { it.isEffective() }
        if (effectiveFestivalWallpaper != null) {

            if ((effectiveFestivalWallpaper.groupIds?.contains(groupId) == true) ||
                (effectiveFestivalWallpaper.waterMarkGroupIds?.contains(groupId) == true)
            ) {
                return true
            }
        }

        return false
    }

    /**
     * 分组是否可使用
     */
    fun isGroupWallpaperAvailable(): Boolean {
        // Needs only a visible switch that is on and an effective entry with normal group ids.
        // Watermark groups alone do not count, and cached data is not checked.
        val effectiveFestivalWallpaper = festivalWallpapers.firstOrNull { it.isEffective() }

        return FestivalWallpaperUtils.isSwitchVisible() &&
                FestivalWallpaperUtils.isSwitchStateOn() &&
                effectiveFestivalWallpaper != null &&
                !effectiveFestivalWallpaper.groupIds.isNullOrEmpty()
    }

    /**
     * 是否已下载分组壁纸
     */
    fun hasDownloadedFestivalWallpaper(): Boolean {
        val effectiveFestivalWallpaper = festivalWallpapers.firstOrNull { it.isEffective() }
        var hasFestivalWallpaperDownloaded = false

        if (effectiveFestivalWallpaper != null) {

            // True when at least one normal group has images and every one of their files exists.
            // An empty group counts as not downloaded. return@forEach ends only the current lambda
            // call, so later items are still visited, but a flag once set is not changed back.
            // Example: group a has one missing file and group b is complete, so the result is
            // true.
            effectiveFestivalWallpaper.groupIds?.forEach { groupId ->
                var isAllDownload = false

                val pictorialDataList = PictorialDataProxy.impl.getImagesOfGroup(
                    UniqueGroupKey.createGroupKey(
                        groupId,
                        PullScene.FESTIVAL_WALLPAPER.type
                    )
                )

                if (pictorialDataList.isNotEmpty()) {
                    isAllDownload = true
                    pictorialDataList.forEach {
                        if (FileUtils3.isFileMissingOrEmpty(it.path)) {
                            isAllDownload = false
                            return@forEach
                        }
                    }
                }

                if (isAllDownload) {
                    hasFestivalWallpaperDownloaded = true
                    return@forEach
                }
            }
        }

        PictorialLog.logInfo(TAG, "hasFestivalWallpaperDownloaded=$hasFestivalWallpaperDownloaded")
        return hasFestivalWallpaperDownloaded
    }

    /**
     * 获取所有节日壁纸中有数据的分组下的全部数据
     */
    fun getAllFestivalWallpaperData(): List<BasePictorialData> {
        // Goes through all kept entries, not just the effective one, and skips groups with no
        // cached images. Each kept group is looked up twice, and an id that appears in several
        // entries adds its images several times.
        val allGroupIds = festivalWallpapers.map { wallpaper ->
            val groupIds = wallpaper.groupIds?.filter { it: String ->
                PictorialDataProxy.impl.getImagesOfGroup(
                    UniqueGroupKey.createGroupKey(
                        it,
                        PullScene.FESTIVAL_WALLPAPER.type
                    )
                ).isNotEmpty()
            } ?: emptyList()
            val waterMarkGroupIds = wallpaper.waterMarkGroupIds?.filter { it: String ->
                PictorialDataProxy.impl.getImagesOfGroup(
                    UniqueGroupKey.createGroupKey(
                        it,
                        PullScene.FESTIVAL_WALLPAPER.type
                    )
                ).isNotEmpty()
            } ?: emptyList()
            groupIds + waterMarkGroupIds
        }.flatten()

        val dataList = mutableListOf<BasePictorialData>()
        allGroupIds.forEach { groupId ->
            dataList.addAll(
                PictorialDataProxy.impl.getImagesOfGroup(
                    UniqueGroupKey.createGroupKey(
                        groupId,
                        PullScene.FESTIVAL_WALLPAPER.type
                    )
                )
            )
        }
        return dataList
    }

    private fun getFestivalWallpaperService(): IFestivalWallpaperService {
        return festivalWallpaperService.value
    }

    /**
     * 非轻度用户获取节日壁纸数据
     */
    fun nextNonLightUserData(): Pair<Boolean, List<BasePictorialData>?> {
        // Differs from nextLightUserData only in having no interval gate. The Boolean is the
        // top-insert flag, and the list is null when nothing qualified.
        PictorialLog.logInfo(TAG, "[nextNonLightUser]")

        val effectiveFestivalWallpaper = festivalWallpapers.firstOrNull { it.isEffective() }
        if (effectiveFestivalWallpaper == null) {
            PictorialLog.logInfo(TAG, "There is no effective festival wallpaper")
            return Pair(false, null)
        }

        // When a different festival becomes effective, the stored state is reset before its config
        // id is saved, so the rotation indexes and counters below start over for the new festival.
        if (FestivalWallpaperUtils.getConfigId() != effectiveFestivalWallpaper.configId) {
            FestivalWallpaperUtils.resetState()

            FestivalWallpaperUtils.setConfigId(effectiveFestivalWallpaper.configId)
        }

        // Keeps only groups with cached images; the result is null when the entry has no normal
        // group list.
        val groupIds = effectiveFestivalWallpaper.groupIds?.filter { it: String ->
            PictorialDataProxy.impl.getImagesOfGroup(
                UniqueGroupKey.createGroupKey(
                    it,
                    PullScene.FESTIVAL_WALLPAPER.type
                )
            ).isNotEmpty()
        }
        val waterMarkGroupIds = effectiveFestivalWallpaper.waterMarkGroupIds?.filter { it: String ->
            PictorialDataProxy.impl.getImagesOfGroup(
                UniqueGroupKey.createGroupKey(
                    it,
                    PullScene.FESTIVAL_WALLPAPER.type
                )
            ).isNotEmpty()
        }

        val ret = mutableListOf<BasePictorialData>()
        // Mixed mode needs both lists non-empty and the watermark feature enabled. Otherwise
        // normal groups are rotated, which never sets top insert, and with no normal groups the
        // result is (false, null).
        val isTopInsert = if (
            !groupIds.isNullOrEmpty() &&
            !waterMarkGroupIds.isNullOrEmpty() && DynamicWallpaperChecker.isWaterMarkEnabled()
        ) {
            addDataListFromMixGroup(
                groupIds,
                waterMarkGroupIds,
                effectiveFestivalWallpaper,
                ret
            )
        } else if (!groupIds.isNullOrEmpty()) {
            addDataListFromGroup(groupIds, ret)
        } else {
            false
        }

        PictorialLog.logInfo(
            TAG,
            "[nextNonLightUser] ret=$ret"
        )
        return Pair(isTopInsert, if (ret.isNotEmpty()) ret else null)
    }

    /**
     * 轻度用户按间隔获取节日壁纸数据
     */
    fun nextLightUserData(): Pair<Boolean, List<BasePictorialData>?> {
        val effectiveFestivalWallpaper = festivalWallpapers.firstOrNull { it.isEffective() }
        PictorialLog.logInfo(
            TAG,
            "[nextLightUser] festivalWallpaper=$effectiveFestivalWallpaper"
        )

        if (effectiveFestivalWallpaper == null) {
            PictorialLog.logInfo(TAG, "There is no effective festival wallpaper")
            return Pair(false, null)
        }

        if (FestivalWallpaperUtils.getConfigId() != effectiveFestivalWallpaper.configId) {
            FestivalWallpaperUtils.resetState()

            FestivalWallpaperUtils.setConfigId(effectiveFestivalWallpaper.configId)
        }

        // The counter is read and then incremented before the gate, so every call counts,
        // including the ones that are skipped.
        val wallpaperRequest = FestivalWallpaperUtils.getLightUserWallpaperRequest()
        FestivalWallpaperUtils.setLightUserWallpaperRequest(wallpaperRequest + 1)

        // With interval 2, the period is 3: requests 0, 3 and 6 go on, while 1, 2, 4 and 5 return
        // (false, null). With interval 0, every request goes on.
        if (effectiveFestivalWallpaper.interval != 0 &&
            wallpaperRequest % (effectiveFestivalWallpaper.interval + 1) != 0
        ) {
            PictorialLog.logInfo(
                TAG,
                "[nextLightUser] is in interval, wallpaperRequest=$wallpaperRequest, " +
                        "interval=${effectiveFestivalWallpaper.interval}"
            )
            return Pair(false, null)
        }

        val groupIds = effectiveFestivalWallpaper.groupIds?.filter { it: String ->
            PictorialDataProxy.impl.getImagesOfGroup(
                UniqueGroupKey.createGroupKey(
                    it,
                    PullScene.FESTIVAL_WALLPAPER.type
                )
            ).isNotEmpty()
        }
        val waterMarkGroupIds = effectiveFestivalWallpaper.waterMarkGroupIds?.filter { it: String ->
            PictorialDataProxy.impl.getImagesOfGroup(
                UniqueGroupKey.createGroupKey(
                    it,
                    PullScene.FESTIVAL_WALLPAPER.type
                )
            ).isNotEmpty()
        }

        val ret = mutableListOf<BasePictorialData>()

        // 普通分组和水印分组都有数据时混合取数据，否则只从普通分组取
        val isTopInsert = if (
            !groupIds.isNullOrEmpty() &&
            !waterMarkGroupIds.isNullOrEmpty() && DynamicWallpaperChecker.isWaterMarkEnabled()
        ) {
            addDataListFromMixGroup(
                groupIds,
                waterMarkGroupIds,
                effectiveFestivalWallpaper,
                ret
            )
        } else if (!groupIds.isNullOrEmpty()) {
            // Reached when mixed mode is not possible; isTopInsert is then false, because
            // addDataListFromGroup always returns false.
            addDataListFromGroup(groupIds, ret)
        } else {
            false
        }

        PictorialLog.logInfo(TAG, "[nextLightUser] groupIds.size=${groupIds?.size}, waterMarkGroupIds.size=${waterMarkGroupIds?.size}, ret=$ret")

        return Pair(isTopInsert, if (ret.isNotEmpty()) ret else null)
    }

    /**
     * 从List中的groupId分组取数据
     */
    private fun addDataListFromGroup(
        groupIds: List<String>,
        ret: MutableList<BasePictorialData>
    ): Boolean {
        // The stored index is reset to 0 when the group list has become shorter than the index.
        var groupIndex = FestivalWallpaperUtils.getGroupIndex()
        if (groupIndex >= groupIds.size) {
            groupIndex = 0
        }

        PictorialLog.logInfo(TAG, "[addDataListFromGroup] groupIndex=$groupIndex, groupIds=$groupIds")

        var loop = 0
        // The modulo keeps the index below size, so the loop ends only through a break. The loop
        // counter lets each group be tried at most once per call.
        while (groupIndex < groupIds.size) {
            val data = PictorialDataProxy.impl.getImagesOfGroup(
                UniqueGroupKey.createGroupKey(
                    groupIds[groupIndex],
                    PullScene.FESTIVAL_WALLPAPER.type
                )
            )

            // The index moves past the group being tried before the check, so the saved value
            // points to the group after the accepted one. Example: groups [a, b, c], stored index
            // 1, b has a missing file and c is complete: b is tried, then c, index 0 is saved and
            // c's images are returned.
            groupIndex++
            groupIndex %= groupIds.size

            PictorialLog.logInfo(TAG, "groupIndex=$groupIndex")

            // A group is accepted only when all its images have files. If no group qualifies, the
            // index is not saved and ret is left unchanged.
            if (data.isNotEmpty() && data.none { FileUtils3.isFileMissingOrEmpty(it.path) }
            ) {
                FestivalWallpaperUtils.setGroupIndex(groupIndex)
                ret.addAll(data)
                break
            }

            loop++
            if (loop == groupIds.size) {
                break
            }
        }

        return false
    }

    /**
     * 混合分组存在时数据获取（普通壁纸 + 水印图）
     *
     * 按照频次标准，设置插入
     */
    private fun addDataListFromMixGroup(
        groupIds: List<String>,
        waterMarkGroupIds: List<String>,
        festivalWallpaper: com.heytap.pictorial.core.bean.FestivalWallpaper,
        ret: MutableList<BasePictorialData>
    ): Boolean {
        var isTopInsert = false

        var groupIndex = FestivalWallpaperUtils.getGroupIndex()
        if (groupIndex >= groupIds.size) {
            groupIndex = 0
        }
        var waterMarkGroupIndex = FestivalWallpaperUtils.getWaterMarkGroupIndex()
        if (waterMarkGroupIndex >= waterMarkGroupIds.size) {
            waterMarkGroupIndex = 0
        }

        var calledTimes = FestivalWallpaperUtils.getWallpaperDataCallTimes()
        // When lightFrequency is null, all three values are 0, so frequencyMax 0 sends every call
        // to addDataListFromGroup.
        val frequencyStart = festivalWallpaper.lightFrequency?.frequencyStart ?: 0
        val frequencyInterval = festivalWallpaper.lightFrequency?.frequencyInterval ?: 0
        val frequencyMax = festivalWallpaper.lightFrequency?.frequencyMax ?: 0
        var waterMarkInsertCount = FestivalWallpaperUtils.getWaterMarkInsertCount()

        PictorialLog.logInfo(
            TAG, "[addDataListFromMixGroup] calledTimes=$calledTimes, " +
                "waterMarkInsertCount=$waterMarkInsertCount, " +
                "frequencyStart=$frequencyStart, " +
                "frequencyInterval=$frequencyInterval, " +
                "frequencyMax=$frequencyMax"
        )

        // Watermark groups are used only until frequencyMax successful inserts have been made;
        // after that, calls rotate normal groups only and return false.
        if (waterMarkInsertCount < frequencyMax) {
            var loop = 0
            while (groupIndex < groupIds.size && waterMarkGroupIndex < waterMarkGroupIds.size) {
                PictorialLog.logInfo(TAG, "[addDataListFromMixGroup] groupIndex=$groupIndex, waterMarkGroupIndex=$waterMarkGroupIndex")

                // calledTimes does not change inside the loop, so each iteration of one call takes
                // the same branch and only moves to the next group in that branch. Example with
                // start 3, interval 2, max 2: calls 0 and 1 use normal groups, call 2 uses a
                // watermark group, calls 3 and 4 use normal groups, and call 5 uses a watermark
                // group, which reaches the maximum.
                if (calledTimes < frequencyStart - 1) {    //从groupIds中取数据
                    val dataFromGroupIds = PictorialDataProxy.impl.getImagesOfGroup(
                        UniqueGroupKey.createGroupKey(
                            groupIds[groupIndex],
                            PullScene.FESTIVAL_WALLPAPER.type
                        )
                    )

                    groupIndex++
                    groupIndex %= groupIds.size

                    PictorialLog.logDebug(TAG, "getDataFromGroupIds groupIndex=$groupIndex")

                    if (dataFromGroupIds.isNotEmpty() && dataFromGroupIds.none {
                            FileUtils3.isFileMissingOrEmpty(it.path)
                        }
                    ) {
                        FestivalWallpaperUtils.setGroupIndex(groupIndex)
                        ret.addAll(dataFromGroupIds)

                        break
                    }
                } else if ((calledTimes - frequencyStart + 1) % (frequencyInterval + 1) == 0) {   //从waterMarkGroupIds中取数据
                    val dataFromWaterMarkGroupIds =
                        PictorialDataProxy.impl.getImagesOfGroup(
                            UniqueGroupKey.createGroupKey(
                                waterMarkGroupIds[waterMarkGroupIndex],
                                PullScene.FESTIVAL_WALLPAPER.type
                            )
                        )

                    waterMarkGroupIndex++
                    waterMarkGroupIndex %= waterMarkGroupIds.size

                    PictorialLog.logDebug(TAG, "getDataFromWaterMarkGroupIds waterMarkGroupIndex=$waterMarkGroupIndex")

                    if (dataFromWaterMarkGroupIds.isNotEmpty() &&
                        dataFromWaterMarkGroupIds.none {
                            FileUtils3.isFileMissingOrEmpty(it.path)
                        }
                    ) {
                        FestivalWallpaperUtils.setWaterMarkGroupIndex(waterMarkGroupIndex)
                        // The insert count grows only when a complete watermark group was actually
                        // returned, so a slot with no usable watermark data does not use up
                        // frequencyMax.
                        waterMarkInsertCount += 1
                        FestivalWallpaperUtils.setWaterMarkInsertCount(waterMarkInsertCount)

                        ret.addAll(dataFromWaterMarkGroupIds)
                        isTopInsert = true

                        break
                    }
                } else {
                    val dataFromGroupIds = PictorialDataProxy.impl.getImagesOfGroup(
                        UniqueGroupKey.createGroupKey(
                            groupIds[groupIndex],
                            PullScene.FESTIVAL_WALLPAPER.type
                        )
                    )

                    groupIndex++
                    groupIndex %= groupIds.size

                    PictorialLog.logDebug(TAG, "getDataFromGroupIds Other groupIndex=$groupIndex")

                    if (dataFromGroupIds.isNotEmpty() && dataFromGroupIds.none {
                            FileUtils3.isFileMissingOrEmpty(it.path)
                        }
                    ) {
                        FestivalWallpaperUtils.setGroupIndex(groupIndex)
                        ret.addAll(dataFromGroupIds)

                        break
                    }
                }

                // Limits one call to as many attempts as there are groups in both lists together.
                loop++
                if (loop == groupIds.size + waterMarkGroupIds.size) {
                    break
                }
            }
        } else {
            isTopInsert = addDataListFromGroup(groupIds, ret)
        }

        // Incremented on every call, including calls that found nothing and calls that fell back,
        // so slot positions follow calls, not successful inserts.
        calledTimes += 1
        FestivalWallpaperUtils.setWallpaperDataCallTimes(calledTimes)

        return isTopInsert
    }

    /**
     * 生效中的节日壁纸是否设置了 breakOneSlideAd
     */
    fun isBreakOneSlideAd(): Boolean {
        val effectiveFestivalWallpaper = festivalWallpapers.firstOrNull { it.isEffective() }
        // Returns false when no entry is effective.
        return effectiveFestivalWallpaper?.isBreakOneSlideAd() ?: false
    }

    /**
     * 弹通知条件检测
     */
    fun onExpose(imageId: String) {
        if (OptionConfig.isScreenAdaptive() || !VersionController.getInstance().isFirstDecouplingVersion()) {
            return
        }
        // The image must be known to the proxy under the festival scene key; other images return
        // below without any change.
        val baseData = PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(imageId, PullScene.FESTIVAL_WALLPAPER.type))
        var notificationCount = FestivalWallpaperUtils.getFestivalWallpaperNotificationCount()

        PictorialLog.logInfo(TAG, "[onExpose] notificationCount=$notificationCount, baseData=${baseData?.toMinString()}")

        // 找不到图片信息时不处理
        if (baseData == null) {
            return
        }

        // 最多弹3次
        if (notificationCount >= 3) {
            return
        }

        // Light users never get the notification, and the count is left as it is.
        val isPictorialLightUser = CommonUtils.isPictorialLightUser()
        PictorialLog.logDebug(TAG, "[onExpose] isPictorialLightUser=$isPictorialLightUser")

        if (isPictorialLightUser) {
            return
        }

        // configId不为空且与已通知过的不一致时才弹通知，避免重复弹
        val effectiveFestivalWallpaper = festivalWallpapers.firstOrNull { it.isEffective() }
        // An empty id when no entry is effective means no notification is shown.
        val curConfigId = effectiveFestivalWallpaper?.configId ?: ""
        val sendNotificationConfigId = FestivalWallpaperUtils.getSendNotificationConfigId()

        PictorialLog.logInfo(TAG, "[onExpose] configId=$curConfigId, savedConfigId=$sendNotificationConfigId")

        // At most one notification per festival config id and at most three in total. The count
        // and the config id are stored only when a notification is actually shown. Example: stored
        // count 2 and a new config id gives a notification and a count of 3, after which every
        // later call stops at the limit check.
        if (curConfigId.isNotEmpty() && curConfigId != sendNotificationConfigId) {
            getFestivalWallpaperService().showNotification()
            FestivalWallpaperUtils.setSendNotificationConfigId(curConfigId)
            FestivalWallpaperUtils.setFestivalWallpaperNotificationCount(++notificationCount)
        }
    }

    private fun getRecentDao(): RecentDao {
        return recentDao.value
    }

    /**
     * Same as dislikeGroupIfNeed under a shorter name.
     */
    fun dislikeGroup(groupId: String) = dislikeGroupIfNeed(groupId)

    /**
     * 不喜欢节日壁纸分组时，将其从配置和数据库中移除
     */
    fun dislikeGroupIfNeed(groupId: String) {
        // Only groups of the first effective entry are acted on. Such a group is then removed from
        // every entry, the file is saved, the id is added to the dislike list that
        // updateFestivalWallpapers filters on, and its database rows are deleted.
        val isFestivalWallpaperGroup = isFestivalWallpaperGroup(groupId)

        PictorialLog.logInfo(
            TAG,
            "[dislikeGroupIfNeed] groupId=$groupId, isFestivalWallpaperGroup=$isFestivalWallpaperGroup"
        )

        if (isFestivalWallpaperGroup) {
            festivalWallpapers.forEach {
                it.groupIds = it.groupIds?.filter { curGroupId ->
                    curGroupId != groupId
                }
                it.waterMarkGroupIds = it.waterMarkGroupIds?.filter { curGroupId ->
                    curGroupId != groupId
                }
            }

            // The file is saved before the id is recorded as disliked, so the saved config no
            // longer contains the group.
            repo.saveConfigToFile(festivalWallpapers)

            FestivalWallpaperUtils.addDislikeGroupId(groupId)

            deleteGroupsFromDb(mutableListOf(groupId))
        }
    }

    /**
     * Called from the timer's doFinally. Setting the field to null is what allows
     * pullOfflineFestivalWallpaperConfigIfNeed to schedule again.
     */
    private fun disposeRequest() {
        requestDisposable?.dispose()
        requestDisposable = null
    }

    private fun isConditionSatisfy(): Boolean {
        if (!DynamicWallpaperChecker.isMainSwitchOn()) {
            PictorialLog.logInfo(TAG, "[isConditionSatisfy] main switch off")
            return false
        }

        if (StatisticsGate.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo(TAG, "[isConditionSatisfy] Privacy not agree")
            return false
        }

        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo(TAG, "[isConditionSatisfy] network is disconnect")
            return false
        }

        // Returns false whenever TimeRangeUtils.isOutsideBlackTimeRange() is true, as in
        // canOfflineConfig.
        if (TimeRangeUtils.isOutsideBlackTimeRange()) {
            PictorialLog.logInfo(TAG, "[isConditionSatisfy]: is in black time")
            return false
        }

        return true
    }

    private fun showErrorInfoIfProductionMode(
        e: Throwable?,
        retCode: Int,
        retMsg: String?,
        errScene: String
    ) {
        // Only when CommonMMKV.isProductionMode is true. runCatching keeps a failure to show the
        // snack bar from reaching the caller's catch block; such a failure is only logged at
        // verbose level.
        if (CommonMMKV.isProductionMode) {
            runCatching {
                LockScreenSnackBar.showErrorInfo(
                    errScene,
                    FestivalWallpaperErrorInfoBuilder.build(
                        e,
                        retCode,
                        retMsg,
                        errScene
                    )
                )
            }.onFailure {
                PictorialLog.logVerbose(TAG, "showErrorInfoIfProductionMode error: $it")
            }
        }
    }

    /** Same as getAllFestivalWallpaperData, under the name FestivalWallpaperSource calls. */
    fun collectPictorialData(): List<BasePictorialData> = getAllFestivalWallpaperData()

    /** Same as onExpose, under the name KeyguardHelper calls. */
    fun onImageShow(imageId: String) = onExpose(imageId)
}
