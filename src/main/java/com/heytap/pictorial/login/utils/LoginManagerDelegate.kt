/*
 * Wraps the login library's LoginManager singleton: it builds the manager's configuration,
 * initialises it once, and answers login-state and profile questions for LoginServiceImpl. Every
 * manager call goes through loginManagerInstance, which stays null until initLoginManager sets the
 * volatile initialized flag. Before that, the boolean checks report false and the string getters
 * fall back to empty strings or UNKNOWN. Profile getters read userInfo, which copies the manager's
 * in-memory user into a fresh object on every call. setCurUserInfo writes the buuid and
 * first-login mark to persistence and forwards sessions to the registered DomainListListener.
 */
package com.heytap.pictorial.login.utils

import android.text.TextUtils
import android.util.Log
import androidx.annotation.WorkerThread
import app.login.LoginPersistence2 as LoginPersistence
import app.login.model.LoginUserInfo
import app.session.DomainListListener
import com.google.gson.Gson
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.login.LoginManager
import com.heytap.login.LoginManagerConfig
import com.heytap.login.UserInfo
import com.heytap.login.stat.LoginExceptionStat
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.utils.AppIdUtil
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.pictorial.utils.PictorialUserAgent
import com.heytap.struct.webservice.ScopedProvider
import io.reactivex.Observable
import java.util.HashMap

/**
 * Private constructor: the only instance comes from getInstance, so the flag, listener and
 * persistence here are shared by every caller.
 */
class LoginManagerDelegate private constructor() {

    private var fakeUidCache: String? = null

    val cachedFakeUid: String?
        get() {
            return this.fakeUidCache
        }

    /**
     * userInfo never returns null, so this is the copied avatar, or an empty string when the
     * manager, its in-memory user or the avatar field is missing. feedSession, nickname and
     * userName work the same way.
     */
    val avatar: String
        get() {
            val userInfo = this.userInfo
            var userInfo2 = ""
            if (userInfo != null) {
                userInfo2 = userInfo.avatar
                if (userInfo2 == null) {
                    return ""
                }
            }
            return userInfo2
        }

    /**
     * Falls back in order: the copied user info, then the login manager's memory, then the value
     * persisted by setCurUserInfo. A zero buuid from the copy also takes the fallback branch.
     */
    val buuid: Long
        get() {
            var buuid: Long
            val userInfo = this.userInfo
            if (userInfo == null || userInfo.buuid == 0L) {
                val userInfo2 = this.loginManagerInstance?.let { it.getUserInfoFromMem() }
                buuid = userInfo2?.buuid ?: 0L
                // Example: the copy and the memory both report 0, but setCurUserInfo earlier
                // stored 12345, so 12345 is returned.
                if (buuid == 0L) {
                    buuid = LoginPersistence(BaseApplication.getInstance()).getBuuid()
                }
            } else {
                buuid = userInfo.buuid
            }
            return buuid
        }

    /** The logged-in user's buuid, as the pages that open a user's own centre ask for it. */
    fun getBUUID(): Long = buuid

    val fakeUID: String
        get() {
            var userInfo2 = ""
            if (!isAccountLocalLogin) {
                return ""
            }
            val userInfo = this.userInfo
            val fakeUid = userInfo?.fakeUid
            PictorialLog.logDebug(TAG, "[getFakeUID] fakeUid = ${fakeUid}")
            if (TextUtils.isEmpty(if (userInfo == null) null else userInfo.fakeUid)) {
                return ""
            }
            val userInfo3 = userInfo
            if (userInfo3 != null) {
                userInfo2 = userInfo3.fakeUid
                if (userInfo2 == null) {
                    return ""
                }
            }
            return userInfo2
        }

    val feedSession: String
        get() {
            val userInfo = this.userInfo
            var userInfo2 = ""
            if (userInfo != null) {
                userInfo2 = userInfo.feedSession
                if (userInfo2 == null) {
                    return ""
                }
            }
            return userInfo2
        }

