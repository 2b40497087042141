package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.app.Activity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.ThemeDetailLaunchUtil
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.CommonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.JumpAppResultEvent
import io.reactivex.Single
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit
import support.isContextAlive

/**
 * Callback implementation for handling the opening of another page and deep links.
 */
class OpenOtherPageJumpCallback(
    private val activity: Activity,
    private val fragment: OtherPageDetailFragment,
    private val jumpIntent: JumpIntent,
) : IJumpLinkCallback {

    /**
     * Called when the details activity should be opened; nothing is done here.
     *
     * @param sceneId The scene ID.
     */
    @SuppressLint("CheckResult")
    override fun doOpenDetailsActivity(sceneId: String?) {
    }

    /**
     * Called when opening another page fails.
     *
     * @param errorMsg The error message.
     */
    override fun doOpenFailed(errorMsg: String?) {
        // Failure handling is relayed first; the result event is posted only for data that
        // supports direct display.
        handleOpenFailedRelay(this.fragment, this.activity)
        val data = this.jumpIntent.basePictorialData
        if (data != null && data.isSupportDirectDisplay) {
            val pictorialData = this.fragment.getPictorialData()
            // Posts a failed jump result keyed by the current pictorial data's group key, which
            // may be null.
            LiveEventBus.get("EVENT_JUMP_APP_RESULT", JumpAppResultEvent::class.java).post(
                JumpAppResultEvent(
                    this.fragment.getLogTag(),
                    pictorialData?.uniqueGroupKey, false))
        }
    }

    /**
     * Uses the interface's default handling.
     */
    override fun doOpenOtherPage(s: String?) {
        super.doOpenOtherPage(s)
    }

    /**
     * Called to clear the top activity.
     *
     * @param isClose A flag indicating whether to close the page.
     */
    override fun onClearTopActivity(isClose: Boolean) {
    }

    /**
     * Called when the delay open is selected.
     */
    override fun onDelayOpenSelected() {
        super.onDelayOpenSelected()
    }

    /**
     * Called when the jump is successful.
     */
    override fun onJumpSuccess() {
        super.onJumpSuccess()
    }

    /**
     * Called when the open operation is successful.
     */
    @SuppressLint("CheckResult")
    override fun onOpenSuccess() {
        // Skips everything when the activity is gone or the fragment is destroyed, so no delayed
        // removal is scheduled.
        if (isContextAlive(this.activity)) {
            PictorialLog.logDebug(this.fragment.getLogTag(), "onOpenSuccess")
            if (!this.fragment.isFragmentDestroyed()) {
                // Any pending disposable is disposed first so only one delayed removal is live at
                // a time.
                this.fragment.getDisposable()?.dispose()
                // Unlock deep links wait longer: 2000 ms for theme-store links, 1000 ms for other
                // unlock links, 500 ms for everything else.
                val delayMillis = when {
                    this.fragment.getLinkItem()?.type == LinkType.DEEPLINK &&
                            CommonUtils.isUnlockLink(this.fragment.getLinkItem()?.url) -> {
                        if (ThemeDetailLaunchUtil.isThemeStoreLink(this.fragment.getLinkItem()?.url)) 2000L else 1000L
                    }
                    else -> 500L
                }
                val onSuccess = DelayedOpenSuccessHandler(this.activity, this.fragment)
                val onError = OpenSuccessErrorHandler
                // Timer runs on the single-thread scheduler and the result is delivered on the
                // main thread, where fragment removal happens.
                val disposable = Single.timer(delayMillis, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(onSuccess, onError)
                // Stored on the fragment so a later call or teardown can cancel it.
                this.fragment.setDisposable(disposable)
            }
        }
    }

}
