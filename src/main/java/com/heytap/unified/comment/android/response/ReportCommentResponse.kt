/*
 * Carries only a status code and description for a report request, with no data payload.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

class ReportCommentResponse(code: Int, desc: String) :
    BaseResponse(code, desc) {
    override fun toString(): String {
        return "ReportCommentResponse(code=$code, desc=$desc)"
    }
}
