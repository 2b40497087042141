/*
 * Declares the hooks through which a host supplies the parts of a comment page. These include the
 * header, footer, top and bottom bars, and the views for empty, no-data, error, retry, loading and
 * load-more states. The host also supplies the comment controller, the row holder factory and the
 * list's item animator. Every other hook has a default that returns null, false, Unit or -1. An
 * implementer therefore must write only getHeaderView, getFooterView, getCommentController,
 * getItemHolderFactory and getItemAnimator.
 */
package app.comment.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.android.mvc.controller.CommentPageView
import com.heytap.unified.comment.base.common.ui.android.EmptyAdapter

public interface RootViewListener {

    /**
     * 获取一个Header。
     */
    fun getHeaderView(): View?

    fun getFooterView(): View?

    fun getFloatBarView(): View? = null

    fun getCommentController(): CommentPageView

    /**
     * 创建底栏View
     */
    fun inflateBottomBarView(root: View?): View? = null

    /**
     * 获取评论项ViewHolder的工厂
     */
    fun getItemHolderFactory(): CommentItemHolderFactory<*>

    /**
     * 默认返回NULL
     */
    fun getEmptyView(): View? = null

    /**
     * 获取空数据View
     */
    fun getNoDataView(): View? = null

    fun getErrorView(): View? = null

    /**
     * 创建一个空数据的ViewHolder。
     */
    fun createEmptyViewHolder(parent: ViewGroup?): EmptyAdapter.AbstractUnifiedViewHolderWrapper? = null

    fun getFooterViewHolder(): EmptyAdapter.AbstractUnifiedViewHolderWrapper? = null

    fun getRetryView(): View? = null

    /** The list's loading view (LIST_LOADING); null keeps the layout's own. */
    fun getLoadingView(): View? = null

    /** The page's top bar, built over [rootView] (TOP_BAR); null for none. */
    fun getTopBarView(rootView: View?): View? = null

    fun getLoadMoreView(): View? = null

    /**
     * 是否为浮动底栏。
     */
    fun isFloatBottomBarView(): Boolean = false

    /**
     * 是否默认显示浮动底栏，默认false。
     */
    fun isFloatBottomBarViewDefaultShowed(): Boolean = false

    /**
     * Receives the bottom bar view, which may be null; the default does nothing.
     */
    fun onAddFloatBottomBarView(context: Context, bottomBarView: View?) = Unit

    /**
     * Defaults to -1 when the implementer names no layout resource.
     */
    fun getLayoutResId(): Int = -1

    /**
     * Has no default, so each implementer must return an animator or null explicitly.
     */
    fun getItemAnimator(): RecyclerView.ItemAnimator?
}
