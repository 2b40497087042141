package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.GroupList

/**
 * The picture process's hook for data that arrives in it: SubscribeColumnViewModel reports each
 * subscribe-column group it adds to (or replaces in) its tree. Nothing else listens here, so the
 * arrival is logged.
 */
class PictorialProcess private constructor() {

    companion object {
        private const val TAG = "PictorialProcess"
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PictorialProcess() }

        @JvmStatic
        fun getInstance(): PictorialProcess = INSTANCE
    }

    fun onGroupListAdded(groupList: GroupList) {
        PictorialLog.logInfo(TAG, "[onGroupListAdded] groupId=${groupList.groupId}, size=${groupList.size}")
    }
}
