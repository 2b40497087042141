/*
 * Holds the display-frequency and interest state for one operation as a Parcelable record.
 * firstShow builds the first record, and each companion extension returns a changed copy rather
 * than modifying the receiver, so callers must keep the returned value.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import app.pictorial.reserve.OperationConfig2
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdOperationFrequencyBean(
    var isInterested: Boolean = true,
    var recordTime: Long = 0,//z当前跟次记录时间
    var isAutoSuppress: Boolean,
    var hasShowInterested: Boolean,
    var lastShowTime: Long = 0,
    var showedCount: Int = 0
) : Parcelable {
    companion object {
        fun firstShow(operation: OperationConfig2): IdOperationFrequencyBean {
            // Interest defaults to false only when interestMonitorDay is 0 or less and suppressDay
            // is above 0. For example, monitor 0 and suppress 3 gives false, while monitor 5 gives
            // true whatever suppressDay is.
            val defaultInterest =
                (operation.interestMonitorDay <= 0 && operation.suppressDay <= 0) || (operation.interestMonitorDay > 0)
            //操作类型没有配置，则必定感兴趣，默认需要自动抑制
            return IdOperationFrequencyBean(
                isInterested = defaultInterest,
                recordTime = System.currentTimeMillis(),
                isAutoSuppress = true,
                hasShowInterested = false,
                lastShowTime = System.currentTimeMillis(),
                showedCount = 1
            )
        }

        fun IdOperationFrequencyBean.increaseShowCount(): IdOperationFrequencyBean {
            // recordTime is left as is, so it still marks the last interest change rather than the
            // last show.
            return this.copy(
                showedCount = showedCount + 1,
                lastShowTime = System.currentTimeMillis()
            )
        }

        fun IdOperationFrequencyBean.resetShowedCount(): IdOperationFrequencyBean {
            return this.copy(showedCount = 0)
        }

        fun IdOperationFrequencyBean.showInterested(): IdOperationFrequencyBean {
            // Non-interested records come back unchanged, so hasShowInterested only becomes true
            // while interested.
            if (!this.isInterested) {
                return this
            }
            return this.copy(hasShowInterested = true)
        }

        fun IdOperationFrequencyBean.toggleInterested(
            interested: Boolean,
            time: Long,
            autoSuppress: Boolean
        ): IdOperationFrequencyBean {
            // hasShowInterested is reset to false on every call, even when interested matches the
            // current value.
            return this.copy(
                isInterested = interested,
                recordTime = time,
                isAutoSuppress = autoSuppress,
                hasShowInterested = false
            )
        }
    }
}
