/*
 * Abstract paging callback for top-level comment lists that holds the latest paging counts and a
 * cursor. updatePagingInfo stores all three counts before posting true to updateSignal, so
 * observers read values that are already set. onResult is overridden to do nothing, and subclasses
 * must supply loadReplies.
 */
package com.heytap.unified.comment.inner.android_impl.mvc.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.FlatCommentBean

abstract class CommentLoadCallback : ItemKeyedDataSource.LoadCallback<FlatCommentBean<CommentBean>>() {


    fun updatePagingInfo(lastPagingSize: Int, leftCount: Int, totalCount: Int) {
        this.lastPagingSize = lastPagingSize
        this.leftCount = leftCount
        this.totalCount = totalCount
        updateSignal.postValue(true)
    }

    var lastPagingSize: Int = 0
        private set

    var leftCount: Int = 0
        private set

    var totalCount: Int = 0
        private set

    var pagingCursor = ""

    val updateSignal = MutableLiveData<Boolean>()

    override fun onResult(data: List<FlatCommentBean<CommentBean>>) {
    }

    abstract fun loadReplies(
        commentId: String,
        prependReplySize: Int,
        totalReplyCount: Int,
    )
}
