/*
 * Gson bean pairing a domain with its list of JS API entries, mapped from the JSON key apis.
 */
package com.brinono.unified.jsapi_permission.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class JsApiResult {
    var domain: String = ""
    @SerializedName("apis")
    var jsApiInfos: List<JsApiInfo> = ArrayList()

    override fun toString(): String {
        // Builds one string with each entry's toString wrapped in braces, unseparated.
        val apis = StringBuilder().also {
            it.append("domain: $domain,")
            it.append("jsApiInfos: [")
            jsApiInfos.forEach { jsApi ->
                it.append("{ $jsApi }")
            }
            it.append("]")
        }
        return "${apis}"
    }

}
