/*
 * Drives a game zone page: booking and cancelling games, claiming gift codes, and opening or
 * installing a game. A booking starts at gameSubscribe, passes a login check and, for a cancel, a
 * confirmation dialog, then runs either over the IPC booking service or, when that is unsupported
 * or disabled, over an HTTP call through the repo. Every outcome ends in writing
 * subscribeStateData, calling the caller's success or failure block and reporting a stats event.
 * Gift claims and downloads go through confirmation dialogs from the config's dialog manager, and
 * the last dialog shown is kept in one shared field. A lifecycle observer registers an action
 * object with the config when the owner is created and unregisters the same object when it is
 * destroyed.
 */
package com.heytap.distribution_game.viewmodel

import account.AccountService
import account.UserInfo2 as UserInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.content.ClipData
import android.content.ClipboardManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookresult.BookResult
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.distribution_game.R
import com.heytap.distribution_game.net.ApiHost
import com.heytap.distribution_game.page.UnifiedWebDetailActivity
import com.heytap.distribution_game.repo.UnifiedGameZoneRepo
import com.heytap.distribution_game.response.ReceiveGiftInfo
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.market.external.api.book.bean.ExtBookInfo
import com.heytap.market.external.api.book.bean.ExtBookRequest
import com.heytap.unified_distribution.core.DistributionManager
import q7.GiftDialogs
import download.MarketDownloader2
import gamezone.GameZoneConfig
import gamezone.UnifiedGameZoneManager
import ipcbook.IpcBookManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.AppLog
import login.proxy.LoginProxy
import app.model2.ExtraParams
import app.model2.GameSubscriptionInfo
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.Collections
import java.util.IdentityHashMap
import distribution.stats.StatsReporter
import app.snackbar.SnackBarStyler
import theme2.ThemeSwitchManager
import app.util6.PackageInfoUtil
import app.util6.TraceIdUtil

/**
 * 统一游戏专区业务 ViewModel
 * 封装游戏订阅、礼包领取、下载等业务逻辑
 */
