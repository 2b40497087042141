/*
 * Launches an installed app by package name for package-name links, optionally unlocking the
 * keyguard first and handling delayed opens. Validation requires the package to be installed, and
 * preprocessing wraps the item in a PackageNameJumpResult. doJump first offers the jump to
 * DelayOpenAttempt, passing the real jump as a lambda, and otherwise calls
 * unlockAndJumpAndTryOpenDelay directly. That method builds a startPkg lambda that fires the app's
 * launch intent, then runs it either directly or through keyguard handling, the delay queue and
 * stats. DelayOpenScheduler's immediate app package is saved before secure handling and cleared
 * again in doOpenAction.
 */
package com.heytap.pictorial.utils.jumplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.OnSecureOpenCallback
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DelayOpenHelper
import com.heytap.pictorial.common_ui.utils.DelayOpenScheduler
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.RalraRenSwitch
import app.config3.MainHandler
import support.isContextAlive
import app.ralraren.VersionController

/**
 * 调起应用市场或者应用
 */
object PackageNameJumpCenter : BaseJumpCenter() {

    override val linkType: LinkType
        get() = LinkType.PACKAGE_NAME

    override val tag: String
        get() = "PackageNameJumpCenter"

    /**
     * Returns the package-specific subtype so that results built by the base flow pass the type
     * check in doJump.
     */
    override fun createProcessResult(continueJump: Boolean, linkItem: LinkItem?): ProcessResult =
        PackageNameJumpResult(continueJump, linkItem)

    /**
     * base 参数校验
     * @param linkItem LinkItem?
     * @return Boolean
     */
    override fun isValidLink(linkItem: LinkItem?, requestCode: Int?): Boolean {
        // The url holds the package name, so a null or blank url fails before any installation
        // lookup.
        if (linkItem?.url.isNullOrBlank()) {
            return false
        }
        // An uninstalled package is rejected here; market fallback is only computed separately by
        // startPackageOrMarket.
        return PackageUtils.isAppInstalled(BaseApplication.getInstance(), linkItem?.url)
    }

    override fun preprocessLink(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
    ): ProcessResult {
        // Always continues the jump and leaves the link item unchanged.
        val result =
            PackageNameJumpResult(true, linkItem)
        val requestCode = jumpIntent?.requestCode
        return result
    }

    override fun doJump(context: Context, processResult: ProcessResult, jumpIntent: JumpIntent?) {
        // 仅处理包名跳转结果
        if (processResult !is PackageNameJumpResult) {
            // Results of any other type are dropped without logging or stats.
            return
        }
        val pkgName = processResult.linkItem?.url ?: ""
        PictorialLog.logDebug(tag, "[startJumpPage] pkgName: $pkgName")
        try {
            // The same unlock-and-jump call is handed over as a lambda; a true result means the
            // delay path took over, so the direct call below is skipped.
            val delayOpenTryResult = DelayOpenAttempt().tryOpenDelay(
                context,
                processResult.linkItem,
                jumpIntent,
            ) {
                unlockAndJumpAndTryOpenDelay(
                    context,
                    processResult.linkItem,
                    jumpIntent,
                )
            }
            if (delayOpenTryResult) {
                PictorialLog.logInfo(tag, "[startJumpPage] go to delay, pkgName: $pkgName")
                return
            }
            unlockAndJumpAndTryOpenDelay(
                context,
                processResult.linkItem,
                jumpIntent,
            )
        } catch (e: Exception) {
            // Any exception from the delay attempt or the launch is reported as a failed open
            // result (code 0) with the link type and message, then logged, so it never reaches the
            // caller.
            ModelStatReporter.fireOpenResultStat(
                0,
                tag + " startJumpPage openType:${processResult.linkItem?.type},${e.message}",
                processResult.linkItem,
                null,
                imageId = jumpIntent?.basePictorialData?.imageId,
                groupId = jumpIntent?.basePictorialData?.groupId,
            )
            PictorialLog.logError(
                tag,
                "[startPackageName] error = %s",
                Log.getStackTraceString(e)
            )
        }
    }

    class PackageNameJumpResult(continueJump: Boolean, linkItem: LinkItem?) :
        ProcessResult(continueJump, linkItem)

