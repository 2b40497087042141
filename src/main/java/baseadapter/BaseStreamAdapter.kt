package baseadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.R

/**
 * A stream (feed) adapter: the subclass's content items, then one footer row that shows the
 * paging state (loading, no more, network error, server error). Error footers retry through the
 * listener set with [setOnFooterClickListener].
 *
 * Content positions are adapter positions: content (and the subclass's extra items, counted by
 * [getExtraItemCount] and created/bound like content) comes first, the footer is the last row.
 */
abstract class BaseStreamAdapter : RecyclerView.Adapter<BaseStreamAdapter.BaseViewHolder2>() {

    /** A row of the stream; [renderView] draws it for its position. */
    open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun renderView(position: Int) = onBind(position)

        /** Binds the row for [position]; what [renderView] does unless the row overrides it. */
        open fun onBind(position: Int) {}

        /** Called when the list recycles the row. */
        open fun onViewRecycled() {}

        /** Drops images and other resources the row holds. */
        open fun releaseResources() {}

        /** Called when the page comes back after [pause]: draws the row again for [position]. */
        open fun resume(position: Int) = renderView(position)

        /** Called when the page pauses: lets go of the row's images and other resources. */
        open fun pause() = releaseResources()
    }

    /** Called when the user taps an error footer. */
    interface OnRetryListener {
        fun onRetry()

        /** Called when the user taps the "no more" footer; nothing happens by default. */
        fun onNoMoreClick() {}
    }

    /** Footer status: 0 none, 1 loading, 2 no more, 3 network error, 4 server error. */
    var footerStatus: Int = FOOTER_NONE
        private set

    /** Whether the footer row is in the list (it also needs a status other than none). */
    var footerVisible: Boolean
        get() = visible
        set(value) {
            val had = hasFooter()
            visible = value
            updateFooterRow(had)
        }

    private var visible = false

    private var retryListener: OnRetryListener? = null

    /** The listener set by [setOnFooterClickListener], or null. */
    val footerClickListener: OnRetryListener?
        get() = retryListener

    /** The footer row's view once the list has created it; null before. */
    var footerView: View? = null
        private set

    abstract fun getContentItemCount(): Int

    open fun getContentItemViewType(position: Int): Int = 0

    /** Items the subclass shows after its content, before the footer. */
    open fun getExtraItemCount(): Int = 0

    abstract fun onCreateContentViewHolder(parent: ViewGroup, contentViewType: Int): BaseViewHolder2

    open fun onBindContentViewHolder(contentViewHolder: BaseViewHolder2, position: Int) {
        contentViewHolder.renderView(position)
    }

    fun setOnFooterClickListener(listener: OnRetryListener?) {
        retryListener = listener
    }

    fun showFooterLoading() = setFooter(FOOTER_LOADING)

    fun showFooterNoMore() = setFooter(FOOTER_NO_MORE)

    fun showFooterNetError() = setFooter(FOOTER_NET_ERROR)

    fun showFooterServerError() = setFooter(FOOTER_SERVER_ERROR)

    /** Removes the footer row and clears its status. */
    fun hideFooter() {
        val had = hasFooter()
        footerStatus = FOOTER_NONE
        visible = false
        updateFooterRow(had)
    }

    fun notifyContentItemRangeInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart, itemCount)
    }

    fun notifyContentItemRemoved(position: Int) {
        notifyItemRemoved(position)
    }

    private fun setFooter(status: Int) {
        val had = hasFooter()
        footerStatus = status
        visible = true
        if (had && hasFooter()) {
            notifyItemChanged(footerPosition())
        } else {
            updateFooterRow(had)
        }
    }

    private fun hasFooter(): Boolean = visible && footerStatus != FOOTER_NONE

    private fun footerPosition(): Int = getContentItemCount() + getExtraItemCount()

    private fun updateFooterRow(had: Boolean) {
        val has = hasFooter()
        when {
            had && !has -> notifyItemRemoved(footerPosition())
            !had && has -> notifyItemInserted(footerPosition())
        }
    }

    final override fun getItemCount(): Int =
        getContentItemCount() + getExtraItemCount() + if (hasFooter()) 1 else 0

    final override fun getItemViewType(position: Int): Int =
        if (hasFooter() && position == footerPosition()) VIEW_TYPE_FOOTER else getContentItemViewType(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
        if (viewType == VIEW_TYPE_FOOTER) FooterViewHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footerView = this
        }) else onCreateContentViewHolder(parent, viewType)

    final override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder is FooterViewHolder) {
            holder.show(footerStatus)
        } else {
            onBindContentViewHolder(holder, position)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    /** The footer row: one state layout at a time; error states retry on tap. */
    private inner class FooterViewHolder(private val container: FrameLayout) : BaseViewHolder2(container) {
        private var shownStatus = FOOTER_NONE

        @SuppressLint("InflateParams")
        fun show(status: Int) {
            if (status == shownStatus && container.childCount > 0) return
            shownStatus = status
            container.removeAllViews()
            val layout = when (status) {
                FOOTER_LOADING -> R.layout.layout_footer_loading
                FOOTER_NO_MORE -> R.layout.layout_footer_nomore
                FOOTER_NET_ERROR -> R.layout.layout_footer_error_net
                FOOTER_SERVER_ERROR -> R.layout.layout_footer_error_server
                else -> return
            }
            LayoutInflater.from(container.context).inflate(layout, container, true)
            val isError = status == FOOTER_NET_ERROR || status == FOOTER_SERVER_ERROR
            container.setOnClickListener(when {
                isError -> View.OnClickListener { retryListener?.onRetry() }
                status == FOOTER_NO_MORE -> View.OnClickListener { retryListener?.onNoMoreClick() }
                else -> null
            })
            container.isClickable = isError || status == FOOTER_NO_MORE
        }
    }

    companion object {
        const val FOOTER_NONE = 0
        const val FOOTER_LOADING = 1
        const val FOOTER_NO_MORE = 2
        const val FOOTER_NET_ERROR = 3
        const val FOOTER_SERVER_ERROR = 4
        private const val VIEW_TYPE_FOOTER = Int.MIN_VALUE + 1
    }

    /** Shows the server error footer, under the name the double stream page calls. */
    fun showErrorFooter() = showFooterServerError()

    /** Shows the no-more footer, under the name the atlas search calls. */
    fun onLoadMoreEnd() = showFooterNoMore()

    /** Shows the no-more footer, under the name the search content page calls. */
    fun showNoMoreData() = showFooterNoMore()

    /** Shows the no-more footer, under the name the search result calls. */
    fun setLoadEnd() = showFooterNoMore()

    /** Hides the footer, under the name the search result calls. */
    fun resetLoadState() = hideFooter()

    /** Content rows were appended, under the name the atlas search calls. */
    fun notifyDataAppended(positionStart: Int, itemCount: Int) = notifyContentItemRangeInserted(positionStart, itemCount)

    /** Content rows were added, under the name the search pages call. */
    fun notifyItemsAdded(positionStart: Int, itemCount: Int) = notifyContentItemRangeInserted(positionStart, itemCount)

    /** The content was cleared, under the name the search content page calls. */
    fun notifyCleared() = notifyDataSetChanged()
}
