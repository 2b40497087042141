package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * What the debug tools set for the debug group (IPictorialDataInterface.setDebugGroupData, Pos,
 * Id): its images, the position it is shown at and its group id.
 */
object DebugGroupHelper {

    @Volatile
    var debugGroupData: List<BasePictorialData> = emptyList()
        private set

    @Volatile
    var position: String? = null
        private set

    @Volatile
    var debugGroupId: String? = null
        private set

    fun setGroupData(list: List<BasePictorialData>?) {
        debugGroupData = list?.toList() ?: emptyList()
    }

    fun setDebugPos(pos: String?) {
        position = pos
    }

    fun setGroupId(id: String?) {
        debugGroupId = id
    }
}
