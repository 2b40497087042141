package com.heytap.pictorial.ad._api

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationSortIndex

interface SlideTitleBoxListener {

    /**
     * anchorBean may be null.
     */
    fun onTitleBoxChanged(position: OperationSortIndex, anchorBean : BasePictorialData?)

}
