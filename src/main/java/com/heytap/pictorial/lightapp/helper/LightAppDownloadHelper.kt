/*
 * Prepares game downloads for a DownloadBean, sends them to a market download client and reports
 * results to one DownloadListener. downloadGame fills the bean and checks its preconditions. It
 * then runs verifyDownload, which may show an unlock prompt, a 30-day confirmation dialog or a
 * bottom confirmation dialog first. Once verification succeeds, it launches the cloud game and
 * starts the download on the IO dispatcher. Progress reaches the listener through onProgress only
 * after initMarketClient has registered this helper as a sync listener, and release removes that
 * registration. Dialog and no-trigger statistics are sent off the main thread when the caller is
 * on it.
 */
package com.heytap.pictorial.lightapp.helper

import app.callback.ResultCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import app.counter.QueryResponseItem
import app.ralraren.VersionController
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ICloudGameStarterService
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import com.heytap.pictorial.api.app.IMarketAppDownloadClientService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.view.FilterTitleView
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GameDetail
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.lightapp.R
import com.heytap.pictorial.stats.PopupStats
import com.heytap.pictorial.stats.units.category10003.DownloadCallbackUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogClickUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogShowUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.StatKeyConstants
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.poll.ServerConfigManager
import dialog2.DownloadConfirmDialog
import org.json.JSONArray
import app.bridge2.ExtendedUnlockCallback
import app.bridge2.ProgressCallback
import java.util.Calendar
import kotlin.reflect.full.primaryConstructor

/**
 * 下载处理
 */
