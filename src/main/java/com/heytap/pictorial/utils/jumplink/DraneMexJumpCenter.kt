/*
 * Opens quick-app links through the jump-center steps. isValidLink asks DraneMexRouter.
 * preprocessLink either hands template links to YSGUtil or rewrites the url with the white-list
 * mark. doJump gives the result to a delayed-open attempt or straight to unlockAndJump.
 * unlockAndJump opens at once when secure handling is waived or the link is verified and the
 * RalraRen switch is off; otherwise it opens inside SecureUtils.handleSecureMode, with a secure
 * callback that queues the link on failure or cancel. jumpWithDelayOpen and jumpSimple replay a
 * link with deferral and secure handling switched off.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.dranemex.DraneMexRouter
import com.heytap.pictorial.application.BaseApplication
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
import com.heytap.pictorial.instant.InstantWhiteListController
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.RalraRenSwitch

/**
 * Quick-app (hap/oaps) links: checked with DraneMexRouter, marked by the instant white list (a
 * white-listed link carries _SWL_=1 and shows above the lock screen) and opened with a VIEW intent
 * that the quick-app platform resolves. Links holding the "$userInfo$" template are the YiShuGuan
 * pages, opened through YSGUtil after verification.
 */
class DraneMexJumpCenter private constructor() : BaseJumpCenter() {

    /**
     * Built lazily on first access; Kotlin's default lazy is synchronized, so every caller gets
     * the same instance.
     */
    companion object {
        @JvmStatic
        val instance: DraneMexJumpCenter by lazy { DraneMexJumpCenter() }
    }

    /**
     * doJump acts only on results of this type, which is why createProcessResult and
     * preprocessLink both build it.
     */
    class DraneMexJumpResult(continueJump: Boolean, linkItem: LinkItem?) :
        ProcessResult(continueJump, linkItem)

    override val linkType: LinkType get() = LinkType.QUICK_APP

    override val tag: String get() = "DraneMexJumpCenter"

    /**
     * Null, empty or blank urls fail before the router is asked; requestCode plays no part in the
     * check.
     */
    override fun isValidLink(linkItem: LinkItem?, requestCode: Int?): Boolean {
        val url = linkItem?.url
        if (url.isNullOrBlank()) return false
        return DraneMexRouter.tryOpen(BaseApplication.getInstance(), url)
    }

    /**
     * A quick-app link opens without unlocking when the instant white list marks it (_SWL_=1).
     */
    fun isVerified(linkItem: LinkItem): Boolean {
        val url = linkItem.url
        if (url.isNullOrEmpty()) return false
        // The url is marked before the check, so a link that skipped preprocessLink is judged like
        // one that went through it.
        return CommonUtils.isUnlockLink(InstantWhiteListController.markIfWhiteListed(url))
    }

    override fun createProcessResult(continueJump: Boolean, linkItem: LinkItem?): ProcessResult =
        DraneMexJumpResult(continueJump, linkItem)

    override fun preprocessLink(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?
    ): ProcessResult {
        val url = linkItem?.url.orEmpty()
        // The pattern is a dollar sign, the value of userInfoKey, then another dollar sign; such
        // links go to YSGUtil and return with continueJump false.
        if (url.contains("$$userInfoKey$")) {
            YSGUtil().jumpForYiShuGuan(context, url, jumpIntent)
            return DraneMexJumpResult(false, linkItem)
        }
        // A null linkItem gets nothing written; otherwise the marked url replaces the stored one,
        // so doJump and isVerified see it.
        linkItem?.url = InstantWhiteListController.markIfWhiteListed(url)
        return DraneMexJumpResult(true, linkItem)
    }

    override fun doJump(context: Context, processResult: ProcessResult, jumpIntent: JumpIntent?) {
        if (processResult !is DraneMexJumpResult) return
        try {
            // The jump itself is handed to the attempt as its callback; only when the attempt
            // returns false does it run here at once.
            val doDelayOpen = DelayOpenAttempt().tryOpenDelay(context, processResult.linkItem, jumpIntent) {
                unlockAndJump(context, processResult.linkItem, jumpIntent)
            }
            if (!doDelayOpen) {
                unlockAndJump(context, processResult.linkItem, jumpIntent)
            }
        } catch (e: Exception) {
            PictorialLog.logWarn(tag, "[doJump] error = %s", Log.getStackTraceString(e))
            jumpIntent?.jumpCallback?.doOpenFailed()
        }
    }

