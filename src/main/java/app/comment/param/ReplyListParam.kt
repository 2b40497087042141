/*
 * Requests a page of replies to a comment, described by lastReplyId, pageSize and offset, added
 * over the BaseParam defaults.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class ReplyListParam : BaseParam() {
    /**
     * commentId 评论ID
     * lastReplyId ：上一页最后一条回复ID
     * pageSize :获取多少条回复
     * offset:偏移量
     */
    var commentId: String? = null
    var lastReplyId: String? = null
    var pageSize: Int? = null
    var offset: Int? = null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        // Every field is optional and only the non-null ones become parameters. pageSize and
        // offset are sent as Ints.
        commentId?.apply { param.addParam("commentId", this) }
        lastReplyId?.apply { param.addParam("lastReplyId", this) }
        pageSize?.apply { param.addParam("pageSize", this) }
        offset?.apply { param.addParam("offset", this) }
        return param
    }

}
