@file:JvmName("FocusArticleListKt")

package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFocusArticleCard

const val TAG = "FocusArticleList"

internal fun GroupExtraData.compatibleData() {
    // Runs only when the list form is absent, so an existing focusArticleList always takes
    // precedence over the older card info.
    if (focusArticleList == null && !focusArticleCardInfo.isNullOrEmpty()) {
        PictorialLog.logInfo(TAG, "compatibleData: ${focusArticleCardInfo?.joinToString()}")
        // The whole card info becomes one union entry; clearing the source makes a second call a
        // no-op.
        focusArticleList = listOf(FocusArticleUnionInfo(focusArticleCardInfo!!))
        focusArticleCardInfo = null
    }
}

fun parseFocusArticleUnionsListFromPb(
    pbFocusArticleUnions: List<PbFocusArticleCard.FocusArticleUnion>,
    fromInterface: String = "",
    pullScene: Int = PullScene.DEFAULT.type
): List<FocusArticleUnionInfo>? {
    val focusArticleUnionsList = ArrayList<FocusArticleUnionInfo>()
    for (pbFocusArticleUnion in pbFocusArticleUnions) {
        val focusArticleUnion =
            FocusArticleUnionInfo.fromPb(pbFocusArticleUnion, fromInterface, pullScene)
        if (focusArticleUnion != null) {
            focusArticleUnionsList.add(focusArticleUnion)
        }
    }
    // Returns null rather than an empty list, so callers treat "no valid unions" the same as
    // missing data, and FocusArticleList.from() then yields null.
    if (focusArticleUnionsList.isEmpty()) {
        PictorialLog.logError(TAG, "fromPb focusArticleUnionsList is empty")
        return null
    }
    return focusArticleUnionsList
}
