package com.heytap.pictorial.login._api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.login.LoginManager
import com.heytap.login.UserInfo
import app.login.model.LoginUserInfo
import app.session.DomainListListener
import io.reactivex.Observable

/**
 * Routed service facade over the login manager; most boolean queries answer false and string
 * queries answer an empty string while the login manager is not initialised.
 */
interface ILoginService : IProvider {

    /**
     * Whether user is an account local user.
     */
    fun isAccountLocalLogin(): Boolean

    /**
     * Local account is logged in.
     */
    fun isLocalLogin(): Boolean

    /**
     * Get account login status in async.
     */
    fun isLocalLogin4Async(callback: LoginManager.LoginStatusCallBack)

    /**
     * User is login member.
     */
    fun isMember(): Boolean

    /**
     * Whether the account is logged in with member.
     *
     * @return `true`: member-server logged, otherwise not.
     */
    fun isMemberServerLogin(): Boolean

    /**
     * User is server logged.
     */
    fun isServerLogin(): Boolean

    /**
     * User is an anonymous visitor.
     */
    fun isVisitor(): Boolean

    /**
     * Local and server login.
     */
    fun loginLocalAndServer()

    /**
     * Server login.
     *
     * @param force Whether force update user info with server.
     */
    fun loginServer(force: Boolean)

    /**
     * Logout.
     */
    fun logout()

    /**
     * Manage the user's profile.
     */
    fun manageProfile()

    /**
     * Tells the login manager that the server session has expired.
     */
    fun sessionExpired()

    /**
     * Set current user info.
     *
     * @param info user info.
     */
    fun setCurUserInfo(info: LoginUserInfo?)

    /**
     * Set listener for handle session changing and domains updating.
     *
     * @param updateSessionToCookieListener receives the session and the domain list.
     */
    fun setUpdateSessionToCookieListener(updateSessionToCookieListener: DomainListListener)

    /**
     * Handle token expired.
     */
    fun tokenExpired()

    /**
     * Update user info from persistence to memory cache.
     *
     * @see [getUserInfo].
     */
    fun updateUserInfoFromPersistence()

    /**
     * Whether current user account has been under-protection for age.
     */
    fun isChildUser(): Boolean

    /**
     * Clear user data in this persistence.
     */
    fun clearData()

    /**
     * 获取用户头像.
     */
    fun getAvatar(): String

    /**
     * 获取用户buuid.
     */
    fun getBUUID(): Long

    /**
     * 获取映射id.
     */
    fun getFakeUID(): String

    /**
     * 获取feed session.
     */
    fun getFeedSession(): String

    /**
     * Get login manager environment.
     */
    fun getLoginEnv(): Int

    /**
     * [LoginManager] instance, or null before init or when it cannot be obtained.
     */
    fun getLoginManagerInstance(): LoginManager?

    /**
     * 获取用户昵称.
     */
    fun getNickname(): String

    /**
     * 获取旧登录账号的token.
     */
    fun getOldToken(): String

    /**
     * 获取用户session.
     */
    fun getSession(): String

    /**
     * User age level, "UNKNOWN" when unavailable.
     */
    fun getUserAgeLevel(): String

    /**
     * 获取用户信息.
     *
     * @return [LoginUserInfo].
     */
    fun getUserInfo(): LoginUserInfo?

    /**
     * Get user info when server logged and the user center state is 3, otherwise null.
     */
    fun getUserInfoImmediately(): LoginUserInfo?

    /**
     * Observable of user info updates.
     */
    fun getUserInfoObservable(): Observable<UserInfo>

    /**
     * 获取用户名称.
     */
    fun getUserName(): String

    /**
     * 获取用户来源.
     */
    fun getUserSource(): String

    /**
     * Init login manager.
     */
    fun initLoginManager()
}
