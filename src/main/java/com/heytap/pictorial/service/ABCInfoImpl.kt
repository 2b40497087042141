/*
 * Serves createCurInfo calls arriving through the IABCInfo binder stub by passing every argument
 * unchanged to the ABCInfoManager singleton's refreshCurInfo and returning its ABCInfo result,
 * which may be null.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.core.bean.ABCInfo
import com.heytap.pictorial.utils.ABCInfoManager

class ABCInfoImpl : IABCInfo.Stub() {
    override fun createCurInfo(
        type: Int,
        scene: Int,
        triggerType: Int,
        triggerImageId: String?,
        triggerGroupId: String?,
        isLightAuto: Boolean
    ): ABCInfo? {
        return ABCInfoManager.getInstance().refreshCurInfo(
            type,
            scene,
            triggerType,
            triggerImageId,
            triggerGroupId,
            isLightAuto
        )
    }
}
