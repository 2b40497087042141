/*
 * Keeps a priority-ordered in-memory list of column groups and decides which one to show next and
 * when to report column statistics. Server data arrives through pullColumnList, which is gated by
 * canPullColumnList and a delay timer, and writeToList then stores the groups in the repo and
 * hands them to onNewData. Each value emitted by the inherited newData goes to onNewList, which
 * merges it into dataList. next hands out groups and parks them in cacheList, and onExpose marks
 * them shown and reports stats through SavedState, which persists per-day id lists in MMKV. start
 * must run first so that the saved state is loaded and the observer is registered.
 */
package com.heytap.pictorial.core.vm

import android.os.Handler
import android.os.Looper

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.common.MmkvManager
import com.heytap.pictorial.config.utils.TimeConfigHelper
import com.heytap.pictorial.core.CoreConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ColumnInfo
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.NetAddress
import com.heytap.pictorial.core.repo.AdGroup
import com.heytap.pictorial.core.repo.ColumnRepo
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.stats.ColumnStatHelper
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.PrivacyChecker
import com.heytap.pictorial.utils.RetryUtils
import com.heytap.pictorial.utils.ScreenUtils
import com.heytap.pictorial.utils.TimeUtils
import remoteconfig.RemoteConfig
import device.DeviceInfo
import feature.FeatureSwitch
import io.reactivex.Single
import com.tencent.mmkv.MMKV

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

object ColumnViewModel : BusinessBaseViewModel() {
    // 业务类型
    override val businessType = BusinessType.NORMAL

    // 数据仓库
    override val repo = ColumnRepo()

    // 所有信息，必须同步
    private val dataList = Collections.synchronizedList(ArrayList<GroupList>())

    // 已经取用的数据
    private val cacheList = ArrayList<GroupList>()

    /**
     * This can be null, so every read and write below goes through ?. and falls back to a default.
     */
    private val mmkv: MMKV? by lazy {
        MmkvManager.getMmkv("ColumnMMKV", 2)
    }
    /**
     * Building SavedState reads mmkv, so the lazy value is created as soon as this object
     * initialises.
     */
    private val savedState = SavedState(mmkv)

    /**
     * Holds the column ids shown and stat-reported on the current day. The dirty flag limits MMKV
     * writes to calls made after a change or a day roll.
     */
    class SavedState(private val mmkv: MMKV?) {
        private var today = 0
        private val shownList = ArrayList<Long>()
        private val statList = ArrayList<Long>()
        private var dirty = false

        // Stored form is "day=id,id". For example, if today is 5, "5=12,34" loads [12,34], while
        // "4=12" is removed from MMKV and loads nothing.
        fun load() {
            val list2List: (String) -> List<Long> = {
                key ->
                val list = ArrayList<Long>()
                val ret = mmkv?.getString(key, null)
                runCatching {
                    if (ret != null) {
                        val items = ret.split('=')
                        // A value without exactly one '=' is ignored, and it is left in storage.
                        if (items.size == 2) {
                            if (items[0].toInt() == today) {
                                val values = items[1].split(',')
                                values.forEach {
                                    // Skipping empty pieces lets "5=" load as an empty list.
                                    if (it.isNotEmpty()) {
                                        // A piece that fails to parse ends the loop inside
                                        // runCatching. Ids added before it are kept.
                                        list.add(it.toLong())
                                    }
                                }
                            } else {
                                mmkv?.remove(key)
                            }
                        }
                    }
                }
                list
            }
            // today must be set before the lambda runs, because the lambda compares stored days
            // against it.
            today = TimeUtils.today()
            shownList.addAll(list2List.invoke("column_shown_list"))
            statList.addAll(list2List.invoke("column_stat_list"))
        }

        // On a new day, both lists are cleared and the state is marked dirty, so the next save
        // overwrites the old day's entries.
        fun rollDay() {
            val now = TimeUtils.today()
            if (today != now) {
                dirty = true
                today = now
                shownList.clear()
                statList.clear()
            }
        }

        fun save() {
            if (dirty) {
                dirty = false
                val list2String = { list: List<Long> ->
                    val builder = StringBuilder()
                    list.forEachIndexed { index, e ->
                        builder.append(e)
                        // The separator is only added between items, so [12,34] becomes "12,34"
                        // and an empty list becomes "".
                        if (index != list.size - 1) {
                            builder.append(',')
                        }
                    }
                    builder.toString()
                }
                mmkv?.putString("column_shown_list", "$today=${list2String.invoke(shownList)}")
                mmkv?.putString("column_stat_list", "$today=${list2String.invoke(statList)}")
            }
        }

