package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.floatwindow.BackgroundOpenStrategy
import com.heytap.pictorial.common_ui.floatwindow.DelayExtraData
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenStrategy
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.floatwindow.FloatWindowOpenStrategy
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.StatKeyConstants
import app.config3.MainHandler
import app.ralraren.VersionController

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object DelayOpenHandler {
    private const val TAG = "DelayOpenHandler"

    private val delayTasks = ConcurrentHashMap<String, DelayTask>()
    private var mainHandler: Handler? = null
    private val ralraRenService: IRalraRenService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/children_mode_function")
            .navigation() as IRalraRenService
    }
    private var floatWindowStrategy: DelayOpenStrategy? = null
    val isOriginalOpenAllowed = AtomicBoolean(false)
    private val isDelayOpenNeeded = AtomicBoolean(false)

    /**
     * 延迟打开数据存储
     * @param data 图库数据
     * @param linkItem linkItem
     * @param activity context
     * @param isCalledByCancelBtn 是否由取消按钮调用
     * @param openFrom 打开来源
     * @param jumpIntent jumpIntent
     * @param delayExtraData 额外数据
     * @param draneMexData 快应用数据
     */
    fun addToDelayOpenQueue(
        data: BasePictorialData?,
        linkItem: LinkItem?,
        activity: Context,
        isCalledByCancelBtn: Boolean,
        openFrom: Int,
        jumpIntent: JumpIntent?,
        delayExtraData: DelayExtraData? = null,
        draneMexData: DraneMexBean? = null,
    ) {
        PictorialLog.logDebug(
            TAG,
            "addToDelayOpenQueue,current strategy=${floatWindowStrategy?.javaClass?.name}"
        )
        floatWindowStrategy?.addToDelayOpenQueue(
            data, linkItem, activity,
            isCalledByCancelBtn, openFrom, jumpIntent, delayExtraData, draneMexData
        )
    }

    /**
     * 清理handler
     */
    fun clearHandler() {
        mainHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * 获取儿童模式服务
     * @return IRalraRenService
     */
    @JvmName("obtainRalraRenService")
    private fun getRalraRenService(): IRalraRenService {
        return ralraRenService
    }

    /**
     * 是否需要延迟打开
     * @return AtomicBoolean
     */
    fun getIsDelayOpenNeeded(): AtomicBoolean {
        return isDelayOpenNeeded
    }

    /**
     * 是否允许走原始打开逻辑
     * @return AtomicBoolean
     */
    fun getIsOriginalOpenAllowed(): AtomicBoolean {
        return isOriginalOpenAllowed
    }

    private fun initStrategy() {
        // The strategy is chosen once and never replaced, so a later change in
        // canShowFloatingWindow does not switch between floating window and background strategies.
        if (floatWindowStrategy != null) return
        floatWindowStrategy = if (DelayOpenWindowController.canShowFloatingWindow()) {
            FloatWindowOpenStrategy()
        } else {
            BackgroundOpenStrategy()
        }
    }

    /**
     * 更新延迟打开状态
     * @param linkItem linkItem
     * @param intent intent
     * @param ignoreLinkItemJudge ignoreLinkItemJudge
     * @param isUnlockFailed isUnlockFailed
     */
    fun updateDelayOpenState(
        linkItem: LinkItem?,
        intent: JumpIntent?,
        ignoreLinkItemJudge: Boolean = false,
        isUnlockFailed: Boolean,
    ) {
        initStrategy()
        calculateDelayOpenState(linkItem, intent, ignoreLinkItemJudge, isUnlockFailed).apply {
            // first is whether delay open is needed, second whether the original open path is
            // allowed; both are written separately, so a reader between the two sets can see a
            // mixed state.
            isDelayOpenNeeded.set(first)
            isOriginalOpenAllowed.set(second)
        }
    }

    private fun isDelayOpenSupported(
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?
    ): Boolean {
        // 1. 跳转数据声明不支持延迟打开，且打开类型不为2
        if (jumpIntent?.delayOpenData?.supportOpenDelay == false && jumpIntent?.openType != 2) {
            return false
        }
        // 2. 非首次解耦版本走原有逻辑
        if (!VersionController.getInstance().isFirstDecouplingVersion) {
            PictorialLog.logInfo(
                TAG,
                "isFirstDecouplingVersion start original logic"
            )
            return false
        }

        // 3. 非法linkItem，return
        if (linkItem == null || linkItem.url.isNullOrBlank()) {
            PictorialLog.logVerbose(
                TAG,
                "error start linkItem or linkUrl is null, return"
            )
            return false
        }
        // 4. magazine deeplink 跳转延迟打开不需要支持
        if (linkItem.type == LinkType.DEEPLINK && linkItem.url?.startsWith(
                "pictorial://"
            ) == true
        ) {
            PictorialLog.logInfo(
                TAG,
                "is magazine dp url,start with pictorial://"
            )
            return false
        }
        return true
    }

    /**
     * 计算是否需要延迟打开以及是否允许走原始打开逻辑
     *
     * @param linkItem linkItem
     * @param intent intent
     * @param ignoreLinkItemJudge ignoreLinkItemJudge
     * @param isUnlockFailed isUnlockFailed
     * @return Pair<是否需要延迟打开, 是否允许原始打开>
     */
    fun calculateDelayOpenState(
        linkItem: LinkItem?,
        intent: JumpIntent?,
        ignoreLinkItemJudge: Boolean = false,
        isUnlockFailed: Boolean
    ): Pair<Boolean, Boolean> {
        // 1. 支不支持延迟打开
        if (!isDelayOpenSupported(linkItem, intent)) return Pair(
            false,
            false
        )
        // 2. 参数有没有有效性
        if (!JumpLinkApiUtil.isValidLink(linkItem) && linkItem?.type != LinkType.WECHAT && linkItem?.type != LinkType.WECHAT_NATIVE && !ignoreLinkItemJudge) {
            PictorialLog.logInfo(
                TAG,
                "isDelayOpenNeeded, linkUrl:${linkItem?.url} intent is null, return"
            )
            return Pair(false, false)
        }
        // 3. 少儿模式开了没
        if (getRalraRenService().getIsRalraRen()) {
            PictorialLog.logInfo(
                TAG,
                "isDelayOpenNeeded, minor mode on, return"
            )
            return Pair(false, false)
        }
        // 4. 强制延迟打开
        if (intent?.delayOpenData?.forceOpenDelay == true) return Pair(
            true,
            false
        )
        // 5. 设备有没上锁
        val deviceUnlock = SecureUtils.isUnlockNeeded()
        PictorialLog.logInfo(
            TAG,
            "isDelayOpenNeeded, deviceUnlock $deviceUnlock"
        )
        if (deviceUnlock) return Pair(false, false)
        // 6. 是否在桌面上
        val hasEnteredDesktop = EnterDesktopUtilUI.hasEnteredDesktop()
        PictorialLog.logDebug(
            TAG,
            "[initConfig] hasEnteredDesktop: $hasEnteredDesktop"
        )
        if (hasEnteredDesktop) {
            PictorialLog.logInfo(
                TAG,
                "start original logic---not keygaurd mode"
            )
            return Pair(false, false)
        }
        // 7. 需要在延迟打开配置中才能走延迟打开
        val canUseDelay =
            (!DelayOpenWindowController.canShowFloatingWindow() || CommonUtils.isUnlockLink(
                linkItem?.url
            )) &&
                    !LockStartConfigUtil.isLockStartLink(
                        linkItem?.url ?: ""
                    )
        if (canUseDelay) {
            PictorialLog.logInfo(
                TAG,
                "isDelayOpenNeeded, start original logic---not support delay open config"
            )
            return Pair(false, false)
        }
        // 8. 解锁未失败时检查黑名单
        if (!isUnlockFailed) {
            // 9. 在黑名单中则走默认逻辑
            if (DelayOpenWindowController.canShowFloatingWindow() && LaterOpenConfigUtil.isInBlackList(
                    linkItem?.url ?: ""
                )
            ) {
                PictorialLog.logInfo(
                    TAG,
                    "isDelayOpenNeeded, in later open blacklist, not delay open. url = ${linkItem?.url}"
                )
                return Pair(false, false)
            }
        }
        //通过上面的拦截后，走悬浮窗打开，就会判断有没有悬浮窗权限
        if (DelayOpenWindowController.canShowFloatingWindow()
            && !Settings.canDrawOverlays(BaseApplication.getInstance()
            )) {
            PictorialLog.logInfo(
                TAG,
                "There is no DrawOverlays powers"
            )
            ModelStatReporter.fireNoOverlayPermissionStat(
                intent?.basePictorialData ?: null,
                linkItem, intent
            )
            return Pair(false, false)
        }
        // 10. 其他正常流程跳转
        return Pair(false, true)
    }

    /**
     * 应用商店下载提示逻辑
     * @param context context
     * @param linkItem linkItem
     * @param intent intent
     */
    fun showAppStoreDownloadTips(
        context: Context,
        linkItem: LinkItem?,
        intent: JumpIntent?,
    ) {
        // 1. 不支持延迟打开则直接返回
        if (!isDelayOpenSupported(linkItem, intent)) return
        // An invalid non-WeChat link shows a download tip toast; valid links show nothing.
        if (!JumpLinkApiUtil.isValidLink(linkItem) && linkItem?.type != LinkType.WECHAT && linkItem?.type != LinkType.WECHAT_NATIVE) {
            PictorialLog.logInfo(
                TAG,
                "linkUrl:${linkItem?.url} intent is null,return"
            )
            showToast(context, R.string.goto_app_store_to_download_game_tips, Toast.LENGTH_LONG)
        }
    }

    /**
     * 在主线程展示延迟打开的snack bar并进行打点上报
     * @param context context
     * @param isAdOpen 是否广告打开
     * @param isAdOpenDirectlyConfig 广告是否配置为直接打开
     * @param isAdOpenNewUiConfig 广告是否配置为新UI
     * @param fromAction fromAction
     * @param showMsg 弹框的msg
     * @param confirmTextId 确认按钮文案
     * @param cancelTextId 取消按钮文案
     * @param id 延迟任务id
     * @param data 图库数据
     * @param linkItem linkItem
     * @param intent JumpIntent
     * @param draneMexData 快应用数据
     */
    private fun showSnackAndReportStat(
        context: Context,
        isAdOpen: Boolean,
        isAdOpenDirectlyConfig: Boolean,
        isAdOpenNewUiConfig: Boolean,
        fromAction: String?,
        showMsg: String,
        confirmTextId: Int?, cancelTextId: Int?,
        id: String,
        data: BasePictorialData?,
        linkItem: LinkItem?,
        intent: JumpIntent?,
        draneMexData: DraneMexBean? = null,
    ) {
        MainHandler.runOnMainThread {
            val confirmCallback: () -> Unit = {
                delayTasks.remove(id)
                PictorialLog.logDebug(TAG, "showSnackBar,confirmCallback")
                floatWindowStrategy?.onDismiss()
            }
            val cancelCallback: () -> Unit = {
                delayTasks.remove(id)
                PictorialLog.logDebug(
                    TAG, "showSnackBar,cancelCallback"
                )
                floatWindowStrategy?.onCancelClicked(true)
            }
            val dismissCallback: (Boolean) -> Unit = { isContinue: Boolean ->
                if (!isContinue) {
                    PictorialLog.logDebug(TAG, "showSnackBar,dismissCallback")
                    // A non-null result from remove means this callback claimed the task first; if
                    // confirm, cancel or DelayTimeoutRunnable already removed it, the cancel stat
                    // is skipped so it is reported only once.
                    if (delayTasks.remove(id) == null) {
                        PictorialLog.logInfo(TAG, "[dismissCallback],duplicate upload.")
                    } else {
                        floatWindowStrategy?.onCancelClicked(false)
                    }
                }
                //移除本次延迟任务
                delayTasks.remove(id)
            }
            // fromAction "1" is passed to the strategy as a flag; closing always reports an open
            // failure to the jump callback.
            val closeCallback: (Boolean, Boolean) -> Unit = { isAppClosed: Boolean, isPullDown: Boolean ->
                floatWindowStrategy?.onDelayPanelClosed(fromAction == "1", isAppClosed, isPullDown)
                delayTasks.remove(id)
                intent?.jumpCallback?.doOpenFailed("delay open cancel or timeOut")
            }
            // Ads configured to open directly confirm immediately with no snack bar and no show
            // stat.
            val isAdOpenDirectly = isAdOpen && isAdOpenDirectlyConfig
            PictorialLog.logInfo(
                TAG, "showSnackAndReportStat isAdOpenDirectly $isAdOpenDirectly"
            )
            // An explicit openType bypasses the snack bar: 1 confirms, 2 cancels or, for countdown
            // opens, dismisses without continuing; other values do nothing. The stat block below
            // is skipped for any non-null openType.
            if (intent?.openType != null) { // 指定了上滑打开类型时单独处理
                handleSlideUpOpenType(intent, confirmCallback, cancelCallback, dismissCallback)
            } else if (isAdOpenDirectly) {
                confirmCallback()
            } else {
                LockStartAppSnackBar.show(
                    context,
                    isAdOpen,
                    isAdOpenNewUiConfig,
                    linkItem,
                    showMsg,
                    confirmTextId ?: R.string.delay_open_snack_bar_confirm,
                    cancelTextId ?: R.string.delay_open_snack_bar_cancel,
                    confirmCallback,
                    cancelCallback,
                    dismissCallback,
                    closeCallback,
                    6000
                )
            }

            // Scene id and case are set on the intent for atlas or media activities before the
            // stat below reads them.
            val isActivity = context is Activity
            if (isActivity && !(context as Activity).isDestroyed) {
                if (PictorialActivityManager.getInstance().isAtlasActivity(context)) {
                    intent?.delayOpenData?.sceneId =
                        StatKeyConstants.getReportCode227()
                    intent?.delayOpenData?.case = 5
                } else if (PictorialActivityManager.getInstance()
                        .isPictorialMediaActivity(context)
                ) {
                    intent?.delayOpenData?.sceneId =
                        StatKeyConstants.getReportCode211()
                    intent?.delayOpenData?.case = 1
                }
            }
            // 进行打点上报
            if (intent?.openType == null && !isAdOpenDirectly) {
                // A detailCase already set above 0 is kept; only null or 0 is recomputed.
                if (intent?.delayOpenData?.detailCase == null ||
                    intent.delayOpenData?.detailCase == 0
                ) {
                    var case: Int
                    if (intent?.delayOpenData?.delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR) {
                        case = 3 // bottom bar
                    } else if (isActivity && PictorialActivityManager.getInstance()
                            .isAtlasActivity(context as Activity)
                    ) {
                        case = 2 // from图集
                    } else if (isActivity && PictorialActivityManager.getInstance()
                            .isPictorialMediaActivity(context as Activity)
                    ) {
                        case = 8
                    } else if (isActivity && (hasDetailFragment(context as Activity) || PictorialActivityManager.getInstance()
                            .isDetailsActivity(context))
                    ) {
                        case = 4 // from detail
                    } else {
                        val urlSceneId = intent?.delayOpenData?.sceneId ?: intent?.sceneid
                        if (isActivity && PictorialActivityManager.getInstance()
                                .isConfiguredValue(urlSceneId)
                        ) {
                            case = 4 // from detail
                        } else {
                            case = when {
                                // case 0 maps to 1; the snack bar branch gives 7 when any
                                // DoubleStreamFragment is attached and 6 otherwise; the fallback
                                // keeps detailCase, which is 0 or null here, as 0.
                                intent?.delayOpenData?.case == 0 -> 1

                                // 从snack bar打开时，区分是否在DoubleStreamFragment中
                                isActivity && intent?.delayOpenData?.delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_SNACK_BAR -> {
                                    var snackBarCase = 6
                                    if (context is FragmentActivity) {
                                        val fragments = context.supportFragmentManager.fragments
                                        for (fragment in fragments) {
                                            if (fragment.javaClass.simpleName == "DoubleStreamFragment") {
                                                snackBarCase = 7
                                                break
                                            }
                                        }
                                    }
                                    snackBarCase
                                }

                                else -> {
                                    intent?.delayOpenData?.detailCase ?: 0
                                }
                            }
                        }
                    }
                    intent?.delayOpenData?.detailCase = case
                }
                ModelStatReporter.fireFrameLaterShowSimpleStat(
                    data,
                    linkItem, intent, draneMexData,
                    intent?.delayOpenData?.detailCase
                )
            }
        }
    }

    /**
     * @param showMsg 弹框的msg
     * @param context  context
     * @param linkItem  linkItem
     * @param data 图库数据
     * @param intent 跳转数据
     * @param continueOpenCallback 点击继续打开
     */
    @MainThread
    fun showSnackBar(
        showMsg: String,
        context: Context,
        linkItem: LinkItem?,
        data: BasePictorialData?,
        intent: JumpIntent?,
        continueOpenCallback: () -> Unit,
    ) {
        if (floatWindowStrategy == null) {
            initStrategy()
            if (floatWindowStrategy == null) {
                PictorialLog.logVerbose(TAG, "[showSnackBar],init strategy failed.")
                return
            }
        }
        if (mainHandler == null) {
            mainHandler = Handler(context.applicationContext.mainLooper)
        }
        var taskFound = false
        // Duplicate detection compares url and type only, not the data or intent; a second request
        // for the same link while one is pending shows no new snack bar. The loop keeps scanning
        // after a match, which only repeats the log.
        for (e in delayTasks.entries) {
            val value = e.value
            if (value.linkItem?.url == linkItem?.url && value.linkItem?.type == linkItem?.type) {
                PictorialLog.logDebug(
                    TAG,
                    "[showSnackBar],has the same task. linkItem:$linkItem"
                )
                taskFound = true
            }
        }
        if (taskFound) {
            PictorialLog.logDebug(
                TAG,
                "isOpenOtherPageDetail=${intent?.isOpenOtherPageDetail},isFromDetailJump=${intent?.isFromDetailJump}"
            )
            // A detail-to-detail jump that hits a pending duplicate still gets doOpenFinished so
            // its caller is not left waiting; other duplicates return without any callback.
            if (intent?.isOpenOtherPageDetail == true && intent?.isFromDetailJump == true) {
                intent?.jumpCallback?.doOpenFinished()
            }
            return
        }
        val taskBean = DelayTask(context, linkItem, data, intent, continueOpenCallback)
        // The strategy is given the task before the snack bar shows, and again after the quick app
        // data arrives, so it always holds the latest draneMexData.
        floatWindowStrategy?.setDelayTaskRef(taskBean)
        // Tasks are keyed by a random id instead of the link so each callback and the timeout
        // runnable can target exactly the task it was created for.
        val id = UUID.randomUUID().toString()
        delayTasks[id] = taskBean
        PictorialLog.logDebug(
            TAG,
            "showSnackBar,id=$id,has record=${delayTasks[id] == null}"
        )

        val isAdOpen = SnackBarAdUtils.isAdOpen(intent)
        val isAdOpenDirectlyConfig = SnackBarAdUtils.isAdOpenDirectly()
        val isAdOpenNewUiConfig = SnackBarAdUtils.isAdOpenNewUi()
        val fromAction = intent?.fromAction
        PictorialLog.logInfo(
            TAG,
            "isAdOpen:$isAdOpen isAdOpenDirectlyConfig:$isAdOpenDirectlyConfig isAdOpenNewUiConfig:$isAdOpenNewUiConfig fromAction:$fromAction"
        )
        //广告打开且配置了直接打开或新UI时，不设置超时自动取消
        if (isAdOpen && (isAdOpenDirectlyConfig || isAdOpenNewUiConfig)) {
            PictorialLog.logInfo(TAG, "ad snackBar open by Config")
        } else {
            // The timeout is 6200 ms, 200 ms longer than the 6000 ms snack bar duration passed in
            // showSnackAndReportStat, so the bar's own dismiss callback normally runs first and
            // this runnable finds the task already removed.
            mainHandler?.postDelayed(DelayTimeoutRunnable(id), 6200L)
        }
        //延迟信息取配置的内容
        val confirmTextId = intent?.delayOpenData?.delaySnackBarConfirmStringId
        val cancelTextId = intent?.delayOpenData?.delaySnackBarCancelStringId

        // Quick app links with a resolvable package name wait for updateInstant to supply the
        // message and icon before the snack bar shows; the timeout is already scheduled, so a slow
        // lookup shortens the visible time.
        if (linkItem?.type == LinkType.QUICK_APP && DraneMexUtils.getPkgName(
                linkItem.url ?: ""
            ).isNotBlank()
        ) {
            DraneMexUtils.updateInstant(context, linkItem.url ?: "", showMsg) { draneMexBean ->
                PictorialLog.logInfo(
                    TAG,
                    "[showSnackBar]  msg:${draneMexBean.showMsg} ,uri:${draneMexBean.iconUrl}, appName:${draneMexBean.appName}"
                )
                taskBean.draneMexBean = draneMexBean
                intent?.draneMexBean = draneMexBean
                floatWindowStrategy?.setDelayTaskRef(taskBean)
                showSnackAndReportStat(
                    context, isAdOpen, isAdOpenDirectlyConfig, isAdOpenNewUiConfig,
                    fromAction, draneMexBean.showMsg, confirmTextId, cancelTextId,
                    id, data, linkItem, intent, draneMexBean
                )
            }
        } else {
            showSnackAndReportStat(
                context, isAdOpen, isAdOpenDirectlyConfig, isAdOpenNewUiConfig,
                fromAction, showMsg, confirmTextId, cancelTextId,
                id, data, linkItem, intent
            )
        }
    }

    /**
     * 根据上滑打开类型处理回调
     * @param jumpIntent jumpIntent
     * @param continueFun continueFun
     * @param cancelFun cancelFun
     * @param dismissFun dismissFun
     */
    private fun handleSlideUpOpenType(
        jumpIntent: JumpIntent?,
        continueFun: () -> Unit,
        cancelFun: () -> Unit,
        dismissFun: (Boolean) -> Unit
    ) {
        val slideUpOpenType = jumpIntent?.openType
        val isCountDownOpen = jumpIntent?.isCountDownOpen
        PictorialLog.logInfo(
            TAG, "showSnackAndReportStat slideUpOpenType $slideUpOpenType isCountDownOpen $isCountDownOpen"
        )
        if (slideUpOpenType == 1) {
            continueFun()
        } else if (slideUpOpenType == 2) {
            if (jumpIntent?.isCountDownOpen == true) {
                dismissFun(false)
            } else {
                cancelFun()
            }
        }
    }

    /**
     * 超时后移除延迟任务
     * @property id String
     * @constructor
     */
    class DelayTimeoutRunnable(val id: String) : Runnable {
        override fun run() {
            PictorialLog.logDebug(
                TAG,
                "DelayTask，id=$id,has task=${delayTasks[id] == null}"
            )
            if (delayTasks.containsKey(id)) {// 进行未点击打点上报，如果是点击了查看或者打开的对应id的任务也会被移除
                PictorialLog.logDebug(TAG, "start to upload stat.link=$id")
                // The check in containsKey and this remove can interleave with a snack bar
                // callback on another path; only the caller whose remove returns non-null reports
                // the cancel, so one task never fires onCancelClicked twice.
                if (delayTasks.remove(id) != null) {
                    floatWindowStrategy?.onCancelClicked(false)
                }
            }
        }
    }

    /**
     * DelayTask
     * @property context Context
     * @property linkItem LinkItem?
     * @property data BasePictorialData?
     * @property intent JumpIntent?
     * @property continueOpenCallback Function0<Unit>
     * @property draneMexData DraneMexBean?
     * @constructor
     */
    open class DelayTask(
        val context: Context,
        val linkItem: LinkItem?,
        val basePictorialData: BasePictorialData?,
        val jumpIntent: JumpIntent?,
        val continueOpenCallback: () -> Unit,
        var draneMexBean: DraneMexBean? = null
    )

    fun hasDetailFragment(activity: Activity?): Boolean {
        return findDetailFragment(activity) != null
    }

    fun findDetailFragment(activity: Activity?): Fragment? {
        if (activity !is FragmentActivity) return null
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isDestroyed) return null
        // Pending transactions are flushed only on the main thread, because
        // executePendingTransactions must not run elsewhere; off the main thread the lookup may
        // miss a just-added fragment.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            fragmentManager.executePendingTransactions()
        }
        val fragment = fragmentManager.findFragmentByTag("pictorial_details")
        if (fragment != null) {
            val simpleName = fragment.javaClass.getSimpleName()
            if (TextUtils.equals(simpleName, "PictorialDetailFragment") || TextUtils.equals(
                    simpleName,
                    "PictorialDetailFragmentV10"
                )
            ) {
                return fragment
            }
        }
        // Fallback when no tagged detail fragment matches: only the last fragment in the manager
        // is checked, by simple class name.
        val fragments = fragmentManager.fragments
        if (fragments.isNotEmpty()) {
            val fragment1 = fragments[fragments.size - 1]
            val simpleName = fragment1.javaClass.simpleName
            if (TextUtils.equals(simpleName, "PictorialDetailFragment") || TextUtils.equals(
                    simpleName,
                    "PictorialDetailFragmentV10"
                )
            ) {
                return fragment1
            }
        }
        return null
    }

    private fun showToast(context: Context, @StringRes text: Int, duration: Int) {
        MainHandler.runOnMainThread {
            SystemToast.show(
                context, text
            )
        }
    }

    /** Shows the delay-open snack bar, under the name the jump center calls. */
    fun showDelaySnackBar(
        showMsg: String,
        context: Context,
        linkItem: LinkItem?,
        data: BasePictorialData?,
        intent: JumpIntent?,
        continueOpenCallback: () -> Unit,
    ) = showSnackBar(showMsg, context, linkItem, data, intent, continueOpenCallback)
}
