package com.heytap.pictorial.common

import android.os.Process

/**
 * Values of the system the app runs on.
 */
object CommonConstants {
    private const val PER_USER_RANGE = 100000

    /**
     * The id of the user this process runs as (its uid divided by the per-user uid range).
     */
    @JvmStatic
    fun myUserId(): Int = Process.myUid() / PER_USER_RANGE
}
