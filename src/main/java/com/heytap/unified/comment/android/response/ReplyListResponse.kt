/*
 * Wraps a page of replies, with a nullable list of CommentBean.Reply items and a count, under the
 * status code and description.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unifiedcomment.webservice.BaseResponse

import java.util.ArrayList

class ReplyListResponse(code: Int, desc: String, var data: DataBean?) : BaseResponse(code, desc) {
    override fun toString(): String {
        return "ReplyListResponse(code=$code, desc=$desc)"
    }

    class DataBean(var replies: ArrayList<CommentBean.Reply>?, var count: Int)
}