class LightAppDownloadHelper(
    private val downloadListener: DownloadListener
) : ProgressCallback {

    companion object {
        private const val TAG = "LightAppDownloadHelper"
    }

    /**
     * Receives everything the helper reports: download progress passed through from the market
     * client, and failures with a numeric code and message from the precondition check,
     * verification or the confirmation dialog.
     */
    interface DownloadListener {
        fun onDownloadProgress(pkg: String?, state: Int, progress: Float)
        fun onDownloadFailed(pkgName: String, code: Int, message: String)
    }

    /**
     * Set only by downloadGame, from the activity it receives; showBottomConfirmDialog shows
     * nothing while this is null.
     */
    private var context: Context? = null

    /**
     * Resolved once when the helper is built; every download, sync, query, task-id and listener
     * call in this class goes through this one client.
     */
    private var marketClient: IMarketAppDownloadClientService =
        ReadyGate.awaitInstance().getService(IMarketAppDownloadClientService::class.java)

    /**
     * Used only by needSync; since a lazy value can't be reset, the only change it can go through
     * is becoming initialized on its first read.
     */
    private var needSyncFlag = lazy { true }

    /**
     * Looked up through the router on first access; only the unlock branch of verifyDownload reads
     * it.
     */
    val verifyService: ICommentVerifyUtilService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/comment_verify").navigation() as ICommentVerifyUtilService
    }

    /**
     * Looked up on first access; it is used only in the success callback that downloadGame hands
     * to verifyDownload.
     */
    private val cloudGameStarter: ICloudGameStarterService by lazy {
        ReadyGate.awaitInstance().getService(ICloudGameStarterService::class.java)
    }

    /**
     * Holds the 30-day confirmation dialog from verifyDownload, so that release can dismiss it if
     * it is still showing.
     */
    private var confirmDialog: DownloadConfirmDialog? = null

    /**
     * Hands the bean to the market client on an IO scheduler; the result of the Single is ignored
     * and nothing is returned to the caller.
     */
    fun startDownload(
        bean: DownloadBean,
        promoteInfo: ImagePromoteInfo?
    ) {
        val pkgName = bean.pkgName
        PictorialLog.logInfo(TAG, "startDownload, pkgName:$pkgName, appName:${bean.apkName}")
        // An installed package goes straight to the listener with state 7 and progress 100,
        // through the same onProgress path the market client uses, and no download is queued.
        if (PackageUtils.appIsInstalled(BaseApplication.getInstance(), pkgName)) {
            PictorialLog.logError(TAG, "startDownload, has installed, no need download again.")
            onProgress(pkgName, 7, 100f)
            return
        }

        Single.fromCallable {
            val downloadOptions = DownloadOptions()
            downloadOptions.promoteInfo = promoteInfo
            downloadOptions.fromJs = true
            marketClient.download(bean, downloadOptions)
            true
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    /**
     * Sends a state change for an existing download to the market client. Unlike downloadGame, it
     * sets the bean's status to the given state and does not set pictorialData, cloud-game fields
     * or sceneId.
     */
    fun syncDownloadGame(lightAppData: LightAppData, gameDetail: GameDetail, traceId: String, state: Int) {
        PictorialLog.logInfo(TAG, "onSync, gameDetail:$gameDetail, state:$state")
        val bean = DownloadBean().apply {
            this.status = state
            pkgName = gameDetail.pkgName
            size = gameDetail.size?.toLong() ?: 0L
            this.traceId = traceId
            apkName = gameDetail.appName
            trackingConfig = gameDetail.trackContent
            sourceType = 2
            subSourceType = 3
            adCase = 3
        }
        bean.imageId = lightAppData.imageId
        bean.groupId = lightAppData.groupId
        // detailButtonType is still the bean's default here, because this method never assigns it.
        bean.btnState = mapDetailButtonType(bean.detailButtonType)
        val downloadSyncResult = checkDownloadPreconditions(bean)
        PictorialLog.logInfo(TAG, "onSync, result:$downloadSyncResult")
        // A failing precondition result (101 to 103) is passed to the listener and a sync that
        // starts the download (state 0 or 3) is not sent; a pause is sent whatever the result.
        if (downloadSyncResult.first != 100 && (state == 0 || state == 3)) {
            downloadListener.onDownloadFailed(gameDetail.pkgName ?: "", downloadSyncResult.first, downloadSyncResult.second)
            return
        }
        Single.fromCallable {
            val options = DownloadOptions()
            options.fromJs = true
            marketClient.onSync(bean, state, options)
            true
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    /**
     * Returns code 100 with an empty message when a download may start. Otherwise it returns the
     * first failing check, in this order: empty apkName gives 101, low storage gives 102 and an
     * unsupported market gives 103. For example, with a valid apkName, no network and a market
     * that refuses, the storage check is ignored and the result is 103.
     */
    fun checkDownloadPreconditions(bean: DownloadBean): Pair<Int, String> {
        val downloadStartResult: Pair<Int, String>
        val apkName = bean.apkName
        if (apkName.isNullOrEmpty()) {
            downloadStartResult = Pair(101,
                "invalid params:pkgName:${bean.apkName}."
            )
        } else {
            val isNetWorkConnect = NetWorkController.getInstance().isNetworkConnected
            val isMemoryAvailable = MemoryUtils.hasEnoughStorage(BaseApplication.getInstance())
            PictorialLog.logInfo(TAG, "download, isNetWorkConnect:$isNetWorkConnect, isMemoryAvailable:$isMemoryAvailable")
            // Storage only counts while the network is connected; with no connection, insufficient
            // storage does not block the download at this step.
            if (isNetWorkConnect && !isMemoryAvailable) {
                downloadStartResult = Pair(102,
                    "insufficient storage space.")
            } else if (!isMarkDownloadSupported()) {
                downloadStartResult = Pair(103,
                    "refuse download for market not support.")
            } else {
                downloadStartResult = Pair(100, "")
            }
        }
        return downloadStartResult
    }

    /**
     * Maps button type 3 to 9; every other value, including the default, maps to 3.
     */
    private fun mapDetailButtonType(detailButtonType: Int): Int = when (detailButtonType) {
        3 -> 9
        else -> 3
    }

    /**
     * Returns false whenever the market client refuses. When it accepts, the only block is the
     * combination of no auto-install, SDK level 27 or higher and version code 59000 or higher. For
     * example, install verification switched on, SDK 30 and version code 60000 make notSupport
     * true and the result false. The same device with verification off returns true.
     */
    private fun isMarkDownloadSupported(): Boolean {
        val needSync = this.needSync()
        // needSync() gives true on its first call and false after that, so only the first support
        // check in the helper's lifetime asks the client to sync.
        val isSupportDownload = marketClient.isApkSoftwareDownSupport(needSync)
        PictorialLog.logDebug(TAG, "supportMarkDownload, isSupportDownload:$isSupportDownload")
        if (isSupportDownload) {
            val autoInstall = isAutoInstall
            val sdkVersion = Build.VERSION.SDK_INT
            val pictorialVersion = VersionUtil.getVersionName(BaseApplication.getInstance())
            PictorialLog.logInfo(
                TAG,
                "supportMarkDownload isAutoInstall:$autoInstall, sdkVersion:$sdkVersion, pictorialVersion:$pictorialVersion"
            )
            // 非自动安装、系统版本与图册版本都较高时不支持
            val notSupport =
                (!autoInstall && sdkVersion >= 27 && VersionUtil.getVersionCode(BaseApplication.getInstance()) >= 59000)
            PictorialLog.logInfo(TAG, "supportMarkDownload, support:${!notSupport}")
            return !notSupport
        }
        return false
    }

    // 未开启安装验证时视为自动安装
    val isAutoInstall: Boolean
        get() = !(Settings.Secure.getInt(
            BaseApplication.getInstance().contentResolver,
            "settings_install_authentication",
            0
        ) == 1)

    /**
     * The first call finds the lazy uninitialized and returns its value, true, which also
     * initializes it. Every later call takes the first branch and returns the negation, false.
     */
    fun needSync() = if (needSyncFlag.isInitialized()) !needSyncFlag.value else needSyncFlag.value

    /**
     * Entry point for a download click. It fills the bean, stops at a failing precondition and
     * otherwise passes the bean to verifyDownload. When verification succeeds, it launches the
     * cloud game if the package name is non-null, then starts the download. Verification failures
     * come back as codes 104 or 105 through downloadIntercept.
     */
    fun downloadGame(
        activity: Activity?,
        lightAppData: LightAppData,
        gameDetail: GameDetail,
        traceId: String,
        cloudGameCallback: ResultCallback,
        createDialog: () -> DownloadConfirmDialog?
    ) {
        PictorialLog.logInfo(TAG, "download, gameDetail:$gameDetail")
        // Stored before any check so that confirmSecondCheck can later build its dialog on this
        // activity.
        this.context = activity
        val pkgName = gameDetail.pkgName
        val bean = DownloadBean()
        bean.pkgName = pkgName
        bean.size = gameDetail.size?.toLong() ?: 0L
        bean.traceId = traceId
        bean.apkName = gameDetail.appName
        bean.trackingConfig = gameDetail.trackContent
        bean.adCase = 3

        bean.sourceType = 2
        bean.subSourceType = 3

        bean.imageId = lightAppData.imageId
        bean.groupId = lightAppData.groupId
        bean.btnState = mapDetailButtonType(bean.detailButtonType)
        bean.pictorialData = lightAppData
        // Only a cloudGameMask of exactly 1 marks a cloud game; the icon URL is copied only in
        // that case.
        bean.isCloudGame = gameDetail.cloudGameMask == 1
        bean.appId = gameDetail.appId.toString()
        bean.cloudGameDisplayType = gameDetail.cloudGameDisplayType
        bean.isLightApp = true
        if (bean.isCloudGame) {
            bean.iconUrl = gameDetail.iconUrl
        }
        // sceneId must be set before the dialogs and statistics below read it.
        bean.sceneId = ScenesUtil.getSceneIdByCase(bean.adCase, lightAppData)
        val downloadStartResult = checkDownloadPreconditions(bean)
        PictorialLog.logInfo(TAG, "download, result:$downloadStartResult")
        // Only a failing precondition result is passed to the listener, and the download flow
        // below then does not run.
        if (downloadStartResult.first != 100) {
            downloadListener.onDownloadFailed(pkgName ?: "", downloadStartResult.first, downloadStartResult.second)
            return
        }

        // Shared failure path for verification, logging and forwarding the code and message to the
        // listener under the package name, or an empty string when that is null.
        val downloadIntercept: (Int, String) -> Unit = { code, msg ->
            PictorialLog.logWarn(TAG, "download, can not download, code:$code, msg:$msg")
            downloadListener.onDownloadFailed(pkgName ?: "", code, msg)
        }
        // The download starts even when pkgName is null; only the cloud-game launch is skipped
        // then.
        verifyDownload(lightAppData, bean.apkName, { createDialog() }, { isVerified ->
            pkgName?.let {
                // 启动云游戏
                cloudGameStarter.launchCloudGame(
                    true, isVerified, bean.isCloudGame, it, activity, bean.apkName, bean.appId, bean.iconUrl,
                    bean.cloudGameDisplayType, cloudGameCallback
                )
            }
            startDownload(bean, lightAppData.jsonData?.imagePromoteInfo)
        }, downloadIntercept, bean)
    }

    /**
     * With fromTriggerStart set to true, this supplies the task id in the confirm-click statistic.
     */
    fun getDownloadTaskId(pkgName: String, fromTriggerStart: Boolean): String? {
        return marketClient.getDownloadTaskId(pkgName, fromTriggerStart)
    }

    /**
     * Must be called before progress can reach the listener, since it registers this helper as the
     * client's sync listener; release removes it again.
     */
    fun initMarketClient() {
        marketClient.run {
            initMarketAppDownloadClient()
            addSyncListener(this@LightAppDownloadHelper)
        }
    }

    /**
     * Called by the market client for sync updates, and by startDownload directly for
     * already-installed packages; it only logs and forwards.
     */
    override fun onProgress(pkg: String?, state: Int, progress: Float) {
        PictorialLog.logDebug(TAG, "sync, pkg:$pkg, state:$state, progress:$progress")
        downloadListener.onDownloadProgress(pkg, state, progress)
    }

    /**
     * Copies the queried items into a new ArrayList in the order of the input array.
     */
    fun queryDownloadState(queryPkgArray: JSONArray): List<QueryResponseItem> {
        val responseList = ArrayList<QueryResponseItem>()
        PictorialLog.logInfo(TAG, "queryDownloadState: queryPkgArray;$queryPkgArray")
        responseList.addAll(queryStates(queryPkgArray))
        return responseList
    }

    /**
     * Skips entries that are not JSON objects, so the result can be shorter than the input. Each
     * parsed item is passed to marketClient.queryState before its status is logged and it is
     * added.
     */
    private fun queryStates(pkgJsonArr: JSONArray): Collection<QueryResponseItem> {
        val result = mutableListOf<QueryResponseItem>()
        (0 until pkgJsonArr.length()).forEach { index ->
            val obj = pkgJsonArr.optJSONObject(index)
            obj?.let { jsonObj ->
                val responseItem = QueryResponseItem.fromJson(jsonObj)
                marketClient.queryState(responseItem)
                PictorialLog.logDebug(TAG, "responseItem.status =%d", responseItem.status)
                result.add(responseItem)
            }
        }
        return result
    }

    /**
     * Undoes initMarketClient: it closes a pending 30-day dialog, stops progress callbacks to this
     * helper and resets the client's confirm button.
     */
    fun release() {
        confirmDialog?.dismiss()
        marketClient.delSyncListener(this@LightAppDownloadHelper)
        marketClient.resetDownloadConfirmBtn()
    }

    /**
     * Decides whether the download may go on, and ends in exactly one call to
     * onDownloadVerifyResult or onDownloadVerifyFailed, or in no call if a dialog is never
     * confirmed. The prompt is skipped by server config unless minor mode is on. On a locked
     * secure keyguard, it either uses the second check, an unlock prompt or the 30-day dialog.
     * Otherwise, only the second-check dialog can appear.
     */
    fun verifyDownload(
        imageInfo: LightAppData,
        appName: String,
        createConfirmDialog: () -> DownloadConfirmDialog?,
        onDownloadVerifyResult: (Boolean) -> Unit,
        onDownloadVerifyFailed: (Int, String) -> Unit,
        downloadBean: DownloadBean,
    ) {
        val disableAskDownload = UIServerConfig.getIntValue2("disableAskDownload", 0)
        val minorMode = RalraRenSwitch.isRalraRenOn()

        PictorialLog.logInfo(TAG, "downloadVerify, disableAskDownload: " + disableAskDownload + ", minorMode = " + minorMode)

        // Passed as the result flag; only the unlock callback's onExtraEvent sets it to true, and
        // the lambda below reads it when it runs, not when it is created.
        var isDownloadVerified = false
        val startDownloadTask: () -> Unit = {
            onDownloadVerifyResult.invoke(isDownloadVerified)
        }

        // A disableAskDownload value of 1 skips every prompt, but only while minor mode is off;
        // with minor mode on, the keyguard checks below still apply.
        if (disableAskDownload == 1 && !minorMode) {
            // 无需弹窗询问，开始后续流程
            onDownloadVerifyResult.invoke(isDownloadVerified)
        } else if (VerifyUtil.isKeyguardLocked() && VerifyUtil.isKeyguardSecure()) {
            PictorialLog.logInfo(TAG, "downloadVerify, isKeyguardLocked true, isSecureMode true")
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                PictorialLog.logDebug(TAG, "downloadVerify, isFirstDecouplingVersion true")
                // Case type 3 is the same value this helper uses for adCase and for the unlock
                // VerifyType.
                if (VerifyUtil.canSkipUnlock(3)) {
                    // 二次确认逻辑下载
                    PictorialLog.logDebug(TAG, "[verifyDownload] startDownloadTask")
                    confirmSecondCheck(downloadBean, startDownloadTask)
                } else {
                    // 解锁验证
                    reportVerifyShow(imageInfo, appName)
                    // onExtraEvent has to fire before onSucceeded for the result to be true; if
                    // the unlock fails, the listener gets 104 and the download does not start.
                    verifyService.verify(
                        VerifyType().apply {
                            caseType = 3
                            this.appName = appName
                        },
                        object : ExtendedUnlockCallback {
                            override fun onExtraEvent() {
                                isDownloadVerified = true
                            }

                            override fun onSucceeded() {
                                PictorialLog.logInfo(TAG, "downloadVerify, km.onDismissSucceeded")
                                onDownloadVerifyResult.invoke(isDownloadVerified)
                                reportVerifyResult(imageInfo, appName, true)
                            }

                            override fun onFailed(failureState: Int) {
                                PictorialLog.logInfo(TAG, "downloadVerify, km.onDismissError")
                                onDownloadVerifyFailed.invoke(104,
                                    "unlock fail.")

                                reportVerifyResult(imageInfo, appName, false)
                            }
                        })
                }
            } else {
                PictorialLog.logDebug(TAG, "downloadVerify, alter dialog before download")

                // 返回同意下载后过30天再次提示
                val calendar = Calendar.getInstance()
                // The stored time is in epoch milliseconds; 0 means none was saved, so the dialog
                // appears.
                val nextAlterTime = LocalRecordManager.getInstance()
                    .readValue("locale_download_ad_alter",
                        "key_locale_download_ad_alter", 0L) as Long
                PictorialLog.logDebug(TAG, "downloadVerify, nextAlterTime:$nextAlterTime, nowTime:${calendar.timeInMillis}")
                // For example, a value saved 10 days ago holds a time 20 days ahead, so the prompt
                // is skipped and verification passes with false.
                if (nextAlterTime != 0L && calendar.timeInMillis < nextAlterTime) {
                    onDownloadVerifyResult.invoke(isDownloadVerified)
                } else {
                    var isClick = false
                    // Whatever createConfirmDialog returns is kept in the field so release can
                    // dismiss it; if it returns null, no listener is set and no result is ever
                    // reported.
                    confirmDialog = createConfirmDialog()
                    confirmDialog?.setConfirmListener(object : DownloadConfirmDialog.ConfirmClickListener {
                        override fun onConfirm(isChoose: Boolean) {
                            isClick = true
                            // The 30 days are added to the time the check ran, not the click time,
                            // and are stored only when the checkbox was chosen. Without it, the
                            // next download asks again.
                            calendar.add(Calendar.DAY_OF_MONTH, 30)
                            if (isChoose) {
                                LocalRecordManager.getInstance().writeValue("locale_download_ad_alter",
                                    "key_locale_download_ad_alter", calendar.timeInMillis)
                            }
                        }

                        // The result is reported only from onDismiss, so onConfirm must set
                        // isClick before the dialog closes; a dismiss without confirm gives code
                        // 105.
                        override fun onDismiss() {
                            PictorialLog.logInfo(TAG, "downloadVerify, dismiss, isClick:$isClick")
                            if (isClick) {
                                // 是同意下载，走后续流程
                                onDownloadVerifyResult.invoke(isDownloadVerified)
                            } else {
                                // 不是同意下载，不继续
                                onDownloadVerifyFailed.invoke(105,
                                    "user did not agree to download.")
                            }
                        }
                    })
                    confirmDialog?.show()
                }
            }
        } else {
            PictorialLog.logInfo(TAG, "downloadVerify, isKeyguardLocked or isSecureMode false")
            confirmSecondCheck(downloadBean, startDownloadTask)
        }
    }

    /**
     * Shows the bottom confirmation dialog only when the server switch is "1", the filter title is
     * in its default selection and the network is not mobile. In every other case it calls
     * onPositiveClick at once. For example, on mobile data the download continues without a
     * dialog.
     */
    fun confirmSecondCheck(
        downloadBean: DownloadBean,
        onPositiveClick: () -> Unit
    ) {
        val nonAdDownloadConfirmDialog = UIServerConfig.getConfigValueWithDefault("download_non_ad_confirm_dialog", "0")
        val enable = nonAdDownloadConfirmDialog == "1"
        val isFilterTitle = FilterTitleView.isDefaultSelected
        // 判断开关、是否处于筛选状态、是否移动网络
        val isMobileNetWork = NetWorkController.getInstance().isMobileWork()
        PictorialLog.logInfo(TAG, "[secondCheckDialog] （Game rank download scene）" +
                "nonAdDownloadConfirmDialog: $enable, isFilterTitle: $isFilterTitle, notDataNetwork: ${!isMobileNetWork}," +
                " currentScene: ${downloadBean.sceneId}"
        )
        if (enable && isFilterTitle && !isMobileNetWork){
            showBottomConfirmDialog(downloadBean, onPositiveClick)
        } else {
            onPositiveClick.invoke()
        }
    }

    /**
     * Builds and styles the bottom dialog; with a null context, or an exception thrown while
     * building it, nothing is shown and onPositiveClick is never called.
     */
    @SuppressLint("CutPasteId")
    fun showBottomConfirmDialog (
        downloadBean: DownloadBean,
        onPositiveClick: () -> Unit
    ) {
        try {
            context?.also { context: Context ->
                val data = downloadBean.pictorialData
                val appName = downloadBean.apkName
                // The show statistic is sent before the dialog is built, so it is recorded even if
                // building the dialog then throws.
                fireShowStat(data, downloadBean)
                val text = context.getString(
                    R.string.download_game_confirm_dialog_text, appName
                )
                val confirmDialog = COUIAlertDialogBuilder(context, R.style.COUIAlertDialog_Bottom)
                    .setMessage(StringBuilder(text))
                    .setPositiveButton(R.string.download_game_confirm_dialog_positive_button_text) { dialog, _ ->
                        onPositiveClick.invoke()
                        // The click statistic is sent after onPositiveClick, so its task-id lookup
                        // runs after the download request is handed off.
                        firePririNex(data, downloadBean, true)
                    }
                    .setNegativeButton(R.string.referral_download_cancel) { dialog, which ->
                        // 点击取消下载
                        firePririNex(data, downloadBean, false)
                        // Cancel also records a no-trigger event with reason 0.
                        fireNoTriggerStat(downloadBean, 0)
                    }
                    .show().apply {
                        // Styling runs on the dialog returned by show(), whose views are inflated
                        // by then. android.R.id.button2 is the negative button and button1 the
                        // positive one in the platform AlertDialog, and a missing view is skipped.
                        val typeface = Typeface.create("OPPO Sans 4.0", Typeface.NORMAL)
                        val messageView = findViewById<TextView>(android.R.id.message)
                        messageView?.let {
                            it.typeface = typeface
                            it.textSize = 18f
                        }

                        val button2 = findViewById<Button>(android.R.id.button2)
                        button2?.let {
                            it.setTextColor(context.resources.getColor(R.color.download_second_check, null))
                            it.typeface = typeface
                            it.textSize = 16f
                        }
                        val button1 = findViewById<Button>(android.R.id.button1)
                        button1?.let {
                            it.setTextColor(context.resources.getColor(R.color.download_second_check, null))
                            it.typeface = typeface
                            it.textSize = 16f
                        }
                    }
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[createBottomPopupConfirm] happen error: ${e.message}")
        }
    }

    /**
     * On the main thread the statistic is sent on an IO scheduler; on any other thread it is sent
     * in the calling thread. The two fire methods below follow the same rule.
     */
    fun fireShowStat(data: BasePictorialData?, downloadBean: DownloadBean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                fireShowStatNow(data, downloadBean)
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireShowStatNow(data, downloadBean)
        }
    }

    /**
     * The unit is created through its primary constructor by reflection; any exception, including
     * one from fire(), is caught and logged, so a failed statistic never reaches the dialog flow.
     */
    private fun fireShowStatNow(data: BasePictorialData?, downloadBean: DownloadBean) {
        runCatching {
            val statUnit = GameDownloadReserveConfirmDialogShowUnit::class.primaryConstructor?.call()
            statUnit?.apply {
                initStatIdAndCategory()

                id = data?.imageId
                groupid = data?.groupId
                adid = data?.jsonData?.imagePromoteInfo?.id
                effective = if (data?.isEffectivePeriod == true) 1 else 0
                apk_name = downloadBean.pkgName
                sceneid = downloadBean.sceneId
                ad_interact_type = 1
                condition = 9
                case = downloadBean.adCase
                special_ad = if (data?.isQuickOpenApp() == true) 1 else 0
                confirmation_frame = "download"
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    fun firePririNex(data: BasePictorialData?, downloadBean: DownloadBean, isStart: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                firePririNexNow(data, downloadBean, isStart)
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            firePririNexNow(data, downloadBean, isStart)
        }
    }

    /**
     * Like the show statistic, but it also carries the task id, a click area and a status of
     * trigger_start or download_confirmation_cancel, depending on isStart.
     */
    private fun firePririNexNow(data: BasePictorialData?, downloadBean: DownloadBean, isStart: Boolean) {
        runCatching {
            val statUnit = GameDownloadReserveConfirmDialogClickUnit::class.primaryConstructor?.call()
            statUnit?.apply {
                initStatIdAndCategory()

                id = data?.imageId
                groupid = data?.groupId
                adid = data?.jsonData?.imagePromoteInfo?.id
                effective = if (data?.isEffectivePeriod == true) 1 else 0
                download_task_id = getDownloadTaskId(downloadBean.pkgName, true)
                apk_name = downloadBean.pkgName
                sceneid = downloadBean.sceneId
                ad_interact_type = 1
                case = downloadBean.adCase
                special_ad = if (data?.isQuickOpenApp() == true) 1 else 0
                click_area = 1

                status = if(isStart) "trigger_start" else "download_confirmation_cancel"
                confirmation_frame = "download"

                downloadClickCommon(data)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    fun fireNoTriggerStat(downloadBean: DownloadBean, noTriggerReason: Int, downloadTaskId: String? = null) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                fireNoTriggerStatNow(downloadBean, noTriggerReason, downloadTaskId)
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireNoTriggerStatNow(downloadBean, noTriggerReason, downloadTaskId)
        }
    }

    /**
     * The scene id is replaced by the 230 report code only when the data is both a one-slide ad
     * and a performance ad. The request id, parent event id and score come from mixSortInfo first
     * and fall back to the group's own fields, with a score of 0.0 when neither has one.
     */
    private fun fireNoTriggerStatNow(downloadBean: DownloadBean, noTriggerReason: Int, downloadTaskId: String?) {
        runCatching {
            val statUnit = DownloadCallbackUnit::class.primaryConstructor?.call()
            statUnit?.apply {
                initStatIdAndCategory()
                val sceneId = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd()
                    == true) {
                    StatKeyConstants.getReportCode230()
                } else {
                    downloadBean.sceneId
                }
                sceneid = sceneId
                apk_name = downloadBean.apkName
                status = "download_no_trigger"
                no_trigger_reason = noTriggerReason
                download_task_id = downloadTaskId
                queue = InheritStateUtils.getInheritState(downloadBean.adCase, downloadBean.pictorialData)
                val jsonData = downloadBean.pictorialData?.group?.jsonData
                requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                score = jsonData?.mixSortInfo?.recallScore ?: (jsonData?.recallScore ?: 0.0)
                // The mix-sort fields are added only when the inherit state computed above is "2",
                // and default to 0 when mixSortInfo is absent.
                if (this.queue == "2") {
                    request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                    is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                }
                if (downloadBean.pictorialData?.isNewAd() == true) {
                    firstad_is_recommend_ad_mix =
                        ServerConfigManager.getInstance().getInt("slide_one_ad_mix_sort_switch", 0)
                }
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Records that the unlock prompt was shown; the download type is always false and the source
     * is empty when the data has no group.
     */
    fun reportVerifyShow(imageInfo: LightAppData, appName: String) {
        val caseType = VerifyUtil.isLockedState()
        val downloadType = false
        val imageStartTime = LocalRecordManager.getInstance().readVerifyIdDelayTime()
        val realImageId = imageInfo.imageId
        val source = if (imageInfo.group != null) imageInfo.group?.source else ""
        val categoryName = PictorialDataUtils.getCategoryText(imageInfo)
        val label = PictorialDataUtils.getLabelText(imageInfo)
        PopupStats.statUnlockPopupDetail(caseType, downloadType, imageStartTime, realImageId, source, categoryName, label, appName)
    }

    /**
     * Same fields as reportVerifyShow, plus whether the unlock succeeded; it is called after the
     * success callback on success and after the failure callback on failure.
     */
    fun reportVerifyResult(imageInfo: LightAppData, appName: String, result: Boolean) {
        val caseType = VerifyUtil.isLockedState()
        val downloadType = false
        val imageStartTime = LocalRecordManager.getInstance().readVerifyIdDelayTime()
        val realImageId = imageInfo.imageId
        val source = if (imageInfo.group != null) imageInfo.group?.source else ""
        val categoryName = PictorialDataUtils.getCategoryText(imageInfo)
        val label = PictorialDataUtils.getLabelText(imageInfo)
        PopupStats.statUnlockPopupResultDetail(caseType, downloadType, imageStartTime,
            result, realImageId, source, categoryName, label, appName)
    }

    /** Syncs a game's download, under the name the download function calls. */
    fun syncGame(lightAppData: LightAppData, gameDetail: GameDetail, traceId: String, state: Int) =
        syncDownloadGame(lightAppData, gameDetail, traceId, state)
}
