/*
 * Keeps a per-day list of light column image groups, decides when one of them may be shown, and
 * records each showing in a multi-process MMKV store. Server groups enter through pullColumns,
 * which converts them with the repo and passes them to writeToList; that method drops columns
 * already shown today, writes the rest to the database and hands them to onNewData. onNewList,
 * registered by initColumns as the observer of newData, merges incoming lists into dataList. next
 * and getPage1TotalList read dataList under the daily and per-column timing rules, and onExpose
 * records a shown cover, advances the counters and saves SavedState, so initColumns has to run
 * first to load that state and register the observer.
 */
package com.heytap.pictorial.core.vm

import android.app.AlarmManager
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder as AppContext
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ColumnInfo
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.LightColumnRepo
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.LightColumnUtils
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.stats.ColumnStats
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetworkUtil2
import com.heytap.pictorial.utils.OsVersionUtils
import com.tencent.mmkv.MMKV
import app.ralraren.VersionController
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.poll.ServerConfigManager
import app.config3.OptionConfig

/**
 * One process-wide instance; every method shares dataList, savedState and the ColumnMMKV store, so
 * all callers see the same counters.
 */
object LightColumnViewModel : BusinessBaseViewModel() {
    val instance: LightColumnViewModel get() = this


    override val businessType = BusinessType.NORMAL
    override val repo = LightColumnRepo()
    override val tag = "LightColumn"
    private val triggerSource = TriggerSource.LIGHT_PULL_COLUMN_INFO
    /**
     * Candidates that next and getPage1TotalList choose from; writeToList clears it and onNewList
     * refills it with at most one group per column id, sorted by column priority.
     */
    val dataList = Collections.synchronizedList(mutableListOf<GroupList>())

    //临时存放列表项，接下来展示的列表项在此集合删除
    private val pendingGroups = mutableListOf<GroupList>()

    /**
     * The store is opened in MULTI_PROCESS_MODE on first use; the mmkv getter declared further
     * down reads through this lazy, and every MMKV call in this object goes through that getter
     * with a null check.
     */
    private val mmkvLazy = lazy {
        MMKVHelper.mmkvWithIdAndMode("ColumnMMKV", MMKV.MULTI_PROCESS_MODE)
    }
    /**
     * Created during object initialization: the mmkv getter has no backing field and only reads
     * mmkvLazy, which is declared above, so it already resolves here.
     */
    private val savedState = SavedState(mmkv)
    /**
     * Read once from server config in minutes with a default of 60, then converted to
     * milliseconds: 60 becomes 60 * 60 * 1000 = 3,600,000.
     */
    private val pullTimeIntervalLazy = lazy {
        val value =
            ServerConfigManager.getInstance().getIntConfig(LIGHT_COLUMN_PULL_TIME_INTERVAL, 60)
        PictorialLog.info(TAG, "pull time interval[min]=$value")
        value * 60L * 1000L
    }

    /**
     * 上一次展示栏目的时机
     */
    private const val SINGLE_COLUMN_EXPOSE_TIME = "single_column_expose_time_"

    /**
     * 当前栏目的展示间隔
     */
    private const val SINGLE_COLUMN_EXPOSE_INTERVAL = "single_column_expose_interval_"

    /**
     * 下一次展示栏目的时机
     */
    private const val TODAY_COLUMN_EXPOSE_MOMENT = "today_column_expose_moment"

    /**
     * 已展示过的栏目id列表
     */
    private const val COLUMN_SHOWN_LIST = "column_shown_list"

    /**
     * 今天展示光合内容的次数
     */
    private const val TODAY_LIGHT_EXPOSE_TIMES = "today_light_expose_times"

    /**
     * Key for the ids counted by statColumn today, stored in the same date=ids form as
     * COLUMN_SHOWN_LIST.
     */
    private const val COLUMN_STAT_LIST = "column_stat_list"

    /**
     * Key for the last pull moment, written by pullColumns with the current time or by onFailed2
     * with a computed time.
     */
    private const val COLUMN_PULL_TIME = "column_pull_time"

    /**
     * Server config key for the retry gap used by onFailed2; it defaults to fifteen minutes.
     */
    private const val FAIL_GAP = "fail_gap"

    /**
     * Server config key read by pullTimeIntervalLazy, in minutes.
     */
    private const val LIGHT_COLUMN_PULL_TIME_INTERVAL = "bright_column_pull_time_interval"

