/*
 * Opens WeChat native pages for links that have a non-blank URL and only when the WeChat package
 * is installed. doJump first offers the jump to a delay attempt, with unlockAndJump as the
 * continuation, and jumps at once if the attempt declines. unlockAndJump either opens directly
 * when the intent waives secure handling and the RalraRen switch is off, or records an immediate
 * app link, installs a secure-open callback and lets SecureUtils.handleSecureMode gate the open.
 * The open itself runs on the IO dispatcher and clears the immediate-link record afterwards. The
 * two delayed-jump entry points mark the intent's delay data so the jump is not deferred again.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.os.Build
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.OnSecureOpenCallback
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DelayOpenHelper
import com.heytap.pictorial.common_ui.utils.DelayOpenScheduler
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.PackageUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * WeChat native jump center
 */

object WeChatNativeJumpCenter : BaseJumpCenter() {

    /**
     * Resolved lazily, so ReadyGate.awaitInstance() and the route lookup run on the first open,
     * not when the object loads.
     */
    private val shareServiceApi: ShareService by lazy {
        ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
    }

    override val tag: String get() = "WeChatNativeJumpCenter"

    override val linkType: LinkType get() = LinkType.WECHAT_NATIVE

    override fun doJump(context: Context, result: ProcessResult, jumpIntent: JumpIntent?) {
        // Any other ProcessResult type returns here without logging or calling jumpCallback.
        if (result !is JumpProcessResult) return

        try {
            val attempt = DelayOpenAttempt()
            val doResult = { unlockAndJump(context, result.linkItem, jumpIntent) }
            // When tryOpenDelay returns true the delay path owns the jump and calls doResult
            // later; when false the jump happens immediately below.
            val tryDelay = attempt.tryOpenDelay(context, result.linkItem, jumpIntent, continueOpenCallback = doResult)

            if(tryDelay) {
                PictorialLog.logInfo(tag, "[startJumpPage] go to delay, url:${result.linkItem?.url}")
            } else {
                PictorialLog.logInfo(tag, "[startJumpPage] doDelayResult is failed, url:${result.linkItem?.url}")
                unlockAndJump(context, result.linkItem, jumpIntent)
            }
        } catch (e: Exception) {
            // Exceptions from either the delay attempt or the immediate jump end here and are
            // reported through doOpenFailed, so the caller still gets a result.
            PictorialLog.logVerbose(tag, "[startJumpPage] error:${e.message}")
            //异常也需要回调
            jumpIntent?.jumpCallback?.doOpenFailed()
        }
    }

    /** 延迟唤端 */
    fun startDelayedJump(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        jumpIntent?.apply {
            // The task ids are read before delayOpenData may be replaced and written back
            // afterwards; on an existing object they are unchanged, on a new one they are null.
            val clickDownloadTaskId = delayOpenData?.clickTaskId
            val downloadTaskId = delayOpenData?.downLoadTaskId
            delayOpenData = delayOpenData ?: DelayOpenData()
            // supportOpenDelay false plus isDelayOpen true mark this as an already-delayed open,
            // and doNotNeedHandleSecureMode sends unlockAndJump down its direct path unless the
            // RalraRen switch is on.
            delayOpenData?.supportOpenDelay = false
            delayOpenData?.isDelayOpen = true
            delayOpenData?.clickTaskId = clickDownloadTaskId
            delayOpenData?.downLoadTaskId = downloadTaskId
            doNotNeedHandleSecureMode = true
        }
        // shouldOpenDelay false keeps openCallback from handing the intent to DelayOpenScheduler a
        // second time.
        unlockAndJump(context, linkItem, jumpIntent, shouldOpenDelay = false, isClickWindow = false)
    }

    /**
     * Delayed open (from the floating window or the schedule): as WeChatAppletJumpCenter's, the
     * jump is not deferred again and skips secure handling.
     */
    fun jumpWithDelayOpen(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        jumpIntent?.let {
            val clickTaskId = it.delayOpenData?.clickTaskId
            val downLoadTaskId = it.delayOpenData?.downLoadTaskId
            it.delayOpenData = (it.delayOpenData ?: DelayOpenData()).apply {
                this.supportOpenDelay = false
                this.isDelayOpen = true
                this.clickTaskId = clickTaskId
                this.downLoadTaskId = downLoadTaskId
            }
            it.doNotNeedHandleSecureMode = true
        }
        // isClickWindow is left at its default false, so this call matches startDelayedJump.
        unlockAndJump(context, linkItem, jumpIntent, shouldOpenDelay = false)
    }

