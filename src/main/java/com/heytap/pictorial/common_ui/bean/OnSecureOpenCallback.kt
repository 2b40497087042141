/*
 * Callback for two outcomes of a secure open: cancelled or failed.
 */
package com.heytap.pictorial.common_ui.bean

interface OnSecureOpenCallback {
    fun doOpenCancel()
    fun doOpenFailed()
}
