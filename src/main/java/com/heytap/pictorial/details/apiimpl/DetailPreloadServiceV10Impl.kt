/*
 * Exposes the V10 detail preload cache of top thumbnail bitmaps as an ARouter service. Each method
 * forwards to DetailPreLoadManagerV10 without an instance, so every caller of this service reads
 * and writes the same store, keyed by image id. The service itself keeps no state, and init does
 * nothing.
 */
package com.heytap.pictorial.details.apiimpl

import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.details_head.v10.viewmodel.DetailPreLoadManagerV10

@Route(path = "/detailShare/detailPreloadV10", name = "DetailPreloadServiceV10Impl")
class DetailPreloadServiceV10Impl : IDetailPreloadServiceV10 {

    override fun init(context: Context?) {}

    override fun putThumbImage(imageId: String, bitmap: Bitmap) {
        DetailPreLoadManagerV10.putPreloadTopBitmap(imageId, bitmap)
    }

    /**
     * The result may be null, so callers must handle a missing thumbnail.
     */
    override fun getThumbImage(imageId: String): Bitmap? {
        return DetailPreLoadManagerV10.getPreloadTopBitmap(imageId)
    }

    override fun clearThumbImage(imageId: String) {
        DetailPreLoadManagerV10.removePreloadTopBitmap(imageId)
    }

    override fun clearThumbImages(imageIds: List<String>) {
        DetailPreLoadManagerV10.removePreloadTopBitmaps(imageIds)
    }

    override fun clearAllThumbImages() {
        DetailPreLoadManagerV10.clearPreloadTopBitmaps()
    }
}
