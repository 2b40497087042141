/*
 * Carries the status code, description and a Boolean data result; its toString reports only the
 * code and description.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

class RemoveUserFromBlackListResponse(code: Int, desc: String, var data: Boolean) :
    BaseResponse(code, desc) {
    override fun toString(): String {
        return "RemoveUserFromBlackListResponse(code=$code, desc=$desc)"
    }
}