    /**
     * Resumes a jump as a delayed open. It marks the data as delayed and no longer delayable,
     * keeps its task ids, and waives secure-mode handling, unless RalraRenSwitch is on.
     */
    fun jumpWithDelayOpen(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        jumpIntent?.let {
            val clickTaskId = it.delayOpenData?.clickTaskId
            val downloadTaskId = it.delayOpenData?.downLoadTaskId
            // Creates the delay data only when it is missing, so the ids read above are put back
            // on the same object or stay null.
            it.delayOpenData = it.delayOpenData ?: DelayOpenData()
            it.delayOpenData?.let { data ->
                data.supportOpenDelay = false
                data.isDelayOpen = true
                data.clickTaskId = clickTaskId
                data.downLoadTaskId = downloadTaskId
            }
            it.doNotNeedHandleSecureMode = true
        }
        /**
         * doOpenDelay is false so startPkg does not call DelayOpenScheduler.clearDelayOpen for
         * this jump.
         */
        unlockAndJumpAndTryOpenDelay(context, linkItem, jumpIntent, doOpenDelay = false)
    }

    /**
     * 解锁且跳转
     * @param context Context
     * @param linkItem LinkItem?
     * @param jumpIntent JumpIntent?
     * @param doOpenDelay Boolean
     * @param isClickWindow Boolean
     */
    fun unlockAndJumpAndTryOpenDelay(
        context: Context, linkItem: LinkItem?,
        jumpIntent: JumpIntent?, doOpenDelay: Boolean = true,
        isClickWindow: Boolean = false,
    ) {
        val pkgName = linkItem?.url ?: ""
        val doNotNeedSecureMode = jumpIntent?.doNotNeedHandleSecureMode ?: false
        PictorialLog.logInfo(
            tag, "[unlockAndJumpAndTryOpenDelay] pkgName: $pkgName, " +
                    "doOpenDelay: $doOpenDelay, doNotNeedSecureMode: $doNotNeedSecureMode}"
        )
        // 1. 定义开启App操作 startPkg，用于统一管理无锁和有锁状态下调用
        val startPkg: () -> Unit = {
            if (doOpenDelay) {
                // Delay-open state is cleared only for ordinary jumps; calls from
                // jumpWithDelayOpen keep it.
                DelayOpenScheduler.clearDelayOpen(jumpIntent)
            }
            val isDelayOpen = jumpIntent?.delayOpenData?.isDelayOpen ?: false
            val imageId = jumpIntent?.basePictorialData?.imageId
            val groupId = jumpIntent?.basePictorialData?.groupId
            if (DelayOpenWindowController.canShowFloatingWindow() && isDelayOpen) {
                // This branch is used only when a floating window is allowed and the jump is a
                // delayed open. It differs from the full-screen branch only in the windowingMode
                // option, 100 here and 1 there.
                PictorialLog.logInfo(tag, "[unlockAndJumpAndTryOpenDelay],floating window show.$isDelayOpen")
                val intentApp = context.packageManager.getLaunchIntentForPackage(pkgName)
                if (intentApp != null) {
                    // Assigning flags replaces every flag on the launch intent with NEW_TASK
                    // alone, which lets a non-Activity context start it.
                    intentApp.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val options = Bundle()
                    options.putInt(
                        "android.activity.windowingMode",
                        100
                    )
                    startActivityViaCenter(
                        context,
                        jumpIntent,
                        intentApp,
                        options
                    )
                } else {
                    // With no launchable activity for the package, a failed open (code 0) is
                    // reported and nothing is started.
                    ModelStatReporter.fireOpenResultStat(
                        0, tag + " unlockAndJumpAndTryOpenDelay openType:${linkItem?.type},"
                                + "not find package $pkgName", linkItem, null, imageId = imageId, groupId = groupId,
                    )
                    PictorialLog.logInfo(tag, "[unlockAndJumpAndTryOpenDelay] intent is null")
                }
                // Click stats are reported whether or not the launch intent was found.
                reportClickTaskStat(jumpIntent, pkgName)
                reportClickTrackingStat(jumpIntent)
            } else {
                PictorialLog.logInfo(tag, "[unlockAndJumpAndTryOpenDelay],full screen show.$isDelayOpen")
                val intentApp = context.packageManager.getLaunchIntentForPackage(pkgName)
                if (intentApp != null) {
                    intentApp.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val options = Bundle()
                    options.putInt(
                        "android.activity.windowingMode",
                        1
                    )
                    startActivityViaCenter(
                        context,
                        jumpIntent,
                        intentApp,
                        options
                    )
                } else {
                    ModelStatReporter.fireOpenResultStat(
                        0, tag + " unlockAndJumpAndTryOpenDelay openType:${linkItem?.type},"
                                + "not find package $pkgName", linkItem, null, imageId = imageId, groupId = groupId,
                    )
                    PictorialLog.logInfo(tag, "[unlockAndJumpAndTryOpenDelay] intent is null")
                }
                reportClickTaskStat(jumpIntent, pkgName)
                reportClickTrackingStat(jumpIntent)
            }

            PictorialLog.logDebug(tag, "[unlockAndJumpAndTryOpenDelay] jumpSuccess, pkgName: $pkgName")
        }

        // 如果不需要走安全模式，直接调用开启App操作并返回
        if (doNotNeedSecureMode && !RalraRenSwitch.isRalraRenOn()) {
            // The fast path needs both the waiver and the switch off. onOpenSuccess fires right
            // after startPkg even if no launch intent was found.
            startPkg()
            jumpIntent?.jumpCallback?.onOpenSuccess()
            return
        }

        // 2. 判断是否需要安全处理
        val needSecure = SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2()
        PictorialLog.logDebug(tag, "[NeedHandleSecureMode] isSecureLock: $needSecure, pkgName: $pkgName")

        // The unlock launch is refused only from an Activity, under a locked secure keyguard, on a
        // version that is not the first decoupling one, with server value disable_unlock nonzero.
        // The default 0 leaves it allowed.
        if (context is Activity && needSecure && !VersionController.getInstance().isFirstDecouplingVersion
            && UIServerConfig.getCacheIntValue2("disable_unlock", 0) != 0) {
            // 特判不给解锁开启App处理
            PictorialLog.logInfo(tag, "[NeedHandleSecureMode] disableUnlock: $pkgName")
            // The toast is posted to the main thread; after it no callback, queueing or stat
            // happens.
            MainHandler.runOnMainThread {
                showDismissKeyguardToast(
                    context
                )
            }
            // 此情况不需要任何处理，直接返回
            return
        }
        // For example, on API 25 with a locked secure keyguard, the jump is queued with code 1,
        // and doOpenAction later skips the launch.
        val addToDelay = needSecure && Build.VERSION.SDK_INT <= 25
        if (addToDelay) {
            // 低版本系统在安全锁屏下加入延迟开启队列
            DelayOpenHelper.addToQueue(
                context,
                linkItem,
                jumpIntent,
                1
            )
        }
        // Saved before handleSecureMode; doOpenAction clears it on both of its paths.
        DelayOpenScheduler.instance.saveImmediateAppPkg(
            pkgName
        )
        // If secure opening fails or is cancelled, this callback queues the jump for a delayed
        // open with code 4.
        jumpIntent?.delayOpenSecureCallBack = PackageNameSecureOpenCallback(context, linkItem, jumpIntent)

        // 获取统计上报所需参数
        val openState: Int
        // openState is 1 when the jump is not from the floating window and isKeyguardBlocking is
        // true, otherwise 3.
        if (!isClickWindow && isKeyguardBlocking()) {
            openState = 1
        } else {
            openState = 3
        }
        // openType 3 maps straight to clickAt 3. Otherwise the state is resolved, passing null
        // rather than false when isClickWindow is false.
        val clickAt: Int? = if (jumpIntent?.openType == 3) {
            3
        } else {
            ModelStatReporter.resolveUnlockOpenState(openState, linkItem, jumpIntent, if (isClickWindow) true else null)
        }

        // doOpenAction runs only through handleSecureMode's lambda, so the launch happens after
        // secure handling.
        SecureUtils.handleSecureMode(
            context,
            jumpIntent,
        ) {
            doOpenAction(pkgName, addToDelay, linkItem, jumpIntent, openState, clickAt, startPkg)
        }
    }

