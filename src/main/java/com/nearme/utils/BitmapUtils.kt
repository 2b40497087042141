package com.nearme.utils

import android.graphics.Bitmap

class BitmapUtils private constructor() {

    /** Frees the bitmap's pixels unless that was done already. */
    fun recycle(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }

    companion object {
        private val instance = BitmapUtils()

        /** Writes the bitmap to path in format (quality 100); true when the whole file was written. */
        @JvmStatic
        fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat): Boolean =
            try {
                java.io.FileOutputStream(path).use { out -> bitmap.compress(format, 100, out) }
            } catch (e: java.io.IOException) {
                false
            }

        @JvmStatic
        fun getInstance(): BitmapUtils = instance

        /** Draws a view that is not attached: measures it unbounded, lays it out at that size and draws it. */
        @JvmStatic
        fun viewToBitmap(view: android.view.View): Bitmap {
            val unspecified = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            view.measure(unspecified, unspecified)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            return bitmap
        }
    }
}
