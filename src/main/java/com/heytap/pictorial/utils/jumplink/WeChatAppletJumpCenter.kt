/*
 * Opens WeChat mini-programs from links. isValidLink accepts an item only when it has a WeChat app
 * id and WeChat is installed. doJump first tries a delayed open and otherwise calls unlockAndJump.
 * unlockAndJump either launches at once or queues the link, records it as the immediate app link,
 * works out the scene and open types, and passes delayAndStart to SecureUtils.handleSecureMode as
 * its callback. delayAndStart then either clears the immediate app info or reports a stat and
 * launches on the IO dispatcher.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.os.Build
import android.util.Log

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

object WeChatAppletJumpCenter : BaseJumpCenter() {

    /**
     * doJump acts only on this result type and returns without doing anything for any other
     * ProcessResult.
     */
    class ContinueJumpResult(
        continueJump: Boolean, linkItem: LinkItem?
    ) : ProcessResult(continueJump, linkItem)

    /**
     * This is installed as delayOpenSecureCallBack, so a failed secure open and a cancelled one
     * both requeue the link through DelayOpenHelper with the same queue argument.
     */
    class DelayOpenSecureCallback(
        private val context: Context,
        private val linkItem: LinkItem?,
        private val jumpIntent: JumpIntent
    ) : OnSecureOpenCallback {
        override fun doOpenFailed() {
            DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 4)
        }

        override fun doOpenCancel() {
            DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 4)
        }
    }

    /**
     * This is resolved on first access, so ReadyGate is awaited only when an applet is actually
     * pulled up.
     */
    private val shareServiceApi: ShareService by lazy {
        ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
    }

    override fun doJump(context: Context, processResult: ProcessResult, jumpIntent: JumpIntent?) {
        if (processResult !is ContinueJumpResult) return

        try {
            // tryOpenDelay returns true when it takes the deferred path and receives unlockAndJump
            // as the action for that path.
            val delayOpen = DelayOpenAttempt()
            val doDelayOpen =
                delayOpen.tryOpenDelay(context, processResult.linkItem, jumpIntent) {
                    unlockAndJump(context, processResult.linkItem, jumpIntent)
                }
            if (doDelayOpen) {
                PictorialLog.logInfo(
                    tag,
                    "[startJumpPage] go to delay, weChatId: ${processResult.linkItem?.weChatAppId}"
                )
            } else {
                PictorialLog.logInfo(
                    tag,
                    "[startJumpPage] doDelayResult is failed, weChatId: ${processResult.linkItem?.weChatAppId}"
                )
                // No delay was taken, so the link goes straight through the normal unlock path.
                unlockAndJump(context, processResult.linkItem, jumpIntent)
            }
        } catch (e: Exception) {
            PictorialLog.logWarn(this.tag, "[startWeChatLink] error = %s", Log.getStackTraceString(e))
            jumpIntent?.jumpCallback?.doOpenFailed()
        }
    }

    fun jumpWithDelayOpen(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        jumpIntent?.let {
            val clickTaskId = it.delayOpenData?.clickTaskId
            val downLoadTaskId = it.delayOpenData?.downLoadTaskId
            // The item is marked as a delay open that must not be delayed again, and secure mode
            // is skipped. unlockAndJump then takes its direct branch unless the RalraRen switch is
            // on, and shouldOpenDelay=false keeps runDelayOpen from running.
            it.delayOpenData = it.delayOpenData ?: DelayOpenData()
            it.delayOpenData?.apply {
                this.supportOpenDelay = false
                this.isDelayOpen = true
                this.clickTaskId = clickTaskId
                this.downLoadTaskId = downLoadTaskId
            }
            it.doNotNeedHandleSecureMode = true
        }
        unlockAndJump(context, linkItem, jumpIntent, shouldOpenDelay = false)
    }

    fun unlockAndJump(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        shouldOpenDelay: Boolean = true,  // 为true时在调起前先执行runDelayOpen
        isClickWindow: Boolean = false,
    ) {
        PictorialLog.logInfo(
            tag,
            "[unlockAndJump] linkItem: $linkItem, shouldOpenDelay: $shouldOpenDelay, context: ${context::class.java.simpleName}"
        )
        // The launch action is shared by the direct branch and delayAndStart. It can run
        // runDelayOpen first, then pulls up the applet by app id and url and reports click
        // tracking.
        val startWeChatLink: () -> Unit = {
            if (shouldOpenDelay) {
                DelayOpenScheduler.runDelayOpen(jumpIntent)
            }

            val isDelayOpen = jumpIntent?.delayOpenData?.isDelayOpen ?: false
            PictorialLog.logDebug(tag, "[unlockAndJump],${linkItem?.weChatAppId}, isDelayOpen: $isDelayOpen")
            shareServiceApi.pullUpWeChatApplet(context, linkItem?.weChatAppId, linkItem?.url)
            reportClickTrackingStat(jumpIntent)
        }
        if (jumpIntent?.doNotNeedHandleSecureMode == true
            && !RalraRenSwitch.isRalraRenOn()
        ) {
            // 如果是不需要处理安全锁，并且不是儿童模式，直接调起
            startWeChatLink()
            // onOpenSuccess is reported right after the synchronous launch. This branch skips
            // queueing, the saved immediate link and the open-result stat.
            jumpIntent.jumpCallback?.onOpenSuccess()
            return
        }
        // This is true only on API 25 or lower with a secure keyguard that is currently locked.
        // The link is then queued with argument 1, and delayAndStart only clears the immediate
        // info instead of launching.
        val is8AndLocked =
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2()
        if (is8AndLocked) {
            //增加到解锁队列
            DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 1)
        }
        // A null app id is saved as an empty string.
        DelayOpenScheduler.saveImmediateAppLink(linkItem?.weChatAppId ?: "")

        if (jumpIntent != null) {
            jumpIntent.delayOpenSecureCallBack =
                DelayOpenSecureCallback(context, linkItem, jumpIntent)
        }

        // The scene is 3 when opened from a click window or when the keyguard is not blocking,
        // otherwise 1. For example, a blocking keyguard outside a click window gives 1.
        val sceneType =
            if (isClickWindow || !isKeyguardBlocking()) 3 else 1
        //解锁保存openType
        val openType =
            if (jumpIntent?.openType == 3) {
                3
            } else {
                ModelStatReporter.resolveUnlockOpenState(
                    sceneType,
                    linkItem,
                    jumpIntent,
                    if (isClickWindow) true else null
                )
            }
        SecureUtils.handleSecureMode(
            context, jumpIntent
        ) {
            delayAndStart(
                is8AndLocked,
                linkItem,
                jumpIntent,
                sceneType,
                openType,
                startWeChatLink,
            )
        }
    }

    override fun preprocessLink(
        context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?
    ): ProcessResult {
        // No preprocessing is done: every link continues with the same item.
        return ContinueJumpResult(true, linkItem)
    }

    override fun createProcessResult(continueJump: Boolean, linkItem: LinkItem?): ProcessResult =
        ContinueJumpResult(continueJump, linkItem)

    override val linkType: LinkType get() = LinkType.WECHAT

    override val tag: String
        get() = "WeChatAppletJumpCenter"

    override fun isValidLink(linkItem: LinkItem?, requestCode: Int?): Boolean {
        // A null item or a missing app id fails before any package check.
        if (linkItem == null || linkItem.weChatAppId.isNullOrEmpty()) {
            return false
        }

        val wechatInstalled = PackageUtils.checkInstalled("com.tencent.mm")

        PictorialLog.logDebug(tag, "[isValidLink],wechat installed = $wechatInstalled")

        return wechatInstalled
    }

    private fun delayAndStart(
        shouldOpenDelay: Boolean,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        sceneType: Int,
        openType: Int?,
        startWeChatLink: () -> Unit
    ) {
        // This flag is is8AndLocked from unlockAndJump. In the queued case nothing is launched
        // here, and only the immediate app info is cleared.
        if (shouldOpenDelay) {
            DelayOpenScheduler.clearImmediateAppInfo()
            return
        }
        // The open-result stat is fired before the launch is scheduled.
        ModelStatReporter.fireApkOpenResultStat(
            linkItem,
            jumpIntent,
            jumpIntent?.basePictorialData,
            sceneType,
            openType
        )
        // The launch runs on Dispatchers.IO rather than the calling thread, and its result is
        // ignored.
        Single.fromCallable {
            runAction(startWeChatLink)
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    private fun runAction(
        startWeChatLink: () -> Unit
    ) {
        startWeChatLink()
        // Clearing happens only after the launch action returns, so the saved link stays in place
        // while the applet is pulled up. It is skipped if the action throws.
        DelayOpenScheduler.clearImmediateAppInfo()
    }

}
