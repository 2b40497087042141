/*
 * Loads focus-article card images into ImageViews through Glide and builds a rounded, blurred
 * background bitmap for the mixed layout. The horizontal and vertical loaders share one chain.
 * They log an empty url but still request it, and stop if the view's context is not alive. They
 * then center-crop and round the image and attach a listener that runs the caller's action on
 * success. loadMixImage runs two requests in order: a blurred bitmap that
 * getCroppedRoundedCornerBitmap turns into a background strip, then a plain load of the same url
 * into the main view, started only after the first succeeds.
 */
package com.heytap.pictorial.feature.slide.ui.focusarticle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import app.transform.BlurTransformation
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.numberToPx
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.slide.R
import support.isContextAlive

object FocusArticleImageHelper {

    /**
     * 截取原图中间四分之一高度的区域，绘制成圆角位图；失败时返回原图
     */
    fun getCroppedRoundedCornerBitmap(originalBitmap: Bitmap, roundPx: Float): Bitmap {
        val defaultHeight = 120
        val defaultWidth = 88
        try {
            // Starts at half the height and takes a quarter of it, so a 400-pixel-tall source
            // yields rows 200 to 299 at full width. A source under 4 pixels tall gives a height of
            // 0, which createBitmap rejects, and the catch returns the original.
            val clipArea = Bitmap.createBitmap(originalBitmap, 0, originalBitmap.height/2, originalBitmap.width, originalBitmap.height/4)
            // The output is 120.numberToPx() wide by 88.numberToPx() tall, and it is always this
            // size whatever the source size is.
            val output: Bitmap = Bitmap.createBitmap(
                defaultHeight.numberToPx(), defaultWidth.numberToPx(), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            // -0x1 is 0xFFFFFFFF, opaque white; only its alpha matters, since it marks where the
            // next draw may land.
            val color = -0x1
            val paint = Paint()
            val rect = Rect(
                0, 0, defaultHeight.numberToPx(), defaultWidth.numberToPx()
            )
            val rectF = RectF(rect)
            paint.isAntiAlias = true
            paint.color = color
            // Draws the mask over the whole output; roundPx is the corner radius on both axes.
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
            // SRC_IN keeps the bitmap only where the mask has alpha, so pixels outside the rounded
            // corners stay transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // A null source rect scales the whole strip into the output without keeping its aspect
            // ratio, so a 400 by 100 strip is squeezed into the 120 by 88 frame.
            canvas.drawBitmap(clipArea, null, rect, paint)
            paint.xfermode = null
            return output
        }catch (e: Throwable){
            PictorialLog.logDebug(
                "FocusArticleCardAdapterHelper",
                "[getCroppedRoundedCornerBitmap] Anomalies occur when cropping rounded corner images!!"
            )
            return originalBitmap
        }
    }


    fun loadHorizontalImage(imageView: ImageView?, url: String?, action: (() -> Unit)? = null) {
        // A null or empty url is only logged; the request below still goes ahead with it.
        if (url.isNullOrEmpty()) {
            PictorialLog.logDebug(
                "FocusArticleCardAdapterHelper",
                "[loadHorizontalImage] url IS NULL OR EMPTY"
            )
        }
        // A null view does nothing at all, and action is never called.
        imageView?.let {
            if (!it.context.isContextAlive()) {
                PictorialLog.logDebug(
                    "FocusArticleCardAdapterHelper",
                    "[loadHorizontalImage] the context is  not available"
                )
                // Returns from the whole function, not just the let block, so no request starts.
                return
            }
            // CenterCrop runs before the corner transform, so the corners are cut on the cropped
            // image and line up with the view's edges; the radius is 8 dp converted by
            // DensityUtils.
            Glide.with(it.context).load(url)
                .dontAnimate()
                .error(R.drawable.foucs_article_horizontal_default)
                .placeholder(R.drawable.foucs_article_horizontal_default)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtils.dpToPx(it.context, 8f),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                .listener(HorizontalImageLoadListener(action))
                .into(it)
        }
    }

    fun loadVerticalImage(imageView: ImageView?, url: String?, action: (() -> Unit)?) {
        if (url.isNullOrEmpty()) {
            PictorialLog.logDebug(
                "FocusArticleCardAdapterHelper",
                "[loadVerticalImage] url IS NULL OR EMPTY"
            )
        }
        imageView?.let {
            if (!it.context.isContextAlive()) {
                PictorialLog.logDebug(
                    "FocusArticleCardAdapterHelper",
                    "[loadVerticalImage] the context is  not available"
                )
                return
            }
            // Unlike the horizontal loader, the request is bound to the view rather than its
            // context, so Glide follows the lifecycle of the screen holding that view.
            Glide.with(it).load(url)
                .error(R.drawable.foucs_article_vertical_default)
                .dontAnimate()
                .placeholder(R.drawable.foucs_article_vertical_default)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtils.dpToPx(it.context, 8f),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                .listener(VerticalImageLoadListener(action))
                .into(it)
        }
    }

    fun loadMixImage(imageView: ImageView?, bgView: ImageView?,bgViewMask: ImageView? , bgViewError: ImageView? , url: String?, action: (() -> Unit)? = null) {
        if (url.isNullOrEmpty()) {
            PictorialLog.logDebug(
                "FocusArticleCardAdapterHelper",
                "[loadMixImage] url IS NULL OR EMPTY"
            )
        }
        imageView?.let {
            if (!it.context.isContextAlive()) {
                PictorialLog.logDebug(
                    "FocusArticleCardAdapterHelper",
                    "[loadMixImage] the context is  not available"
                )
                return
            }
            // This first request only feeds the background: it decodes a bitmap, center-crops it
            // and applies BlurTransformation(14) before handing it to the target below.
            Glide.with(it.context).asBitmap().load(url)
                .error(R.drawable.foucs_article_horizontal_default)
                .dontAnimate()
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        BlurTransformation(14)
                    )
                )
                .placeholder(R.drawable.foucs_article_horizontal_default)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The blurred bitmap is cut to a rounded strip with a corner radius of 8
                        // through numberToPx; if cutting throws, the whole blurred bitmap is shown
                        // instead.
                        bgView?.setImageBitmap(getCroppedRoundedCornerBitmap(resource, 8.numberToPx().toFloat()))
                        bgViewMask?.visibility = View.VISIBLE
                        bgViewError?.visibility = View.GONE
                        // action runs after the background is set but before the main image
                        // request starts.
                        action?.invoke()
                        // Only this success path loads the main view, plainly and without blur or
                        // rounding; a failed first request leaves imageView untouched.
                        Glide.with(it.context).load(url).dontAnimate().into(it)
                    }
                    // Left empty, so the background view keeps the last bitmap it was given when
                    // the request is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    // Glide's errorDrawable is ignored here; failure hides the mask and shows
                    // bgViewError instead.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        bgViewMask?.visibility = View.GONE
                        bgViewError?.visibility = View.VISIBLE
                    }
                })
        }
    }

    /**
     * Never consumes a result, so Glide still updates the view itself; only success triggers
     * action.
     */
    private class VerticalImageLoadListener(
        private val action: (() -> Unit)?
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide put the error drawable into the view.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // action runs before the drawable reaches the view, because Glide updates the target
            // only after the listener returns false.
            action?.invoke()
            return false
        }
    }

    /**
     * Behaves the same as VerticalImageLoadListener and serves the horizontal loader.
     */
    private class HorizontalImageLoadListener(
        private val action: (() -> Unit)?
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // A failure never calls action, so a caller waiting on it gets no signal when the
            // error drawable appears.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            action?.invoke()
            return false
        }
    }


    /** Loads a horizontal image with its callback, under the name the card adapter calls. */
    fun loadHorizontalImageWithCallback(imageView: ImageView?, url: String?, action: (() -> Unit)? = null) =
        loadHorizontalImage(imageView, url, action)
}
