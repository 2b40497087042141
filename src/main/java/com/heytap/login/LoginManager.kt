/*
 * Keeps one in-memory account record in sync with the device account service and the app's login
 * server, and persists it. Callers mark parts of the record dirty or expired. Each such call goes
 * through update(transformer), which runs a single background RxJava chain over a clone of
 * mUserInfo: it fixes the account-service state, may log in in the background, logs in to the
 * server and may refresh the token. A successful chain replaces mUserInfo, saves it and emits it
 * on userInfoObservable. At most one chain runs at a time, tracked by blocking, and
 * blockingGetUserInfo lets worker threads wait for it. start() must run once, after init() or the
 * test constructor, before any guarded method does anything.
 */
package com.heytap.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import com.heytap.browser.common.log.Log
import com.heytap.browser.tools.util.HeytapIdUtil
import com.heytap.browser.tools.util.IdentityUtil
import com.heytap.login.server.LoginService
import com.heytap.login.state.ServerState
import com.heytap.login.state.UserCenterState
import com.heytap.login.usercenter.AccountChangeListener
import com.heytap.login.usercenter.LogoutReceiver
import com.heytap.login.usercenter.ResultCallback
import com.heytap.login.usercenter.UserCenterException
import com.heytap.login.usercenter.UserCenterInfo
import com.heytap.login.usercenter.UserCenterListener
import com.heytap.login.usercenter.UserCenterManager
import com.heytap.login.usercenter.UserCenterService
import com.heytap.login.webservice.KKUAUtils
import com.heytap.login.webservice.network.HighVersionNetworkObserver
import com.heytap.login.webservice.network.NetworkTypeReceiver
import com.platform.usercenter.account.ams.AcAccountConfig
import com.platform.usercenter.account.ams.AcAccountManager
import com.platform.usercenter.account.ams.ILogoutCallback
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.IAcLogImpl
import executor.AppExecutors
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.internal.observers.BlockingMultiObserver
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.login3.NewAccountChecker as AccountAppUtil
import util.CoreLogTag
import util.ReceiverRegistry
import util.ThreadUtil
import java.util.concurrent.TimeUnit

/**
 * The primary constructor only creates an empty manager. Every field marked lateinit (config,
 * service, persistence, deviceUserCenter, appContext) stays unset until init() or the test
 * constructor assigns it, so start() must not run before that.
 */
class LoginManager @VisibleForTesting constructor() {

    /**
     * Assigned once by init() or by the test constructor. isAccountRelEnv checks isInitialized so
     * that it can be called before this is set.
     */
    internal lateinit var config: LoginManagerConfig

    /**
     * Set to true only at the end of start(). Almost every public method returns a default value
     * while it is false, and update() starts no chain.
     */
    @Volatile
    private var mIsLoginManagerInitialized = false
    /**
     * Set by setPrivacyConfirmed. It stops init() from overwriting an earlier explicit choice with
     * the default from config.
     */
    @Volatile
    private var mHasSetPrivacyConfirmed = false
    /**
     * Non-null exactly while an update chain is in flight. update() starts a new chain only when
     * this is null, and both the success and error handlers of the chain reset it. Volatile
     * because it is read outside lock by update() and blockingGetUserInfo.
     */
    @Volatile
    private var blocking: BlockingMultiObserver<UserInfo>? = null

    /**
     * Counts consecutive failed update chains. Incremented in doOnError and reset to 0 in
     * doOnSuccess, both under lock.
     */
    private var errorCount = 0
    private var startUpdateUserInfoTime: Long = 0

    /**
     * The current account record. Update chains work on a clone of it, and the finished object is
     * swapped in under lock. Some methods (setSession, checkUserInfoObservable in updateUserInfo)
     * mutate it directly without going through a chain.
     */
    internal var mUserInfo = UserInfo()
    /**
     * Guards creation and reset of blocking, and the replacement of mUserInfo inside the chain's
     * success and error handlers.
     */
    private val lock = Any()

    /**
     * Hot PublishSubject: subscribers get only values emitted after they subscribe, with no replay
     * of the current record. It is never completed or errored here, so one subscription lasts for
     * the manager's lifetime.
     */
    private val userInfoObservable = PublishSubject.create<UserInfo>()
    /**
     * Whether the user accepted the privacy policy. updateUserInfo compares it with userType to
     * decide whether the server session must be expired.
     */
    internal var mIsPrivacyConfirmed = false

    internal var mLoginSource = ""

    /**
     * Callback used by getAccountLoginStatusAsync. It is called with false when the manager is not
     * initialized or when the query fails.
     */
    interface LoginStatusCallBack {
        fun loginStatus(isLogin: Boolean)
    }

    companion object {
        const val TAG = "LoginSDK.Login"

        /**
         * Legacy way to initialize. The first non-null value is stored and forwarded to
         * instance.init(). A null value and any later value are logged and ignored.
         */
        @Deprecated(
            message = "此方法不再使用, 请使用LoginManger.init方法完成初始化",
            replaceWith = ReplaceWith(
                "LoginManager.instance.init(config)",
                "LoginManager.instance.init(config)"
            ),
            level = DeprecationLevel.WARNING
        )
        @Volatile
        @JvmStatic
        var sConfig: LoginManagerConfig? = null
            set(value) {
                if (value == null) {
                    Log.w(TAG, "sConfig can not set to null!")
                    return
                }

                // Only the first non-null assignment reaches init(), so setting this twice never
                // re-initializes the singleton.
                if (field == null) {
                    field = value
                    instance.init(value)
                } else {
                    Log.w(TAG, "sConfig has already set!")
                }
            }

        /**
         * Process-wide singleton, created lazily with Kotlin's default synchronized lazy.
         * sConfig's setter initializes this instance, and loginBackgroundIfNeed and getOldToken
         * read appContext and config through it.
         */
        @JvmStatic
        val instance: LoginManager by lazy {
            LoginManager()
        }

        /**
         * Used as the timeout of every update chain. When a chain runs longer than this, it fails
         * with a timeout and goes through doOnError.
         */
        const val BLOCKING_TIME_OUT: Long = 25000L
        const val UPDATE_USERINFO_TIME_OUT: Long = 25000L

        var OPEN_LOGCAT_LOG = false
        var LOG_CORE_MSG = false

        /**
         * Set to true when an update chain finishes with serverState 3, which is logged as
         * SERVER_ERROR. Reset to false on the next chain whose result is saved.
         */
        var userCenterServerError = false

    }

    /**
     * Created on first use in registerNetWork. Because it is lazy and reads appContext, it must
     * not be touched before init() or the test constructor assigns appContext.
     */
    private val highVersionNetWorkObserver: HighVersionNetworkObserver by lazy {
        HighVersionNetworkObserver(appContext)
    }

