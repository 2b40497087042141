/*
 * Glide listener for a home list item thumbnail. On both success and failure it triggers the
 * adapter's first load. On success it also shows or hides the holder's bgImage by media type and
 * hands a copy of the loaded bitmap to a detail preload service, keyed by image id. The service is
 * looked up by route through ReadyGate on each successful load, and lookup or storage errors are
 * logged rather than thrown. Both callbacks return false, so Glide still delivers the image or
 * error to its target.
 */
package com.heytap.pictorial.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.ui.MediaHomeAdapter.MediaViewHolder
import com.heytap.pictorial.utils.MediaTypeUtils

/**
 * 用于处理图片加载事件监听器
 */
class ThumbPreloadListener(private val data: BasePictorialData, private val adapter: MediaHomeAdapter, private val holder: MediaViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // A failed load still triggers the first load, so one broken image counts the same as a
        // loaded one.
        PictorialLog.logInfo(MediaHomeAdapter.tag, "[onLoadFailed] imageId=${data.getImageId()}, reason= ${e?.message}")
        adapter.triggerFirstLoad()
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        adapter.triggerFirstLoad()
        data.let {
            // bgImage shows only for video or dynamic resources that are not gallery type; every
            // other item hides it.
            if ((MediaTypeUtils.isVideoPic(it) || MediaTypeUtils.isDynamicResType(it)) && !it.isGalleryType()) {
                holder.bgImage.visibility = View.VISIBLE
            } else {
                holder.bgImage.visibility = View.GONE
            }
        }
        resource?.let { drawable ->
            // 仅当数据可预加载时进行图片预加载
            if (!data.isNormalDataCanPreloadThumbBitmap()) {
                return@let
            }
            val thumbUrl = data.getThumbUrlWithScenes()
            if (thumbUrl.isNullOrEmpty()) {
                return@let
            }

            // Falls back to the group id when the image id is empty. If both are empty, nothing is
            // stored.
            var imageId = data.getImageId()
            if (imageId.isEmpty()) {
                imageId = data.getGroupId()
            }
            if (imageId.isNotEmpty()) {
                try {
                    // A BitmapDrawable supplies its own bitmap. Other drawables are drawn into a
                    // new RGB_565 bitmap at their intrinsic size; for example, a 300x200 drawable
                    // gives a 300x200 bitmap with no alpha. A drawable without a positive
                    // intrinsic size gives null and is not stored.
                    val bitmap = when (drawable) {
                        is BitmapDrawable -> drawable.bitmap
                        else -> {
                            if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                                Bitmap.createBitmap(
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight,
                                    Bitmap.Config.RGB_565
                                ).also { bmp ->
                                    val canvas = android.graphics.Canvas(bmp)
                                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                                    drawable.draw(canvas)
                                }
                            } else {
                                null
                            }
                        }
                    }
                    // Bitmaps that are recycled or have no known config are skipped. The service
                    // gets a separate immutable copy, not the bitmap the drawable still uses.
                    if (bitmap != null && bitmap.config != null && !bitmap.isRecycled) {
                        val bitmapCopy = bitmap.copy(bitmap.config!!, false)
                        var preloadService: IDetailPreloadServiceV10? = null
                        try {
                            // If the route does not resolve to an IDetailPreloadServiceV10,
                            // preloadService stays null and the put below is skipped.
                            val service =
                                ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10")
                                    .navigation()
                            if (service is IDetailPreloadServiceV10) {
                                preloadService = service
                            }
                        } catch (e: Exception) {
                            PictorialLog.logError(
                                MediaHomeAdapter.tag,
                                "[loadImage] failed to get preloadService: ${e.message}"
                            )
                        }

                        preloadService?.putThumbImage(imageId, bitmapCopy)

                        PictorialLog.logDebug(
                            MediaHomeAdapter.tag,
                            "[loadImage] thumbUrl bitmap stored successfully imageId: $imageId, url: $thumbUrl"
                        )
                    }
                } catch (e: Exception) {
                    PictorialLog.logError(
                        MediaHomeAdapter.tag,
                        "[loadImage] failed to store bitmap: ${e.message}"
                    )
                }
            }
        }
        // Returning false lets Glide set the drawable on the target as usual.
        return false
    }
}
