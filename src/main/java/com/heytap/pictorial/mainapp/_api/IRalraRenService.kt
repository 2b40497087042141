/*
 * Declares the RalraRen mode service. It reads and sets the flag, opens and closes the mode with
 * optional callbacks, and prunes game card groups and data.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.PictorialDataInfo

interface IRalraRenService :IProvider {

    fun getIsRalraRen(): Boolean

    fun openRalraRen(context: Context, successAction: (() -> Unit)?)

    /**
     * successAction and failedAction are both optional.
     */
    fun closeRalraRen(context: Context, successAction: (() -> Unit)?, failedAction: (() -> Unit)?)

    /**
     * Takes an Int, while getIsRalraRen returns a Boolean.
     */
    fun setRalraRen(value: Int)

    /**
     * deletePredicate picks which GroupData entries match.
     */
    fun deleteGameCardGroupWhenRalraRen(deletePredicate: (t: GroupData) -> Boolean)

    /**
     * deleteGroups, when given, receives a mutable list of UniqueGroupKey values.
     */
    fun removeGameCardWhenChildMode(dataList: List<PictorialDataInfo>, deleteGroups: ((MutableList<UniqueGroupKey>) -> Unit)?)
}
