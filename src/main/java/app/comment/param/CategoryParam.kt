/*
 * Carries a comment category on top of the common BaseParam request fields.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

/**
 * 入参
 * category 评论分组
 */
class CategoryParam : BaseParam() {

    // category评论分组
    var category: String? = null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        // The base parameters are built first, and category is appended only when it is non-null.
        category?.apply { param.addParam("category",this) }

        return param
    }

}
