/*
 * Builds the parameters for reporting a comment or a reply, with a single reason id, a
 * multi-select reason string, or both, added over the BaseParam defaults.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

/**
 * reportReasonId：举报原因ID
 * reportReasonIds：多选举报原因ID
 * commentId:评论ID
 * replyId ：回复ID
 * attach：举报附加内容
 */
class CommentReportParam : BaseParam() {

    var reportReasonId: Int? = null
    var reportReasonIds: String? = null
    var commentId: String? = null
    var replyId: String? = null
    var attach: String? = null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        // Each field is sent only when non-null, so either reason form or both can go out.
        // reportReasonId is passed as an Int.
        reportReasonId?.apply { param.addParam("reportReasonId",this) }
        reportReasonIds?.apply { param.addParam("reportReasonIds", this) }
        commentId?.apply { param.addParam("commentId",this) }
        replyId?.apply { param.addParam("replyId",this) }
        attach?.apply { param.addParam("attach",this) }

        return param
    }
}