        override fun toString(): String {
            return "shownList=$shownList statList=$statList"
        }

        // A null id never matches, since only non-null ids are ever added.
        fun containsShown(id: Long?) = shownList.contains(id)
        fun addShown(id: Long) {
            dirty = true
            shownList.add(id)
        }

        fun containsStat(id: Long?) = statList.contains(id)
        fun addStat(id: Long) {
            dirty = true
            statList.add(id)
        }

    }

    /**
     * The remote value is in minutes, with a default of 60, giving 3,600,000 ms. The lazy delegate
     * reads it only once per process.
     */
    private val pullTimeInterval by lazy {
        val time = RemoteConfig.getInstance().getInt("bright_column_pull_time_interval", 60) // 分钟
        AdLogger.i(TAG, "pull time interval[min]=$time")
        time * 60_000L
    }


    /**
     * The value is persisted so the pull interval survives restarts. Without MMKV it reads 0, so
     * the interval check always passes, and the setter does nothing.
     */
    private var pullTime: Long
        get() {
            return mmkv?.getLong("column_pull_time", 0L) ?: 0L
        }
        set(v) {
            mmkv?.putLong("column_pull_time", v)
        }
    /**
     * Sorts by ascending seq. compareValues places a null seq first.
     */
    class SeqComparator : Comparator<BasePictorialData> {
        override fun compare(o1: BasePictorialData, o2: BasePictorialData): Int {
            return compareValues(o1.seq, o2.seq)
        }
    }

