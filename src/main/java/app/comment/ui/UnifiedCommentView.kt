package app.comment.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.ui.UnifiedViewTreeHelper

/**
 * 评论View，负责评论列表的创建、配置与销毁。
 **/
interface UnifiedCommentView : CommentScrollable {

    /**
     * Redeclared here without a body, so implementers must still supply the listener registration.
     */
    override fun addScrollListener(listener: RecyclerView.OnScrollListener)

    /**
     * 创建评论View
     */
    fun onCreateView(context: Context, container: ViewGroup?): View

    /**
     * 设置评论View的配置
     */
    fun setCommentConfig(config: UnifiedCommentConfig?)

    /**
     * 设置评论View的树状结构辅助工具
     */
    fun setViewTreeHelper(viewTreeHelper: UnifiedViewTreeHelper)

    /**
     * 设置一个评论的Root监听器，在评论Root被创建时监听器会被调用。
     */
    fun setOnInitRootViewListener(listener: RootViewListener)

    /**
     * 销毁评论View
     */
    fun destroyView()

    // The list states and scrolling the default root view (CommentRootLayout) gives its
    // comment controller; they were missing here, so its overrides named nothing.
    fun onLoadError()

    fun onNoNetwork()

    fun onLoading(isLoading: Boolean)

    fun onCommentListChanged(isEmpty: Boolean)

    fun onRefresh()

    fun findLastVisibleItemPosition(): Int

    fun findFirstVisibleItemPosition(): Int

    fun scrollToLastComment()

    fun scrollToCommentByIndex(index: Int)

    fun scrollToCommentById(targetId: String)

    fun scrollBy(deltaX: Int, deltaY: Int)

    fun scrollTo(x: Int, y: Int)

    fun notifyRecyclerViewItemInserted(position: Int)
}
