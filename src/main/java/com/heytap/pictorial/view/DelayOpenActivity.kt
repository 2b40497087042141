/*
 * Opens a link described by a DelayOpenConfig from the launching intent and reports the outcome
 * through a ResultReceiver from the same intent. onCreate builds a LinkItem and a JumpIntent whose
 * callback sends each outcome to a handler, which sends a result code and finishes: 1 on success,
 * 0 on error, 2 when delay-open is chosen and 3 when keyguard dismissal was cancelled. The handled
 * flag lets codes 0, 2 and 3 go out at most once per instance. The success path neither checks nor
 * sets that flag.
 */
package com.heytap.pictorial.view

import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.clearKeyguardMemoryLeak
import com.heytap.pictorial.common_ui.utils.DelayOpenHelper
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.sdk.core.DelayOpenConfig

internal class DelayOpenActivity : BaseActivity() {
    /**
     * Read from the intent in onCreate. When the caller passed none, every send below is skipped
     * and the activity only finishes.
     */
    private var resultReceiver: ResultReceiver? = null
    /**
     * Set by whichever of handleException, handleSelectDelayOpen or handleDismissKeyguard runs
     * first, so a later callback or exception cannot send a second, conflicting code.
     */
    private var handled = false
    override fun getTag(): String {
        return "DelayOpenActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNavigationBarTransparent()
        val frameLayout = FrameLayout(this)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(frameLayout)
        frameLayout.setOnClickListener { view: View -> onDecorViewClick(view) }
        // Any exception thrown while reading extras, building the link or opening it is caught
        // here and ends in result code 0 through handleException. runCatching is inline, so the
        // return below leaves onCreate itself.
        runCatching {
            val fromPkgName = intent.getStringExtra("delay_open_from")
            PictorialLog.logInfo(
                LOG_TAG,
                "[onCreate],calling package =" + if (fromPkgName.isNullOrEmpty()) callingPackage else fromPkgName
            )
            val delayOpenConfig: DelayOpenConfig? =
                intent.getParcelableExtra("config_params")
            resultReceiver =
                intent.getParcelableExtra("result_receiver_key")
            val delayOpenFrom = intent.getStringExtra("delay_open_from")
            if (delayOpenConfig == null) {
                handleException("delayOpenConfig is null.")
                return
            }
            // The config's type is passed to LinkType.valueOf by its ordinal, so the mapping
            // depends on the declaration order of the config's type values.
            val linkItem = LinkItem(
                LinkType.valueOf(
                    delayOpenConfig.type.ordinal
                ) , delayOpenConfig.uri, delayOpenConfig.wechatId
            )
            PictorialLog.logInfo(LOG_TAG, "[onCreate],linkItem = $linkItem,delayOpenFrom=$delayOpenFrom")
            val jumpIntent = JumpIntent()
            jumpIntent.delayOpenRecordFromPkg = delayOpenFrom
            jumpIntent.isSdkOpen = true
            jumpIntent.jumpCallback = object : IJumpLinkCallback {
                override fun onDelayOpenSelected() {
                    super.onDelayOpenSelected()
                    PictorialLog.logInfo(LOG_TAG, "onDelayOpenSelected")
                    handleSelectDelayOpen()
                }

                override fun doOpenFailed(errorMsg: String?) {
                    super.doOpenFailed(errorMsg)
                    val canOpenDelay = DelayOpenHelper.canAddToQueue(this@DelayOpenActivity, linkItem, jumpIntent)
                    val sdkDelayEnable = DelayOpenHelper.isDelayOpenForSecure()
                    PictorialLog.logInfo(
                        LOG_TAG, "canOpenDelay =" + canOpenDelay
                                + ",delayOpenForSecureCancelOrFailureConfig="
                                + sdkDelayEnable
                                + ",doOpenFailed,errorMsg=" + errorMsg
                    )
                    // Delay-open is chosen only when the secure-delay switch is on, the link can
                    // be queued and the message contains either keyguard marker. Example: errorMsg
                    // "km.onDismissError" with the switch off is not a cancel, so it ends in code
                    // 0. errorMsg "1" never contains a marker, so it always ends in code 3.
                    if (sdkDelayEnable && canOpenDelay &&
                        (errorMsg?.contains(STR_DISMISS_CALLBACK_CANCELLED) == true
                                || errorMsg?.contains(STR_DISMISS_CALLBACK_ERROR) == true)
                    ) {
                        handleSelectDelayOpen()
                    } else if (isDismissCancelled(errorMsg)) {
                        // 取消
                        handleDismissKeyguard()
                    } else {
                        handleException("doOpenFailed,$errorMsg")
                    }
                }

                override fun onOpenSuccess() {
                    super.onOpenSuccess()
                    PictorialLog.logInfo(LOG_TAG, "onOpenSuccess")
                    // 打开成功
                    resultReceiver?.send(1, null)
                    finish()
                }
            }
            JumpLinkApiUtil.openLink(this, linkItem, jumpIntent)
        }.exceptionOrNull()?.run {
            handleException("[onCreate],error message = $message")
        }
    }

