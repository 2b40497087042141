/*
 * Holds an operation's display strategy as a parcelable value: a type, a start and end date, a
 * list of weekdays, and a start and end time, all kept as raw strings or integers. parseItem
 * copies these fields from the strategy in a protobuf operation message, logs the result through
 * toString, and returns null when the message has no strategy. toString prints all six fields for
 * that debug log.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupOperation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperationStrategyBean(
        var type: Int? = null,
        var startDate: String? = null,
        var endDate: String? = null,
        var daysOfWeek: MutableList<String>? = null,
        var startTime: String? = null,
        var endTime: String? = null
) : Parcelable {

    override fun toString(): String {
        return "type: ${type} startDate: ${startDate} endDate: ${endDate} startTime: ${startTime} endTime: ${endTime} daysOfWeek ${daysOfWeek?.toString()}"
    }

    companion object {
        fun parseItem(info: PbImageGroupOperation.ImageGroupOperation): OperationStrategyBean? {
            val operation = info.operationSiteResourceStrategy
            // When the message carries no strategy object, the method returns null, so callers
            // must handle a missing strategy.
            if (null != operation) {
                val result = OperationStrategyBean(operation.type, operation.startDate, operation.endDate, operation.daysOfWeekList, operation.startTime, operation.endTime)
                PictorialLog.logDebug("OperationStrategyBean", result.toString())
                return result
            }
            return null
        }
    }
}
