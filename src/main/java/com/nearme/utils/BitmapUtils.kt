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

        /**
         * Writes the bitmap to path in format, lowering the quality in steps of 10 (down to 10)
         * until the encoded file is at most maxBytes; false when there is no bitmap or the file
         * could not be written.
         */
        @JvmStatic
        fun saveBitmap(bitmap: Bitmap?, path: String, format: Bitmap.CompressFormat, maxBytes: Int): Boolean {
            bitmap ?: return false
            var quality = 100
            var bytes = java.io.ByteArrayOutputStream()
            bitmap.compress(format, quality, bytes)
            while (bytes.size() > maxBytes && quality > 10) {
                quality -= 10
                bytes = java.io.ByteArrayOutputStream()
                bitmap.compress(format, quality, bytes)
            }
            return try {
                java.io.FileOutputStream(path).use { out -> bytes.writeTo(out) }
                true
            } catch (e: java.io.IOException) {
                false
            }
        }

        /**
         * Reads the picture of the stream (and closes it), scaled down by a power of two while it
         * stays at least reqWidth x reqHeight; null when it is not a picture.
         */
        @JvmStatic
        fun decodeBitmap(input: java.io.InputStream?, reqWidth: Int, reqHeight: Int): Bitmap? {
            val data = input?.use { it.readBytes() } ?: return null
            val options = android.graphics.BitmapFactory.Options()
            options.inJustDecodeBounds = true
            android.graphics.BitmapFactory.decodeByteArray(data, 0, data.size, options)
            var sampleSize = 1
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2
            }
            options.inJustDecodeBounds = false
            options.inSampleSize = sampleSize
            return android.graphics.BitmapFactory.decodeByteArray(data, 0, data.size, options)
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
