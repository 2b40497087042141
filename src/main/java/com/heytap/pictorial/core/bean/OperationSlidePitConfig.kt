/*
 * Parcelable time-window, ordering and frequency settings with an optional control rule, passed
 * between Android components.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationSlidePitConfig(
    val effectTime: Long,
    val expireTime: Long,
    val orderNum: Int,
    val frequencyControl: Int,
    val operationControlRule: OperationControlRule? = null
) : Parcelable{
    /**
     * Compact log text that leaves out operationControlRule.
     */
    fun toMinString(): String {
        return "effectTime=$effectTime, expireTime=$expireTime, orderNum=$orderNum, frequencyControl=$frequencyControl"
    }
}
