/*
 * Builds and shows a confirmation dialog for cancelling a reservation, reporting stats and passing
 * the user's choice to the caller's callbacks. showCancelReserveDialog picks the texts for the
 * ReserveType through the three text helpers and wires the confirm, decline and cancel handlers.
 * It then shows the dialog and registers a lifecycle observer on the context. The observer
 * dismisses a still-showing dialog when its owner is destroyed, and the dismiss listener removes
 * the observer again through MainPoster. The dialog field holds only the latest dialog, so a
 * second call replaces the reference the observer checks.
 */
package com.heytap.pictorial.reserve._api

import alertdialog.AlertDialogBuilder
import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.applyDialogStyle
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.H5Config
import com.heytap.pictorial.utils.applyWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import contextstate.ActivityUtil
import mainthread.MainPoster
import paintstyle.setBold
import reserveevent.CancelReserveEvent
import reservestat.CancelReserveIntent
import reservestat.StatTracker
import reservetracker.ReserveCancelTracker

class CancelReserveUtil(private val context: Context) {
    private val tag = "CancelReserveUtil"
    /**
     * The latest dialog built here, read by the destroy observer and the show listener.
     */
    private var dialog: AlertDialog? = null
    private val statTracker: StatTracker = StatTracker()
    fun registerLifecycleObserver() {
        // Only a LifecycleOwner context that ActivityUtil reports as available gets the observer;
        // otherwise destroying the owner does not dismiss the dialog.
        if (ActivityUtil.isContextAvailable(context) && context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(lifecycleObserver)
        }
    }

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner?) {
            Logger2.d(tag, "[onDestroy] context: ${owner?.javaClass?.simpleName}")
            // Dismisses only a dialog that is showing, and that dismissal fires the dismiss
            // listener, which then removes this observer.
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Label for the positive button: VIDEO gets its own string, and every other type gets the
     * generic one.
     */
    fun getTitle(reserveType: ReserveType): String {
        return when (reserveType) {
            ReserveType.VIDEO -> context.getString(R.string.cancel_reserve_for_video)
            else -> context.getString(R.string.cancel_reserve)
        }
    }

    /**
     * GAME and DESKTOP_WIDGET share one message, VIDEO has its own, and all remaining types fall
     * back to the content variant.
     */
    fun getMessage(reserveType: ReserveType): String {
        return when (reserveType) {
            ReserveType.GAME -> context.getString(R.string.cancel_reserve_message)
            ReserveType.DESKTOP_WIDGET -> context.getString(R.string.cancel_reserve_message)
            ReserveType.VIDEO -> context.getString(R.string.cancel_reserve_message_for_video)
            else -> context.getString(R.string.cancel_reserve_message_for_content)
        }
    }

    /**
     * Used as the dialog title, with the same three-way split as getMessage.
     */
    fun getTip(reserveType: ReserveType): String {
        return when (reserveType) {
            ReserveType.GAME -> context.getString(R.string.cancel_reserve_tip)
            ReserveType.DESKTOP_WIDGET -> context.getString(R.string.cancel_reserve_tip)
            ReserveType.VIDEO -> context.getString(R.string.cancel_reserve_tip_for_video)
            else -> context.getString(R.string.cancel_reserve_tip_for_content)
        }
    }

    fun showCancelReserveDialog(intent: CancelReserveIntent, reserveTaskId: String?) {
        val statData = intent.statData
        val yesCallback = intent.yesCallback
        val noCallback = intent.noCallback
        val info = statData.data
        val reserveType = statData.reserveType

        // info may be null, so its fields are logged through safe calls.
        Logger2.i(tag, "[showCancelReserveDialog] info: ${info?.toMinString()}, adid: ${info?.originId}, statData: $statData")

        val builder = AlertDialogBuilder(context)
        builder.applyDialogStyle()
        builder.setTitle(getTip(reserveType))
        builder.setMessage(getMessage(reserveType))
        builder.setPositiveButton(getTitle(reserveType)) { di, which ->
            Logger2.d(tag, "[onClickYes] yesCallBack is null: ${yesCallback == null}")
            statTracker.report(statData, StatTracker.StatAction.confirm())
            // Only GAME and DESKTOP_WIDGET post to the event bus, with the confirm URL here and
            // the cancel URL on decline or cancel; other types only report stats and invoke the
            // callback.
            if (reserveType == ReserveType.GAME || reserveType == ReserveType.DESKTOP_WIDGET) {
                LiveEventBus.get("EVENT_RESERVE_CANCEL_CLICK_TYPE", CancelReserveEvent::class.java).post(
                    CancelReserveEvent(
                        H5Config.confirmUrl(),
                        "$tag, CANCEL_RESERVE_CONFIRM"
                    )
                )
            }
            // The confirm stat and the tracker report run before yesCallback, so both are sent
            // even if the callback throws.
            ReserveCancelTracker.report(reserveTaskId, "CancelReserve")
            yesCallback?.invoke()
            di.dismiss()
        }
        builder.setNegativeButton(builder.context.getText(R.string.not_cancel_now)) { di, which ->
            Logger2.d(tag, "[onClickNo] noCallback is null: ${noCallback == null}")
            // Decline invokes noCallback before posting the event and the stat, which is the
            // reverse of the confirm order.
            noCallback?.invoke()
            if (reserveType == ReserveType.GAME || reserveType == ReserveType.DESKTOP_WIDGET) {
                LiveEventBus.get("EVENT_RESERVE_CANCEL_CLICK_TYPE", CancelReserveEvent::class.java).post(
                    CancelReserveEvent(
                        H5Config.cancelUrl(),
                        "$tag, CANCEL_RESERVE_CANCEL1"
                    )
                )
            }
            statTracker.report(statData, StatTracker.StatAction.cancel())
            di.dismiss()
        }
        // A back press or a touch outside the dialog ends here rather than at the negative button,
        // with the same callback, event and stat but a different event tag.
        builder.setOnCancelListener { di ->
            Logger2.d(tag, "[onClickCancel] noCallback is null: ${noCallback == null}")
            noCallback?.invoke()
            if (reserveType == ReserveType.GAME || reserveType == ReserveType.DESKTOP_WIDGET) {
                LiveEventBus.get("EVENT_RESERVE_CANCEL_CLICK_TYPE", CancelReserveEvent::class.java).post(
                    CancelReserveEvent(
                        H5Config.cancelUrl(),
                        "$tag, CANCEL_RESERVE_CANCEL2"
                    )
                )
            }
            statTracker.report(statData, StatTracker.StatAction.cancel())
            di.dismiss()
        }
        dialog = builder.create()
        // Buttons are looked up once the dialog is shown, when its content view has been built.
        dialog?.setOnShowListener {
            // button1 and button2 are the positive and negative buttons, and both get the same
            // color and bold text.
            val button1 = dialog?.findViewById<Button>(android.R.id.button1)
            button1?.apply {
                setTextColor(context.getColor(R.color.settings_text_yellow))
                paint.setBold(true)
            }

            val button2 = dialog?.findViewById<Button>(android.R.id.button2)
            button2?.apply {
                setTextColor(context.getColor(R.color.settings_text_yellow))
                paint.setBold(true)
            }
        }

        // 允许点击其它 区域关闭
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setOnDismissListener { di ->
            if (context is LifecycleOwner) {
                // Removal is deferred rather than done inside the dismiss callback, which can
                // itself run from the observer's destroy handler.
                MainPoster.post {
                    removeLifecycleObserver()
                }
            }
        }
        // dialog?.window is nullable, yet applyWindow is called on it with a plain dot, so it is
        // an extension that accepts a null receiver.
        dialog?.window.applyWindow()
        if (ActivityUtil.isContextAvailable(context)) {
            dialog?.show()
        } else {
            // When the context is unavailable the dialog is not shown and no show stat is sent.
            Logger2.w(tag, "[showCancelReserveDialog] context is not available, context: ${context.javaClass.simpleName}")
        }
        // The observer is registered even when the dialog was not shown.
        registerLifecycleObserver()
        // The show stat is sent only if show() left the dialog visible.
        if (dialog?.isShowing == true) statTracker.reportShow(statData)
    }

    /**
     * Casts without a check; it is only reached from the dismiss listener after that listener's
     * LifecycleOwner check.
     */
    private fun removeLifecycleObserver() {
        (context as LifecycleOwner).lifecycle.removeObserver(lifecycleObserver)
    }
}