    /**
     * In-memory copy of today's shown and counted column ids, mirrored to MMKV as strings of the
     * form date=id1,id2.
     */
    class SavedState(private val mmkv: MMKV?) {
        /**
         * Set by every change and cleared by saveToStorage, so onExpose can call saveToStorage on
         * each expose while MMKV is written only after addShown, addStat or a date reset.
         */
        private var dirty = false

        //今天
        private var today = 0

        //已展示过的栏目id列表
        val shownList = mutableListOf<Long>()

        //已统计过的栏目id列表
        val statList = mutableListOf<Long>()

        fun addShown(id: Long) {
            dirty = true
            shownList.add(id)
        }

        fun addStat(id: Long) {
            dirty = true
            statList.add(id)
        }

        /**
         * Sets today and appends the stored ids for today to both lists; it appends rather than
         * replaces, so it is meant to run once, from initColumns.
         */
        fun loadFromStorage() {
            val today = DateUtils2.getTodayDateInt()

            // Parses a value stored as date=ids, for example today=12,34 gives [12, 34]. A value
            // from another date is removed from MMKV and yields an empty list; a missing value, or
            // one that does not split into exactly two parts at '=', yields an empty list and
            // stays stored.
            fun toList(key: String): List<Long> {
                val data = mutableListOf<Long>()
                val content = mmkv?.getString(key, null)
                try {
                    val date = content?.split('=')
                    if (date?.size == 2) {
                        val savedToday = date[0].toInt()
                        if (savedToday == today) {
                            for (id in date[1].split(',')) {
                                // Skips the empty piece produced when the saved list was empty and
                                // the value ends in '='.
                                if (id.isNotEmpty()) {
                                    data.add(id.toLong())
                                }
                            }
                        } else {
                            mmkv?.remove(key)
                        }
                    }
                } catch (e: Throwable) {
                    //解析失败时返回已解析出的部分
                }
                // If toInt or toLong throws, the catch swallows it and the ids parsed before the
                // bad piece are still returned.
                return data
            }

            this.today = today
            shownList.addAll(toList(COLUMN_SHOWN_LIST))
            statList.addAll(toList(COLUMN_STAT_LIST))
        }

        /**
         * Takes a nullable id so callers can pass an optional column id; the list holds only
         * non-null Longs, so a null id is never found.
         */
        fun isShown(id: Long?) = shownList.contains(id)

        fun isStat(id: Long?) = statList.contains(id)

        /**
         * Called at the start of writeToList and onExpose. On a new day it empties both lists,
         * zeroes the daily expose count and removes the next expose moment, so
         * getTodayColumnExposeMoment falls back to LightColumnUtils.getFirstExposeLightTimes;
         * per-column expose times and intervals are not touched.
         */
        fun resetIfDateChanged() {
            val today = DateUtils2.getTodayDateInt()
            if (this.today != today) {
                PictorialLog.debug(LightColumnViewModel.TAG, "[resetIfDateChanged]")
                // Marks dirty so the emptied lists overwrite the previous day's stored values on
                // the next save.
                dirty = true
                this.today = today
                shownList.clear()
                statList.clear()
                LightColumnViewModel.clearTodayLightExposeTimes()
                mmkv?.remove(TODAY_COLUMN_EXPOSE_MOMENT)
            }
        }

        /**
         * Writes both lists under today's date; an empty list is stored with nothing after '=',
         * which toList reads back as an empty list.
         */
        fun saveToStorage() {
            if (dirty) {
                dirty = false

                // Joins ids with commas and no trailing comma: [12, 34] becomes 12,34.
                fun toValue(list: List<Long>): String {
                    val builder = StringBuilder()
                    for ((i, id) in list.withIndex()) {
                        builder.append(id)
                        if (i != list.size - 1) {
                            builder.append(',')
                        }
                    }
                    return builder.toString()
                }

                mmkv?.putString(COLUMN_SHOWN_LIST, "$today=${toValue(shownList)}")
                mmkv?.putString(COLUMN_STAT_LIST, "$today=${toValue(statList)}")
            }
        }

        override fun toString() = "shownList=$shownList statList=$statList"
    }
    override val isNeedDeleteRecord get() = true
    private val mmkv: MMKV?
        get() = mmkvLazy.value

