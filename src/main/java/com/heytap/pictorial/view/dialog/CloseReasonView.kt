/*
 * Lays out a title above a grid of reason chips with ReasonSelectDialog.SPAN_COUNT columns,
 * inflated from view_close_reason into this FrameLayout. The constructor wires up the grid's
 * layout manager and spacing decoration. The caller must then supply the title and the adapter
 * through setTitle and setAdapter.
 */
package com.heytap.pictorial.view.dialog

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.NoScrollGridLayoutManager
import com.heytap.pictorial.mainapp.R

class CloseReasonView : FrameLayout {
    private val titleView: TextView
    private val recyclerView: RecyclerView

    /**
     * The column comes from the adapter position modulo SPAN_COUNT. With two columns, positions 0
     * and 2 sit on the left and get the margin on their right, while positions 1 and 3 get it on
     * their left, so the middle gap is two margins and the outer edges get none.
     */
    class ItemSpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // childCount counts attached child views, not adapter items, and is used only in the
            // log line.
            val itemCount = parent.childCount
            PictorialLog.logDebug(ReasonSelectDialog.TAG, "getItemOffsets position=$position itemCount=$itemCount")
            if (position % ReasonSelectDialog.SPAN_COUNT == 0) {
                outRect.left = 0
                outRect.right = context.resources.getDimensionPixelSize(R.dimen.close_reason_item_margin)
            } else {
                outRect.right = 0
                outRect.left = context.resources.getDimensionPixelSize(R.dimen.close_reason_item_margin)
            }
            outRect.top = context.resources.getDimensionPixelSize(R.dimen.close_reason_item_margin_top)
        }
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_close_reason, this, true)
        titleView = findViewById(R.id.close_reason_title)
        recyclerView = findViewById(R.id.recyclerView)
        val layoutManager = NoScrollGridLayoutManager(context, ReasonSelectDialog.SPAN_COUNT)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(ItemSpacingDecoration(context))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
