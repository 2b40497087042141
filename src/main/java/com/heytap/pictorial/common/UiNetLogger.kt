/*
 * UI-side counterpart of MainNetLogger with its own log tag. Requests and responses go to a
 * PictorialLog line when the debug flag is on, and to NetLogManager when its switch is on. It
 * reads the same flag key in the same multi-process store that MainNetLogger uses, and writes it
 * through setNetDebug, so one call switches request logging for both loggers.
 */
package com.heytap.pictorial.common

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.PbHelper
import com.tencent.mmkv.MMKV

object UiNetLogger {
    /** Callers reach the object as UiNetLogger.instance. */
    val instance: UiNetLogger get() = this

    fun isNetDebugEnabled(): Boolean {

        val commonMMKV = MMKVHelper.mmkvWithIdAndMode("NET_REQ_RESPONSE",
            MMKV.MULTI_PROCESS_MODE) ?: return false
        return commonMMKV.getBoolean("key_net_debug_flag", false)
    }

    /**
     * 当前request的请求参数
     */
    fun logRequest(requestTag: String, requestParam: QueryParam) {
        if (isNetDebugEnabled()) {
            PictorialLog.logInfo("NetReqAndResponseUI", "-----> $requestTag  param: $requestParam")
        }
        val netLogManager = NetLogManager
        if (netLogManager.isNetLogEnabled()) {
            netLogManager.addLog(requestTag, true, JsonUtils.objectToJson(requestParam))
        }
    }

    /**
     * Takes a request already in text form and passes it to NetLogManager unchanged, without JSON
     * conversion.
     */
    fun logRequestString(requestTag: String, requestString: String) {
        if (isNetDebugEnabled()) {
            PictorialLog.logInfo("NetReqAndResponseUI", "-----> $requestTag  param: $requestString")
        }
        val netLogManager = NetLogManager
        if (netLogManager.isNetLogEnabled()) {
            netLogManager.addLog(requestTag, true, requestString)
        }
    }

    /**
     * 打印服务端response的返回，当然也是json字符串了
     */
    fun logResponse(requestTag: String, response: Any?) {
        if (response != null) {
            // Converted once for both sinks, even when neither is enabled.
            val data = PbHelper.toJsonString(response)
            if (isNetDebugEnabled()) {
                PictorialLog.logInfo("NetReqAndResponseUI", "<----- $requestTag  Response: $data")
            }
            val netLogManager = NetLogManager
            if (netLogManager.isNetLogEnabled()) {
                netLogManager.addLog(requestTag, false, data)
            }
        }
    }

    fun setNetDebug(isLog: Boolean) {

        // If the store cannot be opened, the call does nothing.
        val commonMMKV = MMKVHelper.mmkvWithIdAndMode("NET_REQ_RESPONSE",
            MMKV.MULTI_PROCESS_MODE) ?: return
        commonMMKV.putBoolean("key_net_debug_flag", isLog)
    }
}
