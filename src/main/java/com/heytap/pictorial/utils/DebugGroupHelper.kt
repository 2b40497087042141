package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * What the debug tools set for the debug group (IPictorialDataInterface.setDebugGroupData, Pos,
 * Id): its images, the position it is shown at and its group id.
 */
object DebugGroupHelper {

    @Volatile
    var groupData: List<BasePictorialData> = emptyList()
        private set

    @Volatile
    var debugPos: String? = null
        private set

    @Volatile
    var groupId: String? = null
        private set

    fun setGroupData(list: List<BasePictorialData>?) {
        groupData = list?.toList() ?: emptyList()
    }

    fun setDebugPos(pos: String?) {
        debugPos = pos
    }

    fun setGroupId(id: String?) {
        groupId = id
    }
}
