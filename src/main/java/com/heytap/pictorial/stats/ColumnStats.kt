/*
 * Sends column-related stats for pictorial data: getColumnShowResult derives a show-result code
 * from a column's daily time window, the put and fill methods write the light-column flag and id
 * into event builders and units, and fireColumnShow sends a ColumnShowUnit, moving the work off
 * the main thread when needed and logging failures instead of throwing them.
 */
package com.heytap.pictorial.stats

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ColumnInfo
import com.heytap.pictorial.stats.units.category10000.ColumnShowUnit
import com.heytap.pictorial.stats.units.category10000.LinkNewWebUnit
import com.heytap.pictorial.stats.units.category10001.MagContentClickUnit
import com.heytap.pictorial.stats.units.category10001.MagContentClickUnitV10
import com.heytap.pictorial.stats.units.category10001.base.ClickBaseUnit
import com.heytap.pictorial.utils.DateUtils2
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 栏目相关的统计上报。
 */

object ColumnStats {

    /**
     * Lets Single.fromCallable run fireColumnStat on the IO scheduler with the arguments captured
     * at call time.
     */
    private class ColumnShowTask(
        private val data: BasePictorialData?,
        private val columnId: Long,
        private val type: Int
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = fireColumnStat(data, columnId, type)
    }

    /**
     * Past the end time the result is 1 when not shown and 3 when shown; past the start time and
     * shown it is 3 for data created before today's start, else 2; otherwise it is -1. For
     * example, with a window of 8:00–20:00, 21:00 and not shown gives 1, 10:00 and shown with data
     * from yesterday gives 3, and 7:00 gives -1.
     */
    fun getColumnShowResult(data: BasePictorialData, c: ColumnInfo, isShown: Boolean): Int {
        val startTime = ColumnInfo.timeOfToday(c.columnStartTime)
        val endTime = ColumnInfo.timeOfToday(c.columnEndTime)
        val nowTime = System.currentTimeMillis()
        if (nowTime > endTime) {
            return if (!isShown) 1 else 3
        }
        if (nowTime > startTime && isShown) {
            val todayStartTime = DateUtils2.getTodayStart()
            return if (data.createTime < todayStartTime) {
                3
            } else {
                2
            }
        }
        return -1
    }

    /**
     * column_id is put only when group and lightColumnInfo are both non-null, but column=1 is put
     * for any light column.
     */
    fun putColumnStat(info: BasePictorialData, modelStat: StatEventBuilder) {
        if (info.isLightColumn()) {
            info.group?.lightColumnInfo?.let { columnInfo -> modelStat.putLong("column_id", columnInfo.id) }
            modelStat.putInt("column", 1)
        }
        else {
            modelStat.putInt("column", 0)
        }
    }

    /**
     * A null info counts as not light and gets column=0.
     */
    fun fillLinkNewWebColumn(info: BasePictorialData?, unit: LinkNewWebUnit) {
        if (info?.isLightColumn() == true) {
            info.group?.lightColumnInfo?.let { columnInfo -> unit.column_id = columnInfo.id }
            unit.column = 1
        }
        else {
            unit.column = 0
        }
    }

    fun fillMagContentClickColumn(info: BasePictorialData?, unit: MagContentClickUnit) {
        if (info?.isLightColumn() == true) {
            info.group?.lightColumnInfo?.id
        }
    }

    fun fillMagContentClickColumnV10(info: BasePictorialData?, unit: MagContentClickUnitV10) {
        if (info?.isLightColumn() == true) {
            info.group?.lightColumnInfo?.id
        }
    }

    fun fillClickBaseColumn(info: BasePictorialData?, unit: ClickBaseUnit) {
        if (info?.isLightColumn() == true) {
            info.group?.lightColumnInfo?.let { columnInfo -> unit.column_id = columnInfo.id }
            unit.column = 1
        }
        else {
            unit.column = 0
        }
    }

    /**
     * On the main looper the send is deferred to the IO dispatcher; any other thread sends
     * synchronously and waits for it.
     */
    fun fireColumnShow(data: BasePictorialData?, columnId: Long, type: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(ColumnShowTask(data, columnId, type)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireColumnStat(data, columnId, type)
        }
    }

    /**
     * A primary constructor that needs arguments throws inside runCatching and is logged; a null
     * primaryConstructor sends nothing.
     */
    private fun fireColumnStat(data: BasePictorialData?, columnId: Long, type: Int) = runCatching {
        ColumnShowUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            id = data?.imageId
            groupid = data?.groupId
            column_id = columnId
            show_result = type
        }?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }

    /** Fills the common click columns (see [fillClickBaseColumn]). */
    fun fillCommonColumn(info: BasePictorialData?, unit: ClickBaseUnit) = fillClickBaseColumn(info, unit)
}