    /**
     * Sorts by ascending priority. Groups without column info or priority come first.
     */
    class PriorityComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            return compareValues(o1.group?.columnInfo?.priority, o2.group?.columnInfo?.priority)
        }
    }

    override val tag = "Column"

    override val isNeedDeleteRecord: Boolean
        get() = true

    /**
     * Rebuilds dataList from a copy, so the shared list is only changed by the single
     * clear-and-addAll at the end.
     */
    private fun onNewList(list: List<BasePictorialData>) {
        // 按照专辑聚合
        val newList = GroupList.convert2GroupList(list)
        val ret = dataList.toMutableList()
        // 待删除 ids
        val deleteList = ArrayList<GroupList>()
        TimeUtils.now().run {
            for (i in newList.indices) {
                val column = newList[i]
                // An incoming group whose createTime is already before now is not merged. Its
                // groupId is queued for deletion from the repo instead.
                if (column.createTime < this) {
                    deleteList.add(column)
                    continue
                }
                // 查找是否存在
                val match = ret.firstOrNull {
                    it.group?.columnInfo?.id == column.group?.columnInfo?.id
                }
                // 比本地的数据要新
                if (match == null || (column.createTime > match.createTime)) {
                    if (match != null) {
                        ret.remove(match)
                    }
                    ret.add(column)
                    // 缓存图片
                    ImageCacheViewModel.getInstance().cacheImages(column)
                }
            }
        }
        if (ret.size > 1) {
            // 按优先级排序
            ret.sortWith(PriorityComparator())
        }
        CommonUtils.printList(TAG, "[dataList]", ret, AdLogger.isDebug())
        ret.forEach {
            AdLogger.i(TAG, "${it.group?.columnInfo} groupId=${it.groupId} ")
        }
        dataList.run {
            clear()
            addAll(ret)
        }
        // Deletion runs in an IO coroutine, so it does not block this call. The inner ret shadows
        // the merged list.
        if (deleteList.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val groupIds = deleteList.map { it.groupId }
                val ret = repo.deleteGroups(groupIds)
                AdLogger.i(TAG, "[onNewList] delete groupIds=${groupIds.joinToString()} ret=$ret")
            }
        }
    }

    // 定时拉取轻动态专辑数据
    fun pullColumnList() {
        val source = TriggerSource.LIGHT_PULL_COLUMN_INFO
        if (!canPullColumnList(source)) {
            return
        }

        // A non-null disposable means a delay timer is still pending. doFinally clears it once the
        // timer ends.
        if (requestDisposable != null) {
            AdLogger.i(TAG, "[pullColumnList] request is doing")
            return
        }
        AdLogger.i(TAG, "[pullColumnList] begin")
        // 请求前的延迟时间（秒）
        val delaySource = RemoteConfig.getInstance().getLong("key_delay_request_sever_source", 8L).toLong()
        AdLogger.i(TAG, "[pullColumnList] is running delayTime = $delaySource")
        requestDisposable = Single.timer(delaySource, TimeUnit.SECONDS, Dispatchers.IO.asScheduler())
            .doFinally {
                requestDisposable?.dispose()
                requestDisposable = null
            }
            .subscribe({
                    CoroutineScope(Dispatchers.IO).launch {
                        // 记录拉取时间
                        pullTime = System.currentTimeMillis()
                        try {
                            val screenOn = ScreenUtils.isScreenOn(BaseApplication.instance)
                            AdLogger.i(
                                TAG,
                                "[pullColumnList] prepare request isScreenOn= $screenOn"
                            )
                            // With the screen off, no request is made at all for this interval.
                            if (screenOn) {
                                val result = repo.getColumnList(source)
                                if (result.status() == Status.SUCCESS) {
                                    writeToList(result.data()?.groups(), source)
                                } else {
                                    AdLogger.w(
                                        TAG,
                                        "[pullColumnList] ${result.code} ${result.message()}"
                                    )
                                }
                            }
                        } catch (e: Throwable) {
                            AdLogger.i(TAG, "[pullColumnList] failed=${e.message}")
                        }
                    }
                },
                {
                    // On a timer error, pullTime is replaced by the value RetryUtils derives from
                    // the interval and "fail_gap" (default 900,000 ms, that is 15 minutes). That
                    // value decides when canPullColumnList next allows a pull.
                    val lastTime = RetryUtils.lastPullTime(
                        pullTimeInterval,
                        RemoteConfig.getInstance().getLong("fail_gap", 900_000L)
                    )
                    AdLogger.i(TAG, "[pullColumnList] failed, lastTime=${lastTime}")
                    // failed retry
                    pullTime = lastTime
                }
            )
    }

    // 是否可以拉取服务器数据
    private fun canPullColumnList(triggerSource: TriggerSource): Boolean {
        // The checks stop at the first refusal, in this order: device and feature switch,
        // interval, privacy, black time, config time, network, then child mode.
        if (DeviceInfo.isRestricted()
            || !FeatureSwitch.getInstance().isEnabled()
        ) {
            return false
        }

        // 存在定时拉取时间
        if (abs(System.currentTimeMillis() - pullTime) < pullTimeInterval) {
            AdLogger.d(TAG, "[pullColumnList] is time interval")
            return false
        }

        if (PrivacyChecker.isNotAgreed()) {
            AdLogger.i(TAG, "[pullColumnList] privacy is not agree")
            return false
        }

        // 判断是否是黑名单时间段
        if (TimeConfigHelper.isInBlackTime()) {
            AdLogger.i(TAG, "[pullColumnList]: is in black time")
            return false
        }

        if (!(TimeConfigHelper.isInConfigTime(4))) {
            AdLogger.i(TAG, "[pullColumnList]: is not in config time")
            return false
        }

        // 网络判断
        DownloadPreDetect.detect(BaseApplication.instance, ImageSourceType.REALTIME, triggerSource)
            .takeIf {
                it != 0
            }?.let { code ->
                val status = DownloadPreDetect.statusToString(code)
                AdLogger.i(TAG, "[pullColumnList] status=${status}")
                DownloadPreDetect.handleStatus(ImageSourceType.REALTIME, code)
                return false
            }
        if (RalraRenSwitch.isRalraRenOn()) {
            AdLogger.i(TAG, "[pullColumnList] the child mode not request columns!!")
            return false
        }
        return true
    }

    fun writeToList(imageGroups: List<AdGroup>?, triggerSource: TriggerSource) {
        if (DeviceInfo.isRestricted()
            || !FeatureSwitch.getInstance().isEnabled()
        ) {
            return
        }
        // Keeps only column groups and drops repeated groupIds, keeping the first of each.
        val filterGroups = imageGroups?.filter { it.data().isColumn }?.distinctBy { it.data().groupId }
        // The in-memory list is emptied even when the response is null or empty. In that case the
        // stored groups are left untouched.
        dataList.clear()
        AdLogger.i(TAG, "[writeToList] size=${filterGroups?.size} trigger=${triggerSource}")
        if (filterGroups != null && filterGroups.isNotEmpty()) {
            val groupIds = filterGroups.map { it.data().groupId }
            // The stored records for these groupIds are deleted before saveGroups, so groups that
            // are sent again replace their old rows instead of duplicating them.
            val ret = repo.deleteGroups(groupIds)
            AdLogger.i(TAG, "[writeToList] delete groupIds=${groupIds.joinToString()} ret=$ret")
            postNetAddressSuccess(headAddress = NetAddress.HEAD)
            repo.saveGroups(filterGroups)
            collectResult = true
            onNewData(filterGroups, CoreConfig.dataSource())
        }
    }

    // 初始化Viewmodel
    fun start() {
        AdLogger.i(TAG, "[init]")
        // Saved state must load before next or onExpose consult it.
        savedState.load()
        AdLogger.i(TAG, "[init] $savedState")
        // Registration is posted to the main looper, so observation begins after start has
        // returned.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever { f ->
                onNewList(f)
            }
        }
        initSync()
    }

    // 获得下一个 得到分组后的数据
    // 本地分组
    // 并根据图片的顺序进行排序
    fun next(isLight: Boolean): List<BasePictorialData>? {
        AdLogger.d(TAG, "[next] isLight=$isLight, dataList=$dataList")
        if (dataList.isEmpty()) {
            AdLogger.d(TAG, "[next] dataList is empty")
            return null
        }
        val now = TimeUtils.now()
        // 获取最新的，并且未显示的信息
        // 专辑封面最新数据
        val ret = synchronized(dataList) { dataList.firstOrNull {
            if (it.size < 2) {
                return@firstOrNull false
            }
            val columnInfo = it.group?.columnInfo
            if (it.createTime <= now) {
                AdLogger.i(TAG, "[next] ret is empty")
                return@firstOrNull false
            }
            if (savedState.containsShown(columnInfo?.id)) {
                AdLogger.i(TAG, "[next] ret is empty")
                return@firstOrNull false
            }
            if (columnInfo?.isShowTime() != true) {
                AdLogger.i(TAG, "[next] ret is empty")
                return@firstOrNull false
            }
            // Only the first two items by list position are checked, before any seq sort.
            if (FileUtils.notExists(it[0].path) || FileUtils.notExists(it[1].path)) {
                AdLogger.i(TAG, "[next] file is not downloaded. ${columnInfo?.toMinString()} $it")
                return@firstOrNull false
            }
            true
        } }
        // 移除
        if (ret != null) {
            // For light requests the group leaves dataList, so it cannot be handed out again.
            // Otherwise it stays and can be returned again until onExpose marks its column shown.
            if (isLight) {
                dataList.remove(ret)
            }
            // 加入到已显示列表
            cacheList.apply {
                // Any earlier entry with the same groupId is replaced, so onExpose finds the
                // latest group.
                removeIf { it.groupId == ret.groupId }
                add(ret)
            }
            AdLogger.i(TAG, "[next] c=${ret.group?.columnInfo?.toMinString()} ret=$ret")
        }
        // The result is a new list sorted by seq, so dataList and cacheList keep their own order.
        return ret?.sortedWith(SeqComparator())
    }

    // 封面图显示后，并统计一次
    fun onExpose(imageId: String, groupId: String) {
        // The day is rolled first, so ids from a previous day cannot suppress today's checks.
        savedState.rollDay()
        // 查找
        var listData = cacheList.firstOrNull { it.cover.imageId == imageId }
        if (listData == null) {
            listData = GroupList.createGroup(ImageCacheViewModel.getInstance().getGroupData(groupId))
        }
        val cover = listData?.cover
        // A column is marked shown, and its stat reported, only once per day, and only when the
        // exposed image is a column cover.
        if (cover != null && cover.isColumnCover) {
            val columnInfo = listData?.group?.columnInfo
            if (columnInfo != null) {
                if (!savedState.containsShown(columnInfo.id)) {
                    AdLogger.i(
                        TAG,
                        "[onExpose] ${columnInfo.toMinString()} ${cover.toMinString()}"
                    )
                    savedState.addShown(columnInfo.id)
                    statColumn(cover, columnInfo)
                }
            }
        }
        cacheList.removeIf { it.groupId == listData?.groupId }
        // After the exposure, every remaining column in dataList is evaluated. statColumn skips
        // columns that were already reported.
        synchronized(dataList) { dataList.forEach {
            val columnInfo = it.group?.columnInfo
            if (columnInfo != null) {
                statColumn(it.cover, columnInfo)
            }
        } }
        // Writes only if this call or rollDay changed something.
        savedState.save()
    }

    /**
     * Reports each column id at most once per day. When calcResult returns -1, nothing is
     * recorded, so a later exposure can evaluate the column again.
     */
    private fun statColumn(data: BasePictorialData, c: ColumnInfo) {
        if (!savedState.containsStat(c.id)) {
            val style = ColumnStatHelper.calcResult(data, c, savedState.containsShown(c.id))
            if (style != -1) {
                AdLogger.i(
                    TAG,
                    "[statColumn] ${c.toMinString()} result=$style ${data.toMinString()}"
                )
                savedState.addStat(c.id)
                ColumnStatHelper.report(data, c.id, style)
            }
        }
    }
}
