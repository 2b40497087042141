/*
 * Keeps process-wide state that other code sets through setters. The current group id can be read
 * from outside but is written only here; the data list and scene name are held privately.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.BasePictorialData

object SharedDataHolder {
    var currentGroupId: String? = null
        private set

    private var dataList: List<BasePictorialData> = emptyList()

    fun setDataList(data: List<BasePictorialData>) {
        dataList = data
    }

    fun setCurrentSceneName(name: String?) {
        currentSceneName = name
    }

    fun setCurrentGroupId(groupId: String?) {
        currentGroupId = groupId
    }

    private var currentSceneName: String? = null

}
