/*
 * Response holding a page of comments, split into regular, hot and top arrays, with total counts.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unifiedcomment.webservice.BaseResponse

class CommentListResponse(var data: DataBean, code: Int, desc: String, var total: Int) : BaseResponse(code, desc) {
    /**
     * Any of the three arrays may be null. The page count, total and commentTotal sit here, while
     * the response keeps its own total outside DataBean.
     */
    class DataBean(
            var comments: Array<CommentBean>?,
            var hotComments: Array<CommentBean>?,
            var topComments: Array<CommentBean>?,
            var total: Int,
            var commentTotal: Int
    )

    override fun toString(): String {
        return "CommentListResponse(code=$code, desc=$desc)"
    }
}