    /**
     * 解锁唤端
     * @param linkItem 跳转的LinkItem
     * @param jumpIntent 跳转信息封装
     * @param shouldOpenDelay 为true时拉起前先交给DelayOpenScheduler处理
     */
    fun unlockAndJump(
            context: Context,
            linkItem: LinkItem?,
            jumpIntent: JumpIntent?,
            shouldOpenDelay: Boolean = true,
            isClickWindow: Boolean = false,
    ) {
        PictorialLog.logInfo(tag, "[unlockAndJump] linkItem: $linkItem, " +
            "shouldOpenDelay: $shouldOpenDelay, context: ${context.javaClass.simpleName}")

        // 拉起微信原生页
        val openCallback: () -> Unit = {

            if (shouldOpenDelay) {
                // Only the doJump path, where shouldOpenDelay defaults to true, prepares a delayed
                // open before launching.
                DelayOpenScheduler.prepareDelayOpen(jumpIntent)
            }
            val isDelayOpen = jumpIntent?.delayOpenData?.isDelayOpen ?: false
            PictorialLog.logDebug(tag, "[unlockAndJump] url:${linkItem?.url} isDelayOpen:$isDelayOpen")
            shareServiceApi.startWxNativePage(context, linkItem?.url)
            reportClickTrackingStat(jumpIntent)
        }

        // 不需要安全拉起的逻辑
        if (jumpIntent != null && jumpIntent.doNotNeedHandleSecureMode && !RalraRenSwitch.isRalraRenOn()) {
            openCallback.invoke()
            jumpIntent.jumpCallback?.onOpenSuccess()
            return
        }

        // 额外逻辑，只针对有锁屏密码的Android8.0以下机型
        val matchOsVersion = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
        // True only on API 25 or lower with a secure keyguard that is currently locked; the link
        // is then queued with code 1 and not opened in the callback below.
        val safeOpen = matchOsVersion && SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2()
        if (safeOpen) {
            DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 1)
        }
        // A null URL is saved as an empty string; the record is cleared again inside the
        // handleSecureMode callback.
        DelayOpenScheduler.saveImmediateAppLink(linkItem?.url ?: "")
        // If the secure open fails or is cancelled, this callback queues the link with code 4.
        jumpIntent?.delayOpenSecureCallBack = SecureOpenCallback(context, linkItem, jumpIntent)

        // For example, a jump from the lock screen without the click window gives 1; a
        // click-window jump gives 3 even from the lock screen.
        val unlockResult = if (isClickWindow || !isFromLockScreen()) 3 else 1
        // An intent openType of 3 is kept as is; otherwise it is resolved, passing isClickWindow
        // as true or null, never false.
        val openType = if (jumpIntent?.openType == 3) {
            3
        } else {
            ModelStatReporter.resolveUnlockOpenState(unlockResult, linkItem, jumpIntent, if (isClickWindow) true else null)
        }
        // 安全拉起判断
        SecureUtils.handleSecureMode(context, jumpIntent) {
            // With safeOpen the queued entry from above stands in for the open, so only the
            // immediate-link record is cleared.
            if (safeOpen) {
                DelayOpenScheduler.clearImmediateAppInfo()
                return@handleSecureMode
            }

            ModelStatReporter.fireApkOpenResultStat(linkItem, jumpIntent, jumpIntent?.basePictorialData, unlockResult, openType)
            // Launching and then clearing run in this order on the IO dispatcher, so the
            // immediate-link record stays set until startWxNativePage returns.
            Single.fromCallable {
                //1.唤端
                openCallback.invoke()
                //2.清除立即拉起约束
                DelayOpenScheduler.clearImmediateAppInfo()
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        }
    }

    override fun preprocessLink(
            context: Context,
            linkItem: LinkItem?,
            jumpIntent: JumpIntent?
    ): ProcessResult {
        // Preprocessing never stops the jump and leaves the link unchanged.
        return JumpProcessResult(true, linkItem)
    }

    override fun createProcessResult(
            continueJump: Boolean,
            linkItem: LinkItem?,
    ): ProcessResult {
        return JumpProcessResult(continueJump, linkItem)
    }

    override fun isValidLink(linkItem: LinkItem?, requestCode: Int?): Boolean {
        // A missing or blank URL is invalid whether or not WeChat is installed.
        if (linkItem?.url?.isNotBlank() == true) {
            val checkInstalled = PackageUtils.checkInstalled("com.tencent.mm")
            PictorialLog.logDebug(tag, "[isValidLink],wechat installed = $checkInstalled")
            return checkInstalled
        }
        return false
    }

    /**
     * doJump acts only on this result type.
     */
    class JumpProcessResult(continueJump: Boolean, linkItem: LinkItem?): ProcessResult(continueJump, linkItem)

    private class SecureOpenCallback(val context: Context, val linkItem: LinkItem?, val jumpIntent: JumpIntent?)
        : OnSecureOpenCallback {
        override fun doOpenFailed() {
            // A failure and a cancellation are both queued with the same code.
            DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 4)
        }

        override fun doOpenCancel() {
            DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 4)
        }
    }

}
