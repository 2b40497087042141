/*
 * Maps the list type inside a picture's FocusArticleList to an operation code: type 1 gives 0,
 * type 2 gives 1, and any other type, including missing data, gives -1 and writes an error log.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList

object FocusArticleCardStatUtils {
    val instance: FocusArticleCardStatUtils get() = this

    private val TAG = "FocusArticleCardStatUtils"
    private val INVALID_OP_TYPE = -1
    fun getOpType(data: BasePictorialData): Int {
        var opType = invalidOpType
        val focusArticleData = FocusArticleList.from(data)
        val articleList = focusArticleData?.get()
        val type = articleList?.type
        opType = if (type == 1) {
            0;
        } else if (type == 2) {
            1;
        } else {
            invalidOpType;
        }

        // The log records whether FocusArticleList.from returned null and whether its get() did,
        // which separates a missing wrapper or list from a list of unknown type.
        if (opType == invalidOpType) {
            PictorialLog.logError(
                TAG, "[getOPType] " +
                    "data.focusArticleData(): "+ (focusArticleData == null) +
                    ", data.focusArticleData()?.curData: "+ (focusArticleData?.get() == null)
            )
        }
        return opType
    }

    val invalidOpType: Int
        get() = INVALID_OP_TYPE
}
