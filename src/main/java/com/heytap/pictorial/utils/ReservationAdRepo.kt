/*
 * Decides whether a pictorial item is a reservation ad from its promote info type. It logs the
 * verdict and, for reservation ads, also logs the item's identifiers and reserve subtype.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Description: 广告预约工具类
 */
@Deprecated("这里面的功能和ReserveRepo的功能重复,下次做预约需求时将这个类删掉")
object ReservationAdRepo {
    /**
     * 判断是否是需要广告预约
     */
    fun isReserved(info: BasePictorialData): Boolean {
        val data = info.jsonData
        val promoteInfo = data?.imagePromoteInfo
        // A missing jsonData or imagePromoteInfo makes this false, and any promoteType other than
        // 3 does too.
        val isReservedAd = promoteInfo != null && promoteInfo.promoteType == 3
        PictorialLog.logInfo("ReservationAdRepo", "isReserved：${isReservedAd}")
        if (isReservedAd) {
            val displayContent = info.displayContent
            val imageId = info.imageId
            val originId = info.originId
            // Reads the same path as promoteInfo, which isReservedAd has already shown to be
            // non-null.
            val subType = info.jsonData?.imagePromoteInfo?.reserveSubType
            PictorialLog.logInfo(
                "ReservationAdRepo",
                "[isReservedAd] info: $displayContent, imageId: $imageId, originId: $originId, subType: $subType"
            )
        }
        return isReservedAd
    }
}
