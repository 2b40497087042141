/*
 * Holds the two chosen items and the resulting list. dump writes them to the log under the given
 * tag between separator lines, one line per list item, and a null item is logged as null.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

data class ListResult(var data1: BasePictorialData? = null, var data2: BasePictorialData? = null, var retList: List<BasePictorialData> = emptyList()) {
    fun dump(tag: String) {
        PictorialLog.logInfo(tag, "------------------ retList --------------------")
        PictorialLog.logInfo(tag, "data1 = ${data1?.toMinString()}")
        PictorialLog.logInfo(tag, "data2 = ${data2?.toMinString()}")
        retList.forEach { PictorialLog.logInfo(tag, it.toMinString()) }
        PictorialLog.logInfo(tag, "--------------------------------------")
    }
}
