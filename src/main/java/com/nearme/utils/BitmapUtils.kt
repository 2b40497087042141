package com.nearme.utils

import android.graphics.Bitmap

class BitmapUtils private constructor() {

    /** Frees the bitmap's pixels unless that was done already. */
    fun recycle(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }

    companion object {
        private val instance = BitmapUtils()

        @JvmStatic
        fun getInstance(): BitmapUtils = instance
    }
}
