/*
 * Defines an account contract: login state, cached user info, and fetch and login calls that
 * report success or failure through a callback, plus a factory that creates instances.
 */
package account

interface AccountService {
    val userInfo: UserInfo2?

    fun isLogin(): Boolean
    fun fetchUserInfo(callback: UserInfoCallback)
    interface AccountFactory {
        fun create(): AccountService
    }

    interface UserInfoCallback {
        fun onSuccess(userInfo: UserInfo2?)
        fun onFailed()
    }

    fun requestLogin(callback: UserInfoCallback)
    fun login(callback: UserInfoCallback, force: Boolean = false)
}
