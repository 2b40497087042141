/*
 * Lets the host app receive connection results for resolved URLs and answer whether a host, port
 * or URL is allowed.
 */
package com.heytap.httpdns.allnetHttpDns

import android.content.Context

interface ExtDnsCallback {
    //回调接口 外部执行结果
    fun onResult(
        context: Context,
        url: String,
        ip: String,
        socket: Boolean,
        tls: Boolean,
        msg: String
    )
    //回调接口 接口执行开关
    fun isAllowed(
        context: Context?,
        host: String?,
        port: Int?,
        url: String?
    ): Boolean
}
