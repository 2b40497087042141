/*
 * Answers IABInfo binder calls: createCurInfo forwards type, scene, trigger image id and the
 * light-auto flag unchanged to ABInfoManager.instance.refreshCurInfo and returns its nullable
 * ABInfo.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.core.bean.ABInfo
import com.heytap.pictorial.utils.ABInfoManager

class ABInfoImpl : IABInfo.Stub() {
    override fun createCurInfo(
        type: Int,
        scene: Int,
        triggerImageId: String?,
        isLightAuto: Boolean
    ): ABInfo? {
        return ABInfoManager.instance.refreshCurInfo(
            type,
            scene,
            triggerImageId,
            isLightAuto
        )
    }
}
