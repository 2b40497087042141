/*
 * Request parameters for document configuration, adding a sourceMedia value read from the base
 * parameter's extras bundle.
 */
package com.heytap.unified.comment.android.param

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

class DocConfigParam : BaseParam() {
    var sourceMedia: String? = null
    override fun init(base: BaseParam) {
        super.init(base)
        // A missing bundle or key gives an empty string rather than null, so after init the value
        // is always sent.
        sourceMedia = extraBundle?.getString("sourceMedia") ?: ""
    }

    override fun toUnifiedRequestParam(): UnifiedRequestParam {
        return super.toUnifiedRequestParam().apply {
            // Skipped only while sourceMedia is still null, which means init has not run.
            sourceMedia?.let { put("sourceMedia", it) }
        }
    }
}
