/*
 * Defines a callback contract for show and hide events on pictorial data, keyed by a sort index;
 * only the show-with-info callback must be implemented.
 */
package gg

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationSortIndex

interface DataCallback2 {
    val index: OperationSortIndex

    fun onDataShown(data: BasePictorialData?) {}
    fun onDataShownWithInfo(basePictorialData: BasePictorialData?, extraShowInfo: ExtraShowInfo?)
    fun onDataHidden(data: BasePictorialData?) {}
    data class ExtraShowInfo(val enterNewGroup: Boolean? = false)
}
