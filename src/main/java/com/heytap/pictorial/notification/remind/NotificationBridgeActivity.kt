/*
 * Opens a link handed over in the launching intent, which may be shown over the lock screen, and
 * stays open until the jump reports back. onCreate reads the url and link type extras and builds a
 * JumpIntent with a callback that finishes this activity on success or failure. It then hands the
 * link to JumpLinkCentral.openLink.
 */
package com.heytap.pictorial.notification.remind

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.DeepLinkSchemeChecker
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral

class NotificationBridgeActivity : BaseActivity() {

    override fun getTag(): String = "NotificationBridgeActivity"

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.disableHomeAndMenuKey(window)
        // On API 27 and above setShowWhenLocked is used; older versions get the equivalent window
        // flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
        }
        val url = intent.getStringExtra("url")
        //外链类型
        val linkType = intent.getIntExtra("link_type_int", 0).run {
            LinkType.valueOf(this)
        }
        PictorialLog.logInfo(tag, "[onCreate] type: $linkType, url: $url")

        //关闭本页面推迟到跳转页面成功回调后
        val jumpIntent = JumpIntent()
        jumpIntent.delayOpenData = DelayOpenData(supportOpenDelay = false)
        jumpIntent.requestCode = 121
        // Secure-mode handling is kept only for a DEEPLINK whose url passes the scheme check;
        // every other case sets doNotNeedHandleSecureMode to true, including an invalid deep link
        // or a null url.
        if (linkType == LinkType.DEEPLINK && DeepLinkSchemeChecker.isValidDeepLink(url)) {
            jumpIntent.doNotNeedHandleSecureMode = false
        } else {
            jumpIntent.doNotNeedHandleSecureMode = true
        }
        // Both outcomes call finish(), so this activity closes only after the jump has either
        // opened or failed.
        jumpIntent.jumpCallback = object : IJumpLinkCallback {
            override fun doOpenFailed(errorMsg: String?) {
                finish()
            }

            override fun onOpenSuccess() {
                finish()
            }
        }

        // Only WEB_VIEW links get the extra openFrom pair added to the jump.
        if (linkType == LinkType.WEB_VIEW) {
            jumpIntent.extraIntentData.add(Pair("openFrom", "notification_push"))
        }
        JumpLinkCentral.openLink(this, LinkItem(linkType, url), jumpIntent)
    }

    /**
     * Overridden to do nothing.
     */
    override fun setSuppportPullRightOrBottom() = Unit

    companion object
}
