/*
 * Abstract paging callback for reply lists that records the last page size, remaining count and
 * total count through setPagingInfo, along with a cursor. Unlike the comment callback, setting
 * these counts posts no change signal.
 */
package com.heytap.unified.comment.inner.android_impl.mvc.model

import androidx.paging.ItemKeyedDataSource

import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.FlatCommentBean

abstract class ReplyLoadCallback : ItemKeyedDataSource.LoadCallback<FlatCommentBean<CommentBean.Reply>>() {

    fun setPagingInfo(lastPagingSize: Int, leftCount: Int, totalCount: Int) {
        this.lastPagingSize = lastPagingSize
        this.leftCount = leftCount
        this.totalCount = totalCount
    }

    var lastPagingSize: Int = 0
        private set

    var leftCount: Int = 0
        private set

    var totalCount: Int = 0
        private set

    // 回复列表的分页游标
    var pagingCursor: String = ""
}
