/*
 * Shows a child-mode notice at most once per day per account and reports its display and closing
 * through the event bus. shouldShowChildMode compares the account's age level with the levels
 * given to setChildAgeLevels. showChildModeDialog reads a per-account timestamp on an IO coroutine
 * and, if the notice is due, shows it on the main thread. The single dialog field is set on show
 * and cleared on dismiss, so dismissDialog acts only on a live dialog.
 */
package com.heytap.unified.comment.interaction.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.login_framework.UnifiedLoginProxy
import ui.dialog2.DialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedatabus.EventBus
import livedatabus.EventData
import app.log2.LogDispatcher
import app.tracking.CloseCommentDialogueTracker
import app.tracking.CommentDialogueExposeTracker

/**
 * <pre>
 *   desc   : 儿童模式
 * </pre>
 */
object ChildModeHelper {

    private var childAgeLevels: ArrayList<String>? = null

    private val logTag: String = ChildModeHelper::class.java.simpleName

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val prefName = "child_mode_dialog_record"

    private var dialog: AlertDialog? = null

    /**
     * Used as the event key for both the exposure and close trackers, so set it before showing the
     * dialog.
     */
    private var reportKey: String = ""

    /**
     * 是否需要展示儿童模式
     */
    fun shouldShowChildMode(): Boolean {
        val classifyByAge = UnifiedLoginProxy.instance.login.getAgeLevel()
        LogDispatcher.d(logTag, "[showChildModeDialog]classifyByAge = $classifyByAge")
        // Stays false until setChildAgeLevels supplies a non-null list that contains the current
        // level.
        return childAgeLevels?.contains(classifyByAge) == true
    }

    fun setChildAgeLevels(levels: ArrayList<String>?) {
        childAgeLevels = levels
    }

    fun setReportKey(key: String) {
        reportKey = key
    }

    /**
     * 展示儿童模式弹窗，每天只展示一次
     */
    @JvmOverloads
    fun showChildModeDialog(context: Context, listener: DialogListener? = null) {
        checkShowedToday(context, listener)
    }

    private fun checkShowedToday(context: Context, listener: DialogListener? = null) {
        scope.launch {
            val sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            val buuid = UnifiedLoginProxy.instance.login.getBuuid().toString()
            // Keyed by buuid so each account keeps its own record; a missing entry reads as 0.
            val lastShowTime: Long = sp.getLong(buuid, 0)
            LogDispatcher
                .d(logTag, "[showChildModeDialog]buuid = $buuid, lastShowTime = $lastShowTime")
            val nextShowTime = DownloadAddress.getTodayStartTime()
            val now = System.currentTimeMillis()
            val duration = now - lastShowTime
            val todayPassed = now - nextShowTime
            // duration > todayPassed reduces to lastShowTime < the day-start value T: with T=1000
            // and now=1500, last=800 gives 700 > 500 and shows, while last=1200 gives 300 < 500
            // and skips.
            if (duration > todayPassed) {
                launch(Dispatchers.Main) { showDialog(context, listener) }
                // The time is saved on the IO coroutine right after the main-thread show is
                // queued, not after the dialog actually appears.
                sp.edit().putLong(buuid, now).apply()
            }
        }
    }

    private fun showDialog(context: Context, listener: DialogListener? = null) {
        LogDispatcher.d(logTag, "[showChildModeDialog]show dialog")
        val title = context.getString(R.string.unified_comment_child_notify_title)
        val tips = context.getString(R.string.unified_comment_child_notify_tips)
        val confirm = context.getString(R.string.unified_comment_child_notify_confirm)
        dialog = DialogBuilder(context)
            .setTitle(title)
            .setMessage(tips)
            .setNegativeButton(confirm) { di, which -> onNegativeClick(di, which) }
            .create()
        dialog?.setOnDismissListener { di ->
            onDialogDismissed(di)
        }
        dialog?.show()
        // The listener receives the field, which holds the newly created dialog at this point.
        listener?.onDialogShown(dialog)
        EventBus.post(reportKey, CommentDialogueExposeTracker::class.java, EventData.create())
    }

    /**
     * 主动隐藏弹窗
     */
    fun dismissDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun onNegativeClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

    private fun onDialogDismissed(dialogInterface: DialogInterface?) {
        // Clearing the reference lets dismissDialog ignore stale dialogs; the close event fires on
        // every dismissal, whether by button or otherwise.
        dialog = null
        EventBus.post(reportKey, CloseCommentDialogueTracker::class.java, EventData.create())
    }

    /**
     * 弹窗显示事件回调
     */
    fun interface DialogListener {
        fun onDialogShown(dialog: AlertDialog?)
    }

    /** Dismisses the child mode dialog (see [dismissDialog]). */
    fun dismissChildModeDialog() = dismissDialog()
}