    /**
     * Every item of every group in dataList as one flat list, rebuilt on each read.
     */
    override val availableList: List<BasePictorialData> get() = dataList.flatten()
    /**
     * Drops matching groups from dataList before the base class handles the same keys, and returns
     * whatever the base class returns.
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        dataList.removeAll { UniqueGroupKey.containsGroup(it.groupId, groupKeys) }
        return super.deleteGroups(groupKeys)
    }

    private fun setColumnPullTime(time: Long) {
        mmkv?.putLong(COLUMN_PULL_TIME, time)
    }

    /**
     * On a failed pull, stores the moment NetworkUtil2.computeRequestTime derives from the pull
     * interval and the server fail gap, instead of the current time.
     */
    fun onFailed2(e: Throwable) {
        val lastTime = NetworkUtil2.computeRequestTime(
            getPullTimeInterval(),
            ServerConfigManager.getInstance().getLongConfig(FAIL_GAP, AlarmManager.INTERVAL_FIFTEEN_MINUTES)
        )
        PictorialLog.info(TAG, "[onFailed] failed=${e.message}, lastTime=${lastTime}")
        setColumnPullTime(lastTime)
    }

    /**
     * 设置当前栏目的展示时刻
     */
    fun setSingleColumnExposeMoment(column: ColumnInfo) {
        // Stores the expose time and the column's day interval under keys suffixed with the column
        // id; getSingleColumnExposeMoment adds them to find when the column may show again.
        val exposeTime = System.currentTimeMillis()
        mmkv?.putLong(SINGLE_COLUMN_EXPOSE_TIME + column.id, exposeTime)
        val showDayInterval = column.showDayInterval
        mmkv?.putInt(SINGLE_COLUMN_EXPOSE_INTERVAL + column.id, showDayInterval)

        PictorialLog.debug(
            TAG,
            "[setSingleColumnExposeMoment] id=${column.id}, " +
                "exposeTime=$exposeTime, showDayInterval=$showDayInterval"
        )
    }

    /**
     * 设置下次可以展示栏目的时机
     */
    fun setTodayColumnExposeMoment() {
        // The next allowed moment is counted in light exposes, not in time: with 3 exposes today
        // and an interval of 2 it stores 3 + 2 + 1 = 6, and isSatisfyTodayExposeMoment compares
        // against that.
        val curTimes = getTodayLightExposeTimes()
        val todayNextExpose = curTimes + LightColumnUtils.getExposeInterval() + 1
        PictorialLog.debug(
            TAG,
            "[setTodayColumnExposeMoment] todayNextExpose=$todayNextExpose, " +
                "exposeInterval=${LightColumnUtils.getExposeInterval()}"
        )
        mmkv?.putInt(TODAY_COLUMN_EXPOSE_MOMENT, todayNextExpose)
    }

    /**
     * Reports a column show at most once per column id per day: the id goes into statList only
     * when ColumnStats returns something other than -1, so a -1 result leaves the column to be
     * checked again on a later call.
     */
    fun statColumn(data: BasePictorialData, column: ColumnInfo) {
        //如果没有统计过
        if (!savedState.isStat(column.id)) {
            val stats = ColumnStats
            val result = stats.getColumnShowResult(data, column, savedState.isShown(column.id))
            if (result != -1) {
                PictorialLog.info(TAG, "[statColumn] ${column.toMinString()} result=$result ${data.toMinString()}")

                savedState.addStat(column.id)

                stats.fireColumnShow(data, column.id, result)
            }
        }
    }

    /**
     * Records the current time as the pull time even when list is null; a non-null list is
     * converted by the repo and written through writeToList.
     */
    fun pullColumns(list: List<PbGroupUnit.GroupUnit>?, transparent: String, from: String) {
        setColumnPullTime(System.currentTimeMillis())
        list?.let {
            writeToList(
                repo.fromPb(list, transparent, from).imageGroups,
                TriggerSource.LIGHT_PULL_COLUMN_INFO
            )
        }
    }

    /**
     * 更新当前栏目的展示间隔
     */
    fun updateSingleColumnExposeInterval(column: ColumnInfo) {
        // Gives -1 when no interval was ever stored for this column or when MMKV is unavailable.
        val exposeInterval =
            mmkv?.getInt(SINGLE_COLUMN_EXPOSE_INTERVAL + column.id, -1) ?: -1
        val newExposeInterval = column.showDayInterval
        PictorialLog.debug(
            TAG,
            "[updateSingleColumnExposeInterval] id=${column.id}, " +
                "showDayInterval=$exposeInterval, newShowDayInterval=$newExposeInterval"
        )
        //有设置过，而且展示间隔有变化，更新此展示间隔
        if (exposeInterval != -1 && exposeInterval != newExposeInterval) {
            // Only an interval already stored by setSingleColumnExposeMoment is replaced, so a
            // column that was never shown gets no entry here.
            mmkv?.putInt(SINGLE_COLUMN_EXPOSE_INTERVAL + column.id, newExposeInterval)
        }
    }

