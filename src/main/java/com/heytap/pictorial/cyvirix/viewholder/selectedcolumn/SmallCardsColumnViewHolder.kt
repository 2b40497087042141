/*
 * Hosts the horizontal list of small cards inside one column row, using the given RecyclerView as
 * its item view. The first bind creates a ColumnSmallCardsAdapter with the listener, holder map,
 * slide-mode callback and outer adapter. Later binds only push new data into that adapter, until
 * resetColumnDelegate clears it and the next bind builds a fresh one.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.cyvirix.ColumnSmallCardsAdapter
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH

class SmallCardsColumnViewHolder(
    private val parentView: ViewGroup,
    private val recyclerView: RecyclerView,
    private val listener: CyviRixAdapter.CardListener?,
    private var mViewHolderList: ArrayListMultimap<Int, BaseCyviRixVH<*>>,
    private var isSlideUIMode: (() -> Boolean)?,
    private var cyviRixAdapter: CyviRixAdapter
) : BaseCyviRixVH<CyviRixContent>(recyclerView) {
    private var columnDelegate: ColumnSmallCardsAdapter? = null

    override var logTag: String = "CyviRixSColumnSmallCards"

    fun resetColumnDelegate() {
        this.columnDelegate = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bind(data: CyviRixContent?, position: Int) {
        if (columnDelegate == null) {
            this.columnDelegate =
                ColumnSmallCardsAdapter(
                    parentView.context, data,
                    data?.selectedColumnSmallCards, listener, mViewHolderList, isSlideUIMode, cyviRixAdapter
                )
        } else {
            columnDelegate?.updateData(data, data?.selectedColumnSmallCards)
        }
        // Padding, haptics, a new horizontal LinearLayoutManager and the adapter are applied on
        // every bind, so a recycled RecyclerView ends up in the same state each time.
        recyclerView.apply {
            setPadding(DensityUtils2.dpToPx(parentView.context, 8f), 0, 0, 0)
            isHapticFeedbackEnabled = false
            layoutManager = LinearLayoutManager(parentView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = columnDelegate
        }
    }

}
