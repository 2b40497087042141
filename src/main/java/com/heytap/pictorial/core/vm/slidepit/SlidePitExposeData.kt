/*
 * Mutable exposure record for one resource: count, last exposure time, first slide number and
 * group ids seen.
 */
package com.heytap.pictorial.core.vm.slidepit

data class SlidePitExposeData(
    var resourceIdentify: String,
    var resourceType: Int,
    var expose: Int = 0,
    var lastExposedTime: Long = 0,
    var firstExposeSlideNum: Int = 0,
    var groupIdSet :Set<String>? = null
) {

    fun addGroupId(groupId: String) {
        val tempSet = (groupIdSet?.toMutableSet() ?: mutableSetOf())
        tempSet.add(groupId)
        groupIdSet = tempSet
    }

    /**
     * An unset lastExposedTime of 0 never counts as expired.
     */
    fun isInvalid(time: Long): Boolean {
        return (lastExposedTime != 0L && lastExposedTime < time)
    }
}