    /**
     * Runs only under the main switch (screen adaptive option off and the first decoupling
     * version). It keeps light column groups whose column was not shown today, one per groupId,
     * and clears dataList even when none remain; dataList is refilled by onNewList when newData
     * delivers a list. The triggerSource parameter shadows the field of the same name.
     */
    fun writeToList(
        images: List<ImageGroup>?,
        triggerSource: TriggerSource
    ) {
        //总开关
        if (!OptionConfig.isScreenAdaptive() && VersionController.getInstance()
                .isFirstDecouplingVersion()
        ) {
            savedState.resetIfDateChanged()

            // Example: three groups, two sharing a groupId and one whose column was shown today,
            // leave a single group.
            val distinctImages = images?.let {
                images.filter { imageGroup ->
                    imageGroup.group.isLightColumn &&
                        !savedState.isShown(imageGroup.group.lightColumnInfo?.id)
                }
                    .distinctBy { imageGroup ->
                        imageGroup.group.groupId
                    }
            }
            dataList.clear()
            PictorialLog.info(
                TAG,
                "[writeToList] images.size=${images?.size}, " +
                    "download.size=${distinctImages?.size} trigger=$triggerSource"
            )
            if (!distinctImages.isNullOrEmpty()) {
                val groups =
                    distinctImages.map { imageGroup -> imageGroup.group.groupId }
                val result = repo.countGroupsAndImages(groups)
                PictorialLog.info(TAG, "[writeToList] delete groupIds=${groups.joinToString()} ret=${result}")

                postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
                repo.writeToDb(distinctImages)

                collectResult = true

                onNewData(distinctImages, AppContext.instance.isAllNetwork())
            }
        }
    }

    /**
     * 获取下一次刷新的时机
     */
    private fun getTodayColumnExposeMoment(): Int {
        // Falls back to LightColumnUtils.getFirstExposeLightTimes both when the key is absent, as
        // after resetIfDateChanged removes it, and when MMKV is null.
        return mmkv?.getInt(TODAY_COLUMN_EXPOSE_MOMENT, LightColumnUtils.getFirstExposeLightTimes())
            ?: LightColumnUtils.getFirstExposeLightTimes()
    }

    fun getTodayLightExposeTimes(): Int {
        return mmkv?.getInt(TODAY_LIGHT_EXPOSE_TIMES, 0) ?: 0
    }

    /**
     * Adds one to the stored count; onExpose calls it on every expose, before
     * setTodayColumnExposeMoment reads the count.
     */
    fun setTodayLightExposeTimes() {
        val exposeTimes = getTodayLightExposeTimes() + 1
        PictorialLog.debug(TAG, "[setTodayLightExposeTimes] exposeTimes=$exposeTimes")
        mmkv?.putInt(TODAY_LIGHT_EXPOSE_TIMES, exposeTimes)
    }

    /**
     * Private, yet reached from SavedState.resetIfDateChanged when the day changes.
     */
    private fun clearTodayLightExposeTimes() {
        PictorialLog.debug(TAG, "[clearTodayLightExposeTimes]")
        mmkv?.putInt(TODAY_LIGHT_EXPOSE_TIMES, 0)
    }

    /**
     * Returns false when the main switch is off, when RalraRenSwitch reports open, or when
     * DownloadPreDetect gives a nonzero status for a realtime pull; only status 0 allows pulling.
     */
    fun canPullList(): Boolean {
        if (OptionConfig.isScreenAdaptive() || !VersionController.getInstance()
                .isFirstDecouplingVersion()
        ) {
            return false
        }
        if (RalraRenSwitch.isRalraRenOpen()) {
            //儿童模式不打开
            PictorialLog.info(TAG, "[canPullList] the child mode not request columns!!")
            return false
        }

        val realtime = ImageSourceType.REALTIME
        val status = DownloadPreDetect.checkStatus(
            BaseApplication.getInstance(),
            realtime,
            triggerSource
        )
        return if (status != 0) {
            val description = DownloadPreDetect.describeStatus(status)
            PictorialLog.info(TAG, "[canPullList] status=$description")
            DownloadPreDetect.logDownloadNull(realtime, status)
            //返回,不做拉取或者下载操作
            false
        } else {
            true
        }
    }

