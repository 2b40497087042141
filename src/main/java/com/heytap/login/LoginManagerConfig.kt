/*
 * Holds the settings the login code reads: the application context, the user-info persistence and
 * the login service, plus flags and account identifiers. A caller usually gets a Builder from
 * newBuilder, which fills in persistence, domains and service from loginEnv. The caller then
 * chains setters and passes the Builder to the primary constructor. That constructor copies each
 * field once, so later Builder setter calls do not reach the config. The exception is the
 * interceptor list, whose reference is shared.
 */
package com.heytap.login

import android.app.Application
import com.heytap.browser.common.log.Log
import com.heytap.login.mmkv.UniformLoginMMKVPersistence
import com.heytap.login.server.LoginService
import com.heytap.login.stat.LoginExceptionStat
import com.heytap.login.webservice.LoginDomain2
import com.heytap.login.webservice.UniformLoginService
import com.heytap.struct.webservice.Domain
import okhttp3.Interceptor

/**
 * The val fields are fixed at construction, while the var fields below can still be reassigned on
 * an existing config.
 */
class LoginManagerConfig {
    val appContext: Application
    val loginPersistence: LoginPersistence<UserInfo>
    val loginService: LoginService<UserInfo>
    val isNeedBUUID: Boolean

    /**
     * Neither constructor reads this from input; both assign true.
     */
    @Deprecated("这个设置已经无效, 无论设哪个都会走匿名登录")
    val reSignOnTokenExpired: Boolean

    @Deprecated("兼容之间旧接口，此字段已经废弃")
    val isAccountReleaseEnv: Boolean
    val userCenterEnable: Boolean
    val loginEnv: Int
    val isPrivacyConfirmed: Boolean
    val loginSource: String
    val mergeAccountSDKLog: Boolean

    var appId = ""
    var accountAppId = ""
    var accountAppKey = ""
    var packageName = ""
    var isOpOverSea = false
    var scope = ""
    var secondaryApp = ""
    var loginExStat: LoginExceptionStat? = null
    /**
     * Null only when the legacy three-argument constructor is used; the Builder path always yields
     * a non-null list, possibly empty.
     */
    var interceptors: List<Interceptor>? = null
    var allowWorkThreadInit = false
    var allowLoginBackground = false

    /**
     * Assigns the interceptors field to the Builder's own ArrayList rather than a copy. Calling
     * addInterceptor on the same Builder afterwards also changes this config's list.
     */
    constructor(builder: Builder) {
        appContext = builder.appContext
        loginPersistence = builder.loginPersistence
        loginService = builder.loginService
        isNeedBUUID = builder.isNeedBUUID
        isAccountReleaseEnv = builder.isAccountReleaseEnv
        userCenterEnable = builder.userCenterEnable
        // The Builder has no field for this, so it is hardcoded here.
        reSignOnTokenExpired = true
        loginEnv = builder.loginEnv
        appId = builder.appId
        accountAppId = builder.accountAppId
        accountAppKey = builder.accountAppKey
        packageName = builder.packageName
        isOpOverSea = builder.isOpOverSea
        scope = builder.scope
        secondaryApp = builder.secondaryApp
        loginExStat = builder.loginExStat
        interceptors = builder.interceptors
        isPrivacyConfirmed = builder.isPrivacyConfirmed
        loginSource = builder.loginSource
        mergeAccountSDKLog = builder.mergeAccountSDKLog
        allowWorkThreadInit = builder.allowWorkThreadInit
        allowLoginBackground = builder.allowLoginBackground
    }

    /**
     * 兼容之间旧接口，不推荐
     */
    @Deprecated("兼容之间旧接口，建议用Builder方式")
    constructor(appContext: Application, loginPersistence: LoginPersistence<UserInfo>, loginService: LoginService<UserInfo>) {
        // Fixed values here match the Builder defaults. The var fields keep their initializers, so
        // appId and the other strings stay empty and interceptors stays null.
        this.appContext = appContext
        this.loginPersistence = loginPersistence
        this.loginService = loginService
        isNeedBUUID = false
        reSignOnTokenExpired = true
        isAccountReleaseEnv = true
        userCenterEnable = true
        loginEnv = 0
        isPrivacyConfirmed = true
        loginSource = ""
        mergeAccountSDKLog = true
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newBuilder(
            appContext: Application,
            loginEnv: Int,
            persistenceFileName: String = LoginPersistenceConstant.PREF_FILENAME,
            loginPersistence: LoginPersistence<UserInfo> = UniformLoginMMKVPersistence(appContext, persistenceFileName),
            domains: Domain = LoginDomain2(if (loginEnv > 3) LoginDomain2.CpcBrowserConfig::class.java else LoginDomain2.BrowserCloudConfig::class.java, loginEnv, true, appContext),
            loginService: LoginService<UserInfo> = UniformLoginService(domains)
        ): Builder {
            // Only loginEnv and the file name are logged; the persistence and service instances
            // are not.
            Log.i("LoginManagerConfig", "newBuilder loginEnv=$loginEnv")
            Log.i("LoginManagerConfig", "newBuilder persistenceFileName=$persistenceFileName")
            // loginEnv is copied into the Builder as well as used for the default domains.
            return Builder(appContext, loginPersistence, loginService).loginEnv(loginEnv)
        }
    }

