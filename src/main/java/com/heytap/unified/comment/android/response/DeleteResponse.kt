/*
 * Response to a delete call, returning the affected replies, which may be null, and a count.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unifiedcomment.webservice.BaseResponse

class DeleteResponse(code: Int, desc: String, var data: DataBean?) : BaseResponse(code, desc) {
    class DataBean(var replies: Array<CommentBean.Reply>?, var count: Int)

    override fun toString(): String {
        return "DeleteResponse(code=$code, desc=$desc)"
    }
}
