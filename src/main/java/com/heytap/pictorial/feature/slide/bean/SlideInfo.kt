package com.heytap.pictorial.feature.slide.bean

import android.graphics.Bitmap

/**
 * The picture a large-picture browser shows right now: its bitmap (null until loaded), whose
 * image it is, and whether the bitmap is only the thumbnail. clear() forgets all three.
 */
class SlideInfo {
    private var mBitmap: Bitmap? = null
    private var mImageId: String? = null
    private var mIsThumb = false

    val bitmap: Bitmap?
        get() = mBitmap

    fun setBitmap(bitmap: Bitmap?) {
        mBitmap = bitmap
    }

    fun setImageId(imageId: String?) {
        mImageId = imageId
    }

    fun setIsThumb(isThumb: Boolean) {
        mIsThumb = isThumb
    }

    fun clear() {
        mBitmap = null
        mImageId = null
        mIsThumb = false
    }
}
