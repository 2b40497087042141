/*
 * Supplies no custom header, loading or net-error view for the web comment fragment: every method
 * returns null, whatever fragment or root it gets.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.view.View
import com.heytap.unified.comment.base.common.ui.UnifiedCommentFragment
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentViewFactory

class UnifiedWebCommentViewFactory : IUnifiedWebCommentViewFactory {

    override fun createWindowHeaderView(
        fragment: UnifiedCommentFragment,
        root: View?
    ): View? {
        return null
    }

    override fun createLoadingView(fragment: UnifiedCommentFragment, root: View?): View? {
        return null
    }


    override fun createNetErrorView(fragment: UnifiedCommentFragment, root: View?): View? {
        return null
    }

}
