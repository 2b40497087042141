/*
 * Common BaseParam request fields plus banUserId, sent under the key "banUserId".
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

/**
 * banUserId 被禁用户id
 */
class BanUserParam : BaseParam() {

    var banUserId: String? = null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        // The key is added only when banUserId is non-null, so an unset id leaves it absent.
        banUserId?.apply { param.addParam("banUserId",this) }
        return param
    }
}
