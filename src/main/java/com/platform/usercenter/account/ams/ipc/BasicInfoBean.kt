/*
 * Carries package name, version and SDK version; trace info is optional and reassignable.
 */
package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

@Keep
data class BasicInfoBean (
    val pkgName: String, // 包名
    val pkgVersion: String, // 包版本号
    val sdkVersion: String,  // sdk版本号
    // Trace信息
    var traceInfo: TraceLogBean? = null,
)
