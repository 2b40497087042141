/*
 * Shows a confirmation dialog for cancelling a reservation, with title, message and confirm text
 * picked by reservation type. showCancelReserveDialog builds the dialog and wires its three exits
 * to the caller's callbacks, stat events and, for game and desktop-widget types, an event-bus
 * post. The exits are confirm, decline, and cancel by back press or outside touch. It then shows
 * the dialog only while the context is alive. For a LifecycleOwner context, an observer dismisses
 * the dialog on destroy, and the dismiss listener removes that observer again; the dialog field is
 * the state they share.
 */
package reserve

import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.StatKeyConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog2.DialogBuilder
import app.event.ReserveCancelEvent
import reserve2.ReserveStatReporter
import support.isContextAlive
import text.TextPaintUtil
import app.config3.MainHandler

class CancelReserveDialog(val context: Context) {

    private val tag = "CancelReserveUtil"

    /**
     * Receives one stat per exit path and one when the dialog shows.
     */
    private val statTracker = CancelReserveStat()

    /**
     * Replaced on each showCancelReserveDialog call; the destroy observer reads it to dismiss
     * whichever dialog is current.
     */
    private var dialog: AlertDialog? = null

    /**
     * On ON_DESTROY it dismisses a showing dialog so the window does not outlive its owner; that
     * dismissal runs the dismiss listener, which removes this observer.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner?) {
            PictorialLog.logDebug(tag, "[onDestroy] context: ${owner?.javaClass?.simpleName}" )
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }

    /**
     * A dead context never showed the dialog, and only a LifecycleOwner has a lifecycle to
     * observe.
     */
    private fun addLifecycleObserver() {
        if (isContextAlive(context) && context is LifecycleOwner) {
            context.lifecycle.addObserver(lifecycleObserver)
        }
    }

    private fun getConfirmText(reserveType: ReserveType): String {
        return when (reserveType) {
            ReserveType.VIDEO -> { context.getString(R.string.cancel_reserve_for_video) }
            else -> { context.getString(R.string.cancel_reserve) }
        }
    }

    /**
     * VIDEO has its own message, GAME and DESKTOP_WIDGET share the generic one, and every other
     * type gets the content variant; getTipText splits the same way. Example: GAME yields title
     * cancel_reserve_tip and message cancel_reserve_message.
     */
    private fun getMessageText(reserveType: ReserveType): String {
        return when (reserveType) {
            ReserveType.VIDEO -> { context.getString(R.string.cancel_reserve_message_for_video) }
            ReserveType.GAME -> { context.getString(R.string.cancel_reserve_message) }
            ReserveType.DESKTOP_WIDGET -> { context.getString(R.string.cancel_reserve_message) }
            else -> { context.getString(R.string.cancel_reserve_message_for_content) }
        }
    }

    private fun getTipText(reserveType: ReserveType): String {
        return when (reserveType) {
            ReserveType.VIDEO -> { context.getString(R.string.cancel_reserve_tip_for_video) }
            ReserveType.GAME -> { context.getString(R.string.cancel_reserve_tip) }
            ReserveType.DESKTOP_WIDGET -> { context.getString(R.string.cancel_reserve_tip) }
            else -> { context.getString(R.string.cancel_reserve_tip_for_content) }
        }
    }

