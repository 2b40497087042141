/*
 * Wraps a RecyclerView adapter's content items with an optional header view at position 0 and an
 * optional footer view at the last position. getItemViewType tags each position as 0 (header), 1
 * (footer) or 2 (content), and onCreateViewHolder uses that tag to hand the stored header or
 * footer View to a subclass holder. Binding shifts positions past the header before calling the
 * content hooks. getItemCount adds one slot for each non-null header or footer to
 * getContentItemCount.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog

abstract class HeaderFooterAdapter<VH : RecyclerView.ViewHolder>(
    val context: Context?, listener: HeaderFooterListener? = null
) : RecyclerView.Adapter<VH>() {

    @JvmField
    var headerView: View? = null
    @JvmField
    var footerView: View? = null
    var contentState: Int = 0

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // An empty payload list means a full rebind; otherwise the payloads go to the subclass
        // with the raw adapter position, which is not shifted for the header.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            onBindContentViewHolderWithPayloads(holder, position, payloads)
        }
    }

    // View types: 0 = header, 1 = footer, 2 = content
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (headerView == null && footerView == null) {
            onCreateContentViewHolder(parent, viewType)
        } else if (viewType == 0 && headerView != null) {//如果有头部，并且是头部位置
            // The same View instance is reused for every header holder, and Android refuses to add
            // a view that still has a parent, so it is removed from any previous parent first.
            detachFromParent(headerView!!)
            createHeaderViewHolder(headerView!!)
        } else if (viewType == 1 && footerView != null) {
            detachFromParent(footerView!!)
            createFooterViewHolder(footerView!!)
        } else {
            onCreateContentViewHolder(parent, viewType)
        }
    }

    private fun detachFromParent(view: View) {
        if (view.parent != null) {
            val viewGroup = view.parent as ViewGroup
            viewGroup.removeView(view)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        PictorialLog.logInfo("testBind", "bind pos:$position")
        if (getItemViewType(position) == 2) {
            // Content indices skip the header: with a header, adapter position 3 binds content
            // item 2.
            onBindContentViewHolder(holder, if (headerView != null) position - 1 else position)
        } else if (getItemViewType(position) != 0) {
            updateVisibility(contentState, true)
        }
    }

    override fun getItemCount(): Int {
        var count: Int = getContentItemCount()
        if (headerView != null) {
            count++
        }
        if (footerView != null) {
            count++
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return if (headerView == null && footerView == null) {
            2
        } else if (position == 0 && headerView != null) {//如果有头部，并且是头部位置
            0
        } else if (position == itemCount - 1 && footerView != null) {
            1
        } else {
            2
        }
    }

    abstract fun getContentItemCount(): Int

    abstract fun createHeaderViewHolder(headerView: View): VH

    abstract fun createFooterViewHolder(footerView: View): VH

    abstract fun onBindContentViewHolderWithPayloads(
        contentViewHolder: VH,
        position: Int,
        payloads: MutableList<Any>
    )

    abstract fun onBindContentViewHolder(contentViewHolder: VH, position: Int)

    abstract fun onCreateContentViewHolder(parent: ViewGroup?, contentViewType: Int): VH

    fun setFooterView(view: View?) {
        if (view != null) {
            footerView = view
            notifyItemInserted(itemCount)
        } else {
            if (footerView != null) {
                footerView = null
                // itemCount is read after the footer is cleared, so it equals the old footer's
                // position.
                notifyItemRemoved(itemCount)
            }
        }
    }

    fun getHeaderView(): View? {
        return headerView
    }

    // Intentionally does nothing.
    private fun updateVisibility(state: Int, force: Boolean) {
    }

    fun getFooterView(): View? {
        return footerView
    }

    fun isFooterPosition(position: Int): Boolean {
        return footerView != null && position == itemCount - 1
    }

    interface HeaderFooterListener {
    }

}
