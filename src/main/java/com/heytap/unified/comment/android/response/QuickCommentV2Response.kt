/*
 * Wraps a nullable list of QuickCommentBean items and a total count alongside the status code and
 * description.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unified.comment.base.common.QuickCommentBean
import com.heytap.unifiedcomment.webservice.BaseResponse

import java.util.ArrayList

class QuickCommentV2Response(
    code: Int,
    desc: String,
    var data: ArrayList<QuickCommentBean>?,
    var total: Int
) : BaseResponse(code, desc)
