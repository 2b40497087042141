/*
 * Process-wide volatile flag, visible across threads, that starts as true.
 */
package com.heytap.pictorial.core.bean

object KeyguardDataHolder {
    @JvmStatic
    @Volatile
    var isNeedReturnData: Boolean = true
}
