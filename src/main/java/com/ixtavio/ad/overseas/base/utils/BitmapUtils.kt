package com.ixtavio.ad.overseas.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Bitmap helpers for the ad SDK's stored pictures. */
object BitmapUtils {

    /** Decodes the picture stored at [path]; null without a path or when it cannot be read. */
    @JvmStatic
    fun loadBitmap(path: String?): Bitmap? =
        if (path.isNullOrEmpty()) null else try {
            BitmapFactory.decodeFile(path)
        } catch (e: OutOfMemoryError) {
            null
        }

    /** Whether the bitmap is at least [minWidth] x [minHeight]; false for no bitmap. */
    @JvmStatic
    fun checkBitmapSize(bitmap: Bitmap?, minWidth: Int, minHeight: Int): Boolean =
        bitmap != null && bitmap.width >= minWidth && bitmap.height >= minHeight
}
