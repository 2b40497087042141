/*
 * Drives the share and more panel for one picture. It builds a grid dialog holding a share,
 * function or app grid, sends each item click either to a BaseShareHandler or to a per-type
 * action, and then hides or finishes the host activity. Clicks are debounced and moved to an I/O
 * scheduler by handleShareTypeAsync. Share types up to 5 that yield a handler go through keyguard
 * handling before the share; all other types are run on the main thread by handleShareType. Two
 * shared flags, shouldFinishOnDismiss and activityMode, decide what the dialog's destroy observer
 * does: finish the activity, dismiss the dialog, or neither. ShareGridActivity.pendingShare is
 * notified of most actions and cleared after them, and releaseResources tears down model work and
 * the function entry service.
 */
package com.heytap.pictorial.share.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.api.share.ShareContentType
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.dialog.MinorModeDialogHelper
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.share.R
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.share.ShareStats
import com.heytap.pictorial.share.ui.ShareGridActivity
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.share.ui.fragment.AppGridFragment
import com.heytap.pictorial.share.ui.fragment.FuncGridFragment
import com.heytap.pictorial.share.ui.fragment.GridDialogFragment
import com.heytap.pictorial.share.ui.fragment.ShareGridFragment
import com.heytap.pictorial.share.ui.widget.AppImageTextView
import com.heytap.pictorial.share.ui.widget.ShareGridView
import com.heytap.pictorial.slide._api.ITaoBaoPicSearchService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.stats.units.category10000.MorePanelShow
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperPanelClickUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ServerUrlProvider
import app.ralraren.VersionController
import app.config3.MainHandler
import app.event.ShowMusicEvent
import app.share.BaseShareHandler
import app.share.WeiboShareHandler
import common.callback.Refreshable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sina.weibo.sdk.share.WbShareCallback
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import support.isContextAlive
import background.SchedulerProvider

/**
 * The activity is cast to FragmentActivity in init and whenever a panel is shown, so any other
 * Activity type throws ClassCastException at construction.
 */
