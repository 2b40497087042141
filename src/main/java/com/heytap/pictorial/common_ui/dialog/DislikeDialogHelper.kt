/*
 * Shows a bottom dialog listing up to eight dislike reasons in a two-column grid and reports the
 * tapped reason through DislikeCallback. show builds the dialog once and reuses it until release
 * clears it. release runs on dismiss and on any configuration change, so the next show inflates a
 * fresh view. While the dialog is up, the helper is registered for component callbacks when the
 * context is an Activity, and release unregisters it.
 */
package com.heytap.pictorial.common_ui.dialog

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.view.NoScrollGridLayoutManager
import com.heytap.pictorial.core.bean.DislikeReasonBean
import ui.dialog2.DialogBuilder

class DislikeDialogHelper(
    private val context: Context,
    private val dislikeReasonList: List<DislikeReasonBean>,
    val dislikeCallBack: DislikeCallback
) {

    companion object {
        private const val TAG = "DisLikeDialogHelper"
    }

    private var dialog: AlertDialog? = null

    /**
     * A configuration change such as a rotation tears the dialog down, and it is rebuilt only when
     * show is called again.
     */
    private val configChangeListener = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            PictorialLog.logDebug(TAG, "onConfigurationChanged")
            release()
        }

        override fun onLowMemory() {

        }
    }

    /**
     * release is also reached from the dismiss listener set in show. Clearing dialog makes the
     * next show rebuild it, and a context that is not an Activity skips the unregister step.
     */
    fun release() {
        val activity = context as? Activity
        activity?.unregisterComponentCallbacks(configChangeListener)
        dialog?.dismiss()
        dialog = null
    }

    fun setupRecyclerView(rootView: View) {
        val dislikeRecyclerView: InnerColorRecyclerView = rootView.findViewById(R.id.dislike_recyclerview)
        // The span count of 2 puts two reasons on each row.
        val layoutManager = NoScrollGridLayoutManager(dislikeRecyclerView.context, 2)
        dislikeRecyclerView.layoutManager = layoutManager
        dislikeRecyclerView.addItemDecoration(DislikeItemDecoration())
        val adapter = DislikeReasonAdapter(dislikeReasonList)
        dislikeRecyclerView.adapter = adapter
    }

    fun show() {
        // A dialog that is already visible is left alone, and showView is not called again.
        if (dialog?.isShowing == true) {
            return
        }
        if (dialog == null) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.dislike_dialog_view, null, false)
            setupRecyclerView(view)
            // The button labelled with dialog_cancel only dismisses, and that dismissal then
            // triggers release through the dismiss listener.
            dialog = DialogBuilder(context, R.style.COUIAlertDialog_BottomAssignment)
                .setTitle(R.string.h5_dislike_title)
                .setView(view)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.Animation_COUI_Dialog_AutoShowKeyboard)
                .setPositiveButton(R.string.dialog_cancel, ::dismissDialog)
                .setOnDismissListener { release() }
                .create()
        }
        dialog?.show()
        // This runs on every show that gets past the early return, whether the dialog was just
        // built or reused.
        dislikeCallBack.showView()
        val activity = context as? Activity
        // The listener is registered after showing, and the matching unregister is in release.
        activity?.registerComponentCallbacks(configChangeListener)
    }

    private fun dismissDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    inner class DislikeReasonAdapter(dislikeReasonList: List<DislikeReasonBean>) :
        RecyclerView.Adapter<DislikeReasonAdapter.DislikeReasonViewHolder>() {

        private var reasons: List<DislikeReasonBean>

        /**
         * For example, 11 reasons become the first 8 through subList(0, 8), and 5 reasons are kept
         * whole. An empty list is used unchanged, which gives zero items.
         */
        init {
            // At most 8 reasons are shown
            reasons = if (!dislikeReasonList.isNullOrEmpty()) {
                dislikeReasonList.subList(0, if (dislikeReasonList.size > 8) 8 else dislikeReasonList.size)
            } else {
                dislikeReasonList
            }
        }

        override fun onBindViewHolder(holder: DislikeReasonViewHolder, position: Int) {
            val dislikeReason = reasons[position]
            holder.textView.text = dislikeReason.name
            // Tapping reports the reason but does not dismiss the dialog, so closing happens
            // through the callback or the button.
            holder.textView.setOnClickListener {
                PictorialLog.logInfo(TAG, "onClick name=${dislikeReason.name}")
                dislikeCallBack.onReasonSelected(dislikeReason)
            }
        }

        override fun getItemCount(): Int {
            return reasons.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DislikeReasonViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dislike_reason_item, parent, false)
            return DislikeReasonViewHolder(view)
        }

        inner class DislikeReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.tv_unlike_reason)
        }
    }

    /**
     * Gives every item only a top gap, sized by the dimen_8 resource, with zero left, right and
     * bottom offsets.
     */
    class DislikeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The position is only logged, and the offsets do not depend on it.
            val position = parent.getChildLayoutPosition(view)
            PictorialLog.logDebug(TAG, "getItemOffsets position=$position")
            outRect.left = 0
            outRect.right = 0
            outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.dimen_8)
            outRect.bottom = 0
        }
    }
}
