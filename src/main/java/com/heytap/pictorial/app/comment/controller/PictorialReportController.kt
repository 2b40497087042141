/*
 * Extends the default report controller in three ways. It holds image info to pass to
 * UnifiedReportActivity, and it builds a single-choice PictorialReportAdapter on first use. On
 * each reason selection it also toggles the send button and broadcasts the chosen reason. Call
 * setImageInfo before openUnifiedReport, since launch reads imageInfoData at that moment and
 * passes null if it was never set.
 */
package com.heytap.pictorial.app.comment.controller

import android.content.Context
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus
import bus.EventData
import event.ReportReasonSelectedEvent
import com.heytap.pictorial.app.comment.R
import com.heytap.pictorial.app.comment.UnifiedReportActivity
import com.heytap.pictorial.app.comment.view.CommentReportView
import com.heytap.pictorial.app.comment.view.PictorialReportAdapter
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.interaction.controller.DefaultUnifiedCommentReportController

class PictorialReportController : DefaultUnifiedCommentReportController() {

    internal var imageInfoData: Any? = null

    fun setImageInfo(imageInfoData: Any?) {
        this.imageInfoData = imageInfoData
    }

    fun openUnifiedReport(context: Context, globalBaseParam: BaseParam?, globalUserActionFactory: IUnifiedUserActionFactory?, targetInfo: Map<String, String>) {
        // The target info is stored on the controller before the activity starts, so both hold the
        // same map.
        setTargetInfo(targetInfo)
        UnifiedReportActivity.launch(context, globalBaseParam, globalUserActionFactory , targetInfo , imageInfoData)
    }

    override fun <T : RecyclerView.ViewHolder> getRecyclerViewAdapter(): RecyclerView.Adapter<T> {
        // The adapter is created once and cached in adapter, so later calls return that instance;
        // the cast to Adapter<T> is unchecked.
        return (adapter ?: PictorialReportAdapter(this, mCommentReportView).also { adapter = it }) as RecyclerView.Adapter<T>
    }

    /**
     * Returning false makes the reason list single-choice.
     */
    override fun isEnableMultiChoice(): Boolean {
        return false
    }

    override fun onSelectChanged(view: Checkable, reasonId: Int, detail: String, checked: Boolean) {
        super.onSelectChanged(view, reasonId, detail, checked)
        (mCommentReportView as? CommentReportView)?.let {
            // getActivity()!! throws if no activity is attached when a selection changes. Send is
            // black, enabled and clickable only while the reason is checked.
            var color = if (checked) ContextCompat.getColor(getActivity()!!, R.color.black) else ContextCompat.getColor(getActivity()!!, R.color.report_send_unenable)
            it.sendView?.setTextColor(color)
            it.sendView?.isEnabled = checked
            it.sendView?.isClickable = checked
            val data = EventData.obtain()
            // The keys report_reason and report_state carry the reason text and its checked state.
            // The event is posted only when the view is a CommentReportView.
            data.setBundle(bundleOf("report_reason" to detail, "report_state" to checked))
            EventBus.post(mPrivateBusKey, ReportReasonSelectedEvent::class.java, data)
        }
    }

}
