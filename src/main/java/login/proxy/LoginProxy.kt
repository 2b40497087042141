/*
 * Forwards every AccountService call to a delegate built by an injected factory, so the account
 * implementation can be swapped at runtime. setLoginFactory must run first: until a delegate
 * exists, the callback methods return without ever invoking the callback, userInfo is null and
 * isLogin is false.
 */
package login.proxy

import account.AccountService
import account.UserInfo2
import app.log.AppLog

object LoginProxy : AccountService {
    @JvmField
    var delegate: AccountService? = null

    /**
     * 请求用户账号信息
     */
    override fun fetchUserInfo(callback: AccountService.UserInfoCallback) {
        if (delegate != null) {
            delegate?.fetchUserInfo(callback)
        }
    }

    /**
     * 请求登陆
     */
    override fun requestLogin(callback: AccountService.UserInfoCallback) {
        if (delegate != null) {
            delegate?.requestLogin(callback)
        }
    }

    /**
     * 请求登录
     */
    override fun login(callback: AccountService.UserInfoCallback, force: Boolean) {
        if (delegate != null) {
            delegate?.login(callback, force)
        }
    }

    /**
     * 设置动态登录
     */
    fun setLoginFactory(factory: AccountService.AccountFactory) {
        // Each call replaces the previous delegate outright.
        delegate = factory.create()
        AppLog.logVerbose("UnifiedLoginProxy", "setLoginFactory, loginImpl: $delegate")
    }

    /**
     * 获取用户信息
     */
    public override val userInfo: UserInfo2?
        get() = if (delegate != null) {
            delegate?.userInfo
        } else null

    /**
     * 是否登陆
     */
    override fun isLogin(): Boolean =
        if (delegate != null) {
            // The elvis covers the delegate turning null after the check, since it is a mutable
            // field.
            delegate?.isLogin() ?: false
        } else false
}
