/*
 * Integer codes for the download-and-apply lifecycle of a pushed item, with INVALID as -1 and
 * states numbered 1 to 9.
 */
package com.heytap.pictorial.core.bean

object PullStateConstant {
    const val INVALID = -1
    const val DOWNLOAD_INIT = 1
    const val DOWNLOAD_PROGRESS = 2
    const val DOWNLOAD_SUCCESS = 3
    const val DOWNLOAD_FAILURE = 4
    const val DOWNLOAD_APPLYING = 5
    const val APPLIED_SUCCESS = 6
    const val APPLIED_FAILED = 7
    const val CANCEL_DOWNLOAD = 8
    const val CANCEL_APPLIED = 9
}
