/*
 * Builds request parameters for getting an upload URL, adding a file format and comment ID to the
 * base ones.
 */
package com.heytap.unified.comment.base.common

import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class GetUploadUrlParam : BaseParam() {

    /** 文件格式 */
    var fileFormat: String? = null

    /** 评论ID */
    var commentId: String? = null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        return super.toUnifiedRequestParam().apply {
            // A null field is skipped, so its key is absent, not empty.
            fileFormat?.let { put("fileFormat", it) }
            commentId?.let { put("commentId", it) }
        }
    }
}
