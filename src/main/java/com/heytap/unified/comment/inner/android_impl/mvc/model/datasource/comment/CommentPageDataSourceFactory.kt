/*
 * Paging factory for top-level comment lists. Each create() call builds a new
 * CommentPageDataSource from the same constructor arguments, so the controller, callback,
 * load-status LiveData, parameters, coroutine scope and strategy outlive any single source.
 */
package com.heytap.unified.comment.inner.android_impl.mvc.model.datasource.comment

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.LoadStatus
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unified.comment.inner.android_impl.mvc.model.CommentLoadCallback

import kotlinx.coroutines.CoroutineScope

class CommentPageDataSourceFactory(val controller: AbstractUnifiedCommentController?,
    val globalCallback: CommentLoadCallback,
    val loadStatusLiveData: MutableLiveData<LoadStatus>,
    val baseParam: BaseParam?,
    val coroutineScope: CoroutineScope?,
    val listPagingStrategy: IUnifiedPagingStrategy?) : DataSource.Factory<String, FlatCommentBean<*>>() { // was <Int, ...>: its sources are keyed by String
    /**
     * The paging library calls create() again after a source is invalidated. Every new source gets
     * the same globalCallback and loadStatusLiveData instances, so state held in them is shared
     * between successive sources.
     */
    override fun create(): DataSource<String, FlatCommentBean<*>> {
        return CommentPageDataSource(controller,
            globalCallback,
            loadStatusLiveData,
            baseParam,
            coroutineScope,
            listPagingStrategy)
    }
}
