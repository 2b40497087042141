/*
 * Base container factory that keeps a root layout and builds only the comment-list container from
 * it. Every other container method returns null unless a subclass overrides it.
 */
package com.heytap.unified.comment.base.common.ui

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.heytap.unified.comment.base.common.R

/**
 * 页面展示的容器工厂，调用方如果想要自己去控制页面层级，或者使用夜间样式，需要继承该类
 *
 */
abstract class AbstractUnifiedCommentViewContainerFactory : IUnifiedCommentViewContainerFactory {

    /**
     * 根布局，增加收口容器之间的层级依赖关系
     * [createCommentListViewContainer]
     * [createTopBarViewContainer]
     * [createBottomBarViewContainer]
     */
    var mDefaultRootLayout: ViewGroup? = null

    /**
     * This must be called before createCommentListViewContainer, which otherwise returns null.
     */
    override fun setDefaultRootLayout(view: ViewGroup) {
        mDefaultRootLayout = view
    }

    /**
     * 评论列表容器
     */
    override fun createCommentListViewContainer(): UnifiedCommentViewContainer? {
        mDefaultRootLayout?.run {
            // Throws if the root has no comment_list_container view or if that view is not a
            // RelativeLayout.
            val rlCommentListContainer = findViewById<View>(R.id.comment_list_container) as RelativeLayout
            // The container fills its parent in both directions.
            return UnifiedCommentViewContainer(rlCommentListContainer, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
        return null
    }

    /**
     * 顶部展示内容
     */
    override fun createTopBarViewContainer(): UnifiedCommentViewContainer? {
        // Returning null gives the caller no container for this slot; subclasses override it to
        // supply one.
        return null
    }

    /**
     * 底部按钮容器
     */
    override fun createBottomBarViewContainer(): UnifiedCommentViewContainer? {
        return null
    }

    override fun createH5WindowHeaderViewContainer(): UnifiedCommentViewContainer? {
        return null
    }

    override fun createH5ErrorPageViewContainer(): UnifiedCommentViewContainer? {
        // Keeps the interface's default rather than returning null directly.
        return super.createH5ErrorPageViewContainer()
    }

    override fun createH5PreViewContainer(): UnifiedCommentViewContainer? {
        return null
    }

    override fun createSDKOfflineContainer(): UnifiedCommentViewContainer? {
        return null
    }

    override fun createListEmptyViewContainer(): UnifiedCommentViewContainer? {
        return null
    }

    override fun createListErrorViewContainer(): UnifiedCommentViewContainer? {
        return null
    }

    override fun createListNoNetViewContainer(): UnifiedCommentViewContainer? {
        return null
    }

    override fun createListLoadingViewContainer(): UnifiedCommentViewContainer? {
        return null
    }
}