    private fun onDecorViewClick(view: View) {
        PictorialLog.logInfo(LOG_TAG, "decorView click")
    }

    /**
     * Reports failure as code 0 and finishes. If one of the three handlers has already run, the
     * call is only logged.
     */
    private fun handleException(msg: String?) {
        if (handled) {
            PictorialLog.logError(LOG_TAG, "[handleException] duplicate handle msg=$msg")
            return
        }
        handled = true
        PictorialLog.logVerbose(LOG_TAG, "[handleException],msg=$msg")
        resultReceiver?.send(0, null)
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        clearKeyguardMemoryLeak(getTag())
        handled = false
    }

    override fun onPause() {
        super.onPause()
        PictorialLog.logDebug(LOG_TAG, " onPause")
    }

    override fun onResume() {
        super.onResume()
        PictorialLog.logDebug(LOG_TAG, " onResume")
    }

    /**
     * 判断keyguard是否取消展示
     *
     * @param dismissMsg 消息
     */
    private fun isDismissCancelled(dismissMsg: String?) =
        dismissMsg?.contains(STR_DISMISS_CALLBACK_CANCELLED) == true ||
                dismissMsg == "1"

    /**
     * 选择稍后打开
     */
    private fun handleSelectDelayOpen() {
        val log = "[handleSelectDelayOpen]"
        if (handled) {
            PictorialLog.logError(LOG_TAG, "$log duplicate handle")
            return
        }
        handled = true
        PictorialLog.logInfo(LOG_TAG, log)

        // Code 2 carries the delay-open tip text under delay_open_toast_content for the caller.
        resultReceiver?.send(
            2,
            bundleOf(
                "delay_open_toast_content" to resources.getString(
                    R.string.delay_open_tips
                )
            )
        )
        finish()
    }

    /**
     * keyguard 取消解锁展示
     */
    private fun handleDismissKeyguard() {
        val log = "[handleDismissKeyguard]"
        if (handled) {
            PictorialLog.logError(LOG_TAG, "$log duplicate handle")
            return
        }
        handled = true
        PictorialLog.logInfo(LOG_TAG, log)
        // Code 3 reports the cancelled keyguard dismissal and sends no bundle.
        resultReceiver?.send(3, null)
        finish()
    }

    override fun setSuppportPullRightOrBottom() {
        // 这里不走滑动返回功能
    }

    companion object {

        /**
         * Matched with contains against the errorMsg given to doOpenFailed, not compared for
         * equality.
         */
        private const val STR_DISMISS_CALLBACK_CANCELLED = "km.onDismissCancelled"

        private const val STR_DISMISS_CALLBACK_ERROR = "km.onDismissError"

        const val LOG_TAG = "DelayOpenActivity"
    }
}
