/*
 * Each method starts a Glide request bound to the given context, activity or view and ends it in
 * into(), either an ImageView or a CustomTarget. The sized helper adds an optional size override
 * and rounded corners, and the sized loadView variants share it. The Activity variants first drop
 * the call for a finishing or destroyed activity, then reuse the matching Context variant. Bitmap
 * loads and text-view loads go to custom targets instead of image views.
 */
package app.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.platform.spacesdk.api.IImageLoad
import com.platform.spacesdk.api.ImageLoadCallback

/**
 * The Space SDK's image loading, done by Glide: sized and rounded loads into views, a bitmap load
 * reported to a callback, circular avatars, and pausing/resuming a context's requests.
 */
class SpaceImageLoader : IImageLoad {

    override fun loadView(context: Context, url: String?, defaultResId: Int, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(defaultResId).error(defaultResId).into(imageView)
    }

    override fun loadView(context: Context, url: String?, width: Int, height: Int, imageView: ImageView) {
        sized(Glide.with(context).load(url), width, height, 0).into(imageView)
    }

    override fun loadView(activity: Activity, url: String?, width: Int, height: Int, imageView: ImageView) {
        // Glide.with throws for a destroyed activity. A finishing activity is skipped as well, and
        // the view keeps whatever it already showed.
        if (gone(activity)) return
        // Without the cast, the Activity overload would be chosen again and the call would
        // recurse.
        loadView(activity as Context, url, width, height, imageView)
    }

    override fun loadView(context: Context, url: String?, width: Int, height: Int, imageView: ImageView, radius: Int) {
        sized(Glide.with(context).load(url), width, height, radius).into(imageView)
    }

    override fun loadView(activity: Activity, url: String?, width: Int, height: Int, imageView: ImageView, radius: Int) {
        if (gone(activity)) return
        loadView(activity as Context, url, width, height, imageView, radius)
    }

    /**
     * Example: a width of 300 gives override(300, SIZE_ORIGINAL). A width of 0 skips the override,
     * because sized then sees neither dimension above zero.
     */
    override fun loadView(context: Context, url: String?, width: Int, defaultResId: Drawable?, imageView: ImageView) {
        // Only the width is given: the height follows the image.
        sized(Glide.with(context).load(url), width, Target.SIZE_ORIGINAL, 0)
            .placeholder(defaultResId).error(defaultResId).into(imageView)
    }

    override fun loadView(context: Context, url: String?, textView: TextView) {
        // The image goes beside the text, at the start.
        Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
            }

            // Glide calls this when it clears the target, so the drawable is taken off the text
            // view before its bitmap can be reused.
            override fun onLoadCleared(placeholder: Drawable?) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        })
    }

    /**
     * A null callback still runs the load, but nothing hears the result.
     */
    override fun loadLister(context: Context, url: String?, callback: ImageLoadCallback?) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onFailed()
            }

            // The bitmap is not kept here, so a clear needs no action.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun <T> setCircularImage(imageView: ImageView, source: T, downSampling: Boolean, defaultResId: Int) {
        // The cast sends every source type to Glide's load(Object) overload.
        var request = Glide.with(imageView).load(source as Any?).circleCrop()
            .placeholder(defaultResId).error(defaultResId)
        // Without downsampling, the image is decoded at its full size instead of the view's size.
        if (!downSampling) {
            request = request.override(Target.SIZE_ORIGINAL)
        }
        request.into(imageView)
    }

    override fun pause(context: Context) {
        // Pausing acts on the request manager of this context only, so loads started with another
        // context keep running.
        Glide.with(context).pauseRequests()
    }

    override fun resume(context: Context) {
        Glide.with(context).resumeRequests()
    }

    private fun sized(request: RequestBuilder<Drawable>, width: Int, height: Int, radius: Int): RequestBuilder<Drawable> {
        var r = request
        // Example: a width of 200 and a height of 0 become override(200, SIZE_ORIGINAL). When both
        // are zero or negative, the size is left to the target view.
        if (width > 0 || height > 0) {
            r = r.override(if (width > 0) width else Target.SIZE_ORIGINAL, if (height > 0) height else Target.SIZE_ORIGINAL)
        }
        // A radius of 0 or less leaves the corners square; RoundedCorners takes its radius in
        // pixels.
        if (radius > 0) {
            r = r.transform(RoundedCorners(radius))
        }
        return r
    }

    private fun gone(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
