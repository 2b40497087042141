/*
 * Carries a status code, description and a nullable list of plain strings.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

import java.util.ArrayList

class GuidanceResponse(code: Int, desc: String, var data: ArrayList<String>?) :
    BaseResponse(code, desc)