internal class ShareController(
    private var activity: Activity,
    private val shareReq: ShareReqParams
) : ShareGridView.GridViewCallbacks, FunctionEntryService.ShareCallback, Refreshable {
    /**
     * Set only in processShareType, for a click of type 5 or lower for which
     * BaseShareHandler.create returned a handler. continueShare, handleGoToShare and
     * handleWeiboResult act on it and do nothing while it is null.
     */
    private var shareHandler: BaseShareHandler? = null

    /**
     * Time of the last accepted item click, used by the debounce in onItemClick. Panel switches
     * reset it to 0 so the first click in the new grid is accepted at once.
     */
    private var lastClickTime: Long = 0

    /**
     * Type of the last accepted click. handleGoToShare and handleUnlockAndShare read this field
     * after their delays instead of taking a parameter.
     */
    private var shareType: Int = 0
    /**
     * Holds the result of reportStatAndTracking. A true result stops any further TaoBao show
     * report from this controller; a false result lets a later call try again.
     */
    private val taoBaoReported = AtomicBoolean(false)
    private val otherFunctionService: IOtherFunctionService by lazy {
        ReadyGate.awaitInstance().provide(IOtherFunctionService::class.java)
    }
    /**
     * Weak handle used by the delayed finish and the feedback path, which may run after the
     * activity is gone. The activity field itself keeps a strong reference.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * True while the panel belongs to the activity, so handleDialogDismiss finishes the activity.
     * switchToShareGrid sets it false so that a dismiss only closes the dialog; refresh sets it
     * back to true.
     */
    private var activityMode = true
    /**
     * Read by handleDialogDismiss when the current dialog is destroyed. Paths that close the
     * dialog as a step toward another screen clear it first: delayed hide, unlock, cancelShowing
     * and item types up to 5 other than 1 and 2. showView sets it again.
     */
    private var shouldFinishOnDismiss = true
    private var gridDialog: GridDialogFragment? = null
    /**
     * Weak copy of the latest dialog, for scheduleDismissDialog. That method can still reach the
     * dialog after the gridDialog field has been cleared.
     */
    private var gridDialogRef: WeakReference<GridDialogFragment>? = null
    /**
     * Strong reference to the TaoBao preload callback. holdTaoBaoCallback hands the service only a
     * WeakReference, so this field is what keeps the lambda reachable while the controller lives.
     */
    private var taoBaoAdCallback: Any? = null
    private var shareGridFragment: ShareGridFragment? = null
    private var funcGridFragment: FuncGridFragment? = null
    private var appGridFragment: AppGridFragment? = null
    private val taoBaoPicSearchService: ITaoBaoPicSearchService by lazy {
        ReadyGate.awaitInstance().provide(ITaoBaoPicSearchService::class.java)
    }
    private val slideStatConstant: SlideStatConstantV10 by lazy {
        SlideStatConstantV10()
    }
    private val ralraRenService: IRalraRenService by lazy {
        ReadyGate.awaitInstance().route("/mainapp/children_mode_function")
            .navigation() as IRalraRenService
    }
    private val detailService: IDetailService by lazy {
        ReadyGate
            .awaitInstance()
            .route("/detail/service")
            .navigation() as IDetailService
    }
    /**
     * Resolved at construction, unlike the lazy services, because init uses it at once. The
     * navigation result is cast, so a route that yields another type throws here.
     */
    private val functionEntryService: FunctionEntryService = ReadyGate
        .awaitInstance()
        .route("/pictorialMain/functionEntry")
        .navigation() as FunctionEntryService

    private var isFromV10: Boolean = false
    private var appImageView: AppImageTextView? = null
    private var slideActivity: Activity? = null
    private var modelCreator: ShareModelsCreator2

    /**
     * Order matters here. The share view model is set up with this controller as its callback
     * before the slide activity is looked up. markShareShowing(true) is paired with
     * markShareShowing(false) in handleDialogDismiss. Sp-source requests get ShareModelsCreator
     * and the others get AppShareModelsCreator, and installed apps are checked before any grid is
     * bound.
     */
    init {
        PictorialLog.logInfo("ShareController", "dislike:" + shareReq.loadDisLikeData)
        functionEntryService.initShareViewModel(
            activity as FragmentActivity,
            shareReq,
            shareReq.loadDisLikeData,
            this
        )
        slideActivity = functionEntryService.findSlideActivityInstance()
        functionEntryService.markShareShowing(true)
        modelCreator = if (shareReq.isSpSource) {
            ShareModelsCreator(activity)
        } else {
            AppShareModelsCreator(activity)
        }
        modelCreator.checkInstalledApps()
    }

    /**
     * shouldFinishOnDismiss is cleared before the dismiss, so the destroy observer does not finish
     * the activity at once; only the timer below finishes it. Example with a delay of 250: the
     * dialog is dismissed on the main thread now, and finish() runs about 250 ms later on the main
     * scheduler.
     */
    private fun hideActivityWithDelay(delayMills: Long) {
        PictorialLog.logDebug(TAG, "hideActivityWithDelay start, delay: $delayMills")
        shouldFinishOnDismiss = false
        scheduleDismissDialog()
        Observable
            .timer(delayMills, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe {
                PictorialLog.logDebug(TAG, "finish activity with hide")
                // The activity is read from the weak reference, so the finish is skipped when the
                // activity has been collected or is already finishing.
                val activity = activityRef.get()
                if (activity != null && !activity.isFinishing) {
                    PictorialLog.logDebug(TAG, "finish activity:$activity")
                    activity.finish()
                }
            }
    }

    /**
     * The save-image dialog was closed with its private-close type (3): the share panel closes
     * with it, the same way as the other closing actions.
     */
    fun handlePrivateClose() {
        onHide()
    }

    fun dismissGridDialogSafely() {
        dismissGridDialog()
    }

    /**
     * Clears gridDialog even when the dialog is not shown. When its destroy event arrives, the
     * observer then sees a dialog that is no longer current and skips handleDialogDismiss.
     * shouldFinishOnDismiss is left as it is.
     */
    private fun dismissGridDialog() {
        gridDialog?.let {
            if (it.isShown()) {
                MainHandler.runOnMainThread {
                    it.dismiss()
                }
            }
            gridDialog = null
        }
    }

    /**
     * Dismisses without clearing gridDialog, so the destroy observer still runs
     * handleDialogDismiss. With the flag cleared, that call notifies pendingShare and marks
     * sharing hidden but does not finish the activity.
     */
    override fun cancelShowing() {
        shouldFinishOnDismiss = false
        gridDialog?.dismiss()
    }


    /**
     * Works from the weak reference rather than the field, so it still reaches a dialog that has
     * been dropped from gridDialog. If the field still points to that dialog, the observer runs
     * handleDialogDismiss as usual.
     */
    private fun scheduleDismissDialog() {
        MainHandler.runOnMainThread {
            val dialog: GridDialogFragment? = gridDialogRef?.get()
            if (dialog != null && dialog.isShown()) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Any earlier dialog is dismissed and dropped first, so its destroy does not start dismiss
     * handling. For an sp-source request the share grid is shown when onlyShowShare is set, or
     * when this is not the first decoupling version and funcVisible is false; otherwise the
     * function grid is shown. Other sources get the app grid. Example: sp source, onlyShowShare
     * false, first decoupling version true gives the function grid.
     */
    fun showGridDialog() {
        gridDialog?.let {
            it.dismiss()
            gridDialog = null
        }
        val taoBaoPicShow = taoBaoPicSearchService.isSupportTaoBaoPicSearch(shareReq.basePictorialData)
        initGridContent(taoBaoPicShow)
        gridDialog = GridDialogFragment(this)
        val dialog = gridDialog
        dialog?.setIsShowInMaxHeight(false)
        if (shareReq.isSpSource) {
            if ((!VersionController.instance.isFirstDecouplingVersion() && !shareReq.funcVisible)
                || shareReq.onlyShowShare
            ) {
                // The share grid is built once here and reused by later calls. The function grid
                // and the app grid come from initGridContent.
                if (shareGridFragment == null) {
                    shareGridFragment = ShareGridFragment()
                    shareGridFragment?.setShareItemClickListener(this)
                    modelCreator.bindShareGrid(
                        shareGridFragment!!,
                        shareReq,
                        functionEntryService
                    )
                    shareGridFragment?.setModelCreator(modelCreator)
                }
                shareGridFragment?.let {
                    gridDialog?.showShareGridWithParams(
                        (activity as FragmentActivity).supportFragmentManager,
                        it,
                        shareReq
                    )
                }
            } else {
                funcGridFragment?.let {
                    it.setModelCreator(modelCreator)
                    gridDialog?.showFuncGridPanel(
                        (activity as FragmentActivity).supportFragmentManager,
                        it,
                        shareReq,
                        isFromV10
                    )
                }
            }
        } else {
            appGridFragment?.let {
                it.setModelCreator(modelCreator)
                gridDialog?.showAppGridPanel(
                    (activity as FragmentActivity).supportFragmentManager,
                    it
                )
            }
        }

        // Must follow the assignment of gridDialog, because it registers the destroy observer on
        // the new dialog. That observer is what later finishes or keeps the activity.
        updateOperationContent()
        gridDialogRef = WeakReference(gridDialog)
    }

    /**
     * The activity-button show stat is sent only when a function grid exists, the service reports
     * the operation as visible, and a position model is returned.
     */
    private fun updateOperationContent() {
        if (gridDialog != null) {
            functionEntryService.getOperationModelContent(activity)

            funcGridFragment?.let {
                if (functionEntryService.operationVisible()) {
                    val positionModel = functionEntryService.getOperationPositionModel()
                    positionModel?.let {
                        ShareStats.statActivityButtonShow(shareReq, it)
                    }
                }
            }
        }

        // The hide flag is true only when appSource equals sp, compared without regard to case.
        gridDialog?.let {
            it.setHideFlag(isSpecialSource)
        }

        observeGridDialogDestroy()
    }

    private fun observeGridDialogDestroy() {
        val dialog = gridDialog ?: return
        gridDialogRef = WeakReference(dialog)
        // When the dialog is destroyed, the observer unregisters itself. Only the dialog that is
        // still current drops all fragments so the next show rebuilds them, and runs the dismiss
        // handling once; one replaced by a newer dialog or dropped by dismissGridDialog does not.
        val observer: LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                PictorialLog.logInfo("ShareController", "grid dialog onDestroy")
                dialog.lifecycle.removeObserver(this)
                if (gridDialog === dialog) {
                    gridDialog = null
                    appGridFragment = null
                    funcGridFragment = null
                    shareGridFragment = null
                    handleDialogDismiss()
                }
            }
        }
        dialog.lifecycle.addObserver(observer)
    }

    /**
     * Each call replaces the callback held before it, so only the newest callback stays strongly
     * reachable.
     */
    private fun <T : Any> holdTaoBaoCallback(callback: T): WeakReference<T> {
        taoBaoAdCallback = callback
        return WeakReference(callback)
    }

    /**
     * Runs only while no app grid exists. In the sp-source branch appGridFragment stays null, so
     * every call builds a fresh FuncGridFragment; the other branch builds the app grid once. The
     * pair's first value says whether picture search is supported, and its second value becomes
     * the stat reason.
     */
    private fun initGridContent(
        taoBaoPicShow: Pair<Boolean, Int>
    ) {
        if (appGridFragment == null) {
            if (shareReq.isSpSource) {
                funcGridFragment = FuncGridFragment(shareReq)
                // When the function grid is destroyed the TaoBao show is reported.
                // reportTaoBaoShow ignores pairs without support and shows that were already
                // reported.
                funcGridFragment!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        PictorialLog.logInfo("ShareController", "FuncGridFragment is destroy.")
                        taoBaoPicShow?.let {
                            reportTaoBaoShow(taoBaoPicShow)
                        }
                    }
                })

                // The ad preload runs only for panels opened from the more button on a
                // FragmentActivity. Its callback reports the show through the same once-only
                // guard.
                if (taoBaoPicShow.first) {
                    if ("is_from_click_more" == shareReq.isFrom) {
                        PictorialLog.logInfo("ShareController", "[initViews],click more support pict recognize.")
                        if (activity is FragmentActivity) {
                            taoBaoPicSearchService.preloadTaoBaoAdInfo(
                                activity as FragmentActivity,
                                holdTaoBaoCallback {
                                    reportTaoBaoShow(taoBaoPicShow)
                                }
                            )
                        }
                    }
                }
                // For the more-button entry, the panel-show stat goes either to the V10 helper or
                // to fireMorePanelShowStat. The show is also reported here, so whichever of the
                // three report calls succeeds first is the one that counts.
                if ("is_from_click_more" == shareReq.isFrom) {
                    if (isFromV10) {
                        slideStatConstantValue.fireMorePanelShow(
                            shareReq.basePictorialData,
                            shareReq.cas,
                            taoBaoPicShow,
                            taoBaoPicSearchService.getTaoBaoAdDp()
                        )
                    } else {
                        fireMorePanelShowStat(taoBaoPicShow)
                    }
                    reportTaoBaoShow(taoBaoPicShow)
                }
                funcGridFragment!!.setShareItemClickListener(this)
                modelCreator.bindFuncGrid(funcGridFragment!!, shareReq, functionEntryService)
            } else {
                appGridFragment = AppGridFragment()
                appGridFragment!!.setShareItemClickListener(this)
                modelCreator.bindContent(appGridFragment!!, shareReq)
            }
        }
    }

    /**
     * Example: an appSource of "SP" or "sp" gives true, and null gives false.
     */
    private val isSpecialSource: Boolean
        get() = "sp".equals(shareReq.appSource, ignoreCase = true)

    /**
     * 关闭儿童模式
     * 儿童模式中controller控制器需要关闭
     */
    private fun closeRalraRen2() {
        val slideService = getSlideService()

        // The first lambda handles a successful close: it refreshes the title bar, fires the
        // switch stat, hides the activity after 250 ms and triggers an image pull. The second
        // lambda only hides the activity, so in both outcomes the panel's activity goes away.
        ralraRenService.closeRalraRen(activity, {
            slideService?.refreshSlideTitleBar(false)
            // On the main thread the stat is moved to the I/O dispatcher; on any other thread it
            // runs inline. fireMorePanelShowStat and fireWallpaperPririNex use the same pattern.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable {
                    fireSwitchRalraRenStat()
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                fireSwitchRalraRenStat()
            }

            hideActivityWithDelay(250)
            slideService?.triggerPullImage(BaseApplication.getInstance(), false, false)
        }) {
            hideActivityWithDelay(250)
        }
    }

    fun isActivityMode(): Boolean {
        return activityMode
    }

    /**
     * Does nothing until a click has set a share handler.
     */
    fun continueShare() {
        PictorialLog.logDebug(TAG, "continueShare")
        shareHandler?.prepareShare()
    }

    /**
     * Dismisses a showing dialog, cancels the model subscriptions and resets the sp-source
     * creator. It then schedules deletion of the shared image files 1500 ms later, drops views and
     * fragments, and disposes the function entry service.
     */
    fun releaseResources() {
        gridDialog?.let {
            if (it.isShown()) {
                it.dismiss()
            }
        }
        modelCreator.cancelSubscription()
        if (modelCreator is ShareModelsCreator) {
            (modelCreator as ShareModelsCreator).onReset()
        }
        deleteSharingImageLater()
        slideActivity = null
        appImageView = null
        appGridFragment = null
        funcGridFragment = null
        functionEntryService.dispose()
    }

    /**
     * Returns null instead of throwing when the route yields something that is not an
     * ISlideService, which is why callers use safe calls.
     */
    private fun getSlideService(): ISlideService? {
        val serviceObj =
            ReadyGate.awaitInstance().route("/slideviewpicture/slide_view_picture").navigation()
        return if (serviceObj is ISlideService) serviceObj as ISlideService else null
    }

    /**
     * Builds the stat unit by reflection through its primary constructor. Example: the pair (true,
     * 3) gives search_same 1, the ad deep link as url and reason 3; the pair (false, 3) gives 0,
     * an empty url and reason 3. Exceptions inside the block, reflective ones included, are logged
     * rather than thrown.
     */
    private fun fireMorePanelShowStat(
        taoBaoPicShow: Pair<Boolean, Int>
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val morePanelShow = MorePanelShow::class.primaryConstructor?.call()
                    morePanelShow?.initStatIdAndCategory()
                    morePanelShow?.apply {
                        this.id = shareReq.basePictorialData.imageId
                        this.groupid = shareReq.basePictorialData.groupId
                        this.case = shareReq.cas
                        this.search_same = if (taoBaoPicShow.first) 1 else 0
                        this.url = if (taoBaoPicShow.first)
                            taoBaoPicSearchService.getTaoBaoAdDp() else ""
                        this.reason = taoBaoPicShow.second
                    }
                    morePanelShow?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val morePanelShow = MorePanelShow::class.primaryConstructor?.call()
                morePanelShow?.initStatIdAndCategory()
                morePanelShow?.apply {
                    this.id = shareReq.basePictorialData.imageId
                    this.groupid = shareReq.basePictorialData.groupId
                    this.case = shareReq.cas
                    this.search_same = if (taoBaoPicShow.first) 1 else 0
                    this.url = if (taoBaoPicShow.first)
                        taoBaoPicSearchService.getTaoBaoAdDp() else ""
                    this.reason = taoBaoPicShow.second
                }
                morePanelShow?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * The 1500 ms timer runs on the single-thread scheduler. Its subscription is not kept, so
     * releaseResources cannot cancel it.
     */
    @SuppressLint("CheckResult")
    private fun deleteSharingImageLater() {
        Observable
            .timer(1500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .subscribe { _ ->
                FileUtils3.deleteFilteredChildren(File(ShareUtil.storagePath), null)
                PictorialLog.logDebug(TAG, "[deleteSharingImage] sharing image is cleaned")
            }
    }

    /**
     * Example: the pair (false, n) does nothing. The pair (true, n) with a report that returns
     * true marks the show as done, so later calls from the fragment's destroy or from the preload
     * callback do not report it again.
     */
    private fun reportTaoBaoShow(
        taoBaoPicShow: Pair<Boolean, Int>
    ) {
        if (taoBaoPicShow.first) {
            if (!taoBaoReported.get()) {
                val isReported =
                    taoBaoPicSearchService.reportStatAndTracking(
                        shareReq.basePictorialData.downloadUrl,
                        2,
                        shareReq.basePictorialData
                    )
                taoBaoReported.set(isReported)
            }
        }
    }

    /**
     * The first event argument is 2 when cas is 0 and 1 for any other cas value. The event is
     * posted under the KEY_EVENT_SHOW_MUSIC bus key.
     */
    private fun sendFeedbackToBrowserEvent() {
        val event = ShowMusicEvent(
            if (shareReq.cas == 0) 2 else 1,
            "from_feedback_to_browser"
        )
        LiveEventBus.get<ShowMusicEvent>("KEY_EVENT_SHOW_MUSIC").post(event)
    }

    /**
     * The result is forwarded only when the current share handler is a WeiboShareHandler;
     * otherwise the intent is ignored.
     */
    fun handleWeiboResult(data: Intent?, callback: WbShareCallback?) {
        shareHandler?.let {
            if (it is WeiboShareHandler) {
                (it as WeiboShareHandler).handleShareResult(
                    data,
                    callback
                )
            }
        }
    }

    companion object {
        const val TAG = "ShareController"

        /**
         * Minimum gap between accepted clicks, in milliseconds. The check is strictly greater, so
         * a gap of exactly 1000 is still rejected.
         */
        private const val CLICK_THRESHOLD_MS = 1000

        /**
         * Request code used each time UnlockHelperActivity is started for a result.
         */
        private const val REQUEST_CODE_SHARE = 0x329
    }

    fun setFromV10(isFromV10: Boolean) {
        this.isFromV10 = isFromV10
    }

    /**
     * dismissGridDialogSafely clears gridDialog first, so the grid's destroy does not run
     * handleDialogDismiss and the activity stays open while the minor-mode dialog is up. If
     * showDialog returns null, no dismiss listener is set and nothing hides the activity.
     */
    private fun showOutChildModeDialog() {
        val activity = activity
        dismissGridDialogSafely()
        // The activity is finished on dismiss only when the user did not confirm; a confirmed
        // close finishes it through closeRalraRen2 instead.
        var isClickSure = false
        val dialog =
            MinorModeDialogHelper.showDialog(
                activity,
                RalraRenSwitch.isVerifyDisabled(),
                null
            ) {
                isClickSure = true
                closeRalraRen2()
            }
        dialog?.setOnDismissListener {
            if (!isClickSure) {
                hideActivityWithDelay(250)
            }
        }
    }

    /**
     * In debuggable builds the environment index comes from the local record, defaulting to 0. If
     * reading or casting it throws, 0 is used as well. Release builds always return the fixed base
     * URL.
     */
    private val serverBaseUrl: String
        get() {
            return if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
                var env: Int
                try {
                    env = LocalRecordManager.getInstance().readValue(
                        "server_env",
                        "env_value",
                        0
                    ) as Int
                } catch (e: Exception) {
                    env = 0
                    e.printStackTrace()
                }
                ServerUrlProvider.getBaseUrl(env)
            } else {
                "https://images.example"
            }
        }

    /**
     * activityMode is set false first, so a later dismiss of the new dialog closes only the
     * dialog. The old dialog is dismissed and replaced before its destroy arrives, so its observer
     * skips dismiss handling, and the new dialog gets its own observer. With no dialog present,
     * the fragment is built but nothing is shown.
     */
    override fun switchToShareGrid() {
        activityMode = false
        gridDialog?.let {
            it.dismiss()
            gridDialog = null
            gridDialog = GridDialogFragment(this)
            observeGridDialogDestroy()
        }
        shareGridFragment = ShareGridFragment()
        shareGridFragment!!.setShareItemClickListener(this)
        modelCreator.bindShareGrid(shareGridFragment!!, shareReq, functionEntryService)
        shareGridFragment?.setModelCreator(modelCreator)
        shareGridFragment?.let {
            gridDialog?.showShareGridPanel(
                (activity as FragmentActivity).supportFragmentManager,
                it
            )
        }
        lastClickTime = 0
    }

    /**
     * Holds the controller weakly so that a pending unlock does not keep it alive. On open
     * success, a feedback request resumes through onFeedbackDismissSucceeded and a share request
     * through onDismissSucceeded; when both flags are false nothing follows. On open failure the
     * activity hides after 250 ms. The other overrides only call super.
     */
    class JumpCallback(
        private val reference: WeakReference<ShareController>,
        private val isFeedback: Boolean,
        private val isShare: Boolean
    ) : IJumpLinkCallback {
        override fun onJumpSuccess() {
            super.onJumpSuccess()
        }

        override fun onClearTopActivity(clear: Boolean) {
            super.onClearTopActivity(clear)
        }

        override fun onOpenSuccess() {
            super.onOpenSuccess()
            val controller = reference.get()
            controller?.let {
                if (isFeedback) {
                    it.onFeedbackDismissSucceeded()
                } else if (isShare) {
                    it.onDismissSucceeded()
                }
            }
        }

        override fun doOpenDetailsActivity(swipeListModel: String?) {
            super.doOpenDetailsActivity(swipeListModel)
        }

        override fun doOpenOtherPage(uri: String?) {
            super.doOpenOtherPage(uri)
        }

        override fun doOpenFailed(message: String?) {
            super.doOpenFailed(message)
            PictorialLog.logDebug(TAG, " km.onDismissError")
            val controller = reference.get()
            controller?.onHide()
        }

        override fun onDelayOpenSelected() {
            super.onDelayOpenSelected()
        }
    }

    /**
     * The callback is attached before the check, but it is used only when handleSecureMode runs.
     * With a null or finishing activity the pending share or feedback is dropped and nothing is
     * hidden.
     */
    private fun unlockScreen(
        activity: Activity?,
        controller: WeakReference<ShareController>,
        isFeedback: Boolean,
        isShare: Boolean
    ) {
        PictorialLog.logInfo(TAG, "[unlockScreen]")
        val jumpIntent = JumpIntent()
        jumpIntent.jumpCallback = JumpCallback(controller, isFeedback, isShare)
        if (activity == null || activity.isFinishing) {
            PictorialLog.logVerbose(
                TAG,
                "unlockScreenWithWeak, activity is null or finishing."
            )
            return
        }
        SecureUtils.handleSecureMode(activity, jumpIntent, null)
    }

    /**
     * Gives the stat position for a click type. Example: type 7 gives 3, type 6 gives 4, and any
     * type not listed gives 0.
     */
    private fun getPositionForType(type: Int): Int {
        var position = 0
        when (type) {
            15 -> position = 1
            22 -> position = 2
            6 -> position = 4
            7 -> position = 3
            16 -> position = 5
            8 -> position = 6
            20 -> position = 7
            else -> position = 0
        }
        return position
    }

    private fun fireWallpaperPririNex(data: BasePictorialData, clickType: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(WallpaperClickTask(data, this, clickType))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            val task = WallpaperClickTask(data, this, clickType)
            task.call()
        }
    }

    /**
     * Keeps the controller strongly only to call getPositionForType. The stat's type field is
     * always 2, and failures are logged, not thrown.
     */
    private class WallpaperClickTask internal constructor(
        private val data: BasePictorialData,
        private val controller: ShareController,
        private val clickType: Int
    ) :
        Callable<Unit> {
        @Throws(Exception::class)
        override fun call() {
            runCatching {
                val wallpaperPanelClickUnit = WallpaperPanelClickUnit::class.primaryConstructor?.call()
                wallpaperPanelClickUnit?.initStatIdAndCategory()
                wallpaperPanelClickUnit?.apply {
                    this.groupId = data.groupId
                    this.id = data.imageId
                    this.position = controller.getPositionForType(clickType)
                    this.type = 2
                }
                wallpaperPanelClickUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    private fun fireSwitchRalraRenStat() {
        runCatching {
            val switchRalraRenUnit = SwitchRalraRenUnit::class.primaryConstructor?.call()
            switchRalraRenUnit?.initStatIdAndCategory()
            switchRalraRenUnit?.apply {
                this.scene = SwitchRalraRenUnit.SCENE_MORE
                this.status =
                    SwitchRalraRenUnit.CLOSE
            }
            switchRalraRenUnit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Only on API 27 or 28, the unlock helper activity is started when the keyguard is secure, and
     * the dialog closes without finishing the activity. unlockScreen is then posted 350 ms later.
     * On other API levels the dialog stays open and unlockScreen is queued with a delay of 0.
     */
    private fun startUnlockScreen() {
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion == Build.VERSION_CODES.P || sdkVersion==Build.VERSION_CODES.O_MR1) {
            if (ShareUtil.isKeyguardSecure4(activity)) {
                val intent = Intent(activity, UnlockHelperActivity::class.java)
                activity.startActivityForResult(intent, REQUEST_CODE_SHARE)
            }
            shouldFinishOnDismiss = false
            dismissGridDialogSafely()
        }
        MainHandler.postDelayedOrRun(Runnable {
            unlockScreen(
                PictorialActivityManager.getInstance().firstActivity,
                WeakReference(this@ShareController),
                false,
                true
            )
        }, (if (sdkVersion == Build.VERSION_CODES.P || sdkVersion==Build.VERSION_CODES.O_MR1) 350 else 0).toLong())
    }

    /**
     * Example: with lastClickTime at 10000, a click at 10800 is ignored and a click at 11001 is
     * accepted. Types up to 5, except 1 and 2, clear shouldFinishOnDismiss so the dialog can close
     * for the share without finishing the activity. The action runs asynchronously, while the
     * click stat is fired here.
     */
    override fun onItemClick(itemView: AppImageTextView, itemModel: ShareItem) {
        val current = System.currentTimeMillis()
        if (current - lastClickTime > CLICK_THRESHOLD_MS) {
            lastClickTime = current
            val type = itemModel.type
            PictorialLog.logInfo(TAG, "onClick share type:$type")
            shareType = type
            if (type <= 5 &&
                type != 2 &&
                type != 1
            ) {
                shouldFinishOnDismiss = false
            }
            handleShareTypeAsync(type)
            if (isFromV10) {
                slideStatConstantValue.wallpaperPanelClickUnitV10(
                    shareReq.basePictorialData,
                    type
                )
            } else {
                fireWallpaperPririNex(shareReq.basePictorialData, type)
            }
        }
    }

    /**
     * Called only from the destroy observer while this dialog is still current. pendingShare is
     * told with button -1. When the flag is set, the finish or dismiss is deferred by a zero-delay
     * timer observed on the main scheduler, so it runs after this callback returns. Sharing is
     * marked hidden in every case.
     */
    private fun handleDialogDismiss() {
        val listener = ShareGridActivity.pendingShare
        if (listener != null) {
            listener.onBtnClick(
                -1,
                shareReq.picId,
                shareReq.picPath,
                activity
            )
        } else {
            PictorialLog.logVerbose(TAG, "handleDialogDismiss sListener is null")
        }

        // In activity mode the whole activity finishes; after switchToShareGrid only gridDialog is
        // dismissed, and that does nothing when gridDialog is already null.
        if (shouldFinishOnDismiss) {
            Observable
                .timer(0, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.scheduler)
                .subscribe {
                    if (isActivityMode()) {
                        activity.finish()
                    } else {
                        gridDialog?.dismiss()
                    }
                }
            PictorialLog.logInfo(TAG, "share cancel")
        }
        functionEntryService.markShareShowing(false)
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state, where commit would throw.
     */
    override fun onMessage(tag: String) {
        val activity = activity
        if (activity is FragmentActivity) {
            val fragment =
                activity.supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                activity.supportFragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss()
                PictorialLog.logInfo(TAG, "[removeFirstFragment]")
            }
        }
    }

    override fun refresh() {
        activityMode = true
        showGridDialog()
    }

    /**
     * Marks the panel to finish the activity on dismiss again and builds a dialog if none exists.
     * When the dialog exists but is not showing and the activity is not finishing, the function
     * grid is shown in it; with no function grid, nothing more happens.
     */
    override fun showView() {
        shouldFinishOnDismiss = true
        if (gridDialog == null) {
            showGridDialog()
        }
        val dialog = gridDialog
        if (dialog != null && !activity.isFinishing && !dialog.isShown()) {
            funcGridFragment?.let {
                dialog.showFuncGridPanel(
                    (activity as FragmentActivity).supportFragmentManager,
                    it,
                    shareReq,
                    isFromV10
                )
            }
        }
    }

    /**
     * On a locked screen the dialog closes without finishing the activity, and unlockScreen runs
     * with isFeedback true, so feedback opens from onFeedbackDismissSucceeded after the unlock.
     * Otherwise feedback opens at once. The delay is 350 ms on API 27 and 28 and 0 on others, and
     * the feedback stat is sent in both cases.
     */
    private fun handleShareAction() {
        val isLocked = ShareUtil.isKeyguardLocked4(activity)
        if (isLocked) {
            shouldFinishOnDismiss = false
            dismissGridDialogSafely()
            val sdkVersion = Build.VERSION.SDK_INT
            MainHandler.postDelayedOrRun(Runnable {
                unlockScreen(
                    PictorialActivityManager.getInstance().firstActivity,
                    WeakReference(this@ShareController),
                    true,
                    false
                )
            }, (if (sdkVersion == Build.VERSION_CODES.P || sdkVersion==Build.VERSION_CODES.O_MR1) 350 else 0).toLong())
        } else {
            openFeedback2()
        }
        ShareStats.statFeedback(
            shareReq.contentId, shareReq.source,
            shareReq.imageCategory, shareReq.label, shareReq.cas, shareReq.picType
        )
    }

    override fun onHide() {
        hideActivityWithDelay(250)
    }

    /**
     * Runs on the main thread for clicks that have no share handler. The switch performs the
     * action for each type. Type 7 with a handled unlike click and type 15 with wallpaper disabled
     * return early, which skips the pendingShare notice, the cleanup and the later type checks.
     */
    private fun handleShareType(shareType: Int) {
        val handler = ShareGridActivity.pendingShare
        when (shareType) {
            8 -> handleShareAction()
            12 -> openOperationFunction2()
            15 -> {
                PictorialLog.logDebug(TAG, "handleShareType: SHARE_TYPE_WALLPAPER:$handler")
                if (!shareReq.isWallpaperEnable) {
                    PictorialLog.logDebug(TAG, "handleShareType SHARE_TYPE_WALLPAPER, return as disabled")
                    return
                } else {
                    hideActivityWithDelay(100)
                }
            }
            6 -> handleNetworkShare()
            13, 17 -> onHide()
            14 -> onHide()
            16 -> handleWallpaperShare()
            7 -> {
                PictorialLog.logDebug(TAG, "handleShareType: dislike")
                if (functionEntryService.handleUnlikeClick()) {
                    cancelShowing()
                    return
                } else {
                    onHide()
                }
            }
            else -> Unit
        }

        // pendingShare is told of the click with the mapped type. Type 6 with image-only content
        // is the exception.
        if (
            (shareType != 6 ||
                    (shareType == 6 && shareReq.contentType != ShareContentType.SHARE_ONLY_IMAGE)) &&
            handler != null
        ) {
            handler.onBtnClick(
                ShareUtil.mapShareType(shareType),
                shareReq.picId,
                shareReq.picPath,
                activity
            )
        }

        PictorialLog.logDebug(TAG, "Remove weakRefence onBtnClick call:$handler")
        // The listener is kept for type 6 with image-only content and for types 19 and 16. It is
        // cleared for every other type, so a later handleDialogDismiss finds null and only logs.
        if ((shareType == 6 &&
                    shareReq.contentType == ShareContentType.SHARE_ONLY_IMAGE)
            || shareType == 19
            || shareType == 16
        ) {
            // keep the pending listener
        } else {
            ShareGridActivity.pendingShare = null
        }

        if (shareType == 19) {
            // The page URL is built from the server base URL plus groupId and imageId query
            // values. media is set to null on the shared data object before it goes to the detail
            // page, which changes the request's own data.
            val handlerUrl = ("$serverBaseUrl/userfiles/cms/magazine/reason_inspection/index.html?groupId=" + shareReq.basePictorialData.groupId
                    + "&imageId=" + shareReq.basePictorialData.imageId)
            PictorialLog.logInfo(TAG, "Jump to H5 page url =$handlerUrl")
            shareReq.basePictorialData.media = null
            detailService.openNoHeaderDetailActivityWithAnimation(
                activity,
                handlerUrl,
                "commendreason",
                null,
                shareReq.basePictorialData
            )
        }
        if (shareType == 20) {
            // While RalraRen is on, the exit dialog decides whether the activity hides. Otherwise
            // the RalraRen activity starts and the panel activity hides after 250 ms. The
            // sp-source creator refreshes its text in both cases.
            if (ralraRenService.getIsRalraRen()) {
                showOutChildModeDialog()
            } else {
                val intent = Intent(activity, otherFunctionService.getRalraRenActivityClass())
                intent.putExtra("system_to_setting", false)
                intent.putExtra("slide_to_child", true)
                activity.startActivity(intent)
                onHide()
            }
            if (modelCreator is ShareModelsCreator) {
                (modelCreator as ShareModelsCreator).updateRalraRenText()
            }
        }
        if (shareType == 22) {
            val intent = Intent(activity, otherFunctionService.getSettingActivityClass())
            intent.putExtra("system_to_setting", false)
            activity.startActivity(intent)
            onHide()
        }
        handleTaoBaoSearchClick(shareType)
    }

    /**
     * When the activity has been collected, nothing happens, not even the hide. Otherwise feedback
     * opens on the main thread, the browser event is posted and the activity hides after 250 ms.
     */
    private fun openFeedback2() {
        val activity: Activity? = activityRef.get()
        if (activity != null) {
            MainHandler.runOnMainThread { functionEntryService.openFeedback(activity) }
            sendFeedbackToBrowserEvent()
            onHide()
        }
    }

    /**
     * Type 5 without Weibo authorization: on the first decoupling version the auth page opens at
     * once. Otherwise, from API 28 the flag is set and the share goes on, and below API 28 auth
     * opens after 250 ms. All other cases call prepareShare after 250 ms; types 1 and 2 then hide
     * the activity after 500 ms on the first decoupling version, or after 2000 ms otherwise.
     */
    private fun handleGoToShare() {
        val activity = activityRef.get()
        if (activity == null) {
            PictorialLog.logDebug(TAG, "share activity already finished")
            return
        }
        if (shareType == 5 &&
            !ShareGridActivity.Companion.isWbAuthorized
        ) {
            if (VersionController.instance.isFirstDecouplingVersion()) {
                ShareUtil.openWeiboAuth(activity)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ShareGridActivity.Companion.isWbAuthorized = true
                    continueShare()
                    return
                }
                Observable.timer(250, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .subscribe {
                        ShareUtil.openWeiboAuth(activity)
                    }
            }
        } else {
            Observable
                .timer(250, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .subscribe {
                    PictorialLog.logInfo(TAG, "handleGoToShare async")
                    shareHandler?.prepareShare()
                    PictorialLog.logInfo(TAG, "finish activity last type:$shareType")
                    if (shareType == 2 ||
                        shareType == 1
                    ) {
                        PictorialLog.logInfo(TAG, "finish weixin activity")
                        hideActivityWithDelay(
                            if (VersionController.instance.isFirstDecouplingVersion()) 500 else 2000
                        )
                    }
                }
        }
    }

    /**
     * The slide activity is preferred as the context when one was found at construction. The
     * function's result goes into the click stat before the activity hides.
     */
    private fun openOperationFunction2() {
        val result = functionEntryService.openOperationFunction(
            slideActivity ?: activity,
            shareReq.basePictorialData
        )
        ShareStats.statActivityButtonClick(
            shareReq.contentId, shareReq.source,
            shareReq.imageCategory, shareReq.label, shareReq.cas, shareReq.picType, result
        )

        onHide()
    }

    /**
     * Nothing happens unless saveEnable is set. With save visible, no arrow, an item view and a
     * pending listener: with no network a snackbar shows and the activity hides; otherwise the
     * listener gets mapped type 6 and the dialog is dropped. With the arrow visible, image-only
     * content hides the activity and other content only drops the dialog. Last, content that is
     * not image-only hides after 100 ms.
     */
    private fun handleNetworkShare() {
        if (appImageView == null) {
            appImageView = modelCreator.appImageTextView
        }
        if (shareReq.saveEnable) {
            if (shareReq.saveEnable && shareReq.saveVisible &&
                !shareReq.arrowVisible && appImageView != null
            ) {
                if (ShareGridActivity.pendingShare != null) {
                    if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                        val topActivity = PictorialActivityManager.getInstance().firstActivity
                        val showActivity = topActivity ?: activity
                        val tip = activity.getString(R.string.update_network_error)
                        SnackBarUtils.showSnackBar(showActivity, tip)
                        onHide()
                        return
                    }
                    val listener = ShareGridActivity.pendingShare
                    if (listener != null) {
                        listener.onBtnClick(
                            ShareUtil.mapShareType(6),
                            shareReq.picId,
                            shareReq.picPath,
                            activity
                        )
                    }
                    dismissGridDialogSafely()
                }
            } else if (shareReq.saveEnable && shareReq.saveVisible && shareReq.arrowVisible) {
                if (shareReq.contentType == ShareContentType.SHARE_ONLY_IMAGE) {
                    onHide()
                } else {
                    dismissGridDialog()
                }
            }

            if (shareReq.contentType !== ShareContentType.SHARE_ONLY_IMAGE) {
                hideActivityWithDelay(100)
            }
        }
    }

    private val slideStatConstantValue: SlideStatConstantV10
        get() = slideStatConstant

    /**
     * On the first decoupling version, a locked screen goes through startUnlockScreen, which
     * resumes through onDismissSucceeded; otherwise the share starts now. On older versions with a
     * locked screen, types other than 1 and 2 start the unlock helper and wait 200 ms. Types 1 and
     * 2 skip the helper, run at once and then call setShowWhenLocked. The channel stat is sent on
     * every path.
     */
    private fun handleUnlockAndShare(shareType: Int) {
        if (VersionController.instance.isFirstDecouplingVersion()) {
            PictorialLog.logInfo(TAG, "start unlock screen")
            if (ShareUtil.isKeyguardLocked4(activity)) {
                startUnlockScreen()
            } else {
                handleGoToShare()
            }
        } else if (ShareUtil.isKeyguardLocked4(activity)) {
            PictorialLog.logInfo(TAG, "start unlock screen")
            val startUnlockActivity =
                if (this.shareType == 1 ||
                    this.shareType == 2
                )
                    true else false
            if (!startUnlockActivity) {
                val intent = Intent(activity, UnlockHelperActivity::class.java)
                activity.startActivityForResult(intent, REQUEST_CODE_SHARE)
            }
            MainHandler.postDelayedOrRun(Runnable {
                ShareUtil.requestKeyguardUnlock()
                handleGoToShare()
                if (startUnlockActivity) {
                    functionEntryService.setShowWhenLocked()
                }
            }, (if (startUnlockActivity) 0 else 200).toLong())
        } else {
            PictorialLog.logDebug(TAG, "not start unlock screen")
            handleGoToShare()
        }
        ShareStats.statShareChannel(shareReq, shareType)
    }

    /**
     * Without an installed share app, a snackbar is shown in the dialog's window and nothing else
     * changes. Otherwise the panel switches to the share grid and the debounce is reset.
     */
    private fun handleWallpaperShare() {
        if (!BaseShareHandler.isShareAppInstalled(activity)) {
            val dialog: GridDialogFragment? = gridDialog
            SnackBarUtils.showViewSnackBarInWindow(dialog?.dialog?.window?.decorView, R.string.share_not_exist, 0, false)
            return
        }
        if (shareGridFragment == null) {
            shareGridFragment = ShareGridFragment()
            shareGridFragment!!.setShareItemClickListener(this)
            modelCreator.bindShareGrid(shareGridFragment!!, shareReq, functionEntryService)
            shareGridFragment?.setModelCreator(modelCreator)
        }
        shareGridFragment?.let { switchToShareGrid() }
        ShareStats.statShareClick(shareReq)
        lastClickTime = 0
    }

    /**
     * Runs on the I/O scheduler. A created handler is kept only for types up to 5, but
     * pendingShare is cleared for any created handler. With no handler, the type is sent to the
     * main thread for handleShareType.
     */
    private fun processShareType(shareType: Int) {
        if (activity.isFinishing || activity.isDestroyed) {
            PictorialLog.logVerbose(TAG, "handleShareType, activity is finishing or destroyed.")
            return
        }
        val isMoment = shareType == 2
        val handler = BaseShareHandler.create(shareType, activity, shareReq, isMoment)
        if (handler != null) {
            if (shareType <= 5) {
                shareHandler = handler
                handleUnlockAndShare(shareType)
            }
            ShareGridActivity.pendingShare = null
        } else {
            MainHandler.runOnMainThread { handleShareType(shareType) }
        }
    }

    /**
     * Exceptions thrown by processShareType reach the error consumer and are only logged.
     */
    @SuppressLint("CheckResult")
    private fun handleShareTypeAsync(shareType: Int) {
        Single.fromCallable(Callable {
            processShareType(shareType)
            return@Callable true
        }).subscribeOn(
            SchedulerProvider.ioScheduler()
        ).subscribe({ }, { t ->
            PictorialLog.logInfo(TAG,"[handleShareTypeAsync] error = " + t.message)
        }
        )
    }

    /**
     * Returns true only when a pending listener exists and its onBtnClick returns true. A null
     * listener, or a null or false result, gives false.
     */
    override fun handleOperation(type: Int, picId: String?, picPath: String?, activity: Activity?): Boolean {
        val handler = ShareGridActivity.pendingShare
        if (handler != null) {
            return handler.onBtnClick(
                type,
                picId,
                picPath,
                activity
            ) == true
        } else {
            PictorialLog.logVerbose(TAG, "onBtnClick error sListener is null")
        }
        return false
    }

    /**
     * Reached through JumpCallback after the unlock for a feedback request. forbidReturnData is
     * called before feedback opens.
     */
    fun onFeedbackDismissSucceeded() {
        PictorialLog.logDebug(TAG, " km.onDismissSucceeded feedback")
        functionEntryService.forbidReturnData()
        openFeedback2()
    }

    /**
     * Reached through JumpCallback after the unlock for a share request. On API 29 and above,
     * show-when-locked is set on the main thread before handleGoToShare runs.
     */
    fun onDismissSucceeded() {
        PictorialLog.logDebug(TAG, "km.onDismissSucceeded")
        functionEntryService.forbidReturnData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MainHandler.runOnMainThread { functionEntryService.setShowWhenLocked() }
        }
        handleGoToShare()
    }

    /**
     * Only type 21 acts, and only when the top activity is a live FragmentActivity. Otherwise the
     * click does nothing and the panel stays open.
     */
    private fun handleTaoBaoSearchClick(shareType: Int) {
        if (shareType == 21) {
            PictorialLog.logInfo(
                TAG,
                "[initTaoBaoSearch],click more," + shareReq.basePictorialData.groupId
            )
            val topActivity = PictorialActivityManager.getInstance().firstActivity
            val fragmentActivity =
                if (topActivity is FragmentActivity) topActivity as FragmentActivity else null
            if (isContextAlive(fragmentActivity) && fragmentActivity != null) {
                taoBaoPicSearchService.click2TaoBaoPicSearch(
                    fragmentActivity,
                    shareReq.basePictorialData,
                    1,
                    shareReq.cas
                )
                onHide()
            }
        }
    }
}
