/*
 * Handles a login result for UserCenterFragment. On success it logs and runs LoginUtil's
 * login-state check with the activity and fragment. In both cases it refreshes the fragment's
 * likes with the result flag.
 */
package com.heytap.pictorial.user.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LoginUtil

internal class LoginResultCallback(
    private val activity: FragmentActivity,
    private val fragment: UserCenterFragment
) : (Boolean) -> Unit {

    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            PictorialLog.logDebug("UserCenterFragment", "start login----")
            LoginUtil().invokeCheckLoginState(activity, fragment)
        }
        fragment.refreshLikesOnLogin(isLogin)
    }
}
