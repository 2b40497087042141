/*
 * Carries one user trace configuration as a data class, so every field has a default and instances
 * compare by value.
 */
package com.heytap.pictorial.core.bean

data class UserTraceConfigWrapper(
    val traceId: Long = 0L,
    val imei: String = "",
    val beginTime: Long = 0L,
    val endTime: Long = 0L,
    val force: Int = 0,
    val tracePkg: String = "",
    val openId: String = "",
    val registrationId: String = ""
)
