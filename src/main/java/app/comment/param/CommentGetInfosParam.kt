/*
 * Requests comment info for a list of documents, added to the common BaseParam fields.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam
import document.model.DocumentRef

class CommentGetInfosParam : BaseParam() {
    //待查询评论信息的文档列表
    var commentGetInfos: MutableList<DocumentRef>? = null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        // The whole DocumentRef list goes in as a single parameter value. A null list leaves the
        // key out.
        commentGetInfos?.apply { param.addParam("commentGetInfos", this) }
        return param
    }
}