    /**
     * Only logs failures of the start() coroutine that init() launches on the main dispatcher, so
     * such a failure does not crash the app. The manager then stays uninitialized.
     */
    private val mCoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "start error = $throwable")
    }

    private lateinit var service: LoginService<UserInfo>

    private lateinit var persistence: LoginPersistence<UserInfo>
    private var isNeedBUUID = false
    private lateinit var deviceUserCenter: UserCenterService

    internal lateinit var appContext: Application

    /**
     * Queries the account service and copies the profile fields onto the same userInfo object it
     * was given. Token and both states are left unchanged, so the later token comparison in
     * updateUserCenterIfNeed still sees the stored token. Used as the first step of the
     * no-argument update().
     */
    private fun forceUpdateUserInfo(
        userInfo: UserInfo
    ): Single<UserInfo> {
        return deviceUserCenter.queryUserInfo(userInfo).map {
            userInfo.accountDeviceId = it.accountDeviceId
            Log.i(TAG, "forceUpdateUserInfo, accountDeviceId=${userInfo.accountDeviceId}")
            userInfo.avatar = it.basicUserInfo?.avatarUrl.orEmpty()
            userInfo.boundPhone = it.boundPhone
            userInfo.fakeUid = it.fakeUid
            userInfo.nickname = it.nickName
            userInfo.region = it.region
            userInfo.username = it.basicUserInfo?.accountName.orEmpty()
            userInfo.sex = it.basicUserInfo?.gender.orEmpty()
            userInfo.maskEmail = it.basicUserInfo?.maskEmail.orEmpty()
            userInfo.maskRealName = it.basicUserInfo?.maskRealName.orEmpty()
            userInfo.maskIdNumber = it.basicUserInfo?.maskIdNumber.orEmpty()
            userInfo.ageLevel = it.ageLevel
            // Also pushes the new age level to KKUAUtils, so it is already current even if the
            // chain later fails.
            KKUAUtils.updateAgeLevel(userInfo.ageLevel)
            return@map userInfo
        }
    }

    /**
     * Maps the release flag to the environment number passed to switchEnv: 0 for the release
     * environment, 1 otherwise. Before config is set, isAccountRelEnv reports release, so the
     * result is 0.
     */
    private fun getAccountEnvironment(): Int {
        return if (isAccountRelEnv()) {
            Log.i(TAG, "AccountEnvironment = 0")
            0
        } else {
            Log.i(TAG, "AccountEnvironment = 1")
            1
        }
    }

    /**
     * Registered with AcAccountManager in start(). Any logout reported by the account SDK clears
     * the local record through logout().
     */
    private val mLogoutCallback = ILogoutCallback {
        Log.i(TAG, "mLogoutCallback: onLogout")
        logout()
    }

    /**
     * Checks the account credentials, then configures and initializes the account SDK. Empty appId
     * or appKey throw before the try block, so the exception reaches start(). start() then ends
     * before setting mIsLoginManagerInitialized, and the manager stays uninitialized.
     */
    @MainThread
    private fun initAccountSDK() {
        Log.i(TAG, "initAccountSDK")
        if (config.accountAppId.isEmpty()) {
            throw IllegalStateException("accountAppId is null or empty")
        }
        if (config.accountAppKey.isEmpty()) {
            throw IllegalStateException("accountAppKey is null or empty")
        }
        try {
            // Account SDK debug logging is switched on only outside the release environment, and
            // its logs are routed through AcLogImpl.
            if (config.mergeAccountSDKLog) {
                AcLogUtil.switchDebug(!isAccountRelEnv())
                AcLogUtil.setLogImpl(AcLogImpl())
            }
            val intConfig = AcAccountConfig.Builder()
                .setAppId(config.accountAppId)
                .setAppKey(config.accountAppKey).create()
            AcAccountManager.setTraceUploader(LoginTraceUploader())
            // init must run before getClient. Any exception from this block is logged and
            // swallowed, so start() continues and marks the manager initialized even if the
            // account SDK failed.
            AcAccountManager.init(appContext, intConfig)
            AcAccountManager.getClient(config.accountAppId)
                .switchEnv(getAccountEnvironment(), config.isOpOverSea)//全球化
        } catch (e: Exception) {
            Log.e(TAG, "Account SDK init error = $e")
        }
    }

    /**
     * Defaults to true (release) when config has not been assigned yet, so early callers such as
     * getAccountEnvironment never hit an uninitialized lateinit.
     */
    private fun isAccountRelEnv(): Boolean {
        return if (this::config.isInitialized) {
            Log.i(TAG, "isAccountRelEnv, isAccountReleaseEnv = ${config.isAccountReleaseEnv}")
            config.isAccountReleaseEnv
        } else {
            true
        }
    }

    /**
     * Chain step. It re-runs the account-service step as a silent login when the newer account app
     * is present, background login is allowed, an old token exists and userCenterState is 4
     * (logged as UC_NEED_LOGIN). Otherwise it passes the record through unchanged.
     */
    private fun loginBackgroundIfNeed(
        userInfo: UserInfo
    ): Single<UserInfo> {
        Log.i(TAG, "loginBackgroundIfNeed")
        if (!isLoginMangerInitialized()) {
            return Single.just<UserInfo>(userInfo)
        }

        // Reads appContext and config through the singleton, not through this object.
        val isNewAccountApp = AccountAppUtil.isNewAccountApp(instance.appContext)
        if (isNewAccountApp && instance.config.allowLoginBackground) {
            val oldToken = getOldToken()
            // Example: state 4 with a non-empty old token goes to updateUserCenterIfNeed. There,
            // state 4 plus a token selects syncUserInfo instead of queryUserInfo.
            if (!oldToken.isNullOrEmpty()
                && userInfo.userCenterState == 4) {
                Log.i(TAG, "loginBackgroundIfNeed, is new account app and " +
                    "userCenterState=UC_NEED_LOGIN")
                return updateUserCenterIfNeed(userInfo, "loginBackground")
            }
        }

        Log.i(
            TAG,
            "loginBackgroundIfNeed, userCenterState desc = ${
            UserCenterState.descriptionOf(
                userInfo.userCenterState
            )
            }, isNewAccountApp = $isNewAccountApp, allowLoginBackground="
                    + "${instance.config.allowLoginBackground}"
        )
        return Single.just<UserInfo>(userInfo)
    }

    /**
     * Wraps the callback-based updateUserInfo of the device user center in a Single. It emits
     * whatever success flag the callback reports. If the callback never fires, the Single never
     * completes.
     */
    private fun refreshToken(
        userInfo: UserInfo
    ): Single<Boolean> {
        return Single.create<Boolean> {
            deviceUserCenter.updateUserInfo(userInfo, object : ResultCallback {
                override fun callback(success: Boolean) {
                    Log.i(TAG, "refreshToken success:" + success)
                    it.onSuccess(success)
                }
            })
        }
    }

    /**
     * Chain step for userCenterState 1 only. If an old token exists, it refreshes the token
     * synchronously on the chain's thread and then re-runs the account-service step. In every
     * other case the record passes through unchanged.
     */
    private fun refreshUserCenterTokenIfNeed(
        userInfo: UserInfo,
        reason: String
    ): Single<UserInfo> {
        Log.i(TAG, "refreshUserCenterTokenIfNeed_$reason")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return Single.just<UserInfo>(userInfo)
        }

        Log.i(
            TAG, "refreshUserCenterTokenIfNeed_$reason, userState desc = ${
            UserCenterState.descriptionOf(userInfo.userCenterState)
            }"
        )

        if (userInfo.userCenterState == 1) {
            val oldToken = getOldToken()
            if (!oldToken.isNullOrEmpty()) {//可刷新登录态
                // blockingGet is acceptable here because the step runs on the chain's background
                // thread. An error is turned into false rather than failing the whole chain.
                val isSuccess = refreshToken(userInfo).onErrorReturnItem(false).blockingGet()
                Log.i(TAG, "refreshUserCenterTokenIfNeed_$reason, refresh token result=$isSuccess")
                if (!isSuccess) {
                    userInfo.userCenterState = 4
                }

                // Example: a failed refresh sets state 4. Because the old token is non-empty,
                // updateUserCenterIfNeed then tries syncUserInfo. A successful refresh keeps state
                // 1, and the query compares tokens.
                return updateUserCenterIfNeed(userInfo, "DoRefreshToken")
            }
        }

        return Single.just<UserInfo>(userInfo)
    }

    /**
     * Test constructor. It takes config fields directly, injects the user center and the initial
     * record, and calls start() on the spot. It skips loading from persistence, the identity setup
     * and the thread choice that init() makes.
     */
    @VisibleForTesting
    constructor(
        configIn: LoginManagerConfig,
        center: UserCenterManager,
        userInfo: UserInfo
    ) : this() {
        config = configIn
        appContext = config.appContext
        persistence = config.loginPersistence
        isNeedBUUID = config.isNeedBUUID
        service = config.loginService
        mIsPrivacyConfirmed = config.isPrivacyConfirmed
        mLoginSource = config.loginSource
        deviceUserCenter = center
        mUserInfo = userInfo
        start()
    }

    /**
     * Synchronized, and returns early once mIsLoginManagerInitialized is true. Wires fields from
     * config, loads the saved record, makes sure the identity utility is enabled, then runs
     * start() now or on the main thread.
     */
    @Synchronized
    fun init(config: LoginManagerConfig) {
        Log.i(TAG, "begin init")
        if (mIsLoginManagerInitialized) {
            Log.w(TAG, "LoginManger is already init!")
            return
        }

        this.config = config
        appContext = config.appContext
        persistence = config.loginPersistence
        isNeedBUUID = config.isNeedBUUID
        service = config.loginService
        mLoginSource = config.loginSource

        //如果之前没有调用setPrivacyConfirmed设置过隐私政策同意状态，则使用config中的默认值
        if (!mHasSetPrivacyConfirmed) {
            // A value passed earlier to setPrivacyConfirmed takes priority over the config
            // default.
            mIsPrivacyConfirmed = config.isPrivacyConfirmed
        }

        // The saved record becomes the starting point. The first update chain started by start()
        // refreshes it.
        deviceUserCenter = UserCenterManager(appContext)
        mUserInfo = persistence.getUserInfo()

        // The identity listener is installed only when this call is the one enabling the identity
        // utility, and it just logs each identity event.
        if (!HeytapIdUtil.isEnabled()) {
            IdentityUtil.setListener { context, state ->
                logIdentityInfo(context, state)
            }
            HeytapIdUtil.enableAndInit(appContext)
        }

        // With allowWorkThreadInit, start() runs on whatever thread called init. Otherwise start()
        // runs on the main thread: directly if already there, or posted through GlobalScope to
        // Dispatchers.Main. When posted, mIsLoginManagerInitialized stays false until that
        // coroutine runs.
        if (config.allowWorkThreadInit) {
            Log.i(TAG, "Run in UI Thread: ${ThreadUtil.isOnUiThread()}" +
                ", Thread Name is=${Thread.currentThread().name}")
            start()
        } else {
            if (ThreadUtil.isOnUiThread()) {
                Log.i(TAG, "Run in UI Thread")
                start()
            } else {
                Log.i(TAG, "Run in work Thread")
                GlobalScope.launch(Dispatchers.Main + mCoroutineExceptionHandler) {
                    start()
                }
            }
        }
    }

    /**
     * Copies the account-service fields onto userInfo when compareTo reports a difference, and
     * returns whether anything was copied. It mutates the object it is given and does not save it.
     * updateUserInfo emits the result.
     */
    internal fun checkUserInfoObservable(
        userInfo: UserInfo,
        userCenterInfo: UserCenterInfo
    ): Boolean {
        // A non-empty token is logged only as "***". An empty or null token is logged as is.
        Log.i(TAG, "LoginManager checkUserInfoObservable token=${
            if (userCenterInfo.token.isNullOrEmpty()) userCenterInfo.token else "***"
        } ")
        Log.i(TAG, "LoginManager checkUserInfoObservable nickName=${userCenterInfo.nickName} ")
        Log.i(TAG, "LoginManager checkUserInfoObservable fakeUid=${userCenterInfo.fakeUid} ")
        Log.i(TAG, "LoginManager checkUserInfoObservable region=${userCenterInfo.region} ")
        Log.i(TAG, "LoginManager checkUserInfoObservable ageLevel=${userCenterInfo.ageLevel} ")
        Log.i(
            TAG,
            "LoginManager checkUserInfoObservable accountDeviceId=${userCenterInfo.accountDeviceId} "
        )

        // Any non-zero compareTo result counts as a change, and then all listed fields are
        // overwritten, not only the ones that differ.
        if (userInfo.compareTo(userCenterInfo) != 0) {
            userInfo.token = userCenterInfo.token
            userInfo.accountDeviceId = userCenterInfo.accountDeviceId
            userInfo.nickname = userCenterInfo.nickName
            userInfo.sex = userCenterInfo.basicUserInfo?.gender.orEmpty()
            userInfo.fakeUid = userCenterInfo.fakeUid
            userInfo.boundPhone = userCenterInfo.boundPhone
            userInfo.region = userCenterInfo.region
            userInfo.avatar = userCenterInfo.basicUserInfo?.avatarUrl.orEmpty()
            userInfo.maskEmail = userCenterInfo.basicUserInfo?.maskEmail.orEmpty()
            userInfo.maskIdNumber = userCenterInfo.basicUserInfo?.maskIdNumber.orEmpty()
            userInfo.maskRealName = userCenterInfo.basicUserInfo?.maskRealName.orEmpty()
            userInfo.birthDay = userCenterInfo.basicUserInfo?.birthday.orEmpty()
            userInfo.ageLevel = userCenterInfo.ageLevel
            KKUAUtils.updateAgeLevel(userInfo.ageLevel) //更新age_level
            return true
        } else {
            return false
        }
    }

    /**
     * Replaces the record with the persistence layer's empty record and saves it, synchronously on
     * the caller's thread. It starts no update chain and emits nothing on userInfoObservable.
     */
    fun clear() {
        Log.i(TAG, "clear userinfo")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        mUserInfo = persistence.emptyUserInfo()
        persistence.save(mUserInfo)
    }

    /** 本地账户注销 **/
    fun logout() {
        Log.i(TAG, "logout")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        // The map ignores the upstream record and substitutes an empty one, which is saved at
        // once. The rest of the chain then runs on the empty record; a buuid of 0 resets both
        // states to 0. If a chain is already in flight, update() drops this request.
        update { upstream ->
            upstream.map {
                persistence.emptyUserInfo()
            }.doOnSuccess {
                mUserInfo = it
                persistence.save(it)
            }
        }
    }

    /**
     * Returns the cached region. The context parameter is not used.
     */
    fun getAccountCountry(context: Context): String? = mUserInfo.region

    /**
     * Queries the account service on the background scheduler and delivers the result on the main
     * scheduler. The callback always gets exactly one call: the query's isLogin, false on error,
     * or false synchronously when not initialized.
     */
    fun getAccountLoginStatusAsync(callBack: LoginStatusCallBack) {
        Log.i(TAG, "getAccountLoginStatusAsync")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            callBack.loginStatus(false)
            return
        }

        deviceUserCenter.queryUserInfo(mUserInfo)
            .subscribeOn(AppExecutors.backgroundScheduler())
            .observeOn(AppExecutors.mainScheduler())
            .doOnSuccess {
                callBack.loginStatus(it.isLogin)
            }
            .doOnError {
                callBack.loginStatus(false)
                Log.e(TAG, "getAccountLoginStatusAsync getUserInfoAsync doOnError ! error = " +
                    "${it?.toString()}")
            }
            .subscribe()
    }

    /**
     * Blocks the calling thread until checkLogin emits, with no timeout. Returns false without
     * blocking when not initialized.
     */
    fun getAccountLoginStatusSync(): Boolean {
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return false
        }

        if (Thread.currentThread() == Looper.getMainLooper().thread) { //同步只能在工作线程调用否则抛出异常
            throw RuntimeException("must call getAccountLoginStatusSync on work thread!")
        }

        return deviceUserCenter.checkLogin().blockingGet()
    }

    /**
     * Reads the avatar from the in-memory record. getUserInfoFromMem never returns null, so the
     * else branch is not reached in practice.
     */
    fun getAvatar(): String {
        Log.i(TAG, "getAvatar")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return ""
        }

        val userInfo = getUserInfoFromMem()
        return if ((userInfo != null)) {
            Log.i(TAG, "getAvatar, avatar = ${userInfo.avatar}")
            userInfo.avatar
        } else {
            Log.i(TAG, "getAvatar avatar is null")
            ""
        }
    }

    /**
     * Returns the cached bound phone, or an empty string before initialization.
     */
    fun getBoundPhone(): String {
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return ""
        }
        val userInfo = getUserInfoFromMem()
        return userInfo?.boundPhone ?: ""
    }

    /**
     * Exposes the configured server login service to other classes in this module.
     */
    internal fun getLoginService(): LoginService<UserInfo> = service

    /**
     * Delegates to KKUAUtils; the unit of interval is defined there.
     */
    fun setUpdateKKUAInterval(interval: Int) {
        KKUAUtils.setIntervalTimeout(interval)
    }

    /**
     * Resets the KKUAUtils cache and then reads it again with the application context.
     */
    fun getLatestKKUA(context: Context): String? {
        resetKKUA() //获取最新kkua，需要重置不然返回上次缓存结果

        val kkua = KKUAUtils.getKKUAV3(context.applicationContext)
        return kkua
    }

    fun resetKKUA() {
        KKUAUtils.resetKKUA()
    }

    fun updateKKUAAsync(context: Context) {
        KKUAUtils.updateKKUAAsync(context.applicationContext)
    }

    /**
     * Returns a fake UID only while isLocalLogin() is true (userCenterState 3). Otherwise, or
     * before init, it returns an empty string.
     */
    fun getFakeUID(): String? {
        Log.i(TAG, "getFakeUID")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return ""
        }

        // The first read trims whitespace. The fallback reads the same mUserInfo object again and
        // does not trim.
        if (isLocalLogin()) {
            var fakeUid = mUserInfo.fakeUid.trim()
            if (TextUtils.isEmpty(fakeUid)) {//先判断mFakeUid有没有值 如果没有值去拿userInfo
                val userInfo = getUserInfoFromMem()
                if (userInfo != null) {
                    fakeUid = userInfo.fakeUid
                    Log.i(TAG, "getFakeUID, fakeUid = $fakeUid")
                }
            }
            return fakeUid
        } else {
            Log.i(TAG, "getFakeUID mFakeUid is null")
            return ""
        }
    }

    /**
     * Returns the cached nickname from the in-memory record, logging it. An empty string is
     * returned before init.
     */
    fun getNickname(): String {
        Log.i(TAG, "getNickname")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return ""
        }
        val userInfo = getUserInfoFromMem()
        return if ((userInfo != null)) {
            Log.i(TAG, "getNickname, nickname = ${userInfo.nickname}")
            userInfo.nickname
        } else {
            Log.i(TAG, "getNickname nickname is null")
            ""
        }
    }

    /**
     * Asks AcAccountManager for the stored old token using the singleton's appContext. Chain steps
     * use a non-empty result as the sign that a refresh or a silent login is possible.
     */
    fun getOldToken(): String? {
        Log.i(TAG, "getOldToken")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return ""
        }
        return AcAccountManager.getOldToken(instance.appContext)
    }

    /**
     * Returns the cached uid. The uid is never written anywhere in this class; it comes from
     * persistence or from the server login.
     */
    fun getUid(): String {
        Log.i(TAG, "getUid")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return ""
        }
        Log.i(TAG, "getUid, uid = ${mUserInfo.uid}")
        return mUserInfo.uid
    }

    /**
     * Returns "UN_INIT" before init, "ANONYMOUS" for userType 0, and otherwise the stored age
     * level. That level is "UN_LOGIN" after updateUserCenterIfNeed saw an invalid or logged-out
     * account.
     */
    fun getUserAgeLevel(): String {
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return "UN_INIT"
        }
        val userInfo = getUserInfoFromMem() ?: return "UN_INIT"
        return if (userInfo.userType == 0) {
            Log.i(TAG, "getUserAgeLevel -> 0")
            "ANONYMOUS"
        } else {
            Log.i(TAG, "getUserAgeLevel -> ${userInfo.ageLevel}")
            userInfo.ageLevel
        }
    }

    /**
     * Returns the live mUserInfo reference, not a copy, even before init. Changes made by callers
     * are visible to this manager but are not saved.
     */
    fun getUserInfoFromMem(): UserInfo? {
        Log.i(TAG, "getUserInfoFromMem, LoginManger is initialized = ${isLoginMangerInitialized()}")
        return mUserInfo
    }

    /** 创建混合订阅，以监听到账户数据变化  **/
    fun getUserInfoObservable(): Observable<UserInfo> {
        // Subscribers get records from update chains, updateUserInfo and
        // updateUserInfoFromPersistence. After a failed chain they get a clone with both states
        // set to 0 that was never saved.
        Log.i(TAG, "getUserInfoObservable")
        return userInfoObservable
    }

    /**
     * True only when userCenterState is 3, the value updateUserCenterIfNeed sets (and logs as
     * UC_VALID) when the account service reports a logged-in account.
     */
    fun isLocalLogin(): Boolean {
        Log.i(TAG, "isLocalLogin")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return false
        }
        Log.i(
            TAG, "isLocalLogin, userCenterState des= ${
            UserCenterState.descriptionOf(mUserInfo.userCenterState)
            }"
        )
        return mUserInfo.userCenterState == 3
    }

    /**
     * Logs a warning on every call made before start() completes. Every public method that uses
     * deviceUserCenter, persistence or the chain first calls this.
     */
    fun isLoginMangerInitialized(): Boolean {

        if (!mIsLoginManagerInitialized) {
            Log.w(TAG, "LoginManger is no init!")
        }
        return mIsLoginManagerInitialized
    }

    /**
     * True only for serverState 2. updateServerLoginIfNeed treats states 2 and 3 as not needing a
     * new server login.
     */
    fun isServerLogin(): Boolean {
        Log.i(TAG, "isServerLogin")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return false
        }
        Log.i(
            TAG, "isServerLogin, serverState des= ${
            ServerState.descriptionOf(mUserInfo.serverState)
            }"
        )
        return mUserInfo.serverState == 2
    }

    /**
     * Reads userType directly without the initialization check, so before init it reflects the
     * default UserInfo.
     */
    fun isUserAnonymous(): Boolean {
        return mUserInfo.userType == 0
    }

    fun isUserMember(): Boolean {
        return mUserInfo.userType == 1
    }

    /**
     * Decides from the persisted record, not from mUserInfo. The two can differ after
     * setSession(needSave = false) or a change made directly in memory.
     */
    @SuppressLint("CheckResult")
    fun loginLocalAndServer(activity: Activity) {
        Log.i(TAG, "loginLocalAndServer")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }

        val userInfo = persistence.getUserInfo()
        Log.i(
            TAG, "loginLocalAndServer, userCenterState des= ${
            UserCenterState.descriptionOf(userInfo.userCenterState)
            }"
        )

        // Any state other than 3 opens the account login flow on the given activity. State 3 only
        // refreshes the profile through updateUserInfo.
        if (userInfo.userCenterState != 3) {
            Log.i(TAG, "loginLocalAndServer reqLoginAccount ")
            deviceUserCenter.reqLoginAccount(activity)
        } else {
            Log.i(TAG, "loginLocalAndServer goto updateUserInfo ")
            updateUserInfo()
        }
    }

    /**
     * Opens the account service's profile screen from the given activity. It is also called from
     * setPrivacyConfirmed when a member account is required but nobody is logged in.
     */
    fun manageProfile(activity: Activity) {
        Log.i(TAG, "manageProfile goto Usercenter")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        deviceUserCenter.launchUserCenter(activity)
    }

    /**
     * Opens the account service's login flow from the given activity; the result arrives later
     * through the logout receiver or the account SDK callbacks.
     */
    fun reqLoginAccount(activity: Activity) {
        Log.i(TAG, "reqLoginAccount")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        deviceUserCenter.reqLoginAccount(activity)
    }

    /**
     * Sets serverState 1 on the chain's clone. Example: with userCenterState 3,
     * updateUserCenterIfNeed returns at once. updateServerLoginIfNeed then sees server state 1,
     * which is neither 2 nor 3, and calls service.login2.
     */
    fun serverSessionExpired() {
        Log.i(TAG, "serverSessionExpired")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        update {
            it.map { userInfo ->
                userInfo.serverState = 1
                return@map userInfo
            }
        }
    }

    /**
     * Lets a worker thread wait up to 25000 ms for the update chain in flight and then returns
     * mUserInfo. Without a chain in flight it returns immediately. Before init it returns the
     * current record without waiting.
     */
    fun blockingGetUserInfo(): UserInfo {
        Log.i(TAG, "blockingGetUserInfo")
        if (!isLoginMangerInitialized()) { //未完成初始化返回当前值
            return mUserInfo
        }
        // Throws rather than waiting on the threads that ThreadUtil.isUiOrBackgroundThread
        // reports.
        if (ThreadUtil.isUiOrBackgroundThread()) { // 判断是否是UI线程或者异步线程
            Log.e(TAG, "UIThread or backgroundThread")
            throw IllegalStateException(
                "Don't call blockingGetUserInfo on UIThread or backgroundThread"
            )
        }
        // Runs only while a chain is held in blocking. update() starts no new chain until that one
        // resets blocking. With serverState 0 it asks again only when a buuid is needed and none
        // is stored.
        if (blocking != null) {//阻塞中
            if (mUserInfo.serverState == 0) {
                if (isNeedBUUID) {
                    val buuid = KKUAUtils.getBuuid(appContext)
                    if (buuid == 0L) {
                        update()//保证buuid的获取
                    }
                }
            } else {
                update()
            }
        }

        //保证session的获取
        Log.i(TAG, "before blockingGet session = ${
            if (mUserInfo.session.isNullOrEmpty()) mUserInfo.session else "***"
        } " +
            "threadid = ${Thread.currentThread().id}")
        try {
            // blockingGetError returns a chain error instead of throwing it, and that return value
            // is ignored. A timeout or an interrupt is thrown as a RuntimeException and caught
            // below.
            blocking?.blockingGetError(25000L, TimeUnit.MILLISECONDS)
        } catch (throwable: Throwable) {
            // On interrupt, blocking is cleared so that later update() calls can start a new
            // chain.
            if (throwable.cause is InterruptedException && blocking != null) {
                blocking = null
                Log.e(TAG,
                    "blockingGet error, Error Msg: ${throwable.message}, set blocking null")
            }
            Log.e(TAG, "blockingGet error, Error Msg: ${throwable.message}")
        }

        Log.i(TAG, "session = ${
            if (mUserInfo.session.isNullOrEmpty()) mUserInfo.session else "***"
        }, threadid = ${Thread.currentThread().id}")

        // If the record has a buuid but KKUAUtils has none stored, the record's value is written
        // back. Example: mUserInfo.buuid 42 and stored 0 lead to updateBuuid(42).
        if (isNeedBUUID) {
            if (mUserInfo.buuid != 0L) { //证明是userInfo有效
                val buuid = KKUAUtils.getBuuid(appContext)
                if (buuid == 0L) { //buuid存储无效
                    Log.i(TAG, "blockingGetUserInfo updateBuuid, buuid = ${mUserInfo.buuid}")
                    KKUAUtils.updateBuuid(appContext, mUserInfo.buuid)
                }
            }
        }
        return mUserInfo
    }

    /**
     * Returns the cached feed session; a non-empty value is logged only as "***".
     */
    fun getFeedsession(): String? {
        Log.i(TAG, "getFeedsession")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return ""
        }
        Log.i(TAG, "getFeedsession, feedSession = ${
            if (mUserInfo.feedSession.isNullOrEmpty()) mUserInfo.feedSession else "***"
        }")
        return mUserInfo.feedSession
    }

    fun getH5Token(listener: UserCenterListener) {
        Log.i(TAG, "getH5Token")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        deviceUserCenter.removeListener(listener)
    }

    fun getSdkToken(listener: UserCenterListener) {
        Log.i(TAG, "getSdkToken")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        deviceUserCenter.addListener(listener)
    }

    /**
     * Returns the cached server session. A worker thread that needs a fresh value should use
     * blockingGetUserInfo instead.
     */
    fun getSession(): String? {
        Log.i(TAG, "getSession")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return ""
        }
        Log.i(TAG, "getSession, session = ${
            if (mUserInfo.session.isNullOrEmpty()) mUserInfo.session else "***"
        }")
        return mUserInfo.session
    }

    @Deprecated(
        message = "该方法已废弃，" +
            "请使用LoginMangerConfig.newBuilder().setLoginSource()",
        replaceWith = ReplaceWith("LoginMangerConfig.newBuilder().setLoginSource()"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Stores the source in mLoginSource, replacing the value init() took from config.
     */
    fun setLoginSouce(source: String) {
        Log.i(TAG, "setLoginSouce, source=$source")
        mLoginSource = source
    }

    /**
     * Stores the consent before the init check, so a call made before init() still takes priority
     * over config. After init it checks login state asynchronously: logged in refreshes the
     * profile, logged out with consent and isMemberRequired opens the profile screen.
     */
    @JvmOverloads
    fun setPrivacyConfirmed(
        activity: Activity,
        isPrivacyConfirmed: Boolean,
        isMemberRequired: Boolean = false
    ) {
        Log.i(
            TAG, "setPrivacyConfirmed isPrivacyConfirmed = $isPrivacyConfirmed, isMemberRequired" +
                " = $isMemberRequired"
        )
        //优先使用setPrivacyConfirmed的值
        mIsPrivacyConfirmed = isPrivacyConfirmed
        // Marks the consent as set explicitly, which makes init() skip the config default.
        mHasSetPrivacyConfirmed = true

        if (!isLoginMangerInitialized()) {
            return
        }
        // The callback runs on the main scheduler, because getAccountLoginStatusAsync observes on
        // it.
        getAccountLoginStatusAsync(object : LoginStatusCallBack {
            override fun loginStatus(isLogin: Boolean) {
                if (isLogin) {
                    updateUserInfo()
                } else {
                    if (isPrivacyConfirmed && isMemberRequired) {
                        manageProfile(activity)
                    }
                }
            }
        })
    }

    /**
     * Writes only when the value differs. With needSave false the new session lives only in memory
     * until the next save, for example the next successful update chain. It starts no chain and
     * emits nothing.
     */
    fun setSession(session: String, needSave: Boolean = true) {
        if (mUserInfo.session != session) {
            mUserInfo.session = session
            if (needSave) {
                persistence.save(mUserInfo)
            }
            Log.i(TAG, "setSession finish")
        } else {
            Log.i(TAG, "setSession -> session doesn't change")
        }
    }

    /**
     * Passes the business age level to KKUAUtils. The stored UserInfo.ageLevel is not changed.
     */
    fun setUserAgeLevel(businessAgeLevel: String?) {
        Log.i(TAG, "setUserAgeLevel -> $businessAgeLevel")
        KKUAUtils.setAgeLevel(businessAgeLevel)
    }

    /** 用于初始化SDK  **/
    internal fun start() {
        // Wires all listeners, initializes the account SDK, then sets the initialized flag and
        // runs the first update. The flag must come before update(), because update() returns
        // early while it is false.
        Log.i(TAG, "start")
        Log.i(TAG, "isPrivacyConfirmed = $mIsPrivacyConfirmed")

        // Reacts to the user-info-changed broadcast. Login and name changes make the
        // account-service state dirty, and logout clears the record. Events that arrive before the
        // flag is set hit the init guards and are dropped.
        val ucLoginCallback = object : AccountChangeListener {
            override fun onLogin() {
                Log.i(TAG, "ucLoginCallback onLogin")
                userCenterDirty()
            }

            override fun onLogout() {
                Log.i(TAG, "ucLoginCallback onLogout")
                logout()
            }

            override fun onNameModified() {
                Log.i(TAG, "ucLoginCallback onNameModified")
                userCenterDirty()
            }
        }

        // ActivityTracker is registered on every start() call; init's guard keeps that to once per
        // manager.
        appContext.registerActivityLifecycleCallbacks(ActivityTracker)
        val broadcast = LogoutReceiver(ucLoginCallback)
        val filter = IntentFilter()
        filter.addAction("com.usercenter.action.broadcast.USERINFO_CHANGED")
        // The LogoutReceiver listens only for the user center's USERINFO_CHANGED action and
        // forwards its events to ucLoginCallback.
        ReceiverRegistry.register(appContext, broadcast, filter, true)
        registerNetWork()
        val startTime = System.currentTimeMillis()
        // Timed so that the duration can be logged under CoreLogTag when LOG_CORE_MSG is on. Empty
        // credentials throw from here and stop start().
        initAccountSDK()
        val costTime = System.currentTimeMillis() - startTime
        if (LOG_CORE_MSG) {
            android.util.Log.d(CoreLogTag.tag(), "initAccountSDK, duration: $costTime")
        }
        Log.i(TAG, "init account finish")
        // Adds the second logout path, so an account SDK logout also reaches logout().
        AcAccountManager.registerLogoutCallback(mLogoutCallback)
        mIsLoginManagerInitialized = true
        // The no-argument update() first calls forceUpdateUserInfo, so the first chain always
        // refreshes the profile from the account service.
        update()
    }

    /**
     * When the server is logged in (serverState 2), it compares a fresh account query with the
     * cached record on the background scheduler. Otherwise it only marks the account-service state
     * dirty and lets the update chain do the work.
     */
    fun updateUserInfo() {
        Log.i(TAG, "updateUserInfo")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        Log.i(TAG, "updateUserInfo, userCenterState des= ${
        UserCenterState.descriptionOf(mUserInfo.userCenterState)
        }, isPrivacyConfirmed = $mIsPrivacyConfirmed")
        if (mUserInfo.serverState == 2) {
            deviceUserCenter.queryUserInfo(mUserInfo)
                .subscribeOn(AppExecutors.backgroundScheduler())
                .doOnSuccess {
                    runIfLogEnabled {
                        android.util.Log.d(CoreLogTag.tag(), "updateUserInfo doOnSuccess, region = ${it.region}")
                    }
                    // The same token means the account-service session is unchanged, and only
                    // consent or profile fields are checked. A different token is stored and
                    // triggers a full account-service pass.
                    if (mUserInfo.token == it.token) {//token没有过期
                        Log.i(TAG, "updateUserInfo doOnSuccess token is valid ")
                        // Example: a member (userType 1) whose consent is now false, or an
                        // anonymous user (0) whose consent is now true, gets the server session
                        // expired, which makes the chain log in to the server again.
                        if (mUserInfo.userType == 1 && !mIsPrivacyConfirmed
                            || mUserInfo.userType == 0 && mIsPrivacyConfirmed) {
                            Log.i(TAG, "updateUserInfo doOnSuccess privacyConfirm changed," +
                                " make session expired")
                            serverSessionExpired()
                        } else if (mUserInfo.userType == 1 &&
                            checkUserInfoObservable(mUserInfo, it)) {
                            userInfoObservable.onNext(mUserInfo)
                            Log.i(TAG, "updateUserInfo doOnSuccess mUserInfo changed")
                        } else {
                            Log.i(TAG, "updateUserInfo doOnSuccess mUserInfo no changed")
                        }
                    } else {//token过期了
                        Log.i(TAG, "updateUserInfo doOnSuccess token is invalid")
                        // mUserInfo is changed directly before the chain clones it, so the clone
                        // used by updateUserCenterIfNeed already carries the new token.
                        mUserInfo.token = it.token
                        userCenterDirty()
                    }
                }
                .doOnError {
                    // The shared subject is left open: onError would end it for every subscriber,
                    // which would then miss every later user info change.
                    Log.e(
                        TAG, "updateUserInfo getUserInfoAsync doOnError ! error = " +
                            "${it?.toString()}"
                    )
                }
                .subscribe()
        } else {
            Log.i(TAG, "updateUserInfo goto userCenterDirty")
            userCenterDirty()
        }
    }

    /**
     * Reloads the saved record and adopts it only if it differs by equals. On a change it syncs
     * buuid and age level to KKUAUtils and emits, on the caller's thread and without starting a
     * chain.
     */
    fun updateUserInfoFromPersistence() {
        Log.i(TAG, "updateUserInfoFromPersistence")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        val userInfo = persistence.getUserInfo()
        if (userInfo == mUserInfo) {
            Log.i(TAG, "UserInfo no change")
        } else {
            Log.i(TAG, "UserInfo has changed, update")
            mUserInfo = userInfo
            KKUAUtils.updateBuuid(appContext, userInfo.buuid)
            KKUAUtils.updateAgeLevel(mUserInfo.ageLevel)
            userInfoObservable.onNext(mUserInfo)
        }
    }

    /** 标记账户状态脏了，需要重新获取覆盖sdk 【UC，SERVER】  **/
    fun userCenterAndServerDirty() {
        // Sets userCenterState 0 and serverState 1, so the chain queries the account service again
        // and then logs in to the server again.
        Log.i(TAG, "userCenterAndServerDirty")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        update {
            it.map { userInfo ->
                userInfo.userCenterState = 0
                userInfo.serverState = 1
                return@map userInfo
            }
        }
    }

    //标记UC状态脏了，需要重新获取覆盖sdk [UC]
    internal fun userCenterDirty() {
        // Sets only userCenterState 0. updateUserCenterIfNeed then queries the account service,
        // and a logged-in result sets state 3 and serverState 0, which leads to a server login.
        Log.i(TAG, "userCenterDirty")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        update {
            it.map { userInfo ->
                userInfo.userCenterState = 0
                return@map userInfo
            }
        }
    }

    //标记UC过期了
    @SuppressLint("CheckResult")
    fun userCenterExpired(needRefreshToken: Boolean = true) {
        // With needRefreshToken, the refresh runs synchronously inside the chain. Success gives
        // userCenterState 2; failure gives state 4 and serverState 0. Without a refresh the state
        // is just 2. Either way updateUserCenterIfNeed then queries the account service.
        Log.i(TAG, "userCenterExpired， needRefreshToken=$needRefreshToken")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        update {
            it.map { userInfo ->
                if (needRefreshToken) {
                    // Errors count as a failed refresh, so the chain continues with state 4 and
                    // does not fail.
                    val isSuccess = refreshToken(userInfo).onErrorReturnItem(false).blockingGet()
                    Log.i(TAG, "userCenterExpired refreshToken $isSuccess")
                    if (isSuccess) {
                        userInfo.userCenterState = 2
                    } else {
                        userInfo.userCenterState = 4
                        userInfo.serverState = 0
                    }
                    return@map userInfo
                } else {
                    userInfo.userCenterState = 2
                    return@map userInfo
                }
            }
        }
    }

    /**
     * Prefers the network callback of HighVersionNetworkObserver. Only when its register() returns
     * false does it register NetworkTypeReceiver for the connectivity broadcast.
     */
    private fun registerNetWork() {
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // fall back to a broadcast receiver when the network callback is not registered
        if (!highVersionNetWorkObserver.register()) {
            val networkTypeReceiver = NetworkTypeReceiver(appContext)
            ReceiverRegistry.register(appContext, networkTypeReceiver, filter, false)
        }
    }

    /**
     * A record without a buuid (0) is treated as fully invalid: both states are reset to 0, which
     * forces an account-service query and, after that, a server login. A record that has a buuid
     * passes through unchanged.
     */
    private fun updateIfNoBuuid(userInfo: UserInfo): UserInfo {
        if (userInfo.buuid == 0L) {
            userInfo.userCenterState = 0
            userInfo.serverState = 0

            Log.i(
                TAG, "updateIfNoBuuid, userCenterState des = ${
                UserCenterState.UC_INVALID.description
                }"
            )
            Log.i(
                TAG, "updateIfNoBuuid, serverState des = ${
                ServerState.SERVER_INVALID.description
                }"
            )
        }
        return userInfo
    }

    /**
     * Logs in to the server through service.login2 when the account-service state is known (not 0)
     * and serverState is neither 2 nor 3, then continues on the background scheduler. Otherwise
     * the record passes through unchanged.
     */
    private fun updateServerLoginIfNeed(
        userInfo: UserInfo,
        reason: String
    ): Single<UserInfo> {
        Log.i(TAG, "updateServerLoginIfNeed_$reason")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return Single.just<UserInfo>(userInfo)
        }

        Log.i(
            TAG, "updateServerLoginIfNeed_$reason, userCenterState des = ${
            UserCenterState.descriptionOf(userInfo.userCenterState)
            }"
        )
        // With userCenterState 0 the account-service state is still unresolved, so no server login
        // is attempted.
        if (userInfo.userCenterState == 0) {
            return Single.just<UserInfo>(userInfo)
        } else {
            Log.i(
                TAG, "updateServerLoginIfNeed_$reason, serverState des = ${
                ServerState.descriptionOf(userInfo.serverState)
                }"
            )
            //step 3. if server status is invalid, server to login first!
            if (userInfo.serverState != 2 &&
                userInfo.serverState != 3) {
                Log.i(TAG, "updateServerLoginIfNeed_$reason, userinfo = $userInfo")
                // The update chain calls this three times, so a record that still has a server
                // state other than 2 or 3 after one call is sent to login2 again by the next.
                return service.login2(userInfo).observeOn(AppExecutors.backgroundScheduler())
            }
        }
        return Single.just<UserInfo>(userInfo)
    }

    /**
     * Resolves the account-service state. State 3 passes through. States 0, 1, 2, 4 and 5 query
     * the service, or log in silently for state 4 with an old token, and the answer is merged into
     * the record. Any other state throws.
     */
    private fun updateUserCenterIfNeed(
        userInfo: UserInfo,
        reason: String
    ): Single<UserInfo> {
        Log.i(TAG, "updateUserCenterIfNeed_$reason")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return Single.just<UserInfo>(userInfo)
        }
        Log.i(
            TAG, "updateUserCenterIfNeed_$reason, userCenterState des = ${
            UserCenterState.descriptionOf(userInfo.userCenterState)
            }"
        )
        // The empty branch lets the five listed states fall through to the query below. An unknown
        // value throws UserCenterException, which fails the chain into doOnError.
        when (userInfo.userCenterState) {
            0, 1, 2, 4, 5 -> {
            }
            3 -> {
                return Single.just<UserInfo>(userInfo)
            }
            else -> {
                Log.e(
                    TAG, "Wrong UserCenterInfoState"
                )
                throw UserCenterException("Wrong UserCenterInfoState")
            }
        }
        // Called before every query or silent login that this method makes.
        deviceUserCenter.logout()
        val oldToken = if (userInfo.userCenterState == 4) {
            getOldToken()
        } else {
            null
        }
        // Silent login with syncUserInfo is used only for state 4 with a non-empty old token. All
        // other cases query the current account.
        val getUserCenterInfoAsyncObserver = if (userInfo.userCenterState ==
            4 && !oldToken.isNullOrEmpty()) {//如果是未登录，查看旧token
            Log.i(TAG, "begin loginSilentGetUserCenterInfo")
            deviceUserCenter.syncUserInfo(userInfo) //走静默登录
        } else {
            Log.i(TAG, "begin getUserCenterInfoAsync")
            deviceUserCenter.queryUserInfo(userInfo)//查询
        }
        //step 2. get account info in background first!
        return getUserCenterInfoAsyncObserver.map {
            // The result is matched by equality against the service's invalid and not-logged-in
            // marker objects. Anything else counts as a logged-in account.
            when (it) {
                // A failed query clears the identity fields, sets both states to 0 and the age
                // level to "UN_LOGIN". It returns before the field copy at the end.
                UserCenterService.getInvalidInfo() -> { //查询失败
                    userInfo.serverState = 0
                    userInfo.userCenterState = 0
                    userInfo.token = ""
                    userInfo.nickname = ""
                    userInfo.fakeUid = ""
                    userInfo.boundPhone = ""
                    userInfo.accountDeviceId = ""
                    userInfo.ageLevel = "UN_LOGIN"
                    Log.i(
                        TAG, "updateUserCenterIfNeed_$reason, serverState des = ${
                        ServerState.SERVER_INVALID.description
                        }"
                    )
                    Log.i(
                        TAG, "updateUserCenterIfNeed_$reason, userCenterState des = ${
                        UserCenterState.UC_INVALID.description
                        }"
                    )
                    return@map userInfo
                }
                // Not logged in: identity fields are cleared. States 4 and 5 are kept, other
                // states become 2. The server state is kept only for an anonymous user already
                // logged in to the server; otherwise it becomes 0 so that the server login runs
                // again.
                UserCenterService.getNotLoginInfo() -> { //未登录
                    Log.i(TAG, "updateUserCenterIfNeed_$reason not_login")
                    userInfo.token = ""
                    userInfo.nickname = ""
                    userInfo.fakeUid = ""
                    userInfo.boundPhone = ""
                    userInfo.accountDeviceId = ""
                    // A record that is already in state 2 returns at once, so its ageLevel and
                    // serverState stay as they were.
                    if (userInfo.userCenterState != 2) {
                        if (userInfo.userCenterState != 4 &&
                            userInfo.userCenterState != 5) {
                            userInfo.userCenterState = 2
                        }
                        userInfo.ageLevel = "UN_LOGIN"
                        Log.i(
                            TAG, "updateUserCenterIfNeed_$reason, userCenterState des = ${
                            UserCenterState.descriptionOf(userInfo.userCenterState)
                            }"
                        )
                        //判断是否登出
                        if (userInfo.serverState == 2 &&
                            userInfo.userType == 0) {//登出设为匿名
                            return@map userInfo
                        } else {//登出设为未登录
                            userInfo.serverState = 0
                            Log.i(
                                TAG, "updateUserCenterIfNeed_$reason, serverState des = ${
                                ServerState.SERVER_INVALID.description
                                }"
                            )
                            return@map userInfo
                        }
                    } else {
                        return@map userInfo
                    }
                }
                else -> { //已登录
                    // Logged in: the state decides whether a new server login is needed, and then
                    // all fields are copied from the query result.
                    when (userInfo.userCenterState) {
                        1 -> {
                            // For state 1 with a changed token, the state becomes 3 and the server
                            // must log in again. With the same token, state 1 is kept and
                            // refreshUserCenterTokenIfNeed handles it later in the chain.
                            if (userInfo.token != it.token) {
                                Log.i(TAG, " updateUserCenterIfNeed_$reason userCenterState token" +
                                    " out of time")
                                userInfo.userCenterState = 3
                                userInfo.serverState = 0
                                Log.i(
                                    TAG, "updateUserCenterIfNeed_$reason, serverState des = ${
                                    ServerState.SERVER_INVALID.description
                                    }"
                                )
                                Log.i(
                                    TAG,
                                    "updateUserCenterIfNeed_$reason, userCenterState des = ${
                                    UserCenterState.UC_VALID.description
                                    }"
                                )
                            }
                        }
                        3 -> { //已登录但token改变需要重新登录服务器
                            if (userInfo.token != it.token) {
                                Log.i(TAG, " updateUserCenterIfNeed_$reason userCenterState token" +
                                    " changed")
                                userInfo.serverState = 0
                                Log.i(
                                    TAG, "updateUserCenterIfNeed_$reason, serverState des = ${
                                    ServerState.SERVER_INVALID.description
                                    }"
                                )
                            }
                        }
                        // Any state that was not logged in becomes 3 with serverState 0. Example:
                        // state 4 with a successful silent login ends as 3 and 0, and then
                        // updateServerLoginIfNeed calls login2.
                        0, 2, 4, 5 -> {
                            Log.i(TAG, "updateUserCenterIfNeed_$reason userCenterState no login")
                            userInfo.userCenterState = 3
                            userInfo.serverState = 0
                            Log.i(
                                TAG, "updateUserCenterIfNeed_$reason, serverState des = ${
                                ServerState.SERVER_INVALID.description
                                }"
                            )
                            Log.i(
                                TAG, "updateUserCenterIfNeed_$reason, userCenterState des = ${
                                UserCenterState.UC_VALID.description
                                }"
                            )
                        }
                    }
                }
            }
            // Only logged-in results reach this copy. The invalid and not-logged-in cases returned
            // earlier.
            userInfo.token = it.token
            userInfo.nickname = it.nickName
            userInfo.fakeUid = it.fakeUid
            userInfo.boundPhone = it.boundPhone
            userInfo.region = it.region
            userInfo.ageLevel = it.ageLevel
            userInfo.accountDeviceId = it.accountDeviceId
            val basicUserInfo = it.basicUserInfo
            userInfo.sex = basicUserInfo?.gender.orEmpty()
            userInfo.birthDay = basicUserInfo?.birthday.orEmpty()
            userInfo.maskRealName = basicUserInfo?.maskRealName.orEmpty()
            userInfo.maskEmail = basicUserInfo?.maskEmail.orEmpty()
            userInfo.maskIdNumber = basicUserInfo?.maskIdNumber.orEmpty()

            Log.i(TAG, "updateUserCenterIfNeed_$reason token=${
                if (userInfo.token.isNullOrEmpty()) userInfo.token else "***"
            }")
            Log.i(TAG, "updateUserCenterIfNeed_$reason accountDeviceId=${userInfo.accountDeviceId}")
            return@map userInfo
        }
    }

    /**
     * Starts the shared update chain unless one is already in flight. A second request is not
     * queued: its transformer is dropped and only a log line is written. The chain applies the
     * transformer to a clone of mUserInfo, then runs the fixed sequence of state steps on the
     * background scheduler, bounded by BLOCKING_TIME_OUT.
     */
    private fun update(
        transformer: SingleTransformer<UserInfo, UserInfo>
    ) {
        if (!isLoginMangerInitialized()) {
            return
        }
        //1 set stat of updating userInfo
        startUpdateUserInfoTime = System.currentTimeMillis()
        // Double-checked: the outer read skips the lock while a chain runs, and the inner read
        // under lock keeps two callers from both creating a chain.
        if (blocking == null) {
            synchronized(lock) {
                if (blocking == null) {
                    val innerBlocking = Single.create<UserInfo> {
                        // The clone is taken on subscription on the background thread, so the
                        // transformer and all steps mutate a copy. mUserInfo changes only in
                        // doOnSuccess.
                        it.onSuccess(mUserInfo.clone())
                    }.compose(transformer)
                        .map { updateIfNoBuuid(it) }
                        .flatMap {
                            // Runs after updateIfNoBuuid, so a record without a buuid always
                            // reaches it with state 0 and is queried.
                            updateUserCenterIfNeed(it, "FirstUpdate")
                        }//查看用户有无注销登录更新状态
                        .flatMap {
                            // Runs after the account-service step, so the state-4 check sees that
                            // step's result.
                            loginBackgroundIfNeed(it)
                        }
                        .flatMap {
                            // First server login attempt, using the account-service state just
                            // resolved.
                            updateServerLoginIfNeed(it, "FirstUpdate")
                        }

                        .flatMap {
                            // Handles records still in state 1 by refreshing the token and
                            // re-querying. This can leave the server state at 0 and needing
                            // another login.
                            refreshUserCenterTokenIfNeed(it, "ServerVerifyRefreshToken")
                        }

                        .flatMap {
                            // Second server login attempt, for the case where the token refresh
                            // above invalidated the server state.
                            updateServerLoginIfNeed(it, "CheckTokenRefresh")
                        }

                        .flatMap {
                            // Last attempt. It does nothing unless serverState is still neither 2
                            // nor 3.
                            updateServerLoginIfNeed(it, "FinalServerLogin")
                        }

                        .subscribeOn(AppExecutors.backgroundScheduler())
                        .timeout(BLOCKING_TIME_OUT, TimeUnit.MILLISECONDS)
                        .doOnError {
                            it.message
                            Log.e(TAG, "doOnError ! error = ${it.toString()}")
                            // Clears blocking so that the next update() can start a chain.
                            // Subscribers get a clone with both states set to 0, while mUserInfo
                            // and the saved record stay untouched.
                            synchronized(lock) {
                                errorCount++
                                blocking = null
                                val tempUserInfo = mUserInfo.clone()
                                if (tempUserInfo != null) {
                                    tempUserInfo.userCenterState = 0
                                    tempUserInfo.serverState = 0
                                    Log.i(
                                        TAG, "update doOnError serverState des= ${
                                        ServerState.SERVER_INVALID.description
                                        }"
                                    )
                                    Log.i(
                                        TAG, "update doOnError userCenterState des= ${
                                        UserCenterState.UC_INVALID.description
                                        }"
                                    )
                                    userInfoObservable.onNext(tempUserInfo)
                                }
                                //Do not update any data!
                                // No UserInfoModel update or persistence...
                            }
                        }
                        .doOnSuccess {
                            // KKUAUtils gets the new buuid and age level even when the result is
                            // not saved.
                            KKUAUtils.updateBuuid(appContext, it.buuid)
                            KKUAUtils.updateAgeLevel(it.ageLevel)
                            Log.i(
                                TAG, "update doOnSuccess, ageLevel -> ${
                                it
                                    .ageLevel
                                }"
                            )
                            // serverState 3 (SERVER_ERROR) is emitted but neither adopted nor
                            // saved, and sets userCenterServerError. Any other result replaces
                            // mUserInfo, is saved and emitted, and clears the flag. Either way
                            // blocking is cleared last.
                            synchronized(lock) {
                                errorCount = 0
                                //更新用户信息
                                if (it.serverState != 3) {
                                    mUserInfo = it
                                    Log.i(
                                        TAG,
                                        "update doOnSuccess save, userCenterStatedes des= ${
                                        UserCenterState.descriptionOf(it.userCenterState)
                                        }"
                                    )
                                    Log.i(
                                        TAG,
                                        "update doOnSuccess save, serverState des= ${
                                        ServerState.descriptionOf(mUserInfo.serverState)
                                        }"
                                    )
                                    runIfLogEnabled {
                                        android.util.Log.d(CoreLogTag.tag(), "update doOnSuccess, buuid = ${mUserInfo.buuid}")
                                    }
                                    persistence.save(mUserInfo)
                                    userCenterServerError = false
                                    userInfoObservable.onNext(it)
                                } else {
                                    userInfoObservable.onNext(it)
                                    userCenterServerError = true
                                    Log.e(
                                        TAG, "update server error des=${
                                        ServerState.SERVER_ERROR.description
                                        }"
                                    )
                                }
                                blocking = null
                            }
                        }

                    // blocking is assigned before subscribing, so the handlers that clear it
                    // always run after this assignment. Otherwise a chain that finished quickly
                    // could leave a completed observer in blocking and block all later updates.
                    blocking = BlockingMultiObserver<UserInfo>()
                    //先设置再执行
                    innerBlocking.subscribe(blocking!!)
                    Log.i(TAG, " Setting Block")
                }
            }
        } else {
            // Reached when a chain is already running; the requested transformer is dropped.
            Log.i(TAG, "blocking is not null")
        }
    }

    /**
     * Starts a chain whose first step is forceUpdateUserInfo, which refreshes the profile from the
     * account service before the state steps run. Used by start() and blockingGetUserInfo.
     */
    private fun update() {
        Log.i(TAG, "update userInfo agin")
        if (!isLoginMangerInitialized()) { //获取账户信息未初始化
            return
        }
        update { upstream ->
            upstream.flatMap {
                //必须强制刷新一次
                forceUpdateUserInfo(it)
            }
        }
    }

    /**
     * Listener for the identity utility installed in init(). It only logs the fields of the
     * identity state, including the device id.
     */
    private fun logIdentityInfo(context: Context?, state: IdentityUtil.IdentityState) {
        Log.i(
            TAG,
            "identityInfo, initBy=${state.origin}, initSource=${state.source}, " +
                "type=${state.action}, " +
                "forceNonStore=${state.generated}, uuid=${state.deviceId}"
        )
    }

    /**
     * Forwards each account SDK log level to the app's Log with the same tag and message.
     * Installed by initAccountSDK only when mergeAccountSDKLog is set.
     */
    class AcLogImpl : IAcLogImpl {

        override fun d(tag: String, msg: String) {
            Log.d(tag, msg)
        }

        override fun e(tag: String, msg: String) {
            Log.e(tag, msg)
        }

        override fun i(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        override fun w(tag: String, msg: String) {
            Log.w(tag, msg)
        }
    }
}
