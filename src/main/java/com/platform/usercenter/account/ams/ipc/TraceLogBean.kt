/*
 * Keep-annotated data holder carrying a single level string.
 */
package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

@Keep
data class TraceLogBean(
    val level: String
)
