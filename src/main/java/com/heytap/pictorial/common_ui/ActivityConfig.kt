/*
 * Per-activity settings that ActivityStyler reads from the activity it styles.
 */
package com.heytap.pictorial.common_ui

interface ActivityConfig {
    val windowMode: Int
    val isHomeAsUpEnabled: Boolean
    fun shouldFormatTitle(): Boolean
}
