/*
 * Collects a new comment's text, document context, images and attach data, and writes them as
 * request parameters after the BaseParam defaults.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class CommentSubmitParam : BaseParam() {
    //评论内容
    var comment:String?=null
    //文档标题
    var docTitle:String?=null
    //文档url
    var docUrl:String?=null
    //评论url
    var commentUrl:String?=null
    //模板id
    var templateId:String?=null
    //业务扩展字段
    var businessExtension:String?=null
    //图片列表
    var imageList: String = ""
    //扩展字段,比如 @用户的id
    var attach:String?=null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        // Null fields are skipped. The explicit casts are needed because Kotlin does not
        // smart-cast a mutable property after a null check.
        if (comment != null) param.addParam("comment",comment as String)
        // imageList can never be null, so it is always sent, as "" if nothing was set.
        if (imageList != null) param.addParam("imageList",imageList as String)
        if (attach != null) param.addParam("attach",attach as String)
        if (docTitle != null) param.addParam("docTitle",docTitle as String)
        if (docUrl != null) param.addParam("docUrl",docUrl as String)
        if (commentUrl != null) param.addParam("commentUrl",commentUrl as String)
        if (templateId != null) param.addParam("templateId",templateId as String)
        if (businessExtension != null) param.addParam("businessExtension",businessExtension as String)
        return param
    }
}
