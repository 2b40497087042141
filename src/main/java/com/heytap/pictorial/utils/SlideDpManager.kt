/*
 * Reads a launching intent's deep link into three flags that other code reads: whether the scheme
 * is pictorial, the openFrom query value, and whether it counts as an external launch. Slide-view
 * and browser deep links also start SDK initialisation. The init service is looked up lazily the
 * first time it is needed.
 */
package com.heytap.pictorial.utils

import android.content.Intent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.mainapp._api.ISdkInitService

object SlideDpManager {

    private val sdkInitService: ISdkInitService by lazy {
        ReadyGate.awaitInstance().build("/service/sdkInit").navigation() as ISdkInitService
    }

    var isSlideLaunch = false
    var isPictorialScheme = false
    var openFrom: String? = null

    fun handleSlideIntent(intent: Intent?) {
        // All flags are reset first, so an intent with no data or with another scheme leaves
        // nothing from an earlier call.
        isSlideLaunch = false
        isPictorialScheme = false
        openFrom = null
        val uri = intent?.data ?: return
        PictorialLog.logDebug(
            "SlideDpManager",
            "open pictorial slide from scheme = ${uri.scheme} " +
                "host = ${uri.host} path =${uri.path}"
        )
        if (uri.scheme != "pictorial") {
            isPictorialScheme = false
            return
        }
        isPictorialScheme = true
        if (OpenFromUtil.isDeepLinkSlideView(intent)) {
            initSdk()
        } else if (OpenFromUtil.isBrowserDeepLink(intent)) {
            initSdk()
        }
        // Stays null when the link has no openFrom parameter.
        openFrom = uri.getQueryParameter("openFrom")
        isSlideLaunch = OpenFromUtil.isExternalLink(intent)
    }

    private fun initSdk() {
        sdkInitService.initSdk(BaseApplication.getInstance())
    }
}
