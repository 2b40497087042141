/*
 * Models one bright-screen tip: its icon, active time window, placement values, priority and group
 * binding, built from the protobuf response by fromPb and passed between components as a
 * Parcelable. isEffective and isOvertime check the time window against the current clock, and
 * hasContentChanged compares only the fields that affect how the tip is drawn.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbBrightScreenTipRt
import kotlinx.android.parcel.Parcelize

/**
 * 亮屏提示
 */
@Parcelize
data class LightTip(
    var tipId: String,
    var icon: String?,
    var name: String?,
    var startTime: Long,
    var endTime: Long,
    var bindGroupId: String?,
    var dataType: Int,
    var shieldFirstSlideAd: Int,
    var controlCounts: Int,
    var relativeWidth: Float,
    var relativeHeight: Float,
    var relativeXPoint: Float,
    var relativeYPoint: Float,
    var priority: Int
) : Parcelable {

    var path: String? = null

    /**
     * A null icon gives an empty string, never null.
     */
    val url: String
        get() = icon ?: ""

    fun isBindGroupId() = !bindGroupId.isNullOrEmpty()

    /**
     * Every tip returns this same group id; only imageId differs, by tipId.
     */
    val groupId: String
        get() = "light_tip_group_0"

    val imageId: String
        get() = "light_tip_image_" + tipId

    //是否有效
    fun isEffective(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A tip with dataType 1 that has not started yet counts as effective, before any window
        // check.
        if (dataType == 1 && currentTime < startTime) {
            return true
        }
        // A window that is empty or reversed is never effective.
        if (startTime >= endTime) {
            return false
        }
        if (endTime <= 0) {
            return false
        }
        // Example: start 100, end 200; now 150 gives true, now 250 gives false, and now 50 gives
        // false unless dataType is 1.
        if (currentTime > endTime) {
            return false
        }
        return startTime <= currentTime
    }

    fun isOvertime():Boolean{
        // A non-positive endTime means the tip never counts as expired.
        if (endTime <= 0) {
            return false
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime > endTime) {
            return true
        }
        return false
    }


    fun isShieldOneSlideAd(): Boolean = shieldFirstSlideAd == 1



    /**
     * Name, times and priority are not compared, so changes to them alone return false.
     */
    fun hasContentChanged(another: LightTip): Boolean {
        return icon != another.icon
                || relativeXPoint != another.relativeXPoint
                || relativeYPoint != another.relativeYPoint
                || relativeWidth != another.relativeWidth
                || relativeHeight != another.relativeHeight
    }


    fun toMinString(): String {
        return "tipId=$tipId name=$name priority=$priority bindGroupId=$bindGroupId"
    }

    override fun toString(): String {
        return "LightTip(" +
                "tipId=$tipId " +
                "name=$name " +
                "icon=$icon " +
                "startTime=${startTime.toString()} " +
                "endTime=${endTime.toString()} " +
                "bindGroupId=$bindGroupId " +
                "dataType=$dataType " +
                "shieldFirstSlideAd=$shieldFirstSlideAd " +
                "controlCounts=$controlCounts " +
                "relative=[$relativeXPoint,$relativeYPoint-$relativeWidth,$relativeHeight] " +
                "priority=$priority" +
                ")"
    }

    companion object {

        fun fromPb(pb: PbBrightScreenTipRt.BrightScreenTip): LightTip {
            with(pb) {
                // Arguments are positional, so width and height must come before the x and y
                // points to match the constructor order.
                return LightTip(tipId, icon, name, startTime, endTime, bindGroupId, dataType, shieldFirstSlideAd, controlCounts, relativeWidth, relativeHeight, relativeXPoint, relativeYPoint, priority)
            }
        }
    }
}
