/*
 * Declares one call that takes a JSON string, returns nothing and declares JSONException for Java
 * callers.
 */
package com.heytap.unified.comment.base.common.jsapi

import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister
import org.json.JSONException

interface ISyncWebInfoJSInterface : IUnifiedJSInterface, IUnifiedPrivateBusKeyRegister{

    @Throws(JSONException::class)
    fun getArticleInfo(json: String)

}
