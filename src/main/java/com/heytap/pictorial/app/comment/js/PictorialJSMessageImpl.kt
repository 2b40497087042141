/*
 * Publishes the base article info handler to the page as a synchronous Message-category call named
 * getArticleInfo, and adds no behavior of its own.
 */
package com.heytap.pictorial.app.comment.js

import com.heytap.unified.comment.inner.web_impl.def.WebMessageJsInterface
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi

class PictorialJSMessageImpl : WebMessageJsInterface() {

    @UnifiedJsApi(name = "getArticleInfo", category = "Message", isSyncMethod = true)
    override fun getArticleInfo(json: String) {
        super.getArticleInfo(json)
    }
}
