/*
 * Re-declares the base commonStat so it is exposed as a synchronous SDKBrowserStat call, passing
 * the JSON through unchanged even when it is null.
 */
package com.heytap.pictorial.app.comment.js

import com.heytap.unified.comment.inner.web_impl.def.CommonStatJsApi
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi

class PictorialJSStatImpl : CommonStatJsApi() {
    @UnifiedJsApi(category = "SDKBrowserStat", name = "commonStat", isSyncMethod = true)
    override fun commonStat(json: String?) {
        super.commonStat(json)
    }
}
