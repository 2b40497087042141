/*
 * Tracks one subscription pull at a time and fans its state out to registered observers and to the
 * UI. startSubscribe and cancelSubscribe start or cancel a pull through PullImageTracker. Every
 * state goes through dispatchStateChange, whether it is set locally or reported back through
 * IPullCallback. That method records the state and progress in shared fields and notifies each
 * still-live observer. It then acts on the code: it shows the applying dialog, dismisses it after
 * a delay, posts applied events, or resets. Dialog work is posted to the main looper.
 */
package com.heytap.pictorial.subscription.ui.addlist.controller

import android.os.Handler
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import com.heytap.pictorial.PullImageTracker
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.ActivityTracker
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.service.IPullCallback
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.utils.SwitchModeHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.anim.EffectiveAnimationView
import dialog.AlertDialogBuilder
import event.AppliedEvent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import listener.SubscriptionCallback

object SubscriptionManager {

    private const val TAG = "SubscriptionManager"

    // raw state codes as reported through IPullCallback
    @Volatile
    private var currentState: Int = 1

    /**
     * Set only inside the task posted by showApplyingDialog and cleared by safeDismissDialog,
     * which runs before each new dialog, so at most one dialog is held.
     */
    private var currentDialog: AlertDialog? = null

    private var currentContent: ExplorationModelContent? = null

    /**
     * Observers are held weakly, so a cleared reference is skipped on dispatch rather than keeping
     * its owner alive. The copy-on-write set lets dispatch iterate while observers are added or
     * removed on other threads.
     */
    private val callbacks: MutableSet<WeakReference<SubscriptionCallback>> = CopyOnWriteArraySet()

    /**
     * Bound to the application's main looper, so dialog show and delayed dismiss run on the UI
     * thread whichever thread reports a state.
     */
    private val mainHandler: Handler = Handler(BaseApplication.get().mainLooper)

    /**
     * Last dispatched progress, replayed by dispatchCurrentState; values from the pull callback
     * are already scaled to percent.
     */
    @Volatile
    private var progress: Float = 0F


    fun startSubscribe(model: ExplorationModelContent, clickType: Int, refer: Int) {
        try {
            currentContent = model
            // State 2 is dispatched before the pull starts, so observers first get the 2 branch
            // with zero progress.
            currentState = 2
            model.run {
                dispatchStateChange(id.toString(), currentState, 0F)
                val isMaSubscript = SwitchModeHelper.isSubscriptionMode()
                // The trigger source depends on the current subscription mode at the moment of the
                // call.
                val triggerSource = if (isMaSubscript) TriggerSource.SWITCH_SUBSCRIPTION
                else TriggerSource.SWITCH_SUB_MODE
                PullImageTracker.startPull(
                    triggerSource,
                    TriggerData(
                        id.toString(),
                        this, is_user_action = true,
                        is_need_feedback = true,
                        clickType = clickType,
                        refer = refer
                    ),
                    object : IPullCallback.Stub() {
                        override fun onStateChange(id: String?, state: Int, progress: Float) {
                            Logger2.debug(
                                TAG,
                                "[onStateChange],startSubscribe,id=$id,state=$state,progress=$progress"
                            )
                            // The tracker reports progress as a fraction, which is scaled before
                            // dispatch, so 0.42 becomes 42; an update with a null id is dropped.
                            id?.let { dispatchStateChange(it, state, progress * 100) }
                        }

                    },
                )
            }
        } catch (e: Throwable) {
            // On any failure state 1 is dispatched, which runs reset() and clears the stored
            // content, progress and dialog.
            model.run {
                dispatchStateChange(id.toString(), 1, 0F)
            }
            Logger2.error(TAG, "[startSubscribe],error msg = ${e.message}")
        }
    }

    fun cancelSubscribe(id: Long) {
        Logger2.info(TAG, "[cancelSubscribe],id=$id")
        try {
            // State 8 is dispatched before the tracker cancel, so observers see it even if
            // cancelPull then throws; 8 has no branch below, so only the fields and observers
            // change.
            dispatchStateChange(id.toString(), 8, 0F)
            PullImageTracker.cancelPull(id.toString())
        } catch (e: Throwable) {
            Logger2.error(TAG, "[cancelSubscribe],error msg = ${e.message}")
        }
    }

    fun getCurrentState(): Int {
        Logger2.info(TAG, "[getCurrentSubscriptingState],current state=$currentState")
        return currentState
    }

    fun getCurrentContent(): ExplorationModelContent? {
        return currentContent
    }

    /**
     * Each call wraps the callback in a new WeakReference before adding it.
     */
    fun addSubscriptionObserver(callback: SubscriptionCallback) {
        Logger2.info(
            TAG,
            "[addSubscriptionObserver],hashCode=${callback.hashCode()}"
        )
        if (!callbacks.add(WeakReference(callback))) {
            Logger2.warn(
                TAG,
                "[addSubscriptionObserver],has add same downloadCallback object."
            )
        }

    }

