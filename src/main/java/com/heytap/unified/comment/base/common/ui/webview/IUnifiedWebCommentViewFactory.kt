/*
 * Declares builders for a comment fragment's header, loading and network error views; each takes
 * the fragment and an optional root view and may return null.
 */
package com.heytap.unified.comment.base.common.ui.webview

import android.view.View
import com.heytap.unified.comment.base.common.ui.UnifiedCommentFragment

interface IUnifiedWebCommentViewFactory {
    /**
     * 创建窗口头部视图
     */
    fun createWindowHeaderView(
        commentFragment: UnifiedCommentFragment,
        rootView: View?
    ): View?

    fun createLoadingView(commentFragment: UnifiedCommentFragment, rootView: View?): View?

    fun createNetErrorView(commentFragment: UnifiedCommentFragment, rootView: View?): View?
}
