/*
 * Builds and starts Glide loads for wallpaper images: a single image, a full image with a progress
 * view and an optional thumbnail, and a cache-only prefetch. Each load first checks that its
 * weakly held context is still alive. It then takes its RequestOptions from buildRequestOptions,
 * where the option type picks the target size, the cache policy and the decode format. The
 * progress view is shown here and again by ProgressImageTarget when the load starts, and
 * BitmapProgressListener hides it when the load ends.
 */
package com.heytap.pictorial.wallpaper.browse

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.core.utils.FoldUtil
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.wallpaper.R
import com.heytap.unified.comment.base.common.utils.DimenUtils
import app.config3.OptionConfig
import support.isContextAlive
import java.lang.ref.WeakReference

private const val TAG = "GlideUtil"

object GlideUtil {

    enum class GlideLoadType {
        BITMAP, FILE, DRAWABLE, GIF, DEFAULT
    }

    enum class GlideOptionType {
        OPTIONONE, OPTIONTWO, OPTIONTHREE
    }

    /**
     * Splits the big-screen size string on '*', so a value such as 1600*2560 gives the width at
     * index 0 and the height at index 1. It is read only when screen adaptation is on.
     */
    val pi: List<String> by lazy {
        FoldUtil.getBigScreenPi().split("*")
    }
    /**
     * Computed once on first use. It is the first part of pi when screen adaptation is on, and
     * otherwise the screen's short side, so it stays the same when the screen rotates.
     */
    val screenWidth: Int by lazy {
        if (OptionConfig.isScreenAdaptive()) {
            pi[0].toInt()
        } else {
            ScreenUtils.getScreenShortSide(BaseApplication.getInstance().applicationContext)
        }
    }
    val screenHeight: Int by lazy {
        if (OptionConfig.isScreenAdaptive()) {
            pi[1].toInt()
        } else {
            ScreenUtils.getScreenLongSide(BaseApplication.getInstance().applicationContext)
        }
    }

