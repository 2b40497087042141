/*
 * Response carrying a nullable CommentDocConfig for a document.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unified.comment.base.common.CommentDocConfig
import com.heytap.unifiedcomment.webservice.BaseResponse

class DocConfigResponse(code: Int, desc: String, var data: CommentDocConfig?) : BaseResponse(code, desc) {
    override fun toString(): String {
        return "DocConfigResponse(code=$code, desc=$desc)"
    }
}
