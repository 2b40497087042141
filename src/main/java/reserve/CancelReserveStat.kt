/*
 * Reports cancel-reservation show and click statistics: a caller builds a StatData, and
 * fireShowStat or firePririNex filters it, copies its fields into a new stat unit made by
 * reflection and fires it. Both methods share one filter, shouldFireStat, and the private reserve
 * type codes, and they keep no state between calls. On a background thread the work runs inline,
 * and on the main thread it is moved to the IO dispatcher, so callers may use either thread.
 * Failures while building or firing a stat are logged, not thrown. reportReserveTask forwards
 * reserve failures to a separate reporter.
 */
package reserve

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.units.category10003.CancelframeReservationClickUnit
import com.heytap.pictorial.stats.units.category10003.CancelframeReservationShowUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import reserve2.ReserveStatReporter
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class CancelReserveStat {
    /**
     * Show source codes that are written into the unit's showfrom field; the none and detail codes
     * also decide filtering and reserve type mapping.
     */
    companion object{
        val SHOW_FROM_NONE = 0
        val SHOW_FROM_FEED = 1
        val SHOW_FROM_DETAIL = 2
        const val SHOW_FROM_OTHER = 3
        val SHOW_FROM_BANNER = 4
        val CANCEL_ACTION = "cancel"
        val OK_STATUS = "OK"

        /** The no-source show code, under the name the ad reserve service reads. */
        fun getShowFromNone(): Int = SHOW_FROM_NONE

        /** The feed show code, under the name the title box suits read. */
        fun getShowFromFeed() = SHOW_FROM_FEED
    }
    private val statTag = "CancelReserveStat"
    /**
     * Gates both fire methods. A detail-page source is dropped whatever allowStat says, so
     * showFrom 2 with allowStat true gives false, and every other source falls back to allowStat.
     */
    private fun shouldFireStat(statData: StatData): Boolean {
        // 详情页不做统计
        if(statData.showFrom== SHOW_FROM_DETAIL){
            return false
        }
        return statData.allowStat
    }

    /**
     * Numeric codes written to the unit's reserve_type. Several ReserveType values share one code,
     * so brand ad content, brand ad activities and operation activities all report as 2.
     */
    private val reserveTypeGame = 1
    private val reserveTypeBrand = 2
    private val reserveTypeVideo = 3

    /**
     * Builds and fires the click unit for a cancel-reservation action with the given status. The
     * status is logged even when the filter then drops the stat.
     */
    fun firePririNex(statData: StatData, status:String){
        PictorialLog.logInfo(statTag, "click status: $status")
        if (shouldFireStat(statData)) {
            // Comparing loopers tells whether this call is on the main thread; off it, the unit is
            // built and fired right here on the caller's thread.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                runCatching {
                    // The unit is created through its primary constructor by reflection, called
                    // with no arguments. If the class has no primary constructor, the safe call
                    // yields null and nothing fires; if the constructor needs arguments, the
                    // exception goes to onFailure.
                    CancelframeReservationClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        // id and groupId come from info and stay null when StatData has no info.
                        id = statData.info?.imageId
                        groupId = statData.info?.groupId
                        adid = statData.adId
                        app_name = statData.appName
                        apk_name = statData.apkName
                        showfrom = statData.showFrom
                        ad_class = statData.adClass
                        operationid = statData.operationId
                        // reserve_type is mapped only when the source is none or detail. For
                        // example, showFrom 0 with GAME sets 1, while showFrom 1 (feed) leaves
                        // reserve_type as the constructor set it. Reserve types outside the listed
                        // ones also leave it untouched.
                        if (showfrom == SHOW_FROM_NONE || showfrom == SHOW_FROM_DETAIL) {
                            when (statData.reserveType) {
                                ReserveType.VIDEO -> {
                                    reserve_type = reserveTypeVideo
                                }
                                ReserveType.GAME -> {
                                    reserve_type = reserveTypeGame
                                }
                                ReserveType.BRAND_AD_CONTENT, ReserveType.BRAND_AD_ACTIVITY, ReserveType.OPERATION_ACTIVITY -> reserve_type =
                                    reserveTypeBrand
                                else -> {}
                            }
                        }
                        this.status = status
                        fire()
                    }
                }.onFailure {
                    // Any failure in building or firing is logged here and swallowed, so the
                    // caller never sees an exception.
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            } else {
                // on the main thread the stat is fired on the IO dispatcher
                Single.fromCallable(Callable {
                    // The Callable returns this runCatching result, so the Single succeeds even
                    // when the stat fails. A bare subscribe() is enough because errors are already
                    // caught inside.
                    runCatching {
                        CancelframeReservationClickUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            id = statData.info?.imageId
                            groupId = statData.info?.groupId
                            adid = statData.adId
                            app_name = statData.appName
                            apk_name = statData.apkName
                            showfrom = statData.showFrom
                            ad_class = statData.adClass
                            operationid = statData.operationId
                            if (showfrom == SHOW_FROM_NONE || showfrom == SHOW_FROM_DETAIL) {
                                when (statData.reserveType) {
                                    ReserveType.VIDEO -> {
                                        reserve_type = reserveTypeVideo
                                    }
                                    ReserveType.GAME -> {
                                        reserve_type = reserveTypeGame
                                    }
                                    ReserveType.BRAND_AD_CONTENT, ReserveType.BRAND_AD_ACTIVITY, ReserveType.OPERATION_ACTIVITY -> reserve_type =
                                        reserveTypeBrand
                                    else -> {}
                                }
                            }
                            this.status = status
                            fire()
                        }
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            }
        }
    }

    /**
     * Same filtering, threading and field mapping as firePririNex, but for the show unit and
     * without a status.
     */
    fun fireShowStat(statData: StatData) {
        // Same filter as the click path, so a detail-page source or allowStat false produces no
        // show stat at all.
        if (shouldFireStat(statData)) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                runCatching {
                    CancelframeReservationShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        id = statData.info?.imageId
                        groupId = statData.info?.groupId
                        adid = statData.adId
                        app_name = statData.appName
                        apk_name = statData.apkName
                        showfrom = statData.showFrom
                        ad_class = statData.adClass
                        operationid = statData.operationId
                        // Same mapping as the click unit: showFrom 0 with VIDEO gives reserve_type
                        // 3, and any other source keeps the constructor's value.
                        if (showfrom == SHOW_FROM_NONE || showfrom == SHOW_FROM_DETAIL) {
                            when (statData.reserveType) {
                                ReserveType.VIDEO -> {
                                    reserve_type = reserveTypeVideo
                                }
                                ReserveType.GAME -> {
                                    reserve_type = reserveTypeGame
                                }
                                ReserveType.BRAND_AD_CONTENT, ReserveType.BRAND_AD_ACTIVITY, ReserveType.OPERATION_ACTIVITY -> reserve_type =
                                    reserveTypeBrand
                                else -> {}
                            }
                        }
                        fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            } else {
                // on the main thread the stat is fired on the IO dispatcher
                Single.fromCallable(Callable {
                    runCatching {
                        CancelframeReservationShowUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            id = statData.info?.imageId
                            groupId = statData.info?.groupId
                            adid = statData.adId
                            app_name = statData.appName
                            apk_name = statData.apkName
                            showfrom = statData.showFrom
                            ad_class = statData.adClass
                            operationid = statData.operationId
                            if (showfrom == SHOW_FROM_NONE || showfrom == SHOW_FROM_DETAIL) {
                                when (statData.reserveType) {
                                    ReserveType.VIDEO -> {
                                        reserve_type = reserveTypeVideo
                                    }
                                    ReserveType.GAME -> {
                                        reserve_type = reserveTypeGame
                                    }
                                    ReserveType.BRAND_AD_CONTENT, ReserveType.BRAND_AD_ACTIVITY, ReserveType.OPERATION_ACTIVITY -> reserve_type =
                                        reserveTypeBrand
                                    else -> {}
                                }
                            }
                            fire()
                        }
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            }
        }
    }

    /**
     * Input for both fire methods. showFrom selects the filter and the reserve type mapping, info
     * supplies the image and group ids, adClass defaults to -1, and allowStat lets a caller
     * silence a stat from any non-detail source.
     */
    data class StatData(
        val showFrom: Int,
        val info: BasePictorialData?=null,
        val appName: String? = null,
        val apkName: String? = null,
        val reserveType: ReserveType,
        val adClass:Int = -1,
        val operationId: String? = null,
        val adId: String? = null,
        val allowStat: Boolean = true
    )

    /**
     * Passes the task id and failure text straight to ReserveStatReporter, nulls included. It
     * bypasses shouldFireStat and the main-thread handling that the fire methods use.
     */
    fun reportReserveTask(reserveTaskId: String?, failure: String?) {
        ReserveStatReporter.reportReserveFail(reserveTaskId, failure)
    }
}
