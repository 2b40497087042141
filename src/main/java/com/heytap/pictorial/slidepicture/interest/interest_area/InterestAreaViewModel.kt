/*
 * Decides when the interest guide may appear, loads interest choices from the server, uploads the
 * user's picks, and stores their names and ids in preferences. Companion functions gate display in
 * two ways: a day-keyed counter in the common MMKV caps shows per day, and a last-shown timestamp,
 * kept in both SharedPreferences and InterestCardMMKV, enforces a server-configured gap in days.
 * Instance requests run on the IO dispatcher through OnlineRepo. Their results reach observers
 * through the SingleLiveEvent and LiveData fields via postValue, because mapping happens off the
 * main thread. Selections flow from server protobufs into item objects, then into comma-joined
 * strings in InterestPrefs, and back to the server as an ids string; ids that fail to upload are
 * kept under a UI_LocalRecords key. Stat units are built by reflection and fired off the main
 * thread, and their failures are only logged.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config3.OptionConfig
import app.poll.ServerConfigManager
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfigListV2
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.stats.units.category10000.GuideInterestShowUnit
import com.heytap.pictorial.stats.units.category10001.InterestClickUnit
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PbHelper
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.NumberParseUtils
import com.heytap.pictorial.utils.UiSpManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.math.abs
import kotlin.reflect.full.primaryConstructor
import schedulers.MainThreadSchedulers

/**
 * Instance state is the view start time and page position used by the show stat, plus the events
 * the interest views observe; the companion holds the display gating, which needs no instance.
 */
class InterestAreaViewModel : ViewModel() {

