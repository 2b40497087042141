/*
 * Tracks the state of one subscription's pull and apply in a process-wide singleton and passes
 * every state change to weakly held ProgressListener observers. startSubscribe records the
 * content, dispatches state 2 and starts a realtime pull with a SubscriptionPullCallback, whose
 * onStateChange scales progress and feeds dispatchStateChange. The cancel methods dispatch fixed
 * states themselves. dispatchStateChange stores the last state and progress so
 * dispatchCurrentState can replay them to observers that attach later. Depending on the state, it
 * also shows a snackbar, dismisses the dialog on the main-looper handler, or posts an event-bus
 * event. The short functions at the end forward unchanged to the longer-named ones.
 */
package com.heytap.pictorial.subscription.ui.addlist.controller

import android.os.Handler
import androidx.appcompat.app.AlertDialog
import app.progress.ProgressListener
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.event.AppliedSuccessEvent
import com.heytap.pictorial.service.IPullCallback
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

object SubscribeController {

    private const val TAG = "SubscriptionManager"

    /**
     * Set by startSubscribe and cleared only by resetState, which runs when state 1 is dispatched,
     * including after a failed start.
     */
    var currentContent: ExplorationModelContent? = null
    /**
     * Volatile because dispatchStateChange can run on the binder thread that delivers
     * IPullCallback calls, while getters read it from other threads.
     */
    @Volatile
    private var currentState = 1
    @Volatile
    private var currentProgress = 0F
    /**
     * Copy-on-write lets dispatch iterate while observers are added or removed. Weak references
     * mean a collected listener silently stops getting calls, because get() then returns null and
     * the call is skipped.
     */
    private val callbacks = CopyOnWriteArraySet<WeakReference<ProgressListener>>()
    /**
     * Bound to the main looper, so the posted snackbar and delayed dismissals run on the UI thread
     * whatever thread dispatched the state.
     */
    private val handler = Handler(BaseApplication.getInstance().mainLooper)
    private var dialog: AlertDialog? = null

    fun addSubscriptionObserver(downloadCallback: ProgressListener) {
        PictorialLog.logInfo(TAG, "[addSubscriptionObserver],hashCode=${downloadCallback.hashCode()}")
        val hasAdd = !callbacks.add(WeakReference(downloadCallback))
        if (hasAdd) {
            PictorialLog.logError(TAG, "[addSubscriptionObserver]," +
                    "has add same downloadCallback object.")
        }
    }

    /**
     * Returns true only when cancelSubscription returns 0, yet dispatches state 9 whatever that
     * result is. If the call throws, nothing is dispatched and false is returned.
     */
    fun cancelCurrentApplied(id: Long): Boolean {
        PictorialLog.logInfo(TAG, "[cancelCurrentApplied],id=$id")
        return try {
            val result = PullImageHelper.cancelSubscription(id) == 0
            dispatchStateChange(
                id.toString(), 9, 0F
            )
            result
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[cancelCurrentApplied],error msg = ${t.message}")
            false
        }
    }

    /**
     * State 8 is dispatched before the pull is cancelled, so observers hear of it even if
     * cancelRealtimePull throws. State 8 has no branch of its own, so only onStateChanged runs.
     */
    fun cancelSubscribe(id: Long) {
        PictorialLog.logInfo(TAG, "[cancelSubscribe],id=$id")
        try {
            dispatchStateChange(id.toString(), 8, 0F)
            PullImageHelper.cancelRealtimePull(id.toString())
        } catch (throwable: Throwable) {
            PictorialLog.logVerbose(TAG, "[cancelSubscribe],error msg = ${throwable.message}")
        }
    }

    /**
     * Replays the stored state and progress under the given id, even if they were recorded for a
     * different id.
     */
    fun dispatchCurrentState(id: Long) {
        dispatchStateChange(id.toString(), currentState, currentProgress)
    }

    /**
     * Stores first, then calls onStateChanged on every live observer, and only then runs the
     * per-state extras. As a result, getCurrentSubscriptingState already returns the new state
     * inside the callbacks.
     */
    private fun dispatchStateChange(id: String, state: Int, progress: Float) {
        PictorialLog.logDebug(
            TAG, "[dispatchStateChange]," +
                    "startSubscribe,id=$id,state=$state,progress=$progress"
        )
        currentState = state
        currentProgress = progress
        callbacks.forEach { it.get()?.onStateChanged(id, state) }
        when (state) {
            // Resets state to 1 and progress to 0 and drops currentContent, so a later
            // dispatchCurrentState replays 1 with 0 progress.
            1 -> resetState()
            2 ->
                callbacks.forEach { it.get()?.onProgress(id, progress) }

            5 -> showApplyingDialog()
            6 -> {
                LiveEventBus.get<AppliedSuccessEvent>("EVENT_APPLIED_SUCCESS")
                    .post(AppliedSuccessEvent(id.toLong(), "SubscriptionManager"))
                // Dismissal waits 1000 ms on the main handler, so the applying indication stays up
                // briefly after a final state arrives.
                handler.postDelayed({
                    dismissDialog()
                }, 1000)
            }
            7 -> {
                handler.postDelayed({
                    dismissDialog()
                }, 1000)
            }
            9 -> {
                // The id -1 is posted here instead of the cancelled id.
                LiveEventBus.get<AppliedSuccessEvent>("EVENT_APPLIED_SUCCESS")
                    .post(AppliedSuccessEvent(-1L, "cancelCurrentApplied"))
            }
        }
    }

