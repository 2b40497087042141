/*
 * Holds a nullable list of reasons, each a numeric code with detail text, plus a total count.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

import java.util.ArrayList

class ReportReasonListResponse(
    code: Int,
    desc: String,
    var data: ArrayList<DataBean>?,
    var total: Int
) : BaseResponse(code, desc) {

    override fun toString(): String {
        return "ReportReasonListResponse(code=$code, desc=$desc)"
    }

    /**
     * This code is distinct from the response status code.
     */
    class DataBean(var code: Int, var detail: String)
}
