/*
 * Hook that takes a flat comment array with the total count and returns the array to use instead.
 */
package com.heytap.unified.comment.base.common.callback

import com.heytap.unified.comment.base.common.FlatCommentBean

interface IUnifiedCommentListDataInterceptor {

    fun doCommentListFilter(commentList: Array<FlatCommentBean<*>>, totalCommentCount: Int): Array<FlatCommentBean<*>>
}
