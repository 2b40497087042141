/*
 * Supplies the view holders a comment list creates for each row type: top-level comments, replies,
 * and a blank fallback for unknown types. The comment and reply holders inflate their own item
 * layout into the given parent without attaching it, then receive the context and page controller.
 * Only top-level comment holders also get the stored config, so setCommentConfig must be called
 * before those holders are created for the config to reach them.
 */
package com.heytap.unified.comment.inner.android_impl.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.heytap.unified.comment.android.mvc.controller.CommentPageView
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.inner.android_impl.R

import app.comment.ui.CommentItemHolderFactory
import app.comment.ui.PicItemViewHolder
import app.comment.ui.ReplyPagingView

import comment.item.CommentItemHolder
import comment.item.EmptyReplyHolder
import comment.item.ReplyItemHolder

class UnifiedCommentViewFactory : CommentItemHolderFactory<FlatCommentBean<*>> {
    /**
     * Stays null until setCommentConfig runs; holders created earlier keep whatever value they
     * were given.
     */
    private var commentConfig: UnifiedCommentConfig? = null

    override fun createCommentItemHolder(
        ctr: CommentPageView?,
        ctx: Context,
        parent: ViewGroup,
        layoutResId: Int,
    ): PicItemViewHolder<FlatCommentBean<*>> {
        val content = LayoutInflater.from(ctx).inflate(R.layout.unified_comment_android_item_layout, parent, false)
        return CommentItemHolder(content).apply {
            setConfig(commentConfig)
            setContext(ctx)
            setController(ctr)
        } as PicItemViewHolder<FlatCommentBean<*>>
    }

    override fun setCommentConfig(commentConfig: UnifiedCommentConfig?) {
        this.commentConfig = commentConfig
    }

    fun getCommentConfig(): UnifiedCommentConfig? = commentConfig

    override fun createUnknownItemHolder(ctr: CommentPageView?, ctx: Context, parent: ViewGroup): PicItemViewHolder<FlatCommentBean<*>> {
        // Wraps a bare View with no layout and ignores parent, so unknown row types render as
        // empty rows.
        return EmptyReplyHolder(View(ctx))
    }

    override fun createCommentReplyItemHolder(
        ctr: CommentPageView?,
        ctx: Context,
        parent: ViewGroup
    ): PicItemViewHolder<FlatCommentBean<*>> {
        val content = LayoutInflater.from(ctx).inflate(R.layout.unified_comment_reply_item_layout, parent, false)
        // Reply holders get the context and controller but, unlike comment holders, no config.
        return ReplyItemHolder(content).apply {
            setContext(ctx)
            setController(ctr)
        }
    }

    fun createReplyPagingView(): ReplyPagingView {
        TODO("Not yet implemented")
    }
}
