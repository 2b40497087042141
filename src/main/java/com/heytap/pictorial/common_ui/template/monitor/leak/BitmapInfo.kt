/*
 * Holds a bitmap's dimensions, config, byte count, recycled flag and optional allocation stack.
 */
package com.heytap.pictorial.common_ui.template.monitor.leak

import android.graphics.Bitmap

data class BitmapInfo(
    val width: Int,
    val height: Int,
    val config: Bitmap.Config?,
    val byteCount: Long,
    val isRecycled: Boolean,
    val allocationStack: String?
)
