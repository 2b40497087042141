package com.heytap.pictorial.common

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/**
 * Frees bitmaps the app no longer draws, logging why, and the short log calls of the pages that
 * manage such bitmaps.
 */
class BitmapRecycler {
    companion object {
        private const val TAG = "BitmapRecycler"
        private const val LATER_DELAY_MS = 500L

        private val handler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun log(tag: String?, msg: String?) = Logger2.i(tag, msg)

        @JvmStatic
        fun logDebug(tag: String?, msg: String?) = Logger2.d(tag, msg)

        @JvmStatic
        fun logError(tag: String?, msg: String?) = Logger2.e(tag, msg)

        /**
         * Recycles the bitmap unless it is recycled already; reason says who let it go.
         */
        @JvmStatic
        fun recycle(bitmap: Bitmap?, reason: String?) {
            if (bitmap == null || bitmap.isRecycled) {
                return
            }
            Logger2.d(TAG, "recycle ${bitmap.width}x${bitmap.height} $reason")
            bitmap.recycle()
        }

        @JvmStatic
        fun recycleBitmap(bitmap: Bitmap?, reason: String?) = recycle(bitmap, reason)

        @JvmStatic
        fun trackRecycled(bitmap: Bitmap?, reason: String?) = recycle(bitmap, reason)

        @JvmStatic
        fun markRecycled(bitmap: Bitmap?, reason: String?) = recycle(bitmap, reason)

        /**
         * Recycles the bitmap after views that may still draw it in this frame have let it go.
         */
        @JvmStatic
        fun recycleBitmapLater(bitmap: Bitmap?, reason: String?) {
            if (bitmap == null) {
                return
            }
            handler.postDelayed({ recycle(bitmap, reason) }, LATER_DELAY_MS)
        }
    }
}
