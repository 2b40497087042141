/*
 * Adds a banned user's id to the common request parameters that BaseParam builds.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class BanUserInfoParam : BaseParam() {
    //banUserId 被禁用户id
    var banUserId: String? = null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        // A null banUserId is left out, not sent empty.
        banUserId?.apply { param.addParam("banUserId", this) }

        return param
    }
}
