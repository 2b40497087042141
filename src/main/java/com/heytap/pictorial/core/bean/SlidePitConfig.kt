/*
 * Carries one slide pit's location, resource fields and optional operation window as a parcelable
 * value, and decides whether the pit is shown now.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SlidePitConfig(
    val slideLocation: Int,
    val resourceIdentify: String = "",
    val resourceType: Int = -1,
    val issuedType: Int = 0,
    val opConfig: OperationSlidePitConfig? = null,
    var groupIds: List<String>? = null
) : Parcelable {
    /**
     * A resourceType of -1, which is the default, marks a placeholder config built without a real
     * resource.
     */
    fun isFakeConfig() = resourceType == -1
    fun isShowTime(): Boolean {
        if (isFakeConfig()) return true
        // The time is in seconds since the epoch, both window ends are inclusive, and a null
        // opConfig yields false.
        val time = System.currentTimeMillis() / 1000
        return opConfig?.let {
            time in it.effectTime..it.expireTime
        } ?: false
    }

    override fun toString(): String {
        return "SlidePitConfig(resourceType=$resourceType, resourceIdentify='$resourceIdentify', groupIds=$groupIds, opConfig=(${opConfig?.toMinString()}))"
    }

    fun toMinString(): String {
        return "slideLocation=$slideLocation, resourceType=$resourceType, resourceIdentify='$resourceIdentify', groupIds=$groupIds, opConfig=(${opConfig?.toMinString()})"
    }

}
