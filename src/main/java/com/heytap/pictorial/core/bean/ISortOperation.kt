/*
 * Contract for operations items that are sorted by index and priority and placed at a computed
 * show position.
 */
package com.heytap.pictorial.core.bean

/**
 * 运营相关的数据
 */
interface ISortOperation {
    val sortIndex: OperationSortIndex

    fun getShowPosition(positionInfo: OperationShowPositionInfo? = null): OperationShowPosition

    val dataId: String?

    val groupId: String?

    val observableId: String?
        get() = null

    val showPriority: Int
}
