/*
 * Reads the comment and share switches from UIServerConfig once each and caches them in private
 * fields, so later server changes are not seen in this process. The defaults are "1" for
 * disableComment and "0" for disableShare.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig

object ShareConfig {
    private var shareSupportCache: Boolean? = null
    private var commentDisabledCache: Boolean? = null

    /**
     * 是否禁止评论发布
     */
    @JvmStatic
    fun isCommentDisabled(): Boolean {
        if (commentDisabledCache == null) {
            // default value: "1" 禁止
            commentDisabledCache = UIServerConfig.isConfigEnabled2("disableComment", "1")
        }
        return commentDisabledCache ?: true
    }


    /**
     * 分享支持
     */
    @JvmStatic
    fun isShareSupport(): Boolean {
        if (shareSupportCache == null) {
            shareSupportCache = UIServerConfig.isConfigEnabled2("disableShare", "0")
            PictorialLog.logInfo("ShareConfigUtil","[isShareSupport] isShare: $shareSupportCache")
        }
        return shareSupportCache ?: false
    }

}
