/*
 * Holds a nullable list of entries, each with an id, business type, category, brief text and url,
 * plus a total count.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

import java.util.ArrayList

/**
 * The description is always passed as an empty string, and toString shows only the code.
 */
class GifListResponse(code: Int, var total: Int, var data: ArrayList<DataBean>?) :
    BaseResponse(code, "") {

    override fun toString(): String {
        return "GifListResponse(code=$code)"
    }

    class DataBean(
        var id: String,
        var businessType: String,
        var category: String,
        var brief: String,
        var url: String
    )
}