    /**
     * Each read goes through the provider wrapping build(). initLoginManager reads it while
     * holding the lock.
     */
    val lazyConfig: LoginManagerConfig
        get() {
            PictorialLog.logDebug(TAG, "getLazyConfig")
            return configLazy.get()
        }

    /**
     * Null until initLoginManager has completed, and also when LoginManager.instance throws, in
     * which case the stack trace is printed. Callers here use safe calls, so both cases give
     * defaults rather than an exception.
     */
    val loginManagerInstance: LoginManager?
        get() {
            if (!this.initialized) {
                return null
            }

            val accountManager = try {
                LoginManager.instance
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }

            return accountManager
        }

    val nickname: String
        get() {
            val userInfo = this.userInfo
            var userInfo2 = ""
            if (userInfo != null) {
                userInfo2 = userInfo.nickname
                if (userInfo2 == null) {
                    return ""
                }
            }
            return userInfo2
        }

    /**
     * Empty string when the manager is unavailable or holds no old token.
     */
    val oldToken: String
        get() {
            var oldToken = this.loginManagerInstance?.getOldToken()
            if (oldToken == null) {
                oldToken = ""
            }
            return oldToken
        }

    /**
     * Obtained when the singleton is constructed. setCurUserInfo and clearData act on this object,
     * while the buuid fallback opens its own LoginPersistence on the application.
     */
    private val persistence = persistenceLazy.get()

    /**
     * Empty unless the manager reports a server login, even if a session sits in memory. Otherwise
     * it returns the copied session, or an empty string.
     */
    val session: String
        get() {
            if (!isServerLogin) {
                return ""
            }
            val userInfo = this.userInfo
            var userInfo2 = ""
            if (userInfo != null) {
                userInfo2 = userInfo.session
                if (userInfo2 == null) {
                    return ""
                }
            }
            return userInfo2
        }

    /**
     * Empty string when there is no in-memory user. Otherwise it returns that user's token, read
     * directly rather than through the userInfo copy.
     */
    val token: String
        get() {
            val useInfo = this.loginManagerInstance?.getUserInfoFromMem()
            return if (useInfo == null) "" else loginManagerInstance?.getUserInfoFromMem()!!.token
        }

    /**
     * UNKNOWN when the manager is unavailable or returns null. isChildUser compares this value
     * with CHILD.
     */
    val userAgeLevel: String
        get() {
            PictorialLog.logDebug(TAG, "getUserAgeLevel: ${loginManagerInstance?.getUserAgeLevel()}")
            return this.loginManagerInstance?.getUserAgeLevel() ?: "UNKNOWN"
        }

    /**
     * Copies the listed fields from the manager's in-memory user into a new object on every call,
     * so setting fields on the result does not change the manager's user, and unlisted fields keep
     * their defaults. It never returns null: with no manager or in-memory user, or if the copy
     * throws, the object comes back with whatever fields were set before that point.
     */
    val userInfo: LoginUserInfo?
        get() {
            val loginUserInfo = LoginUserInfo()
            try {
                val userInfoFromMem = this.loginManagerInstance?.getUserInfoFromMem()
                if (userInfoFromMem != null) {
                    loginUserInfo.session = userInfoFromMem.session
                    loginUserInfo.accountDeviceId = userInfoFromMem.accountDeviceId
                    loginUserInfo.avatar = userInfoFromMem.avatar
                    loginUserInfo.buuid = userInfoFromMem.buuid
                    loginUserInfo.domainList = userInfoFromMem.domainList
                    loginUserInfo.fakeUid = userInfoFromMem.fakeUid
                    loginUserInfo.feedSession = userInfoFromMem.feedSession
                    loginUserInfo.nickname = userInfoFromMem.nickname
                    loginUserInfo.region = userInfoFromMem.region
                    loginUserInfo.serverState = userInfoFromMem.serverState
                    loginUserInfo.token = userInfoFromMem.token
                    loginUserInfo.userType = userInfoFromMem.userType
                    loginUserInfo.uid = userInfoFromMem.uid
                    loginUserInfo.userCenterState = userInfoFromMem.userCenterState
                    loginUserInfo.userSource = userInfoFromMem.userSource
                    loginUserInfo.username = userInfoFromMem.username
                    loginUserInfo.ageLevel = userInfoFromMem.ageLevel
                }
                return loginUserInfo
            } catch (e: Throwable) {
                PictorialLog.logError(TAG, "[getUserInfo] userInfo has exception = ${e.message}")
                return loginUserInfo
            }

        }

