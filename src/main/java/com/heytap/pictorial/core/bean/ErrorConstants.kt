/*
 * Holds numeric error codes in a companion object so they can be used as compile-time constants.
 */
package com.heytap.pictorial.core.bean

class ErrorConstants {
    companion object {
        const val ERROR_PULL_CHECK_CONDITION = 1001
    }
}
