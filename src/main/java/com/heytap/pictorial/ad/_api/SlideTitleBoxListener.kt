package com.heytap.pictorial.ad._api

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationSortIndex

interface SlideTitleBoxListener {

    /**
     * anchorBean may be null.
     */
    fun onTitleBoxChanged(position: OperationSortIndex, anchorBean : BasePictorialData?)

    /** The title box change, under the name the sort controller tells its listeners. */
    fun onOperationShowed(position: OperationSortIndex, anchorBean: BasePictorialData?) = onTitleBoxChanged(position, anchorBean)
}
