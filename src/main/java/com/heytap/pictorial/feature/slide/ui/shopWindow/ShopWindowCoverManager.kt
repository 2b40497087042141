/*
 * Lays a thumbnail cover over a video player view and gives the player a background behind it.
 * bind stores the context and data, re-arms the background, creates an ImageView attached to the
 * player, and loads the thumbnail into it with Glide. When the bitmap arrives, the code either
 * paints a solid mask on the player's video_background view or blurs the bitmap off the main
 * thread and sets it as the player background. The flags thumbShown and backgroundPending are
 * shared between these asynchronous callbacks and releaseCover. Clearing the flags makes results
 * that arrive later be dropped. Load times are kept per image id.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.isHorizontalVideoShowBlack
import com.heytap.pictorial.slide.R
import support.isContextAlive
import blur.BlurUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopWindowCoverManager {
    /**
     * Must be set before bind, or bind only stores the context and data and shows no cover.
     */
    var videoContainer: ShopWindowPlayerManager? = null
    var coverView: ImageView? = null
    private var pictorialData: BasePictorialData? = null
    var context: Context? = null
    var index = 0
    private var loadFailed = false
    /**
     * When true, loading shows the mask instead of a blurred background.
     */
    var videoPlayed = false
    /**
     * Set to true by resetBackground and false by releaseCover. The blur coroutine checks it
     * before and after blurring, so a release during the blur stops the background from being
     * applied.
     */
    private var backgroundPending = true
    /**
     * Guards both drawing the loaded bitmap and the one-time clearing in releaseCover.
     */
    private var thumbShown = true
    /**
     * Milliseconds from loadCoverImage to the ready or failed callback, keyed by imageId. A
     * repeated load of the same id overwrites the entry.
     */
    private val loadDurations: MutableMap<String, Long> = LinkedHashMap()
    /**
     * Kept so the next load can clear the previous request, which stops the older request's
     * callback from drawing over the new one.
     */
    private var coverTarget: CustomTarget<Bitmap>? = null

    fun releaseCover() {
        // Each block runs once per arming of its flag. Errors from clearing the view are
        // swallowed.
        if (thumbShown) {
            thumbShown = false
            coverView?.apply {
                if (isContextAlive(context)) {
                    try {
                        setImageDrawable(null)
                        Glide.with(context).clear(this)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        if (backgroundPending) {
            backgroundPending = false
            videoContainer?.player?.getPlayerView()?.apply {
                background = null
                findViewById<View>(R.id.video_background)?.apply {
                    background = null
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun createBlurBackground(context: Context, bitmap: Bitmap?) {
        if (bitmap == null) return
        val contextRef = WeakReference(context)
        // Blurs on IO and returns to Main to touch views. Only a WeakReference to the context is
        // captured.
        CoroutineScope(Dispatchers.Main).launch {
            var blurBitmap: Bitmap? = null
            withContext(Dispatchers.IO) {
                if (backgroundPending) {
                    try {
                        val context = contextRef.get()
                        if (context == null || !isContextAlive(context) || bitmap.isRecycled) return@withContext
                        blurBitmap = BlurUtils.blurWithRenderScript(context, bitmap, 10, 0.125f)
                    } catch (e: Throwable) {
                        PictorialLog.logVerbose(TAG_PLAYER, "[createBlurBackground] error: ${e.message}")
                    }
                }
            }
            val thumb = blurBitmap
            val ctx = contextRef.get()
            // Checked again after the IO step, because the cover may have been released or the
            // context destroyed during the blur.
            if (thumb == null || ctx == null || !isContextAlive(ctx) || !backgroundPending) return@launch
            val drawable = BitmapDrawable(ctx.resources, thumb)
            setPlayerBackground(videoContainer, drawable)
        }
    }

    fun addCoverView(context: Context, pictorialData: BasePictorialData, videoContainer: ShopWindowPlayerManager) {
        val frameLayout = ImageView(context)
        coverView = frameLayout
        // The player hosts the cover view, so it sits over the video.
        videoContainer.player?.attachPlayerView(frameLayout)
        showThumb(frameLayout, pictorialData, context)
    }

    fun getLoadDuration(imageId: String): Long {
        // An id with no recorded load returns Int.MAX_VALUE as a Long (2147483647).
        return loadDurations[imageId] ?: Int.MAX_VALUE.toLong()
    }

    fun bind(context: Context, pictorialData: BasePictorialData) {
        this.context = context
        this.pictorialData = pictorialData
        videoContainer?.apply {
            resetBackground(pictorialData)
            addCoverView(context, pictorialData, this)
        }
    }


    fun loadCoverImage(context: Context, frameLayout: ImageView, pictorialData: BasePictorialData) {
        val startTime = System.currentTimeMillis()
        // A black placeholder shows until the bitmap is ready.
        frameLayout.setImageDrawable(ColorDrawable(context.getColor(R.color.color_FF000000)))
        val url = Uri.parse(pictorialData.thumbUrl)
        coverTarget?.let { Glide.with(context).clear(it) }
        // skipMemoryCache(true) keeps this bitmap out of Glide's memory cache.
        coverTarget = Glide.with(context).asBitmap().load(url).apply(RequestOptions.centerCropTransform()).dontAnimate()
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                @SuppressLint("CheckResult")
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // If the cover was released first, the bitmap is not drawn, but the duration
                    // is still recorded and the background step still runs.
                    if (thumbShown) {
                        frameLayout.scaleType = ImageView.ScaleType.CENTER_CROP
                        frameLayout.setImageBitmap(resource)
                    }
                    loadDurations[pictorialData.imageId] = System.currentTimeMillis() - startTime
                    val data = this@ShopWindowCoverManager.pictorialData
                    // Reads the data stored by bind, not the pictorialData parameter.
                    if (videoPlayed || (data != null && data.isHorizontalVideoShowBlack()))
                        showVideoMask()
                    else
                        createBlurBackground(context, resource)

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadFailed = true
                    loadDurations[pictorialData.imageId] = System.currentTimeMillis() - startTime
                    // On failure the player view is painted black instead of getting a blurred
                    // background.
                    videoContainer?.player?.getPlayerView()?.setBackgroundColor(BaseApplication.instance.getColor(R.color.color_FF000000))
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

            })
        PictorialLog.logInfo(TAG_PLAYER, "[loadCoverImageImpl] imageId = ${pictorialData.imageId} url = $url")
    }

    /**
     * Detaches and clears the view but leaves thumbShown and backgroundPending unchanged.
     */
    fun clearCover() {
        coverView?.apply {
            setImageBitmap(null)
            this@ShopWindowCoverManager.context?.let {
                if (isContextAlive(it)) {
                    Glide.with(it).clear(this)
                }
            }
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    fun resetBackground(pictorialData: BasePictorialData) {
        // Re-arms the background so that a later blur result may be applied.
        backgroundPending = true
        if (videoPlayed || pictorialData.isHorizontalVideoShowBlack())
            showVideoMask()
    }


    private fun showThumb(thumbView: ImageView, pictorialData: BasePictorialData, context: Context) {
        // Returns early for a dead context, leaving thumbShown unchanged and starting no load.
        if (!isContextAlive(context)) return
        thumbShown = true
        loadCoverImage(context, thumbView, pictorialData)
    }

    private fun showVideoMask() {
        // Nothing happens if the player view has no video_background child.
        videoContainer?.player?.getPlayerView()?.findViewById<View>(R.id.video_background)?.apply {
            val drawable = BaseApplication.instance.resources.getColor(
                R.color.video_mask_back_ground
            )
            setBackgroundColor(drawable)
            visibility = View.VISIBLE
        }
    }

    private fun setPlayerBackground(videoContainer: ShopWindowPlayerManager?, drawable: BitmapDrawable) {
        videoContainer?.player?.getPlayerView()?.background = drawable
    }

    companion object {
        private const val TAG_PLAYER = "ShopWindowCoverManager_Player"
    }

}