    /**
     * All callbacks and stat data come from intent; reserveTaskId is used only by the confirm
     * path's fail report.
     */
    fun showCancelReserveDialog(
        intent: StatDialogCallbacks,
        reserveTaskId: String?
    ) {
        val statData2 = intent.statData
        val yesCallback: (() -> Unit)? = intent.yesCallBack
        val noCallback: (() -> Unit)? = intent.noCallBack
        val info = statData2.info
        val reserveType = statData2.reserveType
        PictorialLog.logInfo(tag, "[showCancelReserveDialog] info: ${info?.toMinString()}, adid: ${info?.originId}, statData: $statData2")
        val builder = DialogBuilder(context)
        builder.applyDialogBlur()
        builder.setTitle(getTipText(reserveType))
        builder.setMessage(getMessageText(reserveType))
        // Confirm records OK_STATUS, posts the oneIndex event for game and desktop-widget types,
        // and reports reserveTaskId as failed with reason CancelReserve, then runs yesCallback and
        // dismisses.
        builder.setPositiveButton(getConfirmText(reserveType)) { dialog, which ->
            PictorialLog.logDebug(tag, "[onClickYes] yesCallBack is null: ${yesCallback == null}")
            statTracker.firePririNex(statData2, CancelReserveStat.OK_STATUS)
            if (reserveType == ReserveType.GAME || reserveType == ReserveType.DESKTOP_WIDGET) {
                LiveEventBus.get("EVENT_RESERVE_CANCEL_CLICK_TYPE", ReserveCancelEvent::class.java)
                    .post(ReserveCancelEvent(StatKeyConstants.oneIndex, "${tag}, CANCEL_RESERVE_CONFIRM"))
            }
            ReserveStatReporter.reportReserveFail(reserveTaskId, "CancelReserve")
            yesCallback?.invoke()
            dialog.dismiss()
        }
        // Decline runs noCallback first, then the twoIndex event and a CANCEL_ACTION stat; it
        // sends no fail report.
        builder.setNegativeButton(builder.context.getText(R.string.not_cancel_now)) { dialog, which ->
            PictorialLog.logDebug(tag, "[onClickNo] noCallback is null: ${noCallback == null}")
            noCallback?.invoke()
            if (reserveType == ReserveType.GAME || reserveType == ReserveType.DESKTOP_WIDGET) {
                LiveEventBus.get("EVENT_RESERVE_CANCEL_CLICK_TYPE", ReserveCancelEvent::class.java)
                    .post(ReserveCancelEvent(StatKeyConstants.twoIndex,
                        "${tag}, CANCEL_RESERVE_CANCEL1"))
            }
            statTracker.firePririNex(statData2, CancelReserveStat.CANCEL_ACTION)
            dialog.dismiss()
        }
        // Runs on back press or, through setCanceledOnTouchOutside(true), on an outside touch; it
        // mirrors decline except for the event's message suffix.
        builder.setOnCancelListener { dialog ->
            PictorialLog.logDebug(tag, "[onClickCancel] noCallback is null: ${noCallback == null}")
            noCallback?.invoke()
            if (reserveType == ReserveType.GAME || reserveType == ReserveType.DESKTOP_WIDGET) {
                LiveEventBus.get("EVENT_RESERVE_CANCEL_CLICK_TYPE", ReserveCancelEvent::class.java)
                    .post(ReserveCancelEvent(StatKeyConstants.twoIndex,
                        "${tag}, CANCEL_RESERVE_CANCEL2"))
            }
            statTracker.firePririNex(statData2, CancelReserveStat.CANCEL_ACTION)
            dialog.dismiss()
        }
        dialog = builder.create().also {
            // Buttons are looked up once the dialog is shown, when its content view has been
            // built.
            it.setOnShowListener { _ ->
                it.findViewById<Button?>(android.R.id.button1)?.let { btn ->
                    btn.setTextColor(btn.context.getColor(R.color.settings_text_yellow))
                    TextPaintUtil.setBold(btn.paint, true)
                }
                it.findViewById<Button?>(android.R.id.button2)?.let { btn ->
                    btn.setTextColor(btn.context.getColor(R.color.settings_text_yellow))
                    TextPaintUtil.setBold(btn.paint, true)
                }
            }
            it.setCanceledOnTouchOutside(true)
            // Runs on every exit, including the destroy observer's dismissal; the removal is
            // posted to the main thread, where lifecycle observers are changed.
            it.setOnDismissListener {
                if (context is LifecycleOwner) {
                    MainHandler.runOnMainThread {
                        context.lifecycle.removeObserver(lifecycleObserver)
                    }
                }
            }
            NavigationBarUtil.enableImmersiveSticky(it.window)
        }
        // If the context is dead the dialog is not shown and no show stat fires.
        if (isContextAlive(context)) {
            dialog?.show()
        } else {
            PictorialLog.logError(tag, "[showCancelReserveDialog] context is not available, context: ${context.javaClass.simpleName}")
        }
        // Called after the show attempt; a dead context fails the same check, so no observer is
        // added for a dialog that never showed.
        addLifecycleObserver()
        if (dialog?.isShowing == true) statTracker.fireShowStat(statData2)
    }
}