    /**
     * Matching compares referents, so only entries whose callback is still alive can match, and
     * only the first match is removed.
     */
    fun removeSubscriptionObserver(callback: SubscriptionCallback) {
        val removeList = mutableListOf<WeakReference<SubscriptionCallback>>()
        callbacks.forEach {
            if (it.get() == callback) {
                removeList.add(it)
            }
        }
        if (removeList.isNotEmpty()) {
            callbacks.remove(removeList[0])
        }
    }


    private fun dispatchStateChange(id: String, state: Int, progress: Float) {
        Logger2.debug(
            TAG,
            "[dispatchStateChange],startSubscribe,id=$id,state=$state,progress=$progress"
        )
        // The fields are written before observers are notified, so getCurrentState called from
        // inside a callback returns the new code.
        this.currentState = state
        this.progress = progress
        callbacks.forEach {
            it.get()?.onStateChange(id, state)
        }
        when (state) {
            1 -> reset()
            // After state 6, an applied event carrying the numeric id is posted and the dialog is
            // dismissed one second later; an id that is not a valid Long makes toLong throw here.
            6 -> {
                LiveEventBus.get("EVENT_APPLIED_SUCCESS").post(AppliedEvent(id.toLong(), "SubscriptionManager"))
                mainHandler.postDelayed({
                    safeDismissDialog()
                }, 1000)
            }
            7 -> {
                mainHandler.postDelayed({
                    safeDismissDialog()
                }, 1000)
            }
            3, 5 -> {
                showApplyingDialog()
            }
            // Only state 2 also sends onProgress, on top of the onStateChange already sent to
            // every observer above.
            2 -> {
                callbacks.forEach {
                    it.get()?.onProgress(id, progress)
                }
            }
            // The event carries -1 instead of the id that was passed in.
            9 -> {
                LiveEventBus.get("EVENT_APPLIED_SUCCESS").post(AppliedEvent(-1, "cancelCurrentApplied"))
            }
            else -> {}
        }
    }

    private fun reset() {
        safeDismissDialog()
        currentContent = null
        currentState = 1
        progress = 0F
    }

    fun showApplyingDialog() {
        Logger2.debug(TAG, "[showApplyingDialog],thread name =${Thread.currentThread().name}")
        // The whole body runs in a posted task on the main thread, and any held dialog is
        // dismissed first so that only one is shown.
        mainHandler.post {
            safeDismissDialog()
            // With no top activity the task returns without showing anything, and currentDialog
            // stays null after the dismiss.
            val activity = WeakReference(ActivityTracker.getInstance().getTopActivity()).get() ?: return@post
            val context = activity
            val builder = AlertDialogBuilder(context, R.style.COUIAlertDialog_Rotating)
            val text = context.resources.getString(R.string.subscription_applying)
            builder.setTitle(text)
            builder.setCancelable(false)
            currentDialog = builder.show().also {
                // When the dialog's window attaches, the listener looks up the progress view
                // inside the held dialog and calls v() on it.
                it.window?.decorView?.viewTreeObserver?.addOnWindowAttachListener(WindowAttachListener())
            }
        }
    }

    /**
     * If dismiss throws, the error is logged and the clearing line is skipped, so currentDialog
     * keeps its old value.
     */
    private fun safeDismissDialog() {
        try {
            Logger2.info(TAG, "[safeDismissDialog],start dismiss,$currentDialog")
            currentDialog?.dismiss()
            currentDialog = null
        } catch (e: Throwable) {
            Logger2.error(TAG, "[safeDismissDialog],error = ${e.message}")
        }

    }


    /**
     * Returns true only when the tracker returns 0; for example, a code of 3 gives false. State 9
     * is dispatched in both cases, but not when cancelApplied throws.
     */
    fun cancelCurrentApplied(id: Long): Boolean {
        Logger2.info(TAG, "[cancelCurrentApplied],id=$id")
        return try {
            val code = PullImageTracker.cancelApplied(id)
            val result = code == 0
            dispatchStateChange(id.toString(), 9, 0F)
            return result
        } catch (e: Throwable) {
            Logger2.error(TAG, "[cancelCurrentApplied],error msg = ${e.message}")
            false
        }
    }

    /**
     * Replays the stored state and progress under the given id; when the stored state is 1, this
     * runs reset again.
     */
    fun dispatchCurrentState(id: Long) {
        dispatchStateChange(id.toString(), currentState, progress)
    }

    class WindowAttachListener : ViewTreeObserver.OnWindowAttachListener {

        override fun onWindowAttached() {
            currentDialog?.findViewById<EffectiveAnimationView>(R.id.progress)?.v()
        }

        override fun onWindowDetached() {

        }
    }
}
