/*
 * Response whose Boolean data carries the result of adding a user to the blacklist.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

class AddUser2BlackListResponse(code: Int, desc: String, var data: Boolean) : BaseResponse(code, desc) {
    override fun toString(): String {
        return "AddUser2BlackListResponse(code=$code, desc=$desc, data=$data)"
    }
}
