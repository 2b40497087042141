/*
 * A parcelable column record built from a protobuf column message, which decides whether the
 * column may be shown right now. isShowTime checks two windows in turn: first the effective
 * window, compared in epoch seconds, then a daily display window. The daily window is given as
 * "HH:mm" strings that timeOfToday turns into today's milliseconds. fromPb skips messages that
 * carry neither a cover image nor an id.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbBrightColumnInfo
import kotlinx.android.parcel.Parcelize
import java.util.Calendar

@Parcelize
data class ColumnInfo(
    var id: Long = 0L,
    val coverImgUrl: String? = "",
    var name: String? = "",
    var desc: String? = "",
    val effectiveStartTime: Int = 0,
    val effectiveEndTime: Int = 0,
    val columnStartTime: String? = "",
    val columnEndTime: String? = "",
    val priority: Int = 0,
    var type: Int = ColumnInfo.TYPE_LIGHT_COLUMN, //"1 -- 订阅后继续浏览栏目，0 -- 佳时栏目",
    var showDayInterval: Int = 0
) : Parcelable {

    /**
     * 是否在有效期内
     */
    private fun isEffectiveTime(): Boolean {
        // Milliseconds are divided by 1000 because the effective bounds are compared as seconds.
        // The range is inclusive at both ends, so with both bounds at their default 0 the column
        // is never effective.
        val currTime = System.currentTimeMillis() / 1000
        return currTime in (effectiveStartTime..effectiveEndTime)
    }

    override fun toString(): String {
        val eStartTime = effectiveStartTime
        val eEndTime = effectiveEndTime
        return "ColumnInfo(id=$id name=$name priority=$priority startTime=$columnStartTime endTime=$columnEndTime eStartTime=$eStartTime eEndTime=$eEndTime url=\u2019$coverImgUrl\u2018)"
    }

    /**
     * 是否在有效期内和显示时间段内
     */
    fun isShowTime(): Boolean {
        // 是否在有效期内
        if (!isEffectiveTime()) {
            return false
        }

        // 是否在显示时间内
        val startTime: Long = timeOfToday(columnStartTime)
        val endTime: Long = timeOfToday(columnEndTime)
        val curTime = System.currentTimeMillis()
        return curTime in (startTime..endTime)
    }

    fun toMinString(): String {
        return "ColumnInfo(id=$id name=$name type=$type)"
    }

    companion object {
        const val TYPE_SUBSCRIBE_COLUMN = 1 // 订阅后继续浏览栏目
        const val TYPE_LIGHT_COLUMN = 0 // 佳时栏目

        /**
         * 图片和id都为空时返回null
         */
        fun fromPb(pbColumn: PbBrightColumnInfo.BrightColumnInfo?): ColumnInfo? {
            // Null is returned only when the cover URL is empty and the id is 0 together; either
            // one alone is enough to build a column.
            return if (pbColumn == null || (pbColumn.coverImgUrl.isNullOrEmpty() && pbColumn.id == 0L)) {
                null
            } else with(pbColumn) {
                // Arguments are positional, so they must stay in the constructor's parameter
                // order.
                ColumnInfo(
                    id, coverImgUrl, name,
                    desc, effectiveStartTime, effectiveEndTime,
                    columnStartTime, columnEndTime, priority, type, showDayInterval
                )
            }
        }

        /**
         * 把"01:02"类似的时间转换成当天的时间
         */
        fun timeOfToday(time: String?): Long {
            if (time == null) {
                return 0L
            }
            return try {
                val result = time.split(':')
                val cal = Calendar.getInstance()
                // Input without a colon, such as "8", makes result[1] throw; the catch then
                // returns 0.
                cal[Calendar.HOUR_OF_DAY] = result[0].toInt()
                cal[Calendar.MINUTE] = result[1].toInt()
                // Milliseconds are not reset, so the result keeps the current millisecond of the
                // second.
                cal[Calendar.SECOND] = 0
                cal.timeInMillis
            } catch (t: Throwable) {
                0
            }
        }
    }
}
