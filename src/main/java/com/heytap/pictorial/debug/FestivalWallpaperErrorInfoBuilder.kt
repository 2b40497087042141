/*
 * Builds a multi-line Chinese report for a failed festival wallpaper request, logs it and returns
 * it. Connectivity and a TimeoutException set the error type and the responsible side. The server
 * message supplies the reason, and the scene name heads the report.
 */
package com.heytap.pictorial.debug

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.struct.webservice.opb.OPbException
import java.util.concurrent.TimeoutException

object FestivalWallpaperErrorInfoBuilder {

    fun build(error: Throwable?, retCode: Int, msg: String?, sceneName: String): String {
        val isNetworkConnected =
            NetWorkController.getInstanceUsing().isNetworkConnected
        // 错误类型：网络问题？服务端问题？
        val errorType = if (!isNetworkConnected) {
            "网络问题"
        } else {
            if (error is TimeoutException) {
                "网络超时"
            } else {
                // Whether or not the error is an OPbException, a connected failure that is not a
                // timeout reads as a server problem, and so does a null error.
                if (error is OPbException) {
                    "服务端问题"
                } else {
                    "服务端问题"
                }
            }
        }
        // 责任方：客户端问题？网络问题？服务端问题？
        val errorCause = if (!isNetworkConnected) {
            "客户端网络"
        } else {
            if (error is TimeoutException) {
                "网络环境"
            } else {
                if (error is OPbException) {
                    "服务端"
                } else {
                    "服务端"
                }
            }
        }
        // 具体原因
        val reason = when {
            // A null or empty msg uses a generic reason text.
            msg.isNullOrEmpty() -> "服务器返回信息错误"
            else -> msg
        }

        val errorInfo = buildString {
            append("场景: $sceneName")
            appendLine()
            append("问题类型: $errorType")
            appendLine()
            append("责任方: $errorCause")
            appendLine()
            append("具体原因: $reason")
            appendLine()
            append("错误码: $retCode")
            appendLine()
            // The detail line prefers the throwable's message, then msg, then an empty string.
            append("错误信息: ${error?.message ?: msg ?: ""}")
            appendLine()
            append("网络状态: ${if (isNetworkConnected) "已连接" else "未连接"}")
            appendLine()
        }
        com.heytap.pictorial.common.PictorialLog.logInfo("FestivalWallpaperErrorInfoBuilder", errorInfo)
        return errorInfo
    }

}
