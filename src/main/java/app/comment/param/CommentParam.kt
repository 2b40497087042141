/*
 * Names a comment, and optionally one of its replies and a reply count, as request parameters
 * added after the BaseParam defaults.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

/**
 * commentId：评论ID
 * replyId：评论的单条回复ID
 * replyCount：回复数量
 * extra: 业务额外参数
 */
class CommentParam : BaseParam() {

    var commentId: String? = null

    var replyId: String? = null

    var replyCount: Int? = null

    var extra: Any? = null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()

        // Each field is added only when non-null. replyCount goes in as an Int and the ids as
        // strings.
        commentId?.apply { param.addParam("commentId", this) }
        replyId?.apply { param.addParam("replyId",this) }
        replyCount?.apply { param.addParam("replyCount",this) }
        return param
    }
}