    companion object {
        private const val TAG = "InterestAreaViewModel"

        /**
         * Resolved through the router on first access and then cached by lazy, whose default mode
         * is synchronized; saveSelectedInterests reaches it only for the label of id 9999.
         */
        private val interestServiceLazy = lazy {
            ReadyGate.awaitInstance().build("/slideviewpicture/interest_area").navigation() as IInterestAreaService
        }

        private fun getInterestService(): IInterestAreaService = interestServiceLazy.value

        /**
         * Resets the counter first when the stored day differs from today, so yesterday's count
         * never blocks today's shows. Example: with the default cap of 5, a stored count of 4
         * returns true and a count of 5 returns false. A missing MMKV reads as a count of 0.
         */
        fun isInterestNotReachMaxTime(): Boolean {
            val maxTime = ServerConfigManager.getInstance().getCachedIntConfig("interest_view_show_times_one_day", 5)
            val commonMmkv = CommonMMKV.getCommonMmkv()
            resetInterestShowTime(commonMmkv)
            val showCount = commonMmkv?.getInt("interest_window_has_show_times", 0) ?: 0
            PictorialLog.logInfo(TAG, "[interestNotReachMaxTime] showCount=$showCount < maxTime=$maxTime")
            return showCount < maxTime
        }

        /**
         * Returns -1 for no show; otherwise returns the server's interest_view_show_pos (default
         * 1) as the position. The gates run in order: new splash mode, then the
         * interactSelectNotsatisfy switch equal to "1", then the day gap together with the daily
         * cap. Because && short-circuits, isInterestNotReachMaxTime, which may reset the counter,
         * runs only once the gap has passed.
         */
        fun isNeedShowInteract(): Int {
            if (OptionConfig.newSplashMode) {
                return -1
            }
            val switch = ServerConfigManager.getInstance().getCachedConfigOrDefault("interactSelectNotsatisfy", "0")
            if ("1" == switch) {
                PictorialLog.logInfo(TAG, "[isNeedShowInteract] interestSwitch = $switch")
                return -1
            }
            val currentTime = System.currentTimeMillis()
            // Release builds read the timestamp from the UI_LocalRecords SharedPreferences and
            // other builds read it from InterestCardMMKV; both recorders write both stores, so
            // either read sees the latest show. A never-set value of 0 makes the gap equal the
            // current epoch time, which passes any configured interval.
            val preInterestAreaShowTime =
                if (BuildTypeUtils.isReleaseBuild()) {
                    BaseApplication.getInstance().getSharedPreferences("UI_LocalRecords", Context.MODE_PRIVATE)
                        .getLong("interest_area_view_showed", 0)
                } else {
                    InterestCardMMKV.getInterestAreaViewShowed()
                }
            val intervalDiff = currentTime - preInterestAreaShowTime
            PictorialLog.logInfo(
                TAG,
                "[isNeedShowInteract] currentTime = $currentTime, preInterestAreaShowTime = $preInterestAreaShowTime, Difference Abs = ${abs(intervalDiff)}"
            )
            // Converts the configured days to milliseconds, falling back to 30 days on an
            // unparsable value. Example: "30" gives 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms.
            // The product stays Long because the parser returns Long and the last factor is 1000L.
            val intervalTime = NumberParseUtils.parseLongOrDefault(
                    ServerConfigManager.getInstance().getCachedConfigOrDefault(
                            "interestShowInterval",
                            "30"
                    ),
                    30L
                ) * 24 *
                    60 *
                    60 *
                    1000L
            val nextTime = intervalTime
            PictorialLog.logInfo(TAG, "[isNeedShowInteract] nextTime: $nextTime")
            //两次显示间隔时间，频控次数控制
            if (abs(intervalDiff) > nextTime && isInterestNotReachMaxTime()) {
                val isShowEveryPageDefault =
                    ServerConfigManager.getInstance().getCachedIntConfig("interest_view_show_pos", 1)
                val result = isShowEveryPageDefault
                PictorialLog.logInfo(TAG, "[isNeedShowInteract] result: $result")
                return result
            }
            return -1
        }

        /**
         * Compares the stored day string with DateUtils2's today string. On any mismatch it zeroes
         * the show count, stores today and returns true; when the day matches it writes nothing
         * and returns false.
         */
        fun resetInterestShowTime(pictorialMMKV: MMKV?): Boolean {
            val lastDay = pictorialMMKV?.getString("interest_window_has_show_times_save_time", "") ?: ""
            val today = DateUtils2.getTodayDateString()
            if (today != lastDay) {
                pictorialMMKV?.putInt("interest_window_has_show_times", 0)
                pictorialMMKV?.putString("interest_window_has_show_times_save_time", today)
                PictorialLog.logInfo(TAG, "[resetInterestShowTime] today = $today")
                return true
            }
            return false
        }

        /**
         * Resets before reading, so the first show of a new day counts as 1 instead of adding to
         * the old day's total.
         */
        fun increaseInterestShowTime() {
            val pictorialMMKV = CommonMMKV.getCommonMmkv()
            resetInterestShowTime(pictorialMMKV)
            var times = (pictorialMMKV?.getInt("interest_window_has_show_times", 0) ?: 0);
            pictorialMMKV?.putInt("interest_window_has_show_times", ++times)
            PictorialLog.logInfo(TAG, "[increaseInterestShowTime] $times")
        }

        /**
         * Writes the same timestamp to SharedPreferences and InterestCardMMKV so
         * isNeedShowInteract finds it in any build type. It leaves the daily counter alone, which
         * increaseInterestShowTime owns.
         */
        fun recordInterestAreaViewShowed() {
            val time = System.currentTimeMillis()
            UiSpManager.writeValue("UI_LocalRecords", "interest_area_view_showed", time)
            InterestCardMMKV.setInterestAreaViewShowed(time)
        }

        /** Records the interest area view shown, under the name the tantan controller calls. */
        fun notifyGuideShown() = recordInterestAreaViewShowed()

        /** Where the interest guide shows, under the name the pop and widget manager reads. */
        fun getInterestGuidePosition(): Int = isNeedShowInteract()

        /** Where the interest guide shows, under the name the interest service reads. */
        fun getInteractShowIndex(): Int = isNeedShowInteract()
    }

    /**
     * Built on first request; getOnlineRepo is its only reader.
     */
    private val onlineRepo = lazy { OnlineRepo() }
    /**
     * Set by markViewStartTime and used by fireShowStat as the start of the measured duration;
     * while it is still 0, the duration equals the current epoch time.
     */
    private var viewStartTime: Long = 0
    /**
     * Sent as show_num by fireShowStat; setPagePosition is its only writer.
     */
    private var pagePosition = -1 // default is -1
    /**
     * Title and text for the circle page, posted from the IO thread by requestCircleInterest
     * before the list is parsed.
     */
    val titleEvent = SingleLiveEvent<String>()
    val textEvent = SingleLiveEvent<String>()
    /**
     * Carries the circle list built by parseCircleInterestList, or an empty list on any failure.
     * refreshSelectedInterests reads the current value back and mutates those same items.
     */
    val interestListEvent = SingleLiveEvent<List<InterestItem2>>()
    /**
     * Second-level areas from parseInterestAreaList; every failure path posts an empty list, so
     * observers always receive a value.
     */
    val secondAreaLiveData = MutableLiveData<List<SecondInterestAreaItem>>()
    /**
     * True after selections are saved; false on a failed fetch or an empty selection list.
     */
    val stateEvent = SingleLiveEvent<Boolean>()

