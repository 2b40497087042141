/*
 * Exposes the login feature to other modules as a routed provider whose methods forward to the
 * shared LoginManagerDelegate, except isMemberServerLogin, which combines two delegate answers.
 * The class holds no state of its own, so its results come from the delegate. Until
 * initLoginManager has run, the status checks report false, the string getters return empty
 * strings or fallbacks, and calls that reach the login manager do nothing.
 */
package com.heytap.pictorial.login.apiimpl

import android.content.Context
import app.login.model.LoginUserInfo
import app.session.DomainListListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.login.LoginManager
import com.heytap.login.UserInfo
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import io.reactivex.Observable

/**
 * Lookups of ILoginService by the /login/service path resolve to this class.
 */
@Route(path = "/login/service", name = "LoginServiceImpl")
class LoginServiceImpl : ILoginService {

    /**
     * Left empty: obtaining the provider does not start the login manager, so initLoginManager has
     * to be called separately before login state means anything.
     */
    override fun init(context: Context?) {

    }

    override fun isAccountLocalLogin(): Boolean {
        return LoginManagerDelegate.getInstance().isAccountLocalLogin
    }

    override fun isLocalLogin(): Boolean {
        return LoginManagerDelegate.getInstance().isLocalLogin
    }

    override fun isLocalLogin4Async(callback: LoginManager.LoginStatusCallBack) {
        LoginManagerDelegate.getInstance().isLocalLogin4Async(callback)
    }

    override fun isMember(): Boolean {
        return LoginManagerDelegate.getInstance().isMember
    }

    /**
     * Built here from two delegate checks. Both read false while the login manager is not
     * initialised, so this is false then too.
     */
    override fun isMemberServerLogin(): Boolean {
        return isServerLogin() && isMember()
    }

    override fun isServerLogin(): Boolean {
        return LoginManagerDelegate.getInstance().isServerLogin
    }

    override fun isVisitor(): Boolean {
        return LoginManagerDelegate.getInstance().isVisitor
    }

    override fun loginLocalAndServer() {
        LoginManagerDelegate.getInstance().loginLocalAndServer()
    }

    override fun loginServer(force: Boolean) {
        LoginManagerDelegate.getInstance().loginServer(force)
    }

    override fun logout() {
        LoginManagerDelegate.getInstance().logout()
    }

    override fun manageProfile() {
        LoginManagerDelegate.getInstance().manageProfile()
    }

    override fun sessionExpired() {
        LoginManagerDelegate.getInstance().sessionExpired()
    }

    override fun setCurUserInfo(info: LoginUserInfo?) {
        LoginManagerDelegate.getInstance().setCurUserInfo(info)
    }

    override fun setUpdateSessionToCookieListener(updateSessionToCookieListener: DomainListListener) {
        LoginManagerDelegate.getInstance().setUpdateSessionToCookieListener(updateSessionToCookieListener)
    }

    override fun tokenExpired() {
        LoginManagerDelegate.getInstance().tokenExpired()
    }

    override fun updateUserInfoFromPersistence() {
        LoginManagerDelegate.getInstance().updateUserInfoFromPersistence()
    }

    override fun isChildUser(): Boolean {
        return LoginManagerDelegate.getInstance().isChildUser
    }

    override fun clearData() {
        return LoginManagerDelegate.getInstance().clearData()
    }

    override fun getAvatar(): String {
        return LoginManagerDelegate.getInstance().avatar
    }

    override fun getBUUID(): Long {
        return LoginManagerDelegate.getInstance().buuid
    }

    override fun getFakeUID(): String {
        return LoginManagerDelegate.getInstance().fakeUID
    }

    override fun getFeedSession(): String {
        return LoginManagerDelegate.getInstance().feedSession
    }

    /**
     * Calls the delegate's static environment function, so it works before initialisation and does
     * not touch the login manager. It yields 4 for a debuggable build on a non-release server
     * environment, and 0 otherwise.
     */
    override fun getLoginEnv(): Int {
        return LoginManagerDelegate.getServerEnv()
    }

    override fun getLoginManagerInstance() : LoginManager? {
        return LoginManagerDelegate.getInstance().loginManagerInstance
    }

    override fun getNickname(): String {
        return LoginManagerDelegate.getInstance().nickname
    }

    override fun getOldToken(): String {
        return LoginManagerDelegate.getInstance().oldToken
    }

    override fun getSession(): String {
        return LoginManagerDelegate.getInstance().session
    }

    override fun getUserAgeLevel(): String {
        return LoginManagerDelegate.getInstance().userAgeLevel
    }

    /**
     * The delegate builds a new LoginUserInfo on each call and never returns null, so a missing
     * login shows up as empty fields rather than as null.
     */
    override fun getUserInfo(): LoginUserInfo? {
        return LoginManagerDelegate.getInstance().userInfo
    }

    override fun getUserInfoImmediately(): LoginUserInfo? {
        return LoginManagerDelegate.getInstance().userInfoImmediately
    }

    override fun getUserInfoObservable(): Observable<UserInfo> {
        return LoginManagerDelegate.getInstance().userInfoObservable
    }

    override fun getUserName(): String {
        return LoginManagerDelegate.getInstance().userName
    }

    override fun getUserSource(): String {
        return LoginManagerDelegate.getInstance().userSource
    }

    /**
     * Has to run before any other method here can reach the login manager. The delegate ignores
     * calls after the first one that succeeds.
     */
    override fun initLoginManager() {
        LoginManagerDelegate.getInstance().initLoginManager()
    }
}
