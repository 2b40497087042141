/*
 * Builds a login request from a UserInfo, chooses a login type from its user-center and server
 * states, posts it to the register endpoint, and maps the reply back to a UserInfo. Ret 1401
 * yields a fresh info object with userCenterState 1 and serverState 0. Ret 0 marks the caller's
 * own object with serverState 2. Any other ret fails the returned Single. The call runs on the
 * network IO scheduler once subscribed.
 */
package com.heytap.login.common

import com.heytap.browser.common.log.Log
import com.heytap.login.UserInfo
import com.heytap.login.server.LoginService
import com.heytap.mvvm.network.request.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import java.io.IOException
import scheduler.SchedulerProvider
import app.login.model.LoginUserInfo

class CommonLoginService constructor(private val domainForLogin: LoginOkhttpDomain) :
    LoginService<UserInfo> {
    private val tag = "CommonLoginService"
    /**
     * The API proxy is created once per service instance from the injected domain.
     */
    private val api = domainForLogin.service(RegisterService::class.java)
    fun saveToken(token: String) {
    }

    fun clearToken(token: String) {
    }




    override fun login2(userInfo: UserInfo): Single<UserInfo> {
        val param = QueryParam.build()
        // Only non-empty fields are sent, so the server never sees blank parameters.
        if (userInfo.token.isNotEmpty()) param.put("token", userInfo.token)
        if (userInfo.nickname.isNotEmpty()) param.put("nickname", userInfo.nickname)
        if (userInfo.uid.isNotEmpty()) param.put("uid", userInfo.uid)
        if (userInfo.session.isNotEmpty()) param.put("session", userInfo.session)
        if (userInfo.userSource.isNotEmpty()) param.put("source", userInfo.userSource)
        if (userInfo.feedSession.isNotEmpty()) param.put("feedssession", userInfo.feedSession)
        param.put("version", "111")
        // Example: with userCenterState 1, a non-empty session and serverState 1, the type is
        // loginTypeSession (4); with serverState 0 it is loginTypeNew (3). State 3 needs both
        // session and uid for loginTypeServerBound. Any other state throws here, synchronously,
        // before a Single exists.
        val loginType = when (userInfo.userCenterState) {
            1, 2 -> if (userInfo.session != "" && userInfo.serverState == 1) loginTypeSession else loginTypeNew
            3 -> if (userInfo.session != "" && userInfo.uid != "" && userInfo.serverState == 1) loginTypeServerBound else loginTypeLocal
            else -> throw IllegalStateException("UserCenter Status Unknown")
        }
        param.put("loginType", loginType.toString())
        Log.d("CommonLoginService","login start")
        // The Single is cold, so no request is sent until something subscribes.
        return api.register(JsonUtil2.requestPost(param))
            .map { toUserInfo(userInfo, it) }
            .subscribeOn(SchedulerProvider.networkIo())
    }

    private fun toUserInfo(
        request: UserInfo,
        result: BaseResult<PbUserInfo.UserInfo>
    ): UserInfo {
        val resultInfo = result.first
        Log.d("CommonLoginService","resultInfo=${resultInfo}")
        Log.d("CommonLoginService","resultInfo second=${result.second}")
        // A null result body gives a null ret, which falls through to the IOException. An
        // exception thrown inside map reaches subscribers as an error.
        return when (resultInfo?.ret) {
            1401 -> {
                // This new object carries none of the request's token, uid or session fields.
                LoginUserInfo().apply {
                    this.userCenterState = 1
                    this.serverState = 0
                    clearToken(request.token)
                }
            }
            0 -> {
                // The caller's own UserInfo is mutated and returned, so the caller's reference
                // also sees serverState 2.
                request.apply {
                    // A null feed session is normalized to an empty string.
                    if (feedSession.isNullOrEmpty()) {
                        feedSession = ""
                    }
                    PictorialLog.logInfo(
                        tag,
                        "[toUserInfo success] toUserInfo = $feedSession.   name = ${result.second.nickName}"
                    )
                    serverState = 2
                    saveToken(token)
                }
            }
            else -> {
                throw IOException("Server Error Code: " + resultInfo?.ret)
            }
        }
    }

    companion object{
        @JvmStatic
        var loginTypeLocal = 1
        @JvmStatic
        var loginTypeServerBound = 2
        @JvmStatic
        var loginTypeNew = 3
        @JvmStatic
        var loginTypeSession = 4
    }

    /** Logs the user in (see [login2]). */
    fun login3(userInfo: UserInfo): Single<UserInfo> = login2(userInfo)
}
