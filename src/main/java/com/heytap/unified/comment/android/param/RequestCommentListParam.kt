/*
 * Paging and filter parameters for a comment list request; toUnifiedRequestParam adds each
 * optional field on top of the base parameters.
 */
package com.heytap.unified.comment.android.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.VersionConstant
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class RequestCommentListParam : BaseParam() {

    var lastCommentId: String? = null
    var offset: Int? = null
    var limit: Int? = null
    var needHotComment: Boolean? = null
    var templateId: String? = null
    val version = VersionConstant.VERSION_CODE

    /**
     * Sent as one nested value under "tagFilter", not as separate keys.
     */
    var tagFilter: HashMap<String, Any>? = null

    /**
     * Each field is added only when it is non-null, so unset fields are left out of the request.
     * For example, offset = 20 with limit unset adds "offset" only.
     */
    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        return super.toUnifiedRequestParam().apply {
            lastCommentId?.let { put("lastCommentId", it) }
            offset?.let { put("offset", it) }
            limit?.let { put("limit", it) }
            needHotComment?.let { put("needHotComment", it) }
            templateId?.let { put("templateId", it) }
            tagFilter?.let { put("tagFilter", it) }
        }
    }
}
