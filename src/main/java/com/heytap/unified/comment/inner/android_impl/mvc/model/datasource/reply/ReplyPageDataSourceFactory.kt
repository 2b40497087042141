/*
 * Paging factory for reply lists. It keeps the controller, reply callback, load-status LiveData,
 * ReplyListParam, coroutine scope and paging strategy, and passes each of them unchanged into
 * every ReplyPageDataSource it builds.
 */
package com.heytap.unified.comment.inner.android_impl.mvc.model.datasource.reply

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.LoadStatus
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unified.comment.inner.android_impl.mvc.model.ReplyLoadCallback

import app.comment.param.ReplyListParam

import kotlinx.coroutines.CoroutineScope

class ReplyPageDataSourceFactory(val controller: AbstractUnifiedCommentController?,
    val globalCallback: ReplyLoadCallback,
    val loadStatusLiveData: MutableLiveData<LoadStatus>,
    val replyListParam: ReplyListParam?,
    val coroutineScope: CoroutineScope?,
    val listPagingStrategy: IUnifiedPagingStrategy?) :
    DataSource.Factory<String, FlatCommentBean<*>>() { // was <Int, ...>: its sources are keyed by String
    /**
     * A fresh source is returned on each call because the paging library needs a new instance
     * after invalidation. All of these instances share one globalCallback and one
     * loadStatusLiveData, so status and paging state live in those objects rather than in any
     * single source.
     */
    override fun create(): DataSource<String, FlatCommentBean<*>> {
        return ReplyPageDataSource(controller,
            globalCallback,
            loadStatusLiveData,
            replyListParam,
            coroutineScope,
            listPagingStrategy)
    }
}
