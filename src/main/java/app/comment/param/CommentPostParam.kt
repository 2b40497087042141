/*
 * Holds the fields for posting a reply to a comment. It converts them into request parameters by
 * starting from the BaseParam defaults and adding each field under its own property name.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class CommentPostParam : BaseParam() {
    //评论id
    var commentId: String? = null

    //回复内容
    var reply: String? = null

    //回复id
    var replyId: String? = null

    //文档标题
    var docTitle: String? = null

    //文档url
    var docUrl: String? = null

    //评论url
    var commentUrl: String? = null

    //模板id
    var templateId: String? = null

    //业务扩展字段
    var businessExtension: String? = null

    //图片列表
    var imageList: String = ""


    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        commentId?.apply { param.addParam("commentId", this) }
        reply?.apply { param.addParam("reply", this) }
        // imageList is non-nullable and defaults to an empty string, so it is always sent, as ""
        // when no images were set. Every other field is skipped when null.
        imageList?.apply { param.addParam("imageList", this) }
        replyId?.apply { param.addParam("replyId", this) }
        docTitle?.apply { param.addParam("docTitle", this) }
        docUrl?.apply { param.addParam("docUrl", this) }
        commentUrl?.apply { param.addParam("commentUrl", this) }
        templateId?.apply { param.addParam("templateId", this) }
        businessExtension?.apply { param.addParam("businessExtension", this) }
        return param
    }
}
