/*
 * Request parameters for guidance calls: the base parameters plus "size".
 */
package com.heytap.unified.comment.android.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class GuidanceParam : BaseParam() {
    var size: Int = 0

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        // Size is sent even when it is 0, because toBody drops only null values.
        return super.toUnifiedRequestParam().apply {
            put("size", size)
        }
    }
}
