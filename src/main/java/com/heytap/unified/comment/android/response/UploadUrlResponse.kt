/*
 * Carries a nullable string data value and a total count; toString prints the code, desc, data and
 * total.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

class UploadUrlResponse(code: Int, desc: String, var data: String?, var total: Int) :
    BaseResponse(code, desc) {
    override fun toString(): String {
        return "UploadUrlResponse(code=$code, desc=$desc, data=$data, total=$total)"
    }
}