    private fun getPullTimeInterval(): Long {
        return pullTimeIntervalLazy.value
    }

    /**
     * Only under the main switch: loads today's ids, then posts the observer registration to the
     * main looper, so onNewList receives lists only after the current main-thread task ends, while
     * initSync runs right away.
     */
    fun initColumns() {
        PictorialLog.info(TAG, "[init]")
        //总开关是否命中
        if (!OptionConfig.isScreenAdaptive() && VersionController.getInstance()
                .isFirstDecouplingVersion()
        ) {
            savedState.loadFromStorage()
            PictorialLog.info(TAG, "[init] $savedState")
            Handler(Looper.getMainLooper()).post { observeNewData() }
            initSync()
        }
    }

    /**
     * Under the main switch it resets state on a new day, counts the expose, and finds the group
     * in pendingGroups by cover image id or else rebuilds it from PictorialDataProxy by group key.
     * Only a column cover marks its column shown, sends the stat, stamps the per-column moment and
     * moves the daily moment forward; every expose then re-runs statColumn over dataList and saves
     * SavedState.
     */
    fun onExpose(imageId: String, groupId: String, pullScene: Int, groupType: Int) {
        //总开关是否打开
        if (!OptionConfig.isScreenAdaptive() && VersionController.getInstance()
                .isFirstDecouplingVersion()
        ) {
            savedState.resetIfDateChanged()
            PictorialLog.debug(TAG, "[onExpose] imageId=$imageId, groupId=$groupId")

            //记录轻内容展示次数
            setTodayLightExposeTimes()

            // pendingGroups holds the group that next returned, so a matching cover image id
            // avoids the proxy lookup.
            val group = pendingGroups.firstOrNull { it.cover.imageId == imageId } ?: run {
                val groupKey = UniqueGroupKey.createGroupKey(groupId, pullScene, groupType)
                val group = PictorialDataProxy.impl.getImagesOfGroup(groupKey)
                GroupList.createGroup(group)
            }
            val cover = group?.cover

            // Either flag is enough: the cover marked as a column cover, or its group marked as a
            // light column.
            if (cover != null && (cover.isColumnCover || cover.group?.isLightColumn == true)) {
                //真的显示了封面
                val lightColumn = group.group?.lightColumnInfo
                // The shown check records a column once per day however often it is exposed;
                // setTodayColumnExposeMoment below still runs on each column cover expose.
                if (lightColumn != null && !savedState.isShown(lightColumn.id)) {
                    PictorialLog.info(TAG, "[onExpose] ${lightColumn.toMinString()} ${cover.toMinString()}")
                    savedState.addShown(lightColumn.id)
                    statColumn(cover, lightColumn)
                    setSingleColumnExposeMoment(lightColumn)
                }

                //如果满足当天的展示次数，设置当前的光合内容展示时机
                setTodayColumnExposeMoment()
                // The exposed group leaves pendingGroups; a later next call adds the group it
                // picks.
                pendingGroups.removeIf { it.groupId == group?.groupId }
            }
            // Gives every candidate a stat check, not only the exposed one; statColumn itself
            // limits each column to one report per day.
            for (g in dataList) {
                g.group?.lightColumnInfo?.let { column ->
                    statColumn(g.cover, column)
                }
            }
            // Writes only when something above changed the lists.
            savedState.saveToStorage()
        }
    }

    /**
     * 上一次展示时间准备栏目图片是否满足
     */
    private fun isSatisfySingleColumnExposeMoment(column: ColumnInfo): Boolean {
        // A column may show once the current time reaches its stored expose time plus interval
        // days; a column never stored gives 0 + (-1) days, a negative moment, so it always passes.
        val singleColumnExposeMoment = getSingleColumnExposeMoment(column)
        val isSatisfy = System.currentTimeMillis() >= singleColumnExposeMoment
        PictorialLog.debug(
            TAG,
            "[isSatisfySingleColumnExposeMoment] id=${column.id}, " +
                "isSatisfy=$isSatisfy, singleColumnExposeMoment=$singleColumnExposeMoment"
        )
        return isSatisfy
    }

