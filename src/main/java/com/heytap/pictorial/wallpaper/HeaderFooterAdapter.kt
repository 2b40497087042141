/*
 * Wraps a subclass's content list in a RecyclerView adapter with an optional header row at
 * position 0 and an optional footer row at the last position, and passes load-state changes to an
 * AdapterListener. Subclasses supply the content count, content binding and the three holder
 * factories. This class turns adapter positions into content indices by subtracting one when a
 * header is set. The header and footer are single View instances held by the adapter, and binding
 * the footer replays the stored load state to the listener.
 */
package com.heytap.pictorial.wallpaper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog

abstract class HeaderFooterAdapter<VH : RecyclerView.ViewHolder>(
    private val context: Context,
    private val listener: AdapterListener? = null
) : RecyclerView.Adapter<VH>() {
    private var headerView: View? = null
    private var footerView: View? = null
    /**
     * Last state given to setLoadState; the initial 0 matches none of the LOADING_STATE constants,
     * so dispatching it would notify nobody.
     */
    private var loadState = 0
    private var loadVisible = false

    interface AdapterListener {
        fun onLoadStarted()
        fun onLoadFinished()
        fun showMessage(msg: String?)
        fun setRefreshVisible(isVisible: Boolean)
    }

    abstract fun getContentCount(): Int

    abstract fun onBindContentViewHolder(contentViewHolder: VH, position: Int)

    /**
     * The default ignores payload rebinds, so a content row notified with a payload keeps its old
     * look unless a subclass overrides this.
     */
    open fun onBindContentWithPayloads(contentViewHolder: VH, position: Int, payloads: List<Any>) {
        // do nothing
    }

    abstract fun createContentViewHolder(parent: ViewGroup?, contentViewType: Int): VH

    abstract fun createFooterViewHolder(footer: View): VH

    abstract fun createHeaderViewHolder(header: View): VH

    /**
     * Content count plus one for each header or footer present; for example, 3 items with both set
     * gives 5 rows.
     */
    override fun getItemCount(): Int {
        var count = getContentCount()
        if (headerView != null) count++
        if (footerView != null) count++
        return count
    }

    /**
     * With 3 items and both views set, 0 is the header, 4 is the footer and 1 to 3 are content.
     * The header check runs first, so it wins a position that could also be read as last.
     */
    override fun getItemViewType(position: Int): Int {
        if (headerView == null && footerView == null) {
            return VIEW_TYPE_CONTENT
        }
        if (position == 0 && headerView != null) {
            return VIEW_TYPE_HEADER
        }
        if (position == itemCount - 1 && footerView != null) {
            return VIEW_TYPE_FOOTER
        }
        return VIEW_TYPE_CONTENT
    }

    fun getFooterView(): View? {
        return footerView
    }

    /** Rebinds the footer row (e.g. after a fast-scroll drag moved the list); no footer, nothing to do. */
    fun updateFooter() {
        if (footerView != null) notifyItemChanged(itemCount - 1)
    }

    /**
     * Partial rebinds reach onBindContentWithPayloads only for content rows, with the header
     * offset removed; empty payloads, header rows and footer rows all fall back to a full bind.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty() || getItemViewType(position) != VIEW_TYPE_CONTENT) {
            onBindViewHolder(holder, position)
        } else {
            onBindContentWithPayloads(holder, if (headerView != null) position - 1 else position, payloads)
        }
    }

    /**
     * A View can have only one parent, so the shared header or footer view is removed from its
     * previous parent before a new holder takes it; otherwise adding it again would throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (headerView != null && viewType == VIEW_TYPE_HEADER) {
            detachFromParent(headerView!!)
            createHeaderViewHolder(headerView!!)
        } else if (footerView != null && viewType == VIEW_TYPE_FOOTER) {
            detachFromParent(footerView!!)
            createFooterViewHolder(footerView!!)
        } else {
            createContentViewHolder(parent, viewType)
        }
    }

    fun getHeaderView(): View? {
        return headerView
    }

    fun isFooterPosition(position: Int): Boolean {
        return footerView != null && position == itemCount - 1
    }

    fun isHeaderPosition(position: Int): Boolean {
        return headerView != null && position == 0
    }

    private fun detachFromParent(view: View) {
        if (view.parent != null) {
            val parent = view.parent as ViewGroup
            parent.removeView(view)
        }
    }

    fun setFooterView(footerView: View?) {
        if (footerView != null) {
            val hadFooter = this.footerView != null
            this.footerView = footerView
            // itemCount already includes the new footer here, so its position is the last
            // index.
            if (hadFooter) notifyItemChanged(itemCount - 1) else notifyItemInserted(itemCount - 1)
        } else {
            // itemCount is read after the footer is cleared, so it equals the old last index: 5
            // items with a footer were 6 rows with the footer at 5, and removal notifies 5.
            if (this.footerView != null) {
                this.footerView = null
                notifyItemRemoved(itemCount)
            }
        }
    }

    fun setHeaderView(headerView: View?) {
        if (headerView != null) {
            val hadHeader = this.headerView != null
            this.headerView = headerView
            // Replacing an existing header only rebinds row 0, while adding one shifts every
            // content row down by one.
            if (hadHeader) notifyItemChanged(0) else notifyItemInserted(0)
        } else {
            if (this.headerView != null) {
                this.headerView = null
                notifyItemRemoved(0)
            }
        }
    }

    fun setLoadState(loadState: Int, visible: Boolean) {
        // A call that repeats the current state and visibility is dropped, so the listener hears
        // only about changes.
        if (this.loadState == loadState && visible == loadVisible) {
            return
        }

        this.loadState = loadState
        this.loadVisible = visible
        dispatchLoadState(loadState, visible)
    }

    /**
     * LOADING_STATE_ERROR picks the network-error text when visible and the no-loading tip
     * otherwise; any other value outside the four constants does nothing.
     */
    private fun dispatchLoadState(loadState: Int, visible: Boolean) {
        when (loadState) {
            LOADING_STATE_LOADING -> listener?.onLoadStarted()
            LOADING_STATE_LOAD_MORE_BUTTON_VIEW -> listener?.setRefreshVisible(visible)
            LOADING_STATE_NONE -> listener?.onLoadFinished()
            LOADING_STATE_ERROR -> listener?.showMessage(
                context.getString(if (visible) R.string.update_network_error else R.string.no_loading_tip)
            )
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        PictorialLog.logInfo("testBind", "bind pos:$position")
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_CONTENT) {
            val contentIndex = if (headerView != null) position - 1 else position
            onBindContentViewHolder(holder, contentIndex)
        } else if (viewType != VIEW_TYPE_HEADER) {
            dispatchLoadState(loadState, true)
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_FOOTER = 1
        const val VIEW_TYPE_CONTENT = 2

        const val LOADING_STATE_LOADING = 1
        const val LOADING_STATE_LOAD_MORE_BUTTON_VIEW = 2
        const val LOADING_STATE_NONE = 3
        const val LOADING_STATE_ERROR = 4
    }
}