    /**
     * The three constructor values are required, and every other setting has the default below.
     * There is no build method: the finished Builder is passed to LoginManagerConfig's
     * constructor.
     */
    class Builder constructor(
        val appContext: Application,
        val loginPersistence: LoginPersistence<UserInfo>,
        val loginService: LoginService<UserInfo>
    ) {
        var isNeedBUUID = false
        var isAccountReleaseEnv = true
        var userCenterEnable = true
        var loginEnv = 0
        var appId = ""
        var accountAppId = ""
        var accountAppKey = ""
        var packageName = ""
        var isOpOverSea = false
        var scope = ""
        var secondaryApp = ""
        var loginExStat: LoginExceptionStat? = null
        /**
         * Interceptors accumulate in insertion order, and the Builder offers no way to remove or
         * clear them.
         */
        var interceptors = ArrayList<Interceptor>()
        var allowWorkThreadInit = false
        var allowLoginBackground = false
        /**
         * Privacy confirmation defaults to true, so a caller that must wait for consent has to set
         * false explicitly.
         */
        var isPrivacyConfirmed = true
        var loginSource = ""
        var mergeAccountSDKLog = true

        /**
         * 是否需要存储BUUID
         */
        fun needBUUID(isNeedBUUID: Boolean): Builder {
            this.isNeedBUUID = isNeedBUUID
            return this
        }

        /**
         * 是否用用户中心未发布接口
         * 兼容之间旧接口，保持默认 true
         */
        fun accountReleaseEnv(isAccountReleaseEnv: Boolean): Builder {
            this.isAccountReleaseEnv = isAccountReleaseEnv
            return this
        }

        /**
         * 是否用账号中心
         */
        fun userCenterEnable(userCenterEnable: Boolean): Builder {
            this.userCenterEnable = userCenterEnable
            return this
        }

        /**
         * 登录环境 loginEnv
         */
        fun loginEnv(env: Int): Builder {
            loginEnv = env
            return this
        }

        /**
         * 授信应用appId
         */
        fun appId(appId: String): Builder {
            this.appId = appId
            return this
        }

        /**
         * 账号应用的 appId
         */
        fun accountAppId(accountAppId: String): Builder {
            this.accountAppId = accountAppId
            return this
        }

        /**
         * 账号应用的 appKey
         */
        fun accountAppKey(accountAppKey: String): Builder {
            this.accountAppKey = accountAppKey
            return this
        }

        /**
         * 应用的 packageName
         */
        fun packageName(packageName: String): Builder {
            this.packageName = packageName
            return this
        }

        fun isOpOverSea(isOpOverSea: Boolean): Builder {
            this.isOpOverSea = isOpOverSea
            return this
        }

        /**
         * 业务标识
         */
        fun scope(scope: String): Builder {
            this.scope = scope
            return this
        }

        /**
         * 二级业务
         */
        fun secondaryApp(secondaryApp: String): Builder {
            this.secondaryApp = secondaryApp
            return this
        }

        /**
         * 登陆异常上报
         */
        fun setLoginExceptionStat(loginExStat: LoginExceptionStat): Builder {
            this.loginExStat = loginExStat
            return this
        }

        /**
         * 添加拦截器
         */
        fun addInterceptor(interceptor: Interceptor): Builder {
            // Duplicates are not filtered, so adding the same interceptor twice stores it twice.
            interceptors.add(interceptor)
            return this
        }

        /**
         * 隐私政策是否确认，默认为true
         */
        fun setPrivacyConfirmed(isPrivacyConfirmed: Boolean): Builder {
            this.isPrivacyConfirmed = isPrivacyConfirmed
            return this
        }

        /**
         * 设置登录来源
         */
        fun setLoginSource(loginSource: String): Builder {
            this.loginSource = loginSource
            return this
        }

        /**
         * 设置是否合并账号SDK登录日志，默认合并
         */
        fun setMergeAccountSDKLog(mergeAccountSdkLog: Boolean): Builder {
            mergeAccountSDKLog = mergeAccountSdkLog
            return this
        }

        /**
         * 设置是否允许子线程初始化
         */
        fun setAllowWorkThreadInit(isWorkThread: Boolean): Builder {
            allowWorkThreadInit = isWorkThread
            return this
        }

        /**
         * Like the other setters, this only records the flag on the Builder; the constructor
         * copies it into allowLoginBackground.
         */
        fun setAllowLoginBackground(isAllow: Boolean): Builder {
            allowLoginBackground = isAllow
            return this
        }
    }
}
