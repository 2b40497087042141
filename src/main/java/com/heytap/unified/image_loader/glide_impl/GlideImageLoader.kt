/*
 * Implements IImageLoader on Glide. Each load or preload first returns early when the context is a
 * destroyed or finishing Activity, then builds a Glide request with an optional placeholder and,
 * for Drawable loads, an optional listener. Blurred loads decode to a Bitmap and hand it to
 * BlurTarget, which copies it and runs one or more RenderScript Gaussian blur passes through
 * imageBlur before showing it. recycleImage clears Glide's memory cache.
 */
package com.heytap.unified.image_loader.glide_impl

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.unified.comment.base.common.imageloader.IImageLoader
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageLoader : IImageLoader {

    override fun loadImage(uri: Uri, view: ImageView, placeholder: Int?, listener: IImageLoader.OnLoadListener?) {
        if (!isContextValid(view.context)) return
        val request = Glide.with(view.context).load(uri)
        // The placeholder is set only when non-null, and the builder is changed in place, so the
        // returned value can be ignored.
        placeholder?.let { request.placeholder(it) }
        request.checkAddListener(listener).into(view)
    }

    override fun loadImageBlur(url: String, view: ImageView, placeholder: Int?, blurRadius: Int, listener: IImageLoader.OnLoadListener?) {

        if (!isContextValid(view.context)) return
        // Loads as a Bitmap because the blur writes its result into a copy of that bitmap.
        val request = Glide.with(view.context).asBitmap().load(url)
        placeholder?.let { request.placeholder(it) }
        // BlurTarget receives this loader so it can call imageBlur, and no load listener is
        // attached on this path.
        request.into(BlurTarget(view,blurRadius,this))
    }

    override fun recycleImage(context: Context) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory()
    }

    override fun preloadImage(url: String, width: Int, height: Int, context: Context) {
        if (!isContextValid(context)) return
        // Fetches into Glide's caches at the given size without a view, so a later load of the
        // same url can come from cache.
        Glide.with(context).load(url).preload(width, height)
    }

    override fun preloadImage(uri: Uri, width: Int, height: Int, context: Context) {
        if (!isContextValid(context)) return
        Glide.with(context).load(uri).preload(width, height)
    }

    override fun loadImage(res: Int, view: ImageView, placeholder: Int?, listener: IImageLoader.OnLoadListener?) {
        if (!isContextValid(view.context)) return
        val request = Glide.with(view.context).load(res)
        placeholder?.let { request.placeholder(it) }
        request.checkAddListener(listener).into(view)
    }

    override fun loadImage(url: String, view: ImageView, placeholder: Int?, listener: IImageLoader.OnLoadListener?) {
        if (!isContextValid(view.context)) return
        val request = Glide.with(view.context).load(url)
        placeholder?.let { request.placeholder(it) }
        request.checkAddListener(listener).into(view)
    }

    /**
     * Shared by the three Drawable loaders, and with a null listener the request is returned
     * unchanged.
     */
    private fun RequestBuilder<Drawable>.checkAddListener(listener: IImageLoader.OnLoadListener?): RequestBuilder<Drawable> {
        listener?.let {
            this.listener(
                LoadListenerAdapter(
                    it
                )
            )
        }
        return this
    }

    private class LoadListenerAdapter constructor(private val listener: IImageLoader.OnLoadListener) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Both callbacks return false, so Glide still performs its normal target update and
            // the adapter only reports the outcome.
            listener.onLoadFailed()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            listener.onLoadSuccess()
            return false
        }
    }

    private fun isContextValid(context: Context): Boolean {
        // Glide.with rejects a destroyed Activity, which this check avoids, while any non-Activity
        // context counts as valid.
        return if (context is Activity) {
            !context.isDestroyed && !context.isFinishing
        } else true
    }

    //高斯模糊处理图片
    internal fun imageBlur(context: Context, resource: Bitmap, blurRadius: Int) {
        // Each call creates and destroys its own RenderScript context, so a radius of 60 builds
        // three contexts.
        val rs = RenderScript.create(context)// allocate memory for Renderscript to work with
        val overlayAlloc = Allocation.createFromBitmap(rs, resource)
        val out = Allocation.createTyped(rs, overlayAlloc.type)
        val blur = ScriptIntrinsicBlur
            .create(rs, Element.U8_4(rs))
        blur.setInput(overlayAlloc)
        // ScriptIntrinsicBlur accepts radii above 0 up to 25, and BlurTarget keeps each call
        // inside that range.
        blur.setRadius(blurRadius.toFloat())
        blur.forEach(out)
        // The result is written back over resource, so the bitmap passed in must be mutable.
        out.copyTo(resource)// set result bitmap to image
        rs.destroy()

    }

    private class BlurTarget constructor(
        private val view: ImageView,
        private val blurRadius: Int,
        private val loader: GlideImageLoader
    ) : CustomTarget<Bitmap>(){
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val context = view.context
            // A mutable ARGB_8888 copy lets the blur write its pixels without touching the bitmap
            // Glide delivered.
            val blurred = resource.copy(Bitmap.Config.ARGB_8888, true)
            // For example, blurRadius 60 gives passes of 25, 25 and 10, while 0 or a negative
            // radius skips the loop and shows the unblurred copy.
            var loss = blurRadius
            // a single blur pass allows a radius of at most 25, so larger radii are applied in steps
            while (loss > 0) {
                if (loss > 25) {
                    loader.imageBlur(context, blurred, 25)
                    loss -= 25
                } else {
                    loader.imageBlur(context, blurred, loss)
                    loss = 0
                }
            }
            // Glide delivers target callbacks on the main thread, so the view can be updated
            // directly.
            view.setImageBitmap(blurred)
        }

    }


}
