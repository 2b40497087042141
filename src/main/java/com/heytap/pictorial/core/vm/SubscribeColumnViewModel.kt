/*
 * Keeps the in-memory list of subscribe column image groups and decides which group, if any, to
 * show next in each lock screen mode. New groups arrive from received server units, which are
 * filtered and written through the repository, and from newData emissions, which mergeNewList
 * folds into dataList by replacing older groups with the same subscribe id and re-sorting by
 * priority. Exposure and read callbacks record per-day sets of subscribe ids in SavedState, which
 * init() loads from MMKV and save() writes back only when something changed. The next* selectors
 * and the expose and read callbacks call resetByDateChange first, so a new day clears those sets
 * together with the cached and stored groups. init() must run before nextList,
 * nextPureWallpaperOrSubscriptionList or onLightExpose, because the last-exposure record they read
 * is lateinit.
 */
package com.heytap.pictorial.core.vm

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.ralraren.VersionController
import app.config3.OptionConfig
import app.poll.ServerConfigManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.SubscribeColumnRepo
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.NetworkUtil2
import com.tencent.mmkv.MMKV
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SubscribeColumnViewModel : BusinessBaseViewModel() {
    /**
     * Snapshot of the most recent lit exposure. onLightExpose replaces it on every call, and
     * nextList and nextPureWallpaperOrSubscriptionList return null while lastIsColumn is true, so
     * two column images are never offered back to back by those paths.
     */
    data class ExposedDataRecordInfo(
        /**
         * 当前/上一张显示的图片ID
         */
        val imageId: String,
        /**
         * 当前/上一张显示的图片是否为专栏图
         */
        val lastIsColumn: Boolean,
        /**
         * 当前/上一张显示的图片曝光次数
         */
        val exposedCount: Int,
    )

    /**
     * Wrapped by Collections.synchronizedList, so single calls are locked, but iteration and the
     * clear-then-addAll in mergeNewList are separate steps. Order is priority order after each
     * merge, and the next* methods and getPage1List scan it in that order.
     */
    val dataList: MutableList<GroupList> =
        Collections.synchronizedList(ArrayList<GroupList>())
    /**
     * Single shared instance. Every shown/tip/light/manager check in this object reads it.
     */
    val state = SavedState()
    override val businessType = BusinessType.NORMAL
    override val tag: String = "SubscribeColumn"

    override val repo: SubscribeColumnRepo = SubscribeColumnRepo()

    /**
     * Only used for the download pre-check in canPullList.
     */
    private val triggerSource = TriggerSource.LIGHT_PULL_SUBSCRIBE_COLUMN

    /**
     * Holds four sets of subscribe ids that are valid only for lastDate. Each set is stored under
     * its own MMKV key as "<date int>=<id>,<id>,...". Each mutator sets dirty, and save() persists
     * only when dirty is true.
     */
    class SavedState {
        val shownSet = LinkedHashSet<Long>()
        val lightShownSet = LinkedHashSet<Long>()
        val tipShownSet = LinkedHashSet<Long>()

        /**
         * 通过 onActiveRead 记录过的id
         */
        val managerShownSet = LinkedHashSet<Long>()
        /**
         * Date int the sets belong to. It is compared with DateUtils2.getTodayDateInt() in
         * resetByDateChange.
         */
        var lastDate = 0
        /**
         * Set by every add/remove/reset and cleared by save(), so repeated save() calls with no
         * change write nothing.
         */
        var dirty = false

        /**
         * Assigned in init() and reassigned by onLightExpose. Reading it before init() throws
         * UninitializedPropertyAccessException.
         */
        lateinit var exposedDataRecordInfo: ExposedDataRecordInfo

        /**
         * When null, every read in init() falls back to its default and every write in save() is
         * skipped.
         */
        private val mmkv: MMKV? = SubscribeColumnUtils.mmkv

        /**
         * Loads the four sets and the last-exposure record. A set survives only if its stored date
         * equals today. Otherwise its key is removed and the set starts empty.
         */
        fun init() {
            val today = DateUtils2.getTodayDateInt()

            // Example: stored "D=12,34" with D equal to today gives {12, 34}. Stored "D=" gives an
            // empty set, because the single empty part is skipped. A stored value for another day
            // removes the key. A value with no '=' or more than one '=' is left as it is and
            // yields an empty set.
            fun toSet(key: String): Set<Long> {
                val set = LinkedHashSet<Long>()
                val line: String? = mmkv?.getString(key, null)
                try {
                    val split = line?.split('=')
                    if (split?.size == 2) {
                        if (split[0].toInt() == today) {
                            split[1].split(',').forEach {
                                if (it.isNotEmpty()) {
                                    set.add(it.toLong())
                                }
                            }
                        } else {
                            mmkv?.remove(key)
                        }
                    }
                } catch (_: Throwable) {}
                return set
            }

            // Set before loading, so a later resetByDateChange on the same day does not clear what
            // was just loaded.
            lastDate = today
            shownSet.addAll(toSet("subscribe_column_shown_list"))
            lightShownSet.addAll(toSet("subscribe_column_light_shown_list"))
            tipShownSet.addAll(toSet("subscribe_column_tip_shown_list"))
            managerShownSet.addAll(toSet("subscribe_column_manager_shown_list"))
            exposedDataRecordInfo = ExposedDataRecordInfo(
                mmkv?.getString("last_image_show_id", "") ?: "",
                mmkv?.getBoolean("last_image_is_column", false) ?: false,
                mmkv?.getInt("last_image_exposed_count", 0) ?: 0
            )
        }

        /**
         * Writes all four sets under the current lastDate together with the last-exposure fields.
         * The early return depends on every mutator setting dirty, and exposedDataRecordInfo must
         * already be initialised.
         */
        fun save() {
            if (!dirty) return
            dirty = false
            // Joins ids with commas and no trailing separator. For example {5, 7} gives "5,7" and
            // an empty set gives "", which toSet reads back as empty.
            fun toValue(set: Set<Long>): String {
                val sb = StringBuilder()
                set.forEachIndexed { index, id ->
                    sb.append(id)
                    if (index != set.size - 1) {
                        sb.append(',')
                    }
                }
                return sb.toString()
            }
            mmkv?.putString("subscribe_column_shown_list", lastDate.toString() + "=" + toValue(shownSet))
            mmkv?.putString("subscribe_column_light_shown_list", lastDate.toString() + "=" + toValue(lightShownSet))
            mmkv?.putString("subscribe_column_tip_shown_list", lastDate.toString() + "=" + toValue(tipShownSet))
            mmkv?.putString("subscribe_column_manager_shown_list", lastDate.toString() + "=" + toValue(managerShownSet))
            mmkv?.putString("last_image_show_id", exposedDataRecordInfo.imageId)
            mmkv?.putInt("last_image_exposed_count", exposedDataRecordInfo.exposedCount)
            mmkv?.putBoolean("last_image_is_column", exposedDataRecordInfo.lastIsColumn)
        }

        fun isShown(id: Long?): Boolean = shownSet.contains(id)

        fun addShown(id: Long) {
            dirty = true
            shownSet.add(id)
        }

        fun removeShown(id: Long) {
            dirty = true
            shownSet.remove(id)
        }

        fun isLightShown(id: Long?): Boolean = lightShownSet.contains(id)

        fun addLightShown(id: Long) {
            dirty = true
            lightShownSet.add(id)
        }

        fun removeLightShown(id: Long) {
            dirty = true
            lightShownSet.remove(id)
        }

        fun isTipShown(id: Long?): Boolean = tipShownSet.contains(id)

        fun addTipShown(id: Long) {
            dirty = true
            tipShownSet.add(id)
        }

        fun removeTipShown(id: Long) {
            dirty = true
            tipShownSet.remove(id)
        }

        fun isManagerShown(id: Long?): Boolean = managerShownSet.contains(id)

        fun addManagerShown(id: Long) {
            PictorialLog.logInfo(TAG, "[addManagerShown] id=$id")
            dirty = true
            managerShownSet.add(id)
        }

        /**
         * Counts ids shown by exposure or read from the manager, with no double counting. For
         * example shown {1,2} and manager {2,3} give 3.
         */
        fun getShownCount(): Int {
            return shownSet.union(managerShownSet).size
        }

        fun getManagerShownIds(): List<Long> {
            return managerShownSet.toList()
        }

        /**
         * 数据跨天后重置数据过期状态。
         */
        fun resetByDateChange() {
            val todayDateInt = DateUtils2.getTodayDateInt()
            if (lastDate != todayDateInt) {
                PictorialLog.logDebug(TAG, "[resetByDateChange]")
                dirty = true
                lastDate = todayDateInt

                shownSet.clear()
                lightShownSet.clear()
                tipShownSet.clear()
                managerShownSet.clear()
                clearAllData()
            }
        }

        override fun toString(): String {
            return "shownSet=${shownSet.toList()}" +
                    ", lightShownSet=${lightShownSet.toList()}" +
                    ", tipShownSet=${tipShownSet.toList()}" +
                    ", managerShownSet=${managerShownSet.toList()}"
        }
    }

    /**
     * posts observeNewData to the main looper, so the subscription is made later on that thread
     * rather than on the caller's. state.init() runs first so that merges triggered by new data
     * find the loaded sets.
     */
    fun init() {
        state.init()
        PictorialLog.logInfo(TAG, "[init] state=$state")
        Handler(Looper.getMainLooper()).post {
            observeNewData()
        }
        initSync()
    }

    /**
     * 写入数据库并下载。
     */
    private fun writeToDbAndDownload(
        imageGroups: List<ImageGroup>?,
        triggerSource: TriggerSource
    ) {
        // 1. 检查配置
        if (OptionConfig.isScreenAdaptive()) return
        if (!VersionController.getInstance().isFirstDecouplingVersion()) return

        // 2. 检查数据
        val list = imageGroups?.filter {
            it.group.isSubscribeColumn()
        }?.distinctBy {
            it.group.groupId
        }
        PictorialLog.logInfo(TAG, "[writeToDbAndDownload] size=${list?.size} trigger=$triggerSource")
        if (list.isNullOrEmpty()) return

        // 3. 删除相同groupId的旧数据
        val groupIds = list.map { it.group.groupId }
        // The ids of the incoming groups go to repo.countGroupsAndImages before the insert, and
        // only the returned value is logged.
        val pair =  repo.countGroupsAndImages(groupIds)
        PictorialLog.logInfo(TAG, "[writeToDbAndDownload] delete groupIds=${groupIds.joinToString()} ret=${pair}")
        postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)

        // 4. 写入数据库
        repo.insertImageGroups(list)
        // 5. 通知新数据
        collectResult = true
        // Passes the filtered list on, together with whether the whole network path is available.
        // Groups that reach newData are then merged by mergeNewList.
        onNewData(list, CoreHolder.isAllNetwork())
    }

    /**
     * Drops the matching groups from the in-memory list before the base class handles the stored
     * data. The count returned is the base class result.
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        dataList.removeAll { groupList: GroupList ->
            val groupId = groupList.groupId
            UniqueGroupKey.containsGroup(groupId, groupKeys)
        }
        return super.deleteGroups(groupKeys)
    }

    /**
     * 下拉专栏图之前判断是否可以下拉。
     * 1. 配置和版本需满足条件
     * 2. 亲子模式等限制下不请求
     * 3. 下载状态需可用
     */
    fun canPullList(): Boolean {
        if (OptionConfig.isScreenAdaptive()) return false
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            return false
        }
        if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logInfo(TAG, "[canPullList] the minor mode not request columns!!")
            return false
        }
        if (VerifyUtil.isRestricted()) {
            PictorialLog.logInfo(TAG, "[canPullList] the minor mode not request columns!!")
            return false
        }
        val status = DownloadPreDetect.checkStatus(
            BaseApplication.getInstance(),
            ImageSourceType.REALTIME, triggerSource
        )
        if (status != 0) {
            val description = DownloadPreDetect.describeStatus(status)
            PictorialLog.logInfo(TAG, "[canPullList] status=$description")
            DownloadPreDetect.logDownloadNull(ImageSourceType.REALTIME, status)
            return false
        }
        return true
    }

    /**
     * Every image of every cached group, in dataList order.
     */
    override val availableList: List<BasePictorialData> get() = dataList.flatten()
    /**
     * 检查数据是否应该在非启动订阅壁纸的场景展示
     */
    fun checkNotStartData(list: List<GroupList>?): GroupList? {
        if (list.isNullOrEmpty()) {
            PictorialLog.logInfo(tag, "[checkRetDataValidForNotStartSubscribeColumn],list is null.")
            return null
        }
        PictorialLog.logDebug(tag, "[checkRetDataValidForNotStartSubscribeColumn]," +
                "list.size=${list[0].toMinString()}")
        return list[0]
    }

    /**
     * Like checkNotStartData, but returns null when the device shows the default keyguard without
     * a custom wallpaper while the festival switch is off.
     */
    fun checkStartData(list: List<GroupList>?): GroupList? {
        if (list.isNullOrEmpty()) {
            PictorialLog.logInfo(tag, "[checkRetDataValidForStartSubscribeColumn],list is null.")
            return null
        }
        val isSystemWallPaper = LockScreenUtils.getInstance().isDefaultKeyguard() && !DeviceUtils.isCustomWallpaperSet()
        val currentFestivalSwitch = DeviceUtils.isFestivalSwitchOpen()

        if (isSystemWallPaper && !currentFestivalSwitch) {
            PictorialLog.logInfo(tag, "[checkRetDataValidForStartSubscribeColumn]," +
                    "is system wallpaper and festival switch not open.")
            return null
        }
        PictorialLog.logInfo(tag, "[checkRetDataValidForStartSubscribeColumn]," +
                "list.size=${list[0].toMinString()}")
        return list[0]
    }

    /**
     * The in-memory list and the red point map are reset at once. The repository is cleared on an
     * IO coroutine, and only when it still holds images, so callers do not wait for the delete.
     */
    fun clearAllData() {
        dataList.clear()
        SubscribeColumnRedPointUtils.saveRedPointMap(HashMap())
        CoroutineScope(Dispatchers.IO).launch {
            if (repo.getAllImages().isNotEmpty()) {
                PictorialLog.logDebug(TAG, "[deleteAllData]")
                repo.clearAll()
            }
        }
    }

    /**
     * Ids of cached groups come first, then ids recorded by onActiveRead. distinct() removes
     * repeats and keeps the first position of each id.
     */
    fun getSubscribeIds(): List<Long> {
        val subscribeIds = ArrayList<Long>()
        dataList.forEach {
            it.group?.subscribeColumnInfo?.id?.let { id ->
                subscribeIds.add(id)
            }
        }
        if (!state.getManagerShownIds().isNullOrEmpty()) {
            subscribeIds += state.getManagerShownIds()
        }
        return subscribeIds.distinct()
    }

    /**
     * For each cached group that is not a star subscription, not yet shown today, past its update
     * time and inside its show time, the second image by seq is added. For example seqs 3,1,2 sort
     * to 1,2,3 and the image with seq 2 is taken. Groups with one image add nothing.
     */
    fun getPage1List(): List<BasePictorialData>? {
        val list = dataList

        PictorialLog.logInfo(TAG, "[getTotalPage1List], dataList=$list")
        if (list.isEmpty()) return null
        // 亲子模式等限制下不支持下拉专栏图
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isRestricted()) {
            return null
        }

        val returnList = ArrayList<BasePictorialData>()
        list.forEach { currentEachUpdateList ->
            if (currentEachUpdateList.size < 1) return@forEach
            val group = currentEachUpdateList.group
            val currentColumnInfo = group?.subscribeInfo
            val isShown = state.isShown(currentColumnInfo?.id)
            // A null group gives null == false, which is false, so such groups are skipped.
            val startFilterConditionResult = group?.isStarSubscribeInfo() == false

            PictorialLog.logInfo(TAG, "[getTotalPage1List], columnInfo=$currentColumnInfo, " +
                    "isShown=$isShown,startFilterConditionResult=$startFilterConditionResult")
            if (!startFilterConditionResult || isShown || isBeforeUpdateTime(
                    currentColumnInfo?.resourceUpdateTime ?: ""
                ) || group?.columnInfo?.isShowTime() != true
            ) {
                PictorialLog.logInfo(
                    TAG, "[getTotalPage1List] column is shown, title: ${currentColumnInfo?.name}, id: ${currentColumnInfo?.id}"
                            + ", resourceUpdate: ${currentColumnInfo?.resourceUpdateTime}"
                )
                return@forEach
            }
            //排序
            if (currentEachUpdateList.isNotEmpty()) {
                val per = currentEachUpdateList.sortedBy { it.seq }
                if (per.size > 1) {
                    returnList.add(per[1])
                }
            }
        }
        return returnList
    }

    /**
     * 返回所有未被展示的图片列表
     */
    fun getUnshownList(): List<BasePictorialData> {
        val remainingList = ArrayList<BasePictorialData>()
        if (dataList.isEmpty()) return remainingList
        for (list in dataList) {
            val subscribeId = list.group?.subscribeColumnInfo?.id ?: continue
            if (state.isShown(subscribeId) ||
                state.isTipShown(subscribeId) ||
                state.isManagerShown(subscribeId)
            ) continue
            remainingList.addAll(list)
        }
        return remainingList
    }

    /**
     * True means "not yet time", and callers skip the group. An empty or unparsable time also
     * returns true. Example: with "09:00", the method returns true at 08:59 Shanghai time and
     * false from 09:00 on.
     */
    fun isBeforeUpdateTime(resourceUpdateTime: String): Boolean {
        return try {
            if (resourceUpdateTime.isEmpty()) {
                PictorialLog.logError(TAG, "[isCurrentTimeBefore] resourceUpdateTime is empty!")
                true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 适用于 API 级别 26 及以上
                val specifiedTime = LocalTime.parse(resourceUpdateTime)
                val zoneId = ZoneId.of("Asia/Shanghai")
                val currentTime = LocalTime.now(zoneId)
                currentTime.isBefore(specifiedTime)
            } else {
                // 适用于 API 级别小于 26
                val timeParts = resourceUpdateTime.split(":")
                // Accepts only two-digit "HH:mm". Anything else throws IllegalArgumentException,
                // which is caught below.
                require(timeParts.size == 2 && timeParts[0].length == 2 && timeParts[1].length == 2)
                val hour = timeParts[0].toInt().coerceIn(0, 23)
                val minute = timeParts[1].toInt().coerceIn(0, 59)
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"))
                val currentHour = calendar[Calendar.HOUR_OF_DAY]
                val currentMinute = calendar[Calendar.MINUTE]
                currentHour < hour || (currentHour == hour && currentMinute < minute)
            }
        }catch (e : Exception) {
            PictorialLog.logError(TAG, "[isCurrentTimeBefore] resourceUpdateTime parse error!")
            true
        }
    }

    /**
     * 取下一张要显示的专栏图
     * @param isLight 点亮下滑
     */
    fun nextList(isLight: Boolean, isStarSubscribeColumn: Boolean): List<BasePictorialData>? {
        val list = dataList

        PictorialLog.logInfo(TAG, "[next] isLight=$isLight, dataList=${list}")

        state.resetByDateChange()

        if (list.isEmpty()) {
            PictorialLog.logDebug(TAG, "[next] dataList is empty")
            return null
        }
        // Blocks two column images in a row. onLightExpose sets this flag.
        if (state.exposedDataRecordInfo.lastIsColumn) {
            PictorialLog.logInfo(TAG, "[nextPureWallpaperOrSubscriptionMode] " +
                    "state.getLastShow() ${state.exposedDataRecordInfo}.")
            return null
        }
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isRestricted()) {
            return null
        }

        var result: GroupList? = null
        for (eachUpdateList in list) {
            if (eachUpdateList.size < 1) continue
            val group = eachUpdateList.group
            val currentColumnInfo = group?.subscribeInfo
            val isShown = if (isStarSubscribeColumn) {
                state.isLightShown(currentColumnInfo?.id)
            } else {
                state.isShown(currentColumnInfo?.id)
            }
            val startFilterConditionResult = group?.isStarSubscribeInfo() == isStarSubscribeColumn
            PictorialLog.logInfo(TAG, "columnInfo=$currentColumnInfo, " +
                    "isShown=$isShown," + "isStartSubscribeColumn=$isStarSubscribeColumn," +
                    "startFilterConditionResult=$startFilterConditionResult")

            if (startFilterConditionResult && !isShown && !isBeforeUpdateTime(
                    currentColumnInfo?.resourceUpdateTime ?: ""
                ) && group != null && group.columnInfo?.isShowTime() == true
            ) {
                // A general group subscription needs every image file present. Any other
                // subscription needs only its first two files, checked below.
                if (group.isGeneralGroupSubscribe()) {
                    var hasAllFiles = true
                    for (i in eachUpdateList.indices) {
                        val file = eachUpdateList[i]
                        if (FileUtils3.isFileMissingOrEmpty(file.path)) {
                            PictorialLog.logInfo(TAG, "[next] generalGroupSubscribe file is" +
                                    " not downloaded. $currentColumnInfo $eachUpdateList")
                            hasAllFiles = false
                            break
                        }
                    }
                    if (hasAllFiles) {
                        result = eachUpdateList
                        break
                    }
                } else {
                    // 焦点图订阅，前两张图都已下载时展示
                    if (!FileUtils3.isFileMissingOrEmpty(eachUpdateList[0].path)
                        && !FileUtils3.isFileMissingOrEmpty(eachUpdateList[1].path)
                    ) {
                        result = eachUpdateList
                        break
                    } else {
                        PictorialLog.logInfo(TAG, "[next] focusArticleSubscribe file is " +
                                "not downloaded. $currentColumnInfo $eachUpdateList")
                    }
                }
            } else {
                PictorialLog.logInfo(
                    TAG, "[next] column is shown, title: " +
                            "${currentColumnInfo?.name}, id: ${currentColumnInfo?.id}" +
                            ", resourceUpdate: ${currentColumnInfo?.resourceUpdateTime}"
                )
            }
        }

        // A star result is dropped when checkStartData rejects it on the wallpaper and festival
        // conditions.
        if (isStarSubscribeColumn && result != null) {
            return checkStartData(listOf(result))?.sortedBy { it.seq }
        }
        return result?.sortedBy { it.seq }
    }

    /**
     * 取下一张要显示的专栏图
     * @param isLight true 说明点亮状态 ，false 说明灭屏状态
     */
    fun nextPureWallpaperOrSubscriptionList(isLight: Boolean,
                                            isStartSubscribeColumn: Boolean): List<BasePictorialData>? {
        val list = dataList
        PictorialLog.logInfo(TAG, "[nextPureWallpaperOrSubscriptionMode] " +
                "isLight=$isLight, dataList=$list")
        state.resetByDateChange()

        if (list.isEmpty()) {
            PictorialLog.logInfo(
                TAG, "[nextPureWallpaperOrSubscriptionMode] eachUpdateList is empty," +
                        "or state.getLastShow()=${state.exposedDataRecordInfo}"
            )
            return null
        }
        if (state.exposedDataRecordInfo.lastIsColumn) {
            PictorialLog.logInfo(
                TAG, "[nextPureWallpaperOrSubscriptionMode] state.getLastShow() ${state.exposedDataRecordInfo}."
            )
            return null
        }
        // Uses isWallpaperRestricted here, where nextList and getPage1List use isRestricted.
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isWallpaperRestricted()) {
            return null
        }

        // 排除不满足的
        val filterList = list.filter { li ->
            val group = li.group
            val currentColumnInfo = group?.subscribeInfo
            val isShown = if (isStartSubscribeColumn) {
                    state.isLightShown(currentColumnInfo?.id)
                } else {
                    state.isShown(currentColumnInfo?.id)
                }
            val startFilterConditionResult = group?.isStarSubscribeInfo() == isStartSubscribeColumn
            PictorialLog.logInfo(tag, "[nextPureWallpaperOrSubscriptionMode],isStartSubscribeColumn=" +
                    "$isStartSubscribeColumn,startFilterConditionResult=$startFilterConditionResult," +
                    "isShown=$isShown,columnInfo=$currentColumnInfo")

            return@filter startFilterConditionResult && !isShown && !isBeforeUpdateTime(
                currentColumnInfo?.resourceUpdateTime ?: ""
            ) && group?.columnInfo?.isShowTime() == true
        }

        // 最新的靠前
        val sortList = filterList.sortedByDescending {
            it.group?.subscribeInfo?.latestUpdateTime
        }

        var data = if (isStartSubscribeColumn) {
            checkStartData(sortList)
        } else {
            checkNotStartData(sortList)
        }

        return data?.sortedBy {
            it.seq
        }
    }

    /**
     * 取下一张要显示的专栏图
     * @param isLight true 说明点亮状态 ，false 说明灭屏状态
     */
    fun nextSystemWallpaperList(isLight: Boolean,
                                isStartSubscribeColumn: Boolean): List<BasePictorialData>? {
        val list = dataList
        PictorialLog.logInfo(TAG, "[nextSystemWallpaper] isLight=$isLight, dataList=$list")

        state.resetByDateChange()

        if (list.isEmpty()) {
            PictorialLog.logInfo(TAG, "[nextSystemWallpaper] eachUpdateList is empty")
            return null
        }

        val currentScreenOffCount: Long = CommonMMKV.screenOffCount
        val lastExposedScreenOffCount: Long = CommonMMKV.subscribeColumnExposedScreenOffCount
        PictorialLog.logInfo(
            TAG,
            "[nextSystemWallpaper] currentScreenOffCount =$currentScreenOffCount," +
                    "lastExposedScreenOffCount= $lastExposedScreenOffCount."
        )
        // Example: screenOffCount 10 with a recorded 9 gives 1 and returns null. At 11 the
        // difference is 2 and selection goes on. onLightExpose records the count.
        if (currentScreenOffCount - lastExposedScreenOffCount < 2) return null
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isWallpaperRestricted()) {
            return null
        }

        // 排除不满足的
        val filterList = list.filter { li ->
            val group = li.group
            val currentColumnInfo = group?.subscribeInfo
            val startFilterConditionResult = group?.isStarSubscribeInfo() == isStartSubscribeColumn
            val isShown = if (isStartSubscribeColumn) {
                state.isLightShown(currentColumnInfo?.id)
            } else {
                state.isShown(currentColumnInfo?.id)
            }
            PictorialLog.logInfo(tag, "[nextSystemWallpaper],isStartSubscribeColumn=" +
                    "$isStartSubscribeColumn,startFilterConditionResult=$startFilterConditionResult," +
                    "isShown=$isShown,columnInfo=$currentColumnInfo")

            return@filter !isShown && startFilterConditionResult  && !isBeforeUpdateTime(
                currentColumnInfo?.resourceUpdateTime ?: ""
            ) && group?.columnInfo?.isShowTime() == true
        }

        // 最新的靠前
        val sortList = filterList.sortedByDescending {
            it.group?.subscribeInfo?.latestUpdateTime
        }

        var result: GroupList? = null
        if (sortList.isNotEmpty()) {
            PictorialLog.logDebug(tag, "[nextSystemWallpaper]," +
                    "list.size=${sortList[0].toMinString()}")
            // Turning this on is a side effect of a successful pick. checkStartData later reads
            // the same switch.
            if (!DeviceUtils.isFestivalSwitchOpen()) {
                DeviceUtils.setFestivalSwitchOpen(true)
            }
            result = sortList[0]
        } else {
            PictorialLog.logInfo(tag, "[nextSystemWallpaper],list is null.")
        }

        return result?.sortedBy {
            it.seq
        }
    }

    /**
     * Records an id that the user read from outside the exposure path. getShownCount and
     * getSubscribeIds include it, but it does not mark the id as shown.
     */
    fun onActiveRead(subscribeId: Long) {
        PictorialLog.logInfo(TAG, "[onActiveRead] subscribeId:$subscribeId")
        // The day check runs first, so an id read yesterday cannot block today's record.
        state.resetByDateChange()
        // An id already counted by either set would not change getShownCount, so nothing is
        // stored.
        if (state.isManagerShown(subscribeId) || state.isShown(subscribeId)) {
            return
        }
        state.addManagerShown(subscribeId)
        state.save()
    }

    /**
     * After the base class update, every cached group with this subscribe id gets the new status
     * in both its field and its parsed JSON. Cached groups and later selections then see the same
     * value.
     */
    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        super.updateSubscribeColumnState(subscribeId, subscribeState)
        dataList.forEach {
            val group = it.group
            if (group?.subscribeId == subscribeId) {
                group.subscribeStatus = subscribeState
                group.jsonData?.subscribeInfo?.subscribeStatus = subscribeState
            }
        }
    }

    /**
     * 图片被曝光时调用，这里将其当做是否浏览过的依据
     * @param imageId 被曝光的图片id
     * @param groupId 对应的groupId
     */
    fun onExpose(imageId: String, groupId: String) {
        state.resetByDateChange()
        PictorialLog.logInfo(TAG, "[onExpose] imageId=$imageId, groupId=$groupId")
        val list = dataList.firstOrNull { it.groupId == groupId } // 内存数据
        val tail = list?.tail
        if (tail?.imageId != imageId) return
        val subscribeInfo = tail.group?.subscribeInfo ?: return
        if (state.isShown(subscribeInfo.id)) return
        PictorialLog.logInfo(TAG, "[onExpose] imageId=$imageId, groupId=$groupId, $subscribeInfo")
        state.addTipShown(subscribeInfo.id)
        state.addShown(subscribeInfo.id)
        state.save()
        // Fewer distinct shown ids than cached groups means some column is still unseen.
        if (state.getShownCount() < dataList.size) {
            return
        }

        // With equal counts, every cached id must be in a set, because manager ids for groups that
        // are not cached can pad the count. For example 3 groups and shown {1,2} with manager {9}
        // give 3, yet group 3 is unseen. A count above the list size goes straight to the red
        // point update.
        if (state.getShownCount() == dataList.size) {
            // 检查列表中是否所有的专栏都被展示过
            val allShown = dataList.all {
                val subscribeId = it.group?.subscribeColumnInfo?.id
                state.isShown(subscribeId) || state.isManagerShown(subscribeId)
            }
            if (!allShown) {
                return
            }
        }
        SubscribeColumnRedPointUtils.updateRedPoint(-1, System.currentTimeMillis())
    }

    /**
     * Computes the next allowed pull time from the current request interval and the server
     * "fail_gap" value, whose default is used when the server value is absent, and stores it as
     * the trigger pull time.
     */
    fun onFailed3(e : Throwable){
        val interval = SubscribeColumnUtils.getRequestInterval()
        val maxInterval = ServerConfigManager.getInstance().getLongConfig("fail_gap", 900000L)
        val lastTime = NetworkUtil2.computeRequestTime(interval, maxInterval)
        PictorialLog.logInfo(TAG, "[onFailed] failed=${e.message}, lastTime=${lastTime}")
        SubscribeColumnUtils.saveTriggerPullTime(lastTime)
    }

    /**
     * 点亮曝光时调用，记录专栏图的点亮展示状态
     * @param imageId 图片id
     * @param groupId 对应的groupId
     */
    fun onLightExpose(imageId: String, groupId: String): Boolean {
        state.resetByDateChange()
        PictorialLog.logInfo(TAG, "[onLightExpose] imageId=$imageId, groupId=$groupId")
        // 这里需要判定一下groupId是否属于专栏图
        val list = dataList.firstOrNull {
            it.groupId == groupId
        }
        val subscribeColumnInfo = list?.group?.subscribeColumnInfo
        val isSubscribeColumn = if (subscribeColumnInfo != null) {
            var save = false
            if (!state.isLightShown(subscribeColumnInfo.id)) {
                PictorialLog.logInfo(
                    TAG,
                    "[onLightExpose] imageId=$imageId, groupId=$groupId, ${subscribeColumnInfo.toMinString()}"
                )
                state.addLightShown(subscribeColumnInfo.id)
                save = true
            }
            if (save) {
                state.save()
            }
            true
        } else {
            false
        }
        // Consecutive exposures of the same image add up. For example "a" at count 2 exposed again
        // becomes 3, and a different image resets the count to 1.
        val exposedCount = if (state.exposedDataRecordInfo.imageId == imageId) {
            state.exposedDataRecordInfo.exposedCount + 1
        } else {
            1
        }
        state.exposedDataRecordInfo = ExposedDataRecordInfo(
            imageId = imageId,
            lastIsColumn = isSubscribeColumn,
            exposedCount = exposedCount
        )
        // nextSystemWallpaperList measures its two screen-off gap from this stored count.
        if (isSubscribeColumn) {
            CommonMMKV.subscribeColumnExposedScreenOffCount = CommonMMKV.screenOffCount
        }
        val hasColumn: Boolean = dataList.any {
            it[0].imageId == imageId
        }
        return hasColumn
    }

    /**
     * The pull time is saved before the null check, so a response with no units still counts as a
     * pull.
     */
    fun onGroupUnitsReceived(list: List<PbGroupUnit.GroupUnit>?, transparent: String, from: String) {
        SubscribeColumnUtils.saveTriggerPullTime(System.currentTimeMillis())
        if (list != null) {
            val imageGroups = repo.fromPb(list, transparent, from).imageGroups
            writeToDbAndDownload(imageGroups,TriggerSource.LIGHT_PULL_SUBSCRIBE_COLUMN)
        }
    }

    /**
     * 专栏图插入数据监听
     *
     * @param list 新插入的数据
     */
    private fun mergeNewList(list: List<BasePictorialData>) {
        // Groups created before today's start are not merged. They are collected so their ids can
        // be passed to the repository on an IO coroutine.
        val groupList = GroupList.convert2GroupList(list)
        val eachUpdateList = ArrayList(dataList)
        val invalidList = ArrayList<GroupList>()

        val todayStart = DateUtils2.getTodayStart()
        for (newList in groupList) {
            if (newList.createTime < todayStart) {
                invalidList.add(newList)
                continue
            }
            var targetGroupList: GroupList? = null
            // 根据标记将已经存在的数据进行匹配
            val subscribeId = newList.group?.subscribeColumnInfo?.id
            for (origList in eachUpdateList) {
                if (origList.group?.subscribeColumnInfo?.id == subscribeId) {
                    targetGroupList = origList
                    break
                }
            }
            if (targetGroupList == null) {
                // 没有合适的地方插入
                eachUpdateList.add(newList)
                PictorialProcess.getInstance().onGroupListAdded(newList)
            } else {
                // 新数据比原数据更新时，树上的数据替换为新数据，同时消除原数据的提示状态。
                if (newList.createTime > targetGroupList.createTime) {
                    eachUpdateList.remove(targetGroupList)
                    eachUpdateList.add(newList)
                    targetGroupList.group?.subscribeColumnInfo?.id?.let {
                        state.removeShown(it)
                        state.removeLightShown(it)
                        state.removeTipShown(it)
                    }
                    PictorialProcess.getInstance().onGroupListAdded(newList)
                }
            }
        }
        // 不能保障数据是按照priority的顺序插入，所以这里需要集体排序一下
        if (eachUpdateList.size > 1) {
            // sortBy is ascending and puts groups with a null priority first. nextList and
            // getPage1List take the first matching group, so this order decides which column wins.
            eachUpdateList.sortBy { it.group?.subscribeColumnInfo?.priority }
        }
        CommonUtils.logCollection(TAG, "[dataList]", eachUpdateList, PictorialLog.isDebugMode())
        eachUpdateList.forEach {
            PictorialLog.logInfo(TAG, "${it.group?.subscribeColumnInfo} groupId=${it.groupId} ")
        }
        // The list is replaced in two calls, so a reader between clear() and addAll() sees it
        // empty.
        dataList.apply {
            clear()
            addAll(eachUpdateList)
        }
        if (invalidList.isNotEmpty()) {
            // 处理跨天的数据，直接删掉
            CoroutineScope(Dispatchers.IO).launch {
                val groupIds = invalidList.map { it.groupId }
                val ret = repo.countGroupsAndImages(groupIds)
                PictorialLog.logInfo(
                    TAG,
                    "[onNewList] delete groupIds=${groupIds.joinToString()} ret=${ret}"
                )
            }
        }
    }

    /**
     * Every newData emission, including those caused by writeToDbAndDownload, goes through
     * mergeNewList.
     */
    private fun observeNewData() {
        newData.observeForever { list ->
            mergeNewList(list)
        }
    }

    /** Same as onFailed3, under the name CombinedResourceFactory calls. */
    fun onPullFailed(e : Throwable) = onFailed3(e)
}
