/*
 * Holds one parcelable content-link ad rule: a priority, a show limit and an optional start/end
 * window, which its time checks compare in epoch seconds against the current clock.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentLinkAdConfig(var priority: Int, var showLimit: Int, var startTime: Long = 0, var endTime: Long = 0) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentLinkAdConfig) {
            return false
        }
        if (priority != other.priority) {
            return false
        }
        if (showLimit != other.showLimit) {
            return false
        }
        if (startTime != other.startTime) {
            return false
        }
        if (endTime != other.endTime) {
            return false
        }
        return true
    }

    /**
     * Combines all four fields with the multiplier 31, the same fields equals compares, so equal
     * configs always hash alike.
     */
    override fun hashCode(): Int {
        var result = priority.hashCode()
        result = 31 * result + showLimit.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    /**
     * Pending means the start is still ahead and the end is 0 or later than the start; e.g. start
     * 500, end 0, now 100 is pending.
     */
    fun isPendingShowTime(): Boolean {
        val now = System.currentTimeMillis() / 1000
        return (now < startTime && (endTime == 0L || endTime > startTime))
    }

    /**
     * An end of 0 shows at any time, even before the start; otherwise both bounds are exclusive,
     * so start 100, end 200 shows at now 150 but not at 100 or 200.
     */
    fun isShowTime(): Boolean {
        val now = System.currentTimeMillis() / 1000
        return endTime == 0L || (now > startTime && now < endTime)
    }

    override fun toString(): String {
        return "Config{" +
                "priority='" + priority + "', " +
                "showLimit='" + showLimit + "', " +
                "startTime='" + startTime.toString() + "', " +
                "endTime='" + endTime.toString() + "'" +
                "}"
    }
}
