/*
 * Builds a login request from a UserInfo and the LoginManager config, sends it, and maps the reply
 * back into a UserInfo. login2 fills an ordered parameter map and chooses a loginType from the
 * user-center state, the server state, the session, the uid and the privacy flag. It then calls
 * the login API on the network IO scheduler. Each reply goes first through loginStat2, which
 * reports the result code, and then through toUserInfo2. Code 0 updates the caller's user, and
 * other codes yield fresh UserInfo objects that carry only server and user-center states.
 */
package com.heytap.login.webservice

import com.heytap.browser.common.log.Log
import com.heytap.login.LoginManager
import com.heytap.login.UserInfo
import com.heytap.login.pb.PbUserinfo
import com.heytap.login.runIfLogEnabled
import com.heytap.login.server.LoginService
import com.heytap.login.state.ServerState
import com.heytap.login.state.UserCenterState
import com.heytap.login.state.UserType
import com.heytap.struct.webservice.Domain
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.struct.webservice.opb.ResultInfo
import syrotro.util.GsonUtil2 as GsonUtil
import executor.AppExecutors
import io.reactivex.Single
import login.LoginTag

class UniformLoginService(domainForLogin: Domain) :
    LoginService<UserInfo> {
    private val logTag = LoginTag.prefixTag("UniformLoginService")
    /**
     * The API proxy is built from the given domain on the first read of service and reused
     * afterwards. LazyThreadSafetyMode.NONE means no lock guards that first read.
     */
    private val serviceLazy = lazy(LazyThreadSafetyMode.NONE) {
        domainForLogin.create(UserLoginApi::class.java)
    }

    private val service: UserLoginApi
        get() = serviceLazy.value

    /**
     * Read lazily without locking. It is needed only when config.packageName is null or empty.
     */
    private val packageNameLazy = lazy(LazyThreadSafetyMode.NONE) {
        LoginManager.instance.config.appContext.packageName
    }

    private val packageName: String
        get() = packageNameLazy.value

    /**
     * Returns Single.error before loginStart is reported when LoginManager is not initialized.
     * Otherwise loginStart fires while the request is still being built, before any subscription.
     */
    override fun login2(userInfo: UserInfo): Single<UserInfo> {
        val loginManager = LoginManager.instance
        if (!loginManager.isLoginMangerInitialized()) {
            return Single.error(IllegalStateException("LoginManager must be init!"))
        }
        loginManager.config.loginExStat?.loginStart()
        val time = System.currentTimeMillis()
        val isPrivacyConfirmed = loginManager.mIsPrivacyConfirmed
        val param = LinkedHashMap<String, String>()

        // The token's value is sent only after privacy is confirmed. If userInfo.token is "abc"
        // but privacy is unconfirmed, the key "token" is still sent, with an empty value.
        var token = ""
        if (isPrivacyConfirmed) {
            token = userInfo.token
        }
        if (userInfo.token.isNotEmpty()) {
            param["token"] = token
            runIfLogEnabled {
                Log.i(
                    logTag,
                    "UniformLoginService login service request params token = " + if (token.isEmpty()) "" else "***"
                )
            }
        }
        if (userInfo.nickname.isNotEmpty()) {
            param["nickname"] = userInfo.nickname
        }
        if (userInfo.uid.isNotEmpty()) {
            param["uid"] = userInfo.uid
        }
        if (userInfo.session.isNotEmpty()) {
            param["session"] = userInfo.session
        }
        if (userInfo.userSource.isNotEmpty()) {
            param["source"] = userInfo.userSource
        }
        val feedsSessionId = userInfo.feedSession
        if (feedsSessionId.isNotEmpty()) {
            param["feedssession"] = feedsSessionId
        }

        val appId = loginManager.config.appId
        param["app"] = appId
        runIfLogEnabled { Log.i(logTag, "UniformLoginService login service request params app = " + LoginManager.instance.config.appId) }
        // Always overwrites any "source" taken from userSource. Because the map is a
        // LinkedHashMap, the key keeps its earlier position but takes mLoginSource's value.
        param["source"] = loginManager.mLoginSource
        val deviceId = userInfo.accountDeviceId
        // The device id is sent even when it is empty, unlike the optional fields above.
        param["deviceId"] = deviceId

        val scope = loginManager.config.scope
        if (!scope.isNullOrEmpty()) {
            param["scope"] = scope
        }

        // A null or empty configured package name falls back to the app context's package name,
        // and the result is always sent as "attributes".
        var packageName: String? = loginManager.config.packageName
        if (packageName == null || packageName.isEmpty()) {
            packageName = this.packageName
        }
        param["attributes"] = packageName

        Log.i(logTag, "UniformLoginService login service nickname = ${userInfo.nickname}")
        Log.i(logTag, "UniformLoginService login service uid = ${userInfo.uid}")
        Log.i(logTag, "UniformLoginService login service session = " + if (userInfo.session.isEmpty()) "" else "***")
        Log.i(logTag, "UniformLoginService login service source = ${userInfo.userSource}")
        Log.i(logTag, "UniformLoginService login service feedssession = " + if (feedsSessionId.isEmpty()) "" else "***")
        Log.i(logTag, "UniformLoginService login service scope = $scope")
        Log.i(logTag, "UniformLoginService login service deviceId = $deviceId")
        Log.d(logTag, "UniformLoginService login service attributes = $packageName")

        // loginType: 1 member first, 2 member renewal, 3 anonymous, 4 anonymous renewal
        val loginType: Int
        // States 1, 2, 4 and 5 never produce a member login. For example, state 2 with session "s"
        // and serverState 1 gives 4, and with an empty session gives 3. State 3 gives 2 only when
        // privacy is confirmed, session and uid are non-empty, and serverState is 1. With privacy
        // confirmed but another of those conditions unmet it gives 1, and without privacy it gives
        // 3. Any other state throws from login2 itself, rather than through the Single, after
        // loginStart was already reported.
        val userCenterState = userInfo.userCenterState
        loginType = when (userCenterState) {
            1, 2, 4, 5 -> {
                if (userInfo.session != "" && userInfo.serverState == 1) {
                    Log.i(
                        logTag,
                        "UniformLoginService login service loginType des = " + UserType.TYPE_ANONYMOUS_RENEWAL.description
                    )
                    4
                } else {
                    Log.i(
                        logTag,
                        "UniformLoginService login service loginType des = " + UserType.TYPE_ANONYMOUS.description
                    )
                    3
                }
            }
            3 -> if (isPrivacyConfirmed && userInfo.session != "" && userInfo.uid != "" && userInfo.serverState == 1) {
                Log.i(
                    logTag,
                    "UniformLoginService login service loginType des= " + UserType.TYPE_MEMBER_RENEWAL.description
                )
                2
            } else if (isPrivacyConfirmed) {
                Log.i(
                    logTag,
                    "UniformLoginService login service loginType des= " + UserType.TYPE_MEMBER_FIRST.description
                )
                1
            } else {
                Log.i(
                    logTag,
                    "UniformLoginService login service loginType des = " + UserType.TYPE_ANONYMOUS.description
                )
                3
            }
            else -> throw java.lang.IllegalStateException(
                "UserCenter Status Unknown"
            )
        }
        param.put("loginType", loginType.toString())

        Log.i(logTag, "UniformLoginService login service param.size = ${param.size}")
        // Order matters: loginStat2 reports the raw reply before toUserInfo2 converts it. An error
        // raised by the call itself skips both maps and reaches the subscriber as an error.
        val observable = service.login(param)
            .map { loginStat2(it) }
            .map { toUserInfo2(userInfo, it) }
            .subscribeOn(AppExecutors.NETWORK_IO())
        return observable
    }

    /**
     * Returns the same result object so it can sit inside the map chain. Nothing is reported when
     * no loginExStat is configured.
     */
    fun loginStat2(result: BaseResult<PbUserinfo.UserInfo>): BaseResult<PbUserinfo.UserInfo> {
        val firstResult: ResultInfo? = result.first
        val loginStat = LoginManager.instance.config.loginExStat ?: return result
        // A response with no first part is reported with a null code; the result always passes
        // through untouched.
        loginStat.loginStat(firstResult?.ret)
        return result
    }

    /**
     * Only code 0 keeps the caller's data, by applying the protobuf user onto input. Every other
     * outcome returns a new UserInfo, so fields such as uid and session come back at their
     * defaults.
     */
    fun toUserInfo2(
        input: UserInfo,
        result: BaseResult<PbUserinfo.UserInfo>
    ): UserInfo {
        val firstResult: ResultInfo? = result.first
        val errorCode = firstResult?.ret
        if (errorCode != null) {
            when (errorCode) {
                0 -> {
                    val userInfo = input.applyPb(result.second)
                    // errorCode was read from firstResult, so firstResult cannot be null on this
                    // path. The server's feed session replaces the local one, and serverState 2
                    // marks it valid.
                    userInfo.feedSession = firstResult!!.feedSession
                    userInfo.serverState = 2
                    runIfLogEnabled { Log.i(logTag, "userinfo = " + GsonUtil.toJson(input)) }
                    Log.i(
                        logTag,
                        "UniformLoginService toUserInfo, Success feedSession = " + if (userInfo.feedSession.isNullOrEmpty()) "" else "***"
                    )
                    Log.i(
                        logTag,
                        "UniformLoginService toUserInfo, Success serverState des= " + ServerState.SERVER_VALID.description
                    )
                    return userInfo
                }
                // Code 1401 resets the user center to state 1 and the server to state 0, the same
                // states the fallback below produces.
                1401 -> {
                    val userInfo = UserInfo()
                    userInfo.userCenterState = 1
                    userInfo.serverState = 0
                    Log.i(
                        logTag,
                        "UniformLoginService toUserInfo, NoAuthorized Error Message= " + firstResult?.msg
                    )
                    Log.i(
                        logTag,
                        "UniformLoginService toUserInfo, NoAuthorized userCenterState des= " + UserCenterState.UC_TOKEN_EXPIRED.description
                    )
                    Log.i(
                        logTag,
                        "UniformLoginService toUserInfo, NoAuthorized serverState des= " + ServerState.SERVER_INVALID.description
                    )
                    return userInfo
                }
                // Code 1502 sets only serverState 3 and leaves userCenterState at the UserInfo
                // default.
                1502 -> {
                    val userInfo = UserInfo()
                    userInfo.serverState = 3
                    Log.i(
                        logTag,
                        "UniformLoginService toUserInfo, Server Error, Error Message= " + firstResult?.msg
                    )
                    Log.e(
                        logTag,
                        "UniformLoginService toUserInfo, Server Error  serverState des = " + ServerState.SERVER_ERROR.description
                    )
                    return userInfo
                }
            }
        }

        // Reached for a null code, such as a reply with no first part, and for any code other than
        // 0, 1401 or 1502. All of these are logged as errors and treated like 1401.
        Log.e(
            logTag,
            "UniformLoginService toUserInfo, Server Error  Code  =  " + firstResult?.ret +
                ", Error Message = " + firstResult?.msg
        )
        val userInfo = UserInfo()
        userInfo.userCenterState = 1
        userInfo.serverState = 0
        Log.i(
            logTag,
            "UniformLoginService toUserInfo, Server Error userCenterState des= " + UserCenterState.UC_TOKEN_EXPIRED.description
        )
        Log.i(
            logTag,
            "UniformLoginService toUserInfo, Server Error serverState des= " + ServerState.SERVER_INVALID.description
        )
        return userInfo
    }
}
