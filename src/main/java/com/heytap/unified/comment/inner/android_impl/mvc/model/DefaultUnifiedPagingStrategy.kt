/*
 * Fixed-size paging strategy: the first page and every following page request 12 items, whatever
 * the list type or the paging counts passed in.
 */
package com.heytap.unified.comment.inner.android_impl.mvc.model

import android.content.Context

import com.heytap.unified.comment.base.common.StrategyListType
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unified.comment.inner.android_impl.R

class DefaultUnifiedPagingStrategy : IUnifiedPagingStrategy {

    override fun provideInitPagingSize(listType: StrategyListType): Int = 12
    override fun provideNextPagingSize(
        listType: StrategyListType, lastPagingSize: Int, leftCount: Int, totalCount: Int
    ): Int = 12

    override fun provideLoadMoreText(
        listType: StrategyListType,
        context: Context,
        lastPagingSize: Int,
        leftCount: Int,
        totalCount: Int
    ): String {
        // COMMENT lists get the plain load-more text. Any other list type fills the reply text
        // with the constant 12, not with leftCount or the other counts.
        return if (listType == StrategyListType.COMMENT) context.getString(R.string.unified_comment_lh_load_more_comment) else String.format(
            context.getString(R.string.unified_comment_lh_load_more_reply),
            12
        )
    }
}
