/*
 * Gives the account SDK the process foreground state, plus a fixed flag set at construction that
 * says whether its page may be shown.
 */
package com.calnotec

import com.heytap.usercenter.accountsdk.AcExtension
import com.platform.usercenter.account.ams.helper.AcProcessForegroundMonitor

class ForegroundExtension(private val showPage: Boolean) : AcExtension {
    override fun isForeground(): Boolean {
        return AcProcessForegroundMonitor.getInstance().isForeground()
    }

    override fun isShowAcPage(): Boolean {
        return showPage
    }
}
