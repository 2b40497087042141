package com.heytap.pictorial.unified.distribution

import account.AccountService
import account.UserInfo2
import com.heytap.login.LoginManager

/**
 * The app's account as the game zone asks for it: signed in while the app's sign-in
 * ([LoginManager]) holds a server session. The game zone opens no sign-in of its own, so its login
 * fails for a user not signed in to the app.
 */
class GameZoneAccountFactory : AccountService.AccountFactory {
    override fun create(): AccountService = AppAccount

    private object AppAccount : AccountService {
        override val userInfo: UserInfo2?
            get() = LoginManager.instance.getUserInfoFromMem()?.takeIf { isLogin() }?.let {
                UserInfo2.Builder(it.uid).setSession(it.session).setFeedSession(it.feedSession).setSsoid(it.uid).build()
            }

        override fun isLogin(): Boolean = LoginManager.instance.isServerLogin()

        override fun fetchUserInfo(callback: AccountService.UserInfoCallback) = login(callback, false)

        override fun requestLogin(callback: AccountService.UserInfoCallback) = login(callback, false)

        override fun login(callback: AccountService.UserInfoCallback, force: Boolean) {
            if (isLogin()) callback.onSuccess(userInfo) else callback.onFailed()
        }
    }
}