    fun getCurrentSubscriptingState(): Int {
        PictorialLog.logInfo(TAG, "[getCurrentSubscriptingState]," +
                "current state=$currentState")
        return currentState
    }

    /**
     * Matches by the referent's equality rather than by wrapper, and removes only the first match
     * if the same listener was added more than once.
     */
    fun removeSubscriptionObserver(downloadCallback: ProgressListener) {
        callbacks.filter {
            it.get() == downloadCallback
        }.apply {
            if (isNotEmpty()) {
                callbacks.remove(get(0))
            }
        }
    }

    private fun resetState() {
        dismissDialog()
        currentContent = null
        currentState = 1
        currentProgress = 0F
    }

    /**
     * For state 1 this runs on the dispatching thread, while for states 6 and 7 it runs on the
     * main handler. Any throw is only logged.
     */
    private fun dismissDialog() {
        try {
            PictorialLog.logInfo(TAG, "[safeDismissDialog]," +
                    "start dismiss,$dialog")
            dialog?.dismiss()
            dialog = null
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[safeDismissDialog],error = ${t.message}")
        }
    }

    private fun showApplyingDialog() {
        PictorialLog.logDebug(
            TAG, "[showApplyingDialog]," +
                    "thread name =${Thread.currentThread().name}"
        )
        // Posted because dispatch may arrive off the main thread. Nothing is shown when there is
        // no top activity.
        handler.post {
            dismissDialog()
            val context = WeakReference(PictorialActivityManager.getInstance().topActivity).get()
            if (context != null) {
                val text = context.resources.getString(R.string.subscription_applying)
                SnackBarUtils.showPlainSnackBar(
                    context, text,
                    -1
                )
            }
        }
    }

    /**
     * Binder stub that receives pull updates. A null id is ignored, and progress is multiplied by
     * 100 before dispatch, so a reported 0.42 reaches observers as 42.0.
     */
    class SubscriptionPullCallback : IPullCallback.Stub() {
        override fun onStateChange(id: String?, state: Int, progress: Float) {
            PictorialLog.logDebug(
                TAG, "[onStateChange]," +
                        "startSubscribe,id=${id},state=$state,progress=$progress"
            )
            if (id == null) {
                return
            }
            dispatchStateChange(
                id,
                state,
                progress * 100
            )
        }
    }

    /**
     * Dispatches state 2 with 0 progress before the pull starts, so observers begin at zero. Any
     * throw while building or starting the pull dispatches 1, which resets state and clears
     * currentContent.
     */
    fun startSubscribe(
        explorationModelContent: ExplorationModelContent,
        clickType: Int,
        refer: Int
    ) {
        try {
            currentContent = explorationModelContent
            currentState = 2
            dispatchStateChange(explorationModelContent.id.toString(), currentState, 0F)
            // SWITCH_SUB_MODE replaces SWITCH_SUBSCRIPTION when isSubscriptionMatched() is false.
            var triggerSource = TriggerSource.SWITCH_SUBSCRIPTION
            if (!PictorialCoreUtils.isSubscriptionMatched()) {
                triggerSource = TriggerSource.SWITCH_SUB_MODE
            }
            val task = TriggerData(
                explorationModelContent.id.toString(),
                explorationModelContent,
                true,
                true,
                clickType,
                refer
            )
            PullImageHelper.realtimePullWithCallback(
                triggerSource, task, SubscriptionPullCallback()
            )
        } catch (throwable: Throwable) {
            dispatchStateChange(explorationModelContent.id.toString(), 1, 0F)
            PictorialLog.logVerbose(TAG, "[startSubscribe]," +
                    "error msg = ${throwable.message}")
        }
    }

    /** Dispatches the current state of id, under the name the load button resumes it by. */
    fun resumeSubscription(id: Long) = dispatchCurrentState(id)

    /** Dispatches the current state of id, under the name the load button syncs its progress by. */
    fun syncProgress(id: Long) = dispatchCurrentState(id)

    /** The current subscripting state, under the name the load button reads. */
    fun getState(): Int = getCurrentSubscriptingState()

    /** Adds a progress observer, under the name the load button calls. */
    fun addDownloadCallback(downloadCallback: ProgressListener) = addSubscriptionObserver(downloadCallback)

    /** Removes a progress observer, under the name the load button calls. */
    fun removeDownloadCallback(downloadCallback: ProgressListener) = removeSubscriptionObserver(downloadCallback)

    /** Cancels the current apply, under the name the load button calls. */
    fun cancelApply(id: Long): Boolean = cancelCurrentApplied(id)

    /** Starts a subscription, under the name the load button calls. */
    fun subscribe(
        explorationModelContent: ExplorationModelContent,
        clickType: Int,
        refer: Int
    ) = startSubscribe(explorationModelContent, clickType, refer)
}