    /**
     * Null unless the manager reports a server login and the copied userCenterState equals 3.
     * Example: a server-logged user whose userCenterState is 2 gets null.
     */
    val userInfoImmediately: LoginUserInfo?
        get() {
            if (!isServerLogin) {
                return null
            }
            val userInfo = this.userInfo
            if (userInfo?.userCenterState != 3) {
                return null
            }

            return userInfo
        }

    /**
     * Reads LoginManager.instance directly rather than through loginManagerInstance, so it neither
     * checks the initialized flag nor catches a failure to obtain the instance.
     */
    val userInfoObservable: Observable<UserInfo>
        get() {
            PictorialLog.logDebug(TAG, "getUserInfoObservable")
            return LoginManager.instance.getUserInfoObservable()
        }

    val userName: String
        get() {
            val userInfo = this.userInfo
            var userInfo2 = ""
            if (userInfo != null) {
                userInfo2 = userInfo.username
                if (userInfo2 == null) {
                    return ""
                }
            }
            return userInfo2
        }

    /**
     * Get the user source
     */
    val userSource: String
        get() {
            // As with session, the source is empty unless the manager reports a server login.
            if (!isServerLogin) {
                return ""
            }
            val userInfo = this.userInfo
            var userInfo2 = ""
            if (userInfo != null) {
                userInfo2 = userInfo.userSource
                if (userInfo2 == null) {
                    return ""
                }
            }
            return userInfo2
        }

    val isAccountLocalLogin: Boolean
        @WorkerThread
        get() {
            val account = this.loginManagerInstance?.getAccountLoginStatusSync() ?: false
            PictorialLog.logDebug(TAG, "isLocalLogin state = $account")
            return account
        }

    /**
     * False whenever the level is UNKNOWN, which includes the time before initialisation.
     */
    val isChildUser: Boolean
        get() {
            val userAgeLevel = this.userAgeLevel
            return userAgeLevel == "CHILD"
        }

    /**
     * This check and the three below each answer false when loginManagerInstance is null, rather
     * than throwing.
     */
    val isLocalLogin: Boolean
        get() {
            return this.loginManagerInstance?.isLocalLogin() ?: false
        }

    val isMember: Boolean
        get() {
            return this.loginManagerInstance?.isUserMember() ?: false
        }

    val isServerLogin: Boolean
        get() {
            return this.loginManagerInstance?.isServerLogin() ?: false
        }

    val isVisitor: Boolean
        get() {
            return this.loginManagerInstance?.isUserAnonymous() ?: false
        }

    /**
     * Receives the session and domain list from setCurUserInfo. It holds one listener, so a later
     * setUpdateSessionToCookieListener replaces the earlier one. Sessions passed in before any
     * listener is set are not replayed.
     */
    private var sessionCookieListener: DomainListListener? = null

    private val loginAppId: String = "YOUR_LOGIN_APP_ID"

    private val versionKey: String = "version"

    private val keyguardVersionKey: String = "keyguardVersion"

    @Volatile
    private var initialized: Boolean = false

    /**
     * The result arrives through the callback. When the manager is unavailable the call is
     * skipped, and the callback is never invoked.
     */
    fun isLocalLogin4Async(callback: LoginManager.LoginStatusCallBack) {
        PictorialLog.logInfo(TAG, "[isLocalLogin4Async] --- callback:$callback")
        loginManagerInstance?.getAccountLoginStatusAsync(callback)
    }