class UnifiedGameZoneViewModel(
    private val config: GameZoneConfig,
    @SuppressLint("StaticFieldLeak") private val appContext: Context,
    private val lifecycleOwner: LifecycleOwner
) : ViewModel() {

    // 状态标志
    @Volatile
    private var state = 0
    /**
     * When true, runSubscribe and runUnSubscribe take the HTTP path even if the IPC service
     * reports support; the shown code only reads it.
     */
    private var disabled: Boolean = false

    /**
     * HTTP source for gift redemption and the HTTP booking path; its suspend calls run only inside
     * viewModelScope coroutines here.
     */
    private val repo = UnifiedGameZoneRepo()
    /**
     * Read once from config at construction; it shows the subscribe, unsubscribe, gift and install
     * dialogs.
     */
    private val dialogManager = config.gameDialogReminder
    /**
     * Holds the most recent unsubscribe, gift or install dialog; showing a new one only replaces
     * the reference, and the subscribe dialog is never stored here.
     */
    private var dialog: AlertDialog? = null

    // Booking requests that have already had one session refresh after an invalid-token result.
    private val retriedBookRequests: MutableSet<ExtBookRequest> =
        Collections.newSetFromMap(IdentityHashMap())

    // LiveData
    private val receiveGiftData = MutableLiveData<ReceiveGiftInfo.ReceiveGiftDetail>()
    /**
     * Holds true after a successful book or cancel and false after a failure, tagged with the
     * appId, so the value alone does not tell a booking from a cancellation.
     */
    private val subscribeStateData = MutableLiveData<GameSubscriptionInfo>()

    init {
        // Runs at construction, so the lifecycle owner passed in must still be usable at that
        // point.
        registerLifecycleObserver()
    }

    /**
     * One action instance is created and passed to both register and unregister, so unregister can
     * match the object registered earlier. If the owner is already past CREATED, androidx
     * dispatches onCreate right away when the observer is added.
     */
    private fun registerLifecycleObserver() {
        val action = UnifiedGameZoneViewModelAction(this)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                config.registerAction(action)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                config.unregisterAction(action)
            }
        })
    }

    /**
     * Exposes the booking state as read-only LiveData, so observers cannot write it.
     */
    fun getSubscribeState(): LiveData<GameSubscriptionInfo> = subscribeStateData

    /** Replaces the dialog held for the page (GameZoneLifecycleObserver clears it on stop). */
    internal fun setDialog(dialog: AlertDialog?) {
        this.dialog = dialog
    }

    /**
     * 调度游戏订阅
     */
    private fun scheduleGameSubscribe(
        context: Context,
        appId: Long,
        pkgName: String,
        appName: String,
        giftId: Long,
        userId: String,
        attachView: View,
        extraParams: ExtraParams,
        subscribeToken: String?,
        trackId: String?,
        trackContent: String?,
        locale: String,
        appDetailUrl: String?
    ) {
        AppLog.d(TAG, "scheduleGameSubscribe, to gameSubscribe")
        // On confirm, booking runs with a null context and isSubscribe true, so no unsubscribe
        // dialog can appear, and the gift claim is passed as the success block. The gift is
        // therefore only claimed after the booking succeeds. No failure block is passed, so a
        // failed booking only updates state and stats, and cancel does nothing.
        val callback = object : GiftDialogs.DialogCallback {
            override fun onConfirm() {
                gameSubscribeInternal(
                    null,
                    true,
                    appId,
                    pkgName,
                    extraParams,
                    subscribeToken,
                    trackId,
                    trackContent,
                    appDetailUrl,
                    {
                        handleReceiveGift(
                            context,
                            appId,
                            pkgName,
                            appName,
                            giftId,
                            userId,
                            attachView,
                            extraParams,
                            locale
                        )
                    }
                )
            }

            override fun onCancel() {
            }
        }

        // The dialog returned here is not stored in the dialog field.
        dialogManager.showSubscribeDialog(context, callback)
    }


    /**
     * 调度礼包兑换
     */
    private fun scheduleReceiveGift(
        context: Context,
        appId: Long,
        pkgName: String,
        appName: String,
        status: Int,
        subscribed: Boolean,
        giftId: Long,
        userId: String,
        attachView: View,
        extraParams: ExtraParams,
        subscribeToken: String?,
        trackId: String?,
        trackContent: String?,
        locale: String,
        appDetailUrl: String?
    ) {
        val exceptionHandler = createExceptionHandler("scheduleGiftExchange")

        // The coroutine only chooses a branch; both branches launch their own work or show a
        // dialog. Exceptions thrown here are logged without any failure callback.
        viewModelScope.launch(exceptionHandler) {
            if (subscribed) {
                // Already booked: claim the gift directly, without asking first.
                handleReceiveGift(
                    context,
                    appId,
                    pkgName,
                    appName,
                    giftId,
                    userId,
                    attachView,
                    extraParams,
                    locale
                )
            } else {
                // Not booked: ask the user to book first, then claim the gift after the booking
                // succeeds.
                scheduleGameSubscribe(
                    context,
                    appId,
                    pkgName,
                    appName,
                    giftId,
                    userId,
                    attachView,
                    extraParams,
                    subscribeToken,
                    trackId,
                    trackContent,
                    locale,
                    appDetailUrl
                )
            }
        }
    }


    /**
     * Generates Java overloads for each trailing default, so Java callers can omit token,
     * tracking, URL and callbacks.
     */
    @JvmOverloads
    fun gameSubscribe(
        context: Context,
        isSubscribe: Boolean,
        appId: Long,
        pkgName: String,
        extraParams: ExtraParams,
        subscribeToken: String? = null,
        trackId: String? = null,
        trackContent: String? = null,
        appDetailUrl: String? = null,
        successBlock: (() -> Unit)? = null,
        failureBlock: ((String) -> Unit)? = null
    ) {
        AppLog.d(TAG, "gameSubscribe")
        // Forwards every argument unchanged, including a non-null context, so cancellations from
        // this entry point can show the confirmation dialog.
        gameSubscribeInternal(
            context,
            isSubscribe,
            appId,
            pkgName,
            extraParams,
            subscribeToken,
            trackId,
            trackContent,
            appDetailUrl,
            successBlock,
            failureBlock
        )
    }

    /**
     * Resolves the user through checkLogin before booking. A null user reaches subscribe with an
     * empty ssoid, and a failed login reports "-1" to the failure block.
     */
    private fun gameSubscribeInternal(
        context: Context?,
        isSubscribe: Boolean,
        appId: Long,
        pkgName: String,
        extraParams: ExtraParams,
        subscribeToken: String?,
        trackId: String?,
        trackContent: String?,
        appDetailUrl: String?,
        successBlock: (() -> Unit)? = null,
        failureBlock: ((String) -> Unit)? = null
    ) {
        checkLogin(
            block = { userInfo ->
                subscribe(
                    context,
                    isSubscribe,
                    userInfo?.ssoid ?: "",
                    appId,
                    pkgName,
                    extraParams,
                    subscribeToken,
                    trackId,
                    trackContent,
                    appDetailUrl,
                    successBlock,
                    failureBlock
                )
            },
            failureBlock = {
                failureBlock?.invoke("-1")
            }
        )
    }

    private fun subscribe(
        context: Context?,
        isSubscribe: Boolean,
        ssoId: String,
        appId: Long,
        pkgName: String,
        extraParams: ExtraParams,
        subscribeToken: String?,
        trackId: String?,
        trackContent: String?,
        appDetailUrl: String?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?
    ) {
        AppLog.d(TAG, "subscribe trackContent=$trackContent, trackId=$trackId, pkgName=$pkgName")
        // A booking proceeds at once; the early return keeps it from also reaching the cancel
        // dialog below.
        if (isSubscribe) {
            handleGameSubscribe(
                isSubscribe,
                ssoId,
                appId,
                pkgName,
                extraParams,
                subscribeToken,
                trackId,
                trackContent,
                appDetailUrl,
                successBlock,
                failureBlock
            )
            return
        }
        // 取消订阅需先弹窗确认
        if (context != null) {
            // A cancel needs a context for its confirmation dialog. With a null context nothing
            // runs and neither callback fires. Cancelling the dialog also leaves both callbacks
            // uncalled.
            dialog = dialogManager.showUnsubscribeDialog(context, object : GiftDialogs.DialogCallback {
                override fun onConfirm() {
                    handleGameSubscribe(
                        isSubscribe,
                        ssoId,
                        appId,
                        pkgName,
                        extraParams,
                        subscribeToken,
                        trackId,
                        trackContent,
                        appDetailUrl,
                        successBlock,
                        failureBlock
                    )
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * When already logged in, block runs synchronously with the cached user info. Otherwise a
     * login is started, block runs from its success callback, and failureBlock runs from its
     * failure callback. In both cases block may receive null.
     */
    private fun checkLogin(
        block: (UserInfo?) -> Unit,
        failureBlock: () -> Unit
    ) {
        AppLog.d(TAG, "checkLogin")
        val loginProxy = LoginProxy
        if (loginProxy.isLogin()) {
            block(loginProxy.userInfo)
            // Logged only after block returns, so this line appears after any logs written by the
            // booking flow.
            AppLog.d(TAG, "is login, run block")
        } else {
            loginProxy.login(
                object : AccountService.UserInfoCallback {
                    override fun onSuccess(userInfo: UserInfo?) {
                        block(userInfo)
                    }

                    override fun onFailed() {
                        failureBlock()
                    }
                }
            )
        }
    }

    /**
     * Any exception thrown inside this coroutine is logged and reported to failureBlock as "-1" by
     * the handler. Results delivered later through IPC callbacks are handled in separate
     * coroutines that do not use this handler.
     */
    private fun handleGameSubscribe(
        isSubscribe: Boolean,
        ssoId: String,
        appId: Long,
        pkgName: String,
        extraParams: ExtraParams,
        subscribeToken: String?,
        trackId: String?,
        trackContent: String?,
        appDetailUrl: String?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?
    ) {
        val exceptionHandler = createExceptionHandler("handleGameSubscribe", failureBlock)

        viewModelScope.launch(exceptionHandler) {
            // Token, trackId and trackContent may each be null. Building a new request here gives
            // each call its own entry in retriedBookRequests.
            val bookRequest = ExtBookRequest.newBuilder().bookId(appId).token(subscribeToken).trackId(trackId).trackContent(trackContent).build()
            if (isSubscribe) {
                runSubscribe(
                    bookRequest,
                    appId,
                    isSubscribe,
                    successBlock,
                    pkgName,
                    ssoId,
                    appDetailUrl,
                    extraParams,
                    failureBlock
                )
            } else {
                runUnSubscribe(
                    bookRequest,
                    appId,
                    isSubscribe,
                    successBlock,
                    pkgName,
                    ssoId,
                    appDetailUrl,
                    extraParams,
                    failureBlock
                )
            }
        }

    }

    /**
     * Support is a nullable Boolean, and only an exact true with disabled false uses the IPC book
     * call; false or null falls back to the HTTP path. The IPC result is handled in a
     * Dispatchers.Main coroutine, so the LiveData writes in the success and failure handlers
     * happen on the main thread.
     */
    private fun runSubscribe(
        bookRequest: ExtBookRequest,
        appId: Long,
        isSubscribe: Boolean,
        successBlock: (() -> Unit)?,
        pkgName: String,
        ssoId: String,
        appDetailUrl: String?,
        extraParams: ExtraParams,
        failureBlock: ((String) -> Unit)?
    ) {
        IpcBookManager.getInstance(appContext).checkSupport("start") { support ->
            AppLog.i(
                TAG,
                "runSubscribe, IpcBookManager.SERVICE_METHOD_START support: $support, appId: $appId, bookRequest: $bookRequest"
            )
            if (support == true && !disabled) {
                IpcBookManager.getInstance(appContext).book(bookRequest) { result ->
                    viewModelScope.launch(Dispatchers.Main) {
                        when {
                            // Conditions are checked in order, and the set is only touched when
                            // the result is not a success but is an invalid token. For example, a
                            // first invalid-token result adds the request and refreshes; if the
                            // retry is again invalid, add returns false and the else branch
                            // reports that result.
                            result?.isSuccess() == true -> onSubscribeSuccess(
                                appId,
                                isSubscribe,
                                successBlock,
                                pkgName,
                                ssoId,
                                extraParams
                            )

                            // An invalid token leads to one refresh followed by a fresh
                            // runSubscribe; a second invalid-token result for the same request
                            // is reported as a failure.
                            result?.isTokenInvalid() == true && retriedBookRequests.add(bookRequest) -> refreshSessionAndRetry(
                                bookRequest,
                                appId,
                                isSubscribe,
                                successBlock,
                                pkgName,
                                ssoId,
                                appDetailUrl,
                                extraParams,
                                failureBlock
                            )

                            else -> onSubscribeFailed(
                                result,
                                appId,
                                isSubscribe,
                                failureBlock,
                                pkgName,
                                ssoId,
                                extraParams
                            )
                        }
                    }
                }
                // Returning here keeps the HTTP fallback below from also running after an IPC call
                // has been dispatched.
                return@checkSupport
            }
            runOldSubscribe(isSubscribe, ssoId, appId, pkgName, extraParams, appDetailUrl, successBlock, failureBlock)
        }
    }

    /**
     * Uses the same support gate with the cancel method. Unlike booking, there is no token
     * refresh: any non-success result, including an invalid token, goes straight to
     * onSubscribeFailed.
     */
    private fun runUnSubscribe(
        bookRequest: ExtBookRequest,
        appId: Long,
        isSubscribe: Boolean,
        successBlock: (() -> Unit)?,
        pkgName: String,
        ssoId: String,
        appDetailUrl: String?,
        extraParams: ExtraParams,
        failureBlock: ((String) -> Unit)?
    ) {
        // The log text names runSubscribe even though this is the cancel path.
        IpcBookManager.getInstance(appContext).checkSupport("cancel") { support ->
            AppLog.i(TAG, "runSubscribe, IpcBookManager.SERVICE_METHOD_CANCEL support: $support")
            if (support == true && !disabled) {
                IpcBookManager.getInstance(appContext).cancelBook(bookRequest) { result ->
                    viewModelScope.launch(Dispatchers.Main) {
                        if (result?.isSuccess() == true) {
                            onSubscribeSuccess(appId, isSubscribe, successBlock, pkgName, ssoId, extraParams)
                        } else {
                            onSubscribeFailed(result, appId, isSubscribe, failureBlock, pkgName, ssoId, extraParams)
                        }
                    }
                }
                return@checkSupport
            }
            runOldSubscribe(isSubscribe, ssoId, appId, pkgName, extraParams, appDetailUrl, successBlock, failureBlock)
        }
    }

    /**
     * Refreshes the user session and then calls runSubscribe again, which repeats the support
     * check. The retry can therefore take the HTTP path if support has changed in the meantime.
     * Because the request is already in retriedBookRequests, a second invalid-token result ends in
     * failure.
     */
    private fun refreshSessionAndRetry(
        bookRequest: ExtBookRequest,
        appId: Long,
        isSubscribe: Boolean,
        successBlock: (() -> Unit)?,
        pkgName: String,
        ssoId: String,
        appDetailUrl: String?,
        extraParams: ExtraParams,
        failureBlock: ((String) -> Unit)?
    ) {
        LoginProxy.fetchUserInfo(object : AccountService.UserInfoCallback {
            override fun onSuccess(userInfo: UserInfo?) {
                AppLog.i(TAG, "refreshToken success, and then we continue")
                runSubscribe(
                    bookRequest,
                    appId,
                    isSubscribe,
                    successBlock,
                    pkgName,
                    ssoId,
                    appDetailUrl,
                    extraParams,
                    failureBlock
                )
            }

            override fun onFailed() {
                // failureBlock is called here with "-101"; onSubscribeFailed gets no failure
                // callback, so a failed refresh reports one failure code to the caller.
                failureBlock?.invoke("-101")
                // Builds a result so that onSubscribeFailed can log it and send its code and the
                // message "refreshToken failed" to the stats report.
                val result = BookResult<ExtBookInfo>(-100001, "refreshToken failed")
                AppLog.e(
                    TAG,
                    "refreshSessionAndRetry finally fail: error code = ${result.code()}, error msg = ${result.message()}}"
                )
                onSubscribeFailed(result, appId, isSubscribe, null, pkgName, ssoId, extraParams)
            }
        })
    }

    /**
     * HTTP fallback for both booking and cancelling, used when the IPC service is unsupported or
     * disabled. Results go to the same LiveData, callbacks and stats as the IPC path, with the
     * stats flagged as OldSubscribe.
     */
    private fun runOldSubscribe(
        isSubscribe: Boolean,
        ssoId: String,
        appId: Long,
        pkgName: String,
        extraParams: ExtraParams,
        appDetailUrl: String?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?
    ) {
        UnifiedGameZoneManager.getInstance().getConfig().getRemoteConfig()
        val isOldSubscribeServiceOffline: Boolean? = null
        AppLog.i(TAG, "runOldSubscribe, isOldSubscribeServiceOffline = $isOldSubscribeServiceOffline")
        if (isOldSubscribeServiceOffline == true) {
            AppLog.i(TAG, "runOldSubscribe, isOldSubscribeServiceOffline is true, jump to market app detail...")
            if (!appDetailUrl.isNullOrEmpty()) {
                IpcBookManager.getInstance(appContext).openAppDetail(appDetailUrl)
                return
            }
            AppLog.e(
                TAG,
                "runOldSubscribe, isOldSubscribeServiceOffline is true, but the appDetailUrl is null! return..."
            )
            return
        }
        AppLog.i(TAG, "runOldSubscribe, IpcBookManager support is false, run old subscribe...")
        // Uses the same "handleGameSubscribe" handler tag as the IPC path, so a thrown exception
        // reports "-1" to failureBlock.
        viewModelScope.launch(createExceptionHandler("handleGameSubscribe", failureBlock)) {
            // The direction comes from isSubscribe, and the JSON body comes from
            // createRequestBody.
            val result = repo.gameSubscribeV2(
                isSubscribe,
                createRequestBody(appId, pkgName, extraParams.traceId)
            )
            // Success only when the response body's code is 200. A null body makes this null,
            // which also falls through to the failure branch.
            if (result.data?.code == 200) {
                AppLog.d(TAG, "runOldSubscribe success")
                // Written as true for a successful cancel as well, the same as on the IPC path.
                subscribeStateData.value = GameSubscriptionInfo(true, appId)
                successBlock?.invoke()
                statClickGameSubscriptionButton(
                    appContext,
                    appId,
                    pkgName,
                    ssoId,
                    true,
                    "",
                    extraParams,
                    isSubscribe,
                    true
                )
            } else {
                // The body's code wins and the result's own code is the fallback. For example, a
                // null body with result code 500 reports "500".
                val code = result.data?.code ?: result.code
                val msg = result.data?.msg ?: result.msg
                AppLog.e(TAG, "runOldSubscribe failed, code=$code, msg=$msg")
                subscribeStateData.value = GameSubscriptionInfo(false, appId)
                failureBlock?.invoke(code.toString())
                statClickGameSubscriptionButton(
                    appContext,
                    appId,
                    pkgName,
                    ssoId,
                    false,
                    code.toString(),
                    extraParams,
                    isSubscribe,
                    true
                )
            }
        }
    }

    /**
     * Base stats map shared by the gift and booking reports. It is returned as mutable so
     * statClickGameSubscriptionButton can add keys to it.
     */
    private fun buildStatParams(
        appId: Long,
        pkgName: String,
        ssoid: String,
        success: Boolean,
        errorCode: String,
        extraParams: ExtraParams
    ): MutableMap<String, String> {
        return mutableMapOf(
            "appid" to appId.toString(),
            "pkgName" to pkgName,
            "ssoId" to ssoid,
            "bannerType" to extraParams.bannerType,
            "entermod" to extraParams.enterMod,
            // 状态："successful" 表示成功，"failed" 表示失败
            "state" to if (success) "successful" else "failed",
            "errorCode" to errorCode,
            "passThrough" to extraParams.passThrough,
            // 应用团队
            "applicationTeam" to extraParams.applicationTeam
        )
    }

    /**
     * Order matters to observers: the LiveData updates first, then the caller's callback, then
     * stats. When the refresh fails, failureBlock arrives as null, so the caller receives only the
     * earlier "-101".
     */
    private fun onSubscribeFailed(
        result: BookResult<ExtBookInfo>?,
        appId: Long,
        isSubscribe: Boolean,
        failureBlock: ((String) -> Unit)?,
        pkgName: String,
        ssoId: String,
        statParams: ExtraParams
    ) {
        // A null result maps to code -1 and message "unknown" for both the callback and stats.
        val failErrorCode = result?.code ?: -1
        val failureMsg = result?.message() ?: "unknown"

        AppLog.e(TAG, "gameSubscribe failed, code=${result?.code}, msg=${result?.message()}")
        subscribeStateData.value = GameSubscriptionInfo(false, appId)
        failureBlock?.invoke(failErrorCode.toString())
        statClickGameSubscriptionButton(
            appContext,
            appId,
            pkgName,
            ssoId,
            false,
            failErrorCode.toString(),
            statParams,
            isSubscribe,
            false,
            failureMsg
        )
    }

    /**
     * Reports an empty error code and the NewSubscribe label, because only the IPC path calls this
     * method.
     */
    private fun onSubscribeSuccess(
        appId: Long,
        isSubscribe: Boolean,
        successBlock: (() -> Unit)?,
        pkgName: String,
        ssoid: String,
        statParams: ExtraParams
    ) {
        subscribeStateData.value = GameSubscriptionInfo(true, appId)
        successBlock?.invoke()
        statClickGameSubscriptionButton(
            appContext,
            appId,
            pkgName,
            ssoid,
            true,
            "",
            statParams,
            isSubscribe,
            false
        )
    }


    /**
     * Uses config.appInfoHelper when present, where a null answer counts as not installed;
     * otherwise it asks the package manager utility. An installed game is launched; otherwise the
     * web detail page opens. The "open" stat is sent in both cases.
     */
    private fun handleOpenApp(
        context: Context,
        appId: Long,
        pkgName: String,
        extraParams: ExtraParams
    ) {
        AppLog.d(TAG, "handleOpenApp")

        val isAppInstalled = if (config.appInfoHelper != null) {
            config.appInfoHelper?.isPackageAllowed(pkgName) ?: false
        } else {
            PackageInfoUtil.isInstalled(context, pkgName)
        }

        if (isAppInstalled) {
            // 已安装：打开应用
            PackageInfoUtil.launchApp(context, pkgName)
        } else {
            // 未安装：打开详情页
            openDetailPage(context, appId, extraParams.bannerType, extraParams.enterMod)
        }

        statOpenApp(context, appId, pkgName, "open", extraParams)
    }

    /**
     * Reads the current user at call time, so a logged-out user is reported with an empty ssoId.
     * The btnType value is sent under the "state" key.
     */
    private fun statOpenApp(
        context: Context,
        appId: Long,
        pkgName: String,
        btnType: String,
        extraParams: ExtraParams
    ) {
        val info = LoginProxy.userInfo
        val stateMap = mutableMapOf(
            "appid" to appId.toString(),
            "pkgName" to pkgName,
            "ssoId" to (info?.ssoid ?: ""),
            "bannerType" to extraParams.bannerType,
            "entermod" to extraParams.enterMod,
            "state" to btnType
        )
        StatsReporter.statOpenApp(context, stateMap)
    }

    /**
     * A non-null detail in the response body is the only success signal. On success, the code is
     * stored, a gift dialog is shown, and its confirm action offers to open the game. On failure,
     * no UI is shown; only a log line and a stats event are produced. The userId passed in is
     * reported as the ssoId.
     */
    private fun handleReceiveGift(
        context: Context,
        appId: Long,
        pkgName: String,
        appName: String,
        giftId: Long,
        userId: String,
        attachView: View,
        extraParams: ExtraParams,
        locale: String
    ) {

        AppLog.d(TAG, "handleReceiveGift")

        viewModelScope.launch(createExceptionHandler("scheduleGiftExchange")) {
            val result = repo.receiveGiftAsync(locale, giftId)

            val data: ReceiveGiftInfo.ReceiveGiftDetail? =
                result.data?.data

            if (data != null) {
                AppLog.d(TAG, "receiveGiftAsync success")
                receiveGiftData.value = data
                dialog = dialogManager.showGiftDialog(
                    context,
                    appName,
                    data.redeemCode,
                    object : GiftDialogs.GiftSuccessCallback {
                        override fun onConfirm() {
                            showOpenGameSnackBar(context, appId, pkgName, attachView, extraParams)
                        }

                        // 复制兑换码
                        override fun onCopy() {
                            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                .setPrimaryClip(ClipData.newPlainText("redeemCode", data.redeemCode))
                        }

                        override fun onCancel() {
                        }
                    }
                )

                statSubscribeResult(
                    context,
                    appId,
                    pkgName,
                    userId,
                    true,
                    "",
                    extraParams
                )
            } else {
                // Same fallback as the booking path: the body's result code and message first,
                // then the response's own code and message.
                val resultCode = result.data?.resultCode ?: result.code
                val failureMsg = result.data?.resultMsg ?: result.msg
                AppLog.i(TAG, "receiveGiftAsync, failed: $failureMsg")

                statSubscribeResult(
                    context,
                    appId,
                    pkgName,
                    userId,
                    false,
                    errorCode = resultCode.toString(),
                    extraParams = extraParams
                )
            }
        }
    }

    /**
     * Download only starts after the user confirms the install dialog; cancelling only logs.
     */
    private fun scheduleDownloadGame(
        context: Context,
        appId: Long,
        pkgName: String,
        appName: String,
        extraParams: ExtraParams,
        trackContent: String
    ) {
        dialog = dialogManager.showGameInstallDialog(
            context,
            object : GiftDialogs.DialogCallback {
                override fun onConfirm() {
                    AppLog.d(TAG, "scheduleDownloadGame, onConfirm")
                    handleDownloadGame(context, appId, pkgName, appName, extraParams, trackContent)
                }

                override fun onCancel() {
                    AppLog.d(TAG, "scheduleDownloadGame, onCancel")
                }
            }
        )
    }

    /**
     * Builds a market download request carrying the page's tracking extras and a fixed scene id,
     * then starts it through the SDK created by DistributionManager, passing an empty completion
     * callback.
     */
    private fun handleDownloadGame(
        context: Context,
        appId: Long,
        pkgName: String,
        appName: String,
        extraParams: ExtraParams,
        trackContent: String,
    ) {
        AppLog.d(TAG, "handleDownloadGame, pkgName=$pkgName")
        // 打开下载器
        val extras = MarketDownloadRequest.ExtrasBuilder()
            .setEnterMod(extraParams.enterMod)
            .setAppId(appId.toString())
            .setApplicationTeam(extraParams.applicationTeam)
            .setBannerType(extraParams.bannerType)
            .build()

        // 仅在 extraParams 带有 traceId 时才获取
        val tId = extraParams.traceId.ifEmpty { null }?.let { TraceIdUtil.generateTraceId() }

        // tId is a newly generated trace id whenever extraParams.traceId is non-empty, not the
        // passed id itself. When the passed id is empty, tId is null.
        val request = MarketDownloadRequest.Builder(pkgName)
            .setAppName(appName)
            .setModule(extraParams.enterMod)
            .setSceneId("401")
            .setTraceId(tId)
            .setTkCon(trackContent)
            .setChannel(extraParams.channel)
            .setExtraJson(extras)
            .build()

        (DistributionManager.instance.createMarketSdk(context) as MarketDownloader2).startDownload(context, request, false) { }
    }

    /**
     * Despite its name, this sends the receive-gift stats event, built from the shared base map.
     */
    private fun statSubscribeResult(
        context: Context, appId: Long, pkgName: String, ssoid: String,
        success: Boolean, errorCode: String, extraParams: ExtraParams,
    ) {
        val stateMap = buildStatParams(
            appId,
            pkgName,
            ssoid,
            success,
            errorCode, extraParams
        )
        StatsReporter.statReceiveGift(context, stateMap)
    }

    /**
     * Adds the booking-specific keys to the base map. The errorMessage key appears only when a
     * message is given, which happens only from onSubscribeFailed.
     */
    private fun statClickGameSubscriptionButton(
        context: Context,
        appId: Long,
        pkgName: String,
        ssoid: String,
        success: Boolean,
        errorCode: String,
        extraParams: ExtraParams,
        isSubscribe: Boolean,
        isOldSubscribe: Boolean,
        errorMessage: String? = null
    ) {
        AppLog.d(TAG, "statClickGameSubscriptionButton")
        val stateMap = buildStatParams(
            appId, pkgName, ssoid, success,
            errorCode, extraParams
        )
        // For example, a cancel is reported as "orderOff" and a booking as "reserve".
        stateMap["button"] = if (isSubscribe) {
            "reserve"
        } else {
            "orderOff"
        }
        if (errorMessage != null) {
            stateMap["errorMessage"] = errorMessage
        }
        // Tells the HTTP path (OldSubscribe) apart from the IPC path (NewSubscribe).
        stateMap["isOldSubscribe"] = if (isOldSubscribe) "OldSubscribe" else "NewSubscribe"

        StatsReporter.statSubscribeButton(context, stateMap)
    }

    /**
     * Opens the in-app web detail page. The URL is built from the API host plus appId, banner_type
     * and enterMod query values, inserted as given.
     */
    private fun openDetailPage(context: Context, appId: Long, bannerType: String, enterMod: String) {
        val intent = Intent(context, UnifiedWebDetailActivity::class.java)
        intent.putExtra(
            "url",
            "${ApiHost.getHost()}/userfiles/pager_render/game_detail/index.html?appId=$appId&banner_type=$bannerType&enterMod=$enterMod"
        )
        context.startActivity(intent)
    }

    /**
     * The body carries appId, the package name, fixed region "CN" and language "zh_CN", and the
     * traceId taken from extraParams unchanged, even when it is empty.
     */
    private fun createRequestBody(
        appId: Long,
        pkgName: String,
        traceId: String
    ): RequestBody {
        val requestJson = JSONObject().run {
            put("appId", appId)
            put("pkg", pkgName)
            put("region", "CN")
            put("language", "zh_CN")
            put("traceId", traceId)
            toString()
        }
        return RequestBody.create(MediaType.parse("application/json"), requestJson)
    }

    /**
     * The handler only catches uncaught exceptions in the coroutine it is launched with. It logs
     * the message and reports "-1"; with no failure block, it only logs.
     */
    private fun createExceptionHandler(
        logMsg: String,
        failureBlock: ((String) -> Unit)? = null
    ): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            AppLog.e(TAG, "$logMsg, error: ${throwable.message}")
            failureBlock?.invoke("-1")
        }
    }

    /**
     * The snackbar's style follows the current night mode, and its open_game action calls
     * handleOpenApp, which launches the game or opens the detail page.
     */
    private fun showOpenGameSnackBar(
        context: Context, appId: Long, pkgName: String, attachView: View, extraParams: ExtraParams
    ) {
        val snackbar = COUISnackBar.make(
            attachView,
            context.getString(R.string.open_game_snack_bar_text),
            5000
        )
        SnackBarStyler.applySnackBarStyle(snackbar, ThemeSwitchManager.isNightMode())
        snackbar.z(R.string.open_game) {
            handleOpenApp(context, appId, pkgName, extraParams)
        }
        snackbar.B()
    }

    companion object {
        /**
         * Log tag used by every log call in this class.
         */
        private const val TAG = "UnifiedGameZoneViewModel"
    }
}
