/*
 * Records network requests and responses to two independent sinks. One is a PictorialLog info
 * line, written when the shared debug flag is on. The other is NetLogManager, written when its own
 * switch is on. The flag is read from the multi-process NET_REQ_RESPONSE store on every call, so a
 * change written by another process takes effect on the next request.
 */
package com.heytap.pictorial.common

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.PbHelper
import com.tencent.mmkv.MMKV

internal object MainNetLogger {
    /** Callers reach the object as MainNetLogger.instance. */
    val instance: MainNetLogger get() = this


    fun isNetDebugEnabled(): Boolean {

        // If the store cannot be opened, the flag counts as off.
        val commonMMKV = MMKVHelper.mmkvWithIdAndMode("NET_REQ_RESPONSE",
            MMKV.MULTI_PROCESS_MODE) ?: return false
        return commonMMKV.getBoolean("key_net_debug_flag", false)
    }

    fun logRequest(requestTag: String, requestParam: QueryParam) {
        if (MainNetLogger.isNetDebugEnabled()) {
            PictorialLog.logInfo("NetReqAndResponseMain", "-----> $requestTag  param: $requestParam")
        }
        val netLogManager = NetLogManager
        if (netLogManager.isNetLogEnabled()) {
            netLogManager.addLog(requestTag, true, JsonUtils.objectToJson(requestParam))
        }
    }


    fun logResponse(requestTag: String, response: Any?) {
        if (response != null) {
            // A null response is ignored. Otherwise it is converted to JSON once, before either
            // switch is checked, and that text feeds both sinks.
            val data = PbHelper.toJsonString(response)

            if (MainNetLogger.isNetDebugEnabled()) {
                PictorialLog.logInfo("NetReqAndResponseMain", "<----- $requestTag  Response: $data")
            }
            val netLogManager = NetLogManager
            if (netLogManager.isNetLogEnabled()) {
                netLogManager.addLog(requestTag, false, data)
            }
        }
    }
}
