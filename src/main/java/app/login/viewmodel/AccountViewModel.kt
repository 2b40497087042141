/*
 * Supplies account details to the web container as LiveData of AccountResult2. When the login
 * service reports a member server login, the result is filled at once from the service. Otherwise,
 * for a ComponentActivity, the LiveData starts empty, a session refresh is started, and the value
 * is set later from a UserInfo posted on the pictorial_login bus. toAccountInfo builds that later
 * value.
 */
package app.login.viewmodel

import account2.AccountRefreshTokenApi
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.bridge2.UnlockCallback
import com.heytap.login.UserInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.login._api.ILoginService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.web.container.jsbridge.account.model.AccountInfo
import result.AccountResult2

class AccountViewModel : AccountRefreshTokenApi() {
    override fun requestAccountInfo(activityContext: Context?): LiveData<AccountResult2<AccountInfo>?> {
        // Looks up the login service through ReadyGate on every call; toAccountInfo repeats the
        // same lookup.
        val loginService = ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService

        if (loginService.isMemberServerLogin()) {
            val liveData = MutableLiveData<AccountResult2<AccountInfo>?>()
            val info = AccountInfo()
            info.isLogin = loginService.isServerLogin()
            info.accountName = loginService.getUserName()
            // ssoid and deviceId fall back to an empty string when there is no user info; the
            // other user-info fields may stay null.
            info.ssoid = loginService.getUserInfo()?.uid ?: ""
            info.country = "CN" //国家，只有China 一个国家
            info.classifyByAge = loginService.getUserInfo()?.ageLevel
            info.boundEmail = loginService.getUserInfo()?.maskEmail
            info.avatarUrl = loginService.getAvatar()
            info.deviceId = loginService.getUserInfo()?.accountDeviceId ?: ""
            info.boundPhone = loginService.getUserInfo()?.boundPhone
            info.secondaryToken = loginService.getOldToken()
            // Set before returning, so an observer receives the value as soon as it subscribes.
            liveData.value = AccountResult2.successCreate(info)
            return liveData
        } else {
            return if (activityContext is ComponentActivity) {
                val liveData = MutableLiveData<AccountResult2<AccountInfo>?>(null)
                // Observed with the activity as lifecycle owner, so delivery stops when the
                // activity is destroyed; null UserInfo events are ignored.
                LiveEventBus.get("pictorial_login", UserInfo::class.java)
                    .observe(activityContext, Observer { userInfo: UserInfo? -> if (null != userInfo) liveData.setValue(toAccountInfo(userInfo)) })
                // The LiveData stays null until a login event arrives, because this callback only
                // logs and never writes to it.
                val refreshTokenCallback: UnlockCallback = RefreshTokenCallback()

                // 刷新一下服务端session ---
                LoginUtil().refreshSession(activityContext, refreshTokenCallback)
                liveData
            } else {
                // Any other context gets a LiveData that stays null, since nothing observes the
                // bus and no refresh is started.
                MutableLiveData<AccountResult2<AccountInfo>?>(null)
            }
        }
    }


    /**
     * Takes name, ids, avatar and contact fields from the posted UserInfo, but the login state and
     * the old token from the login service.
     */
    private fun toAccountInfo(userInfo: UserInfo): AccountResult2<AccountInfo> {
        val loginService = ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
        val info = AccountInfo()
        info.isLogin = loginService.isServerLogin()
        info.accountName = userInfo.username
        info.ssoid = userInfo.uid
        info.classifyByAge = userInfo.ageLevel
        info.country = "CN" //国家，只有China 一个国家
        info.avatarUrl = userInfo.avatar
        info.deviceId = userInfo.accountDeviceId
        info.boundEmail = userInfo.maskEmail
        info.boundPhone = userInfo.boundPhone
        info.secondaryToken = loginService.getOldToken()
        return AccountResult2.successCreate(info)
    }

    private class RefreshTokenCallback : UnlockCallback {
        override fun onFailed(state: Int) {
            PictorialLog.logDebug("BizRefreshTokenInterceptor", "getUserAccountInfo: onFailed")
        }

        override fun onSucceeded() {
            PictorialLog.logDebug("BizRefreshTokenInterceptor", "getUserAccountInfo: onSucceeded")
        }
    }

    companion object
}
