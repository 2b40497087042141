/*
 * Holds a fixed entry for a DP guide page, sortable and shown in the title box, with constant text
 * and no icon, button or unified params. The constructor defaults give an empty groupId, priority
 * 99999 and the DP_GUIDE sort index. Parcelize writes only these three constructor properties, so
 * the text and null members come back unchanged after parcelling.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable

import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DpGuideOperationBean(override val groupId: String? = "",
                                override val showPriority: Int = 99999,
                                override val sortIndex: OperationSortIndex = OperationSortIndex.DP_GUIDE) : ISortOperation, ITitleBox, Parcelable {

    override val prefix: String
        get() = "DP引导"
    override val dataId: String?
        get() = ""
    override val unifiedParams: UnifiedParams?
        get() = null
    override val entryText: String?
        get() = "dp引导页"
    override val entryIcon: String?
        get() = null
    override val entryButton: String?
        get() = null

    /**
     * Always the title box, whatever positionInfo holds.
     */
    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        return OperationShowPosition.TITLE_BOX
    }

    override fun describeContents(): Int {
        return 0
    }
}
