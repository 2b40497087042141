package com.heytap.pictorial.feature.slide.ui.listener

import com.heytap.pictorial.core.bean.OperationShowPosition

/**
 * Notified when an operation item for a group is shown.
 */
interface OperationListener {
    fun onOperationShow(groupId: String, position: OperationShowPosition)

    /** The operation show, under the name the sort controller tells its listeners. */
    fun onLayoutLoaded(groupId: String, position: OperationShowPosition) = onOperationShow(groupId, position)
}