    /**
     * Walks top-level items and their second-level items and stops at the first with selected ==
     * 1; an empty list returns false.
     */
    fun hasSelectedInterest(list: List<InterestItem2>): Boolean {
        list.forEach {
            if (it.selected == 1) {
                return true
            }
            it.list?.forEach { secondInterest ->
                if (secondInterest.selected == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Looks the name up as a field of R.drawable by reflection and reads its int value; R fields
     * are static, so the argument passed to getInt is ignored. A name with no matching drawable
     * yields 0, which parseCircleInterestList stores as the icon resource id.
     */
    private fun getImageResourceId(imageName: String): Int {
        try {
            val field = R.drawable::class.java.getDeclaredField(imageName)
            return field.getInt(field.name)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * The response pair holds a status and an optional protobuf list. The map step runs on the IO
     * scheduler, so every result goes out with postValue. No observeOn is applied, so the
     * subscribe callbacks, including showToast, also run on that thread.
     */
    @SuppressLint("CheckResult")
    fun fetchInterestAreaInfo(
        enableSave: Boolean = false,
        senceType: String,
        showToast: ((resId: Int) -> Unit)? = null
    ) {
        val params = QueryParam.build().apply {
            addParam("senceType", senceType)
        }
        getOnlineRepo().getInterestAreaInfo(params)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map {
                val pbInteractConfigList = it.second
                if (it.first.isSuccessful() && pbInteractConfigList != null) {
                    parseInterestAreaList(pbInteractConfigList, enableSave)
                } else {
                    // A ret of 3001 also stamps the shown time, so isNeedShowInteract then waits a
                    // full interval; the LiveData posts are the same in both branches.
                    if (3001 == it.first.ret) {
                        saveInterestAreaViewShowed();
                        stateEvent.postValue(false)
                        secondAreaLiveData.postValue(ArrayList())
                    } else {
                        stateEvent.postValue(false)
                        secondAreaLiveData.postValue(ArrayList())
                    }
                }
                it.first
            }
            .subscribe({
                PictorialLog.logInfo(TAG, "[getInterestAreaInfo] ret = ${it.ret} , msg = ${it.msg}")
            }, {
                PictorialLog.logInfo(TAG, "[getInterestAreaInfo] error = ${it.message}")
                stateEvent.postValue(false)
                secondAreaLiveData.postValue(ArrayList())
                // The toast goes out only when enableSave is set, and the string is chosen by
                // whether the network is connected.
                if (enableSave) {
                    val resId = if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                        R.string.server_error
                    } else {
                        R.string.no_network_please_to_try
                    }
                    showToast?.invoke(resId)
                }
            })
    }

    /**
     * Uploads a comma-separated ids string for the given scene. An empty ids string is dropped
     * unless it comes from a confirm, so a confirm can upload an empty selection. The scene picks
     * the UI_LocalRecords key that keeps ids which failed to upload; only "multiStream" uses the
     * stream key and also clears a stream upload flag on success. Results are observed on the main
     * thread, so the callbacks run there.
     */
    @SuppressLint("CheckResult")
    fun pushInterestAreaInfo(
        ids: String,
        type: Int,
        callback: InterestAreaView.InterestAreaCallback?,
        moreIntersetCallback: InterestAreaView.InterestAreaCallback?,
        isFromConfirm: Boolean = false,
        senceType: String,
    ) {
        PictorialLog.logInfo(TAG, "[pushInterestAreaInfo] senceType:$senceType")
        if (ids.isEmpty() && !isFromConfirm) {
            return
        }
        var isNeedUpload = false
        val upDowntimeRecordKey =
            when (senceType) {
                "multiStream" -> {
                    isNeedUpload = true
                    "interest_area_ids_stream"
                }

                else -> {
                    "interest_area_ids"
                }
            }

        val params = buildIdsParam(ids)
        params.addParam("senceType", senceType)
        getOnlineRepo().pushInterestAreaInfo(params)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map {
                it.first.isSuccessful()
            }
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({
                PictorialLog.logInfo(TAG, "pushInterestAreaInfo $it, senceType: $senceType, ids: $ids")
                // On success the kept ids are cleared to an empty string, and callbacks fire only
                // for type 1. On a false result or an error the ids are written under the key
                // instead, so the last failed set stays until a later success clears it.
                if (it) {
                    if (1 == type) {
                        callback?.onInterestAreaPushSuccess(type)
                        moreIntersetCallback?.onInterestAreaPushSuccess(type)
                    }
                    UiSpManager.writeValue(
                        "UI_LocalRecords",
                        upDowntimeRecordKey,
                        ""
                    )

                    // 清除上报标记
                    if (isNeedUpload) {
                        UiSpManager.writeValue(
                            "UI_LocalRecords",
                            "interest_area_ids_stream_upload", false
                        )
                    }
                } else {
                    UiSpManager.writeValue(
                        "UI_LocalRecords",
                        upDowntimeRecordKey, ids
                    )
                }
            }, {
                PictorialLog.logInfo(TAG, "[pushInterestAreaInfo] error = ${it.message}")
                // 记录上传失败的ID
                UiSpManager.writeValue(
                    "UI_LocalRecords",
                    upDowntimeRecordKey, ids
                )
            })
    }

    fun setPagePosition(position: Int) {
        pagePosition = position
    }

    /**
     * Call this before the show-stat paths so the reported duration covers the time since the view
     * appeared.
     */
    fun markViewStartTime() {
        viewStartTime = System.currentTimeMillis()
    }

    /**
     * Sets ids with put; callers add senceType to the returned object with addParam.
     */
    private fun buildIdsParam(ids: String): QueryParam {
        return QueryParam.build().apply {
            put("ids", ids)
        }
    }

    /**
     * Uploads with type 1, isFromConfirm true and the "slide" scene, whatever senceType holds;
     * senceType goes only into the click stat. It then stamps the shown time and fires the show
     * stat, and finally fires click stat case 1 with the ids. Each stat leaves the main thread
     * through a Single on the IO scheduler and runs inline when the caller is already off it.
     */
    fun reportInterestAreaClick(
        senceType: Int,
        ids: String,
        callback: InterestAreaView.InterestAreaCallback?
    ) {
        pushInterestAreaInfo(ids, 1, callback, null, true, "slide")
        onInterestAreaShown()
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireInterestPririNex(1, senceType, ids) }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireInterestPririNex(1, senceType, ids)
        }
    }

    /**
     * Fires click stat case 2 without ids, then stamps the shown time and fires the show stat
     * through onInterestAreaShown.
     */
    fun fireInterestSkipStat(senceType: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireInterestPririNex(2, senceType) }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireInterestPririNex(2, senceType)
        }
        onInterestAreaShown()
    }

    /**
     * Fires click stat case 3 and the show stat, each off the main thread, without stamping the
     * shown time.
     */
    fun fireInterestSceneStat(senceType: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireInterestPririNex(3, senceType) }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireInterestPririNex(3, senceType)
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireShowStat() }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireShowStat()
        }
    }

    /**
     * Builds four strings from protobuf interests whose selected is 1: ids, display names, all
     * names and id-name pairs. Id 9999 takes its name from the interest service's recommend label
     * instead of its own name. Duplicates are skipped by splitting the builder and checking the
     * pieces. An empty input clears all four prefs and posts false.
     */
    fun saveSelectedInterests(interests: List<PbInteractConfig.InteractConfig>) {
        if (interests.isNotEmpty()) {
            val contentShow = StringBuilder()
            val contentShowAll = StringBuilder()
            val idsShow = StringBuilder()
            val idAndName = StringBuilder()

            interests.forEachIndexed { index, interest ->

                var tmp: String?
                if (interest.id == 9999L) {
                    tmp = getInterestService().getRecommendLabelText(BaseApplication.getInstance().applicationContext)
                } else {
                    tmp = interest.name
                }

                if (interest.selected == 1L) {
                    if (!idsShow.split(",").contains(interest.id.toString())) {
                        idsShow.append(interest.id)
                        idAndName.append(interest.id)
                        idAndName.append("-$tmp")
                        // The separator is decided by list index, not by the count of selected
                        // items: a comma follows unless this is the list's last index.
                        if (index != interests.size - 1) {
                            idsShow.append(",")
                            idAndName.append(",")
                        }
                    }
                }

                // The display string stops growing once split gives 6 pieces. Example: with seven
                // selected interests A–G, a comma follows every name because size > 5, so after E
                // the builder is "A,B,C,D,E," with 6 pieces. F and G are skipped, and the check
                // below appends "...", giving "A,B,C,D,E,...".
                if (contentShow.split(",").size < 6) {
                    if (interest.selected == 1L && !contentShow.split(",").contains(tmp)) {
                        contentShow.append(tmp)
                        if (interests.size <= 5 && index != interests.size - 1 || interests.size > 5) {
                            contentShow.append(",")
                        }
                    }
                }

                // Same scheme with a 1000-piece cap, for the full list of names.
                if (contentShowAll.split(",").size < 1000) {
                    if (interest.selected == 1L && !contentShowAll.split(",").contains(tmp)) {
                        contentShowAll.append(tmp)
                        if (interests.size <= 999 && index != interests.size - 1 || interests.size > 999) {
                            contentShowAll.append(",")
                        }
                    }
                }
            }

            if (contentShow.split(",").size > 5) {
                contentShow.append("...")
            }

            InterestPrefs.setSelectedIds(idsShow.toString())
            InterestPrefs.setSelectedNames(contentShow.toString())
            InterestPrefs.setSelectedNamesAll(contentShowAll.toString())
            // Broadcasts the display string on the notify_interested_update bus channel before the
            // id-name pairs are saved.
            LiveEventBus.get("notify_interested_update", String::class.java).post(contentShow.toString())
            InterestPrefs.setSelectedNamesAndIds(idAndName.toString())
            stateEvent.postValue(true)
        } else {
            InterestPrefs.setSelectedIds("")
            InterestPrefs.setSelectedNames("")
            InterestPrefs.setSelectedNamesAll("")
            InterestPrefs.setSelectedNamesAndIds("")
            stateEvent.postValue(false)
        }
    }

    /**
     * Builds the same four strings for the circle list, walking each top-level item and then its
     * second-level items in order. Here each helper puts a comma before every entry except the
     * first, so no string ends with a comma. It always posts true, even when nothing was selected
     * and all four strings are empty.
     */
    private fun saveSelectedInterestStrings(interest: List<InterestItem2>) {
        val contentShow = StringBuilder()
        val contentShowAll = StringBuilder()
        val idsShow = StringBuilder()
        val idAndName = StringBuilder()
        interest.forEach {
            if (it.selected == 1) {
                appendContentShow(contentShow, it)
                appendContentAllShow(contentShowAll, it)
                appendIdSelected(idsShow, it)
                appendIdAndNameSelected(idAndName, it)
            }
            it.list?.forEach { secondInterest ->
                if (secondInterest.selected == 1) {
                    appendContentShow(contentShow, secondInterest)
                    appendContentAllShow(contentShowAll, secondInterest)
                    appendIdSelected(idsShow, secondInterest)
                    appendIdAndNameSelected(idAndName, secondInterest)
                }
            }
        }
        PictorialLog.logInfo(TAG, "idAndNameSelected $idAndName")
        InterestPrefs.setSelectedIds(idsShow.toString())
        InterestPrefs.setSelectedNames(contentShow.toString())
        InterestPrefs.setSelectedNamesAll(contentShowAll.toString())
        InterestPrefs.setSelectedNamesAndIds(idAndName.toString())
        stateEvent.postValue(true)
    }

    /**
     * Appends an "id-name" pair, separated by a comma from earlier pairs.
     */
    private fun appendIdAndNameSelected(idsShow: StringBuilder, it: InterestItem2) {
        if (!idsShow.split(",").contains(it.id.toString())) {
            if (idsShow.isNotEmpty()) {
                idsShow.append(",")
            }
            idsShow.append(it.id)
            idsShow.append("-" + it.name)
        }
    }

    /**
     * An empty builder splits to a single empty piece, so the first id is never seen as present;
     * later ids already in the string are skipped.
     */
    private fun appendIdSelected(idsShow: StringBuilder, it: InterestItem2) {
        if (!idsShow.split(",").contains(it.id.toString())) {
            if (idsShow.isNotEmpty()) {
                idsShow.append(",")
            }
            idsShow.append(it.id)
        }
    }

    /**
     * Caps the full name list at 1000 pieces and skips names already present.
     */
    private fun appendContentAllShow(contentShowAll: StringBuilder, it: InterestItem2) {
        if (contentShowAll.split(",").size < 1000) {
            if (!contentShowAll.split(",").contains(it.name)) {
                if (contentShowAll.isNotEmpty()) {
                    contentShowAll.append(",")
                }
                contentShowAll.append(it.name)
            }
        }
    }

    /**
     * Checks the piece count before appending, so up to six names fit. Example: "A,B,C,D,E" splits
     * to 5 pieces, so F is added, and "A,B,C,D,E,F" with 6 pieces then blocks G.
     */
    private fun appendContentShow(contentShow: StringBuilder, it: InterestItem2) {
        if (contentShow.split(",").size < 6) {
            if (!contentShow.split(",").contains(it.name)) {
                if (contentShow.isNotEmpty()) {
                    contentShow.append(",")
                }
                contentShow.append(it.name)
            }
        }
    }

    /**
     * 刷新已选中的兴趣项
     *
     * @param ids 逗号分隔的ID列表
     */
    fun refreshSelectedInterests(ids: String) {
        val idArray = ids.split(",")
        if (idArray.isEmpty()) {
            return
        }

        // 创建新的兴趣项列表
        val updatedList = ArrayList<InterestItem2>()
        // Copies references only, so clearing and marking mutate the same items observers hold in
        // interestListEvent. With no current value the list is empty, and the save writes four
        // empty strings.
        interestListEvent.value?.let { updatedList.addAll(it) }

        // 重置所有选中状态
        updatedList.forEach { item ->
            if (item.selected == 1) {
                item.selected = 0
            }
            item.list?.forEach { secondItem ->
                if (secondItem.selected == 1) {
                    secondItem.selected = 0
                }
            }
        }

        // 标记指定ID为选中状态
        markInterestsSelected(updatedList, idArray)

        // 保存更新后的选中项
        saveSelectedInterestStrings(updatedList)
    }

    /**
     * 根据ID列表标记兴趣项为选中状态
     *
     * @param items 兴趣项列表
     * @param ids 选中的ID列表
     */
    private fun markInterestsSelected(items: List<InterestItem2>, ids: List<String>) {
        // Compares each id against every top-level and second-level item, so cost grows with ids
        // times items; an item that is already selected stays selected. A piece that doesn't parse
        // as Long becomes 0L.
        for (id in ids) {
            val idLong = try {
                id.toLong()
            } catch (e: Exception) {
                0L // 忽略无效ID
            }

            items.forEach { item ->
                if (item.id == idLong) {
                    item.selected = 1
                }

                item.list?.forEach { subItem ->
                    if (subItem.id == idLong) {
                        subItem.selected = 1
                    }
                }
            }
        }
    }

    /**
     * Stamps the shown time in both stores, then fires the show stat off the main thread.
     */
    fun onInterestAreaShown() {
        saveInterestAreaViewShowed()
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireShowStat() }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireShowStat()
        }
    }

    /**
     * Same writes as the companion's recordInterestAreaViewShowed, for instance callers.
     */
    private fun saveInterestAreaViewShowed() {
        val time = System.currentTimeMillis()
        UiSpManager.writeValue("UI_LocalRecords", "interest_area_view_showed", time)
        InterestCardMMKV.setInterestAreaViewShowed(time)
    }

    // 埋点上报，失败时只记录日志
    private fun fireInterestPririNex(case: Int, senceType: Int, ids: String? = null) = runCatching {
        // Calls the Kotlin primary constructor with no arguments. A constructor that needs
        // arguments throws, and that failure, like any failure from fire, ends in the onFailure
        // log.
        val unit = InterestClickUnit::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.apply {
            this.case = case
            if (ids != null) {
                // Commas become underscores; example: "12,34" gives reason "12_34". The delay of 2
                // is set only when ids are given.
                reason = ids.replace(",", "_")
                delay = 2
            }
            type = senceType
        }
        unit?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }

    /**
     * Reports the time since markViewStartTime as duration, pagePosition as show_num and type 1;
     * abs keeps the duration non-negative if the clock moved back.
     */
    private fun fireShowStat() = runCatching {
        val unit = GuideInterestShowUnit::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.apply {
            duration = Math.abs(System.currentTimeMillis() - viewStartTime)
            show_num = pagePosition
            type = 1
        }
        unit?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }

    /**
     * Maps each protobuf entry to an InterestItem2; second-level items copy only id, name, icon
     * and selected. Prefs are saved from the server's own selection before defaults apply, so
     * default ids mark items in the posted list without reaching InterestPrefs here. Icons are
     * resolved by name for top-level items only.
     */
    private fun parseCircleInterestList(pbInteractConfigList: PbInteractConfigListV2.InteractConfigListV2) {
        val interestList = ArrayList<InterestItem2>()
        pbInteractConfigList.configListOrBuilderList.forEach {
            val item = InterestItem2()
            item.id = it.id
            item.name = it.name
            item.icon = it.icon
            item.selected = it.selected
            item.sizeType = it.sizeType
            item.iconName = it.iconName
            if (it.hasSecondConfig()) {
                item.list = ArrayList()
                it.secondConfig.configListList.forEach { secondPb ->
                    val subItem = InterestItem2()
                    subItem.id = secondPb.id
                    subItem.name = secondPb.name
                    subItem.icon = secondPb.icon
                    subItem.selected = secondPb.selected
                    item.list?.add(subItem)
                }
            }
            interestList.add(item)
        }

        saveSelectedInterestStrings(interestList)

        // 检查是否有选中的兴趣项
        if (!hasSelectedInterest(interestList)) {
            // 从配置中获取默认推荐的兴趣项ID
            val defaultInterestString =
                UIServerConfig.getCacheConfigValueWithDefault(
                    "interest_default_ids", ""
                )

            PictorialLog.logInfo(
                TAG, "DefaultConfig " +
                        "KEY_INTEREST_DEFAULT_IDS " +
                        "ids = $defaultInterestString"
            )

            // 标记默认选中的项目
            markInterestsSelected(interestList, defaultInterestString.split(","))
        }

        // 处理图标资源
        for (item in interestList) {
            // 获取图标资源ID
            val imageResourceId = getImageResourceId(item.iconName)
            item.iconResourceId = imageResourceId

            PictorialLog.logDebug(TAG, "imageResourceId check id= $imageResourceId")
        }

        PictorialLog.logInfo(TAG, "parseInterestAreaListCircle list = ${interestList.size}")
        interestListEvent.postValue(interestList)
    }

    /**
     * Collects top-level configs plus every second-level area's configs into one list, which is
     * saved only when enableSave is set. Only the second-level areas are posted, and an empty
     * result posts an empty list so observers still receive a value.
     */
    private fun parseInterestAreaList(
        pbInteractConfigList: PbInteractConfig.InteractConfigList,
        enableSave: Boolean
    ) {
        val interest = ArrayList<InterestAreaItem>()
        val secondInterest = ArrayList<SecondInterestAreaItem>()
        pbInteractConfigList.configListList.forEach {
            interest.add(InterestAreaItem.fromPbData(it));
        }

        val idsLists: ArrayList<PbInteractConfig.InteractConfig> = ArrayList()
        idsLists.addAll(pbInteractConfigList.configListList)
        pbInteractConfigList.secondConfigListList.forEach {
            SecondInterestAreaItem.fromPbData(it).apply {
                secondInterest.add(this)
                if (interactConfig.isNotEmpty()) {
                    idsLists.addAll(interactConfig)
                }
            }
        }
        if (enableSave) {
            saveSelectedInterests(idsLists)
        }
        if (secondInterest.isNotEmpty()) {
            secondAreaLiveData.postValue(secondInterest)
        } else {
            secondAreaLiveData.postValue(ArrayList())
            PictorialLog.logInfo(TAG, "[parseInterestAreaList] interest area list is empty")
        }
    }

    private fun getOnlineRepo() = onlineRepo.value

    /**
     * Always queries the "slide" scene. Title and text are posted before the list is parsed. As in
     * fetchInterestAreaInfo, a ret of 3001 also stamps the shown time. Every failure, whether a
     * bad status or a thrown error, posts an empty list to interestListEvent.
     */
    fun requestCircleInterest(enableSave: Boolean) {

        PictorialLog.logDebug(TAG, "requestCircleInterest......")

        val params = QueryParam.build().apply {
            addParam("senceType", "slide")
        }

        getOnlineRepo().getInterestAreaInfoCircle(params)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map {
                PictorialLog.logDebug(TAG, PbHelper.toJsonString(it).toString())
                val pbInteractConfigList = it.second
                if (it.first.isSuccessful() && pbInteractConfigList != null) {
                    titleEvent.postValue(pbInteractConfigList.title)
                    textEvent.postValue(pbInteractConfigList.text)
                    parseCircleInterestList(pbInteractConfigList)
                } else {
                    if (3001 == it.first.ret) {
                        saveInterestAreaViewShowed();
                        interestListEvent.postValue(ArrayList())
                    } else {
                        interestListEvent.postValue(ArrayList());
                    }
                }
                it.first
            }
            .subscribe({
                PictorialLog.logInfo(TAG, "[requestCircleInterest] ret = ${it.ret} , msg = ${it.msg}")
            }, {
                PictorialLog.logInfo(TAG, "[requestCircleInterest] error = ${it.message}")
                interestListEvent.postValue(ArrayList())
            })
    }

    /** Pushes the interest area ids, under the name the interest service calls. */
    fun uploadInterestAreaIds(
        ids: String,
        type: Int,
        callback: InterestAreaView.InterestAreaCallback?,
        moreIntersetCallback: InterestAreaView.InterestAreaCallback?,
        isFromConfirm: Boolean = false,
        senceType: String,
    ) = pushInterestAreaInfo(ids, type, callback, moreIntersetCallback, isFromConfirm, senceType)

    /** Pushes the interest area ids, under the name the interest area view calls. */
    fun uploadInterests(
        ids: String,
        type: Int,
        callback: InterestAreaView.InterestAreaCallback?,
        moreIntersetCallback: InterestAreaView.InterestAreaCallback?,
        isFromConfirm: Boolean = false,
        senceType: String,
    ) = pushInterestAreaInfo(ids, type, callback, moreIntersetCallback, isFromConfirm, senceType)

    /** Fetches the interest area info, under the name the interest service calls. */
    fun loadInterestAreaInfo(
        enableSave: Boolean = false,
        senceType: String,
        showToast: ((resId: Int) -> Unit)? = null
    ) = fetchInterestAreaInfo(enableSave, senceType, showToast)

    /** Fetches the interest area info, under the name the interest area page calls. */
    fun loadInterestData(
        enableSave: Boolean = false,
        senceType: String,
        showToast: ((resId: Int) -> Unit)? = null
    ) = fetchInterestAreaInfo(enableSave, senceType, showToast)

    /** The second-level areas, under the name the interest area page observes. */
    fun getInterestLiveData(): MutableLiveData<List<SecondInterestAreaItem>> = secondAreaLiveData

    /** Fires the interest skip stat, under the name the interest circle calls on a dismiss. */
    fun recordDismiss(senceType: Int) = fireInterestSkipStat(senceType)

    /** Fires the interest skip stat, under the name the interest circle calls on back. */
    fun onBackFromInterestArea(senceType: Int) = fireInterestSkipStat(senceType)

    /** Refreshes the selected interests, under the name the interest circle calls after a push. */
    fun onPushSuccess(ids: String) = refreshSelectedInterests(ids)

    /** Pushes the interest area ids, under the name the popup manager calls; triggerFrom is the scene type. */
    fun requestInterestArea(
        ids: String,
        type: Int,
        callback: InterestAreaView.InterestAreaCallback?,
        moreIntersetCallback: InterestAreaView.InterestAreaCallback?,
        isFromConfirm: Boolean = false,
        triggerFrom: String,
    ) = pushInterestAreaInfo(ids, type, callback, moreIntersetCallback, isFromConfirm, triggerFrom)

    /** Reports the interest area click, under the name the interest circle calls to submit. */
    fun submitInterests(
        senceType: Int,
        ids: String,
        callback: InterestAreaView.InterestAreaCallback?
    ) = reportInterestAreaClick(senceType, ids, callback)
}