    /**
     * Passes the top activity from PictorialActivityManager to the manager. With no top activity
     * or no manager, nothing happens.
     */
    fun loginLocalAndServer() {
        PictorialLog.logInfo(TAG, "[loginLocalAndServer]")
        val topActivity = PictorialActivityManager.getInstance().topActivity
        topActivity?.let { loginManagerInstance?.loginLocalAndServer(it) }
    }

    fun loginServer(force: Boolean) {
        PictorialLog.logDebug(TAG, "loginServer")
        // Refreshes user info only when not already server-logged, or when force is true. For
        // example, loginServer(false) while server-logged does nothing.
        if (!isServerLogin || force) {
            PictorialLog.logInfo(TAG, "[loginServer] start login server ${loginManagerInstance}")
            loginManagerInstance?.updateUserInfo()
        }
    }

    /**
     *
     * 退出账号.
     */
    fun logout() {
        PictorialLog.logInfo(TAG, "logout")
        this.loginManagerInstance?.logout()
    }

    fun manageProfile() {
        PictorialLog.logInfo(TAG, "manageProfile")
        PictorialActivityManager.getInstance().topActivity?.let {
            loginManagerInstance?.manageProfile(it)
        }
    }

    fun sessionExpired() {
        loginManagerInstance?.serverSessionExpired()
    }

    /**
     * Null info does nothing. userType 1 marks the first login as done, and any non-null info
     * overwrites the persisted buuid, even with 0; this is the value the buuid getter falls back
     * to.
     */
    fun setCurUserInfo(info: LoginUserInfo?) {
        if (info != null) {
            if (info.userType == 1) {
                persistence.markFirstLoginDone()
            }

            persistence.setBuuid(info.buuid)
        }

        // The listener is called only when the session is non-null. domainList is passed as it is,
        // even if it is null.
        if (info?.session != null) {
            PictorialLog.logDebug(TAG, "[setCurUserInfo] CurUserInfo?.session = ${info.session}")
            PictorialLog.logDebug(
                TAG,
                "[setCurUserInfo] CurUserInfo?.domainList = ${info.domainList}"
            )

            this.sessionCookieListener?.onDomainListReceived(info.session, info.domainList)
        }
    }

    fun setUpdateSessionToCookieListener(updateSessionToCookieListener: DomainListListener) {
        this.sessionCookieListener = updateSessionToCookieListener
    }

    /**
     * Passes true to userCenterExpired, whereas sessionExpired above uses the separate
     * server-session call.
     */
    fun tokenExpired() {
        loginManagerInstance?.userCenterExpired(true)
    }

    fun updateUserInfoFromPersistence() {
        this.loginManagerInstance?.updateUserInfoFromPersistence()
    }

    /**
     * Synchronized with the flag set once init has completed, so concurrent or repeated calls
     * initialise LoginManager only once.
     */
    @Synchronized
    fun initLoginManager() {
        // The flag is set only after init returns. If building the config or init throws, the flag
        // stays false and a later call tries again.
        if (!initialized) {
            PictorialUserAgent.getInstance()

            val config = lazyConfig
            LoginManager.instance.init(config)
            initialized = true
        }
    }

    fun clearData() {
        persistence.clearData()
    }

    companion object {

        private const val TAG = "LoginManagerDelegate"

        /**
         * SYNCHRONIZED mode yields a single instance even when getInstance is called from several
         * threads at once.
         */
        private val instanceLazy: Lazy<LoginManagerDelegate> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginManagerDelegate()
        }

        private val persistenceLazy: ScopedProvider<LoginPersistence> = ScopedProvider { createPersistence() }

        private fun createPersistence(): LoginPersistence {
            val application = BaseApplication.getInstance()
            return LoginPersistence(application)
        }

        private val configLazy: ScopedProvider<LoginManagerConfig> = ScopedProvider { build() }

        @JvmStatic
        fun getInstance(): LoginManagerDelegate {
            return instanceLazy.value
        }

