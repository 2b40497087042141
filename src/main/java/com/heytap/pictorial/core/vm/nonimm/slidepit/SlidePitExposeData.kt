package com.heytap.pictorial.core.vm.nonimm.slidepit

/**
 * 沉淀在上屏坑位的卡片曝光数据
 *
 * [resourceIdentify] 卡片资源id
 * [resourceType] 卡片所属的组件类型
 * [expose] 卡片曝光总次数
 * [lastExposedTime] 最近曝光时间
 * [firstExposeSlideNum] 初次曝光时所属的滑屏组
 *
 */
data class SlidePitExposeData(
    var resourceIdentify: String,
    var resourceType: Int,
    var expose: Int = 0,
    var lastExposedTime: Long = 0,
    var firstExposeSlideNum: Int = 0,

    /**
     * 曝光时收集的 [com.heytap.pictorial.core.bean.BasePictorialData.groupId] 集合
     */
    var groupIdSet: Set<String>? = null
) {

    /**
     * [groupId] 收集 groupId
     */
    fun addGroupId(groupId: String) {
        // Replaces the set with a copy plus the new id, so a previously shared set is never
        // mutated; a null set starts empty.
        groupIdSet = (groupIdSet?.toMutableSet() ?: mutableSetOf()).apply {
            add(groupId)
        }
    }

    /**
     * 指定的时间点之前是否曝光过
     * [time] 指定的时间点 毫秒
     *
     */
    fun isInvalid(time: Long): Boolean {
        // A zero time means never exposed and is not treated as invalid, so pre-created entries
        // with no exposure survive expiry.
        return lastExposedTime != 0L && lastExposedTime < time
    }
}
