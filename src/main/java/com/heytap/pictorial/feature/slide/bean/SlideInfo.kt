package com.heytap.pictorial.feature.slide.bean

import android.graphics.Bitmap

/**
 * The picture a large-picture browser shows right now: its bitmap (null until loaded), whose
 * image it is, and whether the bitmap is only the thumbnail. clear() forgets all three.
 */
class SlideInfo {
    /** The same picture in the form the zoom view and the slide page read (its main bitmap). */
    val imageState = SlideImageState()
    private var mImageId: String? = null
    private var mIsThumb = false

    val bitmap: Bitmap?
        get() = imageState.mainBitmap

    fun setBitmap(bitmap: Bitmap?) {
        imageState.mainBitmap = bitmap
    }

    fun setImageId(imageId: String?) {
        mImageId = imageId
    }

    fun setIsThumb(isThumb: Boolean) {
        mIsThumb = isThumb
    }

    fun clear() {
        imageState.mainBitmap = null
        mImageId = null
        mIsThumb = false
    }
}