    private fun isSatisfyTodayExposeMoment(): Boolean {
        // Before Oreo the count starts at 2 instead of 1, so the moment is reached one expose
        // earlier. Example on Oreo with a stored moment of 6: 5 exposes give 5 + 1 = 6 and pass, 4
        // give 5 and fail.
        val baseCount = if (OsVersionUtils.isAtLeastOreo()) {
            1
        } else {
            2
        }
        val touchTimes = getTodayLightExposeTimes() + baseCount
        val todayExposeMomentI = getTodayColumnExposeMoment()
        val isSatisfy = touchTimes >= todayExposeMomentI
        PictorialLog.debug(
            TAG,
            "isSatisfyTodayExposeMoment=$isSatisfy, " +
                "todayLightExposeTimes=${touchTimes}, " +
                "todayColumnExposeMoment=${todayExposeMomentI}"
        )
        return isSatisfy
    }

    private fun getSingleColumnExposeMoment(column: ColumnInfo): Long {
        val exposeTime = mmkv?.getLong(SINGLE_COLUMN_EXPOSE_TIME + column.id, 0L) ?: 0L
        val exposeInterval = mmkv?.getInt(SINGLE_COLUMN_EXPOSE_INTERVAL + column.id, -1) ?: -1
        // Interval days are converted with 24 * 60 * 60 * 1000 = 86,400,000 ms: an expose at time
        // T with an interval of 3 gives T + 259,200,000.
        val expose = exposeTime + exposeInterval * (24 * 60 * 60 * 1000L)
        PictorialLog.debug(
            TAG,
            "getSingleColumnExposeMoment=$expose, exposeTime=$exposeTime" +
                ", showDayInterval=$exposeInterval"
        )
        return expose
    }

    /**
     * Picks the first group in priority order that has at least two items, was created after
     * today's start, belongs to a column not shown today whose isShowTime holds and whose
     * per-column moment passed, and whose needed files are on disk. Returns null for an empty
     * list, an unreached daily moment or no fitting group; isLight is only logged.
     */
    fun next(isLight: Boolean): List<BasePictorialData>? {
        PictorialLog.debug(TAG, "[next] isLight=$isLight, dataList=$dataList")
        if (dataList.isEmpty()) {
            PictorialLog.debug(TAG, "[next] dataList is empty")
            return null
        }
        if (!isSatisfyTodayExposeMoment()) {
            return null
        }

        var group: GroupList? = null

        val startOfToday = DateUtils2.getTodayStart()
        for (g in dataList) {
            if (g.size >= 2) {
                val column = g.group?.lightColumnInfo
                if (g.createTime > startOfToday && !savedState.isShown(column?.id) && column != null
                    && column.isShowTime() && isSatisfySingleColumnExposeMoment(column)
                ) {
                    // A general group needs every file present; any other light column needs only
                    // its first two items, which the size check above guarantees exist.
                    if (g.group?.isGeneralGroupLightColumn() == true) {
                        //普通的轻栏目,检查所有图片是否下完
                        var isAllImageDownloaded = true
                        for (picturePath in g) {
                            if (FileUtils3.isFileMissingOrEmpty(picturePath.path)) {
                                isAllImageDownloaded = false
                                break
                            }
                        }
                        if (!isAllImageDownloaded) {
                            PictorialLog.info(
                                TAG,
                                "[next] generalGroupLightColumn " +
                                    "file is not downloaded. ${column.toMinString()} $g"
                            )
                            continue
                        } else {
                            group = g
                            break
                        }
                    } else {
                        //沉浸式的轻栏目，检查第一张和第二张图片是否下完
                        if (FileUtils3.isFileMissingOrEmpty(g[0].path)
                            || FileUtils3.isFileMissingOrEmpty(g[1].path)
                        ) {
                            PictorialLog.info(
                                TAG,
                                "[next] focusArticleLightColumn " +
                                    "file is not downloaded. ${column.toMinString()} $g"
                            )
                            continue
                        } else {
                            group = g
                            break
                        }
                    }
                } else {
                    PictorialLog.info(TAG, "[next] ret is empty")
                }
            }
        }
        return if (group != null) {
            // The chosen group replaces any pending entry with the same groupId so onExpose can
            // find it; the caller gets the items sorted by seq while dataList keeps its own order.
            pendingGroups.removeIf { it.groupId == group.groupId }
            pendingGroups.add(group)
            PictorialLog.info(TAG, "[next] c=${group.group?.lightColumnInfo?.toMinString()} ret=${group}")
            group.sortedBy { it.seq }
        } else {
            null
        }
    }