    @SuppressLint("CheckResult")
    fun buildRequestOptions(
        context: Context,
        needCache: Boolean,
        optionType: GlideOptionType
    ): RequestOptions {
        return when (optionType) {
            GlideOptionType.OPTIONONE -> {
                RequestOptions().run {
                    centerCrop()
                    fitCenter()
                    skipMemoryCache(false)
                    // Remote images are cached on disk as both source data and decoded result, and
                    // local ones only as the decoded result.
                    diskCacheStrategy(if (needCache) DiskCacheStrategy.ALL else DiskCacheStrategy.RESOURCE)
                    if (needCache) {
                        // When caching, the image is scaled down to at most the screen size
                        // computed above. Glide keeps the last scale transform that was set, so
                        // this one applies in place of fitCenter.
                        centerInside()
                        override(screenWidth, screenHeight)
                    }
                    placeholder(ColorDrawable(context.getColor(R.color.wallpaper_preview_image_bg)))
                }
            }
            GlideOptionType.OPTIONTWO -> {
                RequestOptions().run {
                    centerCrop()
                    fitCenter()
                    skipMemoryCache(false)
                    diskCacheStrategy(if (needCache) DiskCacheStrategy.ALL else DiskCacheStrategy.RESOURCE)
                    override(
                        DimenUtils.dp2px(context, 58f),
                        DimenUtils.dp2px(context, 130f)
                    )
                }
            }
            GlideOptionType.OPTIONTHREE -> {
                RequestOptions().run {
                    centerCrop()
                    fitCenter()
                    skipMemoryCache(false)
                    diskCacheStrategy(if (needCache) DiskCacheStrategy.ALL else DiskCacheStrategy.RESOURCE)
                    override(
                        DimenUtils.dp2px(context, 58f),
                        DimenUtils.dp2px(context, 130f)
                    )
                    // On low-end devices, each pixel is decoded with 2 bytes instead of 4, which
                    // halves bitmap memory.
                    if (MemoryUtils.isLowEndDevice()) {
                        format(DecodeFormat.PREFER_RGB_565)
                    }
                    // Replaces the strategy set above, so this option keeps only the source data
                    // on disk, whatever needCache is.
                    diskCacheStrategy(DiskCacheStrategy.DATA)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadImage(
        imageView: ImageView,
        mContext: WeakReference<out Context?>,
        url: String?,
        resource: Int?,
        isLocalWallpaper: Boolean,
        optionType: GlideOptionType
    ) {
        PictorialLog.logDebug(TAG, "[glideImg]  imageInform.path: $url")
        if (mContext.get().isContextAlive().not()) {
            return
        }
        // Keeps the system's forced dark mode on Android 10 and later from recoloring the image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageView.isForceDarkAllowed = false
        }
        // A null url falls back to the resource id, and if both are null Glide fails the load and
        // shows the error drawable. The fallback after the elvis operator runs only when the
        // reference is null at this point, because into() returns a non-null target.
        mContext.get()?.let { context ->
            Glide.with(context)
                .load(url ?: resource)
                .apply(
                    buildRequestOptions(
                        context,
                        !isLocalWallpaper,
                        optionType = optionType
                    )
                )
                .error(R.drawable.ic_thumb_load_failed)
                // set error, path is null, glide is error
                .listener(ImageLoadListener(url))
                .into(imageView)
        }?: imageView.setImageResource(R.drawable.ic_thumb_load_failed)
    }

    @SuppressLint("CheckResult")
    fun loadImageWithProgress(
        imageView: ImageView,
        progress: View,
        activityRef: WeakReference<Activity?>,
        url: String,
        thumbUrl: String? = "",
        optionType: GlideOptionType = GlideOptionType.OPTIONONE
    ) {
        val activity = activityRef.get()
        if (activity == null || !activity.isContextAlive()) {
            return
        }
        // Checks whether the full image is already on disk, which decides below whether a
        // thumbnail is worth loading.
        val isFileExist = FileUtils3.isFileAvailable(FileUtils3.getImageDiskCachePath(url))
        PictorialLog.logDebug(
            TAG,
            "[glideImgWithProgress] url: $url, isFileExist=$isFileExist"
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageView.isForceDarkAllowed = false
        }
        val request = Glide.with(activity).asBitmap()
            .load(url)
            .apply(
                buildRequestOptions(
                    activity,
                    true,
                    optionType = optionType
                )
            )

        PictorialLog.logInfo(TAG, "showLoadingProgress(progress, true)")
        // Shown before the request starts; BitmapProgressListener hides it on success or failure.
        setProgressVisibility(progress, true)
        if (!thumbUrl.isNullOrEmpty() && !isFileExist) {
            // 有缩略图，无缓存的情况下才显示缩略图
            val thumbRequest = Glide.with(activity).asBitmap()
                .load(thumbUrl)
                .apply(
                    buildRequestOptions(
                        activity,
                        true,
                        optionType
                    )
                )
            // Glide shows the thumbnail until the full image arrives. The default empty thumbUrl
            // means no thumbnail is loaded.
            request.thumbnail(thumbRequest)
        }
        // The listener only hides the progress view and returns false, so ProgressImageTarget
        // still receives the bitmap or the error drawable.
        request.error(R.drawable.ic_thumb_load_failed)
            .listener(BitmapProgressListener(progress, url, imageView))
            .into(ProgressImageTarget(imageView, progress, activity, url))
    }


    /**
     * 预加载图片
     */
    @SuppressLint("CheckResult")
    fun prefetchImage(
        mContext: WeakReference<Context?>,
        url: String,
        isLocalWallpaper: Boolean,
        optionType: GlideOptionType
    ) {
        PictorialLog.logDebug(TAG, "[glidePrefetch]  imageInform.path: $url")
        if (mContext.get().isContextAlive().not()) {
            return
        }
        // Loads into Glide's caches without a view, so a later load of the same url with the same
        // options can be served from cache. The result is only logged.
        mContext.get()?.let { context ->
            Glide.with(context)
                .load(url)
                .apply(
                    buildRequestOptions(
                        context,
                        !isLocalWallpaper,
                        optionType = optionType
                    )
                )
                .listener(PrefetchListener(url))
                .preload()
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
     */
    fun setProgressVisibility(progress: View, show: Boolean) {
        progress.visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
