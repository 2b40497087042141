/*
 * Response whose nullable data is a String-to-String status map, the type returned by
 * requestCommentStatusInternal.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

class CommentStatusResponse(code: Int, desc: String, var data: Map<String, String>?) : BaseResponse(code, desc) {

    override fun toString(): String {
        return "CommentResponse(code=$code, desc=$desc)"
    }
}