    private fun observeNewData() {
        // observeForever keeps onNewList registered, and nothing in this object removes it;
        // initColumns posts this call to the main looper.
        newData.observeForever { onNewList(it) }
    }

    /**
     * Merges a new list into a copy of dataList and then swaps the contents in. Groups created
     * before today's start are set aside for the repo call at the end. Any other group is matched
     * to an old one by column id, where two null ids also match, and replaces it only if newer, or
     * is added when none matches; each added group's images go to PictorialDataProxy.insertImages.
     */
    private fun onNewList(list: List<BasePictorialData>) {
        val convert2GroupList = GroupList.convert2GroupList(list)
        val rawDM = dataList.toMutableList()

        val needDeleteGroupList = mutableListOf<GroupList>()
        val startOfToday = DateUtils2.getTodayStart()
        for (new in convert2GroupList) {
            if (new.createTime < startOfToday) {
                //需要删除较早的数据
                needDeleteGroupList.add(new)
                continue
            }

            val old =
                rawDM.firstOrNull { it.group?.lightColumnInfo?.id == new.group?.lightColumnInfo?.id }
            // Example: an old group created at 10:00 and a new one at 11:00 for the same column,
            // the new one replaces it; equal times keep the old one.
            if (old == null || new.createTime > old.createTime) {
                if (old != null) {
                    rawDM.remove(old)
                }
                rawDM.add(new)
                PictorialDataProxy.impl.insertImages(new)
            }
        }

        //按照优先级对栏目再次排序
        if (rawDM.size > 1) {
            // sortBy on a nullable priority puts groups without column info first, then the rest
            // in ascending priority.
            rawDM.sortBy { it.group?.lightColumnInfo?.priority }
        }
        CommonUtils.logCollection(TAG, "[dataList]", rawDM, PictorialLog.isDebugMode())

        // Refreshes the stored interval of each already shown column from the latest column info.
        for (g in rawDM) {
            g.group?.lightColumnInfo?.let { column ->
                updateSingleColumnExposeInterval(column)
            }
            PictorialLog.info(TAG, "${g.group?.lightColumnInfo} groupId=${g.groupId} ")
        }
        // Cleared and refilled in place, since dataList is a val shared with the other methods.
        dataList.clear()
        dataList.addAll(rawDM)

        if (needDeleteGroupList.isNotEmpty()) {
            // Groups from before today go to repo.countGroupsAndImages on the IO dispatcher, so
            // that call runs off the calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                val groupIds = needDeleteGroupList.map { groupList -> groupList.groupId }
                val result = repo.countGroupsAndImages(groupIds)
                PictorialLog.info(TAG, "[onNewList] delete groupIds=${groupIds.joinToString()} ret=${result}")
            }
        }
    }

    /**
     * Collects the second item by seq from each group passing the same checks as next, without the
     * daily moment or the file checks; returns null for an empty dataList and an empty list when
     * no group qualifies.
     */
    fun getPage1TotalList(): List<BasePictorialData>? {
        PictorialLog.debug(TAG, "[getPage1TotalList] , dataList=${dataList}")

        if (dataList.isEmpty()) {
            return null
        }
        val result = mutableListOf<BasePictorialData>()
        val startOfToday = DateUtils2.getTodayStart()
        for (g in dataList) {
            // The size check guarantees that index 1 exists after sorting.
            if (g.size >= 2) {
                val column = g.group?.lightColumnInfo
                if (g.createTime > startOfToday && !savedState.isShown(column?.id) && column != null
                    && column.isShowTime() && isSatisfySingleColumnExposeMoment(column)
                ) {
                    //取每个栏目按序号排列后的第二张图片
                    result.add(g.sortedBy { groupItem -> groupItem.seq }[1])
                } else {
                    PictorialLog.info(TAG, "[getPage1TotalList] ret is empty")
                }
            }
        }
        return result
    }

    /** Same as onFailed2, under the name CombinedResourceFactory calls. */
    fun onPullFailed(e: Throwable) = onFailed2(e)

    /** Same as onExpose, under the name KeyguardHelper calls. */
    fun onImageExposed(imageId: String, groupId: String, pullScene: Int, groupType: Int) = onExpose(imageId, groupId, pullScene, groupType)
}
