/*
 * Shows report reasons as a single-choice list of CheckedTextViews. selectedPosition holds the one
 * checked row; binding reads it. A click on a different row unchecks the previously checked holder
 * if it is still laid out, checks the clicked row, stores its position and tells the listener.
 */
package com.heytap.pictorial.comment.entry.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.mainapp.R

class ReportAdapter(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val list: List<ReportReason>
) : RecyclerView.Adapter<ReportAdapter.ReportViewHolder>() { // was <ReportViewHolder?>: its overrides take a non-null holder
    /**
     * -1 means no row is checked yet; otherwise it is a layout position into list.
     */
    private var selectedPosition = -1

    private var onItemListener: OnItemListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.checkedTextView.text = list[position].reportText
        // Rebinding from selectedPosition keeps recycled views right: a view reused for another
        // row is unchecked unless that row is the selected one.
        holder.checkedTextView.isChecked = selectedPosition != -1 && selectedPosition == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(
            LayoutInflater.from(context).inflate(R.layout.report_item, parent, false)
        )
    }

    fun setOnItemListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    interface OnItemListener {
        /**
         * 选中事件的监听回调
         *
         * @param v
         * @param pos
         */
        fun onItemSelected(v: View, pos: Int, reportReason: String?)
    }

    inner class ReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkedTextView: CheckedTextView

        init {
            itemView.setOnClickListener { view: View? ->
                onItemClick(
                    itemView
                )
            }
            checkedTextView = view.findViewById(R.id.report_checked_tv)
        }

        private fun onItemClick(view: View?) {
            // Clicking the row that is already selected does nothing, so the listener fires only
            // when the selection changes.
            if (selectedPosition != this.layoutPosition) {
                if (selectedPosition >= 0 && selectedPosition <= list.size - 1) {
                    // findViewHolderForLayoutPosition returns null when the old row is not laid
                    // out, for example scrolled off screen; that row is then unchecked when
                    // onBindViewHolder next binds it.
                    val cb =
                        (recyclerView.findViewHolderForLayoutPosition(selectedPosition) as? ReportViewHolder)?.checkedTextView
                    cb?.isChecked = false
                }
                selectedPosition = this.layoutPosition
                checkedTextView.isChecked = true
                if (onItemListener != null) {
                    onItemListener!!.onItemSelected(
                        itemView,
                        this.layoutPosition,
                        list[this.layoutPosition].reportText
                    )
                }
            }
        }
    }
}