    /**
     * Delayed open from the floating window: the link is not deferred again and skips secure
     * handling.
     */
    fun jumpWithDelayOpen(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        // With a null jumpIntent nothing is set here, so only isVerified and the RalraRen switch
        // decide whether secure handling runs.
        jumpIntent?.let {
            val clickTaskId = it.delayOpenData?.clickTaskId
            val downLoadTaskId = it.delayOpenData?.downLoadTaskId
            it.delayOpenData = (it.delayOpenData ?: DelayOpenData()).apply {
                this.supportOpenDelay = false
                this.isDelayOpen = true
                this.clickTaskId = clickTaskId
                this.downLoadTaskId = downLoadTaskId
            }
            // Makes noUnlock in unlockAndJump true unless the RalraRen switch is on.
            it.doNotNeedHandleSecureMode = true
        }
        unlockAndJump(context, linkItem, jumpIntent, shouldOpenDelay = false)
    }

    /** A scheduled (delayed) open: the same as jumpWithDelayOpen. */
    fun jumpSimple(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        jumpWithDelayOpen(context, linkItem, jumpIntent)
    }

    fun unlockAndJump(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        shouldOpenDelay: Boolean = true,
        isClickWindow: Boolean = false,
    ) {
        val url = linkItem?.url.orEmpty()
        PictorialLog.logInfo(tag, "[unlockAndJump] url: $url, shouldOpenDelay: $shouldOpenDelay")
        // Returns whether startActivity succeeded; both paths below call it, and only a success
        // reports the click stats.
        val startDraneMex: () -> Boolean = {
            if (shouldOpenDelay) {
                DelayOpenScheduler.startDelayOpen(jumpIntent)
            }
            val opened = runCatching {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context
                    // such as the application.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                applyExtraIntentData(intent, jumpIntent)
                context.startActivity(intent)
            }.onFailure {
                PictorialLog.logError(tag, "[unlockAndJump] start failed: ${it.message}")
                ModelStatReporter.fireOpenResultStat(0, "$tag start failed ${it.message}", linkItem, null,
                    jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId)
                jumpIntent?.jumpCallback?.doOpenFailed(it.message)
            }.isSuccess
            if (opened) {
                reportClickTaskStat(jumpIntent, url)
                reportClickTrackingStat(jumpIntent)
            }
            opened
        }
        // Example: secure handling waived but the RalraRen switch on gives false, so the link goes
        // through handleSecureMode.
        val noUnlock = (jumpIntent?.doNotNeedHandleSecureMode == true ||
            (linkItem != null && isVerified(linkItem))) && !RalraRenSwitch.isRalraRenOn()
        if (noUnlock) {
            // On this direct path onOpenSuccess fires only after a successful start.
            if (startDraneMex()) jumpIntent?.jumpCallback?.onOpenSuccess()
            return
        }
        DelayOpenScheduler.saveImmediateAppLink(url)
        if (jumpIntent != null) {
            // Both failure and cancel of the secure open put the link in the delayed-open queue
            // with the value 4.
            jumpIntent.delayOpenSecureCallBack = object : OnSecureOpenCallback {
                override fun doOpenFailed() {
                    DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 4)
                }

                override fun doOpenCancel() {
                    DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 4)
                }
            }
        }
        // Example: a tap on the floating window gives 3 even under a blocking keyguard; without
        // that tap, a blocking keyguard gives 1.
        val sceneType = if (isClickWindow || !isKeyguardBlocking()) 3 else 1
        // An openType of 3 on the intent is kept as is; otherwise the reporter resolves it,
        // getting true for a window click and null otherwise.
        val openType = if (jumpIntent?.openType == 3) 3 else ModelStatReporter.resolveUnlockOpenState(
            sceneType, linkItem, jumpIntent, if (isClickWindow) true else null
        )
        SecureUtils.handleSecureMode(context, jumpIntent) {
            ModelStatReporter.fireApkOpenResultStat(linkItem, jumpIntent, jumpIntent?.basePictorialData, sceneType, openType)
            startDraneMex()
            // Runs after the start attempt whatever its result, pairing with saveImmediateAppLink
            // above.
            DelayOpenScheduler.clearImmediateAppInfo()
        }
    }
}