    /**
     * Failure and cancel are handled the same way, both queueing the jump with code 4.
     */
    class PackageNameSecureOpenCallback(
        private val context: Context,
        private val linkItem: LinkItem?,
        private val intent: JumpIntent?)
        : OnSecureOpenCallback {
        override fun doOpenFailed() {
            DelayOpenHelper.addToQueue(
                context,
                linkItem,
                intent,
                4
            )
        }

        override fun doOpenCancel() {
            DelayOpenHelper.addToQueue(
                context,
                linkItem,
                intent,
                4
            )
        }
    }

    /**
     * everLock receives the openState computed by the caller, and resolveEventCode receives
     * clickAt.
     */
    private fun doOpenAction(
        pkgName: String,
        addToDelay: Boolean,
        item: LinkItem?,
        intent: JumpIntent?,
        everLock: Int,
        resolveEventCode: Int?,
        startPkg: () -> Unit,
    ) {
        PictorialLog.logDebug(tag, "[handleSecureMode] doOpenAction, pkgName: $pkgName, addToDelay: $addToDelay")
        // The jump was already queued in unlockAndJumpAndTryOpenDelay, so only the saved immediate
        // app info is cleared.
        if (addToDelay) {
            // 加入延迟开启队列，不进行开启App动作
            DelayOpenScheduler.instance.clearImmediateAppInfo()
            return
        } else {
            // The open stat is fired before startPkg, so it is recorded even when the launch
            // intent turns out to be missing.
            ModelStatReporter.fireApkOpenResultStat(
                item,
                intent,
                intent?.basePictorialData,
                everLock,
                resolveEventCode
            )
            startPkg()
            DelayOpenScheduler.instance.clearImmediateAppInfo()
        }
    }

