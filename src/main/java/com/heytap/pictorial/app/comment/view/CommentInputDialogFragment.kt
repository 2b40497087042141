/*
 * Bottom-sheet dialog fragment for comment input that pauses slide handling on the host while it
 * is shown and turns it back on when it is dismissed. Every show path and onResume call
 * updateSlideState with both flags false on the ImageCommentHost found through ServiceLocator.
 * onDismiss posts a CommentDialogDismissEvent carrying how long the dialog was visible, then calls
 * registerSlideEvent. That time comes from showTimeMillis, which is stamped at the first onResume
 * and reset in onDismiss. setPrivateBusKey must be called before dismissal for the event to go to
 * a real key.
 */
package com.heytap.pictorial.app.comment.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import app.model.CommentDialogDismissEvent

import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.panel.d_2
import com.heytap.pictorial.app.comment.R

import eventbus.EventBus
import eventbus.EventData

import java.util.Calendar

class CommentInputDialogFragment(
    private var slideEventManager: Any?,
    private var commentData: Any
) : d_2() {

    /**
     * Wall-clock millis of the first onResume since the last dismiss; 0 means not yet stamped,
     * which is the only case in which onResume sets it.
     */
    private var showTimeMillis: Long = 0
    private var commentDuration = 0
    /**
     * Key that onDismiss posts under; it stays empty unless setPrivateBusKey is called first.
     */
    private var privateBusKey = ""

    companion object

    /**
     * The host lookup may be null, and every use goes through ?., so a missing host just skips the
     * slide calls.
     */
    private var eventManager = ServiceLocator.instance.get(ImageCommentHost::class.java)

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initDialog(dialog: COUIBottomSheetDialog) {
        val behavior = dialog.behavior
        // The behavior skips the collapsed state between expanded and hidden.
        behavior.setSkipCollapsed(true)
        val window = dialog.window ?: return
        // The transparent background is only set while an activity is attached, because
        // requireActivity throws otherwise.
        if (activity != null) {
            window.setBackgroundDrawable(requireActivity().getDrawable(R.color.transparent))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as COUIBottomSheetDialog
        initDialog(dialog)
        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        if (dialog == null) {
            return
        }
        // Clearing both listeners on detach stops the dialog from calling back into a fragment
        // that is no longer attached.
        dialog?.setOnCancelListener(null)
        dialog?.setOnDismissListener(null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        val eventData = EventData.create().apply {
            var bundle = Bundle()
            // Elapsed time since showTimeMillis (set at the first onResume), narrowed to Int.
            commentDuration = (Calendar.getInstance().timeInMillis - showTimeMillis).toInt()
            bundle.putInt("comment_time", commentDuration)
            // Both fields are reset after the value is bundled, so the next showing is timed from
            // scratch; for example, shown at 10,000 ms and dismissed at 13,500 ms gives
            // comment_time 3500.
            commentDuration = 0
            showTimeMillis = 0
            putBundle(bundle)
        }
        EventBus.instance.post(privateBusKey, CommentDialogDismissEvent::class.java, eventData)
        // Slide handling is registered again after the dismiss event is posted and before the base
        // dismissal runs.
        eventManager?.registerSlideEvent(slideEventManager)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // Only the first resume is stamped, so coming back from the background does not restart
        // the timer.
        if (showTimeMillis == 0L) showTimeMillis = Calendar.getInstance().timeInMillis
        eventManager?.updateSlideState(slideEventManager, false, false)
        super.onResume()
    }

    fun setPrivateBusKey(privateBusKey: String) {
        this.privateBusKey = privateBusKey
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // All three show variants turn off the slide state before showing, like onResume, so the
        // state is set whichever show path a caller uses.
        eventManager?.updateSlideState(slideEventManager, false, false)
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        eventManager?.updateSlideState(slideEventManager, false, false)
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        eventManager?.updateSlideState(slideEventManager, false, false)
        return super.show(transaction, tag)
    }
}