        private fun build(): LoginManagerConfig {
            val application = BaseApplication.getInstance()
            val serverEnv = getServerEnv()
            val configBuilder = LoginManagerConfig.newBuilder(
                application,
                serverEnv,
                domains = PictorialDomain(PictorialDomain.DomainConfig::class.java, serverEnv, true, application)
            )
            // True when the raw server env type is 0. The builder gets this value first and
            // getServerEnv() == 0 further down; the two differ when the env type is non-zero but
            // the package is not debuggable.
            val serverEnvType =
                HttpEnvUtils.getServerEnvType() == 0
            // The chained result, kept in appId, is the builder that every following setting goes
            // into.
            val appId = configBuilder.accountReleaseEnv(serverEnvType).appId("magazine")
                .setLoginExceptionStat(LoginStatLogger())
            // Background login is set only when the remote login config supplies a value;
            // otherwise the builder keeps its own default.
            val isAllowLoginBackground: Boolean? =
                Common.getInstance().config.loginConfig?.isAllowLoginBackground
            PictorialLog.logInfo(TAG, "[initLoginManager] isAllowLoginBackground:$isAllowLoginBackground")
            if (isAllowLoginBackground != null) {
                appId.setAllowLoginBackground(isAllowLoginBackground)
            }

            appId.accountAppId(AppIdUtil.appId)
            appId.accountAppKey(AppIdUtil.appKey)
            // Only these two package names are set explicitly. Any other package leaves the
            // package name unset at this point.
            if ("com.coloros.pictorial" == BaseApplication.getInstance().packageName) {
                appId.packageName("com.coloros.pictorial")
            } else if ("com.heytap.pictorial" == BaseApplication.getInstance().packageName) {
                appId.packageName("com.heytap.pictorial")
            }
            appId.isOpOverSea(false)
            appId.accountReleaseEnv(getServerEnv() == 0)
            appId.setLoginSource(buildVersionJson())
            appId.scope = "country"

            return LoginManagerConfig(appId)
        }

        /**
         * Serialises the server version and pull mode with Gson into the JSON passed as the login
         * source. For example, serverVersion 3 and pullMode 1 give
         * {"version":3,"keyguardVersion":1}, with key order following the HashMap.
         */
        private fun buildVersionJson(): String {
            val serverVersion = Common.getInstance().config.serverVersion
            val pullMode = Common.getInstance().config.pullMode
            val hashMap = HashMap<String, Any>()
            hashMap["version"] = serverVersion
            hashMap["keyguardVersion"] = pullMode
            val json = Gson().toJson(hashMap)
            return json
        }

        /**
         * Login environment: 4 (test) when the server env is not release and the package check passes, else 0 (release).
         */
        fun getServerEnv(): Int {
            var serverEnvResult = 0
            val serverEnvType = HttpEnvUtils.getServerEnvType()
            Log.i(TAG, "serverEnv login: " + serverEnvType + " isDebug: false")
            // Both conditions are needed for 4. For example, env type 2 in a non-debuggable build
            // gives 0, so a non-debuggable build always logs in against release.
            if (HttpEnvUtils.getServerEnvType() != 0 && PackageUtils.isDebuggable(
                    BaseApplication.getInstance()
                )
            ) {
                PictorialLog.logInfo(TAG, "[getLoginEnv] ServerEnv is test......")
                serverEnvResult = 4
            } else {
                PictorialLog.logInfo(TAG, "[getLoginEnv] ServerEnv is release...")
            }
            return serverEnvResult
        }
    }

    /**
     * Login statistics hooks that only write verbose logs. accountInfoStat ignores its result
     * code, while loginStat includes ret in the log.
     */
    class LoginStatLogger : LoginExceptionStat {
        override fun accountInfoStart() {
            PictorialLog.logVerbose(TAG, "accountInfoStart")
        }

        override fun accountInfoStat(accountInfoRet: Int?) {
            PictorialLog.logVerbose(TAG, "accountInfoStat")
        }

        override fun loginStart() {
            PictorialLog.logVerbose(TAG, "loginStart")
        }

        override fun loginStat(ret: Int?) {
            PictorialLog.logVerbose(TAG, "LoginStat  ret=$ret")
        }
    }

    /** The avatar url, under the name the personal center reads. */
    fun getHeardUrl(): String = avatar
}