    /**
     * 携带 clickTraceId 启动 Activity
     * @param context Context
     * @param jumpIntent JumpIntent?
     * @param openPkgIntent Intent
     * @param options Bundle
     */
    fun startActivityViaCenter(
        context: Context,
        jumpIntent: JumpIntent?,
        openPkgIntent: Intent?,
        options: Bundle,
    ) {
        // The trace id is forwarded as launch_source_traceid only when present and non-empty.
        if (null != jumpIntent) {
            // 透传clickTraceId
            val clickTraceId = jumpIntent.delayOpenData?.clickTraceId?.takeIf { it.isNotEmpty() }
            if (null != clickTraceId) {
                options.putString("launch_source_traceid", clickTraceId)
            }
        }
        PictorialLog.logInfo(tag, "startActivity bunlde:${options}")
        // Callers in this object pass only non-null intents here.
        context.startActivity(openPkgIntent, options)
    }

    /**
     * 获取开启方式
     * @param pkgName String
     * @return 开启结果
     */
    fun startPackageOrMarket(pkgName: String): Int {
        // 判断本地是否有安装包
        return if (PackageUtils.isAppInstalled(BaseApplication.getInstance(), pkgName)) {
            PictorialLog.logInfo(tag, "[startPackageOrMarket] openApp, pkgName: $pkgName")
            4
        } else {
            val deepLink: String = DeepLinkJumpCenter.getMarketDeepLink(pkgName)
            // The market link's validity is checked through JumpLinkCentral as a DEEPLINK item.
            if (JumpLinkCentral.isValidLink(LinkItem(LinkType.DEEPLINK, deepLink))) {
                5
            } else {
                PictorialLog.logWarn(tag, "[startPackageOrMarket] deeplink is not valid, deeplink: $deepLink")
                0
            }
        }
    }

    private fun showDismissKeyguardToast(context: Context) {
        // The Activity cast relies on the caller; in this object the only caller checks context is
        // Activity first. The log line runs even when no toast is shown.
        if (context.isContextAlive()) {
            SystemToast.showViewSnackBarRes(
                (context as Activity).window.decorView,
                R.string.app_installed_launch_un_decoupling, -1
            )
        }
        PictorialLog.logInfo(tag, "[requestDismissKeyguard]  sdk<=28 show toast")
    }

    /** Opens the package's app, unlocking first and trying a delayed open (see [unlockAndJumpAndTryOpenDelay]). */
    fun jumpByPackageName(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        doOpenDelay: Boolean = true,
        isClickWindow: Boolean = false
    ) = unlockAndJumpAndTryOpenDelay(context, linkItem, jumpIntent, doOpenDelay, isClickWindow)
}
