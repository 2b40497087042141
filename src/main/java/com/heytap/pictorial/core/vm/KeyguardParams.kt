package com.heytap.pictorial.core.vm

/**
 * Null fields mean the value was not given, which differs from false.
 */
data class KeyguardParams(
    val isPAodMode: Boolean? = null,
    val isDismissKeyguardGetImage: Boolean? = null
)
