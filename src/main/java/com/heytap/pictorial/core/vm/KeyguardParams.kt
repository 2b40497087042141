package com.heytap.pictorial.core.vm

/**
 * Null fields mean the value was not given, which differs from false.
 */
data class KeyguardParams(
    val isPAodMode: Boolean? = null,
    val isDismissKeyguardGetImage: Boolean? = null,
    /** Whether a timed wallpaper frequency's lock time is checked before the list is built. */
    val checkLockTime: Boolean? = null,
    /** Whether the frequency cache is dropped when the build falls inside the lock time. */
    val clearCacheInLockTime: Boolean? = null
)
