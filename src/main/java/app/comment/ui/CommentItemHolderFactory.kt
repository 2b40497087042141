/*
 * Declares a factory that builds PicItemViewHolder<T> rows for three kinds of list entries:
 * comments, comment replies and entries of unknown type. Each builder receives a CommentPageView
 * controller that may be null, plus the context and parent ViewGroup. setCommentConfig hands the
 * factory a configuration, which may also be null.
 */
package app.comment.ui

import android.content.Context
import android.view.ViewGroup
import com.heytap.unified.comment.android.mvc.controller.CommentPageView
import com.heytap.unified.comment.base.common.UnifiedCommentConfig

/**
 * Only the comment builder takes a layout resource id, and it defaults to -1 when the caller
 * passes none.
 */
interface CommentItemHolderFactory<T> {

    /**
     * 创建一个评论项 ViewHolder
     */
    fun createCommentItemHolder(
        controller: CommentPageView?,
        context: Context,
        parent: ViewGroup,
        layoutResId: Int = -1
    ): PicItemViewHolder<T>

    /**
     * 创建一个评论回复项 ViewHolder
     */
    fun createCommentReplyItemHolder(
        controller: CommentPageView?,
        context: Context,
        parent: ViewGroup
    ): PicItemViewHolder<T>

    /**
     * 创建一个未知类型项 ViewHolder
     */
    fun createUnknownItemHolder(
        controller: CommentPageView?,
        context: Context,
        parent: ViewGroup
    ): PicItemViewHolder<T>

    /**
     * 设置评论配置
     */
    fun setCommentConfig(config: UnifiedCommentConfig?)
}
