/*
 * Loads a wallpaper's full-size image into an ImageView through Glide, with requests tied to the
 * activity passed to the constructor. setLargeImage takes one of two paths. Default wallpapers
 * load a drawable from DefaultRepository and skip the memory cache. All other wallpapers load a
 * display URL using the screen-sized options from createRequestOptions, a background-coloured
 * placeholder, and a listener that logs failures and later warns about a lost network. An
 * exception thrown while the request is being built is caught and logged at verbose level, so it
 * never reaches the caller.
 */
package com.heytap.pictorial.wallpaper.preview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.wallpaper.R
import support.isContextAlive

/**
 * @Desc 大图加载工具类
 */
class SlidePreviewLargeUtil(val activity: FragmentActivity) {

    /**
     * Keeps the decoded image untransformed and unanimated and sizes it to short side by long
     * side; a 1080x2400 screen gives override(1080, 2400) whatever the current orientation.
     */
    fun createRequestOptions(context: Context): RequestOptions {
        return RequestOptions()
            .dontTransform()
            .dontAnimate()
            .also {
                it.override(
                    ScreenUtils.getScreenShortSide(context),
                    ScreenUtils.getScreenLongSide(context))
            }
    }

    companion object{
        private const val TAG = "SlidePreviewLargeUtil"
    }

    fun setLargeImage(
        picData: BasePictorialData,
        imageView: ImageView,
        onSuccess: (() -> Unit)? = null
    ) {
        kotlin.runCatching {
            PictorialLog.logInfo(
                TAG,
                "[setLargeImage] , imageId: ${picData.imageId}, url = ${picData.downloadUrl}"
            )
            // The return leaves only the runCatching block, so when the activity is not alive
            // nothing is loaded and onSuccess is not called.
            if (!isContextAlive(activity)) return@runCatching
            // Default wallpapers return from this branch, so they never get the screen-sized
            // options or the placeholder, and onSuccess is never invoked for them.
            if (picData.isDefault) {
                val defaultDrawable = DefaultRepository.getDefaultDrawable(picData)
                Glide.with(activity)
                    .load(defaultDrawable)
                    .error(R.color.wallpaper_preview_image_bg)
                    .skipMemoryCache(true)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            CommonUtils.logError(
                                TAG,
                                "[setLargeImage] failed! imageId = ${picData.imageId}, path = ${picData.path}, drawable = $defaultDrawable",
                                e
                            )
                            // The same default drawable is put straight on the view, but only when
                            // picData.path is non-null.
                            picData.path?.let {
                                imageView.setImageDrawable(defaultDrawable)
                            }
                            // Returning true marks the failure as handled, so Glide does not apply
                            // the error colour set above.
                            return true
                        }

                        // Returning false lets Glide deliver the drawable to the view as usual.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean = false
                    })
                    .into(imageView)
                return
            }
            Glide.with(activity)
                .load(SlidePictorialUtil.getDisplayUrl(picData, needReserveAlbum = false, needReserveCategory = true))
                .apply(createRequestOptions(activity))
                .placeholder(ColorDrawable(activity.getColor(R.color.wallpaper_preview_image_bg)))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Logs both the download URL and the scene thumbnail URL so a failed load
                        // can be traced.
                        val url = picData.downloadUrl
                        ErrorReporter.logError(
                            "$TAG load image failed downloadUrl: $url, thumbUrl: ${picData.thumbUrlWithScenes}",
                            e
                        )
                        // After 2500 ms the network state is checked, and the retry toast appears
                        // only when it is disconnected, so a failure while online shows no
                        // message.
                        CommonUtils.runDelayed(2500) {
                            val network = NetWorkController.getInstance()
                            if (!network.isNetworkConnected) {
                                PictorialLog.logDebug(TAG, "onLoadFailed: network error")
                                val message =
                                    activity.getString(R.string.network_error_and_retry)
                                SystemToast.showToast(activity, message)
                            }
                        }
                        // Returning false leaves the target to Glide's usual failure handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // This is the only place onSuccess runs; returning false still lets Glide
                        // set the drawable on the view.
                        onSuccess?.invoke()
                        return false
                    }
                })
                .into(imageView)
        }.onFailure {
            // Catches only exceptions raised while building and starting the request; failures
            // during the asynchronous load arrive in the listeners instead.
            PictorialLog.logVerbose(TAG, "[setLargeImage] error: ${it.message}")
        }
    }
}
