/*
 * Adds the id of a target user to the common BaseParam request fields.
 */
package app.comment.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class TargetUserParam : BaseParam() {
    //targetUserId 目标用户id
    var targetUserId : String?= null

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        val param = super.toUnifiedRequestParam()
        // targetUserId is included only after it has been set.
        targetUserId?.apply { param.addParam("targetUserId",this) }
        return param
    }
}
