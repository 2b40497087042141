/*
 * Builds list statistics units for button clicks, button shows, page shows, page show ends and
 * picture clicks, fills them from the caller's arguments and fires them. It also turns a
 * BasePictorialData or the rank list style into integer codes for those reports. Every fire method
 * takes the same path: create the unit through its reflected primary constructor, call
 * initStatIdAndCategory, assign fields, then call fire, all inside runCatching so an exception is
 * logged, not thrown. On the main thread this runs in a Single subscribed on a Dispatchers.IO
 * scheduler, so the caller returns before the report is sent. On any other thread it runs inline.
 * The object keeps no state.
 */
package com.heytap.pictorial.core.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10000.ListButtonShowUnit
import com.heytap.pictorial.stats.units.category10001.ListButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.ListPicClickUnit
import com.heytap.pictorial.stats.units.category10005.ListPageShowEndUnit
import com.heytap.pictorial.stats.units.category10005.ListPageShowUnit
import com.heytap.pictorial.utils.RankListStyleUtil
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object ListStatReporter {
    @JvmStatic
    fun operationPosOf(pd: BasePictorialData?): Int {
        // Each link in the chain may be null, and a missing data, group or operationConfig gives
        // 0, so a missing config cannot be told apart from a configured position of 0.
        return pd?.group?.operationConfig?.operationPos ?: 0
    }

    /**
     * 属于内容池的数据返回 2，否则返回 1
     */
    @JvmStatic
    fun contentPoolType(pd: BasePictorialData?): Int {
        // A null data or group counts as outside the content pool, so it reports 1.
        val isFeedsData = pd?.group?.isContentPool() ?: false
        return if (isFeedsData) 2 else 1
    }

    @JvmStatic
    fun hasOperationConfig(pd: BasePictorialData?): Int {
        // Reports 1 only when operationConfig is present; for example, data with a group but no
        // config gives 0, and so does null data.
        return if (pd?.group?.operationConfig != null) 1 else 0
    }

    @JvmStatic
    fun networkTypeCode(): Int {
        // Style 2 gives 1, style 1 gives 2, and any other style value gives 0, so the two known
        // styles swap their numbers.
        val networkTypeCode: Int = when (RankListStyleUtil.getRankListStyle()) {
            2 -> 1
            1 -> 2
            else -> 0
        }
        return networkTypeCode
    }

    /**
     * 在主线程调用时切到 IO 调度器上报，否则在当前线程直接上报
     */
    @JvmStatic
    fun fireButtonClick(imageID: String, groupID: String, listID: String, listName: String, buttonSite: String, case: String, pitNum: Int) {
        // myLooper is null on a thread without a Looper, so such a thread fails this check and
        // reports inline on itself.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable returns the runCatching Result, which nobody reads. subscribe() is
            // called with no handlers and its Disposable is dropped, so the caller can neither
            // wait for nor cancel the report.
            Single.fromCallable {
                runCatching {
                    // call() passes no arguments, so it only works when the primary constructor
                    // needs none; a constructor that throws is caught below. If the class had no
                    // primary constructor, statUnit would be null and every step after this, fire
                    // included, would be skipped with nothing logged.
                    val statUnit = ListButtonClickUnit::class.primaryConstructor?.call()
                    // Runs on the new unit before any field is assigned, so the values set below
                    // are the ones present when fire runs.
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        id = imageID
                        this.groupid = groupID
                        this.list_id = listID
                        this.list_name = listName
                        this.button_site = buttonSite
                        this.case = case
                        this.pit_num = pitNum
                    }
                    // fire is the last step. An exception here or in any step above is logged
                    // under the ModelStat tag with its message, which may be null.
                    statUnit?.fire()
                }.onFailure { e: Throwable ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same steps as the main-thread branch, but run synchronously, so the caller waits
            // until fire returns or fails.
            runCatching {
                val statUnit = ListButtonClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    id = imageID
                    this.groupid = groupID
                    this.list_id = listID
                    this.list_name = listName
                    this.button_site = buttonSite
                    this.case = case
                    this.pit_num = pitNum
                }
                statUnit?.fire()
            }.onFailure { e: Throwable ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Works exactly like fireButtonClick, with the same thread rule and the same seven fields,
     * except that the unit created is ListButtonShowUnit.
     */
    @JvmStatic
    fun fireButtonShow(imageID: String, groupID: String, listID: String, listName: String, buttonSite: String, case: String, pitNum: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val statUnit = ListButtonShowUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        id = imageID
                        this.groupid = groupID
                        this.list_id = listID
                        this.list_name = listName
                        this.button_site = buttonSite
                        this.case = case
                        this.pit_num = pitNum
                    }
                    statUnit?.fire()
                }.onFailure { e: Throwable ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val statUnit = ListButtonShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    id = imageID
                    this.groupid = groupID
                    this.list_id = listID
                    this.list_name = listName
                    this.button_site = buttonSite
                    this.case = case
                    this.pit_num = pitNum
                }
                statUnit?.fire()
            }.onFailure { e: Throwable ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Reports a page show with list id, name, style and pit number but no image or group id; here
     * case may be null.
     */
    @JvmStatic
    fun firePageShow(listID: String, listName: String, listStyle: String, case: String?, pitNum: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val statUnit = ListPageShowUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        this.list_id = listID
                        this.list_name = listName
                        this.list_style = listStyle
                        // A null, empty or whitespace-only case is not assigned, so the unit keeps
                        // its own value for that field. For example, "  " leaves it untouched,
                        // while "a" sets it.
                        case?.takeIf { it.isNotBlank() }?.also { this.case = it }
                        this.pit_num = pitNum
                    }
                    statUnit?.fire()
                }.onFailure { e: Throwable ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline path for threads other than the main thread, with the same field rules as
            // above.
            runCatching {
                val statUnit = ListPageShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    this.list_id = listID
                    this.list_name = listName
                    this.list_style = listStyle
                    case?.takeIf { it.isNotBlank() }?.also { this.case = it }
                    this.pit_num = pitNum
                }
                statUnit?.fire()
            }.onFailure { e: Throwable ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Same as firePageShow, plus two optional reading figures that are filtered before they are
     * set.
     */
    @JvmStatic
    fun firePageShowEnd(listID: String, listName: String, listStyle: String, case: String?, pitNum: Int, readNum: Int?, readDuration: Long?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val statUnit = ListPageShowEndUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        this.list_id = listID
                        this.list_name = listName
                        this.list_style = listStyle
                        case?.takeIf { it.isNotBlank() }?.also { this.case = it }
                        this.pit_num = pitNum
                        // Only positive values are written. A readNum of 0, -1 or null, or a
                        // readDuration of 0L or null, leaves the unit's read fields as they were,
                        // while readNum 3 sets read_num to 3.
                        readNum?.takeIf { it > 0 }?.also { this.read_num = it }
                        readDuration?.takeIf { it > 0L }?.also { this.read_duration = it }
                    }
                    statUnit?.fire()
                }.onFailure { e: Throwable ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline path with the same case and positive-value filters as the branch above.
            runCatching {
                val statUnit = ListPageShowEndUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    this.list_id = listID
                    this.list_name = listName
                    this.list_style = listStyle
                    case?.takeIf { it.isNotBlank() }?.also { this.case = it }
                    this.pit_num = pitNum
                    // The same positive-only filter as the main-thread branch, so both paths send
                    // identical fields for the same input.
                    readNum?.takeIf { it > 0 }?.also { this.read_num = it }
                    readDuration?.takeIf { it > 0L }?.also { this.read_duration = it }
                }
                statUnit?.fire()
            }.onFailure { e: Throwable ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Reports a picture click keyed by group id and picture number rather than image id. Case is
     * applied last and only when it is not blank.
     */
    @JvmStatic
    fun firePicClick(groupID: String, picNum: Int, listID: String, listName: String, listStyle: String, case: String?, pitNum: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // Created the same way as the other units, so a constructor that needs
                    // arguments ends in the logged failure rather than a report.
                    val statUnit = ListPicClickUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        this.groupid = groupID
                        this.pic_num = picNum
                        this.list_id = listID
                        this.list_name = listName
                        this.list_style = listStyle
                        this.pit_num = pitNum
                        case?.takeIf { it.isNotBlank() }?.also { this.case = it }
                    }
                    statUnit?.fire()
                }.onFailure { e: Throwable ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline path; the caller's thread does the reflection and the fire call itself.
            runCatching {
                val statUnit = ListPicClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    this.groupid = groupID
                    this.pic_num = picNum
                    this.list_id = listID
                    this.list_name = listName
                    this.list_style = listStyle
                    this.pit_num = pitNum
                    // Blank or null case is skipped here just as on the main-thread branch, so
                    // both branches send the same fields for the same arguments.
                    case?.takeIf { it.isNotBlank() }?.also { this.case = it }
                }
                statUnit?.fire()
            }.onFailure { e: Throwable ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }
}
