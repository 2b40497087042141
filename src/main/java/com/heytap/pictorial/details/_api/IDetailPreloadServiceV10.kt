/*
 * ARouter provider for thumbnail bitmaps keyed by image id: it can put and look up one image, and
 * clear one, a list or all.
 */
package com.heytap.pictorial.details._api

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider

interface IDetailPreloadServiceV10 : IProvider {
    fun putThumbImage(imageId: String, bitmap: Bitmap)
    /**
     * Nullable result, so callers must handle an id with no stored bitmap.
     */
    fun getThumbImage(imageId: String): Bitmap?
    fun clearThumbImage(imageId: String)
    fun clearThumbImages(imageIds: List<String>)
    fun clearAllThumbImages()
}
