/*
 * Decides whether the share panel may be shown for an item by running four gates in order and
 * returning false, with a log line, at the first that fails.
 */
package com.heytap.pictorial.details.util

import app.bridge2.AppInfoHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.ShareConfig

/**
 * 前置判断是否支持分享
 */
object ShareSupportTool {

    /**
     * @param data       数据
     * @param isDisableShareControl 是否要进行控制项的校验
     */
    fun canShowSharePanel(data: BasePictorialData,
        isDisableShareControl: Boolean
    ): Boolean {
        if (data.isLightApp()) {
            PictorialLog.logInfo(TAG,
                "canShowSharePanel no show share, data is LightApp")
            return false
        }
        // The server switch only counts when the caller passes true; ShareImageFactory passes
        // false, so its checks never consult it.
        if (!ShareConfig.isShareSupport() && isDisableShareControl) { // disableShare 控制，控制由服务端下发
            PictorialLog.logInfo(TAG,
                "canShowSharePanel server config disableShare = false")
            return false
        }
        if (AppInfoHolder.isOverSea()) {
            PictorialLog.logInfo(TAG,
                "canShowSharePanel no show share, version = IS_OVERSEAS")
            return false
        }
        if (!data.enableShareShow) {
            PictorialLog.logInfo(TAG,
                "canShowSharePanel no show share, data.enableShareShow = false")
            return false
        }
        // Reached only when the item is not a light app, the build is not overseas,
        // enableShareShow is set, and, if asked, the server allows sharing.
        return true
    }
    private const val TAG = "ShareSupportTool"
}
